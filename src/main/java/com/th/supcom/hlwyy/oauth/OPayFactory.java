/*
 * Returns a payment handler for a platform type, and falls back to DummyPayHandler for any type
 * other than WX_APP or ZFB_APP.
 */
package com.th.supcom.hlwyy.oauth;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.oauth.entity.PayParamBean;
import com.th.supcom.hlwyy.oauth.wx.WXPayHandler;
import com.th.supcom.hlwyy.oauth.zfb.AliPayHandler;

public class OPayFactory {

    public static BasePayHandler getHandler(String externalType) {

        switch (externalType) {
            case OAuthConstants.WX_APP:
                return new WXPayHandler();
            case OAuthConstants.ZFB_APP:
                return new AliPayHandler();
            default:
                return new DummyPayHandler(externalType);
        }
    }

    public static class DummyPayHandler extends BasePayHandler {

        public DummyPayHandler(String externalType) {
            super(externalType);
        }

        @Override
        public void startPay(Activity activity, PayParamBean payParamBean) {
            ToastUtils.error("不支持当前平台:" + this.EXTERNAL_TYPE);
        }
    }
}
