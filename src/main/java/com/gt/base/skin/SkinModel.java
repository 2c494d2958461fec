/*
 * Posts a request only for the API code API_CODE_GET_THEME_BY_NOW, and drops any other code
 * without calling the callback.
 */
package com.gt.base.skin;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class SkinModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> cb) {
        switch (apiCode) {
            case "API_CODE_GET_THEME_BY_NOW":
                // The same code string is passed as both of the first two arguments, and params go
                // through hashMapTojson before posting.
                doPost(
                        "API_CODE_GET_THEME_BY_NOW",
                        apiCode, hashMapTojson(params), cb);
                break;
            default:
        }
    }
}
