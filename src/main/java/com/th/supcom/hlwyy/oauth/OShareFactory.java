/*
 * Returns a share handler. Only WX_APP has a real one, and every other type, ZFB_APP included,
 * gets DummyShareHandler.
 */
package com.th.supcom.hlwyy.oauth;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.oauth.wx.WXShareHandler;

public class OShareFactory {

    public static BaseShareHandler getHandler(String externalType) {

        switch (externalType) {
            case OAuthConstants.WX_APP:
                return new WXShareHandler();
            default:
                return new DummyShareHandler(externalType);
        }
    }

    public static class DummyShareHandler extends BaseShareHandler {

        public DummyShareHandler(String externalType) {
            super(externalType);
        }

        @Override
        public void startShare(Activity activity, String param, String shareType, String sharetitle) {
            ToastUtils.error("不支持当前平台:" + this.EXTERNAL_TYPE);
        }
    }
}
