/*
 * Shared steps for app tests run on Robolectric. The Backend rule gives each test clean app state
 * and a fresh server. idle and await drive the paused main looper while network threads finish,
 * and logIn walks the real screens from splash to main. api, token and imMessages act as other
 * clients of the same server, and the remaining helpers find, tap and read views by walking a
 * window's view tree.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.TIMManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util2.AppSession;
import app.util2.DatabaseManager;
import app.util2.UserStore;
import backend.BackendServer;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Test helper: the backend replacement, the main looper, and the app's own start and login path. */
final class AppRun {

    /**
     * Only static helpers; never instantiated.
     */
    private AppRun() {
    }

    /** Starts the backend replacement on a free loopback port and points the app at it. */
    static BackendServer startServer() throws Exception {
        // Port 0 lets the server choose a free port, so parallel or repeated runs do not clash.
        BackendServer server = BackendServer.start(0);
        // api below builds its urls from this same property.
        System.setProperty("app.baseUrl", server.baseUrl());
        return server;
    }

    /** As a {@code @Rule}: {@link #startServer} before each test, the server stopped after it. */
    static final class Backend extends ExternalResource {
        /**
         * The current test's server, set in before and stopped in after.
         */
        BackendServer server;

        @Override
        protected void before() throws Exception {
            // Each test is a fresh install and process: the app's database singleton must not keep the last test's
            // file open, nor its double-tap clock drop a first tap that follows the last test's.
            Field db = DatabaseManager.class.getDeclaredField("instance");
            // The field is private and static, so it is opened by reflection, and set with a null
            // target.
            db.setAccessible(true);
            db.set(null, null);
            AppSession.lastClickTime = 0;
            // Started only after the reset, so the first request already meets fresh app state.
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
            // The process ends with the test: the IM stand-in's session (poller, sender) must not reach the next server.
            TIMManager.getInstance().logout();
        }
    }

    /** Runs what the main looper has due now. */
    static void idle() {
        // Runs tasks due at the current clock; delayed tasks wait until the clock moves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until a request's answer has arrived. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds of a 25ms sleep, about 15s. The sleep gives the network threads time,
        // and idle runs whatever they posted to the main looper. The assert after the loop turns a
        // timeout into a failure.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the latest toast says text. */
    static void toast(String text) throws InterruptedException {
        // Only the latest toast counts: a match followed by another toast fails. Before any toast
        // the latest is null, which never equals text.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Builds and shows the activity that {@code from} started last, after checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        // peek leaves the intent queued, and get below takes it off, so the next follow on the
        // same screen sees the following start.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // An unexpected screen fails here, before it is built.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The started intent is passed on, so the new screen sees its extras. setup runs create,
        // start, resume and visible.
        T shown = Robolectric.buildActivity(type, next).setup().get();
        // Runs what the new screen posted while starting.
        idle();
        return shown;
    }

    /** From the launcher: splash, login screen, SMS code from the server, login; returns the main screen. */
    static MainActivity logIn(BackendServer server, String phone) throws InterruptedException {
        // With no stored user, the splash leads to the login screen, as the follow below asserts.
        UserStore.saveLoginUser(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        EnterMainActivity enter = follow(splash, EnterMainActivity.class);
        ((EditText) enter.findViewById(R.id.loginPhoneEt)).setText(phone);
        // The server makes the code, and the test reads it from the server below instead of from a
        // message.
        enter.findViewById(R.id.loginCodeSendTv).performClick();
        // Sending is asynchronous, so the code exists only after the request completes.
        await(() -> server.smsCode(phone) != null);
        ((EditText) enter.findViewById(R.id.loginCodeEt)).setText(server.smsCode(phone));
        enter.findViewById(R.id.loginAgreeIv).performClick();
        enter.findViewById(R.id.loginConfirmTv).performClick();
        // The login answer arrives on a network thread; await idles until it is stored.
        await(UserStore::isLoggedIn);
        assertNotNull(UserStore.getLoginUser().getToken());
        // The login screen starts the main screen once logged in.
        MainActivity main = follow(enter, MainActivity.class);
        // the main screen signs in to IM in the background, as the user it logged in
        await(() -> UserStore.getLoginUser().getIm_id().equals(TIMManager.getInstance().getLoginUser()));
        // The login screen has finished: destroy it as a device would, so its code countdown stops.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(enter);
        // Returned only after both the app login and the IM login are done.
        return main;
    }

    /** The IM messages (read receipts left out) that have reached token's user through the server's relay, which
     *  hands each out once; polls, idling the main looper, until one that {@code until} accepts is among them. */
    static List<JsonObject> imMessages(String token, Predicate<JsonObject> until) throws Exception {
        // Collects across polls, because each message is handed out only once and a later poll
        // never repeats it.
        List<JsonObject> got = new ArrayList<>();
        // At most 300 polls, about 15s of sleeps. It returns what it has even when until never
        // matched, so the caller's own assertion decides.
        for (int i = 0; i < 300 && got.stream().noneMatch(until); i++) {
            // The first poll runs immediately.
            if (i > 0) Thread.sleep(50);
            for (JsonElement m : api(token, "im_poll").getAsJsonArray()) {
                if (!m.getAsJsonObject().has("receipt")) got.add(m.getAsJsonObject());
            }
            // Lets the app handle what reached it meanwhile.
            idle();
        }
        return got;
    }

    /** Posts the form (name, value, ...) to the server's api/key with the token header (none if null), as another
     *  client would; the envelope's data, failing on any code but 1. */
    static JsonElement api(String token, String key, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // Reads pairs: ("mobile", "123", "event", "login_or_register") becomes
        // mobile=123&event=login_or_register. Only values are URL-encoded. An odd number of
        // arguments fails on form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        // The base url must end in "/", since "api/" is appended directly.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + "api/" + key).openConnection();
        // Writing a body turns the request into a POST.
        c.setDoOutput(true);
        if (token != null) {
            // The token travels in a header named token; a null token sends the request without
            // one.
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An HTTP error status throws here, before any envelope is read.
        try (InputStream in = c.getInputStream()) {
            JsonObject envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The whole envelope is the failure message, so the server's reason shows.
            assertEquals(envelope.toString(), 1, envelope.get("code").getAsInt());
            return envelope.get("data");
        }
    }

    /** {@link #api} with the logged-in user's token; the data if it is an object, else null. */
    static JsonObject mine(String key, String... form) throws Exception {
        JsonElement data = api(UserStore.getLoginUser().getToken(), key, form);
        // Arrays, primitives and JSON null all give null.
        return data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    /** Another user's login token, got from the server the way that user's own app gets one. */
    static String token(BackendServer server, String phone) throws Exception {
        // Asks the server for a code first; loginWithVerify then reads it from the server, as
        // logIn does.
        api(null, "sendVerifyCode", "mobile", phone, "event", "login_or_register");
        return api(null, "loginWithVerify", "mobile", phone, "verify_code", server.smsCode(phone))
                .getAsJsonObject().getAsJsonObject("login_data").get("token").getAsString();
    }

    /** The fragment of the type that the screen holds. */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Looks only at the activity's own fragments, not at child fragments. A missing type fails
        // with an AssertionError naming it.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElseThrow(() -> new AssertionError("no " + type.getSimpleName()));
    }

    /** Taps the main screen's bottom-bar item index and returns the fragment of the type it shows. */
    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        // Lets the fragment transaction that the tap queued run before the lookup.
        idle();
        return fragment(main, type);
    }

    /** The view tree of the screen's window. */
    static View root(Activity screen) {
        // Holds only this window's views; dialogs have their own windows.
        return screen.getWindow().getDecorView();
    }

    /** The views of the tree under root, in order, root first. */
    static List<View> views(View root) {
        // Depth-first, each parent before its children, by recursion.
        List<View> all = new ArrayList<>(List.of(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** The first view of the tree under root that passes the test, or null. */
    static View find(View root, Predicate<View> test) {
        return views(root).stream().filter(test).findFirst().orElse(null);
    }

    /** The first view of the tree under root of the type, or null. */
    static <T> T find(View root, Class<T> type) {
        // A miss stays null, since casting null gives null.
        return type.cast(find(root, type::isInstance));
    }

    /** The first TextView of the tree under root whose text is exactly text, or null. */
    static TextView withText(View root, String text) {
        // contentEquals compares characters only, so styled text matches too, but only as a whole.
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The visible views under root whose text contains text (View.findViewsWithText). */
    static List<View> showing(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by contains, ignoring case, and skips views that are not
        // visible.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The texts of the tree's TextViews, in order, each followed by "|". */
    static String texts(View root) {
        // A screen with texts "Title" and "OK" gives "Title|OK|".
        return views(root).stream().filter(v -> v instanceof TextView).map(v -> ((TextView) v).getText() + "|")
                .collect(Collectors.joining());
    }

    /** Taps the view as a finger would: the nearest of it and its parents that takes clicks. */
    static void tap(View view) {
        // Climbs to the nearest ancestor with a click listener. If none exists, the walk leaves
        // the view tree and throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A view (or other field) of the screen's data binding, for the views the layout gives no id. */
    @SuppressWarnings("unchecked")
    static <T> T bound(Object screen, String name) {
        try {
            // The field must be declared on the screen's own class, not on a superclass. The
            // binding's field must be public, since getField finds only public fields.
            Field field = screen.getClass().getDeclaredField("binding");
            field.setAccessible(true);
            Object binding = field.get(screen);
            return (T) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Measures and lays the view out on a phone-sized screen. */
    static void layOut(View view) {
        // Exact 1080x1920 specs, whatever the test's device configuration.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The rows of the list's BaseQuickAdapter (inside a swipe list's wrapper adapter). */
    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView list) {
        // A SwipeRecyclerView wraps the real adapter, so the original is unwrapped to reach its
        // rows.
        return ((BaseQuickAdapter<T, ?>) (list instanceof SwipeRecyclerView
                ? ((SwipeRecyclerView) list).getOriginAdapter() : list.getAdapter())).getData();
    }

    /** Taps the picker field and confirms the option in the picker dialog it shows; returns the options offered. */
    static List<String> pick(View field, String option) {
        field.performClick();
        idle();
        // The picker must show an AlertDialog, and it must be on screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        List<String> options = List.of(picker.getDisplayedValues());
        // Sets the value by index, which matches only when the picker's minimum is 0. option must
        // be one of the displayed values.
        picker.setValue(options.indexOf(option));
        // Confirms through the positive button, as the user would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Gives back the offered options so the test can check them.
        return options;
    }
}
