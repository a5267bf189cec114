/* Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served here): only its OpenOtherPageWays choice,
   which com.just.agentweb.WebViewClient applies to links with non-web schemes. */
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        // Hand such links to whatever app handles them.
        DERECT,
        // Swallow such links: no other app is opened.
        DISALLOW
    }
}
