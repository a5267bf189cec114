/*
 * Rewrites only GET requests with FORCE_NETWORK cache control so they always go to the server;
 * other methods pass through as built.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET 请求总是向服务器取最新数据，不使用缓存
 */
public class GetRequestInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The method match is exact and case-sensitive; POST and all others are passed on
        // untouched.
        if ("GET".equals(request.method())) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }
        return chain.proceed(request);
    }
}
