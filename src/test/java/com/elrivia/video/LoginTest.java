/*
 * Drives the login screen under Robolectric against a server that the AppRun.Backend rule provides
 * to each test, and checks where each path ends. A known phone with its SMS code reaches
 * MainActivity, an unregistered phone reaches RegisterStepActivity, and a wrong code, an empty
 * phone or the WeChat icon only raise a toast. Every test starts with no stored user and a freshly
 * set-up EnterMainActivity. askForCode has to run before logIn, because the code is read back from
 * the server's record of the SMS it sent.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.RegisterStepActivity;
import com.elrivia.video.activity.WebViewActivity;

import app.util2.UserStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in against the backend replacement, the agreement, WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Each test gets its own server through backend.server, which askForCode uses to look up the
     * code that was sent to a phone.
     */
    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();
    private EnterMainActivity screen;

    @Before
    public void openLoginScreen() {
        // With the saved user cleared, UserStore.isLoggedIn starts false in every test, so a later
        // wait on it can only pass through this test's own login.
        UserStore.saveLoginUser(null);
        // setup() takes the activity through create, start and resume so that its views can be
        // found and clicked straight away; AppRun.idle then runs anything the screen posted while
        // it started.
        screen = Robolectric.buildActivity(EnterMainActivity.class).setup().get();
        AppRun.idle();
    }

    private void logIn(String phone, String code) {
        ((EditText) screen.findViewById(R.id.loginPhoneEt)).setText(phone);
        ((EditText) screen.findViewById(R.id.loginCodeEt)).setText(code);
        // This clicks the agreement toggle exactly once, so it assumes the box starts unticked; a
        // second click would untick it again, which the agreement test relies on.
        screen.findViewById(R.id.loginAgreeIv).performClick();
        screen.findViewById(R.id.loginConfirmTv).performClick();
    }

    /**
     * Fills in the phone and taps send, then polls the server until it reports a code for that
     * phone; the second lookup returns that same recorded code.
     */
    private String askForCode(String phone) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.loginPhoneEt)).setText(phone);
        screen.findViewById(R.id.loginCodeSendTv).performClick();
        AppRun.await(() -> backend.server.smsCode(phone) != null);
        return backend.server.smsCode(phone);
    }

    @Test
    public void aKnownDoctorLogsInWithTheCodeAndReachesTheMainScreen() throws Exception {
        String code = askForCode("13800000001");
        logIn("13800000001", code);
        // The next started activity is read only after the login has been saved; reading it
        // earlier could find nothing.
        AppRun.await(() -> UserStore.isLoggedIn());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", UserStore.getLoginUser().getMobile());
        assertNotNull(UserStore.getLoginUser().getToken());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        askForCode("13800000002");
        // "000000x" has seven characters, one of them a letter, so it can never equal a sent code;
        // the toast must carry the server's own text.
        logIn("13800000002", "000000x");
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(false, UserStore.isLoggedIn());
    }

    @Test
    public void anUnregisteredPhoneIsSentToRegistration() throws Exception {
        String code = askForCode("13900000009");
        logIn("13900000009", code);
        // An unregistered phone still ends with a stored user, but the screen opened next is
        // registration rather than the main screen.
        AppRun.await(() -> UserStore.isLoggedIn());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterStepActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        // There is no wait before the assertion, so the toast has to appear synchronously on the
        // click, before any request could be answered.
        logIn("", "");
        assertEquals("请输入手机号~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWeChatIconSaysTheClientIsMissingAndNeverSignsIn() {
        screen.findViewById(R.id.loginThirdWxIv).performClick();
        AppRun.idle();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(false, UserStore.isLoggedIn());
    }

    @Test
    public void theAgreementOpensAndConfirmingItTicksTheAgreementSoTheLoginGoesThrough() throws Exception {
        String code = askForCode("13800000001");
        TextView privacy = screen.findViewById(R.id.loginPrivacyTv);
        // The privacy line's text is a Spanned, and its first ClickableSpan is taken to be the
        // agreement link.
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) privacy.getText())
                .getSpans(0, privacy.length(), android.text.style.ClickableSpan.class);
        spans[0].onClick(privacy);
        // The link opens the agreement with startActivityForResult, so the test peeks the
        // for-result queue rather than the plain one.
        AppRun.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent agreement = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement page is built from the very intent the login screen sent, so it receives
        // the extras that screen put in.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.content_tv)).getText().length() > 0);
        screen.findViewById(R.id.loginAgreeIv).performClick(); // the link ticked it: untick, so only the page ticks it
        // Confirming on the page has to finish it and tick the box on the login screen; the login
        // below goes through without another tap on the toggle.
        page.findViewById(R.id.confirm_btn).performClick();
        AppRun.idle();
        assertTrue(page.isFinishing());
        ((EditText) screen.findViewById(R.id.loginCodeEt)).setText(code);
        screen.findViewById(R.id.loginConfirmTv).performClick();
        AppRun.await(() -> UserStore.isLoggedIn());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
