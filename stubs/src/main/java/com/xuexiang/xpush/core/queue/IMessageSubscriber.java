/* Stand-in for XPush's IMessageSubscriber (com.github.xuexiangjys:XPush, not served here): receives pushed messages on the main thread. */
package com.xuexiang.xpush.core.queue;

import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xpush.entity.XPushCommand;

public interface IMessageSubscriber {

    void onMessageReceived(CustomMessage message);

    void onNotification(Notification notification);

    void onCommandResult(XPushCommand command);
}
