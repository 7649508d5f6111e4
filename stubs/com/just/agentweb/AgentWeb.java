// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: a WebView (the page's IWebLayout, or a plain
// one) put into the given parent with a progress line, the main-frame error view, JavaScript objects, back-key
// navigation and the WebView's lifecycle, on android.webkit.WebView.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /** Kept for the callers; JavaScript objects are added as given on the Android versions the app runs on. */
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private WebChromeClient chromeClient;
        private MiddlewareWebChromeBase middleware;
        private AbsAgentWebSettings settings = AbsAgentWebSettings.getInstance();
        private IWebLayout<?, ?> webLayout;
        private final DefaultWebClient webClient = new DefaultWebClient();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** clickViewId -1: the whole error view reloads the page when tapped. */
        public AgentBuilder setMainFrameErrorView(int layoutId, int clickViewId) {
            webClient.errorLayoutId = layoutId;
            webClient.clickViewId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            this.middleware = middleware;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            webClient.openOtherPageWays = ways;
            return this;
        }

        /** The chrome calls run middleware first, then the page's client, then the progress line. */
        public AgentWeb createAgentWeb() {
            WebView webView = webLayout != null ? webLayout.getWebView() : new WebView(activity);
            View layout = webLayout != null ? webLayout.getLayout() : webView;
            FrameLayout container = new FrameLayout(activity);
            container.addView(layout, new FrameLayout.LayoutParams(-1, -1));
            WebChromeClient chain = new WebChromeClient();
            if (indicatorColor != null) {
                ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                progress.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                container.addView(progress, new FrameLayout.LayoutParams(-1,
                        (int) (2 * activity.getResources().getDisplayMetrics().density)));
                chain = new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progress.setProgress(newProgress);
                        progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    }
                };
            }
            if (chromeClient != null) {
                chromeClient.delegate = chain;
                chain = chromeClient;
            }
            if (middleware != null) {
                middleware.delegate = chain;
                chain = middleware;
            }
            webView.setWebChromeClient(chain);
            webView.setWebViewClient(webClient);
            webClient.container = container;
            settings.bind(webView);
            parent.addView(container, layoutParams);
            return new AgentWeb(webView);
        }
    }

    /**
     * ready, getJsInterfaceHolder, getWebCreator and getWebLifeCycle all return this object here,
     * where AgentWeb hands back separate PreAgentWeb, JsInterfaceHolder, WebCreator and
     * WebLifeCycle objects.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    /** Makes obj's @JavascriptInterface methods callable from the page as window.name. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public AgentWeb addJavaObject(String name, Object obj) {
        webView.addJavascriptInterface(obj, name);
        return this;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    /**
     * Only the WebView's own onPause and onResume run here, while AgentWeb's lifecycle also pauses
     * the WebView timers on pause and resumes them on resume.
     */
    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        ViewGroup container = (ViewGroup) webView.getParent();
        if (container != null) {
            container.removeView(webView);
        }
        webView.destroy();
    }

    /** Back goes back in the page's history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
