/*
 * Card model posting its two codes as JSON bodies. Other codes send nothing and leave the callback
 * uncalled.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MyCradModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_OPERATION_CARDAPP_MY_CARD":
                doPost(apiCode, apiCode, hashMapTojson(params), callback);
                break;
            case "API_CODE_HR_SS_LEADSKTOP":
                doPost(apiCode, apiCode, hashMapTojson(params), callback);
                break;
            default:
                break;
        }
    }

}
