/*
 * Registers this class with the shared pay base class under the type code "ZFB_APP", the same code
 * the OAuth handler in this package uses.
 */
package com.th.supcom.hlwyy.oauth.zfb;

import android.app.Activity;

import com.th.supcom.hlwyy.oauth.BasePayHandler;
import com.th.supcom.hlwyy.oauth.entity.PayParamBean;

public class AliPayHandler extends BasePayHandler {
    public AliPayHandler() {
        super("ZFB_APP");
    }

    @Override
    protected void doStartPay(Activity activity, String orderInfo, PayParamBean payParams) {

    }

}
