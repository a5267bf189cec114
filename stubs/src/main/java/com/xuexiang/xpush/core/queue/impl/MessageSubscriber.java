/* Stand-in for XPush's MessageSubscriber (com.github.xuexiangjys:XPush, not served here): base subscriber that logs what it gets. */
package com.xuexiang.xpush.core.queue.impl;

import com.xuexiang.xpush.core.queue.IMessageSubscriber;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.logs.PushLog;

public class MessageSubscriber implements IMessageSubscriber {

    @Override
    public void onMessageReceived(CustomMessage message) {
        PushLog.d("message received: " + message);
    }

    @Override
    public void onNotification(Notification notification) {
        PushLog.d("notification received: " + notification);
    }

    @Override
    public void onCommandResult(XPushCommand command) {
        PushLog.d("command result: " + command);
    }
}
