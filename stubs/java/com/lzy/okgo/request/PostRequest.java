// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: a POST with a JSON, form or multipart body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import okhttp3.RequestBody;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest(RequestBody requestBody) {
        return baseBuilder(url).post(requestBody).build();
    }
}
