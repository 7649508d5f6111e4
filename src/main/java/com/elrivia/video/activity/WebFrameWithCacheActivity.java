/*
 * Shows a web page in an AgentWeb view under a top bar, with a back arrow and a reload button. The
 * URL and title arrive as intent extras and are saved across recreation. A JavaScript bridge
 * object is exposed to the page as "android". The page is loaded with caching turned off. Key
 * presses, pause, resume and destroy are forwarded to AgentWeb so the WebView follows the activity
 * lifecycle.
 */
package com.elrivia.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.R;

import app.mvp.base.BaseActivity;
import app.skin.SkinResources;
import app.util2.AgentWebHandler;
import app.util2.LogUtil2;
import app.web.AppWebLayout;

import org.xutils.common.util.LogUtil;

public class WebFrameWithCacheActivity extends BaseActivity {

    public static final String TAG = WebFrameWithCacheActivity.class.getSimpleName();

    public AgentWeb agentWeb;

    public String webUrl;

    public String title;

    /**
     * Set to false by the title middleware when the first page title arrives.
     */
    public boolean firstTitle = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_with_cache;
    }

    public static void start(Activity context, String webUrl, String title) {
        Intent intent = new Intent(context, WebFrameWithCacheActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is read after the saved state. Whenever an intent exists, its extras replace
        // the restored values, even when those extras are null.
        if (savedInstanceState != null) {
            webUrl = savedInstanceState.getString("webUrl");
            title = savedInstanceState.getString("title");
        }
        Intent intent = getIntent();
        if (intent != null) {
            webUrl = intent.getStringExtra("webUrl");
            title = intent.getStringExtra("title");
        }
        // Falls back to the app name when no title was given.
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.app_name);
        }
        initTopBarWithImage(title, true, 0, view -> onBackClick(view));
        addRightImageButton(R.drawable.ic_web_reload, view -> onReloadClick(view));

        LinearLayout webviewParent = (LinearLayout) findViewById(R.id.web_view_parent);
        AbsAgentWebSettings setting = AbsAgentWebSettings.getInstance();
        // The -1, -1 layout params are MATCH_PARENT, so the WebView fills web_view_parent.
        // go(webUrl) starts loading right away.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webviewParent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(SkinResources.getColor(this, R.color.colorheaderBg))
                .setWebChromeClient(chromeClient)
                .setAgentWebWebSettings(setting)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new AppWebLayout(this))
                .useMiddlewareWebChrome(createTitleMiddleware())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(webUrl);
        // This static call turns on remote debugging for every WebView in the app process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(true);
        /**配置与js交互的对象**/
        if (agentWeb != null) {
            // Page scripts reach AgentWebHandler through the global name "android".
            agentWeb.getJsInterfaceHolder().addJavaObject("android", new AgentWebHandler(agentWeb, this));
        }
        // These settings are applied on the same instance given to the builder, after go(webUrl)
        // has been issued.
        setting.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.getWebSettings().setAppCacheEnabled(false);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onReloadClick(View v) {
        // Reloads whatever page the underlying WebView currently shows.
        agentWeb.getWebCreator().getWebView().reload();
    }

    private WebViewClient mWebViewClientInner =
        new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, and no prompt is shown.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                LogUtil.e("Info BaseWebActivity onPageStarted===" + url);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        };

    /**
     * 创建给Title添加中间件的WebChromeTitleMiddleware.
     *
     * @return MiddlewareWebChromeBase
     */
    public MiddlewareWebChromeBase createTitleMiddleware() {
        return new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String titile) {
                super.onReceivedTitle(view, titile);
                // Every title, the first included, is passed to super before this. The first call
                // only flips firstTitle.
                if(firstTitle){
                    firstTitle = false;
                    return ;
                }
            }
        };
    }

    /**
     * Field initializers run before onCreate, so this client is already set when the builder
     * receives it.
     */
    public WebChromeClient chromeClient =
        new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil2.log(TAG + " onProgressChanged: " + newProgress + " WebView: " + view);
            }
        };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb reports it consumed the key, for example by going back in history, the
        // default handling is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("Info", "result:" + requestCode + " result:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        agentWeb = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("webUrl", webUrl);
        outState.putString("title", title);
    }
}
