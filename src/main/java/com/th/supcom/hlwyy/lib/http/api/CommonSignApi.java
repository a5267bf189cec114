/*
 * Retrofit interface where the caller supplies each request's address through @Url. The config
 * chains signing, logging, GET cache bypass, per-request timeout, frequency and response
 * interceptors over 30-second defaults.
 */
package com.th.supcom.hlwyy.lib.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.AntiRequestTooOftenInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.CommonResponseInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.DynamicTimeoutInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网页发起的需签名的通用请求
 */
@HttpApiConfig(
        connectTimeoutSeconds = 30, readTimeoutSeconds = 30,
        interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class,
                GetRequestInterceptor.class, DynamicTimeoutInterceptor.class, AntiRequestTooOftenInterceptor.class,
                CommonResponseInterceptor.class})
public interface CommonSignApi {
    // POST sends params as the request body. timeout in milliseconds becomes X-TIMEOUT, so 5000
    // gives 5-second connect, read and write limits, while 0 keeps the defaults.
    @POST
    Call<CommonResponse<Object>> post(@Url String url, @Body Object params,
                                      @Header("X-TIMEOUT") long timeout);

    // GET spreads params into query parameters, and GetRequestInterceptor sends it to the network
    // instead of answering from a cache.
    @GET
    Call<CommonResponse<Object>> get(@Url String url, @QueryMap Map<String, Object> params,
                                     @Header("X-TIMEOUT") long timeout);
}
