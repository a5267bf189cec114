/* Stand-in for XPush's default dispatcher (com.github.xuexiangjys:XPush, not served here): hands messages straight to XPushManager. */
package com.xuexiang.xpush.core.dispatcher.impl;

import android.content.Context;

import com.xuexiang.xpush.core.XPushManager;
import com.xuexiang.xpush.core.dispatcher.IPushDispatcher;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xpush.entity.XPushCommand;

public class DefaultPushDispatcherImpl implements IPushDispatcher {

    @Override
    public void transmitMessage(Context context, CustomMessage message) {
        XPushManager.get().notifyMessageReceived(message);
    }

    @Override
    public void transmitNotification(Context context, Notification notification) {
        XPushManager.get().notifyNotification(notification);
    }

    @Override
    public void transmitCommandResult(Context context, XPushCommand command) {
        XPushManager.get().notifyCommandResult(command);
    }
}
