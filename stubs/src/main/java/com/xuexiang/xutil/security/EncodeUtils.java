/* Stand-in for XUtil's EncodeUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): URL encoding. */
package com.xuexiang.xutil.security;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String urlEncode(String input) {
        return urlEncode(input, "UTF-8");
    }

    // URL-encodes in the given charset; null gives "", an unknown charset returns the input unchanged.
    public static String urlEncode(String input, String charsetName) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        try {
            return URLEncoder.encode(input, charsetName);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return input;
        }
    }
}
