// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb; AgentWeb is not served): keeps http(s) links in the
// WebView, asks before handing any other link to another app, and covers the page with the error view when the
// main frame fails to load.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends android.webkit.WebViewClient {

    /**
     * Only ASK exists here, while AgentWeb also has DERECT, which opens the other app at once, and
     * DISALLOW.
     */
    public enum OpenOtherPageWays { ASK }

    OpenOtherPageWays openOtherPageWays;
    int errorLayoutId;
    int clickViewId;
    ViewGroup container;
    private View errorView;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        if (openOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage("是否打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (d, w) -> {
                        try {
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    })
                    .show();
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame() || errorLayoutId == 0 || container == null || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(view.getContext()).inflate(errorLayoutId, container, false);
        View reload = clickViewId == -1 ? errorView : errorView.findViewById(clickViewId);
        if (reload != null) {
            reload.setOnClickListener(v -> {
                container.removeView(errorView);
                errorView = null;
                view.reload();
            });
        }
        container.addView(errorView);
    }
}
