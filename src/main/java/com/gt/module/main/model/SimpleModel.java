/*
 * Handles only the login code, sent as a GET with a fixed path; other codes and every object-map
 * request do nothing, since the second handler is empty.
 */
package com.gt.module.main.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class SimpleModel extends BaseModel {

    @Override
    public <T> void setApiRequest(String API_CODE, HashMap<String, String> params, IResponseCallback<T> callback) {
        switch (API_CODE) {
            case "login":
                doGet("gt/login/", API_CODE, params, callback);
                break;
        }
    }

    @Override
    public <T> void setApiRequest2(String API_CODE, HashMap<String, Object> params, IResponseCallback<T> callback) {

    }
}
