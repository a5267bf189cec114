/*
 * Declares the Retrofit endpoints for the contacts screens: the current IM account, organizations
 * and their lookups, user details, guide search, and two account updates. Each method only builds
 * a Call, and nothing is sent until the caller executes or enqueues it. The class annotation lists
 * the sign, logging and GET interceptor classes for this API.
 */
package com.th.supcom.hlwyy.im.http.api;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsOrgDetailResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsOrgInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.IMAccountInfoResponseBody;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@HttpApiConfig(
        interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class}
)
public interface ContactsApi {

    @GET("hcs/im/v1/account/getIMAccountInfo")
    Call<CommonResponse<IMAccountInfoResponseBody>> getIMAccountInfo();

    @GET("hcs/v1/org/getMyOrgList")
    Call<CommonResponse<List<HcsOrgInfoResponseBody>>> getMyOrgList();

    // Each @Query argument becomes a URL query parameter, and Retrofit leaves out a parameter
    // whose value is null. For example, getOrg("A1", null, null) sends only orgCode=A1, and
    // childFlag and userFlag are passed on as plain strings.
    @GET("hcs/v1/org/getOrg")
    Call<CommonResponse<HcsOrgDetailResponseBody>> getOrg(@Query("orgCode") String orgCode, @Query("childFlag") String childFlag, @Query("userFlag") String userFlag);

    // Looks up organizations by a user name. getMyOrgList takes no argument and so relies on
    // whatever identifies the caller outside these parameters.
    @GET("hcs/v1/org/getOrgListByUserName")
    Call<CommonResponse<List<HcsOrgInfoResponseBody>>> getOrgListByUserName(@Query("userName") String userName);

    @GET("hcs/v1/user/queryUserInfo")
    Call<CommonResponse<HcsUserInfoResponseBody>> getUserInfo(@Query("userName") String userName);

    // searchKey is sent unchanged. The same path is declared in IMApi, so both interfaces reach
    // one search endpoint.
    @GET("rds/guide/searchGuideInfo")
    Call<CommonResponse<List<GuideInfoResponseBody>>> searchGuideInfo(@Query("searchKey") String searchKey);

    /**
     * 变更踢人策略
     */
    @POST("rds/acc/updateKickOutStrategy/{strategy}")
    Call<CommonResponse<Void>> updateKickOutStrategy(@Path("strategy") String strategy);

    /**
     * 上传头像
     */
    @POST("rds/acc/updateAvatar/{resId}")
    Call<CommonResponse<String>> uploadDoctorAvatar(@Path("resId") String resId);
}
