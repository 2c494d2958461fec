/*
 * Sends a POST only for API_CODE_FIND_COMPANY_BY_CODE, with the parameter map converted to JSON as
 * the body. Any other code is ignored, and the callback is not invoked.
 */
package com.gt.module.dynamic_company.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CompanyChildrenModel  extends BaseModel {

    @Override
    public <T> void setApiRequest2(String API_CODE, HashMap<String, Object> mapParams, IResponseCallback<T> callback) {
       switch (API_CODE){
           case "API_CODE_FIND_COMPANY_BY_CODE":
               doPost(API_CODE, API_CODE,  hashMapTojson(mapParams), callback);
               break;
       }
    }

}
