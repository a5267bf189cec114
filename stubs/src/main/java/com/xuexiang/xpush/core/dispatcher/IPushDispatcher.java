/* Stand-in for XPush's IPushDispatcher (com.github.xuexiangjys:XPush, not served here): routes messages from a push client to the app. */
package com.xuexiang.xpush.core.dispatcher;

import android.content.Context;

import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xpush.entity.XPushCommand;

public interface IPushDispatcher {

    void transmitMessage(Context context, CustomMessage message);

    void transmitNotification(Context context, Notification notification);

    void transmitCommandResult(Context context, XPushCommand command);
}
