/*
 * Forwards one meeting-info API code to the base class's doPost, converting the parameter map to
 * JSON. Other codes reach default and send nothing.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MeetingInfoModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> param, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_16056318040571843000":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            default:
                break;
        }
    }
}
