// Stand-in for AgentWeb's WebViewClient (com.just.agentweb; AgentWeb is not served): the WebViewClient base a page's
// client extends.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
