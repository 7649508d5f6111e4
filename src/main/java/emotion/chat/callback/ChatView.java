/*
 * Declares only the screen's side of the input panel. The panel learns whether an action is
 * allowed solely through the checkState callback, and what each method does is up to the
 * implementing screen.
 */
package emotion.chat.callback;

import com.elrivia.video.bean.MyTimValueCallBack;

/**
 * The chat screen as the input panel sees it: each panel action is first cleared with checkState
 * (onSuccess: may act, onError: blocked), then reported here.
 */
public interface ChatView {
    void showMessage(String msg);

    void checkState(MyTimValueCallBack callback);

    void setMoreVisible(boolean visible);

    void sendMessage();

    void updateCancelState(boolean willCancel);

    void startRecord();

    void stopRecord();

    void openVideo();

    void openVoice();

    void callPhone();

    void openBean();

    void openPicture();
}
