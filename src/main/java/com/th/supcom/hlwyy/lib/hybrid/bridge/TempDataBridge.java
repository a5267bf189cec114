/*
 * Exposes a key-value store of JSON data to the web page and delegates storage to the shared
 * TempDataController obtained from Controllers. Values are parsed from JSON on save and read back
 * as strings, and getValueAsMap gives native code a Map view of the same entry.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;

import java.util.Map;

public class TempDataBridge extends BaseBridge {
    private final TempDataController dataController = Controllers.get(TempDataController.class);

    public TempDataBridge() {
        super();
    }

    public TempDataBridge(AgentWeb agentWeb) {
        super(agentWeb);
    }

    /**
     * 保存数据（如果key已存在，则覆盖）
     * @param key
     * @param valueStr 数据值，只支持Json格式
     * @return -1：保存失败（数据格式不正确） 0：保存成功，且key原先不存在 1：保存成功，但key原先已存在
     */
    @JavascriptInterface
    public int save(String key, String valueStr) {
        // Existence is checked before parsing, so a value that fails to parse returns -1 and
        // leaves the store unchanged whatever the key held.
        boolean exist = dataController.getData(key) != null;
        Object value = CommonUtils.fromJson(valueStr, new TypeReference<Object>() {
        });
        if (value == null) {
            return -1;
        }
        dataController.saveData(key, value);
        return exist ? 1 : 0;
    }

    @JavascriptInterface
    public String get(String key) {
        return dataController.getString(key);
    }

    /**
     * Not a JavascriptInterface method, so only native code can call it; a missing key gives null,
     * otherwise the stored string is parsed as a JSON object.
     */
    public Map<String, Object> getValueAsMap(String key) {
        String value = get(key);
        if (value == null) {
            return null;
        }
        return CommonUtils.fromJson(value, new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * 删除指定key的数据
     * @param key
     * @return 1：控制器删除返回null 0：其他情况
     */
    @JavascriptInterface
    public int delete(String key) {
        return dataController.delete(key) == null ? 1 : 0;
    }

    /**
     * 清空所有临时数据
     * @return 总是返回0
     */
    @JavascriptInterface
    public int clear() {
        dataController.clear();
        return 0;
    }

    @Override
    @JavascriptInterface
    public int getNativeVersion() {
        return 1;
    }
}
