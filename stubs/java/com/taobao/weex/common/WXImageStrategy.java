// Stand-in for the Weex SDK (com.taobao.weex: not served, and it runs pages in a native JavaScript engine that no JVM has):
// the loading options the engine passes with an image request (the stand-in engine passes none).
package com.taobao.weex.common;

public class WXImageStrategy {
}
