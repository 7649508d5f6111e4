/*
 * Watches connectivity and posts the active network's state to the event bus, but only when it
 * differs from the last state seen. A refresh can come from the constructor, from a connectivity
 * broadcast to this registered receiver, or from bus event 4163. Each refresh reads
 * ConnectivityManager's active network and turns it into a NetworkState. That state is compared
 * with lastState on an io thread, and lastState is the only state kept between calls. A changed
 * state goes out as event 1000.
 */
package com.valvirex.sdk.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.log.L;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.NetworkState;
import android.util.NetworkStates;

import com.valvirex.rxbus.Event;
import com.valvirex.rxbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NetworkManager extends BroadcastReceiver {

    private static final String TAG = "NetworkManager";

    private static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    private boolean registered;

    private final EventBus eventBus;

    private NetworkState lastState;

    private Context context;

    @Inject
    public NetworkManager(Context context, EventBus eventBus) {
        this.eventBus = eventBus;
        // Registration uses the parameter, so it can run before the field is set;
        // refreshNetworkState reads the field and has to follow the assignment.
        register(context);
        this.context = context;
        refreshNetworkState();
        // Each event with code 4163 triggers another read of the active network; the event is only
        // logged.
        eventBus.observe(4163).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                handleNetworkState((Event) o);
            }

            public void handleNetworkState(Event event) {
                L.i("NetworkManager", "handleNetworkState: " + event.toString());
                refreshNetworkState();
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        L.i(TAG, "onReceive called, context=" + context + ", intent=" + intent);
        // Broadcasts with any other action are ignored.
        if (!CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        refreshNetworkState();
    }

    public void refreshNetworkState() {
        // Without a context nothing is read, and lastState keeps its old value.
        if (context == null) {
            L.e(TAG, "Context is null.");
            return;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            observeNetworkInfo(networkInfo);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "handleNetworkState exception, " + e.getMessage());
        }
    }

    private void observeNetworkInfo(NetworkInfo networkInfo) {
        // Runs the comparison on Schedulers.io() scheduler threads, so lastState can be read and
        // written from several threads without locking.
        Observable.just(NetworkStates.fromInfo(networkInfo))
                .observeOn(Schedulers.io())
                .filter(this::hasStateChanged)
                .subscribe(this::onStateChanged, NetworkManager::logError);
    }

    /**
     * Example: while lastState is null, the first state passes and is stored. A following equal
     * state returns false and nothing is posted. A different state replaces lastState and passes.
     * Equality comes from NetworkState.equals.
     */
    private boolean hasStateChanged(NetworkState currentState) {
        boolean unchanged = lastState != null && lastState.equals(currentState);
        if (!unchanged) {
            lastState = currentState;
        }
        return !unchanged;
    }

    private void onStateChanged(NetworkState state) {
        sendNetworkState(state);
    }

    private static void logError(Throwable throwable) {
        L.i(TAG, "error: " + throwable.getMessage());
    }

    public void register(Context context2) {
        registered = true;
        context2.registerReceiver(this, new IntentFilter(CONNECTIVITY_ACTION));
    }

    /**
     * Public, so a caller can post a state directly and skip the change check; it is wrapped as
     * event 1000 with the state as data.
     */
    public void sendNetworkState(NetworkState newNetworkState) {
        L.i(TAG, "sendNetworkState called, state=" + newNetworkState);
        eventBus.post(Event.withData(1000, newNetworkState));
    }
}
