/*
 * Routes contact card requests. Either of the two api codes is posted with the code used as both
 * doPost identifiers and the request map converted to JSON. Any other code sends nothing.
 */
package com.gt.module.personnel_details.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class ContactCardModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> requestData, IResponseCallback<T> responseCallback) {
        switch (apiCode) {
            case "API_CODE_16008500302874761000":
            case "API_CODE_16008498277784103000":
                doPost(apiCode, apiCode, hashMapTojson(requestData), responseCallback);
                break;
        }
    }


}
