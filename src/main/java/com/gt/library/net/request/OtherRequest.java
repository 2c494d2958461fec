package com.gt.library.net.request;

import android.text.TextUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request with any other method (HEAD, PUT, DELETE, PATCH ...): the body is requestBody, else
 * content as plain text; HEAD and a DELETE without either carry none.
 */
public class OtherRequest extends OkHttpRequest {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private final RequestBody requestBody;
    private final String method;
    private final String content;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
        this.requestBody = requestBody;
        this.method = method;
        this.content = content;
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (requestBody != null) return requestBody;
        if (!TextUtils.isEmpty(content)) return RequestBody.create(MEDIA_TYPE_PLAIN, content);
        if ("HEAD".equals(method) || "DELETE".equals(method)) return null;
        return RequestBody.create(MEDIA_TYPE_PLAIN, "");
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.method(method, requestBody).build();
    }
}
