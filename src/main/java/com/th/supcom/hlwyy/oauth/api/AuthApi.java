/*
 * Declares the Retrofit calls for authorization login. One GET fetches the context needed to open
 * an external authorization page, and one POST submits the resulting authorization data. Each
 * method takes the full endpoint as its @Url argument, so callers pass the address in per call,
 * and every response is wrapped in CommonResponse.
 */
package com.th.supcom.hlwyy.oauth.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.AntiRequestTooOftenInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.CommonResponseInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.DynamicTimeoutInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.oauth.entity.AppAuthLoginContext;
import com.th.supcom.hlwyy.oauth.entity.AuthLoginBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every call built from this interface passes through these interceptors, listed in this order,
 * with 30-second connect and read timeouts.
 */
@HttpApiConfig(
        interceptors = {
                RequestSignInterceptor.class,
                LoggingInterceptor.class,
                GetRequestInterceptor.class,
                DynamicTimeoutInterceptor.class,
                AntiRequestTooOftenInterceptor.class
                // 返回结果拦截器
                , CommonResponseInterceptor.class
        },
        connectTimeoutSeconds = 30,
        readTimeoutSeconds = 30
)
public interface AuthApi {

    /**
     * 获取授权登录所需的上下文信息(唤起授权页面所需的信息)
     */
    @GET
    Call<CommonResponse<AppAuthLoginContext>> getAuthLoginContext(@Url String url, @Query("hlwAppId") String hlwAppId, @Query("externalType") String externalType);

    /**
     * 授权登录
     */
    @POST
    Call<CommonResponse<Object>> authLogin(@Url String url, @Body AuthLoginBody body);

}
