/*
 * Jackson-bound chunk reply with start and maxLength; unknown JSON fields are ignored, and missing
 * ones stay at 0.
 */
package com.th.supcom.hlwyy.lib.http.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true) // 忽略未知的JSON字段
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChunkResponse {
    public long start;
    public long maxLength;

    public ChunkResponse() {
    }
}
