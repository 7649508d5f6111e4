package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.ModifyGoodActivity;
import com.elrivia.video.activity.PersonalProfileActivity;
import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.bean.Good;
import com.elrivia.video.view.PersonalSettingInputView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.collection.OurDoctorFragment;
import app.collection.PersonalCenterFragment;
import app.util2.UserStore;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Jobs 16 and 17: another doctor's profile from a tab-0 row, and my own profile with its specialties. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        AppRun.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the avatar of the tab-0 row of the doctor with this name and opens the profile it starts. */
    private static PersonalProfileActivity openFromTabZero(MainActivity main, String name) throws Exception {
        OurDoctorFragment ours = tab(main, 0, OurDoctorFragment.class);
        SwipeRecyclerView list = ours.requireView().findViewById(R.id.doctorRecyclerView);
        List<DoctorItemBean> rows = ((BaseQuickAdapter<DoctorItemBean, ?>) list.getOriginAdapter()).getData();
        AppRun.await(() -> rows.stream().anyMatch(r -> name.equals(r.getName())));
        int row = 0;
        while (!name.equals(rows.get(row).getName())) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_head).performClick();
        return AppRun.follow(main, PersonalProfileActivity.class);
    }

    /** Taps tab 4's first entry, 我的资料, and opens the profile it starts, once it shows my data. */
    private static PersonalProfileActivity openMine(MainActivity main) throws Exception {
        PersonalCenterFragment center = tab(main, 4, PersonalCenterFragment.class);
        RecyclerView grid = center.requireView().findViewById(R.id.personalRv);
        AppRun.await(() -> grid.getAdapter().getItemCount() > 0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        PersonalProfileActivity mine = AppRun.follow(main, PersonalProfileActivity.class);
        AppRun.await(() -> !field(mine, R.id.personalGoodAt).isEmpty());
        return mine;
    }

    private static String field(Activity screen, int id) {
        return ((PersonalSettingInputView) screen.findViewById(id)).getBinding().personalInputEt.getText().toString();
    }

    private static void setField(Activity screen, int id, String text) {
        ((PersonalSettingInputView) screen.findViewById(id)).getBinding().personalInputEt.setText(text);
    }

    private static TextView button(Activity screen, String text) {
        return button(screen.getWindow().getDecorView(), text);
    }

    private static TextView button(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    private static void toast(String text) throws InterruptedException {
        AppRun.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers a request to the server's api key as the user with this login token (null: none). */
    private String api(String key, String token, String... params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/" + key).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        http.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A login token of another user, got the way the app gets one. */
    private String tokenOf(String phone) throws Exception {
        api("sendVerifyCode", null, "mobile", phone, "event", "login_or_register");
        String body = api("loginWithVerify", null, "mobile", phone, "verify_code", server.smsCode(phone));
        return body.replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1");
    }

    /** Adds a specialty by name in the specialties screen that profile opens, and returns to profile with the result. */
    private static void addSpecialty(PersonalProfileActivity profile, String name) throws Exception {
        profile.findViewById(R.id.personalGoodAt).performClick();
        ModifyGoodActivity goods = AppRun.follow(profile, ModifyGoodActivity.class);
        AppRun.await(() -> goods.getCurrentGoodsAdapter().getData().size() > 0);
        EditText input = goods.findViewById(R.id.goodInputEt);
        input.setText(name);
        button(goods, "添加").performClick();
        AppRun.await(() -> goods.getCurrentGoodsAdapter().getData().stream().anyMatch(g -> name.equals(g.getName())));
        goods.findViewById(R.id.topbar_left_back).performClick();
        assertTrue(goods.isFinishing());
        Intent request = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(request, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
    }

    @Test
    public void job16_anotherDoctorsAvatarOpensTheirProfileAndTheApplicationReachesThem() throws Exception {
        MainActivity main = AppRun.logIn(server, "13800000003");
        PersonalProfileActivity profile = openFromTabZero(main, "赵强");
        AppRun.await(() -> "赵强".equals(field(profile, R.id.personalName)));
        assertEquals("男", field(profile, R.id.personalSex));
        assertEquals("骨折康复", field(profile, R.id.personalGoodAt));
        button(profile, "申请好友").performClick();
        AppRun.idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.renameInputEt)).setText("我是王芳");
        dialog.findViewById(R.id.renameConfirmTv).performClick();
        toast("已申请");
        String notices = api("friendsNotifies", tokenOf("13800000004"), "status", "1", "page", "1", "limit", "10");
        assertTrue(notices, notices.contains("\"name\":\"王芳\"") && notices.contains("我是王芳"));
    }

    @Test
    public void job17_myProfileShowsMyDataAndANewNameAndSpecialtyAreSavedAndShownOnTheNextOpen() throws Exception {
        MainActivity main = AppRun.logIn(server, "13800000001");
        PersonalProfileActivity mine = openMine(main);
        assertEquals("张明", field(mine, R.id.personalName));
        assertEquals("高血压、冠心病", field(mine, R.id.personalGoodAt));
        assertEquals("市第一人民医院", field(mine, R.id.personalHospital));
        setField(mine, R.id.personalName, "张明远");
        mine.findViewById(R.id.personalSex).performClick();
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女").performClick();
        addSpecialty(mine, "糖尿病");
        assertEquals("高血压、冠心病、糖尿病", field(mine, R.id.personalGoodAt));
        button(mine, "保存").performClick();
        toast("修改成功");
        assertTrue(mine.isFinishing());

        PersonalProfileActivity again = openMine(main);
        assertEquals("张明远", field(again, R.id.personalName));
        assertEquals("女", field(again, R.id.personalSex));
        assertEquals("高血压、冠心病、糖尿病", field(again, R.id.personalGoodAt));
        assertEquals("张明远", UserStore.getUserProfile().getName());
    }

    @Test
    public void myOwnRowOpensNothingAndAFriendCannotBeAskedAgain() throws Exception {
        MainActivity main = AppRun.logIn(server, "13800000001");
        OurDoctorFragment ours = tab(main, 0, OurDoctorFragment.class);
        PersonalProfileActivity friend = openFromTabZero(main, "李华");
        SwipeRecyclerView list = ours.requireView().findViewById(R.id.doctorRecyclerView);
        List<DoctorItemBean> rows = ((BaseQuickAdapter<DoctorItemBean, ?>) list.getOriginAdapter()).getData();
        list.findViewHolderForAdapterPosition(rows.indexOf(rows.stream().filter(r -> "张明".equals(r.getName())).findFirst().get()))
                .itemView.findViewById(R.id.iv_head).performClick();
        AppRun.idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        AppRun.await(() -> "李华".equals(field(friend, R.id.personalName)));
        button(friend, "申请好友").performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.renameConfirmTv).performClick();
        toast("对方已是您的好友");
    }

    @Test
    public void anEmptyNameGivesTheAppsMessageAndIsNotSent() throws Exception {
        MainActivity main = AppRun.logIn(server, "13800000001");
        PersonalProfileActivity mine = openMine(main);
        setField(mine, R.id.personalName, "");
        button(mine, "保存").performClick();
        toast("姓名不能为空~");
        assertFalse(mine.isFinishing());
        String me = api("currentUserProfile", UserStore.getLoginUser().getToken());
        assertTrue(me, me.contains("\"name\":\"张明\""));
    }

    @Test
    public void aSpecialtyAddedByNameJoinsTheServersListAndAnExistingNameIsNotAddedTwice() throws Exception {
        MainActivity main = AppRun.logIn(server, "13800000001");
        PersonalProfileActivity mine = openMine(main);
        addSpecialty(mine, "糖尿病");
        addSpecialty(mine, "脑卒中");
        assertEquals("高血压、冠心病、糖尿病、脑卒中", field(mine, R.id.personalGoodAt));
        mine.findViewById(R.id.personalGoodAt).performClick();
        ModifyGoodActivity goods = AppRun.follow(mine, ModifyGoodActivity.class);
        RecyclerView all = goods.findViewById(R.id.allGoodRv);
        AppRun.await(() -> all.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Good g : ((BaseQuickAdapter<Good, ?>) all.getAdapter()).getData()) {
            names.add(g.getName() + (g.isSelect() ? "*" : ""));
        }
        assertEquals(List.of("高血压*", "冠心病*", "脑卒中*", "骨折康复", "小儿哮喘", "糖尿病*"), names);
    }
}
