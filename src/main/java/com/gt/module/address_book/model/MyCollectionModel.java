/*
 * Collection model: three codes are posted as JSON through setApiRequest2. setApiRequest ignores
 * every call.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MyCollectionModel extends BaseModel {

    /**
     * Empty override: string-param requests are dropped without a callback.
     */
    @Override
    public <T> void setApiRequest(String apiCode, HashMap<String, String> params, IResponseCallback<T> callback) {

    }

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // The three cases are identical JSON posts keyed by apiCode; any other code does nothing.
        switch (apiCode) {
            case "API_CODE_16008501449626930000":
                doPost(apiCode, apiCode, hashMapTojson(params), callback);
                break;
            case "API_CODE_1600849929651820800":
                doPost(apiCode, apiCode, hashMapTojson(params), callback);
                break;
            case "API_CODE_IM_SUBSCRIPTIONS_USERS":
                doPost(apiCode, apiCode, hashMapTojson(params), callback);
                break;
            default:

        }
    }
}
