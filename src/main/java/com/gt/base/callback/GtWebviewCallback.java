package com.gt.base.callback;

/**
 * The answer to a web page's bridge call: ok or error, each with a JSON text.
 */
public interface GtWebviewCallback {
    void ok(Object data);

    void error(Object data);
}
