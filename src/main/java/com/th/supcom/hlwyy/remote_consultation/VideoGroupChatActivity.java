/*
 * Joins a video group chat for one consultation through the Tencent room kit. onCreate reads the
 * user's display name and avatar from shared preferences, then asks the IM controller for the
 * consultation's video parameters while also logging in to the chat service. Each successful login
 * passes the name and avatar to the room kit. Once parameters have arrived, the user whose studio
 * user name equals the applicant id creates the room and enters it, and any other user enters the
 * existing room. Login and room errors are shown as toasts.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.roomkit.TUIRoomKit;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityVideoGroupChatBinding;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;

import java.util.HashMap;

// 采用腾讯视频群聊
public class VideoGroupChatActivity extends BaseActivity {
    public static final int REQUEST_NAME_CODE = 100;
    /**
     * Intent extra keys: ID carries the consultation id and APPLY_USER_ID the applicant's user id.
     */
    public static final String ID = "id";
    public static final String APPLY_USER_ID = "applyUserId";

    private String realName;
    private String userAvatar;
    private ActivityVideoGroupChatBinding mBinding;

    private IMController imController = Controllers.get(IMController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVideoGroupChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViews must run before initData, because the login callbacks send realName and
        // userAvatar to the room kit.
        initViews();
        addListener();
        initData();
    }

    /**
     * Logs in twice: once right away with null parameters, and again after getVideoChatParams
     * returns code "0". Only the login with parameters ends in creating or entering their room.
     */
    private void initData() {
        Intent intent = getIntent();
        String applyUserId = intent.getStringExtra(APPLY_USER_ID);
        String consId = intent.getStringExtra(ID);
        //根据会诊id获取视频通信参数
        HashMap map = new HashMap();
        map.put("consId", consId);
        //先登录一次，获取到参数后再次登录
        doLogin(null, applyUserId);
        // Callback result: code "0" means success and passes the parameters to a second login; any
        // other code shows the message as an error.
        imController.getVideoChatParams(map, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                doLogin(data, applyUserId);
            } else {
                // The empty-string prefix turns a null message into the text "null" instead of
                // failing.
                ToastUtils.error("" + msg);
            }
        });
    }

    private void doLogin(VideoChatParams data, String applyUserId) {
        // Login uses the values set below, not data or applyUserId; those two only steer what
        // happens after a successful login.
        int sdkAppId = 0;
        String applyId = "RM_10022";
        String userSig = "YOUR_USER_SIG";
        TUILogin.login(this, sdkAppId, applyId, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                //获取当前工作站信息
                AccountController accountController = Controllers.get(AccountController.class);
                StudioBean studioBean = accountController.getCurrentAccount().getCurrentStudio();
                // Without a current studio there is no user name to compare, so the callback stops
                // before setting the profile or touching any room.
                if (studioBean == null) {
                    Logger.e("获取当前工作站信息失败currentStudio == null");
                    return;
                }
                TUIRoomKit.createInstance().setSelfInfo(realName, userAvatar, new TUIRoomDefine.ActionCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.e("setSelfInfo设置头像成功" );
                    }

                    @Override
                    public void onError(TUICommonDefine.Error error, String s) {
                        Logger.e("setSelfInfo设置头像失败" + error + " \n " + s);
                    }
                });
                // Null means this is the first login, made before the parameters came back.
                if (data == null) {
                    return;
                }
                // Only the applicant creates the room; every other user assumes it exists and just
                // enters it.
                if (TextUtils.equals(applyUserId, studioBean.getUserName())) {
                    createRoom(data);
                } else {
                    enterRoom(data);
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.error("登录腾讯视频错误 错误码：" + i + ",错误信息：" +s);
                Logger.e("登录腾讯视频错误 错误码：" + i + ",错误信息：" +s);
            }
        });
    }

    private void createRoom(VideoChatParams data) {
        TUIRoomDefine.RoomInfo roomInfo = new TUIRoomDefine.RoomInfo();
        roomInfo.roomId = data.roomId;
        roomInfo.name = "会议标题";
        roomInfo.speechMode = TUIRoomDefine.SpeechMode.FREE_TO_SPEAK;
        TUIRoomKit roomKit = TUIRoomKit.createInstance();
        roomKit.createRoom(roomInfo, new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
                // Entering follows only a successful create and uses the same room id; its success
                // callback does nothing further.
                roomKit.enterRoom(roomInfo.roomId, true, true, true,
                        new TUIRoomDefine.GetRoomInfoCallback() {
                            @Override
                            public void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {
                            }

                            @Override
                            public void onError(TUICommonDefine.Error error, String message) {
                                ToastUtil.toastLongMessage("error=" + error + " message=" + message);
                            }
                        });
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                ToastUtil.toastLongMessage("error=" + error + " message=" + message);
            }
        });
    }

    private void enterRoom(VideoChatParams data) {
        TUIRoomKit roomKit = TUIRoomKit.createInstance();
        // If the room does not exist yet, the kit's error is shown as a long toast.
        roomKit.enterRoom(data.roomId, true, true, true,
                new TUIRoomDefine.GetRoomInfoCallback() {
                    @Override
                    public void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {

                    }

                    @Override
                    public void onError(TUICommonDefine.Error error, String message) {
                        ToastUtil.toastLongMessage("error=" + error + " message=" + message);
                    }
                });
    }

    private void initViews() {
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
    }

    protected void addListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            // Clears the IM controller's pending group-member info before leaving.
            imController.setAddGroupMemberInfo(null);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and an OK result also leads to no further
        // action here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
