/*
 * Turns one dictation result JSON into text by joining, in order, the first candidate word of each
 * ws entry. Entries without cw or without a first object are skipped. Parse errors are caught and
 * logged, and the text gathered so far is returned.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讯飞语音听写（iat）结果解析。
 * 结果形如 {"sn":1,"ls":true,"ws":[{"bg":0,"cw":[{"sc":0,"w":"词"}]}]}，
 * 依次取每个 ws[i].cw[0].w 拼成文字。
 */
public class XunFeiJsonParserUtil {

    /**
     * 解析听写结果，返回识别出的文字；无法解析时返回已解析的部分（可能为空串）
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        if (json == null || json.isEmpty()) {
            return ret.toString();
        }
        try {
            // Only this constructor can throw here, because the opt methods return null or
            // defaults instead; malformed JSON therefore yields an empty string.
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.optJSONArray("ws");
            if (words == null) {
                return ret.toString();
            }
            for (int i = 0; i < words.length(); i++) {
                JSONObject word = words.optJSONObject(i);
                if (word == null) {
                    continue;
                }
                // 转写结果词，默认取第一个候选
                JSONArray items = word.optJSONArray("cw");
                if (items == null || items.length() == 0) {
                    continue;
                }
                JSONObject obj = items.optJSONObject(0);
                if (obj != null) {
                    // optString gives an empty string when w is missing, so that word adds
                    // nothing. Two entries with w "ab" and "c" give "abc".
                    ret.append(obj.optString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
