/*
 * Holds the payment parameters that WXPayHandler copies, field by field, into a WeChat PayReq.
 */
package com.th.supcom.hlwyy.oauth.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayParamBean implements Serializable {

    public String appid;
    public String noncestr;
    /**
     * Maps the JSON key "package", a Java keyword, onto packageValue.
     */
    @JsonProperty("package")
    public String packageValue;
    public String partnerid;
    public String prepayid;
    public String timestamp;
    public String paySign;
}
