/*
 * Base for JavaScript bridge objects over a weakly held AgentWeb. Subclasses answer calls with
 * callbackToJS or push events with postEventToJS. Both serialize data with CommonUtils.toJson and
 * funnel into callJs, which drops the call once the AgentWeb has been collected.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;

import java.lang.ref.WeakReference;

/**
 * JSBridge 基类。Results go back to the page as hlwNativeCallback(callbackId, code, dataJson) and
 * events as hlwNativeEvent(eventName, dataJson), always on the UI thread.
 */
public abstract class BaseBridge {

    public static final String JS_CALLBACK = "hlwNativeCallback";
    public static final String JS_EVENT = "hlwNativeEvent";

    /**
     * Weak so that the bridge does not keep the web container alive.
     */
    protected final WeakReference<AgentWeb> agentWebWeakReference;

    /**
     * Holds a null reference, so every call made through such a bridge is dropped.
     */
    public BaseBridge() {
        this(null);
    }

    public BaseBridge(AgentWeb agentWeb) {
        this.agentWebWeakReference = new WeakReference<>(agentWeb);
    }

    /**
     * 桥接对象的版本
     */
    @JavascriptInterface
    public abstract int getNativeVersion();

    protected void callbackToJS(String callbackId, String code) {
        callbackToJS(callbackId, code, null);
    }

    protected void callbackToJS(String callbackId, String code, Object data) {
        // Null data is passed to the page as a null argument instead of JSON.
        callJs(JS_CALLBACK, callbackId, code, data == null ? null : CommonUtils.toJson(data));
    }

    protected void postEventToJS(String eventName) {
        postEventToJS(eventName, null);
    }

    protected void postEventToJS(String eventName, Object data) {
        callJs(JS_EVENT, eventName, data == null ? null : CommonUtils.toJson(data));
    }

    private void callJs(String function, String... args) {
        AgentWeb agentWeb = agentWebWeakReference.get();
        if (agentWeb == null) {
            return;
        }
        // The reference is resolved on the calling thread; only the JS call itself is posted to
        // the UI thread.
        CommonUtils.runInUIThread(() -> agentWeb.getJsAccessEntrace().quickCallJs(function, args));
    }
}
