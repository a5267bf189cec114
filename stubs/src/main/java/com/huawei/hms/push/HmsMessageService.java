/* Stand-in for HMS Core's HmsMessageService (com.huawei.hms:push, Huawei repo only; no push cloud): an android Service
   whose subclasses get onNewToken / onMessageReceived. Nothing calls them but the app or a test (e.g. build the
   service with Robolectric and call onMessageReceived(new RemoteMessage(json))). */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
