// Stand-in for AgentWeb's MiddlewareWebChromeBase (com.just.agentweb; AgentWeb is not served): a chrome client that
// AgentWeb calls before the page's own one.
package com.just.agentweb;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
