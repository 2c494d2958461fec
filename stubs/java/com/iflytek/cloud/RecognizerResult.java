// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): native and not served, so nothing is
// recognised or spoken; the calls answer the way an engine with no result would.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
