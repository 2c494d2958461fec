// Stand-in for the Weex SDK (com.taobao.weex: not served, and it runs pages in a native JavaScript engine that no JVM has):
// the quality asked for an image.
package com.taobao.weex.dom;

public enum WXImageQuality {
    LOW, NORMAL, HIGH, ORIGINAL, AUTO
}
