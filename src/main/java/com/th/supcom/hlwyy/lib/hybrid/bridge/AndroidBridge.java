/*
 * Bridge exposed to the page through AgentWeb that reports native version 1. When it is built in
 * debug mode, it installs a logger consumer that posts each entry to the page as JSON through
 * BaseBridge.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.log.DelegateLogger;

/**
 * 原生基础桥接：调试模式下把原生日志以 SYS_NATIVE_LOG 事件转给网页；网页容器销毁时移除
 */
public class AndroidBridge extends BaseBridge {

    public AndroidBridge(AgentWeb agentWeb) {
        super(agentWeb);
        // When IS_DEBUG is false, no consumer is set and nothing is forwarded.
        if (HlwyyLib.getInstance().IS_DEBUG) {
            DelegateLogger.getInstance().setConsumer(entry -> postEventToJS("SYS_NATIVE_LOG", entry));
        }
    }

    @Override
    @JavascriptInterface
    public int getNativeVersion() {
        return 1;
    }
}
