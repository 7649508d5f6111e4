/*
 * Checks how the splash screen routes by the saved user. With no saved user it starts the login
 * activity and finishes; that activity then hosts the login fragment with its phone, code, send,
 * confirm, privacy and third-party controls visible. With a saved user that carries a mobile
 * number, the splash starts the main activity. Each test writes the saved user before building the
 * splash, because the route is read from that store.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.SplashActivity;
import com.elrivia.video.bean.LoginUserBean;

import app.collection.LoginFragment;
import app.util2.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch routes by the saved login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNoSavedUserTheLoginScreenOpens() {
        UserStore.saveLoginUser(null);
        // setup runs the splash through create, start and resume, so by the check below it has
        // already asked for its next activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(EnterMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        EnterMainActivity enter = Robolectric.buildActivity(EnterMainActivity.class, next).setup().get();
        // Drains posted work so the fragment transaction has committed before the container is
        // queried.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = enter.getSupportFragmentManager().findFragmentById(R.id.enterMainFrameContent);
        assertTrue(shown instanceof LoginFragment);
        View root = shown.requireView();
        // Each listed control must be visible; an id missing from the layout would fail with a
        // null pointer rather than an assertion.
        for (int id : new int[]{R.id.loginPhoneEt, R.id.loginCodeEt, R.id.loginCodeSendTv, R.id.loginConfirmTv,
                R.id.loginPrivacyTv, R.id.loginThirdWxIv}) {
            assertEquals(View.VISIBLE, root.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aSavedLoggedInUserOpensTheMainScreen() {
        // Only the mobile number is set, and that is enough for the splash to treat the user as
        // logged in.
        LoginUserBean user = new LoginUserBean();
        user.setMobile("13800000001");
        UserStore.saveLoginUser(user);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
