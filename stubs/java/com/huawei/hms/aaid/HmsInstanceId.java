// Stand-in for Huawei HMS Push (com.huawei.hms: not served, and it needs HMS Core on a Huawei device):
// hands out the device's push token. Without HMS Core there is no token: getToken fails as it does on a
// device without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        throw new IllegalStateException("HMS Core is not available on this device");
    }
}
