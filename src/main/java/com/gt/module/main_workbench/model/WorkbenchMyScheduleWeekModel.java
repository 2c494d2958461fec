/*
 * Posts the user's week-schedule request via doPost with JSON parameters, accepting the same
 * single code as the month-schedule model.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class WorkbenchMyScheduleWeekModel extends BaseModel {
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
        // Other codes exit the switch with no request made, and a null code throws
        // NullPointerException.
        switch (apiCode) {
            case "API_CODE_16013463008975790000":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
        }
    }
}
