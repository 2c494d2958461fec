/*
 * Builds GET calls by merging global parameters with the builder's own and appending them to the
 * URL as a query string. The merged map is also handed to GetRequest along with tag, headers and
 * id.
 */
package com.gt.library.net.build;

import android.net.Uri;

import com.gt.library.net.request.GetRequest;
import com.gt.library.net.request.RequestCall;
import com.gt.library.net.utils.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable {
    @Override
    public RequestCall build() {
        // Global parameters come first, so builder parameters with the same key overwrite them.
        Map<String, String> map = OkHttpUtils.getInstance().getGlobalParams().addParams();
        if (params != null){
            map.putAll(params);
        }
            if (map != null) {
            // Example: url "a/b" with {k=v} becomes "a/b?k=v"; Uri.Builder encodes each key and
            // value.
            url = appendParams(url, map);
        }
        return new GetRequest(url, tag, map, headers, id).build();
    }

    /**
     * The url is returned unchanged when it is null or when there are no parameters to add.
     */
    protected String appendParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();

        Set<String> keys = params.keySet();
        for (String key : keys) {
            builder.appendQueryParameter(key, params.get(key));
        }

        return builder.build().toString();
    }


    @Override
    public GetBuilder params(Map<String, String> params) {
        // An existing map absorbs the new entries. Otherwise the caller's map itself is kept, so a
        // later addParam writes into that same map.
        if (this.params != null) {
            this.params.putAll(params);
        } else {
            this.params = params;
        }
        return this;
    }

    @Override
    public GetBuilder addParam(String key, String val) {
        if (this.params == null) {
            // LinkedHashMap keeps insertion order, which sets the order of the query parameters.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
