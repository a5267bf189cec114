/* Stand-in for XPush's Android26PushDispatcherImpl (com.github.xuexiangjys:XPush, not served here): packs each message
   in an explicit Intent for the given receiver class and delivers it in-process by calling a new instance's onReceive
   on the main thread (no system broadcast, so the receiver need not be declared in the manifest). */
package com.xuexiang.xpush.core.dispatcher.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xpush.core.dispatcher.IPushDispatcher;
import com.xuexiang.xpush.core.receiver.impl.XPushReceiver;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.logs.PushLog;
import com.xuexiang.xpush.util.PushUtils;

import java.io.Serializable;

public class Android26PushDispatcherImpl implements IPushDispatcher {

    private final Class<? extends BroadcastReceiver> mReceiverClass;

    public Android26PushDispatcherImpl(Class<? extends BroadcastReceiver> receiverClass) {
        mReceiverClass = receiverClass;
    }

    @Override
    public void transmitMessage(Context context, CustomMessage message) {
        send(context, XPushReceiver.ACTION_RECEIVE_MESSAGE, message);
    }

    @Override
    public void transmitNotification(Context context, Notification notification) {
        send(context, XPushReceiver.ACTION_RECEIVE_NOTIFICATION, notification);
    }

    @Override
    public void transmitCommandResult(Context context, XPushCommand command) {
        send(context, XPushReceiver.ACTION_RECEIVE_COMMAND_RESULT, command);
    }

    private void send(Context context, String action, Serializable data) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent(action);
        intent.setClass(appContext, mReceiverClass);
        intent.setPackage(appContext.getPackageName());
        intent.putExtra(XPushReceiver.EXTRA_DATA, data);
        PushUtils.runOnMainThread(() -> {
            try {
                BroadcastReceiver receiver = mReceiverClass.getDeclaredConstructor().newInstance();
                receiver.onReceive(appContext, intent);
            } catch (ReflectiveOperationException e) {
                PushLog.e("can't create receiver " + mReceiverClass.getName(), e);
            }
        });
    }
}
