package vulture.module.audio;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.log.L;
import android.media.AudioManager;

/**
 * A single shared instance tracks wired headset, Bluetooth SCO and A2DP state and drives SCO on or
 * off. The receiver updates the flags from broadcasts and notifies the one listener, with type 0
 * for wired headset events and type 1 for Bluetooth events. These flags change only while the
 * receiver is registered, between registerReceivers and unregisterReceivers. The profile queries
 * instead ask the Bluetooth adapter directly on each call. setBluetoothOn records the desired SCO
 * state, and each SCO broadcast reapplies it.
 */
public class HeadsetManager {

    private static HeadsetManager instance;
    private HeadsetListener listener;
    private boolean wiredHeadsetConnected = false;
    private boolean scoConnected = false;
    private boolean a2dpConnected = false;
    /**
     * The last value requested by setBluetoothOn; each SCO state broadcast reapplies it through
     * setBluetoothScoOn.
     */
    private boolean targetBluetoothOn = false;
    private BroadcastReceiver headsetReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    L.i("HeadsetManager","Headset action:" + action);
                    if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
                        // Any state other than 1, including a missing extra read as 0, marks the
                        // wired headset disconnected.
                        int state = intent.getIntExtra("state", 0);
                        L.i("HeadsetManager","wired headset state:" + state + ", name:" + intent.getStringExtra("name"));
                        if (state == 1) {
                            wiredHeadsetConnected = true;
                        } else {
                            wiredHeadsetConnected = false;
                        }
                        if (listener != null) {
                            listener.onHeadsetStateChanged(0, state);
                        }

                    } else if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
                        int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                        L.i("HeadsetManager", "bluetooth state: " + state + ", mTargetBluetoothOn: " + targetBluetoothOn);
                        // Applied on every SCO update, including intermediate states, so SCO
                        // routing follows the requested state once the link changes.
                        audioManager.setBluetoothScoOn(targetBluetoothOn);
                        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                            scoConnected = true;
                        } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                            scoConnected = false;
                        }

                        // report SCO changes only while a2dp is not connected
                        if (listener != null && !a2dpConnected && (state == AudioManager.SCO_AUDIO_STATE_CONNECTED || state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED)) {
                            listener.onHeadsetStateChanged(1, state);
                        }
                    } else if (action.equals(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)) {
                        int state = intent.getIntExtra(BluetoothA2dp.EXTRA_STATE, -1);
                        L.i("HeadsetManager", "bluetooth a2dp state: " + state);
                        if (state == BluetoothA2dp.STATE_CONNECTED) {
                            a2dpConnected = true;
                        } else if (state == BluetoothA2dp.STATE_DISCONNECTED) {
                            a2dpConnected = false;
                        }

                        // report a2dp changes only while SCO is not connected
                        if (listener != null && !scoConnected && (state == BluetoothA2dp.STATE_CONNECTED || state == BluetoothA2dp.STATE_DISCONNECTED)) {
                            listener.onHeadsetStateChanged(1, state);
                        }
                    }
                }
            };
    private Context context;
    private AudioManager audioManager;
    private BluetoothAdapter bluetoothAdapter;

    private HeadsetManager(Context context) {
        this.context = context;
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // The adapter lookup is wrapped in a try; if it throws, the adapter stays null and both
        // profile checks report false.
        if (bluetoothAdapter == null) {
            try {
                bluetoothAdapter =  BluetoothAdapter.getDefaultAdapter();
            } catch (java.lang.RuntimeException e) {
                L.w("HeadsetManager", "BluetoothManager.getInstance: get default bluetooth adapter faild, message is " +
                        e.getMessage());
            }
        }
    }

    /**
     * The Context passed on the first call is kept; later calls return the same instance and
     * ignore their argument.
     */
    public static HeadsetManager getInstance(Context context) {
        if (instance == null) {
            instance = new HeadsetManager(context);
        }
        return instance;
    }

    public void setListener(HeadsetListener listener) {
        this.listener = listener;
    }

    public void setBluetoothOn(boolean on) {
        L.i("HeadsetManager","setBluetoothOn on: " + on + ", mIsBluetoothConnected: " + scoConnected
                + ", isBluetoothScoOn = " + audioManager.isBluetoothScoOn());
        targetBluetoothOn = on;
        // When the request differs from the tracked SCO link, the link is started or stopped; the
        // receiver then updates scoConnected.
        if (on != scoConnected) {
            if (on) {
                audioManager.startBluetoothSco();
            } else {
                audioManager.setBluetoothScoOn(false);
                audioManager.stopBluetoothSco();
            }
        } else if (on != audioManager.isBluetoothScoOn()) {
            // connect state does not match SCO state, return to a known state first.
            if (!audioManager.isBluetoothScoOn()) {
                audioManager.startBluetoothSco();
            }
            audioManager.setBluetoothScoOn(on);
        }
    }

    public void registerReceivers() {
        IntentFilter audioFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        audioFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        audioFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        // Registering more than once with the same receiver is not guarded here; the call-connect
        // path registers on each connected state.
        context.registerReceiver(headsetReceiver, audioFilter);
    }

    public void unregisterReceivers() {
        try {
            // Exceptions are caught so unregistering a receiver that is not registered, as on a
            // close after a disconnect, only logs a warning.
            context.unregisterReceiver(headsetReceiver);
        } catch (java.lang.Exception e) {
            L.w("HeadsetManager", "BluetoothManager.unregister: unregister receiver faild, message is " +
                    e.getMessage());
        }
    }

    public boolean isWiredHeadsetConnected() {
        return wiredHeadsetConnected;
    }

    public boolean isHeadsetProfileConnected() {
        if (bluetoothAdapter == null) {
            return false;
        }
        // Queries the adapter on each call instead of using the broadcast flags, so the result is
        // current even while the receiver is unregistered.
        return bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothAdapter.STATE_CONNECTED;
    }

    public boolean isA2dpProfileConnected() {
        if (bluetoothAdapter == null) {
            return false;
        }
        return bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothAdapter.STATE_CONNECTED;
    }

    public interface HeadsetListener {
        void onHeadsetStateChanged(int type, int state);
    }
}
