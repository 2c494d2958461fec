/*
 * Handles both request styles of the base model. The object-map hook posts the supervise task list
 * as JSON via doPost. The string-map hook sends the work ledger request via doGet with the map
 * passed unchanged.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class WorkbenchWorkListSuperViseModel extends BaseModel {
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
            case "API_CODE_SUPERVISE_TASK_LIST":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
        }
    }

    /**
     * 设置GET请求类型
     *
     * @param apiCode
     * @param param
     * @param callback
     * @param <T>
     */
    @Override
    public <T> void setApiRequest(String apiCode, HashMap<String, String> param, IResponseCallback<T> callback) {
        // GET parameters stay a string map, so no JSON conversion happens; other codes send
        // nothing.
        switch (apiCode) {
            case "API_CODE_WORK_LEDGER_JSON":
                doGet(apiCode, apiCode, param, callback);
                break;
        }
    }
}
