/*
 * Screen sharing runs in a fixed order. requestScreenShare checks the overlay permission,
 * onOverlayPermissionGranted asks for capture consent, onActivityResult turns the answer into a
 * MediaProjection and starts the SDK's content stream, and startShare (once the SDK receives it)
 * mirrors the screen into an ImageReader whose frames go to the data source. The projection,
 * display and reader are shared state, and a non-null display means frames are flowing. stopShare
 * releases them and removes the overlay that onStop adds.
 */
package com.elrivia.video.share.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvirex.sdk.otf.NemoSDK;

import java.nio.ByteBuffer;

import vulture.module.call.nativemedia.NativeDataSourceManager;

/**
 * Shares the screen in a call: asks for the overlay permission (request 1235) and the screen
 * capture (request 1234), starts the content stream, and while the SDK receives it sends each
 * captured frame to the stream. A small overlay says so while the call screen is in the background.
 */
public class ShareHelper {

    private final Activity activity;
    private final MediaProjectionManager projectionManager;
    /**
     * Set by onActivityResult; null before consent and after stopShare.
     */
    private MediaProjection projection;
    /**
     * Non-null exactly while capturing. startShare uses it to refuse a second display, and
     * isSharing reports it.
     */
    private VirtualDisplay display;
    private ImageReader reader;
    private final WindowManager windowManager;
    /**
     * Null whenever no overlay is shown, so that onStop adds at most one and onResume removes it
     * once.
     */
    private TextView overlay;

    public ShareHelper(Activity activity) {
        this.activity = activity;
        this.projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        this.windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public void requestScreenShare() {
        // When the permission is already held, the settings screen is skipped. Otherwise the host
        // activity must pass result 1235 on to onOverlayPermissionGranted.
        if (Settings.canDrawOverlays(activity)) {
            onOverlayPermissionGranted();
        } else {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), 1235);
        }
    }

    public void onOverlayPermissionGranted() {
        // The consent answer comes back to the activity under 1234 and must be handed to
        // onActivityResult here.
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), 1234);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A refused consent gives no projection, so the content stream is started only after the
        // user agreed.
        projection = projectionManager.getMediaProjection(resultCode, data);
        if (projection != null) {
            NemoSDK.getInstance().dualStreamStart(1);
        }
    }

    /** The SDK is receiving the content stream: capture the screen into it. */
    public void startShare() {
        // Without a projection there is nothing to capture. With a display already made, a repeat
        // call would mirror the screen a second time.
        if (projection == null || display != null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Half the pixel size in each direction: a 1080x2340 screen is captured at 540x1170, a
        // quarter of the pixels per frame.
        int width = metrics.widthPixels / 2;
        int height = metrics.heightPixels / 2;
        // Two buffers let the display draw the next frame while one is being copied.
        reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        reader.setOnImageAvailableListener(r -> {
            // acquireLatestImage skips to the newest frame and drops older ones, and returns null
            // when none is pending.
            Image image = r.acquireLatestImage();
            if (image == null) {
                return;
            }
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // RGBA_8888 has 4 bytes per pixel, so a 540-wide row holds 2160 bytes. The row stride
            // can be larger because of padding, so each row is read from its own stride offset and
            // packed tightly: with a stride of 2176, row 3 starts at buffer byte 6528 and goes to
            // frame byte 6480.
            int rowBytes = width * 4;
            byte[] frame = new byte[rowBytes * height];
            for (int row = 0; row < height; row++) {
                buffer.position(row * plane.getRowStride());
                buffer.get(frame, row * rowBytes, rowBytes);
            }
            // Closed only after copying, because the buffer belongs to the image. Closing also
            // returns the slot to the reader for the next frame.
            image.close();
            // Frames are dropped while the SDK reports no data source id.
            String sourceId = NemoSDK.getInstance().getDataSourceId();
            if (sourceId != null) {
                NativeDataSourceManager.putContentData2(sourceId, frame, frame.length, width, height, 0, 0, 0, false);
            }
        }, new Handler(Looper.getMainLooper()));
        // AUTO_MIRROR renders the default display's content into the reader's surface. Each
        // rendered frame then fires the listener above.
        display = projection.createVirtualDisplay("share", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
    }

    public boolean isSharing() {
        return display != null;
    }

    public void stopShare() {
        if (display != null) {
            display.release();
            // The display is released first, so it no longer draws into the surface that closing
            // the reader destroys.
            reader.close();
            display = null;
        }
        if (projection != null) {
            projection.stop();
            projection = null;
        }
        // Sharing is over, so the overlay goes too.
        onResume();
    }

    /** Back in the call screen: the overlay goes. */
    public void onResume() {
        if (overlay != null) {
            windowManager.removeView(overlay);
            overlay = null;
        }
    }

    /** The call screen went to the background while sharing: show that the screen is shared. */
    public void onStop() {
        // Adding a TYPE_APPLICATION_OVERLAY window needs the draw-over-apps permission, so without
        // it nothing is shown.
        if (overlay != null || !Settings.canDrawOverlays(activity)) {
            return;
        }
        overlay = new TextView(activity);
        overlay.setText("屏幕共享中");
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Places the label in the top corner on the end side, which is the right in left-to-right
        // locales.
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager.addView(overlay, params);
    }

    public void release() {
        stopShare();
    }
}
