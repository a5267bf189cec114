/*
 * Parses the map returned by an Alipay authorization call. The top-level keys "resultStatus",
 * "result" and "memo" are copied first. The "result" string is then split on "&" into key=value
 * pieces, from which the auth code, open id, result code, target id and user id are read. With
 * removeBrackets set, one leading and one trailing double quote is stripped from each piece's
 * value. Every field is set once in the constructor and only read afterwards through getters.
 */
package com.th.supcom.hlwyy.oauth.zfb;

import android.text.TextUtils;

import java.util.Map;

public class AlipayAuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;
    private String userId;
    private String targetId;

    /**
     * A null map returns at once and leaves every field null; keys other than the three named ones
     * are ignored.
     */
    public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // Example: result "result_code=200&auth_code=\"abc\"&user_id=\"u1\"" splits into three
        // pieces, and with removeBrackets true these give resultCode "200", authCode "abc" and
        // userId "u1".
        String[] resultValue = result.split("&");
        for (String value : resultValue) {
            // Pieces are matched by key prefix; a piece matching none of the five prefixes is
            // skipped.
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);

                continue;
            }

            if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);

                continue;
            }

            if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);

                continue;
            }
            if (value.startsWith("target_id")) {
                targetId = removeBrackets(getValue("target_id=", value), removeBrackets);
            }
            if (value.startsWith("user_id")) {
                userId = removeBrackets(getValue("user_id=", value), removeBrackets);
            }
        }
    }

    /**
     * Strips at most one quote from each end, so "\"ab\"" becomes "ab" and "ab" is returned
     * unchanged; null or empty values, or a false flag, come back as given.
     */
    private String removeBrackets(String value, boolean removeBrackets) {
        if (removeBrackets && !TextUtils.isEmpty(value)) {
            if (value.startsWith("\"")) {
                // The quote is not a regex metacharacter, so this removes just the first
                // character.
                value = value.replaceFirst("\"", "");
            }
            if (value.endsWith("\"")) {
                value = value.substring(0, value.length() - 1);
            }
        }

        return value;
    }

    @Override
    public String toString() {
        // Prints the raw result string rather than the parsed ids.
        return "authCode={" + authCode + "}; " +
                "resultStatus={" + resultStatus + "}; " +
                "memo={" + memo + "}; " +
                "data={" + result + "}";
    }

    /**
     * Assumes data begins with header and returns everything after it, e.g. header "auth_code="
     * and data "auth_code=xyz" give "xyz".
     */
    private String getValue(String header, String data) {
        return data.substring(header.length());
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTargetId() {
        return targetId;
    }
}
