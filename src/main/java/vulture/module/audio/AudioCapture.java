/*
 * Captures mono 16-bit PCM from the microphone on its own thread and pushes each 20 ms block to
 * NativeDataSourceManager under the current source id. setConfig must run first: it builds the
 * AudioRecord, sets bufferSize and, when embedded AEC is requested, attaches an
 * AcousticEchoCanceler to the recorder's session. startCapture then starts the reader thread,
 * which loops while the recording flag is set. stopCapture clears the flag, joins the thread and
 * releases the recorder and canceler, so setConfig must run again before the next capture. When no
 * recorder exists, or recording cannot start, an audio broadcast is sent instead.
 */
package vulture.module.audio;

import android.content.Context;
import android.content.Intent;
import android.log.L;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import vulture.module.call.nativemedia.NativeDataSourceManager;

public class AudioCapture {

    private static final String TAG = "AudioCapture";
    /**
     * Shared by callers and the reader thread: compareAndSet in startCapture keeps a second reader
     * thread from starting, and stopCapture clears it to end the read loop.
     */
    private AtomicBoolean recording = new AtomicBoolean(false);
    private Thread recordingThread;
    /**
     * Volatile so the reader thread sees setSourceId changes; while it is null or empty, blocks
     * are still read but then dropped.
     */
    private volatile String sourceId;
    private AudioRecord audioRecord;
    /**
     * Bytes requested per read, set by createAudioRecord to 20 ms of audio.
     */
    private int bufferSize;
    private AcousticEchoCanceler echoCanceler;
    /**
     * Read once per block, but it only takes effect when usingEmbedAec is true; otherwise captured
     * data is pushed unchanged.
     */
    private volatile boolean mute = false;
    private boolean usingEmbedAec = false;
    private Context context;
    private volatile boolean enabled = true;
    /**
     * Counts pushed blocks; used only to thin out the send logs.
     */
    private int logCount;

    public AudioCapture(Context context){
        this.context = context;
    }

    /**
     * Stores the result of createAudioRecord, which is null on any failure; the echo canceler is
     * attached only when a recorder was built.
     */
    public void setConfig(int audioSource, int sampleRate, boolean usingEmbedAEC) {
        usingEmbedAec = usingEmbedAEC;
        L.i(TAG, "AudioCapture setConfig: audioSource=" + audioSource + ", sampleRate=" + sampleRate +
                ", usingEmbedAEC=" + usingEmbedAEC);

        audioRecord = createAudioRecord(audioSource, sampleRate);

        if (audioRecord == null) {
            L.i(TAG, "AudioCapture getAudioRecord failed");
        } else if (usingEmbedAec) {
            initEchoCanceler(audioRecord.getAudioSessionId());
        }
    }

    /**
     * True between a successful setConfig and the next stopCapture.
     */
    public boolean isReady() {
        return (audioRecord != null);
    }

    public void setMute(boolean mute){
        L.i(TAG, "AudioCapture.setMute from " + this.mute + " to " + mute);
        this.mute =  mute;
    }

    /**
     * A second call while recording returns at the compareAndSet without starting another thread.
     */
    public void startCapture() {
        if (audioRecord == null) {
            sendAudioBroadcast();
            L.w(TAG, "AudioCapture.startCapture failed: recorder is null");
            return;
        }
        L.i(TAG, "AudioCapture.startCapture: sourceId: " + sourceId + ", state: " + audioRecord.getState() + ", sampleRate: " +
                audioRecord.getSampleRate() + ", audioSource: " + audioRecord.getAudioSource());
        if (!recording.compareAndSet(false, true)) {
            L.w(TAG, "AudioCapture.startCapture: isRecording value is not expected");
            return;
        }
        recordingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                L.i(TAG, "AudioCapture.startCapture: Recorder Thread Enter, id: " + recordingThread.getId());
                // Raises the priority so reads keep pace with the 20 ms block rate.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                try {
                    // startRecording runs on the reader thread; if it throws, the thread exits,
                    // and the recording flag stays set until stopCapture clears it.
                    audioRecord.startRecording();
                } catch (Exception e) {
                    L.w(TAG, "AudioCapture.startCapture: startRecording failed, message is " + e.getMessage());
                    setEnabled(false);
                    sendAudioBroadcast();
                    return;
                }
                L.i(TAG, "AudioCapture.startCapture: recoder is started");
                final byte data[] = new byte[bufferSize];
                // silent buffer sent instead of captured data while muted with embedded AEC
                final byte mutedData[] = new byte[bufferSize];
                L.i("AUDIO_SEND", "mSourceId: " + sourceId + " data.length: " + (mute && usingEmbedAec ? mutedData : data).length + " sampleRate: " + bufferSize);

                while (recording.get()) {
                    int ret = audioRecord.read(data, 0, bufferSize);
                    // Every read, including errors, updates the enabled flag. A non-positive
                    // result also sends the audio broadcast, so repeated failures broadcast on
                    // each pass.
                    // On a read error or an empty read no data is pushed. The loop backs off 5 ms
                    // and retries until recording is cleared.
                    if (!handleReadResult(ret)) {
                        L.i(TAG, "AudioCapture.startCapture: Recording Thread read data error, ret=" + ret);
                        SystemClock.sleep(5);
                        continue;
                    }


                    // Blocks read while no source id is set are read and discarded, which keeps
                    // the recorder drained.
                    if (!android.text.TextUtils.isEmpty(sourceId)) {
                        logCount++;
                        // The timestamp is in 100 ns units: a nanoTime of 2,000,000,000 gives
                        // 20,000,000.
                        NativeDataSourceManager.putAudioData(sourceId, (mute && usingEmbedAec ? mutedData : data), bufferSize,audioRecord.getSampleRate(),  (System.nanoTime()/100), -1);


                        // Below 1000 blocks every 50th is logged (for example 950); from 1000 on
                        // only every 100th, so 1050 is skipped and 1100 is logged.
                        if (logCount % 50 == 0 && logCount < 1000) {
                            L.i("AUDIO_SEND", "logCount: " + logCount + " timestamp: " + System.nanoTime()/100);
                        } else if (logCount % 100 == 0) {
                            L.i("AUDIO_SEND", "logCount: " + logCount + " timestamp: " + System.nanoTime()/100);
                        }
                    }
                }
                try {
                    // Stopping on the reader thread, after the loop ends, keeps stop from
                    // overlapping a read in progress.
                    audioRecord.stop();
                } catch (Exception e) {
                    L.w(TAG, "AudioCapture.startCapture: stop recoder failed");
                }
                L.i(TAG, "AudioCapture.startCapture: Recorder Thread Exit");
            }
        }, "Audio Recorder");

        recordingThread.start();
    }

    /**
     * For example, ret 640 returns true; ret 0 or a negative AudioRecord error code returns false.
     */
    private boolean handleReadResult(int ret) {
        boolean enabled = ret > 0;
        setEnabled(enabled);
        if (!enabled) {
            sendAudioBroadcast();
        }

        return enabled;
    }

    /**
     * Sends an intent with only an action and no extras, so receivers react to the action alone.
     */
    private void sendAudioBroadcast() {
        Intent intent = new Intent("com.dragoon.android.broadcast.audio");
        context.sendBroadcast(intent);
    }

    public void stopCapture() {
        L.i(TAG, "AudioCapture.stopCapture enter");
        // Mute is reset even when there is no recorder to stop.
        mute = false;
        if (audioRecord == null) {
            L.w(TAG, "AudioCapture.stopCapture failed: recorder is null");
            return;
        }
        recording.set(false);

        if (recordingThread != null) {
            try {
                // The join waits until the loop sees the cleared flag and stops the recorder, so
                // release below never runs while the thread still uses it. If the join is
                // interrupted, the thread field is still cleared and the recorder still released.
                recordingThread.join();
            } catch (InterruptedException e) {
                L.w(TAG, "AudioCapture.stopCapture: recordingThread join failed, message is " + e.getMessage());
            } finally {
                recordingThread = null;
            }
        }
        if (null != audioRecord) {
            try {
                audioRecord.release();
            } catch (Exception e) {
                L.w(TAG, "AudioCapture.startCapture: release recoder failed, message is " + e.getMessage());
            } finally {
                audioRecord = null;
            }
        }
        // The echo canceler is released after its recorder.
        releaseEchoCanceler();
        L.i(TAG, "AudioCapture.stopCapture exit");
    }

    /**
     * Also writes this.audioRecord and bufferSize as side effects, and returns null on a bad
     * sample rate, on a recorder that fails to initialize, or on any exception.
     */
    private AudioRecord createAudioRecord(int audioSource, int sampleRate) {
        AudioRecord audioRecord = null;
        try {
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            if (minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
                L.w(TAG, "AudioRecord.getAudioRecord: getMinBufferSize failed, audioSource=" + audioSource +
                        ", sampleRate = " + sampleRate);
                return null;
            }

            // 20 ms of 16-bit mono PCM
            bufferSize = 2 * 20 * sampleRate / 1000;
            // The recorder's internal buffer always exceeds one read. At 16000 Hz bufferSize is
            // 640: with a minimum of 1280 the buffer becomes 2560, and with a minimum of 512 it
            // becomes 1152.
            if (bufferSize > minBufferSize) {
                minBufferSize = bufferSize + minBufferSize;
            } else {
                minBufferSize = minBufferSize * 2;
            }
            this.audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, minBufferSize);
            // An uninitialized recorder is released at once so its native resources are not held.
            if (this.audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                L.w(TAG, "AudioRecord.getAudioRecord: try audioSource (" + audioSource + "),  sampleRate (" + sampleRate + ") failed.");
                this.audioRecord.release();
                this.audioRecord = null;

                return null;
            } else {
                L.i(TAG, "AudioCapture.getAudioRecord successful, sampleRate = " + sampleRate + ", audioSource = " + audioSource +
                        ", bufferSize = " + minBufferSize);

                audioRecord = this.audioRecord;
            }

            return audioRecord;
        } catch (Exception e) {
            L.w(TAG, "AudioCapture.getAudioRecord failed, sampleRate = " + sampleRate + ", audioSource = " + audioSource + ", error: "
                    + e.getMessage());
            return null;
        }
    }

    /**
     * Gives up on a negative session id, on a device without AEC, or when create fails. Otherwise
     * it returns the canceler's enabled state after it is enabled.
     */
    private boolean initEchoCanceler(int audioSession) {
        if (audioSession < 0) {
            L.w(TAG, "AudioCapture.initAEC: bad audioSession " + audioSession);
            return false;
        }
        if (!AcousticEchoCanceler.isAvailable()) {
            L.w(TAG, "AudioCapture.initAEC: AcousticEchoCanceler.isAvailable() false");
            return false;
        }
        try {
            echoCanceler = AcousticEchoCanceler.create(audioSession);
            if (null == echoCanceler) {
                L.w(TAG, "AudioCapture.initAEC: canceler create fail");
                return false;
            }
        } catch (Exception ex) {
            L.w(TAG, "AudioCapture.initAEC: create aec exception, " + ex.getMessage());
            return false;
        }

        echoCanceler.setEnabled(true);
        L.i(TAG, "AudioCapture.initAEC: canceler Enabled = " + echoCanceler.getEnabled());

        return echoCanceler.getEnabled();
    }

    /**
     * Returns false when no canceler exists; otherwise it disables and releases the canceler and
     * clears the field so a later setConfig can attach a new one.
     */
    private boolean releaseEchoCanceler() {
        if (null == echoCanceler) {
            return false;
        }
        L.i(TAG, "AudioCapture.releaseAEC");
        echoCanceler.setEnabled(false);
        echoCanceler.release();
        echoCanceler = null;

        return true;
    }

    /**
     * Volatile because both callers and the reader thread write it.
     */
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    /**
     * Can change during capture: the next block is pushed under the new id.
     */
    public void setSourceId(String sourceId){
        this.sourceId = sourceId;
    }
}
