/*
 * Builds a main-looper Handler and discards it; neither constructor argument is kept.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.just.agentweb.AgentWeb;

public class AgentWebHandler {

    public AgentWebHandler(AgentWeb agentWeb, Context context) {
        new Handler(Looper.getMainLooper());
    }

}
