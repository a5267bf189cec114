/*
 * Retrofit interface for multipart file upload. Requests pass through the signing, per-request
 * timeout, logging and response interceptors, with 30-second default timeouts.
 */
package com.th.supcom.hlwyy.lib.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.beans.SimpleFile;
import com.th.supcom.hlwyy.lib.http.interceptor.CommonResponseInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.DynamicTimeoutInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 按业务类型上传文件
 */
@HttpApiConfig(
        connectTimeoutSeconds = 30, readTimeoutSeconds = 30,
        interceptors = {RequestSignInterceptor.class, DynamicTimeoutInterceptor.class, LoggingInterceptor.class,
                CommonResponseInterceptor.class})
public interface CommonFileUploadApi {

    // Each part is one multipart field, and params are appended to the query string. timeout
    // travels as the X-TIMEOUT header in milliseconds; DynamicTimeoutInterceptor strips it and
    // applies it when it is above 0. The server answers with the stored files' names and URLs.
    @Multipart
    @POST("uni-res/file/upload")
    Call<CommonResponse<List<SimpleFile>>> uploadFile(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> params,
                                                     @Header("X-TIMEOUT") long timeout);
}
