/* Stand-in for XPush's XPushManager (com.github.xuexiangjys:XPush, not served here): keeps the message subscribers
   and hands them messages on the main thread (synchronously when already on it). */
package com.xuexiang.xpush.core;

import com.xuexiang.xpush.core.queue.IMessageSubscriber;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.logs.PushLog;
import com.xuexiang.xpush.util.PushUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XPushManager {

    private static final XPushManager INSTANCE = new XPushManager();

    private final List<IMessageSubscriber> mSubscribers = new CopyOnWriteArrayList<>();

    private XPushManager() {
    }

    public static XPushManager get() {
        return INSTANCE;
    }

    public void register(IMessageSubscriber subscriber) {
        if (subscriber != null && !mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void unregister(IMessageSubscriber subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void unregisterAll() {
        mSubscribers.clear();
    }

    public void notifyMessageReceived(CustomMessage message) {
        PushLog.d("dispatch message: " + message);
        PushUtils.runOnMainThread(() -> {
            for (IMessageSubscriber s : mSubscribers) {
                s.onMessageReceived(message);
            }
        });
    }

    public void notifyNotification(Notification notification) {
        PushLog.d("dispatch notification: " + notification);
        PushUtils.runOnMainThread(() -> {
            for (IMessageSubscriber s : mSubscribers) {
                s.onNotification(notification);
            }
        });
    }

    public void notifyCommandResult(XPushCommand command) {
        PushLog.d("dispatch command result: " + command);
        PushUtils.runOnMainThread(() -> {
            for (IMessageSubscriber s : mSubscribers) {
                s.onCommandResult(command);
            }
        });
    }
}
