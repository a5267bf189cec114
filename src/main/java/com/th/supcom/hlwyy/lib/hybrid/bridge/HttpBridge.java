/*
 * get and post take the request pieces from the page as strings and hand them to
 * HybridHttpExecutor, with a BridgeObserver bound to the page's callbackId. The observer turns the
 * response or the error into one callback to the page.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;

import retrofit2.HttpException;

/**
 * 网页通过原生层发起网络请求：成功时回调 UI_CONFIRM 与响应体，失败时回调 UI_CANCEL 与错误信息
 */
public class HttpBridge extends BaseBridge {

    public HttpBridge(AgentWeb agentWeb) {
        super(agentWeb);
    }

    @JavascriptInterface
    public void get(String url, String paramStr, String key, String optionsStr, String callbackId) {
        HybridHttpExecutor.get(url, paramStr, key, optionsStr, new BridgeObserver(callbackId));
    }

    @JavascriptInterface
    public void post(String url, String paramStr, String key, String optionsStr, String callbackId) {
        HybridHttpExecutor.post(url, paramStr, key, optionsStr, new BridgeObserver(callbackId));
    }

    @Override
    @JavascriptInterface
    public int getNativeVersion() {
        return 1;
    }

    /**
     * Inner class so that it can reach callbackToJS of the enclosing bridge.
     */
    private class BridgeObserver extends HttpObserver<CommonResponse<Object>> {
        private final String callbackId;

        BridgeObserver(String callbackId) {
            this.callbackId = callbackId;
        }

        @Override
        public void onNext(CommonResponse<Object> response) {
            // The whole CommonResponse is sent, serialized to JSON.
            callbackToJS(callbackId, "UI_CONFIRM", response);
        }

        @Override
        public void onError(Throwable e) {
            // For an HttpException the status code is put before the message; otherwise a null
            // message becomes the text "null".
            String message = e instanceof HttpException ? ((HttpException) e).code() + " " + e.getMessage() : String.valueOf(e.getMessage());
            // The page gets a CommonResponse in both cases, here with FAILED and no data, so it
            // reads both outcomes the same way.
            callbackToJS(callbackId, "UI_CANCEL", new CommonResponse<>(CommonResponse.FAILED, message, null));
        }
    }
}
