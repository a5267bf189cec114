/*
 * Carries the JSON body posted to the login and binding endpoints. Unknown fields are ignored when
 * reading, and empty fields are left out when writing, so unset values such as phoneNumber are not
 * sent.
 */
package com.th.supcom.hlwyy.oauth.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * 功能描述：授权登录所需的参数对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AuthLoginBody implements Serializable {

    /**
     * 互联网医院APP的App id
     */
    public String hlwAppId;
    /**
     * 授权码
     */
    public String authCode;
    /**
     * 授权登录方式
     */
    public String loginType;
    /**
     * 授权成功跳转的路由
     */
    public String state;

    /**
     * 手机号
     */
    public String phoneNumber;
    /**
     * 验证码
     */
    public String smsCode;

    /**
     * 第三方类型
     */
    public String thirdAcctType;

    /**
     * Exposes hlwAppId under the name getAppId.
     */
    public String getAppId(){
        return hlwAppId;
    }

}
