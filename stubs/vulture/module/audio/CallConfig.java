// Stand-in for the video-call SDK's audio settings (vulture.module.audio.CallConfig, shipped with NemoSDK):
// what the SDK's audio module reads from its config (com.valvirex.sdk.module.config.BaseConfig implements it).
package vulture.module.audio;

public interface CallConfig {
    int getAudioSource();

    void setAudioSource(int audioSource);

    int getSampleRate();

    int getOutputSampleRate();

    boolean isLowLatencyEnabled();

    String getVideoMaxResolutionTx();

    void setVideoMaxResolutionTx(String resolution);

    default int getCaptureSampleRate() {
        return getSampleRate();
    }

    default int getPlaybackSampleRate() {
        return getOutputSampleRate();
    }

    /** There is no media engine here, so no echo canceller of its own: the device's is used. */
    default boolean isEmbedAecEnabled() {
        return false;
    }
}
