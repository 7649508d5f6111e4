package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.SplashActivity;

import app.util2.UserStore;
import backend.BackendServer;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Test helper: the backend replacement, the main looper, and the app's own start and login path. */
final class AppRun {

    private AppRun() {
    }

    /** Starts the backend replacement on a free loopback port and points the app at it. */
    static BackendServer startServer() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
        return server;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until a request's answer has arrived. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Builds and shows the activity that {@code from} started last, after checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T shown = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return shown;
    }

    /** From the launcher: splash, login screen, SMS code from the server, login; returns the main screen. */
    static MainActivity logIn(BackendServer server, String phone) throws InterruptedException {
        UserStore.saveLoginUser(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        EnterMainActivity enter = follow(splash, EnterMainActivity.class);
        ((EditText) enter.findViewById(R.id.loginPhoneEt)).setText(phone);
        enter.findViewById(R.id.loginCodeSendTv).performClick();
        await(() -> server.smsCode(phone) != null);
        ((EditText) enter.findViewById(R.id.loginCodeEt)).setText(server.smsCode(phone));
        enter.findViewById(R.id.loginAgreeIv).performClick();
        enter.findViewById(R.id.loginConfirmTv).performClick();
        await(UserStore::isLoggedIn);
        assertNotNull(UserStore.getLoginUser().getToken());
        MainActivity main = follow(enter, MainActivity.class);
        // The login screen has finished: destroy it as a device would, so its code countdown stops.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(enter);
        return main;
    }
}
