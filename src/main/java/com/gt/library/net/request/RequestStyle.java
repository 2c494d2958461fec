package com.gt.library.net.request;

/**
 * How a PUT (and the proxy's requests) send their parameters: url-encoded form, plain params,
 * form, multipart files, JSON body, or JSON sent as an AJAX request.
 */
public enum RequestStyle {
    URLENCODEFORMDATA, PARAM, FORM, FILE, JSON, AJAX_JSON
}
