/*
 * Declares the Retrofit endpoints for chat: group and one-to-one message history, IM account
 * lookup, group creation, membership and ownership changes, the talk list, consultation records
 * and suggestions, document HTML, guide search, video meeting control, and session pinning. Each
 * method returns an unexecuted Call, so nothing goes over the network until the caller runs it,
 * and a single Call can run only once unless it is cloned.
 */
package com.th.supcom.hlwyy.im.http.api;

import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.http.request.AddOrDeleteMemberRequestBody;
import com.th.supcom.hlwyy.im.http.request.IMUpdateConsultationRequestBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.http.response.IMAccountInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.IMConsultationInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.TalkListResponseBody;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ConsultDetailBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Lists the same three interceptor classes as ContactsApi.
 */
@HttpApiConfig(
        interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class}
)
public interface IMApi {

    // The sequence bounds are strings, so the caller formats the numbers itself. A null bound is
    // left off the URL.
    @GET("hcs/v1/msg/getGroupMsgList")
    Call<CommonResponse<List<SingleChatEntity>>> getGroupMsgList(@Query("groupId") String groupId, @Query("startSeq") String startSeq, @Query("endSeq") String endSeq);

    // One-to-one history needs both ends of the conversation, account and peerAccount, plus the
    // same string sequence bounds as the group call.
    @GET("hcs/v1/msg/getC2CMsgList")
    Call<CommonResponse<List<SingleChatEntity>>> getC2CMsgList(@Query("account") String account, @Query("peerAccount") String peerAccount, @Query("startSeq") String startSeq, @Query("endSeq") String endSeq);

    // Uses the same path as ContactsApi.getIMAccountInfo, but this variant adds a userName query
    // parameter.
    @GET("hcs/im/v1/account/getIMAccountInfo")
    Call<CommonResponse<IMAccountInfoResponseBody>> getIMAccountInfo(@Query("userName") String userName);

    // withMember is a string flag passed as given. Its accepted values are decided by the server.
    @GET("hcs/im/v1/group/getGroupInfo")
    Call<CommonResponse<HcsGroupInfoResponseBody>> getGroupInfo(@Query("groupId") String groupId, @Query("withMember") String withMember);

    @GET("hcs/v1/msg/getSharedMsgData")
    Call<CommonResponse<String>> getSharedMsgData(@Query("msgId") String msgId);

    // Create and update both send and receive HcsGroupInfoResponseBody, so one bean serves as the
    // request body and the reply.
    @POST("hcs/im/v1/group/create")
    Call<CommonResponse<HcsGroupInfoResponseBody>> createGroup(@Body HcsGroupInfoResponseBody requestBody);

    @POST("hcs/im/v1/group/updateGroup")
    Call<CommonResponse<HcsGroupInfoResponseBody>> updateGroup(@Body HcsGroupInfoResponseBody requestBody);

    // addMember, updateMember, updateGroupOwner and deleteGroup post a free-form map as the body.
    // The keys are not checked here, so the caller must supply the names the server expects.
    @POST("hcs/im/v1/group/addMember")
    Call<CommonResponse<Void>> addMember(@Body HashMap<String, Object> params);

    @GET("hcs/im/v1/group/getMemberList")
    Call<CommonResponse<List<HcsGroupMemberInfo>>> getMemberList(@Query("groupId") String groupId);

    @POST("hcs/im/v1/group/updateMember")
    Call<CommonResponse<Void>> updateMember(@Body HashMap<String, Object> params);

    @POST("hcs/im/v1/group/resetGroupOwner")
    Call<CommonResponse<Void>> updateGroupOwner(@Body HashMap<String, Object> params);

    // deleteMember uses the typed AddOrDeleteMemberRequestBody rather than a map.
    @POST("hcs/im/v1/group/deleteMember")
    Call<CommonResponse<Void>> deleteMember(@Body AddOrDeleteMemberRequestBody body);

    // groupId goes into the path, not the body. Retrofit URL-encodes it and throws when the
    // request is built if the value is null.
    @POST("hcs/im/v1/group/exitGroup/{groupId}")
    Call<CommonResponse<Void>> exitGroup(@Path("groupId") String groupId);

    @POST("hcs/im/v1/group/dismiss")
    Call<CommonResponse<Void>> deleteGroup(@Body HashMap<String, Object> params);

    // version is passed as a string query parameter.
    @GET("hcs/v1/talk/getMyTalkList")
    Call<CommonResponse<TalkListResponseBody>> getMyTalkList(@Query("version") String version);

    @GET("hcs/im/v1/group/getMyGroupList")
    Call<CommonResponse<List<HcsGroupInfoResponseBody>>> getMyGroupList();

    @GET("rds/consultation/getConsultationById")
    Call<CommonResponse<IMConsultationInfoResponseBody>> getConsultationById(@Query("id") String id, @Query("withMember") String withMember);

    @GET("rmcp/cons/queryById")
    Call<CommonResponse<ConsultDetailBean>> queryConsultDetailById(@Query("id") String id);

    // Both suggestion calls post the same request type and return the updated consultation record.
    @POST("rds/consultation/submitSuggestion")
    Call<CommonResponse<IMConsultationInfoResponseBody>> submitSuggestion(@Body IMUpdateConsultationRequestBody body);

    @POST("rds/consultation/saveSuggestion")
    Call<CommonResponse<IMConsultationInfoResponseBody>> saveSuggestion(@Body IMUpdateConsultationRequestBody body);

    @GET("rds/medRecord/getDocHtml")
    Call<CommonResponse<String>> getDocHtml(@Query("docIds") String docIds, @Query("withStyle") String withStyle);

    // Uses the same path as queryConsultDetailById, but sends every map entry as a query parameter
    // and declares no data type.
    @GET("rmcp/cons/queryById")
    Call<CommonResponse<Void>> getConsultMeetingMembersById(@QueryMap HashMap<String, Object> params);

    @GET("rds/guide/searchGuideInfo")
    Call<CommonResponse<List<GuideInfoResponseBody>>> searchGuideInfo(@Query("searchKey") String searchKey);

    // The meeting calls from here through modifyCloudRecording are all GETs whose parameters come
    // from a map. Each entry becomes one query parameter, so the caller decides which keys are
    // sent.
    @GET("rmcp/tuikit/getMeetingInfo")
    Call<CommonResponse<VideoChatParams>> getVideoChatParams(@QueryMap HashMap<String, Object> params);

    @GET("rmcp/tuikit/startMeeting")
    Call<CommonResponse<Void>> setStartVideoMeeting(@QueryMap HashMap<String, Object> params);

    @GET("rmcp/tuikit/attendMeeting")
    Call<CommonResponse<Void>> setAttendVideoMeeting(@QueryMap HashMap<String, Object> params);

    @GET("rmcp/tuikit/closeMeeting")
    Call<CommonResponse<Void>> setCloseVideoMeeting(@QueryMap HashMap<String, Object> params);

    @GET("rmcp/tuikit/leaveMeeting")
    Call<CommonResponse<Void>> setLeaveVideoMeeting(@QueryMap HashMap<String, Object> params);

    @GET("rmcp/tuikit/modifyCloudRecording")
    Call<CommonResponse<Void>> modifyCloudRecording(@QueryMap HashMap<String, Object> params);

    // topFlag is an int placed into the path. For example, setTopFlag("s1", 1) requests
    // hcs/v1/talk/setTopFlag/s1/1.
    @POST("hcs/v1/talk/setTopFlag/{sessionId}/{topFlag}")
    Call<CommonResponse<String>> setTopFlag(@Path("sessionId") String sessionId, @Path("topFlag") int topFlag);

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
