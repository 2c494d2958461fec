/*
 * Sends search-page requests by API code. Each of the seven recognised codes takes the same path:
 * the parameter map is turned into JSON by hashMapTojson and handed to the base model's doPost,
 * with the code given as both of its first two arguments. A code outside the list matches no case,
 * so nothing is posted and the callback is never called.
 */
package com.gt.module.search.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class SearchModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String code, HashMap<String, Object> map, IResponseCallback<T> callback) {
        switch (code){
            case "API_CODE_GT_CALENDAR_API?path=v1_search_schedule":
                doPost(code, code, hashMapTojson(map),callback );
                break;
            case "API_CODE_17338839556782690000":
                doPost(code, code, hashMapTojson(map),callback );
                break;
            case "API_CODE_SEARCH_16012099784374136":
                doPost(code, code, hashMapTojson(map), callback);
                break;
            case "API_CODE_16024865721711978000":
                doPost(code, code, hashMapTojson(map), callback);
                break;
            case "application":
                doPost(code, code, hashMapTojson(map), callback);
                break;
            case "API_CODE_IM_CONTACT_SEARCH":
                doPost(code, code, hashMapTojson(map), callback);
                break;
            case "API_CODE_16014752344242315000":
                doPost(code, code, hashMapTojson(map), callback);
                break;
        }
    }
}
