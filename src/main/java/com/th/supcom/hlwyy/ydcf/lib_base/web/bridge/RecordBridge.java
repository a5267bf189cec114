/*
 * Lets page scripts start, stop and cancel audio recording through the record controller. Only
 * starting takes a callback id, and its outcome is sent back to the page through callbackToJS.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.web.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.bridge.BaseBridge;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.RecordController;

/**
 * @description: 录音JSBridge类
 */
public class RecordBridge extends BaseBridge {
    private final RecordController recordController = Controllers.get(RecordController.class);

    public RecordBridge(AgentWeb agentWeb) {
        super(agentWeb);
    }

    @JavascriptInterface
    public void startRecord(String title, String callbackId) {
        // A code of "0" sends UI_CONFIRM with a map holding the result under "result". Any other
        // code, including null because the literal is the receiver of equals, sends UI_CANCEL with
        // no data.
        recordController.startRecord(((code, message, result) -> {
            if ("0".equals(code)) {
                callbackToJS(callbackId, "UI_CONFIRM", CommonUtils.generateMapQuickly("result", result));
            } else {
                callbackToJS(callbackId, "UI_CANCEL");
            }
        }));
    }

    @JavascriptInterface
    public void stopRecord(String title) {
        recordController.stopRecord();
    }

    @JavascriptInterface
    public void cancelRecord(String title) {
        recordController.cancelRecord();
    }

    @Override
    public int getNativeVersion() {
        return 1;
    }
}
