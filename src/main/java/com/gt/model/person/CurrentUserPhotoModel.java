/*
 * Sends exactly one kind of request through the inherited post helper, passing the matched api
 * code as both first arguments and the map converted by hashMapTojson.
 */
package com.gt.model.person;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CurrentUserPhotoModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> objectMap, IResponseCallback<T> iResponseCallback) {
        switch (apiCode) {
            case "API_CODE_IM_CHANGE_PHOTO": {
                doPost(apiCode, apiCode, hashMapTojson(objectMap), iResponseCallback);
                break;
            }
            // Any other code, even one differing only in letter case, sends nothing; a null
            // apiCode instead makes the String switch throw NullPointerException.
            default:
        }
    }
}
