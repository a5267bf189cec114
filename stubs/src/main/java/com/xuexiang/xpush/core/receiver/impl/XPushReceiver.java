/* Stand-in for XPush's XPushReceiver (com.github.xuexiangjys:XPush, not served here): turns a push Intent back into
   a message and passes it to XPushManager's subscribers. */
package com.xuexiang.xpush.core.receiver.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xpush.core.XPushManager;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.logs.PushLog;

import java.io.Serializable;

public class XPushReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xuexiang.xpush.core.action.RECEIVE_MESSAGE";
    public static final String ACTION_RECEIVE_NOTIFICATION = "com.xuexiang.xpush.core.action.RECEIVE_NOTIFICATION";
    public static final String ACTION_RECEIVE_COMMAND_RESULT = "com.xuexiang.xpush.core.action.RECEIVE_COMMAND_RESULT";
    public static final String EXTRA_DATA = "com.xuexiang.xpush.extra.DATA";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Serializable data = intent.getSerializableExtra(EXTRA_DATA);
        switch (intent.getAction()) {
            case ACTION_RECEIVE_MESSAGE:
                if (data instanceof CustomMessage) {
                    XPushManager.get().notifyMessageReceived((CustomMessage) data);
                }
                break;
            case ACTION_RECEIVE_NOTIFICATION:
                if (data instanceof Notification) {
                    XPushManager.get().notifyNotification((Notification) data);
                }
                break;
            case ACTION_RECEIVE_COMMAND_RESULT:
                if (data instanceof XPushCommand) {
                    XPushManager.get().notifyCommandResult((XPushCommand) data);
                }
                break;
            default:
                PushLog.d("unknown action: " + intent.getAction());
                break;
        }
    }
}
