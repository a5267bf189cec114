/*
 * Defines SharedPreferences key names for the gateway code, the chat session database version and
 * the logged-in account's system code, avatar, user name and real name. ChatDatabase reads
 * GATEWAY_CODE and LOCAL_ACCOUNT_LOGIN_SYS_CODE to pick its database file.
 */
package com.th.supcom.hlwyy.im.data.constants;

public class IMSPConstants {

    /**
     * 存网关服务到sp
     */
    public static final String GATEWAY_CODE = "GATEWAY_CODE";




    /**
     * IM UI数据库版本
     */
    public static final String LOCAL_CHAT_SESSION_VERSION = "LOCAL_CHAT_SESSION_VERSION";

    /**
     * 本地登录账户id
     */
    public static final String LOCAL_ACCOUNT_LOGIN_SYS_CODE = "LOCAL_ACCOUNT_LOGIN_SYS_CODE";

    public static final String LOCAL_ACCOUNT_LOGIN_USE_AVATAR = "LOCAL_ACCOUNT_LOGIN_USE_AVATAR";

    public static final String LOCAL_ACCOUNT_LOGIN_USE_NAME = "LOCAL_ACCOUNT_LOGIN_USE_NAME";

    public static final String LOCAL_ACCOUNT_LOGIN_REAL_NAME = "LOCAL_ACCOUNT_LOGIN_REAL_NAME";


}
