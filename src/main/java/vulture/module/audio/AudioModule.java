/*
 * A thin facade that owns one AudioHandler, created in the constructor, and forwards each call to
 * it. The only extra logic is in setSpeakerMute, which toggles the handler's output mute only when
 * the requested state differs from the current one. init has an empty body and is invoked before a
 * stream request is forwarded.
 */
package vulture.module.audio;

import android.content.Context;
import android.log.L;

public class AudioModule {
    private Context context;
    private final CallConfig callConfig;

    private AudioHandler audioHandler;

    public AudioModule(Context context, CallConfig callConfig) {
        this.context = context;
        this.callConfig = callConfig;
        audioHandler = new AudioHandler(context, callConfig);
    }

    public boolean isCaptureMuted()
    {
        return audioHandler.isCaptureMuted();
    }

    public void setSpeakerMute(boolean mute) {

        // Compares with the current state before toggling, so setSpeakerMute(true) on
        // already-muted output leaves it muted rather than flipping it.
        if (mute != audioHandler.isOutputMuted()) {
            L.i("AudioModule", "print setSpeakerMute:" + mute);
            audioHandler.toggleOutputMute();
        }
    }

    public void setCaptureMuted(boolean mute) {
        audioHandler.setCaptureMuted(mute);
    }

    public void setSpeakerOn(boolean on) {
        L.i("AudioModule", "switchSpeakerOnMode flag: " + on);
        audioHandler.setSpeakerOn(on);
    }

    public void handleCallState(final String callState) {
        audioHandler.handleCallState(callState);
    }

    public void init()
    {
    }

    public void close()
    {
        audioHandler.close();
    }

    public void restartCapture() {
        audioHandler.restartCapture();
    }

    public void stopCapture() {
        audioHandler.stopCapture();
    }

    public void handleAudioStreamRequested(final String sourceId, final int sourceKey) {
        // init has an empty body, so this call has no effect before the request is forwarded.
        init();
        audioHandler.handleAudioStreamRequested(sourceId, sourceKey);
    }

    public void handleAudioStreamReleased(final String sourceId, final int sourceKey) {

        audioHandler.handleAudioStreamReleased(sourceId, sourceKey);
    }

    public void handleAudioStreamReceived(final String sourceId, final int sourceKey) {
        audioHandler.handleAudioStreamReceived(sourceId, sourceKey);
    }

    public void handleAudioStreamRemoved(String sourceId, int sourceKey) {
        audioHandler.handleAudioStreamRemoved(sourceId, sourceKey);
    }

    public void handleContentWithAudio() {
        audioHandler.handleContentWithAudio();
    }
}
