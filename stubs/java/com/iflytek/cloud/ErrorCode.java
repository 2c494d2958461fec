// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): native and not served, so nothing is
// recognised or spoken; the calls answer the way an engine with no result would.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech was recognised. */
    public static final int MSP_ERROR_NO_DATA = 10118;
    /** The engine is not available on this machine. */
    public static final int ERROR_ENGINE_NOT_SUPPORTED = 20020;
}
