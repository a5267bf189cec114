/*
 * Static wrappers for the instant-messaging backend that turn chat history, group and member
 * management, conversation lists, video meeting events and consultation records into asynchronous
 * IMApi requests. A method builds the Retrofit Call with ApiUtils.create(IMApi.class), pairs it
 * with the caller's observer in an HttpTask, and passes the task and Activity to
 * HttpUtils.executeAsync. Outcomes come back only through that observer. A few methods wrap the
 * observer in an HttpFrameworkObserver that sends each response to onCustomerNext, and the rest
 * pass it through unchanged. No fields are kept, so calls share no state and may be issued in any
 * order.
 */
package com.th.supcom.hlwyy.im.helper;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.http.api.IMApi;
import com.th.supcom.hlwyy.im.http.request.AddOrDeleteMemberRequestBody;
import com.th.supcom.hlwyy.im.http.request.IMUpdateConsultationRequestBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.http.response.IMAccountInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.IMConsultationInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.TalkListResponseBody;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ConsultDetailBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * @Describe 即时通讯相关调用
 */
public class IMHelper {

    // 上传专家头像
    public static void uploadDoctorAvatar(Activity activity, String base64, HttpObserver<CommonResponse<String>> observer) {
        // Builds the same request as ContactsHelper.uploadDoctorAvatar. The Base64 string goes to
        // IMApi as given, with no encoding or size check here.
        Call<CommonResponse<String>> call = ApiUtils.create(IMApi.class).uploadDoctorAvatar(base64);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }
    // 维护踢出策略
    public static void updateKickOutStrategy(Activity activity, String ids, HttpObserver<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).updateKickOutStrategy(ids);
        // Routing onNext through the inherited onCustomerNext lets HttpFrameworkObserver decide
        // what the caller's observer receives. With a Void body, the CommonResponse envelope is
        // all the response carries.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> commonResponse) {
                onCustomerNext(commonResponse);
            }
        }));
    }
    // 查询向导列表信息
    public static void searchGuideInfo(Activity activity, String guideCode, Observer<CommonResponse<List<GuideInfoResponseBody>>> observer) {
        // The guide code is forwarded as given. The plain RxJava Observer receives the response
        // without a wrapper.
        Call<CommonResponse<List<GuideInfoResponseBody>>> call = ApiUtils.create(IMApi.class).searchGuideInfo(guideCode);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 获取用户im信息
     * @param activity
     * @param userId
     * @param observer
     */
    public static void getIMAccountInfo(Activity activity, String userId, HttpObserver<CommonResponse<IMAccountInfoResponseBody>> observer) {
        // Fetches the IM account for one userId. Like getSharedMsgData and updateKickOutStrategy,
        // it delivers responses through an HttpFrameworkObserver wrapper rather than directly.
        Call<CommonResponse<IMAccountInfoResponseBody>> call = ApiUtils.create(IMApi.class).getIMAccountInfo(userId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<IMAccountInfoResponseBody>>(observer) {
            @Override
            public void onNext(CommonResponse<IMAccountInfoResponseBody> commonResponse) {
                onCustomerNext(commonResponse);
            }
        }));
    }

    /**
     * 获取个人消息列表
     * @param activity
     * @param userId
     * @param peerId
     * @param timestamp
     * @param pageSize
     * @param observer
     */
    public static void getC2CMsgList(Activity activity, String userId, String peerId, String timestamp, String pageSize,
                                          Observer<CommonResponse<List<SingleChatEntity>>> observer) {
        // userId, peerId, timestamp and pageSize stay Strings all the way to IMApi, so a
        // non-numeric timestamp or page size is not caught here. The argument order must match
        // IMApi.getC2CMsgList exactly, because the compiler cannot tell the four Strings apart.
        Call<CommonResponse<List<SingleChatEntity>>> call = ApiUtils.create(IMApi.class).getC2CMsgList(userId, peerId, timestamp, pageSize);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 获取分享消息数据
     * @param activity
     * @param id
     * @param observer
     */
    public static void getSharedMsgData(Activity activity, String id, HttpObserver<CommonResponse<String>> observer) {
        // The id is forwarded unchanged and the body comes back as a String. onNext goes through
        // onCustomerNext as in the other wrapped calls.
        Call<CommonResponse<String>> call = ApiUtils.create(IMApi.class).getSharedMsgData(id);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(CommonResponse<String> commonResponse) {
                onCustomerNext(commonResponse);
            }
        }));
    }

    /**
     * 获取文档html内容
     * @param activity
     * @param docId
     * @param observer
     */
    public static void getDocHtml(Activity activity, String docId, Observer<CommonResponse<String>> observer) {
        // The second argument is always the fixed literal "1", so callers of this method can vary
        // only docId.
        Call<CommonResponse<String>> call = ApiUtils.create(IMApi.class).getDocHtml(docId, "1");
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 获取群消息列表
     * @param activity
     * @param groupId
     * @param timestamp
     * @param pageSize
     * @param observer
     */
    public static void getGroupMsgList(Activity activity, String groupId, String timestamp, String pageSize,
                                                            Observer<CommonResponse<List<SingleChatEntity>>> observer) {
        // Uses the same timestamp and pageSize paging pair as getC2CMsgList but without the user
        // ids. Both return SingleChatEntity lists, so one observer type can handle either history.
        Call<CommonResponse<List<SingleChatEntity>>> call = ApiUtils.create(IMApi.class).getGroupMsgList(groupId, timestamp, pageSize);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 建群
     * @param activity
     * @param body
     * @param observer
     */
    public static void createGroup(Activity activity, HcsGroupInfoResponseBody body, Observer<CommonResponse<HcsGroupInfoResponseBody>> observer) {
        // The group object is sent as the request body, and the response arrives in the same type.
        // This lets createGroup, getGroupInfo and updateGroup share one observer type.
        Call<CommonResponse<HcsGroupInfoResponseBody>> call = ApiUtils.create(IMApi.class).createGroup(body);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 获取我的群聊列表
     * @param activity
     * @param observer
     */
    public static void getMyGroupList(Activity activity, Observer<CommonResponse<List<HcsGroupInfoResponseBody>>> observer) {
        // Sends no parameters. The list comes back as HcsGroupInfoResponseBody items, the same
        // type the single-group calls use.
        Call<CommonResponse<List<HcsGroupInfoResponseBody>>> call = ApiUtils.create(IMApi.class).getMyGroupList();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 获取群聊信息
     * @param activity
     * @param groupId
     * @param tag
     * @param observer
     */
    public static void getGroupInfo(Activity activity, String groupId, String tag, Observer<CommonResponse<HcsGroupInfoResponseBody>> observer) {
        // tag is forwarded next to groupId unchanged, and nothing here validates either value.
        Call<CommonResponse<HcsGroupInfoResponseBody>> call = ApiUtils.create(IMApi.class).getGroupInfo(groupId, tag);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }


    /**
     * 更新群聊
     * @param activity
     * @param requestBody
     * @param observer
     */
    public static void updateGroup(Activity activity, HcsGroupInfoResponseBody requestBody, Observer<CommonResponse<HcsGroupInfoResponseBody>> observer) {
        // Request and response share HcsGroupInfoResponseBody, so a group read with getGroupInfo
        // can be edited and sent back in the same object type.
        Call<CommonResponse<HcsGroupInfoResponseBody>> call = ApiUtils.create(IMApi.class).updateGroup(requestBody);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 获取成员列表
     * @param activity
     * @param groupId
     * @param observer
     */
    public static void getMemberList(Activity activity, String groupId, Observer<CommonResponse<List<HcsGroupMemberInfo>>> observer) {
        // Returns the members of groupId as HcsGroupMemberInfo items through the unwrapped
        // observer.
        Call<CommonResponse<List<HcsGroupMemberInfo>>> call = ApiUtils.create(IMApi.class).getMemberList(groupId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 添加成员
     * @param activity
     * @param requestBody
     * @param observer
     */
    public static void addMember(Activity activity, HashMap<String, Object> requestBody, Observer<CommonResponse<Void>> observer) {
        // addMember, updateMember, updateGroupOwner and deleteGroup take a loose HashMap body. Key
        // names and value types are therefore not checked at compile time and must match what
        // IMApi expects.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).addMember(requestBody);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 删除成员
     * @param activity
     * @param body
     * @param observer
     */
    public static void deleteMember(Activity activity, AddOrDeleteMemberRequestBody body, Observer<CommonResponse<Void>> observer) {
        // Unlike the map-based member calls around it, this one sends the typed
        // AddOrDeleteMemberRequestBody.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).deleteMember(body);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }


    /**
     * 修改群成员
     * @param activity
     * @param requestBody
     * @param observer
     */
    public static void updateMember(Activity activity, HashMap<String, Object> requestBody, Observer<CommonResponse<Void>> observer) {
        // The map is forwarded unchanged. Nothing here adds, removes or checks entries, so an
        // empty map is sent as an empty body.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).updateMember(requestBody);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 变更群主
     * @param activity
     * @param requestBody
     * @param observer
     */
    public static void updateGroupOwner(Activity activity, HashMap<String, Object> requestBody, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).updateGroupOwner(requestBody);
        // Like updateMember, the caller builds the whole map, and it reaches
        // IMApi.updateGroupOwner without any change.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 解散群
     * @param activity
     * @param requestBody
     * @param observer
     */
    public static void deleteGroup(Activity activity, HashMap<String, Object> requestBody, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).deleteGroup(requestBody);
        // The map is passed through as built by the caller. The Void response means only the
        // envelope reports the result.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 退出群聊
     * @param activity
     * @param groupId
     * @param observer
     */
    public static void exitGroup(Activity activity, String groupId, Observer<CommonResponse<Void>> observer) {
        // Unlike deleteGroup, leaving a group sends only the groupId String rather than a map.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).exitGroup(groupId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 获取会话列表
     * @param activity
     * @param type
     * @param observer
     */
    public static void getMyTalkList(Activity activity, String type, Observer<CommonResponse<TalkListResponseBody>> observer) {
        // type is forwarded as a String. The result is a single TalkListResponseBody, not a list.
        Call<CommonResponse<TalkListResponseBody>> call = ApiUtils.create(IMApi.class).getMyTalkList(type);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 会话置顶服务端存储
     * @param activity
     * @param collectId
     * @param topFlag
     * @param observer
     */
    public static void setTopFlag(Activity activity, String collectId, int topFlag, Observer<CommonResponse<String>> observer) {
        // topFlag stays an int all the way to IMApi, and this method does not limit it to any
        // range.
        Call<CommonResponse<String>> call = ApiUtils.create(IMApi.class).setTopFlag(collectId, topFlag);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 视频会诊获取视频通话基础参数
     *
     * @param activity   上下文
     * @param params     请求参数
     * @param resultCall 结果回调
     */
    @SuppressLint("CheckResult")
    public static void getVideoChatParams(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<VideoChatParams>> resultCall) {
        // The params map goes straight to IMApi. The caller's HttpObserver receives the
        // VideoChatParams response without a wrapper.
        Call<CommonResponse<VideoChatParams>> call = ApiUtils.create(IMApi.class).getVideoChatParams(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, resultCall));
    }

    /**
     * 会议开始
     *
     * @param activity   上下文
     * @param params     请求参数
     * @param resultCall 结果回调
     */
    @SuppressLint("CheckResult")
    public static void setStartVideoMeeting(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<Void>> resultCall) {
        // The start, attend, leave and close meeting calls share this shape: a params map goes in
        // and a Void response comes out, delivered unwrapped to the HttpObserver. This class
        // tracks no meeting state, so it enforces no order among them.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).setStartVideoMeeting(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, resultCall));
    }

    /**
     * 会议参加
     *
     * @param activity   上下文
     * @param params     请求参数
     * @param resultCall 结果回调
     */
    @SuppressLint("CheckResult")
    public static void setAttendVideoMeeting(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<Void>> resultCall) {
        // Same pattern as setStartVideoMeeting, but the Call comes from
        // IMApi.setAttendVideoMeeting.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).setAttendVideoMeeting(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, resultCall));
    }

    /**
     * 会议离开
     *
     * @param activity   上下文
     * @param params     请求参数
     * @param resultCall 结果回调
     */
    @SuppressLint("CheckResult")
    public static void setLeaveVideoMeeting(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<Void>> resultCall) {
        // Same pattern as setStartVideoMeeting, but the Call comes from
        // IMApi.setLeaveVideoMeeting.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).setLeaveVideoMeeting(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, resultCall));
    }

    /**
     * 会议关闭
     *
     * @param activity   上下文
     * @param params     请求参数
     * @param resultCall 结果回调
     */
    @SuppressLint("CheckResult")
    public static void setCloseVideoMeeting(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<Void>> resultCall) {
        // Same pattern as setStartVideoMeeting, but the Call comes from
        // IMApi.setCloseVideoMeeting.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).setCloseVideoMeeting(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, resultCall));
    }

    /**
     * 视频会诊查询会诊的成员列表
     *
     * @param activity   上下文
     * @param params     请求参数
     * @param resultCall 结果回调
     */
    @SuppressLint("CheckResult")
    public static void getConsultMeetingMembersById(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<Void>> resultCall) {
        // Sends the params map unchanged. The observer receives a CommonResponse typed with Void.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).getConsultMeetingMembersById(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, resultCall));
    }

    /**
     * 查询专家用户咨询信息
     *
     * @param activity  上下文
     * @param consultId 咨询内容对象id
     * @param resultCall 结果回调
     */
    @SuppressLint("CheckResult")
    public static void getConsultationById(Activity activity, String consultId, HttpObserver<CommonResponse<IMConsultationInfoResponseBody>> resultCall) {
        // As in getDocHtml, the second argument is always the fixed literal "1", so only consultId
        // varies.
        Call<CommonResponse<IMConsultationInfoResponseBody>> call = ApiUtils.create(IMApi.class).getConsultationById(consultId, "1");
        HttpUtils.executeAsync(activity, new HttpTask<>(call, resultCall));
    }

    /**
     * 保存会诊建议内容（暂存）
     * @param activity
     * @param bean
     * @param observer
     */
    public static void saveSuggestion(Activity activity, IMUpdateConsultationRequestBody bean, Observer<CommonResponse<IMConsultationInfoResponseBody>> observer) {
        // saveSuggestion and submitSuggestion send the same request type and return the same
        // response type. They differ only in which IMApi method builds the Call.
        Call<CommonResponse<IMConsultationInfoResponseBody>> call = ApiUtils.create(IMApi.class).saveSuggestion(bean);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 提交会诊建议内容
     * @param activity
     * @param bean
     * @param observer
     */
    public static void submitSuggestion(Activity activity, IMUpdateConsultationRequestBody bean, Observer<CommonResponse<IMConsultationInfoResponseBody>> observer) {
        // The same bean type as saveSuggestion is forwarded unchanged, so one request object can
        // be saved first and later submitted.
        Call<CommonResponse<IMConsultationInfoResponseBody>> call = ApiUtils.create(IMApi.class).submitSuggestion(bean);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 查询会诊详情
     * @param activity
     * @param bean
     * @param observer
     */
    public static void queryConsultDetailById(Activity activity, String bean, Observer<CommonResponse<ConsultDetailBean>> observer) {
        // The String parameter named bean is forwarded unchanged to IMApi.queryConsultDetailById.
        // The result arrives as a ConsultDetailBean.
        Call<CommonResponse<ConsultDetailBean>> call = ApiUtils.create(IMApi.class).queryConsultDetailById(bean);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 云端录制开关
     *
     * @param activity   上下文
     * @param params     请求参数
     * @param resultCall 结果回调
     */
    @SuppressLint("CheckResult")
    public static void modifyCloudRecording(Activity activity, HashMap<String, Object> params, Observer<CommonResponse<Void>> resultCall) {
        // Unlike the meeting calls above, this takes a plain RxJava Observer. The params map goes
        // to IMApi unchanged, and the response body is Void.
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).modifyCloudRecording(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, resultCall));
    }
}
