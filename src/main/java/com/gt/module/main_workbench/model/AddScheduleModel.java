/*
 * Sends schedule-related requests chosen by an API code. Most codes are posted through the base
 * class's doPost with the parameter map converted to JSON. Four conversation-for-daily codes are
 * instead built by hand against a portal domain. The domain for those four depends on whether the
 * local build configuration reports test mode at call time.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.RequestType;

import java.util.HashMap;

public class AddScheduleModel extends BaseModel {

    /**
     * Domain used for the four hand-built requests when isTest() is true.
     */
    String baseUrl = "http://portal-test.example:60301";
    /**
     * Read once when the model is constructed, so a later change to the configured net address is
     * not seen by this instance.
     */
    String netUrl = BuildConfigLocal.getInstance().getNet();
    /**
     * Path prefix joined to the API code; for example, the save code becomes
     * /http/pcPortal/API_CODE_GT_ISC_CONV_SAVECONVFORDAILY.
     */
    String pcPortal = "/http/pcPortal/";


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
        // Read on every call, unlike netUrl.
        boolean test = BuildConfigLocal.getInstance().isTest();
        // A null apiCode throws NullPointerException here. An unlisted code matches default and
        // sends nothing, so the callback gets no call from this method.
        switch (apiCode) {
            case "API_CODE_GET_HTTP":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_NEW_OR_EDIT_LEAD_VIEW":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_CALEVENT_RELATION":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_LEADERAGENDA_SYNC_SAVE":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_LEADERAGENDA_SYNC_DEL":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_CALEVENT_SYNC_AUTH_CHECK":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            case "API_CODE_GT_ISC_CONV_GETUSERSCOPEFORDAILY":
                // Unlike the doPost cases, the map is handed to the builder unconverted, with
                // isUptoJson(true) set.
                build().setCustomDomain(test ? baseUrl : netUrl).setApi(pcPortal + apiCode).isUptoJson(true).setParams(param).setRequestType(RequestType.POST).setCallback(callback).call();
                break;
            case "API_CODE_GT_ISC_CONV_GETTALKTYPEFORDAILY":
                build().setCustomDomain(test ? baseUrl : netUrl).setApi(pcPortal + apiCode).isUptoJson(true).setParams(param).setRequestType(RequestType.POST).setCallback(callback).call();
                break;
            case "API_CODE_GT_ISC_CONV_SAVECONVFORDAILY":
                build().setCustomDomain(test ? baseUrl : netUrl).setApi(pcPortal + apiCode).isUptoJson(true).setParams(param).setRequestType(RequestType.POST).setCallback(callback).call();
                break;
            case "API_CODE_GT_ISC_CONV_DELCONVFORDAILY":
                build().setCustomDomain(test ? baseUrl : netUrl).setApi(pcPortal + apiCode).isUptoJson(true).setParams(param).setRequestType(RequestType.POST).setCallback(callback).call();
                break;
            case "API_CODE_16023237803352048000":
                doPost(apiCode, apiCode, hashMapTojson(param), callback);
                break;
            default:
                break;
        }
    }
}
