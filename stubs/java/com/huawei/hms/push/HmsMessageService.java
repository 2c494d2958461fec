// Stand-in for Huawei HMS Push (com.huawei.hms: not served, and it needs HMS Core on a Huawei device):
// the service HMS Core calls with new tokens and messages; the app subclasses it. Nothing calls it here.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
