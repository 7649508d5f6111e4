// Stand-in for the audio-record popup library the app uses (no registry serves it): a bottom popup with a
// hold-to-talk button that records the microphone to the given file with MediaRecorder.
package com.github.audiorecorder;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;

public class RecordAudioPopup extends PopupWindow {

    /** Called once per press: cancel is true when the finger leaves the button or recording fails. */
    public interface OnRecordListener {
        void onRecordFinish(boolean cancel, String path, double duration);
    }

    private MediaRecorder recorder;
    private long startTime;

    public RecordAudioPopup(Context context, String path, OnRecordListener listener) {
        super(context);
        TextView button = new TextView(context);
        button.setText("按住说话");
        button.setGravity(Gravity.CENTER);
        button.setTextSize(18);
        button.setBackgroundColor(Color.WHITE);
        button.setPadding(0, 120, 0, 120);
        setContentView(button);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        button.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    button.setText("松开结束");
                    try {
                        recorder = new MediaRecorder();
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        recorder.setOutputFile(path);
                        recorder.prepare();
                        recorder.start();
                        startTime = SystemClock.elapsedRealtime();
                    } catch (Exception e) {
                        finish(listener, path, true);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean inside = event.getX() >= 0 && event.getY() >= 0
                            && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
                    finish(listener, path, event.getActionMasked() == MotionEvent.ACTION_CANCEL || !inside);
                    return true;
            }
            return false;
        });
    }

    private void finish(OnRecordListener listener, String path, boolean cancel) {
        if (recorder == null) return;
        double duration = (SystemClock.elapsedRealtime() - startTime) / 1000.0;
        try {
            recorder.stop();
        } catch (Exception e) {
            cancel = true;
        }
        recorder.release();
        recorder = null;
        if (cancel) new File(path).delete();
        dismiss();
        listener.onRecordFinish(cancel, path, duration);
    }
}
