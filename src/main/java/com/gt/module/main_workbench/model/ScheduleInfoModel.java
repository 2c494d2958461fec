/*
 * Posts three schedule-info API codes, including the leader-view delete and the calendar sync auth
 * check, through doPost with JSON parameters. Other codes send nothing.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class ScheduleInfoModel extends BaseModel {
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
        // Each case makes the same doPost call, so a new code only needs its own case label. A
        // null code throws NullPointerException at this switch.
        switch (apiCode) {
            case "API_CODE_DELETE_LEAD_VIEW":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_1602323928633420800":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_CALEVENT_SYNC_AUTH_CHECK":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            default:
                break;
        }
    }
}
