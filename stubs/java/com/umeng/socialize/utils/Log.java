// Stand-in for the Umeng share SDK (com.umeng.socialize: share-core is not served; it shares through the
// installed WeChat/QQ/Weibo apps, a service this build can not reach): the SDK's log helper, on to android.util.Log.
package com.umeng.socialize.utils;

public final class Log {
    private Log() {
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
