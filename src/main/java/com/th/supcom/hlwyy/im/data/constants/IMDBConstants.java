/*
 * Defines storage keys for the current account, the local account list and the default department;
 * only the first value repeats its constant name.
 */
package com.th.supcom.hlwyy.im.data.constants;

public class IMDBConstants {

    /**
     * 首页：当前登录账户
     */
    public static final String KEY_CURRENT_ACCOUNT = "KEY_CURRENT_ACCOUNT";

    /**
     * 首页：同一屏幕用户数据
     */
    public static final String KEY_LOCAL_ACCOUNT_LIST = "LOCAL_ACCOUNT_LIST";

    /**
     * 首页：默认选择
     */
    public static final String KEY_LOCAL_ACCOUNT_DEPT = "LOCAL_ACCOUNT_DEPT";
}
