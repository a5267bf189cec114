/* Stand-in for XUtil's RegexUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): whole-input regex match. */
package com.xuexiang.xutil.common;

import java.util.regex.Pattern;

public final class RegexUtils {

    private RegexUtils() {
    }

    // True when the whole input matches the regex; null or empty input never matches.
    public static boolean isMatch(String regex, CharSequence input) {
        return regex != null && input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
