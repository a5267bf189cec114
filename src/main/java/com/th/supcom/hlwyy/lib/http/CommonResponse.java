/*
 * Generic response envelope that Jackson fills from JSON, skipping unknown fields; a response
 * counts as successful only when code is the string "0".
 */
package com.th.supcom.hlwyy.lib.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonResponse<T> {
    
    public static final String SUCCESS = "0";
    public static final String FAILED = "-1";
    
    public String code;
    public String desc;
    
    public T data;
    
    public CommonResponse() {
    }
    
    public CommonResponse(String code, String desc, T data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }
    
    /**
     * Shorthand for of(data, "success"), so the result always carries code "0".
     */
    public static <T> CommonResponse of(T data) {
        CommonResponse<T> res = new CommonResponse<>();
        return of(data, "success");
    }
    
    public static <T> CommonResponse of(T data, String desc) {
        CommonResponse res = new CommonResponse();
        res.code = "0";
        res.data = data;
        res.desc = desc;
        return res;
    }
    
    
    /**
     * Compares as a string, so a null code or a value such as "00" is not success.
     */
    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }
}
