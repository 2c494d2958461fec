/*
 * Routes an ad API code to a request method. "/api/v1/getAd" posts the raw parameter map through
 * doPostNoGateway, while the other code posts the map converted to JSON through doPost.
 */
package com.welbefen.client.ad.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class AdModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String api_code, HashMap<String, Object> params,
                                   IResponseCallback<T> callback) {
        // Any other code matches no case, so no request is sent and the callback is never called.
        switch (api_code) {
            case "/api/v1/getAd":
                doPostNoGateway("/api/v1/getAd", api_code, params, callback);
                break;
            case "API_CODE_GET_ADVERTIE_BY_NOW":
                doPost("API_CODE_GET_ADVERTIE_BY_NOW", api_code, hashMapTojson(params), callback);
                break;
        }

    }
}
