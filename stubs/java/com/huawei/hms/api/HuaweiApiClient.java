// Stand-in for Huawei HMS Push (com.huawei.hms: not served, and it needs HMS Core on a Huawei device):
// the client of HMS Core; the app only implements its connection callbacks.
package com.huawei.hms.api;

public abstract class HuaweiApiClient {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }
}
