/*
 * Gives AgentWeb a single WebView created for the activity. getLayout and getWebView return the
 * same instance, so the page view is also the whole layout.
 */
package app.web;

import android.app.Activity;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;

/**
 * The web screens' layout for AgentWeb: one WebView, which is its own layout.
 */
public class AppWebLayout implements IWebLayout<WebView, WebView> {

    private final WebView webView;

    public AppWebLayout(Activity activity) {
        webView = new WebView(activity);
    }

    @Override
    public WebView getLayout() {
        return webView;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
