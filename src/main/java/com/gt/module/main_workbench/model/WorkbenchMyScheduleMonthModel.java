/*
 * Posts the user's month-schedule request for its single accepted code via doPost with JSON
 * parameters.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class WorkbenchMyScheduleMonthModel extends BaseModel {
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
        // There is no default case, so any other code simply leaves the switch and no request is
        // made.
        switch (apiCode) {
            case "API_CODE_16013463008975790000":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
        }
    }
}
