/*
 * Stand-in for TUICore's TUILogin (Tencent TUIKit, not served here): keeps the application context and logs the
 * user in on the default session of the in-process IM stand-in (V2TIMManager.getInstance()).
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TUILogin {

    private static final List<TUILoginListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile Context appContext;
    private static V2TIMManager listenedSession;

    private TUILogin() {
    }

    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    /**
     * In this stub this gives null until init or login has been called, because nothing else sets
     * appContext; TUICore fills in its application context by itself when the app starts.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        init(context);
        V2TIMManager manager = V2TIMManager.getInstance();
        forwardEvents(manager);
        if (!manager.initSDK(context, sdkAppId, new V2TIMSDKConfig())) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(-1, "invalid sdkAppId " + sdkAppId));
            }
            return;
        }
        manager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
        forwardEvents(V2TIMManager.getInstance());
    }

    // Passes the default session's kick / sig-expired events on to the login listeners (once per session).
    private static synchronized void forwardEvents(V2TIMManager manager) {
        if (listenedSession == manager) {
            return;
        }
        listenedSession = manager;
        manager.addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                for (TUILoginListener listener : LISTENERS) {
                    listener.onKickedOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                for (TUILoginListener listener : LISTENERS) {
                    listener.onUserSigExpired();
                }
            }
        });
    }
}
