/*
 * Routes API codes to request helpers from the base model. String parameters go out as a GET for
 * login, object parameters are posted as JSON, and the third entry posts URL params, body params,
 * a header and files. An unlisted code does nothing in the first and third switches, but the
 * object-map switch posts any code through its default branch.
 */
package com.gt.module.main.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainModel extends BaseModel {

    @Override
    public <T> void setApiRequest(String API_CODE, HashMap<String, String> params, IResponseCallback<T> callback) {
        switch (API_CODE) {
            case "login":
                // Login passes a fixed path as the first argument instead of the code.
                doGet("gt/login/", API_CODE, params, callback);
                break;
        }
    }

    @Override
    public <T> void setApiRequest2(String API_CODE, HashMap<String, Object> params, IResponseCallback<T> callback) {
        switch (API_CODE) {
            case "/api/v1/getAd":
                doPost("/api/v1/getAd", API_CODE, hashMapTojson(params), callback);
                break;
            case "API_CODE_GET_CURRENT_COMPANY":
            case "API_CODE_16013463008975790000":
            case "API_CODE_GET_MOBILE_POPOU_BY_NOW":
            case "API_CODE_GET_ADVERTIE_BY_NOW":
            case "API_CODE_GET_MOBILE_THEME":
            case "API_CODE_1600849476534174200":
            case "API_OPERATION_CARDAPP_AC_GETSEDA":
            case "API_CARD_GET_CATEGORY":
                // These codes are passed as both the first and second argument, with the whole map
                // serialised as JSON.
                doPost(API_CODE, API_CODE, hashMapTojson(params), callback);
                break;
            case "API_OPERATION_AC_SCHE_UPLIST":
                // Only the list entry is wrapped under a list key, so any other params in the map
                // are not sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("list", params.get("list"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If put throws, the exception is only printed and the body sent is an empty
                // object, {}.
                doPost(API_CODE, API_CODE, jsonObject.toString(), callback);
                break;
            case "API_CODE_MENU_LIST":
                doPost(API_CODE, API_CODE, hashMapTojson(params), callback);
                break;
            default:
                // Any other code is posted exactly like the listed cases above.
                doPost(API_CODE, API_CODE, hashMapTojson(params), callback);
                break;
        }
    }

    @Override
    public <T> void setApiRequest3(String API_CODE, HashMap<String, String> urlParams, HashMap<String, String> bodyParams, String header, List<File> files, IResponseCallback<T> callback) {
        switch (API_CODE) {
            case "API_CODE_16023037770652640000":
                doPost(API_CODE, API_CODE, urlParams, bodyParams, header, files, callback);
                break;
        }
    }
}
