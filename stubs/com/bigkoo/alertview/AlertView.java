// Stand-in for the AlertView library (com.bigkoo.alertview, a fork the app calls), which no registry serves:
// a small alert dialog on the Android API with a title, a message, the "other" buttons and a cancel button.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AlertView {

    /**
     * The style is never read here, so every AlertView is a centred Dialog, while the library lays
     * an ActionSheet out along the bottom of the screen.
     */
    public enum Style {
        ActionSheet, Alert
    }

    /** Position reported for the cancel button. */
    public static final int CANCEL_POSITION = -1;

    private final Dialog dialog;
    private final List<TextView> otherButtons = new ArrayList<>();
    private TextView cancelButton;

    /**
     * cancelColor is a colour for the cancel text, or -1 for the default. Destructive and other buttons
     * report their index among destructive then others; cancel reports -1.
     */
    public AlertView(int cancelColor, String title, String msg, String cancel, String[] destructive,
            String[] others, Context context, Style style, OnItemClickListener onItemClickListener) {
        dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        if (title != null) {
            content.addView(text(context, title, Color.BLACK, 18));
        }
        if (msg != null) {
            content.addView(text(context, msg, Color.DKGRAY, 15));
        }
        List<String> buttons = new ArrayList<>();
        if (destructive != null) {
            for (String item : destructive) {
                buttons.add(item);
            }
        }
        if (others != null) {
            for (String item : others) {
                buttons.add(item);
            }
        }
        for (int i = 0; i < buttons.size(); i++) {
            // Destructive items take the same blue as the others here, while the library draws
            // them in red.
            TextView button = text(context, buttons.get(i), Color.rgb(0x00, 0x66, 0xEE), 16);
            int position = i;
            button.setOnClickListener(v -> click(onItemClickListener, position));
            otherButtons.add(button);
            content.addView(button);
        }
        if (cancel != null) {
            cancelButton = text(context, cancel, cancelColor != -1 ? cancelColor : Color.GRAY, 16);
            cancelButton.setOnClickListener(v -> click(onItemClickListener, CANCEL_POSITION));
            content.addView(cancelButton);
        }
        dialog.setContentView(content);
    }

    private static TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void click(OnItemClickListener listener, int position) {
        dismiss();
        if (listener != null) {
            listener.onItemClick(this, position);
        }
    }

    public void setCancelTextColor(int color) {
        if (cancelButton != null) {
            cancelButton.setTextColor(color);
        }
    }

    public void setOthersTextColor(int color) {
        for (TextView button : otherButtons) {
            button.setTextColor(color);
        }
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
