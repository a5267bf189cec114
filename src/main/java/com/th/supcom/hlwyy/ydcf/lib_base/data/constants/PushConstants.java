package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

/**
 * AMP推送Biz 类型
 */
public class PushConstants {

    //登录
    private static final String AMP_BIZ_TYPE_LOGIN = "RDS_LOGIN" ;
    //重置密码
    private static final String AMP_BIZ_TYPE_RESET_PASSWORD = "RDS_RESET_PASSWORD" ;
    //被踢出
    private static final String AMP_BIZ_TYPE_KICK_OUT = "RDS_KICK_OUT" ;

}
