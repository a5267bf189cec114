/*
 * Declares the Retrofit endpoints for account, login, device, guide, message, feedback and
 * home-page requests. Each method returns a Call that sends nothing until the caller executes or
 * enqueues it. The server payload is wrapped in CommonResponse; Void marks calls whose payload is
 * not read. Paths carry no leading slash, so Retrofit resolves them against whatever base URL the
 * service is built with. Values flow into requests in three ways: a @Body map is serialized as the
 * request body, @Query and @QueryMap become URL parameters, and @Path replaces a {placeholder} in
 * the path. @HttpApiConfig lists three interceptor classes for this interface, and PatientApi uses
 * the same list.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.GuideGroupBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoticeMsgResponse;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.AuditCountInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeviceBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.FuzzyAccountInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.IndexDataResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SuggestionResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 用户账号相关api
 */
@HttpApiConfig(interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface AccountApi {

    /**
     * 通过账号、验证码登录
     */
    @POST("rds/acc/loginBySmsCode")
    Call<CommonResponse<LoginResponseBody>> loginByCode(@Body Map<String, Object> params);


    /**
     * 重置密码
     */
    @POST("rds/acc/resetPassword")
    Call<CommonResponse<Void>> updatePassword(@Body Map<String, Object> params);


    /**
     * 退出登录
     */
    @POST("rds/acc/logout")
    Call<CommonResponse<Void>> logout(@Body Map<String, String> params);

    /**
     * 通过账号、密码登录
     */
    @POST("rds/acc/loginByPswd")
    Call<CommonResponse<LoginResponseBody>> loginByPsw(@Body Map<String, Object> params);

    /**
     * 通过账号、生物识别 ID登录
     */
    @POST("rds/acc/biologicalLogin")
    Call<CommonResponse<LoginResponseBody>> loginByBiological(@Body Map<String, Object> params);

    /**
     * 账号缓存自动登录
     */
    @POST("rds/acc/autoLogin")
    Call<CommonResponse<LoginResponseBody>> autoLogin(@Body Map<String, Object> params);

    /**
     * 门户转工作室登录
     */
    @POST("rds/acc/switchStudio/{studioCode}")
    Call<CommonResponse<LoginResponseBody>> switchStudio(@Path("studioCode") String studioCode);


    /**
     * 获取登录设备列表
     */
    @GET("rds/acc/getLoginDeviceList")
    Call<CommonResponse<List<DeviceBody>>> getLoginDevices();

    /**
     * 删除登录设备
     */
    @POST("rds/acc/deleteDevice/{deviceId}")
    Call<CommonResponse<Void>> deleteDevice(@Path("deviceId") String deviceId);


    /**
     * 更新自动登录
     */
    @POST("rds/acc/updateAutoLoginFlag/{autoLoginFlag}")
    Call<CommonResponse<Object>> updateAutoLoginFlag(@Path("autoLoginFlag") int autoLoginFlag);

    /**
     * 更新扫码授权登录状态
     */
    @POST("rds/acc/updateScanLoginStatus/{nodeName}")
    Call<CommonResponse<Void>> updateScanLoginStatus(@Body HashMap<String, Object> map, @Path("nodeName") String nodeName);


    /**
     * 检验短信验证码是否正确
     */
    @POST("rds/acc/checkSmsCode")
    Call<CommonResponse<Void>> checkSmsCode(@Body Map<String, Object> params);

    /**
     * 修改手机号
     */
    @POST("rds/acc/updatePhoneNumber")
    Call<CommonResponse<Void>> updatePhoneNumber(@Body Map<String, Object> params);


    /**
     * 发送验证码
     */
    @GET("rds/acc/getSmsCode")
    Call<CommonResponse<String>> sendCheckCode(@Query("uniUserId") String uniUserId, @Query("phoneNumber") String phoneNumber);


    /**
     * 更新登录策略
     */
    @POST("rds/acc/updateKickOutStrategy/{strategy}")
    Call<CommonResponse<Void>> updateKickOutStrategy(@Path("strategy") String strategy);


    /**
     * 指南获取分组列表
     */
    @GET("rds/guide/getGuideGroupList")
    Call<CommonResponse<ArrayList<GuideGroupBean>>> getGuideGroupList();

    /**
     * 登录后按分组获取指南列表
     */
    @GET("rds/guide/getGuideInfoList")
    Call<CommonResponse<List<GuideInfoResponseBody>>> getGuideInfoList(@Query("groupId") String groupId);

    /**
     * 登录前按分组获取指南列表
     */
    @GET("rds/guide/getGuideInfoListBeforeLogin")
    Call<CommonResponse<List<GuideInfoResponseBody>>> getGuideInfoListBeforeLogin(@Query("groupId") String groupId);

    /**
     * 指南获取搜索列表
     */
    @GET("rds/guide/searchGuideInfo")
    Call<CommonResponse<List<GuideInfoResponseBody>>> searchGuideInfo(@Query("searchKey") String searchKey);

    /**
     * 指南解决
     */
    @POST("rds/guide/resolveGuideInfo")
    Call<CommonResponse<Void>> resolveGuide(@Body HashMap<String, Object> requestBody);

    /**
     * 获取运行参数
     */
    @GET("rds/runtime-param/getRuntimeParam")
    Call<CommonResponse<String>> getRuntimeParam(@Query("group") String group, @Query("key") String key);


    /**
     * 获取app消息列表
     */
    @GET("amp/query/msgList")
    Call<CommonResponse<NoticeMsgResponse>> getAppMsg(@QueryMap HashMap<String, Object> map);


    /**
     * 修改消息读取状态
     */
    @POST("amp/query/updateReadFlag")
    Call<CommonResponse<Void>> updateMsgReadStatus(@Body HashMap<String, Object> map);

    //删除消息
    @POST("amp/query/delete")
    Call<CommonResponse<Void>> deleteMsg(@Body HashMap<String, Object> map);


    /**
     * 获取未读取的消息的总数
     */
    @GET("amp/query/count")
    Call<CommonResponse<String>> getUnReadMessageCount(@QueryMap Map<String, Object> map);

    /**
     * 模糊查询用户信息
     */
    @GET("rds/acc/getFuzzyAccountInfo")
    Call<CommonResponse<FuzzyAccountInfoResponseBody>> getFuzzyAccountInfo(@Query("userName") String userName);


    /**
     * 意见反馈提交接口
     */
    @POST("rds/suggest/addSuggestion")
    Call<CommonResponse<SuggestionResponseBody>> addSuggestion(@Body() Map<String, Object> params);

    // Takes no arguments and returns the feedback records as a list of the same
    // SuggestionResponseBody type that addSuggestion returns for a single new entry. Callers
    // should be ready for an empty list. Because this is a GET with no parameters, nothing in the
    // request says whose records are wanted.
    @GET("rds/suggest/querySuggestion")
    Call<CommonResponse<List<SuggestionResponseBody>>> getSuggestion();

    // Deletes one feedback record through a GET, keyed by the suggestionNo query parameter, which
    // is the same key withdrewSuggestion uses. If suggestionNo is null, Retrofit leaves the
    // parameter out and the request goes to rds/suggest/delSuggestion with no query. The Void
    // payload means only the CommonResponse wrapper is read.
    @GET("rds/suggest/delSuggestion")
    Call<CommonResponse<Void>> delSuggestion(@Query("suggestionNo") String suggestionNo);


    /**
     * 撤回一条反馈提交记录
     */
    @GET("rds/suggest/withdrewSuggestion")
    Call<CommonResponse<Void>> withdrewSuggestion(@Query("suggestionNo") String suggestionNo);

    // Lives under the rmcp prefix and returns the count as an Integer. getUnReadMessageCount is
    // different: it calls amp/query/count with a caller-built query map and returns the count as a
    // String. The two are separate endpoints, and code that switches between them must also change
    // how the number is parsed.
    @GET("rmcp/statistics/getMsgCount")
    Call<CommonResponse<Integer>> getUnreadMsgCount();


    /**
     * 查询审核数量
     */
    @GET("rds/med-common/getAuditCount")
    Call<CommonResponse<AuditCountInfoResponseBody>> getAuditCount(@Query("areaCode") String areaCode, @Query("patientSource") String patientSource);


    /**
     * 查首页数据
     */
    @GET("rds/patient/getIndexData")
    Call<CommonResponse<IndexDataResponseBody>> getIndexData(@QueryMap HashMap<String, Object> queryParams);


    /**
     * 上传头像
     */
    @POST("rds/acc/updateAvatar/{resId}")
    Call<CommonResponse<String>> uploadDoctorAvatar(@Path("resId") String resId);


}
