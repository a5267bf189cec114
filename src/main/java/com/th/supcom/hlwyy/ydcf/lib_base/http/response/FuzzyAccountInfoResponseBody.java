/*
 * Empty marker type; with unknown keys ignored, any JSON object parses into a fieldless instance.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 模糊查询的账户信息。调用方只判断返回是否为空，不读取任何字段，未知字段全部忽略。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FuzzyAccountInfoResponseBody {

    public FuzzyAccountInfoResponseBody() {
    }
}
