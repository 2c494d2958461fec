/*
 * Both codes, API_CODE_FIND_INDUSTRY_COMPANY and API_CODE_INITIALA_COMPANYLEVEL, fall through to
 * the same POST of the JSON-converted parameter map. Any other code sends nothing and leaves the
 * callback uncalled.
 */
package com.gt.module.dynamic_company.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class DynamicCompanyModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String API_CODE, HashMap<String, Object> mapParams, IResponseCallback<T> callback) {
        switch (API_CODE){
            case "API_CODE_FIND_INDUSTRY_COMPANY":
            case "API_CODE_INITIALA_COMPANYLEVEL":
                doPost(API_CODE, API_CODE,  hashMapTojson(mapParams), callback);
                break;
        }
    }

}
