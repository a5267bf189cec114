/* Stand-in for XPush's static API (com.github.xuexiangjys:XPush, not served here; no push cloud): init/register drive
   the chosen IPushClient, and the transmit* methods deliver messages through the dispatcher to the subscribers
   registered with XPushManager (on the main thread). A test "sends" a push by calling transmitMessage/transmitNotification. */
package com.xuexiang.xpush;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xpush.core.IPushClient;
import com.xuexiang.xpush.core.dispatcher.IPushDispatcher;
import com.xuexiang.xpush.core.dispatcher.impl.DefaultPushDispatcherImpl;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.logs.PushLog;

import java.util.Map;

public final class XPush {

    private static volatile Application sContext;
    private static volatile IPushClient sPushClient;
    private static volatile IPushDispatcher sDispatcher = new DefaultPushDispatcherImpl();

    private XPush() {
    }

    public static void debug(boolean isDebug) {
        PushLog.debug(isDebug);
    }

    public static void init(Application application, IPushClient pushClient) {
        sContext = application;
        sPushClient = pushClient;
        if (pushClient != null) {
            pushClient.init(application);
            PushLog.d("push client initialised: " + pushClient.getPlatformName());
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static IPushClient getPushClient() {
        return sPushClient;
    }

    public static void setIPushDispatcher(IPushDispatcher dispatcher) {
        sDispatcher = dispatcher != null ? dispatcher : new DefaultPushDispatcherImpl();
    }

    public static void register() {
        IPushClient client = requireClient();
        if (client != null) {
            client.register();
        }
    }

    public static void unRegister() {
        IPushClient client = requireClient();
        if (client != null) {
            client.unRegister();
        }
    }

    public static String getPushToken() {
        IPushClient client = sPushClient;
        return client != null ? client.getPushToken() : null;
    }

    public static void transmitMessage(Context context, String msg, String extraMsg, Map<String, String> keyMap) {
        sDispatcher.transmitMessage(context, new CustomMessage(msg, extraMsg, keyMap));
    }

    public static void transmitNotification(Context context, int msgId, String title, String content,
                                            String extraMsg, Map<String, String> keyMap) {
        sDispatcher.transmitNotification(context, new Notification(msgId, title, content, extraMsg, keyMap));
    }

    public static void transmitCommandResult(Context context, int commandType, int resultCode, String content,
                                             String extraMsg, String error) {
        sDispatcher.transmitCommandResult(context, new XPushCommand(commandType, resultCode, content, extraMsg, error));
    }

    private static IPushClient requireClient() {
        if (sPushClient == null) {
            PushLog.e("XPush is not initialised: call XPush.init(application, pushClient) first");
        }
        return sPushClient;
    }
}
