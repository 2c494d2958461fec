package com.welbefen.kit.internal.core;

/**
 * HTTP method of a kit request (RequestParams.setRequestType). getMethod gives the verb as sent
 * on the wire, e.g. "GET".
 */
public enum MXMethod {
    GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE");

    private final String method;

    MXMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
