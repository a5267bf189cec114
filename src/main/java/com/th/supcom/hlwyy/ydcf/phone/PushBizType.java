/*
 * Names push business types as string constants whose values equal their field names, so a
 * received type string can be matched with equals.
 */
package com.th.supcom.hlwyy.ydcf.phone;

/**
 * @description: 推送的业务类型
 */
public class PushBizType {

    public static final String HCS_OFFLINE = "HCS_OFFLINE";

    // 踢出
    public static final String RDS_KICK_OUT = "RDS_KICK_OUT";

    // 登录
    public static final String RDS_LOGIN = "RDS_LOGIN";

    // 重置密码
    public static final String RDS_RESET_PASSWORD = "RDS_RESET_PASSWORD";

    // 强制解绑
    public static final String RDS_REMOVE_DEVICE = "RDS_REMOVE_DEVICE";

    // 强制改绑
    public static final String RDS_RESET_PHONE = "RDS_RESET_PHONE";
}
