/*
 * Sends the appointment update and the two appointment-list codes as JSON through the inherited
 * doPost. Any other code is dropped with no callback.
 */
package com.gt.module_smart_screen.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MeeTingListModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> loadView) {
        switch (apiCode){
            case "API_CODE_UPDATEAPPOINTMENT":
            case  "API_CODE_GETAPPOINTMENTLIST":
            case  "API_CODE_ALLAPPOINTMENTLIST":
                doPost(apiCode,apiCode, hashMapTojson(params), loadView);
                break;
        }
    }
}
