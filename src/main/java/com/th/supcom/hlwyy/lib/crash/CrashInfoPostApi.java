/*
 * Retrofit interface that uploads a batch of crash records in one POST. The full target URL is
 * supplied on each call through @Url, and the records go as the request body. The response wraps a
 * list of strings. The annotation names the interceptor classes used by the client built for this
 * API.
 */
package com.th.supcom.hlwyy.lib.crash;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.CommonResponseInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;

import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

@HttpApiConfig(interceptors = {
        RequestSignInterceptor.class,
        LoggingInterceptor.class,
        GetRequestInterceptor.class,
        CommonResponseInterceptor.class
})
public interface CrashInfoPostApi {
    @POST
    Call<CommonResponse<List<String>>> uploadCrash(@Url String url, @Body Collection<CrashInfo> crashInfos);
}
