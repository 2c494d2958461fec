/*
 * Posts either of two accepted api codes through the inherited helper, with the code as both first
 * arguments and the map converted by hashMapTojson.
 */
package com.gt.model.person;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class PersonalCenterModel extends  BaseModel{
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> objectMap, IResponseCallback<T> iResponseCallback) {
        switch (apiCode) {
            // This label has no body and falls through to the next, so both codes share one doPost
            // call; any other code reaches default and sends nothing.
            case "API_CODE_16189260463567747000":
            case "API_CODE_1600849476534174200":{
                doPost(apiCode, apiCode, hashMapTojson(objectMap), iResponseCallback);
                break;
            }

            default:
        }
    }
}
