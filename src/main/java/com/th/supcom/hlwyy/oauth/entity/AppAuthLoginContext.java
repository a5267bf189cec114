package com.th.supcom.hlwyy.oauth.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 功能描述：授权登录的上下文信息，用来调起授权页面
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AppAuthLoginContext {

    /**
     * 外部APP的App id（比如PBS系统的App id，即LOGIN_TYPE=PBS的App id）
     */
    public String externalAppId;
    /**
     * 外部APP的唯一标识（比如PBS系统的App id，即LOGIN_TYPE=PBS的App Type）
     */
    public String externalType;
    /**
     * 外部系统需要的授权登录参数以及签名
     */
    public String paramsWithSign;

    /**
     * 授权成功跳转的路由
     */
    public String state;

}
