/*
 * Routes one API code, API_CODE_IM_USERS_UC_INFO, to BaseModel.doPost with the parameter map
 * passed through hashMapTojson and the callback handed on unchanged; any other code matches no
 * case and sends nothing.
 */
package com.gt.module_cloud_video.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CloudVideoDetailsMeetingModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_IM_USERS_UC_INFO":
                doPost("API_CODE_IM_USERS_UC_INFO", apiCode, this.<String>hashMapTojson(map),  callback);
                break;
        }
    }
}
