/*
 * Routes person detail requests for the view model. Each of its two api codes, one being
 * API_CODE_IM_USER_INFO, is posted with the code used as both doPost identifiers and the request
 * map converted to JSON. Any other code sends nothing.
 */
package com.gt.module.personnel_details.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class PersonnelDetailsModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> requestData, IResponseCallback<T> responseCallback) {
        switch (apiCode) {
            case "API_CODE_16008493189527101000":
                doPost(apiCode, apiCode, hashMapTojson(requestData), responseCallback);
                break;
            case "API_CODE_IM_USER_INFO":
                doPost(apiCode, apiCode, hashMapTojson(requestData), responseCallback);
                break;
        }
    }


}
