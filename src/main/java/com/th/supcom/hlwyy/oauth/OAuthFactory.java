/*
 * Returns a login handler for a platform type. WX_APP and ZFB_APP get their own handlers, and any
 * other value gets a DummyOauthHandler that only shows an error toast on login.
 */
package com.th.supcom.hlwyy.oauth;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.oauth.wx.WXOAuthHandler;
import com.th.supcom.hlwyy.oauth.zfb.ZFBOAuthHandler;

public class OAuthFactory {

    public static BaseOAuthHandler getHandler(String externalType) {

        // A null externalType makes this String switch throw NullPointerException.
        switch (externalType){
            case OAuthConstants.WX_APP:
                return new WXOAuthHandler();
            case OAuthConstants.ZFB_APP:
                return new ZFBOAuthHandler();
            default:
                return new DummyOauthHandler(externalType);
        }
    }

    public static class DummyOauthHandler extends BaseOAuthHandler{

        public DummyOauthHandler(String externalType) {
            super(externalType);
        }

        @Override
        public void startAuthLogin(Activity activity, String phoneNumber, String captchaCode) {
            ToastUtils.error("不支持当前平台:" + this.EXTERNAL_TYPE);
        }

        @Override
        protected void doStartAuthLogin(Activity activity, String hlwAppId, String bizId, String paramsSign, String phoneNumber, String captchaCode) {

        }

        @Override
        protected void doBinding(Activity activity, String hlwAppId, String bizId, String paramsSign) {

        }
    }
}
