/*
 * Opens a web page in the shared web screen using the address in the "url" extra, then restyles
 * the title bar and exposes the account bridge to page scripts. A missing address closes the
 * screen, and a relative one is prefixed with the configured page root before the base class
 * starts.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.R;
import com.th.supcom.hlwyy.ydcf.lib_base.web.bridge.AccountBridge;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 默认的Web界面
 */
public class DefaultWebActivity extends BaseWebActivity {

    private static final String TAG = "DefaultWebActivity";

    private String pushSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
//        计算拼接URL
        String oriUrl = intent.getStringExtra("url");
        // isEmpty covers both a missing extra (null) and an empty string; the screen shows an
        // error toast and closes without loading anything.
        if (TextUtils.isEmpty(oriUrl)) {
            ToastUtils.error("请指定URL");
            finish();
            return;
        }
        // An address starting with http (so https too) or file: is used as is; anything else, e.g.
        // "index.html", becomes PAGE_URL + "index.html" and is written back into the intent before
        // super.onCreate runs.
        if (!oriUrl.startsWith("http") && !oriUrl.startsWith("file:")) {
            oriUrl = HlwyyLib.getInstance().PAGE_URL + oriUrl;
            intent.putExtra("url", oriUrl);
            Logger.dTag(TAG, "拼接后oriUrl=" + oriUrl);
        }
        super.onCreate(savedInstanceState);
        titleBar.setBackgroundResource(R.color.color_3370FF);
        titleBar.setTitleColor(getColor(R.color.white));
        titleBar.setLeftImageResource(R.drawable.ic_back_white);
    }

    /**
     * Page scripts reach the AccountBridge methods under the name androidAccountBridge.
     */
    @Override
    protected void setupAppBridge() {
        // 添加JSBridge
        agentWeb.getJsInterfaceHolder().addJavaObject("androidAccountBridge", new AccountBridge(agentWeb));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
