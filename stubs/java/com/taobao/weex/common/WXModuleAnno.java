// Stand-in for the Weex SDK (com.taobao.weex: not served, and it runs pages in a native JavaScript engine that no JVM has):
// marks a module method that pages may call, and whether it runs on the UI thread.
package com.taobao.weex.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WXModuleAnno {
    boolean runOnUIThread() default true;
}
