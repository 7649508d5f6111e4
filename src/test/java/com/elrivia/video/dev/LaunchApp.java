/*
 * Runs one Robolectric test as a command-line program: main hands this class to JUnitCore, prints
 * each failure's header and trace, and exits with 0 on success or 1 otherwise. A class-level hook
 * first starts the backend on a free port and publishes its address in the app.baseUrl system
 * property, and another stops it afterwards. launch resolves the launcher activity of the package,
 * builds it, follows every activity each one starts until none is left, then prints the final view
 * tree and can draw it to a PNG.
 */
package com.elrivia.video.dev;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app from the shell under Robolectric: {@code mvn -q test-compile exec:exec}.
 * It starts the backend replacement server on a free loopback port and points the app at it, boots the
 * application class of the manifest, starts the LAUNCHER activity, follows the activities it starts, and
 * prints the view tree of the screen the user sees (class, id name, bounds, text). {@code -Dlaunch.screenshot=file.png}
 * also draws that screen to a PNG; {@code -Dlaunch.qualifiers=...} sets the device.
 * Not named *Test, so the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchApp.class);
        result.getFailures().forEach(failure -> {
            System.err.println(failure.getTestHeader());
            System.err.println(failure.getTrace());
        });
        // The exit code reports the result to the shell that ran the command.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks for any free port, so the address actually used is read back from the server
        // below.
        server = BackendServer.start(0);
        // Set before launch builds any activity, so code that reads this property during start
        // sees this server.
        System.setProperty("app.baseUrl", server.baseUrl());
        System.out.println("backend at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        String qualifiers = System.getProperty("launch.qualifiers", "");
        // An empty value keeps Robolectric's default device configuration.
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("the manifest names no LAUNCHER activity");
        }
        // Only the first match is used when more than one activity is a launcher.
        String name = launchers.get(0).activityInfo.name;
        System.out.println("launching " + name + " (application " + app.getClass().getName() + ")");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // The launcher intent is aimed at the resolved class, the way a home screen would start
        // it.
        Activity activity = Robolectric.buildActivity(cls, new Intent(main).setClassName(app, name)).setup().get();
        ShadowLooper.idleMainLooper();
        // The screen the user sees is the newest activity the start opened.
        Intent next;
        // Each started activity is built in turn and becomes the current one, so a splash that
        // forwards to login ends on login; the loop stops once the newest activity starts nothing.
        while ((next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("started " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextCls, next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        String screenshot = System.getProperty("launch.screenshot", "");
        if (!screenshot.isEmpty()) {
            // The size is the decor view's last laid-out size; a zero width or height makes
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(screenshot).getAbsoluteFile();
            // Creates any missing parent directories so a nested path can be written.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }

    /**
     * Prints one line per view, depth first, indenting two spaces per level: class, hex id with
     * its entry name when it has one, position and size, any non-visible state, and any text.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            line.append(" id=0x").append(Integer.toHexString(view.getId()));
            try {
                // getResourceEntryName throws for ids missing from the resource table, and the
                // catch below leaves such ids as hex alone.
                line.append('/').append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                // an id made at run time has no name
            }
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
