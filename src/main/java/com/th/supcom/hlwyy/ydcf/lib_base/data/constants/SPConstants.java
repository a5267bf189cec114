/*
 * Key strings for saved preferences: the logged-in account's name, system code and avatar, plus a
 * chart scale rate.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

/**
 * Sp存储的常量
 */
public class SPConstants {


    /**
     * 当前登录的系统编码 （可以通过登录中心了解确切的系统代码）
     */
    public static final String LOCAL_ACCOUNT_LOGIN_REAL_NAME = "LOCAL_ACCOUNT_LOGIN_REAL_NAME";
    /**
     * Holds the key for the current system code.
     */
    public static final String LOCAL_ACCOUNT_LOGIN_SYS_CODE = "LOCAL_ACCOUNT_LOGIN_SYS_CODE";
    public static final String LOCAL_ACCOUNT_LOGIN_USE_AVATAR = "LOCAL_ACCOUNT_LOGIN_USE_AVATAR";

    /**
     * 体温单缩放比
     */
    public static final String TEMPERATURE_VIEW_SCALE_RATE = "TEMPERATURE_VIEW_SCALE_RATE";
}
