// Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb; AgentWeb is not served): the settings of the
// WebView AgentWeb creates, with JavaScript and DOM storage on.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class AbsAgentWebSettings {

    private WebSettings webSettings;

    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    void bind(WebView webView) {
        // Only these two settings are made here; AgentWeb also sets zoom, caching and file access.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }

    /** The bound WebView's settings; null before AgentWeb is created. */
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
