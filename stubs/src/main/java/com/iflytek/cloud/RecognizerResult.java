/* Stand-in for iFlytek MSC's RecognizerResult (Msc.jar, not served here): one result segment as an iat JSON string. */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
