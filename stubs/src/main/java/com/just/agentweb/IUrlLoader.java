/* Stand-in for AgentWeb's IUrlLoader (com.just.agentweb, not served here): loads pages in the AgentWeb's WebView. */
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
