/*
 * Drives a logged-in doctor's personal-centre tab under Robolectric against a per-test backend,
 * and checks what each entry, switch and save does on screen and on the server. Every test starts
 * from logInAndOpenTabFour, which logs in as PHONE and waits until the entry grid and the balance
 * have loaded, so grid view holders exist when tests tap them. The helpers entry and tap click a
 * view and then let posted work run, and pause moves the main looper's clock past the switches'
 * double-tap guard. Server-side results are read back through AppRun.mine. Other doctors are
 * reached by logging in again and reassigning main and tab.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.video.activity.AdvisoryContentActivity;
import com.elrivia.video.activity.BeanDetailActivity;
import com.elrivia.video.activity.ChargeSettingActivity;
import com.elrivia.video.activity.DepartmentPhoneActivity;
import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.FriendsNotifyActivity;
import com.elrivia.video.activity.MessageNotifyActivity;
import com.elrivia.video.activity.ModifyPhoneActivity;
import com.elrivia.video.activity.MyQrcodeActivity;
import com.elrivia.video.activity.PersonalProfileActivity;
import com.elrivia.video.activity.PersonalSettingActivity;
import com.elrivia.video.activity.SplashActivity;
import com.elrivia.video.activity.StatisticsActivity;
import com.elrivia.video.activity.UserPhoneActivity;
import com.elrivia.video.activity.WebFrameWithCacheActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.TIMManager;

import app.collection.PersonalCenterFragment;
import app.util2.UserStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

/** The personal centre (tab 4) and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * The logged-in doctor's mobile; aWrongSmsCodeGivesTheMessageAndKeepsTheMobile compares the
     * server's stored mobile against it to show it was kept.
     */
    private static final String PHONE = "13800000001";

    /**
     * The JUnit rule gives each test its own backend, and its server is what logIn, the token
     * lookups and the direct HTTP reads go to; one test stops it to force a failed request.
     */
    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();
    /**
     * Both are reassigned when a test logs in as a second doctor, so entry, grid and schedulePage
     * always act on the current session's screens.
     */
    private MainActivity main;
    private PersonalCenterFragment tab;

    @Before
    public void logInAndOpenTabFour() throws Exception {
        main = AppRun.logIn(backend.server, PHONE);
        tab = AppRun.tab(main, 4, PersonalCenterFragment.class);
        // Needing at least ten grid items and the balance text means both the entry list and the
        // profile have arrived; findViewHolderForAdapterPosition returns null for positions not
        // yet laid out, so tapping earlier would fail.
        AppRun.await(() -> grid().getAdapter().getItemCount() >= 10 && AppRun.texts(tab.requireView()).contains("500"));
    }

    private RecyclerView grid() {
        return tab.requireView().findViewById(R.id.personalRv);
    }

    /** Taps grid entry i and builds the screen it started. */
    private <T extends Activity> T entry(int i, Class<T> type) throws InterruptedException {
        // i must be a laid-out adapter position; tests use 0 to 10, which setUp already waited
        // for.
        grid().findViewHolderForAdapterPosition(i).itemView.performClick();
        return AppRun.follow(main, type);
    }

    /** Lets the one-second double-tap guard of the switches (AppSession.isDoubleClick) pass. */
    private static void pause() {
        // 1100 ms is just past the one-second window, so a switch click right after setUp or after
        // an earlier click is not dropped as a double tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void tap(Activity screen, String text) {
        // The idle afterward runs the work the click posted, so callers can check the toast or the
        // screen's state straight away.
        AppRun.withText(AppRun.root(screen), text).performClick();
        AppRun.idle();
    }

    private static String get(String url) throws Exception {
        // The page is fetched directly over HTTP rather than through the WebView, so the test sees
        // exactly what the server returns for the token carried in the URL; try-with-resources
        // closes the stream even when reading throws.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void tabFourShowsTheServersProfileBalanceRedDotAndEntries() throws Exception {
        String shown = AppRun.texts(tab.requireView());
        // The '|' in the expected text follows how texts joins the view texts, so the name and the
        // hospital must appear next to each other and in this order.
        assertTrue(shown, shown.contains("张明|市第一人民医院|") && shown.contains("云豆余额：500  已提现（含审核中）：0云豆"));
        assertEquals(11, grid().getAdapter().getItemCount()); // user_type "0" adds 排班管理
        // The red dot on 排班记录: the seeded consultations are newer than the user's last look at the page.
        AppRun.await(() -> AppRun.texts(grid().findViewHolderForAdapterPosition(6).itemView).equals("排班记录|")
                && grid().findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE);
        // The expected target for each grid position from 0 to 10, in adapter order; positions 6
        // and 10 both open the cached web frame, one for each schedule page.
        Class<?>[] screens = {PersonalProfileActivity.class, MyQrcodeActivity.class, ChargeSettingActivity.class,
                AdvisoryContentActivity.class, PersonalSettingActivity.class, FriendsNotifyActivity.class,
                WebFrameWithCacheActivity.class, MessageNotifyActivity.class, ModifyPhoneActivity.class,
                StatisticsActivity.class, WebFrameWithCacheActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid().findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity consumes the intent it returns, so each loop pass checks only
            // the start that its own click caused.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        ((View) AppRun.bound(tab, "personalHospitalTv")).performClick();
        // The hospital line is reached through a bound field rather than an id, and its click
        // starts the balance detail asynchronously, hence the wait with peek before the intent is
        // consumed.
        AppRun.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BeanDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAdmissionSwitchSendsTheStatus() throws Exception {
        SwitchButton admission = tab.requireView().findViewById(R.id.personalAdmissionSwitch);
        // The seeded doctor starts with admission on; a single click turns it off, and the server
        // then stores is_treatment as "2".
        assertTrue(admission.isChecked());
        pause();
        admission.performClick();
        AppRun.toast("修改成功~");
        assertEquals("2", AppRun.mine("currentUserProfile").get("is_treatment").getAsString());
    }

    /** The text of the QR code in the picture, or null if it holds none that can be read. */
    private static String qrText(Bitmap picture) {
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects; a 300×300 picture, for example, gives 90,000 ints.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        try {
            // HybridBinarizer thresholds the luminance locally, then MultiFormatReader tries each
            // supported format; NotFoundException becomes null so that await conditions can
            // compare the result directly.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    /** The doctor's QR page shows the server's code of that doctor (the id it encodes), and a long press saves it. */
    private void myQrCodeIsShownAndSaved(String name, String id) throws Exception {
        tab.requireView().findViewById(R.id.personalQrCodeTv).performClick();
        MyQrcodeActivity qr = AppRun.follow(main, MyQrcodeActivity.class);
        assertEquals(name, ((TextView) AppRun.bound(qr, "myQrNameTv")).getText().toString());
        android.widget.ImageView code = AppRun.bound(qr, "myQrCodeIv");
        // The wait needs a bitmap that decodes to this doctor's id, not just any bitmap, so a
        // placeholder or a code from an earlier login does not pass.
        AppRun.await(() -> code.getDrawable() instanceof BitmapDrawable
                && id.equals(qrText(((BitmapDrawable) code.getDrawable()).getBitmap())));
        AppRun.idle(); // the code stays: no later load replaces it
        assertEquals(id, qrText(((BitmapDrawable) code.getDrawable()).getBitmap()));
        // Storage permissions are granted before the long press because the save writes under
        // external storage.
        shadowOf(qr.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File album = new File(Environment.getExternalStorageDirectory(), "photoalbum");
        // Counting the album's entries first lets the second doctor's run expect exactly one more
        // file, even though the first doctor's save is already in the folder.
        int before = album.exists() ? album.list().length : 0;
        ShadowToast.reset(); // the toast of this save, not of an earlier one
        code.performLongClick();
        AppRun.toast("保存成功");
        File[] saved = album.listFiles();
        assertEquals(before + 1, saved.length);
        // Sorting by path and taking the last entry relies on the newest save having the greatest
        // name; that JPEG must still decode to the same id after compression.
        Arrays.sort(saved);
        try (InputStream jpeg = new FileInputStream(saved[saved.length - 1])) {
            assertEquals(id, qrText(BitmapFactory.decodeStream(jpeg)));
        }
    }

    /**
     * Native graphics mode gives getPixels and BitmapFactory real pixel data, which qrText needs
     * in order to find a code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeShowsTheServersCodeAndALongPressSavesIt() throws Exception {
        myQrCodeIsShownAndSaved("张明", "1");
        // A second login and a fresh tab show that the code follows the current user: the second
        // doctor must see their own name and id.
        main = AppRun.logIn(backend.server, "13800000002");
        tab = AppRun.tab(main, 4, PersonalCenterFragment.class);
        myQrCodeIsShownAndSaved("李华", "2");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQrCodeThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        // Creating a plain file at the album's path means the folder cannot be made, so the save
        // has to fail and report it.
        File album = new File(Environment.getExternalStorageDirectory(), "photoalbum");
        album.getParentFile().mkdirs();
        assertTrue(album.createNewFile()); // a file stands where the album's folder goes
        tab.requireView().findViewById(R.id.personalQrCodeTv).performClick();
        MyQrcodeActivity qr = AppRun.follow(main, MyQrcodeActivity.class);
        android.widget.ImageView code = AppRun.bound(qr, "myQrCodeIv");
        // Only a loaded bitmap is needed here, because this test checks the failure message rather
        // than the code's content.
        AppRun.await(() -> code.getDrawable() instanceof BitmapDrawable);
        shadowOf(qr.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        code.performLongClick();
        AppRun.toast("保存失败");
    }

    @Test
    public void chargeSettingLoadsAndSavesThePrices() throws Exception {
        // Grid position 2 opens the charge settings; the seeded prices are 20 for video and 10 for
        // voice.
        ChargeSettingActivity charge = entry(2, ChargeSettingActivity.class);
        EditText video = AppRun.bound(charge, "chargeVideoEt"), voice = AppRun.bound(charge, "chargeVoiceEt");
        AppRun.await(() -> "20".equals(video.getText().toString()));
        assertEquals("10", voice.getText().toString());
        video.setText("35");
        voice.setText("18");
        tap(charge, "保存");
        AppRun.toast("设置成功~");
        // On success the screen finishes itself, and the server then reports the typed values as
        // video_price and audio_price.
        assertTrue(charge.isFinishing());
        assertEquals("35", AppRun.mine("chargeSetting").get("video_price").getAsString());
        assertEquals("18", AppRun.mine("chargeSetting").get("audio_price").getAsString());
    }

    @Test
    public void theVisibilitySwitchSendsAndKeepsTheValue() throws Exception {
        // Position 4 opens the personal settings screen; the seeded doctor starts out shown, so
        // the switch is checked.
        PersonalSettingActivity settings = entry(4, PersonalSettingActivity.class);
        SwitchButton shown = settings.findViewById(R.id.personalSettingSwitch);
        assertTrue(shown.isChecked());
        pause();
        shown.performClick();
        AppRun.toast("切换成功~");
        // Turning the switch off is stored on the server as is_show "2".
        assertEquals("2", AppRun.mine("currentUserProfile").get("is_show").getAsString());
        // Finishing and then reopening from the grid shows that the new value is read back when
        // the screen opens, rather than kept in the old view.
        settings.finish();
        assertFalse(((SwitchButton) entry(4, PersonalSettingActivity.class).findViewById(R.id.personalSettingSwitch)).isChecked());
    }

    /** The page the schedule entry i opens: its URL, which carries the logged-in doctor's token. */
    private String schedulePage(int i) throws Exception {
        // agentWeb is the activity's web wrapper; a JavaScript interface named "android" must be
        // registered on its WebView.
        WebView page = entry(i, WebFrameWithCacheActivity.class).agentWeb.getWebCreator().getWebView();
        assertNotNull(shadowOf(page).getJavascriptInterface("android"));
        String url = shadowOf(page).getLastLoadedUrl();
        // Position 6 maps to arrange/1 and position 10 to arrange/2, each followed by the current
        // login user's token; for example, entry 6 loads baseUrl + "arrange/1?token=" + token.
        assertEquals(backend.server.baseUrl() + "arrange/" + (i == 6 ? 1 : 2) + "?token=" + UserStore.getLoginUser().getToken(), url);
        return url;
    }

    @Test
    public void theScheduleEntriesOpenTheServersPagesOfTheLoggedInDoctor() throws Exception {
        String records = schedulePage(6);
        assertTrue(get(records).contains("<h3>张明</h3>") && get(records).contains("会诊记录"));
        assertTrue(get(schedulePage(10)).contains("心血管内科"));
        // Another doctor getting a token and calling the API must not change what the first
        // doctor's URL returns, so it is the token in the URL, not the server's latest session,
        // that chooses the doctor.
        AppRun.api(AppRun.token(backend.server, "13800000002"), "currentUserProfile"); // another doctor's app
        assertTrue(get(records).contains("<h3>张明</h3>"));

        // After the second doctor logs in, entry 6 shows that doctor's page, while the first URL
        // still shows the first doctor.
        main = AppRun.logIn(backend.server, "13800000002");
        tab = AppRun.tab(main, 4, PersonalCenterFragment.class);
        assertTrue(get(schedulePage(6)).contains("<h3>李华</h3>"));
        assertTrue(get(records).contains("<h3>张明</h3>"));
    }

    @Test
    public void theDepartmentPhoneLoadsAndSaves() throws Exception {
        // Position 8 opens the phone screen, whose department entry loads the seeded department
        // number.
        ModifyPhoneActivity modify = entry(8, ModifyPhoneActivity.class);
        modify.findViewById(R.id.modifyDepartmentTv).performClick();
        DepartmentPhoneActivity department = AppRun.follow(modify, DepartmentPhoneActivity.class);
        EditText phone = department.findViewById(R.id.departmentPhoneEt);
        AppRun.await(() -> "0571-88880101".equals(phone.getText().toString()));
        phone.setText("0571-88889999");
        tap(department, "保存");
        AppRun.toast("修改成功");
        assertTrue(department.isFinishing());
        // A fresh DepartmentPhoneActivity loads the number from the server again, which shows the
        // save reached the server and did not just stay in the finished screen.
        EditText again = Robolectric.buildActivity(DepartmentPhoneActivity.class).setup().get()
                .findViewById(R.id.departmentPhoneEt);
        AppRun.await(() -> "0571-88889999".equals(again.getText().toString()));
    }

    @Test
    public void myMobileChangesWithTheSmsCodeAndIsTheNextLogin() throws Exception {
        UserPhoneActivity screen = userPhone();
        ((EditText) screen.findViewById(R.id.modifyPhoneEt)).setText("13911112222");
        tap(screen, "获取验证码");
        // The backend records the code it sends for that number; the test waits for it and types
        // it in, as a user would.
        AppRun.await(() -> backend.server.smsCode("13911112222") != null);
        ((EditText) screen.findViewById(R.id.modifyPhoneCodeEt)).setText(backend.server.smsCode("13911112222"));
        tap(screen, "保存");
        AppRun.toast("更新成功");
        assertTrue(screen.isFinishing());
        assertEquals("13911112222", AppRun.mine("userMobile").get("mobile").getAsString());
        // Logging out and then starting the splash screen must lead to a login screen pre-filled
        // with the new mobile, and logging in with that mobile must succeed.
        tab.requireView().findViewById(R.id.personalLogOutTv).performClick();
        AppRun.await(() -> !UserStore.isLoggedIn());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        EnterMainActivity login = AppRun.follow(splash, EnterMainActivity.class);
        assertEquals("13911112222", ((EditText) login.findViewById(R.id.loginPhoneEt)).getText().toString());
        AppRun.logIn(backend.server, "13911112222");
    }

    private UserPhoneActivity userPhone() throws InterruptedException {
        // The phone screen from grid position 8 leads to the user-phone form through its
        // user-phone row.
        ModifyPhoneActivity modify = entry(8, ModifyPhoneActivity.class);
        modify.findViewById(R.id.modifyUserPhoneTv).performClick();
        return AppRun.follow(modify, UserPhoneActivity.class);
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() throws Exception {
        tab.requireView().findViewById(R.id.personalLogOutTv).performClick();
        AppRun.await(() -> !UserStore.isLoggedIn());
        assertEquals(EnterMainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logout clears both the app's stored user and the IM SDK's login user.
        assertEquals(null, UserStore.getLoginUser());
        assertEquals(null, TIMManager.getInstance().getLoginUser());
        // A fresh splash screen after logout goes straight to login, so no saved session remains.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(EnterMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    // The rules the jobs rest on.

    @Test
    public void anEmptyPriceIsSavedAsZeroWithTheAppsMessageAndShowsOnTheNextOpen() throws Exception {
        ChargeSettingActivity charge = entry(2, ChargeSettingActivity.class);
        EditText video = AppRun.bound(charge, "chargeVideoEt");
        AppRun.await(() -> "20".equals(video.getText().toString()));
        // An empty video price is saved on the server as "0" and shows as "0" on the next open,
        // while the voice price stays at 10.
        video.setText("");
        tap(charge, "保存");
        AppRun.toast("设置成功~");
        assertEquals("0", AppRun.mine("chargeSetting").get("video_price").getAsString());
        ChargeSettingActivity again = entry(2, ChargeSettingActivity.class);
        EditText shown = AppRun.bound(again, "chargeVideoEt");
        AppRun.await(() -> "0".equals(shown.getText().toString()));
        assertEquals("10", ((EditText) AppRun.bound(again, "chargeVoiceEt")).getText().toString());
    }

    @Test
    public void aWrongSmsCodeGivesTheMessageAndKeepsTheMobile() throws Exception {
        UserPhoneActivity screen = userPhone();
        ((EditText) screen.findViewById(R.id.modifyPhoneEt)).setText("13911113333");
        tap(screen, "获取验证码");
        AppRun.await(() -> backend.server.smsCode("13911113333") != null);
        ((EditText) screen.findViewById(R.id.modifyPhoneCodeEt)).setText("x" + backend.server.smsCode("13911113333"));
        tap(screen, "保存");
        AppRun.toast("验证码错误");
        // The screen stays open, and the server still holds PHONE as the mobile.
        assertFalse(screen.isFinishing());
        assertEquals(PHONE, AppRun.mine("userMobile").get("mobile").getAsString());
    }

    @Test
    public void aFailedAdmissionChangeTurnsTheSwitchBack() throws Exception {
        SwitchButton admission = tab.requireView().findViewById(R.id.personalAdmissionSwitch);
        // With the server stopped, the request fails: the switch flips off as soon as it is
        // clicked, then turns back on once the failure comes back.
        backend.server.stop();
        pause();
        admission.performClick();
        assertFalse(admission.isChecked());
        AppRun.await(admission::isChecked);
    }
}
