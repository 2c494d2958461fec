// Stand-in for the Weex SDK (com.taobao.weex: not served, and it runs pages in a native JavaScript engine that no JVM has):
// a native module pages call into; it knows the page instance it serves.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
