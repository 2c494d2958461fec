// Stand-in for Huawei HMS Push (com.huawei.hms: not served, and it needs HMS Core on a Huawei device):
// a message pushed to the app (none arrive without HMS Core).
package com.huawei.hms.push;

public class RemoteMessage {
}
