/*
 * Receives callbacks from Huawei's HMS push service. A refreshed token is stored under the Huawei
 * platform name, and each incoming message's data payload is handed to XPush.
 */
package com.xuexiang.xpush.huawei;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.util.PushUtils;

public class HuaweiMessageService extends HmsMessageService {

    public static final String PUSH_TAG = "HLWYY-PUSH";

    @Override
    public void onNewToken(String token) {
        Log.d(PUSH_TAG, "HuaweiMessageService#onNewToken: " + token);
        PushUtils.savePushToken(HuaweiPushClient.HUAWEI_PUSH_PLATFORM_NAME, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d(PUSH_TAG, "HuaweiMessageService#onMessageReceived: " + message);
        // Only getData() is forwarded, with an empty string and null as the remaining arguments,
        // so other RemoteMessage fields are not passed on.
        XPush.transmitMessage(this.getApplicationContext(), message.getData(), "", null);
    }
}
