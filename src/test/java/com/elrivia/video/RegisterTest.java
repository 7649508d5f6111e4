/*
 * Drives registration against the replacement backend held by the AppRun.Backend rule. logIn types
 * the phone number, waits for the SMS code the server recorded for it, accepts the agreement and
 * confirms, then returns whatever activity the login screen started. pick opens one of the
 * register screen's picker dialogs and submits a position in it. The first test registers, then
 * logs in again and expects no new activity, only a toast saying the application is under review.
 * The second checks that choosing another unit empties the chosen department, so submitting is
 * refused.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.RegisterStepActivity;

import app.util2.UserStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** An unregistered phone registers as a medical worker and then waits for review. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Both logins in the first test use this number, so the second login finds the application the
     * first one submitted.
     */
    private static final String PHONE = "13900000077";
    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();

    /**
     * Runs before every test so that a user saved by an earlier test cannot send the login screen
     * straight past login.
     */
    @Before
    public void loggedOut() {
        UserStore.saveLoginUser(null);
    }

    /**
     * Returns the next started intent, or null when the login ended in a toast instead; the wait
     * accepts either outcome so each caller can assert which one happened.
     */
    private Intent logIn() throws InterruptedException {
        EnterMainActivity login = Robolectric.buildActivity(EnterMainActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginPhoneEt)).setText(PHONE);
        login.findViewById(R.id.loginCodeSendTv).performClick();
        // The code is sent asynchronously, so this polls until the server holds one for the phone
        // before the code is typed in.
        AppRun.await(() -> backend.server.smsCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.loginCodeEt)).setText(backend.server.smsCode(PHONE));
        login.findViewById(R.id.loginAgreeIv).performClick();
        login.findViewById(R.id.loginConfirmTv).performClick();
        AppRun.await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Taps a picker field and submits the option at index in the picker dialog it opens. */
    private static void pick(View screen, int fieldId, int index) throws InterruptedException {
        screen.findViewById(fieldId).findViewById(R.id.registerInputEt).performClick();
        AppRun.idle();
        // Only the newest dialog is read, so the idle above must have let the tap's dialog appear
        // first, or an older dialog would be used.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        NumberPicker picker = AppRun.find(dialog.getWindow().getDecorView(), NumberPicker.class);
        // The value is a position in the picker's range; the tests pass small positions such as 0,
        // 1 or 2.
        picker.setValue(index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        Thread.sleep(1100); // the fields take one tap a second
    }

    @Test
    public void anApplicantRegistersAndTheNextLoginSaysItIsUnderReview() throws Exception {
        // The first login of an unregistered phone must lead to the register step, not to the main
        // screen.
        Intent register = logIn();
        assertEquals(RegisterStepActivity.class.getName(), register.getComponent().getClassName());
        // The step is built from the intent the login produced, so any extras the login put on it
        // reach the activity.
        RegisterStepActivity step = Robolectric.buildActivity(RegisterStepActivity.class, register).setup().get();
        // Gives the screen's background loading a moment before the looper is drained.
        Thread.sleep(300);
        AppRun.idle();
        View screen = step.getWindow().getDecorView();
        java.util.ArrayList<View> confirm = new java.util.ArrayList<>();
        // More than one view can contain the register text, so the last one found is tapped as the
        // submit button.
        screen.findViewsWithText(confirm, "注册", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(confirm.size() - 1).performClick();
        // Submitting with the name still empty is refused by a toast, before anything reaches the
        // server.
        assertEquals("请输入姓名后注册", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // the button takes one tap a second
        ((EditText) screen.findViewById(R.id.registerInputName).findViewById(R.id.registerInputEt)).setText("孙医生");
        pick(screen, R.id.registerInputSex, 0);
        pick(screen, R.id.registerInputHospital, 1);
        // The pause after choosing a unit gives that unit's department choices time to arrive
        // before the department picker opens.
        Thread.sleep(300);
        pick(screen, R.id.registerInputDepart, 1);
        pick(screen, R.id.registerInputTitle, 1);
        confirm.get(confirm.size() - 1).performClick();
        // The step finishes only after a successful submission, so waiting on isFinishing waits
        // for the server's answer.
        AppRun.await(step::isFinishing);

        // Clears the recorded toasts so the assertion below can only see a toast shown by the
        // second login.
        ShadowToast.reset();
        Intent next = logIn();
        // A null intent means the second login started no activity at all.
        assertEquals(null, next);
        assertEquals("您提交成为医护人员的申请正在审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changingTheUnitClearsTheDepartmentChosenInTheOldOne() throws Exception {
        RegisterStepActivity step = Robolectric.buildActivity(RegisterStepActivity.class, logIn()).setup().get();
        Thread.sleep(300);
        AppRun.idle();
        View screen = step.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.registerInputName).findViewById(R.id.registerInputEt)).setText("孙医生");
        pick(screen, R.id.registerInputSex, 0);
        pick(screen, R.id.registerInputHospital, 1);
        Thread.sleep(300);
        pick(screen, R.id.registerInputDepart, 1); // 神经内科, a department of the first unit only
        // Picking a different unit must empty the department chosen for the previous unit.
        pick(screen, R.id.registerInputHospital, 2);
        assertEquals("", ((EditText) screen.findViewById(R.id.registerInputDepart).findViewById(R.id.registerInputEt))
                .getText().toString());
        java.util.ArrayList<View> confirm = new java.util.ArrayList<>();
        screen.findViewsWithText(confirm, "注册", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(confirm.size() - 1).performClick();
        // With the department emptied, submission is refused by toast and the step stays open.
        assertEquals("请选择部门后注册", ShadowToast.getTextOfLatestToast());
        assertEquals(false, step.isFinishing());
    }
}
