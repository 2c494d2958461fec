/*
 * Sends the popup-fetch request as a POST with its parameters serialized to JSON; any other API
 * code falls through without a request or callback.
 */
package com.gt.module.notice.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class NoticeModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiStr, HashMap<String, Object> param, IResponseCallback<T> callback) {
        switch (apiStr) {
            case "API_CODE_GET_MOBILE_POPOU_BY_NOW":
                doPost(apiStr, apiStr, hashMapTojson(param), callback);
                break;
            default:
                break;
        }
    }
}
