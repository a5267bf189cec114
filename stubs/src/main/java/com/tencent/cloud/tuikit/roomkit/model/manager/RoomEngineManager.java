/* Stand-in for TUIRoomKit's RoomEngineManager (TUIRoomKit source module, not served here): drives the shared TUIRoomEngine for the kit (follows the TUILogin user, creates/enters/exits/destroys the meeting, opens the devices)
   and keeps the RoomStore up to date from the engine's events; entering opens the meeting screen, the float window is an overlay showing the project's RoomFloatView.
   Leaving posts the project's LEAVE_VIDEO_MEETING, finishing (destroying) the meeting CLOSE_VIDEO_MEETING. */
package com.tencent.cloud.tuikit.roomkit.model.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.tencent.cloud.tuikit.roomkit.model.RoomStore;
import com.tencent.cloud.tuikit.roomkit.view.activity.RoomMainActivity;
import com.tencent.cloud.tuikit.roomkit.view.component.RoomFloatView;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.th.supcom.hlwyy.lib.bus.RxBus;

/**
 * Its public methods set the self info, create, enter, exit and destroy rooms and open the float
 * window; TUIRoomKit's own RoomEngineManager also handles seats, members and device controls,
 * which this stub leaves out.
 */
public class RoomEngineManager {
    private static final String TAG = "RoomEngineManager";

    private static RoomEngineManager sInstance;

    private final RoomStore mRoomStore = new RoomStore();
    private TUIRoomEngine mEngine;
    private Context       mContext;
    private View          mFloatView;

    private final TUIRoomObserver mObserver = new TUIRoomObserver() {
        @Override
        public void onRemoteUserEnterRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
            mRoomStore.setTotalUserCount(mRoomStore.getTotalUserCount() + 1);
        }

        @Override
        public void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
            mRoomStore.setTotalUserCount(mRoomStore.getTotalUserCount() - 1);
        }

        @Override
        public void onUserRoleChanged(String userId, TUIRoomDefine.Role role) {
            if (TextUtils.equals(userId, mRoomStore.userModel.userId)) {
                mRoomStore.userModel.role = role;
            }
            if (role == TUIRoomDefine.Role.ROOM_OWNER && mRoomStore.roomInfo != null) {
                mRoomStore.roomInfo.ownerId = userId;
            }
        }

        @Override
        public void onRoomNameChanged(String roomId, String roomName) {
            if (mRoomStore.roomInfo != null) {
                mRoomStore.roomInfo.name = roomName;
            }
        }

        @Override
        public void onRoomDismissed(String roomId) {
            leftMeeting();
        }

        @Override
        public void onKickedOutOfRoom(String roomId, String message) {
            leftMeeting();
        }
    };

    private RoomEngineManager() {
    }

    public static synchronized RoomEngineManager sharedInstance() {
        return sharedInstance(null);
    }

    public static synchronized RoomEngineManager sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new RoomEngineManager();
        }
        if (context != null) {
            Context app = context.getApplicationContext();
            sInstance.mContext = app != null ? app : context;
        }
        return sInstance;
    }

    public RoomStore getRoomStore() {
        return mRoomStore;
    }

    public void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        followLogin();
        mRoomStore.userModel.userName = userName;
        mRoomStore.userModel.userAvatar = avatarUrl;
        TUIRoomEngine.setSelfInfo(userName, avatarUrl, callback);
    }

    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        followLogin();
        engine().createRoom(roomInfo, callback);
    }

    public void enterRoom(String roomId, boolean enableAudio, boolean enableVideo, boolean isSoundOnSpeaker,
                          TUIRoomDefine.GetRoomInfoCallback callback) {
        followLogin();
        TUIRoomEngine engine = engine();
        engine.enterRoom(roomId, new TUIRoomDefine.GetRoomInfoCallback() {
            @Override
            public void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {
                TUIRoomDefine.LoginUserInfo self = TUIRoomEngine.getSelfInfo();
                mRoomStore.roomInfo = roomInfo;
                mRoomStore.setTotalUserCount(roomInfo.memberCount);
                mRoomStore.userModel.userId = self.userId;
                mRoomStore.userModel.userName = self.userName;
                mRoomStore.userModel.userAvatar = self.avatarUrl;
                mRoomStore.userModel.role = TextUtils.equals(self.userId, roomInfo.ownerId)
                        ? TUIRoomDefine.Role.ROOM_OWNER : TUIRoomDefine.Role.GENERAL_USER;
                engine.getDeviceManager().setAudioRoute(isSoundOnSpeaker
                        ? TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone
                        : TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece);
                if (enableAudio) {
                    engine.openLocalMicrophone(TUIRoomDefine.AudioQuality.DEFAULT, logged("openLocalMicrophone"));
                }
                if (enableVideo) {
                    engine.openLocalCamera(true, TUIRoomDefine.VideoQuality.Q_720P, logged("openLocalCamera"));
                }
                showMeetingScreen();
                if (callback != null) {
                    callback.onSuccess(roomInfo);
                }
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                if (callback != null) {
                    callback.onError(error, message);
                }
            }
        });
    }

    public void exitRoom(TUIRoomDefine.ActionCallback callback) {
        engine().exitRoom(false, leaving(callback, "LEAVE_VIDEO_MEETING"));
    }

    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        engine().destroyRoom(leaving(callback, "CLOSE_VIDEO_MEETING"));
    }

    public void enterFloatWindow() {
        if (mRoomStore.roomInfo == null) {
            Log.w(TAG, "enterFloatWindow: not in a meeting");
            return;
        }
        if (mRoomStore.isInFloatWindow()) {
            return;
        }
        mRoomStore.setInFloatWindow(true);
        RoomMainActivity.finishShown();
        showFloatView();
    }

    private synchronized TUIRoomEngine engine() {
        if (mEngine == null) {
            mEngine = TUIRoomEngine.sharedInstance();
            mEngine.addObserver(mObserver);
        }
        return mEngine;
    }

    // Logs the room engine in as the user TUICore is logged in as, when they differ.
    private void followLogin() {
        String loginUser = TUILogin.getLoginUser();
        if (TextUtils.isEmpty(loginUser) || loginUser.equals(TUIRoomEngine.getSelfInfo().userId)) {
            return;
        }
        Context context = context();
        if (context == null) {
            Log.w(TAG, "no application context to log the room engine in");
            return;
        }
        // Logs in with SDKAppID 0 and no UserSig; TUIRoomEngine's own login authenticates with the
        // application's SDKAppID and a UserSig.
        TUIRoomEngine.login(context, 0, loginUser, null, logged("login"));
    }

    private TUIRoomDefine.ActionCallback leaving(TUIRoomDefine.ActionCallback callback, String event) {
        return new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
                leftMeeting();
                RxBus.get().post(event);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                Log.w(TAG, "leaving the room failed: " + error + " " + message);
                if (callback != null) {
                    callback.onError(error, message);
                }
            }
        };
    }

    private static TUIRoomDefine.ActionCallback logged(String what) {
        return new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                Log.w(TAG, what + " failed: " + error + " " + message);
            }
        };
    }

    private void leftMeeting() {
        RoomMainActivity.finishShown();
        hideFloatView();
        mRoomStore.reset();
    }

    private void showFloatView() {
        Context context = context();
        if (context == null || !Settings.canDrawOverlays(context)) {
            return;
        }
        runOnMain(() -> {
            if (mFloatView != null || mRoomStore.roomInfo == null) {
                return;
            }
            RoomFloatView view = new RoomFloatView(context);
            // Tapping the float window brings the meeting screen back.
            view.setTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideFloatView();
                    mRoomStore.setInFloatWindow(false);
                    showMeetingScreen();
                }
                return true;
            });
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.END;
            try {
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
                mFloatView = view;
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot show the float window", e);
            }
        });
    }

    private void showMeetingScreen() {
        Context context = context();
        if (context != null) {
            context.startActivity(new Intent(context, RoomMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void hideFloatView() {
        runOnMain(() -> {
            View view = mFloatView;
            mFloatView = null;
            if (view != null) {
                try {
                    ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
                } catch (RuntimeException e) {
                    Log.w(TAG, "cannot remove the float window", e);
                }
            }
        });
    }

    private Context context() {
        if (mContext != null) {
            return mContext;
        }
        if (TUILogin.getAppContext() != null) {
            return TUILogin.getAppContext();
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
