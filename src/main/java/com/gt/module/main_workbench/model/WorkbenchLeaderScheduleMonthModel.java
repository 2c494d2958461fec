/*
 * Sends the two leader month-schedule requests, both through doPost with the parameter map
 * converted to JSON and the API code used as both the first and second argument.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class WorkbenchLeaderScheduleMonthModel extends BaseModel {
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
        // Codes other than these two fall to default and produce no request or callback.
        switch (apiCode) {
            case "API_CODE_1602597523686655200":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_16025974554093961000":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            default:
                break;
        }
    }
}
