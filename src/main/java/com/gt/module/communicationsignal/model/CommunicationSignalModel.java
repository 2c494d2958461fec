/*
 * Routes three request keys to a POST call. The key is passed as both the first and second
 * argument, and the parameter map is serialized to JSON as the body.
 */
package com.gt.module.communicationsignal.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CommunicationSignalModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String obsKey, HashMap<String, Object> hashMap, IResponseCallback<T> callback) {
        // Any other key falls to the default branch, which sends nothing and never invokes the
        // callback.
        switch (obsKey) {
            case "API_CODE_16050792064434438000":
                doPost(obsKey, obsKey, hashMapTojson(hashMap), callback);
                break;
            case "API_CODE_16051546733094238000":
                doPost(obsKey, obsKey, hashMapTojson(hashMap), callback);
                break;
            case "API_CODE_16050794396878789000":
                doPost(obsKey, obsKey, hashMapTojson(hashMap), callback);
                break;
            default:
                break;
        }
    }
}
