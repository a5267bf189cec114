/*
 * Looks up the Retrofit instance that RetrofitFactory holds for apiClass and builds the service
 * proxy from it.
 */
package com.th.supcom.hlwyy.lib.http;

/**
 * 创建 Retrofit 接口实例
 */
public class ApiUtils {

    public static <T> T create(Class<T> apiClass) {
        return RetrofitFactory.getInstance().get(apiClass).create(apiClass);
    }
}
