package com.th.supcom.hlwyy.ydcf.lib_base.message;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.TargetBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 消息管理组件Api
 */
@HttpApiConfig(interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface MessageApi {

    /**
     * 向目标系统注册推送目标
     */
    @POST("amp/target/register")
    Call<CommonResponse<Map<String, String>>> registerTarget(@Body TargetBody targetBody);


    /**
     * 客户端Token更新
     */
    @POST("rds/acc/updatePushToken")
    Call<CommonResponse<Object>> updatePushToken(@Body Map<String, String> requestBody);

}
