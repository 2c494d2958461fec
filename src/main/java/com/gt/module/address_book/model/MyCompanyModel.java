/*
 * Company model whose two codes go through the doPostRequset helper as JSON posts. The
 * String-param setApiRequest is a no-op.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MyCompanyModel extends BaseModel {

    @Override
    public <T> void setApiRequest(String apiCode, HashMap<String, String> params, IResponseCallback<T> callback) {
    }

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_16008486376574150000":
                doPostRequset(apiCode,params,callback);
                break;
            case "API_CODE_IM_CONTACTS_LIST":
                doPostRequset(apiCode,params,callback);
                break;
            default:

        }
    }

    /**
     * Shared helper: converts params to JSON with hashMapTojson, then posts with apiCode as both
     * the api and the tag.
     */
    public <T> void doPostRequset(String apiCode,HashMap<String, Object> params, IResponseCallback<T> callback){
        doPost(apiCode, apiCode, hashMapTojson(params), callback);
    }
}
