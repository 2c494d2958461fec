/*
 * Sends three known API codes through doPost, with the parameter map turned into JSON by
 * hashMapTojson and the code passed both as the first argument and as apiCode. The result is
 * delivered to the given callback.
 */
package com.gt.module.main_dynamic.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class DynamicModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> paramsArr, IResponseCallback<T> iResponseCallback) {
        switch (apiCode) {
            case "API_CODE_MENU_LIST":
                doPost("API_CODE_MENU_LIST", apiCode, hashMapTojson(paramsArr), iResponseCallback);
                break;
            case "API_CODE_MOBILE_LAYOUT":
                doPost("API_CODE_MOBILE_LAYOUT", apiCode, hashMapTojson(paramsArr), iResponseCallback);
                break;
            case "API_CODE_GET_CURRENT_COMPANY":
                doPost("API_CODE_GET_CURRENT_COMPANY", apiCode, hashMapTojson(paramsArr), iResponseCallback);
                break;
            // Any other code makes no request, so its callback is never called.
            default:
                break;
        }
    }
}
