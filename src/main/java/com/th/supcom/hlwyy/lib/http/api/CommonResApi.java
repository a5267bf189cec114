/*
 * Retrofit interface for uploading resources to a group, either whole or in chunks, and for a
 * syncChunk call that returns a chunk start and maximum length. Each upload sends its own
 * X-TIMEOUT header value.
 */
package com.th.supcom.hlwyy.lib.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.beans.ChunkResponse;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.interceptor.AntiRequestTooOftenInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.CommonResponseInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.DynamicTimeoutInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * This list places DynamicTimeoutInterceptor before LoggingInterceptor, the reverse of
 * CommonNoSignApi. The relative paths below resolve against the annotation's default base URL.
 */
@HttpApiConfig(
        connectTimeoutSeconds = 30, readTimeoutSeconds = 30,
        interceptors = {RequestSignInterceptor.class, DynamicTimeoutInterceptor.class, LoggingInterceptor.class,
                GetRequestInterceptor.class, AntiRequestTooOftenInterceptor.class, CommonResponseInterceptor.class})
public interface CommonResApi {

    // Sends the given parts as one multipart request and returns a list of ResInfo for the group
    // taken from the path.
    @Multipart
    @POST("uni-res/res/upload/{groupId}")
    Call<CommonResponse<List<ResInfo>>> uploadRes(@Part List<MultipartBody.Part> type, @Path("groupId") String groupId,
                                                  @Header("X-TIMEOUT") long timeout);

    // The byte offset travels as a path segment, so offset 1024 for group g posts to
    // uni-res/res/uploadChunk/g/1024.
    @Multipart
    @POST("uni-res/res/uploadChunk/{groupId}/{startPosition}")
    Call<CommonResponse<ResInfo>> uploadChunk(@Part List<MultipartBody.Part> type, @Path("groupId") String groupId,
                                              @Path("startPosition") long startPosition,
                                              @Header("X-TIMEOUT") long timeout);

    // Posts the ResInfo as a JSON body. It has no X-TIMEOUT header, unlike the two uploads.
    @POST("uni-res/res/syncChunk")
    Call<CommonResponse<ChunkResponse>> syncChunk(@Body ResInfo resInfo);
}
