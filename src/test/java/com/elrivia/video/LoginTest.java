package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.RegisterStepActivity;
import com.elrivia.video.activity.WebViewActivity;

import app.util2.UserStore;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Jobs 2, 3 and 4: logging in against the backend replacement, the agreement, WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer server;
    private EnterMainActivity screen;

    @Before
    public void startServerAndLoginScreen() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
        UserStore.saveLoginUser(null);
        screen = Robolectric.buildActivity(EnterMainActivity.class).setup().get();
        idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the answer of a request has arrived. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void logIn(String phone, String code) {
        ((EditText) screen.findViewById(R.id.loginPhoneEt)).setText(phone);
        ((EditText) screen.findViewById(R.id.loginCodeEt)).setText(code);
        screen.findViewById(R.id.loginAgreeIv).performClick();
        screen.findViewById(R.id.loginConfirmTv).performClick();
    }

    private String askForCode(String phone) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.loginPhoneEt)).setText(phone);
        screen.findViewById(R.id.loginCodeSendTv).performClick();
        await(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    @Test
    public void aKnownDoctorLogsInWithTheCodeAndReachesTheMainScreen() throws Exception {
        String code = askForCode("13800000001");
        logIn("13800000001", code);
        await(() -> UserStore.isLoggedIn());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", UserStore.getLoginUser().getMobile());
        assertNotNull(UserStore.getLoginUser().getToken());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        askForCode("13800000002");
        logIn("13800000002", "000000x");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(false, UserStore.isLoggedIn());
    }

    @Test
    public void anUnregisteredPhoneIsSentToRegistration() throws Exception {
        String code = askForCode("13900000009");
        logIn("13900000009", code);
        await(() -> UserStore.isLoggedIn());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterStepActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        logIn("", "");
        assertEquals("请输入手机号~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWeChatIconSaysTheClientIsMissingAndNeverSignsIn() {
        screen.findViewById(R.id.loginThirdWxIv).performClick();
        idle();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(false, UserStore.isLoggedIn());
    }

    @Test
    public void theAgreementOpensAndConfirmingItMarksItRead() throws Exception {
        TextView privacy = screen.findViewById(R.id.loginPrivacyTv);
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) privacy.getText())
                .getSpans(0, privacy.length(), android.text.style.ClickableSpan.class);
        spans[0].onClick(privacy);
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent agreement = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.content_tv)).getText().length() > 0);
        page.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertTrue(page.isFinishing());
        ((EditText) screen.findViewById(R.id.loginPhoneEt)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.loginCodeEt)).setText("1");
        screen.findViewById(R.id.loginConfirmTv).performClick();
        idle();
        assertTrue(!"请同意协议".equals(ShadowToast.getTextOfLatestToast()));
    }
}
