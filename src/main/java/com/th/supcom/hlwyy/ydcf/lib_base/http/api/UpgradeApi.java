package com.th.supcom.hlwyy.ydcf.lib_base.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * app升级api
 */
@HttpApiConfig(connectTimeoutSeconds = 5, readTimeoutSeconds = 5, interceptors = {
        RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface UpgradeApi {

    /**
     * 获取最新版本
     */
    @GET("rdm/upgrade/findUpgrade")
    Call<CommonResponse<AppVersionInfo>> latestTopic(@Query("appId") String appId);
}
