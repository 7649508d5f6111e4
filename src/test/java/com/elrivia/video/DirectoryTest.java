/*
 * Checks MainActivity's doctor directory tabs (home list, collections, partner units, expert
 * resources) and the search screen. Tests drive their RecyclerViews, swipe menus, pickers and
 * confirmation dialogs. A login before each test leaves the app on MainActivity as the first
 * doctor. Tests switch tabs with AppRun.tab, wait for rows by name, act on a row's swipe menu,
 * confirm the AlertDialog, then wait for the result toast. Outcomes are checked again on the
 * backend through ask(), logged in as another doctor. The h1200dp qualifier gives a tall screen,
 * so more rows are laid out for row(), which only finds views on screen.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.video.activity.ChatActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.PersonalProfileActivity;
import com.elrivia.video.activity.SearchActivity;
import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.bean.SearchResultItemBean;
import com.elrivia.video.view.MainTopView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.collection.CollectionFragment;
import app.collection.CooperationFragment;
import app.collection.DoctorResourceFragment;
import app.collection.OurDoctorFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Partner units, expert resources, collect/uncollect, friend request/unfriend, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DirectoryTest {

    /**
     * A fresh server per test; ask() logs in against the same server to read its state.
     */
    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        main = AppRun.logIn(backend.server, "13800000001"); // 张明 of unit 1, who has collected 王芳 and is a friend of 李华
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : AppRun.data(list)) {
            // Tab lists hold DoctorItemBean rows, while search holds SearchResultItemBean, whose
            // name sits under get_source(). Any other row type fails the cast.
            names.add(row instanceof DoctorItemBean ? ((DoctorItemBean) row).getName()
                    : ((SearchResultItemBean) row).get_source().getName());
        }
        return names;
    }

    private static void awaitNames(RecyclerView list, String... expected) throws InterruptedException {
        // The list must equal the expected names in order, so an empty expected list waits for an
        // empty list.
        AppRun.await(() -> names(list).equals(List.of(expected)));
    }

    /** The shown row of the doctor with this name. */
    private static View row(RecyclerView list, String name) {
        AppRun.idle();
        // findViewByPosition is null for a row not on screen or a missing name (indexOf gives -1),
        // and the assert then fails with the name as its message.
        View row = list.getLayoutManager().findViewByPosition(names(list).indexOf(name));
        assertTrue(name, row != null);
        return row;
    }

    /** The text of the row's swipe menu items, in order. */
    private static List<String> menu(RecyclerView list, String name) {
        List<String> texts = new ArrayList<>();
        List<View> found = new ArrayList<>();
        // Collects views whose text includes either menu label, then sorts them by their parent's
        // left edge so the result reads left to right.
        for (String t : new String[]{"好友", "收藏"}) {
            found.addAll(AppRun.showing(row(list, name), t));
        }
        found.sort((a, b) -> ((View) a.getParent()).getLeft() - ((View) b.getParent()).getLeft());
        for (View v : found) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** Taps the swipe menu item with this text on the doctor's row. */
    private static void tapMenu(RecyclerView list, String name, String text) {
        List<View> found = AppRun.showing(row(list, name), text);
        // Exactly one match is required, so a label shown twice on the row fails with the label as
        // the message.
        assertEquals(text, 1, found.size());
        ((View) found.get(0).getParent()).performClick();
        AppRun.idle();
    }

    /** Confirms the dialog shown last, checking its message. */
    private static void confirm(String message) {
        // Checks the latest AlertDialog's message before pressing its positive button, so a wrong
        // prompt fails before anything is sent.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    private static MainTopView top(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    /** Logs in to the server as the doctor with this phone, outside the app, and asks key; returns the answer's data. */
    private JsonObject ask(String phone, String key, String... params) throws Exception {
        // Each call logs in again for a fresh token; key and params pass straight to AppRun.api.
        return AppRun.api(AppRun.token(backend.server, phone), key, params).getAsJsonObject();
    }

    // ---- one test per job ----

    @Test
    public void partnerUnitsListAndTheirPickersNarrowIt() throws Exception {
        CooperationFragment page = AppRun.tab(main, 2, CooperationFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.cooperationRecyclerView);
        awaitNames(list, "王芳", "赵强", "陈静");
        MainTopView top = top(page, R.id.cooperationTopView);
        // pick returns the entries the picker offers, in order, and selects the named one.
        List<String> units = AppRun.pick(top.getBinding().mainTopLeftTv, "市中心医院");
        assertEquals(List.of("全部", "市第一人民医院", "市中心医院", "滨江区人民医院"), units);
        awaitNames(list, "王芳", "赵强");
        // Picking a unit reloads the department filters held by MainActivity; the chosen unit
        // offers two.
        AppRun.await(() -> main.getExpertFilters() != null && main.getExpertFilters().size() == 2);
        assertEquals(List.of("心血管内科", "骨科"), AppRun.pick(top.getBinding().mainTopCenterTv, "骨科"));
        awaitNames(list, "赵强");
    }

    @Test
    public void expertResourcesListAndTheirPickersNarrowIt() throws Exception {
        DoctorResourceFragment page = AppRun.tab(main, 3, DoctorResourceFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.resourceRecyclerView);
        // containsAll is used because this tab lists every unit's doctors in an order the test
        // does not fix.
        AppRun.await(() -> names(list).containsAll(List.of("张明", "李华", "王芳", "赵强", "陈静"))); // every unit
        MainTopView top = top(page, R.id.resourceTopView);
        AppRun.pick(top.getBinding().mainTopLeftTv, "市中心医院");
        awaitNames(list, "王芳", "赵强");
        // The right-hand price picker narrows the unit's two doctors to one.
        AppRun.pick(top.getBinding().mainTopRightTv, "200~500");
        awaitNames(list, "赵强");
    }

    @Test
    public void aDoctorCollectedInTab0ShowsInTab1AndLeavesItWhenRemoved() throws Exception {
        OurDoctorFragment page = AppRun.tab(main, 0, OurDoctorFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.doctorRecyclerView);
        AppRun.await(() -> names(list).contains("李华"));
        tapMenu(list, "李华", "添加收藏");
        // After collecting, the menu shows the uncollect item and the unfriend item, since this
        // user is already the peer's friend.
        confirm("确定要收藏李华吗？");
        AppRun.toast("收藏成功~");
        assertEquals(List.of("取消收藏", "删除好友"), menu(list, "李华"));

        CollectionFragment collection = AppRun.tab(main, 1, CollectionFragment.class);
        RecyclerView collected = collection.requireView().findViewById(R.id.collectionRecyclerView);
        AppRun.await(() -> names(collected).contains("李华"));
        assertTrue(names(collected).contains("王芳"));
        // Uncollecting in the collections tab removes only that row; the doctor collected earlier
        // stays.
        tapMenu(collected, "李华", "移出收藏");
        confirm("您确定要取消收藏吗？");
        AppRun.toast("取消收藏成功~");
        assertTrue(names(collected).contains("王芳"));
        assertTrue(!names(collected).contains("李华"));
    }

    @Test
    public void friendRequestWithTheDialogsTextAndUnfriend() throws Exception {
        CooperationFragment page = AppRun.tab(main, 2, CooperationFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.cooperationRecyclerView);
        awaitNames(list, "王芳", "赵强", "陈静");
        tapMenu(list, "赵强", "添加好友");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the remark field is drawn", dialog.findViewById(R.id.renameInputEt).getWidth() > 0);
        ((EditText) dialog.findViewById(R.id.renameInputEt)).setText("张明申请会诊合作");
        dialog.findViewById(R.id.renameConfirmTv).performClick();
        AppRun.toast("已申请");
        // Checked from the recipient's side: logged in as that doctor, the first notification with
        // status 1 carries the sender's name and the typed remark.
        JsonObject request = ask("13800000004", "friendsNotifies", "status", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("张明", request.get("name").getAsString());
        assertEquals("张明申请会诊合作", request.get("remark").getAsString());

        DoctorResourceFragment experts = AppRun.tab(main, 3, DoctorResourceFragment.class);
        RecyclerView all = experts.requireView().findViewById(R.id.resourceRecyclerView);
        AppRun.await(() -> names(all).contains("李华"));
        // On this tab the friend item sits left of the collect item, the reverse of tab 0's order.
        assertEquals(List.of("删除好友", "添加收藏"), menu(all, "李华"));
        tapMenu(all, "李华", "删除好友");
        confirm("您确定要删除好友 李华 吗？");
        AppRun.toast("删除好友成功~");
        assertEquals(List.of("添加好友", "添加收藏"), menu(all, "李华"));
        // The server confirms, from the peer's side, that the friendship is gone.
        assertEquals(false, ask("13800000002", "userProfileById", "medical_workers_id", "1").get("is_friend").getAsBoolean());
    }

    @Test
    public void searchFindsADoctorByNameAndItsRowOpensTheProfile() throws Exception {
        OurDoctorFragment page = AppRun.tab(main, 0, OurDoctorFragment.class);
        top(page, R.id.ourDoctorTopView).getBinding().searchTv.performClick();
        SearchActivity search = AppRun.follow(main, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.searchRecyclerView);
        search.binding.searchTopEt.setText("赵强");
        // The text is set first, then Enter on the field starts the search.
        search.binding.searchTopEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitNames(list, "赵强");
        row(list, "赵强").performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the doctor's numeric id in the id extra.
        assertEquals(4, profile.getIntExtra("id", 0));
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void theDepartmentPickerOffersDepartmentsAndAnyUnitRestoresThemAll() throws Exception {
        CooperationFragment page = AppRun.tab(main, 2, CooperationFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.cooperationRecyclerView);
        awaitNames(list, "王芳", "赵强", "陈静");
        MainTopView top = top(page, R.id.cooperationTopView);
        List<String> all = List.of("全部", "心血管内科", "神经内科", "骨科", "儿科");
        assertEquals(all, AppRun.pick(top.getBinding().mainTopCenterTv, "骨科"));
        awaitNames(list, "赵强");
        AppRun.pick(top.getBinding().mainTopLeftTv, "市中心医院");
        AppRun.await(() -> main.getExpertFilters().size() == 2); // that unit's departments
        Thread.sleep(1000); // a field takes one tap a second
        AppRun.pick(top.getBinding().mainTopLeftTv, "全部");
        // Choosing all units must bring back the full department list, five entries counting the
        // all entry.
        AppRun.await(() -> main.getExpertFilters().size() == all.size());
        Thread.sleep(1000); // lets the list reloaded for the unit land before the department's reload
        AppRun.idle();
        // Choosing all departments clears that filter, so all three partner doctors return.
        assertEquals(all, AppRun.pick(top.getBinding().mainTopCenterTv, "全部"));
        awaitNames(list, "王芳", "赵强", "陈静");
    }

    @Test
    public void aDoctorCollectedInTab3IsCollectedInTab2AndUncollectingThereTakesTheRowOut() throws Exception {
        DoctorResourceFragment experts = AppRun.tab(main, 3, DoctorResourceFragment.class);
        RecyclerView all = experts.requireView().findViewById(R.id.resourceRecyclerView);
        AppRun.await(() -> names(all).contains("陈静"));
        tapMenu(all, "陈静", "添加收藏");
        confirm("确定要收藏陈静吗？");
        AppRun.toast("收藏成功~");
        assertEquals(List.of("添加好友", "取消收藏"), menu(all, "陈静"));

        CooperationFragment partners = AppRun.tab(main, 2, CooperationFragment.class);
        RecyclerView list = partners.requireView().findViewById(R.id.cooperationRecyclerView);
        AppRun.await(() -> names(list).contains("陈静"));
        tapMenu(list, "陈静", "取消收藏");
        confirm("您确定要取消收藏吗？");
        AppRun.toast("取消收藏成功~");
        assertTrue(names(list).contains("赵强"));
        assertTrue(!names(list).contains("陈静"));
        assertEquals(false, ask("13800000001", "userProfileById", "medical_workers_id", "5").get("is_collection").getAsBoolean());
    }

    @Test
    public void aSecondFriendRequestIsRefusedWithTheServersMessage() throws Exception {
        DoctorResourceFragment page = AppRun.tab(main, 3, DoctorResourceFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.resourceRecyclerView);
        AppRun.await(() -> names(list).contains("陈静"));
        // Sends the same request twice. The first is accepted and the second refused with the
        // server's own message, and the dialog closes both times.
        for (String answer : new String[]{"已申请", "已申请，请等待对方通过"}) {
            tapMenu(list, "陈静", "添加好友");
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.renameConfirmTv).performClick();
            AppRun.toast(answer);
            assertTrue(!dialog.isShowing());
        }
    }

    @Test
    public void searchPagesMatchesOfUnitsTooAndAnUnknownNameFindsNothing() throws Exception {
        DoctorResourceFragment page = AppRun.tab(main, 3, DoctorResourceFragment.class);
        top(page, R.id.resourceTopView).getBinding().searchTv.performClick();
        SearchActivity search = AppRun.follow(main, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.searchRecyclerView);
        search.binding.searchTopEt.setText("市中心");
        search.binding.searchTopEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitNames(list, "王芳", "赵强");
        SmartRefreshLayout refresh = search.findViewById(R.id.searchRefreshLayout);
        // autoLoadMore returns true when it started a load, and the next line waits for that load
        // to end.
        assertTrue(refresh.autoLoadMore());
        AppRun.await(() -> refresh.getChildCount() == 1); // the spinner has gone
        assertEquals(List.of("王芳", "赵强"), names(list));
        assertTrue(!refresh.autoLoadMore()); // the empty page 2 was the last
        // An unknown name must empty the list rather than leave the earlier results.
        search.binding.searchTopEt.setText("无此人");
        search.binding.searchTopEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitNames(list);
    }

    @Test
    public void aRowsAvatarOpensTheDoctorsProfileAndTheRowOpensTheChat() throws Exception {
        CooperationFragment page = AppRun.tab(main, 2, CooperationFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.cooperationRecyclerView);
        AppRun.await(() -> names(list).contains("赵强"));
        // The avatar opens the profile, while its parent, the row body, opens the chat. The shadow
        // records both intents without launching them.
        View avatar = row(list, "赵强").findViewById(R.id.iv_head);
        avatar.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(4, profile.getIntExtra("id", 0));
        ((View) avatar.getParent()).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
