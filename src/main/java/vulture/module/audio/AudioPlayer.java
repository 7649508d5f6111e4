/*
 * Plays mono 16-bit PCM through an AudioTrack on a dedicated urgent-priority thread. Each loop
 * pulls a 20 ms frame for the people source from NativeDataSourceManager, mixes in the content
 * source when it has data, and can hand the frame to a loopback source with its estimated play-out
 * time before writing it. Calls go configure, then startPlay, then stopPlay; stopPlay releases the
 * track, so configure must run again before the next start. The source ids and the mute flag are
 * volatile and are re-read on every loop pass, so setters take effect on the next frame.
 */
package vulture.module.audio;

import android.log.L;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import vulture.module.call.nativemedia.NativeDataSourceManager;

public class AudioPlayer {

    private AudioTrack audioTrack;
    private Thread playbackThread;
    /**
     * Set by startPlay through compareAndSet and cleared by stopPlay; the playback loop exits once
     * it reads false.
     */
    private AtomicBoolean playing = new AtomicBoolean(false);
    private volatile boolean muted = false;

    private volatile String peopleSourceId = null;
    private volatile String contentSourceId = null;
    private volatile String loopbackSourceId = null;

    public void configure(int streamType, int sampleRate)
    {
        L.i("AudioPlay", "AudioPlay config input: streamType=" + streamType
        + ", sampleRate=" + sampleRate);
        // The minimum buffer size is used as the track buffer, so little audio is queued beyond
        // what the loop has just written.
        int minbufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat
                .CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try
        {
            audioTrack = new AudioTrack(
                    streamType,
                    sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    minbufferSize,
                    AudioTrack.MODE_STREAM);

            L.i("AudioPlay", "AudioPlay config success: minBufferSize = " + minbufferSize
            + ", sampleRate = " + audioTrack.getSampleRate());
        } catch (Exception e)
        {
            // On failure audioTrack keeps its previous value, which is null after a stopPlay, so
            // startPlay then returns early.
            L.w("AudioPlay", "AudioPlay construct: create audio tracker failed, message is " + e.getMessage());
        }
    }

    public void startPlay() {
        if (audioTrack == null) {
            L.w("AudioPlay", "startPlay: audioTracker is null");
            return;
        }

        L.i("AudioPlay", "startPlay: sampleRate: " + audioTrack.getSampleRate());
        // Only one playback thread may run; a second start while playing is rejected without
        // creating a thread.
        if (!this.playing.compareAndSet(false, true)) {
            L.w("AudioPlay", "startPlay: isAudioTracking value is not expected");
            return;
        }

        playbackThread = new Thread(new Runnable() {
            @Override
            public void run() {

                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                L.i("AudioPlay", "startPlay: tracking thread enter, id: " + playbackThread.getId());


                try
                {
                    audioTrack.play();
                }
                catch(Exception e)
                {
                    L.w("AudioPlay", "startPlay: audioTracker play failed, message is " + e.getMessage());
                    // Returning here leaves the playing flag true, so startPlay rejects later
                    // starts until stopPlay clears it.
                    return;
                }

                // x 2 is for bytes per sample, / 1000 converts ms to s, x 20 ms is the frame length.
                final int frameSize = audioTrack.getSampleRate() * 2 * 20 /1000;
                // At 48000 Hz, frameSize is 48000 * 2 * 20 / 1000 = 1920 bytes; every buffer and
                // read uses this size.
                final byte[] peopleSourceData = new byte[frameSize];
                final byte[] contentSourceData = new byte[frameSize];
                // renderData is never filled, so it keeps its zeroed initial contents; writing it
                // while muted plays silence and keeps the loop paced by the track.
                final byte[] renderData = new byte[frameSize];
                // Running count of bytes accepted by the track, used to estimate how much audio is
                // still queued.
                long totalCount = 0;

                while (playing.get()) {
                    if(peopleSourceId != null)
                    {
                        boolean gotAudioData = NativeDataSourceManager.getAudioData(peopleSourceId, 0, peopleSourceData, frameSize, audioTrack.getSampleRate());
                        if(!gotAudioData)
                        {
                            L.w("AudioPlay", "DataSourceManager.getAudioData failed, sourceId: " + peopleSourceId);
                            // After a failed read the frame is zeroed, so stale data is never
                            // replayed, and the short sleep stops the loop from spinning.
                            SystemClock.sleep(5);
                            Arrays.fill(peopleSourceData, (byte)0);
                        }
                    } else {
                        // With no people source the frame is silence, but content can still be
                        // mixed into it below.
                        Arrays.fill(peopleSourceData, (byte)0);
                    }

                    if (contentSourceId != null) {
                        boolean gotAudioData = NativeDataSourceManager.getAudioData(contentSourceId, 2, contentSourceData, frameSize, audioTrack.getSampleRate());
                        if (gotAudioData) {
                            // Content is mixed into the people buffer in place, so the people
                            // buffer becomes the rendered frame.
                            NativeDataSourceManager.mixAudioBuffer(peopleSourceData, contentSourceData, frameSize);
                        }
                    }

                    // feed the rendered frame back with its estimated play-out time
                    if(loopbackSourceId != null)
                    {
                        // The playback head counts frames, and one mono 16-bit frame is 2 bytes,
                        // so this is the number of bytes written but not yet played.
                        long totalPlayBytes = (totalCount - audioTrack.getPlaybackHeadPosition() * 2);
                        if(totalPlayBytes < 0)
                        {
                            L.w("AudioPlay", "AudioPlay something wrong, sourceId: " + peopleSourceId + ", totalCount = " + totalCount + ", remainData = " + totalPlayBytes);
                            // A negative backlog raises totalCount to match the head, so later
                            // estimates start from zero queued audio.
                            totalCount -= totalPlayBytes;
                            totalPlayBytes = 0;
                        }
                        // Time is in 100-nanosecond units: nanoTime / 100 plus queued bytes * 10^7
                        // / (rate * 2). At 16000 Hz with 640 bytes queued, that adds 640 * 10^7 /
                        // 32000 = 200000 units, which is 20 ms.
                        long endTimeNs = (System.nanoTime() / 100) + (totalPlayBytes * 10000 * 1000 / (audioTrack.getSampleRate() * 2));
                        // The loopback gets the same data that is written next, silence while
                        // muted, so its content matches what is heard.
                        NativeDataSourceManager.putLoopbackData(loopbackSourceId, muted? renderData: peopleSourceData, frameSize, audioTrack.getSampleRate(), endTimeNs);
                    }
                    int result = audioTrack.write(muted? renderData: peopleSourceData, 0, frameSize);
                    // A short write is logged and followed by a brief sleep; it is not retried.
                    if(result != frameSize) {
                        L.i("AudioPlay", "startPlay: Tracker Thread error with result=" + result);
                        SystemClock.sleep(5);
                    }
                    // Negative results are error codes, so only non-negative counts add to
                    // totalCount.
                    if(result>=0)
                    {
                        totalCount += result;
                    }
                }
                try{
                    audioTrack.stop();
                } catch(Exception e) {
                    L.w("AudioPlay", "startPlay: audioTracker stop failed, message is " + e.getMessage());
                }
                L.i("AudioPlay", "startPlay: audio tracking thread exit");
            }
        }, "Audio Tracker");
        playbackThread.start();
    }

    /**
     *  stop play
     */
    public void stopPlay()
    {
        L.i("AudioPlay", "stopPlay: stop play");

        // Mute is cleared on every stop, so the next session starts unmuted even if the handler's
        // outputMuted flag is still true.
        muted = false;
        if (this.audioTrack == null)
        {
            L.i("AudioPlay", "stopPlay: stop play failed, audioTracker is null");
            return;
        }
        // Clearing the flag lets the loop exit; join then waits for the thread to stop the track
        // before it is released.
        this.playing.set(false);

        if (playbackThread != null) {
            try {
                playbackThread.join();
            } catch (InterruptedException ie) {
                L.w("AudioPlay", "stopPlay: audioTrackingThread join failed, message is " + ie.getMessage());
            } finally {
                playbackThread = null;
            }
        }

        if (this.audioTrack != null)
        {
            try{
                this.audioTrack.release();
            } catch(Exception e) {
                L.w("AudioPlay", "startPlay: audioTracker release failed, message is " + e.getMessage());
            }
            finally {
                this.audioTrack = null;
            }

        }
    }

    public void setMute(Boolean muted) {
        L.i("AudioPlay", "setMute: change mute from " + this.muted + " to " + muted);
        this.muted = muted;
    }

    public void setPeopleSourceId(String sourceId) {
        L.i("AudioPlay", "setPeopleSourceId: source id from " + peopleSourceId + " to " + sourceId);
        this.peopleSourceId = sourceId;
    }

    public void setContentSourceId(String sourceId) {
        L.i("AudioPlay", "setContentSourceId: source id from " + this.contentSourceId + " to " + sourceId);
        this.contentSourceId = sourceId;
    }

    public void setLoopbackSourceId(String sourceId) {
        L.i("AudioPlay", "setLoopbackSourceId: source id from " + loopbackSourceId + " to " + sourceId);
        this.loopbackSourceId =sourceId;
    }
}
