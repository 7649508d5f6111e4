/*
 * Lays out a vertical, centred column: the image shows the recording state and the hint shows the
 * instruction. The recording flag changes only through start and setSend, and the caller sets the
 * image, hint text, colour and background to match through the setters.
 */
package com.elrivia.video.emotion.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.video.emotion.R;

/**
 * The overlay shown while a voice message is recorded: an image and a hint. It is recording from
 * start() until the user slides to cancel (setSend(false)); sliding back resumes it.
 */
public class VoiceSendingView extends LinearLayout {
    private final ImageView image;
    private final TextView hint;
    private boolean recording;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        hint = new TextView(context);
        // Padding is in pixels.
        hint.setPadding(16, 8, 16, 8);
        addView(image);
        addView(hint);
    }

    public void start() {
        recording = true;
        setImg(R.drawable.chat_record_voice_rc_amp1);
        setHint(R.string.chat_voice_move_up_send, Color.WHITE);
        // 0 is a fully transparent background.
        setRecordingHintBg(0);
    }

    public void stop() {
        // Clears only the image; the recording flag and the hint stay as they were.
        image.setImageDrawable(null);
    }

    public boolean isRecording() {
        return recording;
    }

    public void setSend(boolean send) {
        // Only the flag changes, and image and hint are left to the caller.
        recording = send;
    }

    public void setHint(int resId, int color) {
        hint.setText(resId);
        hint.setTextColor(color);
    }

    public void setImg(int resId) {
        image.setImageResource(resId);
    }

    public void setRecordingHintBg(int color) {
        hint.setBackgroundColor(color);
    }
}
