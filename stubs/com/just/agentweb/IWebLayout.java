// Stand-in for AgentWeb's IWebLayout (com.just.agentweb; AgentWeb is not served): a page's own layout for the WebView
// AgentWeb shows, and that WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    V getLayout();

    T getWebView();
}
