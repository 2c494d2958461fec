package com.welbefen.kit.internal.person.upgrade.http;

/**
 * HTTP method of a request sent through ICustomNetHttpParamProxy (HttpRequestParams.setRequestType).
 * getMethod gives the verb as sent on the wire, e.g. "GET".
 */
public enum HttpMethod {
    GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE");

    private final String method;

    HttpMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
