/*
 * Posts the meeting enums and meeting list requests through doPost, converting the parameter map
 * to JSON.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class WorkbenchWorkListMeetingModel extends BaseModel {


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
        // Both cases send identical calls that differ only in code. Unmatched codes reach default
        // and send nothing, and a null code throws NullPointerException.
        switch (apiCode) {
            case "API_CODE_MEETING_ENUMS":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_MEETING_PC_LIST":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            default:
                break;
        }
    }
}
