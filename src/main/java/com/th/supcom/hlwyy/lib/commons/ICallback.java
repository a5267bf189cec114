/*
 * Callback that takes a result code, its description and a typed payload.
 */
package com.th.supcom.hlwyy.lib.commons;

/**
 * 通用回调：code 为 "0" 表示成功
 */
@FunctionalInterface
public interface ICallback<T> {
    void callback(String code, String desc, T data);
}
