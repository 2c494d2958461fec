/*
 * HEAD variant of GetBuilder that merges global and builder parameters the same way. It passes the
 * map to OtherRequest with no body and does not append it to the url.
 */
package com.gt.library.net.build;

import com.gt.library.net.request.OtherRequest;
import com.gt.library.net.request.RequestCall;
import com.gt.library.net.utils.OkHttpUtils;

import java.util.Map;

public class HeadBuilder extends GetBuilder {
    @Override
    public RequestCall build() {
        Map<String, String> map = OkHttpUtils.getInstance().getGlobalParams().addParams();
        if (params != null) {
            map.putAll(params);
        }
        return new OtherRequest(null, null, "HEAD", url, tag, map, headers, id).build();
    }

}
