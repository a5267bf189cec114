/*
 * Starts or joins a video consultation meeting from the current activity, using the chat login
 * data cached in DataManager and meeting parameters fetched from the app server, then logs into
 * the Tencent TUI room service and either creates the room (applicant) or enters it (member). Both
 * startVideoGroupChat entry points validate input, show a loading popup and call
 * getVideoChatParams, whose result goes through a getMeetingStatusByStartTime variant that decides
 * whether doLogin runs. The static loadingPopup is shared across these asynchronous callbacks and
 * is dismissed and cleared when the room is entered, a status screen is shown, or a step reports
 * an error. The other public helpers read the meeting data stored under KEY_VIDEO_MEETING_DATA to
 * report leave, close and screen-share state, or move the room into a floating window.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.roomkit.TUIRoomKit;
import com.tencent.cloud.tuikit.roomkit.model.manager.RoomEngineManager;
import com.tencent.cloud.tuikit.roomkit.utils.DrawOverlaysPermissionUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.VideoMeetingConstant;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers only; all state lives in the one static popup field and in the DataManager keys
 * written by the callbacks.
 */
public class OpenVideoChatUtil {
    /**
     * Log tag shared by all meeting log lines in this class.
     */
    public static final String TAG_VIDEO_MEETING = "TAG_VIDEO_MEETING";
    /**
     * Keys read from the map passed to startVideoGroupChat(Map); values may be strings or numbers
     * and are turned into text there.
     */
    public static final String APPLY_USER_ID = "applyUserId";//申请人id
    public static final String ID = "id";//id number 例：2

    /**
     * Loading popup opened by the start methods and closed by whichever callback ends the start
     * flow; callers test it for null before dismissing and then set it to null.
     */
    private static BasePopupView loadingPopup;

    /**
     * 发起视频群聊
     *
     * @param applyUserId 申请人账号id 可以理解为发起会议的人
     * @param consultId   会议id number 例：2
     */
    public static void startVideoGroupChat(String applyUserId, String consultId) {
        // The current top activity is the context for the room store, the popup and the status
        // screen.
        Activity activity = AppManager.getInstance().currentActivity();
        boolean inFloatWindow = RoomEngineManager.sharedInstance(activity).getRoomStore().isInFloatWindow();

        // Being in the floating window means a room is already open, so a second start is refused
        // before any server call.
        if (inFloatWindow) {
            ToastUtils.info("您正在视频会议中");
            return;
        }

        if (TextUtils.isEmpty(applyUserId)) {
            ToastUtils.error("会议申请人id不能为空");
            return;
        }

        if (TextUtils.isEmpty(consultId)) {
            ToastUtils.error("会议id不能为空");
            return;
        }

        // The cached login data supplies the app id, user name and signature that doLogin passes
        // to TUILogin.
        VideoChatParams videoChatParams = DataManager.getInstance().get(
                "KEY_IM_LOGIN_DATA", VideoChatParams.class);
        if (videoChatParams == null) {
            Logger.eTag(TAG_VIDEO_MEETING, "非房主刷新界面，videoChatParams == null");
            ToastUtils.error("videoChatParams == null");
            return;
        }
        // A videoAppId of 0 is treated as not set, the same as an empty name or signature.
        if (videoChatParams.videoAppId == 0 || TextUtils.isEmpty(videoChatParams.userName) || TextUtils.isEmpty(videoChatParams.userSig)) {
            ToastUtils.error("初始化参数imsdk userName userSig为空");
            return;
        }
        // The caller is the owner when the applicant id equals the logged-in user name; doLogin
        // repeats this comparison to choose between createRoom and enterRoom.
        boolean isOwner = TextUtils.equals(applyUserId, videoChatParams.userName);

        // The popup width is four fifths of the screen, e.g. 1080 px wide gives 864 px. Touching
        // outside does not close it, so only the callbacks remove it.
        loadingPopup = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                .asCustom(new StartingMeetingPopupView(activity, isOwner ? "创建房间中，正在进入..." : "加入房间中..."))
                .show();

        // Both calls are asynchronous and issued back to back, so the consult detail and the video
        // parameters can arrive in either order.
        getVideoChatParams(activity, applyUserId, consultId, videoChatParams, isOwner);

        //保存会议详细信息
        queryConsultDetailById(consultId);
    }

    /**
     * 获取会议详情 （应用服务）
     *
     * @param consultId
     */
    private static void queryConsultDetailById(String consultId) {
        // On code "0" the detail is saved under KEY_VIDEO_MEETING_CONSULT_DETAIL; any other code
        // only shows the message and leaves the popup open.
        Controllers.get(IMController.class).queryConsultDetailById(consultId,
                (code, msg, data) -> {
                    if (TextUtils.equals(code, "0")) {
                        DataManager.getInstance().put("KEY_VIDEO_MEETING_CONSULT_DETAIL", data);
                    } else {
                        ToastUtils.error("" + msg);
                    }
                });
    }

    /**
     * 获取视频会议的参数 （应用服务）
     *
     * @param activity
     * @param applyUserId
     * @param videoChatParams
     * @param isOwner
     */
    private static void getVideoChatParams(Activity activity, String applyUserId, String consId,
                                           VideoChatParams videoChatParams, boolean isOwner) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("consId", consId);

        // The group lookup on success is fired without waiting, and the start check below does not
        // depend on its result.
        Controllers.get(IMController.class).getVideoChatParams(params, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                //查询群信息
                getGroupInfo(data.meetingId);

                // The applicant and consult ids are attached before storing, so the object under
                // KEY_VIDEO_MEETING_DATA is the one later read for its roomId by the leave, close
                // and screen-share helpers.
                data.applyUserId = applyUserId; //申请人id
                data.currentConsultId = consId; //当前视频会议id

                DataManager.getInstance().put("KEY_VIDEO_MEETING_DATA", data);
                boolean canStartMeeting;
                // On the status screen the RxBus variant is used, so the screen refreshes itself
                // instead of opening another status activity; that variant does not touch the
                // popup, hence the dismiss here.
                if (activity instanceof ShowVideoMeetingStatusActivity) {
                    canStartMeeting = getMeetingStatusByStartTime(data);
                    if (!canStartMeeting) {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                            loadingPopup = null;
                        }
                    }
                } else {
                    // Elsewhere the owner-aware variant is used, which opens the status screen and
                    // dismisses the popup itself when it refuses.
                    canStartMeeting = getMeetingStatusByStartTime(data, isOwner);
                }

                if (canStartMeeting) {
                    Logger.eTag(TAG_VIDEO_MEETING, "开始视频会议登录");
                    doLogin(activity, data, applyUserId, videoChatParams);
                }
            } else {
                // A failed parameter request ends the flow, so the popup is closed here.
                ToastUtils.error("" + msg);
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    loadingPopup = null;
                }
            }
        });
    }

    /**
     * 查询群信息（腾讯服务）
     *
     * @param groupId
     */
    private static void getGroupInfo(String groupId) {
        // No meetingId means no group exists yet, so no group request is made.
        if (TextUtils.isEmpty(groupId)) {
            Logger.eTag(TAG_VIDEO_MEETING, "会议没创建meetingId为空，无法查询群信息");
            return;
        }
        // On success the group data is saved under KEY_VIDEO_MEETING_GROUP_DATA; failure only
        // shows an info toast.
        Controllers.get(IMController.class).getGroupInfo(groupId, null, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                //保存群信息 KEY_VIDEO_MEETING_GROUP_DATA
                DataManager.getInstance().put("KEY_VIDEO_MEETING_GROUP_DATA", data);
            } else {
                ToastUtils.info("" + msg);
            }
        });
    }

    /**
     * 非房主刷新界面，获取会议视频当前状态 根据开始时间判断是否可以开启视频
     *
     * @param data 视频会议参数
     * @return true 可以进入视频， false 通过RxBus通知刷新会议状态
     */
    public static boolean getMeetingStatusByStartTime(VideoChatParams data) {
        // Checks run in order and the first match posts its status on "REFRESH_MEETING_STATUS" and
        // returns false. Unlike the owner-aware variant, CREATED and END block everyone here.
        if (TextUtils.isEmpty(data.meetingId)) {
            Logger.eTag(TAG_VIDEO_MEETING, "非房主刷新界面，会议没有创建");
            RxBus.get().post("REFRESH_MEETING_STATUS", VideoMeetingConstant.MEETING_NOT_CREATE);
            return false;
        }
        // Start times more than 1,800,000 ms (30 min) ahead are too early: a start 40 min away
        // (2,400,000 ms) is refused, one 20 min away passes on to the status checks.
        long nowTime = System.currentTimeMillis();
        //会议开始时间大于当前时间30分钟以上
        if (data.startTime > nowTime + 1800000L) {
            Logger.eTag(TAG_VIDEO_MEETING, "非房主刷新界面，离会议开始时间大于30min");
            RxBus.get().post("REFRESH_MEETING_STATUS", VideoMeetingConstant.TIME_TOO_EARLY);
            return false;
        }

        //status == 1 等房主开启视频
        if (data.status == VideoMeetingConstant.CREATED) {
            Logger.eTag(TAG_VIDEO_MEETING, "非房主刷新界面，等房主开启视频");
            RxBus.get().post("REFRESH_MEETING_STATUS", VideoMeetingConstant.CREATED);
            return false;
        }

        //status == 3 已结束
        if (data.status == VideoMeetingConstant.END) {
            Logger.eTag(TAG_VIDEO_MEETING, "非房主刷新界面，会议已结束");
            RxBus.get().post("REFRESH_MEETING_STATUS", VideoMeetingConstant.END);
            return false;
        }

        //status == 4 已取消
        if (data.status == VideoMeetingConstant.CANCELED) {
            Logger.eTag(TAG_VIDEO_MEETING, "非房主刷新界面，会议已取消");
            RxBus.get().post("REFRESH_MEETING_STATUS", VideoMeetingConstant.CANCELED);
            return false;
        }
        // Any status not matched above lets the caller go on to log in.
        return true;
    }

    /**
     * 通过H5发起视频群聊
     *
     * @param params map包含的参数
     *               applyUserId  String  例：123456
     *               id  number 例：2
     */
    public static void startVideoGroupChat(Map<String, Object> params) {
        Activity activity = AppManager.getInstance().currentActivity();
        boolean inFloatWindow = RoomEngineManager.sharedInstance(activity).getRoomStore().isInFloatWindow();

        if (inFloatWindow) {
            ToastUtils.info("您正在视频会议中");
            return;
        }
        // Starting from an empty string makes a missing key fail the emptiness check below.
        String applyUserId = "";
        if (params.get(APPLY_USER_ID) != null) {
            // Any value is turned into text, so the number 2 becomes "2". A key that is present
            // with a null value is skipped and fails the empty check.
            applyUserId = params.get(APPLY_USER_ID) + "";
        }
        if (TextUtils.isEmpty(applyUserId)) {
            ToastUtils.error("会议申请人id不能为空");
            return;
        }

        String consultId = "";
        // The id may arrive as a JSON number, so 2 becomes "2" here; a missing or null value
        // leaves it empty.
        if (params.get(ID) != null) {
            consultId = params.get(ID) + "";
        }

        if (TextUtils.isEmpty(consultId)) {
            ToastUtils.error("会议id不能为空");
            return;
        }
        VideoChatParams videoChatParams = DataManager.getInstance().get(
                "KEY_IM_LOGIN_DATA", VideoChatParams.class);
        if (videoChatParams == null) {
            Logger.eTag(TAG_VIDEO_MEETING, "通过H5开启视频 videoChatParams == null");
            ToastUtils.error("videoChatParams == null");
            return;
        }
        // Same credential check as the string-argument variant, with an extra log line for the H5
        // path.
        if (videoChatParams.videoAppId == 0 || TextUtils.isEmpty(videoChatParams.userName) || TextUtils.isEmpty(videoChatParams.userSig)) {
            Logger.eTag(TAG_VIDEO_MEETING, "通过H5开启视频 参数videoAppId userName userSig未赋值");
            ToastUtils.error("初始化参数imsdk userName userSig为空");
            return;
        }
        boolean isOwner = TextUtils.equals(applyUserId, videoChatParams.userName);

        // Same popup setup as the other entry point: four fifths of the screen wide and not
        // dismissed by outside touches.
        loadingPopup = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                .asCustom(new StartingMeetingPopupView(activity, isOwner ? "创建房间中，正在进入..." : "加入房间中..."))
                .show();

        getVideoChatParams(activity, applyUserId, consultId, videoChatParams, isOwner);

        //保存当前会议详细信息
        queryConsultDetailById(consultId);

    }

    /**
     * 获取会议视频当前状态 根据开始时间判断是否可以开启视频
     *
     * @param data    视频会议参数
     * @param isOwner 是否是房主  true 是房主 ， false 不是房主
     * @return true 可以进入视频， false 弹窗提示，可以重新刷新界面获取
     */
    public static boolean getMeetingStatusByStartTime(VideoChatParams data, boolean isOwner) {
        // Owner-aware check. The order matters: CREATED is refused only for members, so an owner
        // falls through to return true and creates the room; END is refused for members but lets
        // the owner reopen. CANCELED and the timing checks apply to both.
        if (TextUtils.isEmpty(data.meetingId)) {
            showVideoMeetingStatus(VideoMeetingConstant.MEETING_NOT_CREATE, isOwner);
            return false;
        }
        long nowTime = System.currentTimeMillis();
        //会议开始时间大于当前时间30分钟以上
        if (data.startTime > nowTime + 1800000L) {
            Logger.eTag(TAG_VIDEO_MEETING, "离会议开始时间大于30min");
            showVideoMeetingStatus(VideoMeetingConstant.TIME_TOO_EARLY, isOwner);
            return false;
        }
        //status == 1 且不是房主，等房主开启视频
        if (data.status == VideoMeetingConstant.CREATED && !isOwner) {
            Logger.eTag(TAG_VIDEO_MEETING, "会议已创建");
            showVideoMeetingStatus(VideoMeetingConstant.CREATED, false);
            return false;
        }
        //status == 3 已结束
        if (data.status == VideoMeetingConstant.END && !isOwner) {
            showVideoMeetingStatus(VideoMeetingConstant.END, false);
            return false;
        }
        //status == 3 已结束，房主重新开启
        if (data.status == VideoMeetingConstant.END && isOwner) {
            // For an ended meeting the owner first marks it started on the server using meetingId;
            // createRoom later marks it started again using the entered room's roomId.
            setStartVideoMeeting(data.meetingId);
            return true;
        }

        //status == 4 已取消
        if (data.status == VideoMeetingConstant.CANCELED) {
            showVideoMeetingStatus(VideoMeetingConstant.CANCELED, isOwner);
            return false;
        }

        // Remaining cases, including CREATED for the owner, allow the login to start.
        return true;
    }

    /**
     * Closes the loading popup before opening the status screen so it does not stay over it. The
     * owner flag is passed only for TIME_TOO_EARLY; the screen receives no owner extra for other
     * statuses.
     */
    private static void showVideoMeetingStatus(int videoStatus, boolean isOwner) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
        Activity activity = AppManager.getInstance().currentActivity();
        Intent intent = new Intent(activity, ShowVideoMeetingStatusActivity.class);
        intent.putExtra("VIDEO_MEETING_STATUS", videoStatus);
        if (videoStatus == VideoMeetingConstant.TIME_TOO_EARLY) {
            intent.putExtra("VIDEO_MEETING_OWNER", isOwner);
        }
        activity.startActivity(intent);
    }

    public static void startVideoSingleChat(Activity activity, Map<String, String> params) {
    }

    /**
     * 测试视频会议
     */
    public static void testVideoChat() {
        // Test path that skips the server lookup and uses fixed ids with the cached credentials.
        Activity activity = AppManager.getInstance().currentActivity();
        VideoChatParams videoChatParams = DataManager.getInstance().get(
                "KEY_IM_LOGIN_DATA", VideoChatParams.class);

        if (videoChatParams == null) {
            ToastUtils.error("videoChatParams == null");
            return;
        }

        if (videoChatParams.videoAppId == 0
                || TextUtils.isEmpty(videoChatParams.userName)
                || TextUtils.isEmpty(videoChatParams.userSig)) {
            ToastUtils.error("初始化参数imsdk userName userSig为空");
            return;
        }
        // doLogin compares this fixed id with the logged-in user name, so the test enters the room
        // as a member unless that name equals it.
        String patientId = "RM_10086";
        String roomId = "123456";

        // Only roomId is set on the fresh params, so the later calls see empty patient name and
        // meeting fields.
        VideoChatParams data = new VideoChatParams();
        data.roomId = roomId;
        doLogin(activity, data, patientId, videoChatParams);
    }

    /**
     * 腾讯视频会议登录
     */
    public static void doLogin(Activity activity, VideoChatParams data, String applyUserId, VideoChatParams videoChatParams) {
        // Logs into the TUI service with the cached app id, user name and signature; the room is
        // created or entered only after this succeeds.
        TUILogin.login(activity, videoChatParams.videoAppId, videoChatParams.userName, videoChatParams.userSig, new TUICallback() {
            @Override
            public void onSuccess() {

                // Name and avatar come from default preferences and fall back to empty strings
                // when nothing is saved.
                String localName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
                String localAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
                // The self-info result is only logged; the room step below runs without waiting
                // for it.
                TUIRoomKit.createInstance().setSelfInfo(localName, localAvatar, new TUIRoomDefine.ActionCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.eTag(TAG_VIDEO_MEETING, "setSelfInfo设置头像成功");
                    }

                    @Override
                    public void onError(TUICommonDefine.Error error, String s) {
                        Logger.eTag(TAG_VIDEO_MEETING, "setSelfInfo设置头像失败" + error + " \n " + s);
                    }
                });

                // Owner check by the same id comparison used when the popup text was chosen.
                if (TextUtils.equals(applyUserId, videoChatParams.userName)) {
                    createRoom(data);
                } else {
                    enterRoom(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed login ends the flow, so the popup is closed and the code and message
                // are shown.
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    loadingPopup = null;
                }
                ToastUtils.error("登录腾讯视频错误 错误码：" + code + ",错误信息：" + msg);
                Logger.e("登录腾讯视频错误 错误码：" + code + ",错误信息：" + msg);
            }
        });
    }

    /**
     * 房主创建并进入房间 （腾讯服务）  并设置视频会议为开启状态（应用服务）
     */
    private static void createRoom(VideoChatParams data) {
        // Builds the room from roomId; the name is the patient name cut to four characters plus
        // "的会议", e.g. "ABCDEF" gives "ABCD的会议" and "ABC" gives "ABC的会议". An empty or null name
        // leaves the room name unset.
        final TUIRoomDefine.RoomInfo roomInfo = new TUIRoomDefine.RoomInfo();
        roomInfo.roomId = data.roomId;
        if (!TextUtils.isEmpty(data.patientName)) {
            if (data.patientName.length() > 4) {
                roomInfo.name = data.patientName.substring(0, 4) + "的会议";
            } else {
                roomInfo.name = data.patientName + "的会议";
            }
        }
        // Free-to-speak mode lets members talk without being granted the microphone.
        roomInfo.speechMode = TUIRoomDefine.SpeechMode.FREE_TO_SPEAK;
        final TUIRoomKit roomKit = TUIRoomKit.createInstance();
        roomKit.createRoom(roomInfo, new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
                final Activity activity = AppManager.getInstance().currentActivity();
                // Once the room exists, the status screen left on top is finished so it does not
                // stay in the stack.
                if (activity instanceof ShowVideoMeetingStatusActivity) {
                    activity.finish();
                }
                roomKit.enterRoom(roomInfo.roomId, true, true, true,
                        new TUIRoomDefine.GetRoomInfoCallback() {
                            @Override
                            public void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {
                                // The room info returned by enterRoom supplies the id sent as
                                // meetingId to mark the meeting started, then to mark the owner as
                                // attending.
                                setStartVideoMeeting(roomInfo.roomId);

                                setAttendVideoMeeting(roomInfo.roomId);

                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                    loadingPopup = null;
                                }
                            }

                            @Override
                            public void onError(TUICommonDefine.Error error, String s) {
                                // Failures at either stage close the popup and show the SDK error
                                // with its message.
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                    loadingPopup = null;
                                }
                                ToastUtil.toastLongMessage("error=" + error + " message=" + s);
                            }
                        });
            }

            @Override
            public void onError(TUICommonDefine.Error error, String s) {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    loadingPopup = null;
                }
                ToastUtil.toastLongMessage("error=" + error + " message=" + s);
            }
        });
    }

    /**
     * 设置视频会议为开启状态 （应用服务）
     */
    private static void setStartVideoMeeting(String meetingId) {
        // Sends meetingId to the app server; only a non-zero code shows the message to the user.
        HashMap<String, Object> params = new HashMap<>();
        params.put("meetingId", meetingId);

        Controllers.get(IMController.class).setStartVideoMeeting(params, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                Logger.eTag(TAG_VIDEO_MEETING, "设置为开启视频会议成功");
            } else {
                Logger.eTag(TAG_VIDEO_MEETING, "设置为开启视频会议失败");
                ToastUtils.error("" + msg);
            }
        });
    }

    /**
     * 设置成员进入视频会议 （应用服务）
     */
    private static void setAttendVideoMeeting(String meetingId) {
        // Records that the current user attended; used by both the owner and member paths after
        // entering.
        HashMap<String, Object> params = new HashMap<>();
        params.put("meetingId", meetingId);

        Controllers.get(IMController.class).setAttendVideoMeeting(params, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                Logger.eTag(TAG_VIDEO_MEETING, "设置为加入视频会议成功");
            } else {
                Logger.eTag(TAG_VIDEO_MEETING, "设置为加入视频会议失败");
                ToastUtils.error("" + msg);
            }
        });
    }

    /**
     * 设置成员离开视频会议 （应用服务）
     */
    public static void setLeaveVideoMeeting() {
        // Uses the stored meeting data; when the start flow never succeeded there is nothing to
        // report and the call returns quietly.
        VideoChatParams videoChatParams = DataManager.getInstance().get(
                "KEY_VIDEO_MEETING_DATA", VideoChatParams.class);
        if (videoChatParams == null) {
            Logger.eTag(TAG_VIDEO_MEETING, "setCloseVideoMeeting videoChatParams == null");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The stored roomId is sent as meetingId here, while the group lookup uses the meetingId
        // field.
        params.put("meetingId", videoChatParams.roomId);

        Controllers.get(IMController.class).setLeaveVideoMeeting(params, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                Logger.eTag(TAG_VIDEO_MEETING, "设置为离开视频会议成功");
            } else {
                Logger.eTag(TAG_VIDEO_MEETING, "设置为离开视频会议失败");
                ToastUtils.error("" + msg);
            }
        });
    }

    /**
     * 设置视频会议为关闭状态 （应用服务）
     */
    public static void setCloseVideoMeeting() {
        VideoChatParams videoChatParams = DataManager.getInstance().get(
                "KEY_VIDEO_MEETING_DATA", VideoChatParams.class);
        if (videoChatParams == null) {
            Logger.eTag(TAG_VIDEO_MEETING, "setCloseVideoMeeting videoChatParams == null");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Same lookup and payload as the leave call; only the server action differs.
        params.put("meetingId", videoChatParams.roomId);

        Controllers.get(IMController.class).setCloseVideoMeeting(params, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                Logger.eTag(TAG_VIDEO_MEETING, "设置为结束视频会议成功");
            } else {
                Logger.eTag(TAG_VIDEO_MEETING, "设置为结束视频会议失败");
                ToastUtils.error("" + msg);
            }
        });
    }


    /**
     * 成员加入房间
     */
    private static void enterRoom(VideoChatParams data) {
        // Members enter the existing room by roomId; attendance is recorded with the same roomId
        // after entry succeeds.
        TUIRoomKit.createInstance().enterRoom(data.roomId, true, true, true,
                new TUIRoomDefine.GetRoomInfoCallback() {
                    @Override
                    public void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {
                        setAttendVideoMeeting(data.roomId);
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                            loadingPopup = null;
                        }
                        Logger.eTag(TAG_VIDEO_MEETING, "成员加入视频会议成功");
                    }

                    @Override
                    public void onError(TUICommonDefine.Error error, String s) {
                        // A failed entry closes the popup and is only logged, with no message
                        // shown to the user.
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                            loadingPopup = null;
                        }
                        Logger.eTag(TAG_VIDEO_MEETING, "成员加入视频会议失败");
                    }
                });
    }

    /**
     * 发起 会诊会话视频
     *
     * @param params json字符串
     */
    public static void openVideoChat(String params) {
        // Entry from a JSON string: the text is parsed into a map and passed to
        // startVideoGroupChat(Map), which reads applyUserId and id from it.
        if (TextUtils.isEmpty(params)) {
            ToastUtils.error("请传入开启视频聊天参数");
            return;
        }
        Map paramsMap = CommonUtils.parseDataJson(params);
        // A null result from the parser is treated as invalid JSON.
        if (paramsMap == null) {
            Logger.e("openVideoChat 参数Json格式不正确：" + params);
            ToastUtils.error("请传入合法的Json参数");
            return;
        }
        OpenVideoChatUtil.startVideoGroupChat(paramsMap);
    }

    /**
     * H5进入浮动小窗口
     */
    public static void enterFloatWindow() {
        // Without overlay permission the request is made and the method returns; the window is not
        // opened, so it has to be called again after the grant.
        if (!DrawOverlaysPermissionUtil.isGrantedDrawOverlays()) {
            DrawOverlaysPermissionUtil.requestDrawOverlays();
            return;
        }
        Activity activity = AppManager.getInstance().currentActivity();
        RoomEngineManager.sharedInstance(activity).enterFloatWindow();
    }

    /**
     * H5视频小窗口屏幕分享状态
     */
    public static void changeScreenShareStatus(Boolean sharing) {
        // Reports the sharing flag with the stored roomId as meetingId through
        // modifyCloudRecording; no stored meeting data means nothing is sent.
        VideoChatParams videoChatParams = DataManager.getInstance().get(
                "KEY_VIDEO_MEETING_DATA", VideoChatParams.class);
        if (videoChatParams == null) {
            Logger.eTag(TAG_VIDEO_MEETING, "changeScreenShareStatus videoChatParams == null");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("meetingId", videoChatParams.roomId);
        params.put("sharing", sharing);

        Controllers.get(IMController.class).modifyCloudRecording(params, new ICallback<Void>() {
            @Override
            public void callback(String code, String msg, Void data) {
                // The result is only logged either way, so a failed update is not shown to the
                // user.
                if (TextUtils.equals("0", code)) {
                    Logger.dTag(TAG_VIDEO_MEETING, "修改屏幕分享状态成功");
                } else {
                    Logger.eTag(TAG_VIDEO_MEETING, "修改屏幕分享状态失败" + msg);
                }
            }
        });
    }
}
