/*
 * Hosts the main two-page screen after login and acts as the app-wide receiver for bus events
 * about account status, chat unread counts, consultations, video meetings and in-app sharing. Once
 * the activity is created, it registers one Consumer per RxBus key, builds the pager and bottom
 * navigation, and starts the IM login and reference-data loads. The consumers then react on the
 * main thread: they open other activities, show dialogs or update the unread badge. onDestroy
 * unregisters every key registered in onCreate. Permission results, the QR-scan result and the
 * upgrade check meet in the EasyPermissions callbacks and onActivityResult, which use the request
 * codes below to tell the flows apart.
 */
package com.th.supcom.hlwyy.ydcf.phone.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.tencent.imsdk.v2.V2TIMManager;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgShareBean;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.share.ShareSelectActivity;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.im.utils.SpecialStringUtil;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.upgrade.AppUpgradeHelper;
import com.th.supcom.hlwyy.lib.utils.Watermark;
import com.th.supcom.hlwyy.remote_consultation.ConsultationChatActivity;
import com.th.supcom.hlwyy.remote_consultation.OpenVideoChatUtil;
import com.th.supcom.hlwyy.remote_consultation.RMVideoMeetingConsultReportActivity;
import com.th.supcom.hlwyy.remote_consultation.RMVideoMeetingMedicalRecordActivity;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.RMHisVisitData;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ShareVisitRecordsBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.DictCodes;
import com.th.supcom.hlwyy.ydcf.lib_base.message.MessageBizType;
import com.th.supcom.hlwyy.ydcf.lib_base.message.payload.AccountKickOutPayload;
import com.th.supcom.hlwyy.ydcf.lib_base.message.payload.AccountStatusChangedPayload;
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.th.supcom.hlwyy.ydcf.lib_base.ui.BnvVp2Mediator;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.BNVNotificationBadgeUtil;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.DeviceManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.consultation.ConsultationDetailActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMainBinding;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginConfirmActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MainViewPagerAdapter;
import com.th.supcom.hlwyy.ydcf.phone.main.fragment.CenterFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.fragment.HomePageFragment;
import com.th.supcom.hlwyy.ydcf.phone.utils.RedirectHandler;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererInfoActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.net.JsonUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can forward
 * the system result and get onPermissionsGranted or onPermissionsDenied back with the original
 * request code.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code for the storage permission needed by the in-app upgrade below Android Q;
     * onPermissionsGranted starts the upgrade when it sees this code.
     */
    private static final int STORAGE_PERM = 1000;
    /**
     * Request code for the camera permission asked by doScan; on grant the scan is started from
     * onPermissionsGranted.
     */
    private static final int CAMERA_PERM = 1001;
    /**
     * Request code passed to ScanUtil.startScan; onActivityResult only parses a scan result when
     * it sees this code with RESULT_OK.
     */
    private static final int SCAN_REQUEST_CODE = 1002;

    /**
     * Static flag set to true in initData and reset to false, together with
     * SuffererListActivity.initialed, when the account is kicked out or the device is removed.
     */
    public static boolean initialed;

    /**
     * Set inside the onCreate callback; the badge methods read bnvMain from it, so they need the
     * layout to be inflated first.
     */
    private ActivityMainBinding mBinding;

    /**
     * Set only when the user confirms the exit dialog in onBackPressed; onDestroy then ends the
     * process.
     */
    private boolean needExitApplication;


    /**
     * Kept so that onActivityResult can forward every result to this fragment, in addition to its
     * own scan handling.
     */
    private CenterFragment centerFragment;

    /**
     * Controllers are looked up once, when the instance is built; accountController is
     * null-checked in onCreate, while the other consumers use these fields as they are.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private PatientController patientController = Controllers.get(PatientController.class);
    private ParamsController paramsController = Controllers.get(ParamsController.class);
    private IMController imController = Controllers.get(IMController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs inside the callback handed to restartIfKilled. The layout is inflated
        // before any bus registration because imConsumer writes to mBinding, and initViews and
        // initData come last.
        restartIfKilled(() -> {
            if (accountController != null) {
                // Publishes the current account under KEY_CURRENT_ACCOUNT in the shared
                // DataManager so that other screens can read it without the controller.
                DataManager.getInstance().put("KEY_CURRENT_ACCOUNT", accountController.getCurrentAccount());
            }
            setContentView((mBinding = ActivityMainBinding.inflate(getLayoutInflater())).getRoot());
            // Upgrade check runs on every creation; it does nothing once TempDataController holds
            // an isLogin value.
            checkAppUpgrade();

            // 注册事件监听
            RxBus.get().registerOnMainThread("DOC_APP_TOKEN_UNAUTHORIZED", tokenUnauthorizedConsumer);
            // 注册账号变化事件
            RxBus.get().registerOnMainThread(MessageBizType.RDS_LOGIN.name(), accountConsumer);
            // The same accountConsumer serves all five account keys; it tells them apart by the
            // payload's businessType rather than by the bus key.
            RxBus.get().registerOnMainThread(MessageBizType.RDS_KICK_OUT.name(), accountConsumer);
            RxBus.get().registerOnMainThread(MessageBizType.RDS_REMOVE_DEVICE.name(), accountConsumer);
            RxBus.get().registerOnMainThread(MessageBizType.RDS_RESET_PASSWORD.name(), accountConsumer);
            RxBus.get().registerOnMainThread(MessageBizType.RDS_RESET_PHONE.name(), accountConsumer);
            // 注册聊天未读事件
            RxBus.get().registerOnMainThread("KEY_UPDATE_CHAT_UNREAD_COUNT", imConsumer);

            // Each key registered here has a matching unregister in onDestroy. A new key must be
            // added in both places, or the consumer stays registered after the activity is gone.
            RxBus.get().registerOnMainThread("KEY_OPEN_CONSULTATION_DETAIL", openConsultationDetailConsumer);
            // open video chat
            RxBus.get().registerOnMainThread("VIDEO_CHAT", videoChatConsumer);
            RxBus.get().registerOnMainThread("SHOW_MEDICAL_RECORD", medicalRecordConsumer);
            RxBus.get().registerOnMainThread("SHOW_CONSULT_REPORT", consultReportConsumer);
            RxBus.get().registerOnMainThread("LEAVE_VIDEO_MEETING", leaveVideoMeetingConsumer);
            RxBus.get().registerOnMainThread("CLOSE_VIDEO_MEETING", closeVideoMeetingConsumer);
            //打开群聊
            RxBus.get().registerOnMainThread("KEY_OPEN_RM_CONSULTATION_GROUP_CHAT", openRMGroupChatConsumer);
            //发送群消息
            RxBus.get().registerOnMainThread("SEND_RM_VIDEO_MEETING_MSG", sendRMVideoMeetingMsgConsumer);
            RxBus.get().registerOnMainThread("SHARE_IN_APP", inAppShareConsumer);// App内分享
            RxBus.get().registerOnMainThread("CHANGE_SHARE_SCREEN_STATUS", screenShareConsumer);
            initViews();
            initData();
        });
    }

    /**
     * Forwards the Boolean carried by the event as the new screen-share status to
     * OpenVideoChatUtil.
     */
    private Consumer<RxEvent<Boolean>> screenShareConsumer = event -> {
        OpenVideoChatUtil.changeScreenShareStatus(event.getData());
    };
    /**
     * Parses the event's JSON text twice: once as a Map to check shareType, and again into
     * ShareVisitRecordsBean when the type matches. A null map or a missing shareType shows an
     * error toast and stops.
     */
    private Consumer<RxEvent<String>> inAppShareConsumer = event -> {
        String dataJsonStr = event.getData();
        Map map = CommonUtils.parseDataJson(dataJsonStr);
        if (null == map) {
            ToastUtils.error("分享数据不是合法json");
            return;
        }
        Object shareType = map.get("shareType");
        if (null == shareType) {
            ToastUtils.error("请指定分享类型");
            return;
        }
        Intent intent = new Intent(MainActivity.this, ShareSelectActivity.class);
        // shareType is turned into text with "" + so that a number or a string in the JSON both
        // compare. Only the RM_HIS_VISIT type starts ShareSelectActivity; for any other type the
        // intent is built but never started.
        if (TextUtils.equals(ChatShareType.RM_HIS_VISIT.value(), "" + shareType)) {
            ShareVisitRecordsBean shareVisitRecordsBean = CommonUtils.fromJson(dataJsonStr, ShareVisitRecordsBean.class);
            DisplayBean displayBean = new DisplayBean();
            displayBean.setDocName(shareVisitRecordsBean.docName);
            displayBean.setPatientName(shareVisitRecordsBean.patientName);
            displayBean.setHospitalName(shareVisitRecordsBean.hospitalName);
            displayBean.setDept(shareVisitRecordsBean.deptName);
            RMHisVisitData rmHisVisitData = new RMHisVisitData();
            rmHisVisitData.consNo = shareVisitRecordsBean.consNo;
            rmHisVisitData.visitNo = shareVisitRecordsBean.visitNo;
            rmHisVisitData.patientId = shareVisitRecordsBean.patientId;
            // ShareSelectActivity receives three extras: the display bean for the card, the visit
            // identifiers as JSON custom data, and the share type string as the business type.
            intent.putExtra("IM_SHARE_DISPLAY", displayBean);
            intent.putExtra("IM_SHARE_CUSTOM_DATA", JsonUtil.toJson(rmHisVisitData));
            intent.putExtra("IM_SHARE_BIZ_TYPE", "" + shareType);
            startActivity(intent);
        }
    };
    /**
     * Builds a share message for a video meeting and sends it to the meeting's group. The sender
     * comes from KEY_IM_LOGIN_DATA, the receiver and session come from data.meetingId, and the
     * display name and avatar come from default shared preferences.
     */
    private Consumer<RxEvent<VideoChatParams>> sendRMVideoMeetingMsgConsumer = event -> {
        VideoChatParams data = event.getData();

        String userName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        String avatarUrl = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
        // videoChatParams is read without a null check; the event assumes the IM login data was
        // stored in DataManager beforehand.
        VideoChatParams videoChatParams = DataManager.getInstance().get("KEY_IM_LOGIN_DATA", VideoChatParams.class);

        HcsGroupInfoResponseBody groupInfo = DataManager.getInstance().get("KEY_VIDEO_MEETING_GROUP_DATA", HcsGroupInfoResponseBody.class);
        SingleChatEntity singleChatEntity = new SingleChatEntity(
                ChatMsgType.SHARE.value(),
                SpecialStringUtil.getUUID(),
                videoChatParams.userName,
                userName,
                avatarUrl,
                System.currentTimeMillis(),
                data.meetingId,
                "",
                1,
                0);
        // The session id is derived from the meeting id alone, so every share for one meeting
        // lands in the same group session.
        singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", data.meetingId, false));
        // Group business type and id are optional; when the group info is missing, the message is
        // still sent without them and only an error is logged.
        if (null != groupInfo) {
            singleChatEntity.setGroupBizType(groupInfo.getBizType());
            singleChatEntity.setGroupBizId(groupInfo.getBizId());
        } else {
            Logger.eTag("TAG_VIDEO_MEETING", "远程会诊群信息获取失败 groupInfo == null");
        }
        ChatMsgShareBean chatMsgShareBean = new ChatMsgShareBean();
        DisplayBean displayBean = new DisplayBean();
        displayBean.meetingName = data.meetingTitle;
        displayBean.startTime = data.startTime;
        chatMsgShareBean.setSysId("RM");
        chatMsgShareBean.setOwner(singleChatEntity.getSender());
        chatMsgShareBean.setAppId("BASE_IN-DOCTOR_ANDROID01");
        chatMsgShareBean.setBizType(ChatShareType.RM_VIDEO_MEETING.value());
        // The note joins the sender's real name and the meeting title with a Chinese possessive,
        // for example "Dr X" and "Review" become "Dr X的Review".
        chatMsgShareBean.setNote(String.format("%s的%s", userName, data.meetingTitle));
        chatMsgShareBean.setData(JsonUtil.toJson(data));
        chatMsgShareBean.setDisplay(JsonUtil.toJson(displayBean));
        // Access is scoped to the group: the authority entity is the receiver (the meeting id) and
        // the authority type is GROUP.
        chatMsgShareBean.setAuthorityEntity(singleChatEntity.getReceiver());
        chatMsgShareBean.setAuthorityType("GROUP");
        singleChatEntity.setShare(chatMsgShareBean);
        // updateChatToChatData is called after setShare so that the share bean is part of the chat
        // data that is stored and serialized below.
        singleChatEntity.updateChatToChatData();
        //本地存入目标会话数据库
        CustomDisposableUtil.addDisposable(
                ChatDatabase.getInstance(this)
                        .getSingleChatDao()
                        .insertOrUpdateSingleChatEntity(singleChatEntity),
                () -> Logger.dTag("IM_DB_LOG_TAG", "-------分享消息写入数据库成功-------->")
        );
        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---分享消息------>singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
        // The whole entity is serialized to JSON and encrypted with Sm4Util before sending. The
        // local session is updated before the IM send, and any exception from these steps is only
        // printed.
        try {
            String json = JsonUtil.toJson(singleChatEntity);
            Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage------加密前--->json = " + json);
            String s = Sm4Util.encryptEcb(json);
            ShareSelectActivity.updateLocalChatSession(singleChatEntity, data.meetingTitle, data.meetingId);
            ShareSelectActivity.sendMsgByIM(s, singleChatEntity, data.meetingId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    };
    /**
     * Opens the consultation group chat. The session's group id is passed as meetingId and its
     * talk name as the title.
     */
    private Consumer<RxEvent<ChatSessionEntity>> openRMGroupChatConsumer = event -> {
        ChatSessionEntity chatSessionEntity = event.getData();
        Intent intent = new Intent(MainActivity.this, ConsultationChatActivity.class);
        intent.putExtra("meetingId", chatSessionEntity.getGroupId());
        intent.putExtra("title", chatSessionEntity.getTalkName());
        startActivity(intent);
    };

    private Consumer<RxEvent<Void>> closeVideoMeetingConsumer = event -> {
        OpenVideoChatUtil.setCloseVideoMeeting();
    };
    private Consumer<RxEvent<Void>> leaveVideoMeetingConsumer = event -> {
        OpenVideoChatUtil.setLeaveVideoMeeting();
    };

    private Consumer<RxEvent<String>> videoChatConsumer = event -> {
        OpenVideoChatUtil.openVideoChat(event.getData());
    };

    /**
     * Needs KEY_VIDEO_MEETING_DATA in DataManager and shows an error toast without it. The page
     * opens on whichever activity is in front; for example, id C9 gives RM_PAGE_URL +
     * "/index.html#/consultation/detail-emr?id=C9". The running meeting then moves to a floating
     * window.
     */
    private Consumer<RxEvent<String>> medicalRecordConsumer = event -> {
        Activity currentActivity = AppManager.getInstance().currentActivity();
        VideoChatParams videoChatParams = DataManager.getInstance().get("KEY_VIDEO_MEETING_DATA", VideoChatParams.class);
        if (null == videoChatParams) {
            ToastUtils.error("会诊参数不能为空");
            return;
        }
        String pageUrl = HlwyyLib.getInstance().RM_PAGE_URL;
        String currentConsultId = videoChatParams.currentConsultId;
        RMVideoMeetingMedicalRecordActivity.open(currentActivity, RMVideoMeetingMedicalRecordActivity.class, pageUrl + "/index.html#/consultation/detail-emr?id=" + currentConsultId);
        OpenVideoChatUtil.enterFloatWindow();
    };
    /**
     * Same lookup and URL scheme as medicalRecordConsumer, with the detail-report path. The
     * meeting moves to the floating window only when the event carries no data.
     */
    private Consumer<RxEvent<String>> consultReportConsumer = event -> {
        Activity currentActivity = AppManager.getInstance().currentActivity();
        VideoChatParams videoChatParams = DataManager.getInstance().get("KEY_VIDEO_MEETING_DATA", VideoChatParams.class);
        if (null == videoChatParams) {
            ToastUtils.error("会诊参数不能为空");
            return;
        }
        String pageUrl = HlwyyLib.getInstance().RM_PAGE_URL;
        String currentConsultId = videoChatParams.currentConsultId;
        String url = pageUrl + "/index.html#/consultation/detail-report?id=" + currentConsultId;
        RMVideoMeetingConsultReportActivity.open(currentActivity, RMVideoMeetingConsultReportActivity.class, url);
        if (null == event.getData()) {
            OpenVideoChatUtil.enterFloatWindow();
        }
    };
    /**
     * Any open widget dialog is dismissed first, so the account dialog does not stack on top of
     * another one. When data.content is empty, each case falls back to a string resource for the
     * message.
     */
    private Consumer<RxEvent<AccountStatusChangedPayload>> accountConsumer = event -> {
        WidgetUtils.dismiss();
        AccountStatusChangedPayload data = event.getData();
        switch (data.businessType) {
            // 登录
            case "RDS_LOGIN":
                // 异地登录
                String title0 = "上线提醒";
                // Another login is only reported: the user may open device management from the
                // positive button or ignore it, and the session stays logged in.
                String tip0 = TextUtils.isEmpty(data.content) ? getString(R.string.tip_account_risk) : data.content;
                String okBtnText0 = "查看详情";
                String cancelBtnText0 = "忽略";
                WidgetUtils.showConfirmDialog(
                        BaseController.getOwnActivity(),
                        null,
                        title0,
                        tip0,
                        okBtnText0,
                        cancelBtnText0,
                        (dialog, action) -> {
                            if (action == DialogAction.POSITIVE) {
                                Intent intent = new Intent(this, DeviceManageActivity.class);
                                startActivity(intent);
                            }
                        });
                // Cases return here, so the log line after the switch runs only for RDS_KICK_OUT,
                // RDS_REMOVE_DEVICE and business types not listed.
                return;
            // 重置手机号
            case "RDS_RESET_PHONE":
                String title1 = ResUtils.getString(R.string.tip_phone_reset);
                String tip1 = TextUtils.isEmpty(data.content) ? ResUtils.getString(R.string.tip_phone_reset_content) : data.content;
                String okBtnText1 = "确定";
                WidgetUtils.showAlertDialog(
                        BaseController.getOwnActivity(),
                        null,
                        title1,
                        tip1,
                        okBtnText1,
                        (dialog, action) -> LoginActivity.open(this, true));
                // After a phone reset, any button on the alert goes to LoginActivity with true as
                // its flag.
                return;
            // 重置密码
            case "RDS_RESET_PASSWORD":
                String title2 = ResUtils.getString(R.string.tip_password_reset);
                String tip2 = TextUtils.isEmpty(data.content) ? ResUtils.getString(R.string.tip_password_reset_content) : data.content;
                String okBtnText2 = "确定";
                WidgetUtils.showAlertDialog(
                        BaseController.getOwnActivity(),
                        null,
                        title2,
                        tip2,
                        okBtnText2,
                        (dialog, action) -> LoginActivity.open(this, true));
                return;
            // 踢下线 + 移除设备
            case "RDS_KICK_OUT":
            // Kick-out and device removal share one path that logs the user out and restarts the
            // app from the splash screen.
            case "RDS_REMOVE_DEVICE":
                //重新登录
                String title3 = ResUtils.getString(R.string.tag_force_logout);
                String tip3 = TextUtils.isEmpty(data.content) ? getString(R.string.tip_account_risk) : data.content;
                String okBtnText3 = "确定";
                // The order matters: logout first, then auto-login is turned off on the stored
                // account so that the splash does not sign back in. Both initialed flags are reset
                // and the watermark text is cleared. NEW_TASK | CLEAR_TASK drops every activity in
                // the back stack, this one included.
                WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, title3, tip3, okBtnText3, (dialog, action) -> {
                    Controllers.get(AccountController.class).logout();
                    LocalAccountInfo account = accountController.getCurrentAccount();
                    account.autoLoginFlag = false;
                    accountController.updateLocalAccountInfo(account);
                    SuffererListActivity.initialed = false;
                    MainActivity.initialed = false;
                    //清除水印
                    Watermark.getInstance().setText("");
                    Intent intent = new Intent(this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                break;
        }

        // Reached after the kick-out cases break, and for any businessType no case matches.
        Logger.e("位置的业务类型");
    };

    /**
     * A token rejected by the server closes any open dialog and shows a fixed alert whose button
     * sends the user to LoginActivity.
     */
    private Consumer<RxEvent<AccountKickOutPayload>> tokenUnauthorizedConsumer = event -> {
        WidgetUtils.dismiss();
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), -1, R.string.tag_tips, R.string.tip_invalide_token, (dialog, action) -> LoginActivity.open(this, true));
    };

    /**
     * A count of zero or less removes the badge. Counts above 99 are capped as text, so 150 shows
     * "99+" and 42 shows "42".
     */
    private Consumer<RxEvent<Integer>> imConsumer = event -> {
        int unReadCount = event.getData();
        if (unReadCount <= 0) {
            removeUnreadMsgCount();
        } else {
            setUnreadMsgCount(unReadCount > 99 ? "99+" : String.valueOf(unReadCount));
        }
    };
    /**
     * Starts ConsultationDetailActivity with the event's string as CONSULTATION_ID.
     */
    private Consumer<RxEvent<String>> openConsultationDetailConsumer = event -> {
        String consultationId = event.getData();
        Intent intent = new Intent(this, ConsultationDetailActivity.class);
        intent.putExtra("CONSULTATION_ID", consultationId);
        startActivity(intent);
    };

    /**
     * Runs only when TempDataController has no isLogin value. From Android Q the upgrade starts
     * directly; older versions need both storage permissions first, and when they are missing the
     * request leads back to onPermissionsGranted with STORAGE_PERM.
     */
    private void checkAppUpgrade() {
        String isLogin = Controllers.get(TempDataController.class).getData("isLogin", String.class);
        if (null == isLogin) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUpgradeHelper.start(this, HlwyyLib.getInstance().GATEWAY_URL + "/rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
            } else {
                String[] perms = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    AppUpgradeHelper.start(this, HlwyyLib.getInstance().GATEWAY_URL + "/rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
                } else {
                    EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP应用内升级功能无法使用，是否开启权限？", STORAGE_PERM, perms);
                }
            }
        }
    }

    /**
     * The pager holds two fragments: the home page at position 0 and centerFragment at position 1.
     */
    private void initViews() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomePageFragment());
        fragments.add(centerFragment = new CenterFragment());
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(fragments, getSupportFragmentManager(), getLifecycle());
        mBinding.vp2Main.setAdapter(mainViewPagerAdapter);
        // Swiping is disabled, so pages change only through the bottom navigation that
        // BnvVp2Mediator links to the pager.
        mBinding.vp2Main.setUserInputEnabled(false);
        // The offscreen limit equals the page count (2), so both fragments stay created while the
        // other page is shown.
        mBinding.vp2Main.setOffscreenPageLimit(fragments.size());

        BnvVp2Mediator mediator = new BnvVp2Mediator(mBinding.bnvMain, mBinding.vp2Main, null);
        mediator.attach();
    }


    /**
     * Marks the screen as initialised, then starts the IM login and four independent loads of
     * reference data. Each load reports a failure by toast and does not block the others.
     */
    private void initData() {
        initialed = true;
        getIMConfig();
        batchGetDictListByCodes();
        getAllArea();
        getAllDept();
        getAllNursingUnit();
    }

    /**
     * Joins all dictionary codes with commas and trims the trailing comma; codes {"A","B"} become
     * "A,B". An empty code array gives an empty string, which is logged and returned early, so the
     * substring never gets a negative end.
     */
    private void batchGetDictListByCodes() {
        String[] dictCodes = DictCodes.getAllCodes();
        StringBuilder builder = new StringBuilder();
        for (String code : dictCodes) {
            builder.append(code).append(",");
        }
        String ids = builder.toString();
        if (TextUtils.isEmpty(ids)) {
            Logger.e("TextUtils.isEmpty(codes)");
            return;
        }
        ids = ids.substring(0, ids.length() - 1);
        Controllers.get(ParamsController.class).batchGetDictListByCodes(ids, (code, message, result) -> {
            if (TextUtils.equals(code, "0")) {
                // A successful result ("0") is cached in DataManager under DICT_PATIENT_INFO; any
                // other code shows the server message.
                DataManager.getInstance().put("DICT_PATIENT_INFO", result);
            } else {
                ToastUtils.error(message);
            }
        });
    }

    /**
     * getAllArea, getAllDept and getAllNursingUnit differ only in subType ("2", "1", "7") and in
     * the PatientController setter that receives the list.
     */
    private void getAllArea() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "YL");
        map.put("subType", "2");
        paramsController.getOrgList(map, (code, msg, result) -> {
            if (TextUtils.equals(code, "0")) {
                patientController.setAllArea(result);
            } else {
                // msg + "" turns a null message into the text "null" rather than passing null to
                // the toast.
                ToastUtils.error(msg + "");
            }
        });
    }

    private void getAllDept() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "YL");
        map.put("subType", "1");
        paramsController.getOrgList(map, (code, msg, result) -> {
            if (TextUtils.equals(code, "0")) {
                patientController.setAllDept(result);
            } else {
                ToastUtils.error(msg + "");
            }
        });
    }

    private void getAllNursingUnit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "YL");
        map.put("subType", "7");
        paramsController.getOrgList(map, (code, msg, result) -> {
            if (TextUtils.equals(code, "0")) {
                patientController.setAllNursingUnit(result);
            } else {
                ToastUtils.error(msg + "");
            }
        });
    }

    /**
     * Every result is first passed to centerFragment, whatever its request code; only a successful
     * scan with data is then parsed here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (centerFragment != null) {
            centerFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            String result = obj.getOriginalValue();
            Logger.dTag("HLWYY-DOCTOR", "--ScanUtil.RESULT----->" + result);
            if (TextUtils.isEmpty(result)) {
                ToastUtils.error("无效的二维码");
                return;
            }
            // For the "1#" prefix, the auth code lies between the first and the last '#' and the
            // node name follows the last '#'. "1#abc#n1" gives authCode "abc" and node "n1".
            // "1#abc" fails because the last '#' (index 1) is not after start (2), and "1##n1"
            // fails because the code would be empty.
            if (result.startsWith("1#")) {
                int start = result.indexOf("#") + 1;
                int end = result.lastIndexOf("#");
                if (end <= start) {
                    ToastUtils.error("无效的二维码");
                    return;
                }

                String authCode = result.substring(start, end);
                String nodeName = result.substring(result.lastIndexOf("#") + 1);
                if (TextUtils.isEmpty(nodeName)) {
                    ToastUtils.error("无效的二维码");
                    return;
                }

                // The server is told the code was scanned; only on success does
                // LoginConfirmActivity open with the same auth code and node name.
                accountController.updateScanLoginStatus(authCode, "SCANNED", nodeName, (c, m, r) -> {
                    if (TextUtils.equals(c, "0")) {
                        Intent intent = new Intent(this, LoginConfirmActivity.class);
                        intent.putExtra("INDEX_SCAN_AUTH_CODE", authCode);
                        intent.putExtra("INDEX_SCAN_NODE_NAME", nodeName);
                        startActivity(intent);
                    } else {
                        ToastUtils.error(m);
                    }
                });
            } else if (result.startsWith("2#")) {
                if (result.length() > 2) {
                    String patientId = result.substring(result.indexOf("#") + 1);
                    PatientVisitInfo item = new PatientVisitInfo();
                    item.setPatientId(patientId);
                    patientController.setCurrentSelectedPatient(item);
                    patientController.setPatientDataList(null);
                    Intent patientIntent = new Intent(this, SuffererInfoActivity.class);
                    patientIntent.putExtra("JUMP_IS_SCAN", true);
                    startActivity(patientIntent);
                } else {
                    ToastUtils.error("无效的二维码");
                }
            } else {
                ToastUtils.error("无效的二维码");
            }
        }
    }

    /**
     * On each resume, autoRedirect is called with the "Notification-Main" key and a callback that
     * hands its three values to RedirectHandler together with this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        autoRedirect("Notification-Main", (r, c, m) -> RedirectHandler.get().handle(this, r, c, m));
    }

    /**
     * Instance shortcut used by initData; the static overload exists so that other screens can
     * pass their own activity.
     */
    public void getIMConfig() {
        getIMConfig(this);
    }

    /**
     * 登录当前工作室的IM账号；已登录的是其他工作室的IM账号（切换了工作室）时先登出
     */
    public static void getIMConfig(Activity activity) {
        // The IM account id is the current studio's sysCode and userName joined by '_', so sysCode
        // "S1" and user "doc" give "S1_doc".
        StudioBean studioBean = Controllers.get(AccountController.class).getCurrentAccount().getCurrentStudio();
        Controllers.get(IMController.class).getIMAccountInfo(studioBean.getSysCode() + "_" + studioBean.getUserName(), (code, desc, data) -> {
            if (!TextUtils.equals(code, "0")) {
                ToastUtils.error(desc);
            } else if (data != null && !TextUtils.equals(data.getUserName(), V2TIMManager.getInstance().getLoginUser())) {
                if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGOUT) {
                    ChatManager.getInstance().logout();
                }
                ChatManager.getInstance().initConfig(activity, data.getImSdkAppId(), data.getUserName(), data.getUserSig(), data.getBizTypes());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // System.exit does not return, so when the user chose to exit, the unregister calls below
        // are not reached.
        if (needExitApplication) {
            System.exit(0);
        }
        RxBus.get().unregister("DOC_APP_TOKEN_UNAUTHORIZED", tokenUnauthorizedConsumer);

        RxBus.get().unregister(MessageBizType.RDS_LOGIN.name(), accountConsumer);
        RxBus.get().unregister(MessageBizType.RDS_KICK_OUT.name(), accountConsumer);
        RxBus.get().unregister(MessageBizType.RDS_REMOVE_DEVICE.name(), accountConsumer);
        RxBus.get().unregister(MessageBizType.RDS_RESET_PASSWORD.name(), accountConsumer);
        RxBus.get().unregister(MessageBizType.RDS_RESET_PHONE.name(), accountConsumer);

        RxBus.get().unregister("KEY_UPDATE_CHAT_UNREAD_COUNT", imConsumer);

        RxBus.get().unregister("KEY_OPEN_CONSULTATION_DETAIL", openConsultationDetailConsumer);

        RxBus.get().unregister("VIDEO_CHAT", videoChatConsumer);
        RxBus.get().unregister("SHOW_CONSULT_REPORT", consultReportConsumer);
        RxBus.get().unregister("SHOW_MEDICAL_RECORD", medicalRecordConsumer);
        RxBus.get().unregister("LEAVE_VIDEO_MEETING", leaveVideoMeetingConsumer);
        RxBus.get().unregister("CLOSE_VIDEO_MEETING", closeVideoMeetingConsumer);
        RxBus.get().unregister("KEY_OPEN_RM_CONSULTATION_GROUP_CHAT", openRMGroupChatConsumer);
        RxBus.get().unregister("SEND_RM_VIDEO_MEETING_MSG", sendRMVideoMeetingMsgConsumer);
        RxBus.get().unregister("SHARE_IN_APP", inAppShareConsumer);
        RxBus.get().unregister("CHANGE_SHARE_SCREEN_STATUS", screenShareConsumer);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen right away. Only the positive button calls
        // super.onBackPressed and sets needExitApplication, which makes onDestroy end the process.
        WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(), -1, -1, R.string.tip_exit,
                R.string.tag_exist_anyway, R.string.tag_stay_longer,
                (dialog, action) -> {
                    if (action == DialogAction.POSITIVE) {
                        super.onBackPressed();
                        needExitApplication = true;
                    }
                });
    }

    /**
     * 设置未读消息
     *
     * @param contentText : the abbreviated form of unread message
     */
    public void setUnreadMsgCount(String contentText) {
        // Badge index 1 is the second bottom-navigation item. An existing badge has its text
        // changed, so repeated count events do not add more badges.
        if (BNVNotificationBadgeUtil.judgeBadgeExist(mBinding.bnvMain, 1)) {
            BNVNotificationBadgeUtil.modifyNotificationBadgeContent(mBinding.bnvMain, 1, contentText);
        } else {
            BNVNotificationBadgeUtil.addNotificationBadge(mBinding.bnvMain, 1, contentText);
        }
    }

    /**
     * 去掉未读消息
     */
    public void removeUnreadMsgCount() {
        if (BNVNotificationBadgeUtil.judgeBadgeExist(mBinding.bnvMain, 1)) {
            BNVNotificationBadgeUtil.removeNotificationBadge(mBinding.bnvMain, 1);
        }
    }

    // All about permission
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Called by EasyPermissions with the code of the original request: storage restarts the
        // upgrade check, and camera starts the scan that was asked for in doScan.
        if (STORAGE_PERM == requestCode) {
            AppUpgradeHelper.start(this, HlwyyLib.getInstance().GATEWAY_URL + "/rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
        } else if (CAMERA_PERM == requestCode) {
            ScanUtil.startScan(this, SCAN_REQUEST_CODE, new HmsScanAnalyzerOptions.Creator().create());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.warning("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.dTag("HLWYY-DOCTOR", "-------> onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied; without it neither callback would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts the QR scan at once if the camera is already allowed, or else requests it under
     * CAMERA_PERM. Either way the result arrives in onActivityResult under SCAN_REQUEST_CODE.
     */
    public void doScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            ScanUtil.startScan(this, SCAN_REQUEST_CODE, new HmsScanAnalyzerOptions.Creator().create());
        } else {
            EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP扫描功能无法使用，是否开启权限？", CAMERA_PERM, perms);
        }
    }
}
