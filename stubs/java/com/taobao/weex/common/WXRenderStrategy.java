// Stand-in for the Weex SDK (com.taobao.weex: not served, and it runs pages in a native JavaScript engine that no JVM has):
// how a page's views are added while it renders.
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC, APPEND_ONCE
}
