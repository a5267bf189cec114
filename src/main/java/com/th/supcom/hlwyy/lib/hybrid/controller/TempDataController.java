/*
 * Keeps temporary values in memory as JSON text. saveData serializes an object with
 * CommonUtils.toJson and stores the string under its key. The getters read that string back,
 * either raw or converted through CommonUtils.fromJson. The map is a ConcurrentHashMap, so threads
 * can share one instance, and delete or clear drop entries.
 */
package com.th.supcom.hlwyy.lib.hybrid.controller;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TempDataController extends BaseController {

  /**
   * 缓存Store
   */
  private final Map<String, String> STORE = new ConcurrentHashMap<>();

  /**
   * 不支持的数据类型
   */
  private final List<Class> UNSUPPORTED_TYPES = new ArrayList<>();

  /**
   * The listed wrapper and String types are not rejected: saveData only logs an error when one is
   * stored, then saves it like any other value.
   */
  public TempDataController() {
    this.UNSUPPORTED_TYPES.add(String.class);
    this.UNSUPPORTED_TYPES.add(Integer.class);
    this.UNSUPPORTED_TYPES.add(Long.class);
    this.UNSUPPORTED_TYPES.add(Short.class);
    this.UNSUPPORTED_TYPES.add(Byte.class);
    this.UNSUPPORTED_TYPES.add(Character.class);
    this.UNSUPPORTED_TYPES.add(Double.class);
    this.UNSUPPORTED_TYPES.add(Float.class);
  }

  /**
   * Returns false without storing for an empty key or a null object. Otherwise it overwrites any
   * earlier value under the same key and returns true.
   */
  public boolean saveData(String key, Object obj) {
    if (TextUtils.isEmpty(key) || obj == null) {
      return false;
    }
    CollectionUtils.indexOf(this.UNSUPPORTED_TYPES, null);
    // Compares the exact runtime class, so a String value triggers the warning while a List of
    // Strings does not.
    if (this.UNSUPPORTED_TYPES.indexOf(obj.getClass()) >= 0) {
      Logger.eTag("HLWYY-TEMP-DATA", "即将不再支持基础类型和String类型的数据存储，请尽快修改该调用方式");
    }
    STORE.put(key, CommonUtils.toJson(obj));
    Logger.dTag("HLWYY-TEMP-DATA", String.format("临时数据保存成功，【Key：%s, Value: %s】", key, CommonUtils.toJson(obj)));
    return true;
  }

  /**
   * Returns the stored JSON text without conversion; an empty or unknown key yields null.
   */
  public String getString(String key) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }
    String jsonStr = STORE.get(key);
    if (TextUtils.isEmpty(jsonStr)) {
      return null;
    }
    Logger.dTag("HLWYY-TEMP-DATA", String.format("获取临时数据，【Key：%s, Value: %s】", key, jsonStr));
    return jsonStr;
  }

  @Deprecated
  public <T> T getData(String key) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }
    String jsonStr = STORE.get(key);
    if (TextUtils.isEmpty(jsonStr)) {
      return null;
    }
    Logger.dTag("HLWYY-TEMP-DATA", String.format("获取临时数据，【Key：%s, Value: %s】", key, jsonStr));
    return CommonUtils.fromJson(jsonStr, new TypeReference<T>() {
    });
  }

  /**
   * Suits generic targets such as lists, because the caller's TypeReference carries the full type
   * to CommonUtils.fromJson.
   */
  public <T> T getData(String key, TypeReference<T> typeReference) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }
    String jsonStr = STORE.get(key);
    if (TextUtils.isEmpty(jsonStr)) {
      return null;
    }
    Logger.dTag("HLWYY-TEMP-DATA", String.format("获取临时数据，【Key：%s, Value: %s】", key, jsonStr));
    return CommonUtils.fromJson(jsonStr, typeReference);
  }

  /**
   * Converts with a plain class, which fits non-generic targets; an empty or unknown key returns
   * null before any parsing.
   */
  public <T> T getData(String key, Class<T> clazz) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }
    String jsonStr = STORE.get(key);
    if (TextUtils.isEmpty(jsonStr)) {
      return null;
    }
    Logger.dTag("HLWYY-TEMP-DATA", String.format("获取临时数据，【Key：%s, Value: %s】", key, jsonStr));
    return CommonUtils.fromJson(jsonStr, clazz);
  }

  /**
   * Returns the removed JSON string, or null when the key is empty or had no entry.
   */
  public Object delete(String key) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }
    Logger.dTag("HLWYY-TEMP-DATA", String.format("删除临时数据，【Key：%s】", key));
    return STORE.remove(key);
  }

  public void clear() {
    STORE.clear();
    Logger.dTag("HLWYY-TEMP-DATA", "清空临时数据");
  }
}
