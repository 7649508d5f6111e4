/*
 * Runs the audio side of a call: capture, playback, and routing of output to Bluetooth, wired
 * headset, earpiece or speaker. handleCallState starts or stops AudioCapture and AudioPlayer,
 * switches the AudioManager mode, registers headset receivers and takes or releases audio focus.
 * The stream callbacks hand source ids to the capture and the player. resumeAudioState makes every
 * routing decision. It is re-run after call-state changes, stream removal, speaker changes,
 * headset events and focus regain, and reads the shared flags inCall and speakerModeOverride. The
 * mute and focus flags decide whether output is silenced and later restored.
 */
package vulture.module.audio;

import android.content.Context;
import android.log.L;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.valvirex.sdk.otf.NemoSDK;

/**
 * The constructor registers this object as the listener on the instances returned by
 * HeadsetManager.getInstance and AudioFocusManager.getInstance. HeadsetManager keeps a single
 * listener, so a later AudioHandler replaces this one there.
 */
public class AudioHandler implements AudioFocusManager.FocusCallback, HeadsetManager.HeadsetListener {
    private static final String TAG = "AudioHandler";

    private Context context;
    private AudioManager audioManager;
    private CallConfig callConfig;
    private HeadsetManager headsetManager;

    private AudioFocusManager bluetoothHandler;
    private AudioCapture audioCapture;
    private AudioPlayer audioPlayer;

    private boolean inCall = false;
    private boolean captureMuted = false;
    private boolean outputMuted = false;
    /**
     * Holds the output mute state captured when focus was first lost, so a later focus gain
     * unmutes only if the output was not already muted by the user.
     */
    private boolean mutedBeforeFocusLoss = false;
    /**
     * Guards the loss branches so repeated loss events do not overwrite mutedBeforeFocusLoss with
     * the forced mute.
     */
    private boolean focusLost = false;
    /**
     * When true and no headset or Bluetooth is connected, resumeAudioState keeps the speakerphone
     * off instead of turning it on.
     */
    private boolean speakerModeOverride = false;

    public AudioHandler(Context context, CallConfig callConfig) {
        this.context = context;
        audioCapture = new AudioCapture(context);
        audioPlayer = new AudioPlayer();
        audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
        this.callConfig = callConfig;

        L.i(TAG, "AudioHandler Constructor: manufacture = " + Build.MANUFACTURER
                + ", model = " + Build.MODEL + ", version = " + Build.VERSION.RELEASE);

        headsetManager = HeadsetManager.getInstance(context);
        headsetManager.setListener(this);

        bluetoothHandler = AudioFocusManager.getInstance(context);
        bluetoothHandler.setCallback(this);
    }

    public boolean isCaptureMuted() {
        return captureMuted;
    }

    public void close() {
        L.i(TAG, "AudioHandler close");

        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioCapture.stopCapture();
        audioPlayer.stopPlay();
        headsetManager.unregisterReceivers();

        // If the SDK does not default to speaker-on, the override becomes true, so the next
        // routing pass keeps the speaker off until setSpeakerOn(true) is called.
        speakerModeOverride = !NemoSDK.getInstance().isSpeakerOnModeDefault();
        Log.i(TAG, "isSpeakerOnModeDefault==" +  !NemoSDK.getInstance().isSpeakerOnModeDefault() );
    }

    public void restartCapture() {
        // Reconfigures and starts capture only when it is not already ready, so a running capture
        // is never restarted here.
        if (!audioCapture.isReady()) {
            L.i(TAG, "ui request audio, start audio capture again");
            audioCapture.setConfig(
                    callConfig.getAudioSource(),
                    callConfig.getCaptureSampleRate(),
                    !callConfig.isEmbedAecEnabled());
            audioCapture.startCapture();
        }
    }

    public void stopCapture() {
        audioCapture.stopCapture();
    }

    public void handleCallState(final String callState) {
        if ("CALL_STATE_CONNECTED".equals(callState)) {
            inCall = true;
            // inCall is set first so this routing pass chooses MODE_IN_COMMUNICATION and
            // Bluetooth-on, not the idle settings.
            resumeAudioState();

            // initialize audio capture: AudioSource, SampleRate and EchoCancel flag
            //  EchoCancel flag = !embedAEC, software AEC is opposite to Embed AEC.
            audioCapture.stopCapture();
            audioCapture.setConfig(
                    callConfig.getAudioSource(),
                    callConfig.getCaptureSampleRate(),
                    !callConfig.isEmbedAecEnabled());
            audioCapture.startCapture();

            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            headsetManager.registerReceivers();

            bluetoothHandler.requestFocus();
            // Cleared after requesting focus so the next transient loss records the current mute
            // state again.
            focusLost = false;

            // The old player is stopped first: configure replaces the AudioTrack, and startPlay
            // refuses to start while the playing flag is still set.
            audioPlayer.stopPlay();
            audioPlayer.configure(AudioManager.STREAM_VOICE_CALL, callConfig.getPlaybackSampleRate());
            audioPlayer.startPlay();
        } else if ("CALL_STATE_DISCONNECTED".equals(callState)) {
            // Acts only after a connected state was seen, so a repeated or stray disconnect does
            // nothing.
            if (inCall) {
                audioPlayer.setLoopbackSourceId(null);
                audioPlayer.setContentSourceId(null);
                audioPlayer.setPeopleSourceId(null);
                audioPlayer.stopPlay();
                audioCapture.setSourceId("");
                audioCapture.stopCapture();
                audioManager.setMode(AudioManager.MODE_NORMAL);
                headsetManager.unregisterReceivers();
                bluetoothHandler.releaseFocus();
                focusLost = true;
                // The mute and override flags are reset so the next call starts unmuted with
                // default speaker routing.
                outputMuted = false;
                speakerModeOverride = false;
                captureMuted = false;
                inCall = false;
                // With inCall now false, this pass sets MODE_NORMAL and turns Bluetooth SCO off.
                resumeAudioState();
            }
        }
    }

    public void handleAudioStreamRequested(final String sourceId, final int sourceKey) {
        L.i(TAG, "handleAudioStreamRequested sourceId=" + sourceId
                + " sourceKey: " + sourceKey);
        // Only key 0 links a stream to capture and loopback; requests with any other key are
        // logged and ignored.
        if (sourceKey == 0) {
            audioCapture.setSourceId(sourceId);
            audioPlayer.setLoopbackSourceId(sourceId);
        }
    }

    public void handleAudioStreamReleased(final String sourceId, final int sourceKey) {
        L.i(TAG, "handleAudioStreamReleased sourceId = " + sourceId
                + " sourceKey: " + sourceKey);
        if (sourceKey == 0) {
            audioCapture.setSourceId(null);
            audioPlayer.setLoopbackSourceId(null);
        }
    }

    public void handleAudioStreamReceived(final String sourceId, final int sourceKey) {
        L.i(TAG, "AudioHandler handleAudioStreamReceived sourceId = " + sourceId
                + ", sourceKey = " + sourceKey);
        // Key 2 fills the content slot; every other key, including 0, replaces the people slot, so
        // only one stream per slot is played.
        if (sourceKey == 2) {
            audioPlayer.setContentSourceId(sourceId);
        }else {
            audioPlayer.setPeopleSourceId(sourceId);
        }

    }

    public void handleAudioStreamRemoved(String sourceId, int sourceKey) {
        L.i(TAG, "handleAudioStreamRemoved sourceId = " + sourceId + " sourceKey: " +
                sourceKey);
        if (sourceKey == 2) {
            audioPlayer.setContentSourceId(null);
        }else {
            audioPlayer.setPeopleSourceId(null);
        }

        // Routing is re-evaluated after a removal, but not after a stream is received.
        resumeAudioState();
    }

    public void setOutputMuted(boolean muted) {
        // Toggles only on a real change, so repeated calls with the same value are no-ops.
        if (muted != outputMuted) {
            toggleOutputMute();
        }
    }

    public void setCaptureMuted(boolean muted) {
        captureMuted = muted;
        audioCapture.setMute(muted);
    }

    public boolean toggleOutputMute() {
        // XOR with true flips the flag; the new value is pushed to the player and returned.
        outputMuted = outputMuted ^ true;
        Log.i(TAG,"print switchSpeakerMute-->mMuteOutput="+outputMuted);
        audioPlayer.setMute(outputMuted);
        return outputMuted;
    }

    public boolean isOutputMuted() {
        return outputMuted;
    }

    public void setSpeakerOn(boolean on) {
        L.i(TAG, "setSpeakerMute flag:" + on + ", " + " mMuteOutput:" + outputMuted);

        // Turning the speaker off sets the override so routing keeps it off; turning it on clears
        // the override. The resumeAudioState call can still undo the direct change, for example a
        // wired headset forces the speaker off.
        speakerModeOverride = !on;
        if (audioManager.isSpeakerphoneOn() != on) {
            audioManager.setSpeakerphoneOn(on);
        }
        resumeAudioState();
    }

    /**
     * Synchronized so overlapping callers from headset, focus and UI paths apply mode and speaker
     * changes one at a time.
     */
    public synchronized void resumeAudioState() {
        L.i(TAG, "resumeAudioState: bluetooth: " + headsetManager.isHeadsetProfileConnected()
                + ", a2dp: " + headsetManager.isA2dpProfileConnected()
                + ", wired headset: " + headsetManager.isWiredHeadsetConnected());

        // bluetooth has first priority
        if (headsetManager.isHeadsetProfileConnected() || headsetManager.isA2dpProfileConnected()) {
            // bluetooth is available, set bluetooth on if in call.
            headsetManager.setBluetoothOn(inCall);
            // With Bluetooth connected, the mode goes to MODE_NORMAL and the speaker off, whether
            // or not a call is active.
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
        } else {
            // bluetooth is not available, disconnect bluetooth if it is on.
            headsetManager.setBluetoothOn(false);
            if (inCall) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }

            L.i(TAG, "resumeAudioState: before setSpeakerphoneOn, speakerOn: " + audioManager.isSpeakerphoneOn());
            // Priority when Bluetooth is absent: a wired headset wins, then the speaker-off
            // override, otherwise the speaker. For example, no headset and override false turns
            // the speaker on.
            if (headsetManager.isWiredHeadsetConnected()) {
                // switch to wired headset
                audioManager.setSpeakerphoneOn(false);
            } else if (speakerModeOverride) {
                audioManager.setSpeakerphoneOn(false);
            } else {
               // switch to speaker
                audioManager.setSpeakerphoneOn(true);
            }
        }

        L.i(TAG, "resumeAudioState: after setSpeakerphoneOn, speakerOn: " + audioManager.isSpeakerphoneOn());
    }

    @Override
    public void onHeadsetStateChanged(int type, int state) {
        L.i(TAG, "onHeadsetStateChanged type: " + type + ", state: " + state);
        resumeAudioState();
    }

    @Override
    public void onFocusChanged(int focusChange) {
        L.i(TAG, "onAudioFocusStateChanged focusChange: " + focusChange);
        // A transient loss mutes output once and remembers the earlier mute state; later transient
        // losses are ignored until focus returns.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) { //loss transient, but can't duck! -2
            L.i(TAG, "onAudioFocusChange: loss transient!");
            if (!focusLost) {
                focusLost = true;
                mutedBeforeFocusLoss = isOutputMuted();
                setOutputMuted(true);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) { //loss transient can duck, -3
            L.i(TAG, "onAudioFocusChange: loss transient can duck! do nothing");
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) { //gain focus, 1
            L.i(TAG, "onAudioFocusChange: gain focus!");
            // Acts only if a loss was recorded, so a gain without an earlier loss changes nothing.
            if (focusLost) {
                focusLost = false;
                // recover playback if it is not muted before focus loss
                if (!mutedBeforeFocusLoss) {
                    setOutputMuted(false);
                }
                // recover audio routing
                resumeAudioState();
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) { //permanently lose focus, -1
            L.i(TAG, "onAudioFocusChange: loss focus!");
            // A permanent loss records the mute state and marks focus lost but leaves output
            // unmuted; a later gain then reapplies routing.
            if (!focusLost) {
                focusLost = true;
                mutedBeforeFocusLoss = isOutputMuted();
            }
        }

        L.i(TAG, "onAudioFocusChange: done! mFocusLoss is " + focusLost);
    }

    public void handleContentWithAudio() {
        L.i(TAG, "handleContentWithAudio");
        audioCapture.stopCapture();
        // The echo-cancel flag is forced false here, unlike the call-start path, which derives it
        // from the embedded-AEC setting.
        audioCapture.setConfig(
                callConfig.getAudioSource(),
                callConfig.getCaptureSampleRate(),
                false);
        audioCapture.startCapture();
    }
}
