// Stand-in for the video-call SDK's native media sources (vulture.module.call.nativemedia, a native library
// shipped with NemoSDK): the SDK carries no media here, so what is put in goes nowhere and no audio comes out.
package vulture.module.call.nativemedia;

public final class NativeDataSourceManager {

    private NativeDataSourceManager() {
    }

    /** Fills buf with a frame of sourceId's audio; false when there is none. */
    public static boolean getAudioData(String sourceId, int type, byte[] buf, int size, int sampleRate) {
        return false;
    }

    /** Mixes 16-bit little-endian PCM: add into target, clipped. */
    public static void mixAudioBuffer(byte[] target, byte[] add, int size) {
        for (int i = 0; i + 1 < size; i += 2) {
            int s = (short) ((target[i] & 0xff) | target[i + 1] << 8) + (short) ((add[i] & 0xff) | add[i + 1] << 8);
            s = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, s));
            target[i] = (byte) s;
            target[i + 1] = (byte) (s >> 8);
        }
    }

    public static void putAudioData(String sourceId, byte[] data, int size, int sampleRate, long timestamp, int flags) {
    }

    public static void putLoopbackData(String sourceId, byte[] data, int size, int sampleRate, long playTime) {
    }

    public static void putContentData2(String sourceId, byte[] data, int size, int width, int height,
                                       int rotation, int x, int y, boolean isPicture) {
    }
}
