/*
 * Keeps one AudioFocusManager per process, which takes and gives back transient voice-call audio
 * focus and forwards focus changes to one registered callback. requestFocus registers a
 * media-button component and asks AudioManager for focus. releaseFocus unregisters it and abandons
 * focus. The focused flag is set only on a granted request and cleared only on a granted abandon,
 * so repeat calls are ignored.
 */
package vulture.module.audio;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.log.L;
import android.media.AudioManager;

public class AudioFocusManager {
    private static final String TAG = "AudioFocusManager";

    private static AudioFocusManager instance = null;

    private FocusCallback callback = null;

    private ComponentName component = null;

    private AudioManager audioManager = null;

    private boolean focused = false;

    /**
     * Only the first call's context is used; later contexts are ignored.
     */
    public static AudioFocusManager getInstance(Context context) {
        if (null == instance) {
            instance = new AudioFocusManager(context);
        }

        return instance;
    }

    private AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        component = new ComponentName(context.getPackageName(), BroadcastReceiver.class.getName());
    }

    public void setCallback(FocusCallback callback) {
        this.callback = callback;
    }

    public void requestFocus() {
        if (focused) {
            L.w(TAG, "requestFocus, current state is focused");
            return;
        }

        audioManager.registerMediaButtonEventReceiver(component);

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)) {
            L.i(TAG, "requestFocus, request focus success");
            focused = true;
        } else {
            L.i(TAG,"requestFocus, request focus failed");
        }
    }

    public void releaseFocus() {
        if (!focused) {
            L.w(TAG, "releaseFocus, current state isn't focused");
            return;
        }

        audioManager.unregisterMediaButtonEventReceiver(component);

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                audioManager.abandonAudioFocus(focusListener)) {
            L.i(TAG, "releaseFocus, request focus success");
            focused = false;
        } else {
            L.i(TAG, "releaseFocus, request focus failed");
        }
    }

    /**
     * The same listener object is passed to both requestAudioFocus and abandonAudioFocus, which is
     * how AudioManager matches the abandon to the request. Without a callback, changes are only
     * logged.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            L.i("AudioFocusManager",  "audio focus changed to " + focusChange);
            if (null != callback) {
                callback.onFocusChanged(focusChange);
            }
        }
    };

    /**
     * Receives the raw AudioManager focus-change code, such as AUDIOFOCUS_LOSS.
     */
    public interface FocusCallback {
        public void onFocusChanged(int state);
    }
}
