/*
 * Handles two request paths. The supervise task-list code is sent as a JSON POST through
 * setApiRequest2, and the work-ledger code as a GET with string params through setApiRequest. Any
 * other code triggers neither a request nor a callback.
 */
package com.gt.module_smart_screen.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class SuperViseModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> loadView) {
        switch (apiCode) {
            case "API_CODE_SUPERVISE_TASK_LIST":
                doPost(apiCode, apiCode, hashMapTojson(params), loadView);
                break;

        }
    }

    @Override
    public <T> void setApiRequest(String apiCode, HashMap<String, String> params, IResponseCallback<T> loadView) {
        switch (apiCode) {
            case "API_CODE_WORK_LEDGER_JSON":
                doGet(apiCode, apiCode, params, loadView);
                break;
            default:
                break;

        }
    }
}
