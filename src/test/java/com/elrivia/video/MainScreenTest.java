/*
 * Checks MainActivity after login against a BackendServer started for each test from an edited
 * copy of stubs/backend/seed.json. It covers the background sign-in to IM and video, logout on a
 * stale token, the maintenance notice, the own-unit and collection tabs with their paging and
 * pickers, the bottom bar, and the row avatars. startServer must run before AppRun.logIn, because
 * it points the app.baseUrl property at the new server. stopServer lets late responses drain
 * before the next test begins. The helpers read a list's adapter data through AppRun.data and
 * click inside rows and alerts, idling after each click.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.PersonalProfileActivity;
import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.bean.LoginUserBean;
import com.elrivia.video.view.MainTopView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.TIMManager;
import com.valvirex.sdk.otf.NemoSDK;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.collection.CollectionFragment;
import app.collection.CooperationFragment;
import app.collection.DoctorResourceFragment;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The main screen's background sign-in, session expiry and maintenance, own-unit doctors, my collection. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * This is a fresh server for each test, started in startServer and stopped in stopServer.
     */
    private BackendServer server;
    private MainActivity main;

    /**
     * The seeded server with ten more doctors (骨科) in unit 1, so that the user's unit fills more than one page; the
     * user (doctor 1) has collected them and 李华 too, so that the collection holds as many as the unit.
     */
    @Before
    public void startServer() throws Exception {
        // The seed is edited as a JSON tree. Element 0 of doctors is the logged-in user (doctor
        // 1), so the new doctors are added to its collected array.
        Gson gson = new Gson();
        JsonObject seed = gson.fromJson(Files.readString(Path.of("stubs/backend/seed.json")), JsonObject.class);
        JsonArray doctors = seed.getAsJsonArray("doctors");
        JsonArray collected = doctors.get(0).getAsJsonObject().getAsJsonArray("collected");
        collected.add(2);
        // This adds ten doctors, ids 101 to 110 with mobiles 13900000100 to 13900000109. All of
        // them are in hospital 1, department 3, with counts 0 to 9, so none of them falls in the
        // 100~200 popularity bucket.
        for (int i = 0; i < 10; i++) {
            // Map.of accepts at most ten key/value pairs, and eight are used here, so only two
            // more fields fit before Map.ofEntries would be needed.
            doctors.add(gson.toJsonTree(Map.of("id", 101 + i, "mobile", "1390000010" + i, "name", "骨科医生" + i,
                    "hospital_id", 1, "department_id", 3, "title_id", 3, "count", i, "register_status", 603)));
            collected.add(101 + i);
        }
        // Writing to a temp file leaves the checked-in seed unchanged and gives each test its own
        // copy.
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, gson.toJson(seed), StandardCharsets.UTF_8);
        // Port 0 lets the server take any free port, and baseUrl() reports the port it actually
        // took.
        server = BackendServer.start(0, file);
        // The property is set before any login, so the app objects created afterwards read this
        // test's URL.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    /** Stops the server and lets the answers still on their way reach the app before the next test's setup. */
    @After
    public void stopServer() throws InterruptedException {
        server.stop();
        // The pause lets replies that are still in flight arrive, and idle runs their callbacks
        // now rather than during the next test's setup.
        Thread.sleep(200);
        AppRun.idle();
    }

    private void logIn() throws InterruptedException {
        // Every test except the first logs in as doctor 1.
        main = AppRun.logIn(server, "13800000001");
    }

    /**
     * Returns the list that the adapter behind the given SwipeRecyclerView currently holds.
     */
    private static List<DoctorItemBean> rows(Fragment tab, int listId) {
        return AppRun.data(tab.requireView().findViewById(listId));
    }

    private static List<String> names(List<DoctorItemBean> rows) {
        List<String> names = new ArrayList<>();
        for (DoctorItemBean row : rows) {
            names.add(row.getName());
        }
        return names;
    }

    /** Clicks the button with this text in the app's alert that is showing, after checking its message. */
    private static void confirmAlert(String message, String button) {
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The expected message is the assertion text, so a failure names the text that was
        // missing. showing returns the views under the dialog that display the given text.
        assertFalse(message, AppRun.showing(alert.getWindow().getDecorView(), message).isEmpty());
        AppRun.showing(alert.getWindow().getDecorView(), button).get(0).performClick();
        AppRun.idle();
    }

    /** Clicks the view viewId in the row at position of a tab's list. */
    private static void clickInRow(Fragment tab, int listId, int position, int viewId) {
        SwipeRecyclerView list = tab.requireView().findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // only rows already on screen can be clicked.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        AppRun.idle();
    }

    private SmartRefreshLayout refreshLayout(Fragment tab, int id) {
        return tab.requireView().findViewById(id);
    }

    @Test
    public void afterLoginTheProfileIsSavedAndImAndVideoAreSignedIn() throws Exception {
        // This logs in as doctor 2 instead, whose IM id is c2 and whose unit is 1.
        main = AppRun.logIn(server, "13800000002");
        // Profile, IM login, video login and the department filters arrive separately, so a single
        // wait covers all four.
        AppRun.await(() -> UserStore.getUserProfile() != null && "李华".equals(UserStore.getUserProfile().getName())
                && "c2".equals(TIMManager.getInstance().getLoginUser()) && "李华".equals(NemoSDK.getInstance().getUserName())
                && main.getPartnerFilters() != null);
        assertEquals("c2", UserStore.getLoginUser().getIm_id());
        assertEquals("1", UserStore.getUserProfile().getHospital_id());
        assertEquals(5, main.getPartnerFilters().size()); // 全部 + the four departments of unit 1
    }

    @Test
    public void aStaleTokenLogsOutOfEverythingAndReturnsToTheLoginScreen() throws Exception {
        logIn();
        // The test waits for the video sign-in first, so that the logout has a video session to
        // undo.
        AppRun.await(() -> NemoSDK.getInstance().getUserName() != null);
        LoginUserBean user = UserStore.getLoginUser();
        // Only the stored token is replaced; the next request the app sends carries it.
        user.setToken("stale");
        UserStore.saveLoginUser(user);
        // A refresh of tab 0 forces a request with the stale token.
        refreshLayout(AppRun.fragment(main, OurDoctorFragment.class), R.id.doctorRefreshLayout).autoRefresh();
        // The IM sign-out is awaited before the alert is confirmed, so it happens as soon as the
        // expired session is seen and not on the click.
        AppRun.await(() -> TIMManager.getInstance().getLoginUser() == null);
        confirmAlert("登录失效,请重新登录？", "确认");
        // Following to EnterMainActivity is only possible after the alert has been confirmed.
        AppRun.follow(main, EnterMainActivity.class);
        assertNull(UserStore.getLoginUser());
        assertNull(NemoSDK.getInstance().getUserName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theServersMaintenanceCodeShowsTheNoticeAndClosesTheApp() throws Exception {
        logIn();
        // From now on the server answers with the maintenance code that is passed in here.
        server.setMaintenance(10000);
        refreshLayout(AppRun.fragment(main, OurDoctorFragment.class), R.id.doctorRefreshLayout).autoRefresh();
        AppRun.toast("服务器正在升级维护中");
        confirmAlert("服务器正在升级维护中,建议您10~20后分钟再尝试打开.谢谢!", "确认");
        assertTrue(main.isFinishing());
        // Unlike a stale token, maintenance closes the screen but keeps the stored login.
        assertTrue(UserStore.isLoggedIn());
    }

    @Test
    public void tab0ListsTheOwnUnitAndTheDepartmentPickerNarrowsIt() throws Exception {
        // Doctor 2 starts a call to doctor 3, and the record id from the reply lets doctor 3
        // answer the same call.
        String record = AppRun.api(AppRun.token(server, "13800000002"), "startCall", "invited_medical_workers_id", "3",
                "communication_type", "2", "payment_type", "1").getAsJsonObject().getAsJsonObject("consultationConfigData")
                .get("consultation_record_id").getAsString();
        AppRun.api(AppRun.token(server, "13800000003"), "answerStatus", "consultation_record_id", record); // 李华 is in a call
        logIn();
        OurDoctorFragment ourDoctors = AppRun.fragment(main, OurDoctorFragment.class);
        // Ten rows is one full page of the user's unit, and the picker needs its filters before it
        // can be used.
        AppRun.await(() -> rows(ourDoctors, R.id.doctorRecyclerView).size() == 10 && main.getPartnerFilters() != null);
        List<String> busy = new ArrayList<>();
        for (DoctorItemBean row : rows(ourDoctors, R.id.doctorRecyclerView)) {
            // Every row must belong to hospital 1, the user's own unit.
            assertEquals("1", row.getHospital_id());
            // The test takes a call_status of 2 to mean busy, and the "通话中" label checked below
            // shows the screen agrees.
            if (row.getCall_status() == 2) busy.add(row.getName());
        }
        assertEquals(List.of("李华"), busy);
        SwipeRecyclerView list = ourDoctors.requireView().findViewById(R.id.doctorRecyclerView);
        // The list is laid out first, so that view holders exist to search for the busy label.
        AppRun.layOut(list);
        assertEquals(1, AppRun.showing(list, "通话中").size());
        assertTrue(names(rows(ourDoctors, R.id.doctorRecyclerView)).containsAll(List.of("张明", "李华")));

        MainTopView top = ourDoctors.requireView().findViewById(R.id.ourDoctorTopView);
        // Picking a department reloads the list, and the wait below expects that department's
        // single doctor.
        AppRun.pick(top.getBinding().mainTopLeftTv, "神经内科");
        AppRun.await(() -> names(rows(ourDoctors, R.id.doctorRecyclerView)).equals(List.of("李华")));
        assertEquals("神经内科", top.getBinding().mainTopLeftTv.getText().toString());
    }

    @Test
    public void tab1ListsMyCollectionAndPagesThroughIt() throws Exception {
        logIn();
        CollectionFragment collection = AppRun.tab(main, 1, CollectionFragment.class);
        AppRun.await(() -> rows(collection, R.id.collectionRecyclerView).size() == 10);
        SmartRefreshLayout refresh = refreshLayout(collection, R.id.collectionRefreshLayout);
        assertTrue(refresh.autoLoadMore());
        AppRun.await(() -> rows(collection, R.id.collectionRecyclerView).size() == 12);
        assertTrue(names(rows(collection, R.id.collectionRecyclerView)).contains("王芳")); // collected, of another unit
        assertFalse(refresh.autoLoadMore()); // the short second page was the last
        assertTrue(refresh.autoRefresh());
        AppRun.await(() -> rows(collection, R.id.collectionRecyclerView).size() == 10);
        assertTrue(refresh.autoLoadMore()); // a refresh lets the list page again
    }

    @Test
    public void theBottomBarShowsEachTab() throws Exception {
        logIn();
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        ViewPager pager = main.findViewById(R.id.vp_content);
        List<Class<? extends Fragment>> tabs = List.of(OurDoctorFragment.class, CollectionFragment.class,
                CooperationFragment.class, DoctorResourceFragment.class, PersonalCenterFragment.class);
        // The loop walks backwards from the last tab, so the first click is never on the tab that
        // is already showing (0) and each click really moves the pager.
        for (int i = tabs.size() - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            AppRun.idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(bar.getChildAt(i).isSelected());
            // Each tab must be its own fragment, resumed and visible; selecting the pager item
            // alone is not enough.
            Fragment shown = AppRun.fragment(main, tabs.get(i));
            assertTrue(shown.isResumed());
            assertTrue(shown.requireView().isShown());
        }
    }

    /** The row buttons reach their handlers: the avatar opens that doctor's profile, except on the user's own row. */
    @Test
    public void theRowAvatarsOfTabs0And1OpenTheDoctorsProfile() throws Exception {
        logIn();
        OurDoctorFragment ourDoctors = AppRun.fragment(main, OurDoctorFragment.class);
        AppRun.await(() -> rows(ourDoctors, R.id.doctorRecyclerView).size() == 10);
        List<String> names = names(rows(ourDoctors, R.id.doctorRecyclerView));
        // The user's own row opens nothing, so no activity is queued.
        clickInRow(ourDoctors, R.id.doctorRecyclerView, names.indexOf("张明"), R.id.iv_head);
        assertNull(shadowOf(main).getNextStartedActivity());
        clickInRow(ourDoctors, R.id.doctorRecyclerView, names.indexOf("李华"), R.id.iv_head);
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The doctor id travels as an int extra named "id".
        assertEquals(2, profile.getIntExtra("id", -1));

        CollectionFragment collection = AppRun.tab(main, 1, CollectionFragment.class);
        AppRun.await(() -> rows(collection, R.id.collectionRecyclerView).size() == 10);
        clickInRow(collection, R.id.collectionRecyclerView, 1, R.id.iv_head);
        profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The row's id is a String, so the int extra is converted before the two are compared.
        assertEquals(rows(collection, R.id.collectionRecyclerView).get(1).getId(), String.valueOf(profile.getIntExtra("id", -1)));
    }

    /** Tab 0's popularity buckets go to the server as count bounds and combine with the department picked. */
    @Test
    public void thePopularityPickerFiltersByCountTogetherWithTheDepartment() throws Exception {
        logIn();
        OurDoctorFragment ourDoctors = AppRun.fragment(main, OurDoctorFragment.class);
        AppRun.await(() -> rows(ourDoctors, R.id.doctorRecyclerView).size() == 10 && main.getPartnerFilters() != null);
        MainTopView top = ourDoctors.requireView().findViewById(R.id.ourDoctorTopView);
        AppRun.pick(top.getBinding().mainTopCenterTv, "100~200");
        // Only the doctor with count 120 falls in this bucket, since the added doctors have counts
        // 0 to 9.
        AppRun.await(() -> names(rows(ourDoctors, R.id.doctorRecyclerView)).equals(List.of("张明"))); // count 120
        AppRun.pick(top.getBinding().mainTopLeftTv, "神经内科");
        // The department filter is applied on top of the popularity bucket, so the one doctor in
        // that department (count 45) drops out and the list is empty.
        AppRun.await(() -> rows(ourDoctors, R.id.doctorRecyclerView).isEmpty()); // 李华 has 45
    }

    /** Tab 1's unit picker narrows the list to that unit and gives the department picker that unit's departments. */
    @Test
    public void theUnitPickerNarrowsTheListAndItsDepartments() throws Exception {
        logIn();
        CollectionFragment collection = AppRun.tab(main, 1, CollectionFragment.class);
        // The unit picker needs the unit filters before a pick can be made.
        AppRun.await(() -> rows(collection, R.id.collectionRecyclerView).size() == 10 && main.getUnitFilters() != null);
        MainTopView top = collection.requireView().findViewById(R.id.collectionTopView);
        AppRun.pick(top.getBinding().mainTopLeftTv, "市中心医院");
        // Picking a unit must both refill the department choices (two for this unit) and leave
        // only rows whose hospital is 2.
        AppRun.await(() -> main.getExpertFilters() != null && main.getExpertFilters().size() == 2
                && !rows(collection, R.id.collectionRecyclerView).isEmpty()
                && rows(collection, R.id.collectionRecyclerView).stream().allMatch(r -> "2".equals(r.getHospital_id())));
        AppRun.pick(top.getBinding().mainTopCenterTv, "心血管内科");
        AppRun.await(() -> names(rows(collection, R.id.collectionRecyclerView)).equals(List.of("王芳")));
    }
}
