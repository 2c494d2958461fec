// Stand-in for the Weex SDK (com.taobao.weex: not served, and it runs pages in a native JavaScript engine that no JVM has):
// the callbacks of rendering one page.
package com.taobao.weex;

import android.view.View;

public interface IWXRenderListener {
    void onViewCreated(WXSDKInstance instance, View view);

    void onRenderSuccess(WXSDKInstance instance, int width, int height);

    void onRefreshSuccess(WXSDKInstance instance, int width, int height);

    void onException(WXSDKInstance instance, String errCode, String msg);
}
