/*
 * Takes doctor 1 through the screens reached from tab 4: friend requests with their waiting, added
 * and expired pages, message notices, the QR scanner, and authorising a login on another device.
 * Other doctors act by calling AppRun.api with their own token, so the server changes without any
 * UI of theirs. Most tests follow the same path: personalTab, then openGrid, then a wait for the
 * list contents. The scan tests render a real QR image with ZXing, hand it to CaptureActivity's
 * picture request, and return the result to MainActivity as the answer to request 1001.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.elrivia.video.activity.AuthorizationActivity;
import com.elrivia.video.activity.FriendsNotifyActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.MessageNotifyActivity;
import com.elrivia.video.activity.PersonalProfileActivity;
import com.elrivia.video.bean.FriendsNotifyItemBean;
import com.elrivia.video.bean.MessageNotifyBean;
import com.elrivia.video.fragment.FriendsNotifyItemFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import app.collection.PersonalCenterFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Friend and message notifications, the QR scan, authorising a login on another device. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();

    /** Destroys the screens the app finished, as the device does: the login screen's SMS countdown ends with it. */
    @After
    public void destroyFinished() {
        // Only activities still resumed, paused or stopped are visited, and each of them that has
        // called finish is destroyed before the next test starts.
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STOPPED}) {
            for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (screen.isFinishing()) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
                }
            }
        }
    }

    /** Doctor 4 (赵强) sends the user (doctor 1) a friend request from their own client. */
    private void requestFromZhao() throws Exception {
        // This uses doctor 4's own token, so the request is stored on the server as sent to doctor
        // 1.
        AppRun.api(AppRun.token(backend.server, "13800000004"), "remark", "to_medical_workers_id", "1", "remark", "请多指教");
    }

    /** Logs doctor 1 in and turns to tab 4 (个人中心) with the bottom bar, once its grid has the profile's entries. */
    private MainActivity personalTab() throws Exception {
        MainActivity main = AppRun.logIn(backend.server, "13800000001");
        RecyclerView grid = AppRun.tab(main, 4, PersonalCenterFragment.class).requireView().findViewById(R.id.personalRv);
        // At least ten entries are awaited because openGrid uses positions 5 and 7.
        AppRun.await(() -> grid.getAdapter().getItemCount() >= 10);
        return main;
    }

    /** Taps grid entry position of tab 4 and shows the screen it opens. */
    private static <T extends Activity> T openGrid(MainActivity main, int position, Class<T> type) throws Exception {
        RecyclerView grid = AppRun.fragment(main, PersonalCenterFragment.class).requireView().findViewById(R.id.personalRv);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppRun.follow(main, type);
    }

    private static FriendsNotifyItemFragment page(FriendsNotifyActivity screen, int status) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // getNotifyItem is the status a page lists. These tests use 1 for waiting, 2 for added
            // and 3 for expired.
            if (f instanceof FriendsNotifyItemFragment && ((FriendsNotifyItemFragment) f).getNotifyItem() == status) {
                return (FriendsNotifyItemFragment) f;
            }
        }
        // A missing page fails the test with the status it looked for, rather than a null further
        // on.
        throw new AssertionError("no page " + status);
    }

    private static RecyclerView list(View root) {
        return AppRun.find(root, RecyclerView.class);
    }

    /** Pulls the list under root to refresh and waits until the refresh has finished. */
    private static void pullToRefresh(View root) throws InterruptedException {
        SmartRefreshLayout layout = AppRun.find(root, SmartRefreshLayout.class);
        // The refresh counts as done when the layout again has as many children as it had before
        // the pull.
        int children = layout.getChildCount();
        assertTrue(layout.autoRefresh());
        AppRun.await(() -> layout.getChildCount() == children);
    }

    private static List<String> names(FriendsNotifyItemFragment page) {
        List<String> names = new ArrayList<>();
        for (FriendsNotifyItemBean row : AppRun.<FriendsNotifyItemBean>data(list(page.requireView()))) {
            names.add(row.getName());
        }
        return names;
    }

    /** Taps the row's button (同意 / 拒绝) and confirms the dialog it asks. */
    private static void tapAndConfirm(FriendsNotifyItemFragment page, int row, int button) {
        list(page.requireView()).findViewHolderForAdapterPosition(row).itemView.findViewById(button).performClick();
        AppRun.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    private FriendsNotifyActivity friendsNotify() throws Exception {
        requestFromZhao();
        FriendsNotifyActivity screen = openGrid(personalTab(), 5, FriendsNotifyActivity.class);
        // The waiting page loads asynchronously, so the screen is returned only once the new
        // request is listed.
        AppRun.await(() -> names(page(screen, 1)).contains("赵强"));
        return screen;
    }

    @Test
    public void aRequestFromAnotherDoctorShowsAndAcceptingMovesItToAdded() throws Exception {
        FriendsNotifyActivity screen = friendsNotify();
        FriendsNotifyItemFragment waiting = page(screen, 1);
        // The new request comes before the seeded one, which means the newest is listed first.
        assertEquals(List.of("赵强", "王芳"), names(waiting));
        tapAndConfirm(waiting, 0, R.id.friendsNotifyAgreeTv);
        AppRun.await(() -> names(waiting).equals(List.of("王芳")));
        FriendsNotifyItemFragment added = page(screen, 2);
        pullToRefresh(added.requireView());
        assertEquals(List.of("赵强", "李华"), names(added));
    }

    @Test
    public void answeringASecondRequestBeforeTheFirstAnswerRemovesBoth() throws Exception {
        FriendsNotifyItemFragment waiting = page(friendsNotify(), 1);
        RecyclerView list = list(waiting.requireView());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.friendsNotifyAgreeTv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // no idling: the first answer has not reached the list when the second row is answered
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.friendsNotifyDisagreeTv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both rows must go, even though the second answer was given before the list saw the
        // first.
        AppRun.await(() -> names(waiting).isEmpty());
    }

    @Test
    public void refusingARequestRemovesItForGoodAndFilesItUnderExpired() throws Exception {
        FriendsNotifyActivity screen = friendsNotify();
        FriendsNotifyItemFragment waiting = page(screen, 1);
        tapAndConfirm(waiting, 0, R.id.friendsNotifyDisagreeTv);
        AppRun.await(() -> names(waiting).equals(List.of("王芳")));
        // A fresh pull from the server still leaves out the refused request, so it is gone on the
        // server and not only from the screen.
        pullToRefresh(waiting.requireView());
        assertEquals(List.of("王芳"), names(waiting));
        FriendsNotifyItemFragment added = page(screen, 2), expired = page(screen, 3);
        pullToRefresh(added.requireView());
        pullToRefresh(expired.requireView());
        assertEquals(List.of("李华"), names(added));
        assertEquals(List.of("赵强", "陈静"), names(expired));
    }

    private static boolean shows(Activity screen, String text) {
        return !AppRun.showing(AppRun.root(screen), text).isEmpty();
    }

    private static List<String> messages(MessageNotifyActivity screen) {
        List<String> texts = new ArrayList<>();
        for (MessageNotifyBean row : AppRun.<MessageNotifyBean>data(list(AppRun.root(screen)))) {
            texts.add(row.getContent());
        }
        return texts;
    }

    @Test
    public void messageNotificationsListTheServersNotices() throws Exception {
        MessageNotifyActivity screen = openGrid(personalTab(), 7, MessageNotifyActivity.class);
        AppRun.await(() -> messages(screen).equals(List.of("赵强 拒绝了您的好友申请")));
        // The data and the row on screen update separately, so each gets its own wait.
        AppRun.await(() -> shows(screen, "赵强 拒绝了您的好友申请"));
        assertNotNull(AppRun.withText(AppRun.root(screen), "好友申请")); // the notice's heading
    }

    @Test
    public void refreshingShowsANoticeThatArrivedSinceNewestFirst() throws Exception {
        MessageNotifyActivity screen = openGrid(personalTab(), 7, MessageNotifyActivity.class);
        AppRun.await(() -> messages(screen).size() == 1);
        String mine = AppRun.token(backend.server, "13800000001"), chen = AppRun.token(backend.server, "13800000005");
        // Doctor 1 sends doctor 5 a request through the API rather than the UI.
        AppRun.api(mine, "remark", "to_medical_workers_id", "5");
        // Doctor 5 reads their own waiting page (status 1) and takes its first entry's id as the
        // request just sent.
        int id = AppRun.api(chen, "friendsNotifies", "status", "1").getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsInt();
        // Doctor 5 approves, which creates a new notice for doctor 1.
        AppRun.api(chen, "submitAuditResult", "id", String.valueOf(id));
        pullToRefresh(AppRun.root(screen));
        // The approval notice must come before the older refusal.
        assertEquals(List.of("陈静 通过了您的好友申请", "赵强 拒绝了您的好友申请"), messages(screen));
    }

    /** Tab 4's scan button: the scanner it starts for result 1001. */
    private static Intent scanButton(MainActivity main) {
        // On tab 4, the top bar's left button starts the scanner.
        main.findViewById(R.id.topbar_left_back).performClick();
        AppRun.idle();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1001, scan.requestCode);
        return scan.intent;
    }

    /** The scanner stand-in is handed a picture of a QR code holding text; its result goes back to main. */
    private static void scan(MainActivity main, Intent scanner, String text) throws Exception {
        // A 300 by 300 QR matrix is drawn with set modules black and the rest white, then written
        // as a PNG using java.awt, which is available because these tests run on the JVM.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        // The scanner is built from the intent main sent; it opens with a request for a picture,
        // which is answered just below.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanner).setup().get();
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://media/external/images/1");
        // The shadow content resolver serves the PNG bytes for this URI, so the scanner decodes
        // the picture that was drawn.
        shadowOf(capture.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // This empties main's queue of started activities, so that a follow after the scan sees
        // only what the scan result opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the scanner and its picture request, already answered
        }
        // The scanner's result intent is delivered to main as the answer to the intent that
        // started it.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        AppRun.idle();
    }

    @Test
    public void aScannedDoctorCodeOpensThatDoctorsProfile() throws Exception {
        MainActivity main = personalTab();
        // A plain number is read as a doctor id, so "2" opens doctor 2's profile.
        scan(main, scanButton(main), "2");
        PersonalProfileActivity profile = AppRun.follow(main, PersonalProfileActivity.class);
        AppRun.await(() -> shows(profile, "李华"));
    }

    @Test
    public void aCodeThatIsNeitherANumberNorUsableJsonOpensNothing() throws Exception {
        MainActivity main = personalTab();
        scan(main, scanButton(main), "医生名片");
        assertEquals("二维码数据错误，请重试", ShadowToast.getTextOfLatestToast());
        // JSON that has a type but no data is rejected with the same toast as text that is not a
        // number.
        scan(main, scanButton(main), "{\"type\":\"applogin\"}");
        assertEquals("二维码数据错误，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Another device shows a login QR; tab 4's scanner reads it and opens the authorisation page. */
    private AuthorizationActivity authorisation(MainActivity main, String qr) throws Exception {
        scan(main, scanButton(main), qr);
        return AppRun.follow(main, AuthorizationActivity.class);
    }

    private static String loginId(String qr) {
        // The QR text is JSON whose data.id names the pending login on the server.
        return new Gson().fromJson(qr, JsonObject.class).getAsJsonObject("data").get("id").getAsString();
    }

    @Test
    public void confirmingAuthorisesTheOtherDevicesLogin() throws Exception {
        // The server creates a pending login and returns the QR text the other device would
        // display.
        String qr = backend.server.requestQrLogin();
        AuthorizationActivity page = authorisation(personalTab(), qr);
        page.findViewById(R.id.btConfirm).performClick();
        AppRun.await(page::isFinishing);
        // Confirming moves the pending login to state 1.
        assertEquals(Integer.valueOf(1), backend.server.qrLoginState(loginId(qr)));
    }

    @Test
    public void cancelRefusesTheLoginAndAHandledCodeCannotBeConfirmed() throws Exception {
        String qr = backend.server.requestQrLogin();
        MainActivity main = personalTab();
        AuthorizationActivity page = authorisation(main, qr);
        page.findViewById(R.id.btCancel).performClick();
        AppRun.await(page::isFinishing);
        // Cancelling moves it to -1.
        assertEquals(Integer.valueOf(-1), backend.server.qrLoginState(loginId(qr)));

        // Scanning the same code again still opens the page, but confirming it only raises a
        // toast: the page stays open and the state stays at -1.
        AuthorizationActivity again = authorisation(main, qr);
        again.findViewById(R.id.btConfirm).performClick();
        AppRun.toast("二维码已失效，请刷新后重试");
        assertFalse(again.isFinishing());
        assertEquals(Integer.valueOf(-1), backend.server.qrLoginState(loginId(qr)));
    }
}
