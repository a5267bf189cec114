/* Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb, not served here): settings applied to the AgentWeb's WebView. */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    // Binds to the WebView and applies the defaults.
    IAgentWebSettings toSetting(WebView webView);

    // The bound WebView's settings; null before the AgentWeb is created.
    WebSettings getWebSettings();
}
