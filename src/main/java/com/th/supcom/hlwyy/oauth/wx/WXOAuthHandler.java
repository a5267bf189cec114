/*
 * Starts WeChat authorization for login or binding by sending a SendAuth request with the
 * snsapi_userinfo scope. The reply arrives in BaseWXEntryActivity, which reads the markers these
 * methods add to the state.
 */
package com.th.supcom.hlwyy.oauth.wx;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.supcom.hlwyy.oauth.BaseOAuthHandler;

/**
 * 功能描述：处理微信授权登录
 */

public class WXOAuthHandler extends BaseOAuthHandler {

    public WXOAuthHandler() {
        super("WX_APP");
    }

    @Override
    protected void doStartAuthLogin(Activity activity, String hlwAppId, String state, String externalType, String phoneNumber, String smsCode) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, hlwAppId, false);
        wxApi.registerApp(hlwAppId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        //state拼接手机号码和验证码
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(smsCode)) {
            // The phone number and SMS code travel inside the state as "state#phone#code", but
            // only when both are non-empty; BaseWXEntryActivity splits them back out.
            req.state = req.state + "#" + phoneNumber + "#" + smsCode;
        }
        wxApi.sendReq(req);

    }

    @Override
    protected void doBinding(Activity activity, String hlwAppId, String state, String externalType) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, hlwAppId, false);
        wxApi.registerApp(hlwAppId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // This suffix makes BaseWXEntryActivity call the binding URL instead of the login URL.
        req.state = state + "#BindingFlag";
        wxApi.sendReq(req);
    }
}
