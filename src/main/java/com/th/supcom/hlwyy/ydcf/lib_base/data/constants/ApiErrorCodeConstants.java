package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

/**
 * 请求返回错误码
 */
public class ApiErrorCodeConstants {

    /**
     * AUTHEN
     */
    //系统找不到该用户
    public static final String ACCOUNT_NOT_EXIST = "RDS-ACC-1001";
    //密码错误
    public static final String ACCOUNT_PASSWORD_ERROR = "RDS-ACC-1002";
    //自动登录信息失效，请重新账号登录
    public static final String ACCOUNT_AUTO_LOGIN_INVALIDED = "RDS-ACC-1013";
    //指纹信息失效，请重新账号登录
    public static final String ACCOUNT_FINGER_LOGIN_INVALIDED = "RDS-ACC-1014";
    //需要先微信认证
    public static final String ACCOUNT_NEED_AUTH = "RDS-ACC-1006";
    //您未绑定过微信，无法登录
    public static final String ACCOUNT_NEED_BINDING_WX="RDS-ACC-1023";
    //请检查您的提交数据
    public static final String ACCOUNT_NO_STUDIO = "RDS-ACC-1028";


    /**
     * ORDER
     */
    //该指引已被提交，如需重复提交或修改，请定为到病历模块，作废本指引(RDS-ORD-302)
    public static final String NOTE_HAS_CREATED = "RDS-ORD-302";

}
