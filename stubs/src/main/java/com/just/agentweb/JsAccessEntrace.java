/* Stand-in for AgentWeb's JsAccessEntrace (com.just.agentweb, not served here): runs JavaScript in the page;
   quickCallJs("fn", "a", "b") runs fn('a','b'). */
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    void callJs(String js, ValueCallback<String> callback);

    default void callJs(String js) {
        callJs(js, null);
    }

    default void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                // Here every argument becomes an escaped single-quoted string, JSON text included,
                // whereas AgentWeb passes a JSON-like argument through unchanged and double-quotes
                // the others unescaped.
                js.append(toJsString(params[i]));
            }
        }
        callJs(js.append(')').toString(), callback);
    }

    default void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    // A single-quoted JavaScript string literal, or null.
    static String toJsString(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("'");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\'': out.append("\\'"); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(c); break;
            }
        }
        return out.append('\'').toString();
    }
}
