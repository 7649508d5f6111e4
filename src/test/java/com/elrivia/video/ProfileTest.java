/*
 * Checks the doctor profile screen in two roles: opened from another doctor's avatar on tab 0,
 * where a friend request can be sent, and opened from tab 4's first entry for the logged-in
 * doctor, who can edit and save their name, sex and specialties. Each test logs in by itself with
 * a seeded number. openFromTabZero and openMine reach the profile, field and setField read and
 * write the input inside each PersonalSettingInputView, and addSpecialty goes through
 * ModifyGoodActivity and hands its result back to the profile. Results are checked on screen, in
 * UserStore and on the server.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Another doctor's profile from a tab-0 row, and my own profile with its specialties. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Each test gets its own backend, so profile edits and friend requests never carry over from
     * one test to another.
     */
    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();

    /** Taps the avatar of the tab-0 row of the doctor with this name and opens the profile it starts. */
    private static PersonalProfileActivity openFromTabZero(MainActivity main, String name) throws Exception {
        OurDoctorFragment ours = AppRun.tab(main, 0, OurDoctorFragment.class);
        SwipeRecyclerView list = ours.requireView().findViewById(R.id.doctorRecyclerView);
        // read the rows afresh: the first page replaces the adapter's list
        AppRun.await(() -> AppRun.<DoctorItemBean>data(list).stream().anyMatch(r -> name.equals(r.getName())));
        // The loop needs no bound check because the wait has already shown the name is present; it
        // takes the first row with that name.
        List<DoctorItemBean> rows = AppRun.data(list);
        int row = 0;
        while (!name.equals(rows.get(row).getName())) {
            row++;
        }
        // It is the avatar inside the row, not the row itself, that starts the profile.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_head).performClick();
        return AppRun.follow(main, PersonalProfileActivity.class);
    }

    /** Taps tab 4's first entry, 我的资料, and opens the profile it starts, once it shows my data. */
    private static PersonalProfileActivity openMine(MainActivity main) throws Exception {
        PersonalCenterFragment center = AppRun.tab(main, 4, PersonalCenterFragment.class);
        RecyclerView grid = center.requireView().findViewById(R.id.personalRv);
        // Position 0 must be laid out before it is tapped, or findViewHolderForAdapterPosition
        // returns null.
        AppRun.await(() -> grid.getAdapter().getItemCount() > 0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        PersonalProfileActivity mine = AppRun.follow(main, PersonalProfileActivity.class);
        // The profile is returned only once its specialties field is non-empty, which is the sign
        // the doctor's data has been filled in.
        AppRun.await(() -> !field(mine, R.id.personalGoodAt).isEmpty());
        return mine;
    }

    private static String field(Activity screen, int id) {
        // Each PersonalSettingInputView exposes its EditText through its binding; field reads that
        // text, and setField replaces it.
        return ((PersonalSettingInputView) screen.findViewById(id)).getBinding().personalInputEt.getText().toString();
    }

    private static void setField(Activity screen, int id, String text) {
        ((PersonalSettingInputView) screen.findViewById(id)).getBinding().personalInputEt.setText(text);
    }

    private static TextView button(View root, String text) {
        // Takes the first view AppRun.showing returns for the text, so the text should pick out a
        // single button.
        return (TextView) AppRun.showing(root, text).get(0);
    }

    /** Adds a specialty by name in the specialties screen that profile opens, and returns to profile with the result. */
    private static void addSpecialty(PersonalProfileActivity profile, String name) throws Exception {
        profile.findViewById(R.id.personalGoodAt).performClick();
        ModifyGoodActivity goods = AppRun.follow(profile, ModifyGoodActivity.class);
        // Waiting for the current specialties before adding keeps the later check from passing
        // against a list that is still loading.
        AppRun.await(() -> goods.getCurrentGoodsAdapter().getData().size() > 0);
        EditText input = goods.findViewById(R.id.goodInputEt);
        input.setText(name);
        button(AppRun.root(goods), "添加").performClick();
        AppRun.await(() -> goods.getCurrentGoodsAdapter().getData().stream().anyMatch(g -> name.equals(g.getName())));
        goods.findViewById(R.id.topbar_left_back).performClick();
        assertTrue(goods.isFinishing());
        // Robolectric does not pass results between activities, so the test hands the finished
        // screen's result code and intent to profile itself, using the request that profile
        // started.
        Intent request = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(request, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
    }

    @Test
    public void anotherDoctorsAvatarOpensTheirProfileAndTheApplicationReachesThem() throws Exception {
        MainActivity main = AppRun.logIn(backend.server, "13800000003");
        PersonalProfileActivity profile = openFromTabZero(main, "赵强");
        AppRun.await(() -> "赵强".equals(field(profile, R.id.personalName)));
        assertEquals("男", field(profile, R.id.personalSex));
        assertEquals("骨折康复", field(profile, R.id.personalGoodAt));
        // The text typed into the dialog goes with the request; the fourth seeded doctor's pending
        // notices (status 1, page 1, limit 10) must include the sender's name and that text.
        button(AppRun.root(profile), "申请好友").performClick();
        AppRun.idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.renameInputEt)).setText("我是王芳");
        dialog.findViewById(R.id.renameConfirmTv).performClick();
        AppRun.toast("已申请");
        String notices = AppRun.api(AppRun.token(backend.server, "13800000004"), "friendsNotifies", "status", "1", "page", "1",
                "limit", "10").toString();
        assertTrue(notices, notices.contains("\"name\":\"王芳\"") && notices.contains("我是王芳"));
    }

    @Test
    public void myProfileShowsMyDataAndANewNameAndSpecialtyAreSavedAndShownOnTheNextOpen() throws Exception {
        MainActivity main = AppRun.logIn(backend.server, "13800000001");
        PersonalProfileActivity mine = openMine(main);
        assertEquals("张明", field(mine, R.id.personalName));
        assertEquals("高血压、冠心病", field(mine, R.id.personalGoodAt));
        assertEquals("市第一人民医院", field(mine, R.id.personalHospital));
        setField(mine, R.id.personalName, "张明远");
        mine.findViewById(R.id.personalSex).performClick();
        // The sex picker is a dialog, so its option is looked up under the dialog's decor view
        // rather than under the activity's root.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女").performClick();
        addSpecialty(mine, "糖尿病");
        // Specialties are joined with '、' in the order they are kept, with the newly added one
        // last.
        assertEquals("高血压、冠心病、糖尿病", field(mine, R.id.personalGoodAt));
        button(AppRun.root(mine), "保存").performClick();
        AppRun.toast("修改成功");
        assertTrue(mine.isFinishing());

        // Reopening loads the saved values from the server, and UserStore's profile carries the
        // new name as well.
        PersonalProfileActivity again = openMine(main);
        assertEquals("张明远", field(again, R.id.personalName));
        assertEquals("女", field(again, R.id.personalSex));
        assertEquals("高血压、冠心病、糖尿病", field(again, R.id.personalGoodAt));
        assertEquals("张明远", UserStore.getUserProfile().getName());
    }

    @Test
    public void myOwnRowOpensNothingAndAFriendCannotBeAskedAgain() throws Exception {
        MainActivity main = AppRun.logIn(backend.server, "13800000001");
        OurDoctorFragment ours = AppRun.tab(main, 0, OurDoctorFragment.class);
        PersonalProfileActivity friend = openFromTabZero(main, "李华");
        SwipeRecyclerView list = ours.requireView().findViewById(R.id.doctorRecyclerView);
        List<DoctorItemBean> rows = AppRun.data(list);
        // The logged-in doctor's own avatar must start nothing, which the null next-started
        // activity confirms.
        list.findViewHolderForAdapterPosition(rows.indexOf(rows.stream().filter(r -> "张明".equals(r.getName())).findFirst().get()))
                .itemView.findViewById(R.id.iv_head).performClick();
        AppRun.idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        AppRun.await(() -> "李华".equals(field(friend, R.id.personalName)));
        button(AppRun.root(friend), "申请好友").performClick();
        AppRun.idle();
        // Confirming a request to someone who is already a friend gives the already-friends
        // message.
        ShadowDialog.getLatestDialog().findViewById(R.id.renameConfirmTv).performClick();
        AppRun.toast("对方已是您的好友");
    }

    @Test
    public void anEmptyNameGivesTheAppsMessageAndIsNotSent() throws Exception {
        MainActivity main = AppRun.logIn(backend.server, "13800000001");
        PersonalProfileActivity mine = openMine(main);
        // An empty name is stopped on the client with a message, the screen stays open, and the
        // server keeps the old name.
        setField(mine, R.id.personalName, "");
        button(AppRun.root(mine), "保存").performClick();
        AppRun.toast("姓名不能为空~");
        assertFalse(mine.isFinishing());
        String me = AppRun.mine("currentUserProfile").toString();
        assertTrue(me, me.contains("\"name\":\"张明\""));
    }

    @Test
    public void aSpecialtyAddedByNameJoinsTheServersListAndAnExistingNameIsNotAddedTwice() throws Exception {
        MainActivity main = AppRun.logIn(backend.server, "13800000001");
        PersonalProfileActivity mine = openMine(main);
        addSpecialty(mine, "糖尿病");
        addSpecialty(mine, "脑卒中");
        assertEquals("高血压、冠心病、糖尿病、脑卒中", field(mine, R.id.personalGoodAt));
        mine.findViewById(R.id.personalGoodAt).performClick();
        ModifyGoodActivity goods = AppRun.follow(mine, ModifyGoodActivity.class);
        RecyclerView all = goods.findViewById(R.id.allGoodRv);
        AppRun.await(() -> all.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Good g : AppRun.<Good>data(all)) {
            names.add(g.getName() + (g.isSelect() ? "*" : ""));
        }
        // The full list keeps the server's order, with names that did not exist yet appended and
        // '*' marking the selected ones: 脑卒中 already existed, so it keeps its place and is only
        // selected, while 糖尿病 was new and appears once, at the end.
        assertEquals(List.of("高血压*", "冠心病*", "脑卒中*", "骨折康复", "小儿哮喘", "糖尿病*"), names);
    }
}
