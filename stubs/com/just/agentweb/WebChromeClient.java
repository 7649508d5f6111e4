// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb; AgentWeb is not served): a chrome client that hands
// each call on to the next client of AgentWeb's chain.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    android.webkit.WebChromeClient delegate;

    /**
     * Only progress and title calls reach the next client here, while AgentWeb's WebChromeClient
     * passes every chrome call on.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }
}
