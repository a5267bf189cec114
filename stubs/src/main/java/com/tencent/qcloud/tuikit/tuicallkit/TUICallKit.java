/*
 * Stand-in for TUICallKit (Tencent's audio/video call kit is a device-and-server service, not served here).
 * It places no real call: each call(...) is recorded in a static list, read with TUICallKit.getStartedCalls()
 * (caller = the user logged in on the default IM session, callee ids, media type, time), and cleared with
 * clearStartedCalls(). setSelfInfo(...) keeps the nickname and avatar and reports success on the main looper.
 */
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TUICallKit {

    public static final class StartedCall {
        public final String caller;
        public final List<String> calleeIds;
        public final TUICallDefine.MediaType mediaType;
        public final long timeMillis;

        StartedCall(String caller, List<String> calleeIds, TUICallDefine.MediaType mediaType) {
            this.caller = caller;
            this.calleeIds = Collections.unmodifiableList(new ArrayList<>(calleeIds));
            this.mediaType = mediaType;
            this.timeMillis = System.currentTimeMillis();
        }
    }

    private static final String TAG = "TUICallKit";
    private static final List<StartedCall> STARTED_CALLS = new CopyOnWriteArrayList<>();
    private static TUICallKit instance;

    private volatile String selfNickname;
    private volatile String selfAvatar;

    private TUICallKit() {
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallKit();
        }
        return instance;
    }

    public static List<StartedCall> getStartedCalls() {
        return Collections.unmodifiableList(new ArrayList<>(STARTED_CALLS));
    }

    public static void clearStartedCalls() {
        STARTED_CALLS.clear();
    }

    public void setSelfInfo(String nickname, String avatar, TUICommonDefine.Callback callback) {
        selfNickname = nickname;
        selfAvatar = avatar;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public String getSelfNickname() {
        return selfNickname;
    }

    public String getSelfAvatar() {
        return selfAvatar;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType) {
        if (TextUtils.isEmpty(userId)) {
            Log.w(TAG, "call: empty userId, no call started");
            return;
        }
        String caller = V2TIMManager.getInstance().getLoginUser();
        STARTED_CALLS.add(new StartedCall(caller, Collections.singletonList(userId), mediaType));
        Log.i(TAG, "call " + mediaType + " from " + caller + " to " + userId);
    }
}
