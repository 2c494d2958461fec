/*
 * Posts work-list requests for personal works, one numeric code and a batch auth check, all
 * through doPost with the parameter map converted to JSON.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class WorkbenchWorkListModel extends BaseModel {

    /**
     * 设置请求类型
     *
     * @param apiCode
     * @param param
     * @param callback
     * @param <T>
     */
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> param, IResponseCallback<T> callback) {
        // There is no default case, so an unlisted code leaves the switch without a request, and
        // the callback is then not called here.
        switch (apiCode) {
            case "API_CODE_FINDPERSONALWORKS":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_16014751411458812000":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_GOVDOC_BATCH_AUTH_CHECK":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
        }
    }
}
