/*
 * Pairs an authorization code with its state string; the fields are public and can be set directly
 * or through the two-argument constructor.
 */
package com.th.supcom.hlwyy.oauth.entity;

/**
 * 功能描述：授权码响应对象
 */

public class OAuthCodeRsp {
    /**
     * 授权码
     */
    public String authCode;
    /**
     * 标识
     */
    public String state;

    public OAuthCodeRsp() {
    }

    public OAuthCodeRsp(String authCode, String state) {
        this.authCode = authCode;
        this.state = state;
    }
}
