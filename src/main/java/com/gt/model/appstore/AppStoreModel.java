package com.gt.model.appstore;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

/**
 * Gateway calls of the app store: the banner slides of the app center and the signature that a
 * web page's card (invoice) picker needs. Other api codes send nothing.
 */
public class AppStoreModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_GET_APPSTORESLIDE_BY_NOW":
            case "API_OPERATION_WEIXIN_GETSHA1SIGNCOMMON":
                doPost(apiCode, apiCode, hashMapTojson(map), callback);
                break;
            default:
                break;
        }
    }
}
