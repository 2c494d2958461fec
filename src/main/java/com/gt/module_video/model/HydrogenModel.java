/*
 * Maps three API code strings to the same BaseModel.doPost call, which converts the parameter map
 * to JSON and passes the code as both leading arguments. The cases differ only in the code they
 * accept. Any other code falls to the default, so no request is sent and the callback is never
 * called.
 */
package com.gt.module_video.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class HydrogenModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_EMP_FORE_SERVICE_VIDEODETAILS":
                doPost(apiCode, apiCode, hashMapTojson(map), callback);
                break;
            case "API_CODE_EMP_FORE_SERVICE_INFOOPTION":
                doPost(apiCode, apiCode, hashMapTojson(map), callback);
                break;
            case "API_CODE_EMP_FORE_INFOLIST4OPENAPI":
                doPost(apiCode, apiCode, hashMapTojson(map), callback);
                break;
            default:
                break;
        }
    }
}
