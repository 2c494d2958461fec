/*
 * Builder for requests with a caller-chosen HTTP method, set once in the constructor. A body can
 * be supplied as an OkHttp RequestBody or as a String through the two requestBody overloads. The
 * two are stored in separate fields, and build passes both to OtherRequest together with the
 * method, url, tag, headers, id and the merged parameters. Global parameters go in first, so
 * builder parameters override them on duplicate keys.
 */
package com.gt.library.net.build;

import com.gt.library.net.request.OtherRequest;
import com.gt.library.net.request.RequestCall;
import com.gt.library.net.utils.OkHttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private RequestBody requestBody;
    private String method;
    private String content;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }
    @Override
    public RequestCall build() {
        Map<String, String> map = OkHttpUtils.getInstance().getGlobalParams().addParams();
        if (params != null){
            map.putAll(params);
        }
        return new OtherRequest(requestBody,content,method,url, tag, map, headers, id).build();
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    /**
     * This overload stores text in content and leaves any RequestBody set earlier in place.
     */
    public OtherRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

}
