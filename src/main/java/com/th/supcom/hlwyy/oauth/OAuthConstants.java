/*
 * Shared string keys: the platform type values that the factories switch on and the handlers
 * compare, plus event codes and a binding marker.
 */
package com.th.supcom.hlwyy.oauth;

public  class OAuthConstants {

    public static final String TAG = "OAUTH2.0";

    public static final String WX_APP = "WX_APP";
    public static final String ZFB_APP = "ZFB_APP";

    //发起登录授权通知码
    public static final String AUTH_EVENT_CONFIRM = "auth_confirm";
    /**
     * 第三方平台授权登录成功后获取
     */
    public static final String EVENT_AUTH_RESULT = "auth_result";

    public static final String BINDING_FLAG = "#BindingFlag";

}
