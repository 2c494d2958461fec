/*
 * Sends a POST only for API_CODE_COMPANY_SEARCH, passing the code as both of the first doPost
 * arguments and the map converted to JSON. Other codes fall to default and do nothing.
 */
package com.gt.module.dynamic_company.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CompanySearchModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String API_CODE, HashMap<String, Object> mapParams, IResponseCallback<T> callback) {

        switch (API_CODE) {
            case "API_CODE_COMPANY_SEARCH":
                doPost(API_CODE, API_CODE,  hashMapTojson(mapParams), callback);
                break;
            default:
                break;
        }

    }
}
