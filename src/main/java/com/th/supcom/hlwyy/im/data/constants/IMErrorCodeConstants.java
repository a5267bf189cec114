package com.th.supcom.hlwyy.im.data.constants;

/**
 * IM错误代码常量
 */
public class IMErrorCodeConstants {

    /**
     * 未登录
     */
    public static final int IM_NO_LOGIN = 6014;
}
