/*
 * Posts the menu list request through doPost with JSON parameters, ignoring any other API code.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class WorkbenchWorkMainModel extends BaseModel {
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
        switch (apiCode) {
            case "API_CODE_MENU_LIST":
                // The literal here equals apiCode inside this case, so the call matches the other
                // models' doPost(apiCode, apiCode, ...) form.
                doPost("API_CODE_MENU_LIST", apiCode, hashMapTojson(param), callback);
                break;
            default:
                break;
        }
    }
}
