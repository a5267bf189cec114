/*
 * Turns HTTP requests described by the hybrid page into Retrofit calls and runs them
 * asynchronously, handing each result to the supplied observer. get and post follow the same
 * steps. They parse the JSON options with defaults, complete a relative URL against the gateway
 * address, and pick the signed or unsigned API interface through isThirdApi. They then wrap the
 * call in an HttpTask for HttpUtils.executeAsync. They differ in how parameters travel: get sends
 * a query map with nulls removed, and post sends a body whose type follows the first character of
 * the parameter string.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.api.CommonNoSignApi;
import com.th.supcom.hlwyy.lib.http.api.CommonSignApi;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

public class HybridHttpExecutor {

    /**
     * 执行get请求
     *
     * @param url      url
     * @param paramStr 参数Json
     */
    public static void get(String url, String paramStr, String key, String optionsStr, final HttpObserver<CommonResponse<Object>> resultObserver) {
        Map<String, Object> params = CommonUtils.parseDataJson(paramStr);
        Map<String, Object> options = CommonUtils.parseDataJson(optionsStr);
        // Option defaults apply when a key is missing: unsigned, a 10000 ms timeout, and loading
        // shown with the default message.
        boolean needSign = CommonUtils.pickValueInMap(options, "needSign", false, Boolean.class);
        int timeout = CommonUtils.pickValueInMap(options, "timeout", 10_000, Integer.class);
        boolean showLoading = CommonUtils.pickValueInMap(options, "showLoading", true, Boolean.class);
        String loadingMsg = CommonUtils.pickValueInMap(options, "loadingMsg", "加载中...", String.class);
        // Relative paths are prefixed with the gateway, e.g. "/user/info" becomes GATEWAY_URL +
        // "/user/info", so after this step isThirdApi treats them as gateway calls.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // 若是相对地址，则补全地址
            url = HlwyyLib.getInstance().GATEWAY_URL + url;
        }
        Map<String, Object> paramMap;
        // When parsing the parameter string gives null, an empty map is used instead, so the API
        // always receives a non-null query map.
        if (params == null) {
            paramMap = new HashMap<>();
        } else {
            paramMap = removeEmptyValue(params);
        }

        Call<CommonResponse<Object>> call;
        // Signing needs both the needSign option and a gateway URL; a third-party URL with
        // needSign true still goes through the unsigned interface.
        if (needSign && !isThirdApi(url)) {
            CommonSignApi signApi = ApiUtils.create(CommonSignApi.class);
            call = signApi.get(url, paramMap, timeout);
        } else {
            CommonNoSignApi noSignApi = ApiUtils.create(CommonNoSignApi.class);
            call = noSignApi.get(url, paramMap, timeout);
        }
        // With showLoading false no activity is passed to executeAsync; the loading message is
        // still handed to the task.
        HttpUtils.executeAsync(showLoading ? BaseController.getOwnActivity() : null, new HttpTask(call, resultObserver, loadingMsg));
    }

    /**
     * 执行post请求
     *
     * @param url      url
     * @param paramStr 参数Json
     */
    public static void post(String url, String paramStr, String key, String optionsStr, final HttpObserver<CommonResponse<Object>> resultObserver) {
        Object body;
        Map<String, Object> options = CommonUtils.parseDataJson(optionsStr);

        boolean needSign = CommonUtils.pickValueInMap(options, "needSign", false, Boolean.class);
        int timeout = CommonUtils.pickValueInMap(options, "timeout", 10_000, Integer.class);
        boolean showLoading = CommonUtils.pickValueInMap(options, "showLoading", true, Boolean.class);
        String loadingMsg = CommonUtils.pickValueInMap(options, "loadingMsg", "加载中...", String.class);

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // 若是相对地址，则补全地址
            url = HlwyyLib.getInstance().GATEWAY_URL + url;
        }
        // The body type follows the string's first character: empty gives null, "{" gives a Map,
        // "[" gives an ArrayList, and anything else is sent as the raw string, e.g. "abc" stays
        // "abc".
        if (TextUtils.isEmpty(paramStr)) {
            body = paramStr = null;
        } else if (paramStr.startsWith("{")) {
            body = CommonUtils.fromJson(paramStr, new TypeReference<Map<String, Object>>() {
            });
        } else if (paramStr.startsWith("[")) {
            body = CommonUtils.fromJson(paramStr, new TypeReference<ArrayList<Object>>() {
            });
        } else {
            body = paramStr;
        }
        Call<CommonResponse<Object>> call;
        if (needSign && !isThirdApi(url)) {
            CommonSignApi signApi = ApiUtils.create(CommonSignApi.class);
            call = signApi.post(url, body, timeout);
        } else {
            CommonNoSignApi noSignApi = ApiUtils.create(CommonNoSignApi.class);
            call = noSignApi.post(url, body, timeout);
        }
        HttpUtils.executeAsync(showLoading ? BaseController.getOwnActivity() : null, new HttpTask(call, resultObserver, loadingMsg));
    }

    /**
     * 是不是第三方接口
     * 不以网关地址开头（或为空）的地址视为第三方接口，第三方接口不走签名
     */
    private static boolean isThirdApi(String url) {
        // An empty URL counts as third-party, so it is never signed.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        return !url.startsWith(HlwyyLib.getInstance().GATEWAY_URL);
    }

    /**
     * 去除空值
     */
    private static Map<String, Object> removeEmptyValue(Map<String, Object> paramMap) {
        // Copies into a new map instead of removing through the iterator, leaving the caller's map
        // unchanged; only null values are dropped, so {a:1, b:null, c:""} becomes {a:1, c:""}.
        Iterator<Map.Entry<String, Object>> iterator = paramMap.entrySet().iterator();
        Map<String, Object> params = new HashMap<>();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            if (entry.getValue() != null) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }
}
