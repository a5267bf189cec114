/*
 * Starts a WeChat payment: it registers the given app id, then sends a PayReq whose fields are
 * copied from PayParamBean.
 */
package com.th.supcom.hlwyy.oauth.wx;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.supcom.hlwyy.oauth.BasePayHandler;
import com.th.supcom.hlwyy.oauth.entity.PayParamBean;

/**
 * 功能描述：处理微信支付
 */

public class WXPayHandler extends BasePayHandler {


    public WXPayHandler() {
        super("WX_APP");
    }

    @Override
    protected void doStartPay(Activity activity, String app_id, PayParamBean payParamBean) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, app_id, false);
        wxApi.registerApp(app_id);
        PayReq request = new PayReq();
        // appId comes from the method argument, not from PayParamBean.appid. The other fields map
        // one to one, and packageValue carries the JSON "package" value.
        request.appId = app_id;
        request.partnerId = payParamBean.partnerid;
        request.prepayId = payParamBean.prepayid;
        request.packageValue = payParamBean.packageValue;
        request.nonceStr = payParamBean.noncestr;
        request.timeStamp = payParamBean.timestamp;
        request.sign = payParamBean.paySign;
        wxApi.sendReq(request);
    }
}
