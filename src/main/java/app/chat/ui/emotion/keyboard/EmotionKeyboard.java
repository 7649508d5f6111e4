/*
 * A chain of bind calls ending in build sets up the controller. Its only state is the panel view's
 * visibility: the panel is either shown with the keyboard hidden, or gone. The emoji button and a
 * tap on the field switch between these, always hiding one input before showing the other.
 * bindEmotionLayout and bindEditText must run before build and before any switch, because those
 * steps use both fields.
 */
package app.chat.ui.emotion.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import emotion.chat.callback.ChatView;

/**
 * Switches the chat input between the soft keyboard and the emoji panel: the emoji button opens
 * the panel (in text mode, keyboard hidden) or goes back to the keyboard; touching the text field
 * closes the panel.
 */
public class EmotionKeyboard {
    private final Activity activity;
    private final InputMethodManager imm;
    private View emotionLayout;
    private EditText editText;

    private EmotionKeyboard(Activity activity) {
        this.activity = activity;
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard bind(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    public EmotionKeyboard bindEmotionLayout(View emotionLayout) {
        this.emotionLayout = emotionLayout;
        return this;
    }

    /**
     * The content above the input is left to resize with the window.
     */
    public EmotionKeyboard bindContentView(View contentView) {
        return this;
    }

    public EmotionKeyboard bindEditText(EditText editText) {
        this.editText = editText;
        editText.setOnTouchListener((v, event) -> {
            // This acts only on ACTION_UP at the end of the tap, and only while the panel is open;
            // a tap with the keyboard already up changes nothing here.
            if (event.getAction() == MotionEvent.ACTION_UP && isEmotionShown()) {
                setEmotionVisible(false);
                showKeyboard();
            }
            // Returning false leaves the touch unconsumed, so the field still takes focus and
            // places its cursor.
            return false;
        });
        return this;
    }

    /**
     * The draft is not used: the text field keeps its text while the panel is open.
     */
    public EmotionKeyboard bindEmotionButton(View button, TextView voicePanel, View textPanel, View voiceButton,
                                             ChatView chatView, String draft) {
        button.setOnClickListener(v -> {
            if (isEmotionShown()) {
                setEmotionVisible(false);
                showKeyboard();
            } else {
                // Text mode comes first: the voice panel goes and the text panel and voice button
                // return, so the panel never opens next to the voice input.
                voicePanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
                voiceButton.setVisibility(View.VISIBLE);
                // The keyboard is hidden before the panel is shown, so the two are never up
                // together.
                hideKeyboard();
                setEmotionVisible(true);
                if (chatView != null) chatView.setMoreVisible(true);
            }
        });
        return this;
    }

    /**
     * The tab strip is set up by the panel itself.
     */
    public EmotionKeyboard setHasMenu(boolean hasMenu) {
        return this;
    }

    public EmotionKeyboard build() {
        // ADJUST_RESIZE shrinks the window above the keyboard; STATE_HIDDEN keeps the keyboard
        // closed when the screen opens, and the panel starts hidden as well.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setEmotionVisible(false);
        return this;
    }

    public void setEmotionVisible(boolean visible) {
        emotionLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isEmotionShown() {
        return emotionLayout.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        // The field is focused first, because the input method opens only for the focused view.
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }

    public void hideKeyboard() {
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The keyboard is taken as shown when it covers more than a fifth of the window.
     */
    public boolean isKeyboardShown() {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // Integer math: a decor height of 2000 with a visible bottom of 1200 gives 800 > 400, so
        // shown; a bottom of 1900 leaves 100, so not shown.
        return decor.getHeight() - visible.bottom > decor.getHeight() / 5;
    }
}
