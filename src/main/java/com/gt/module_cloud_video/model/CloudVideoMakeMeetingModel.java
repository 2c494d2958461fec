/*
 * Dispatches seven API codes to BaseModel.doPost, each with the parameter map converted by
 * hashMapTojson and the caller's callback passed through unchanged. A code outside the switch
 * sends nothing and never invokes the callback.
 */
package com.gt.module_cloud_video.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CloudVideoMakeMeetingModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> callback) {
        // A switch on a String compares with equals and throws NullPointerException for a null
        // apiCode; every case passes the code as both of doPost's first two arguments.
        switch (apiCode) {
            case "API_CODE_16008491288555420000":
                doPost(apiCode, apiCode, this.<String>hashMapTojson(map),  callback);
                break;

            case "API_CODE_1602323928633420800":
                doPost(apiCode, apiCode, this.<String>hashMapTojson(map),  callback);
                break;
            case "API_CODE_16023237803352048000":
                doPost(apiCode, apiCode, this.<String>hashMapTojson(map), callback);
                break;
            case "API_CODE_IM_USERS_UC_INFO":
                // The literal here is the same text as apiCode in this case, so the call matches
                // the doPost(apiCode, apiCode, ...) form of the other cases.
                doPost("API_CODE_IM_USERS_UC_INFO", apiCode, this.<String>hashMapTojson(map), callback);
                break;
            case "API_CODE_IM_VIDEO_MEETING_PUSH":
                doPost(apiCode, apiCode, this.<String>hashMapTojson(map), callback);
                break;
            case "API_CODE_IM_CONTACTS_LIST":
                doPost(apiCode, apiCode, this.<String>hashMapTojson(map), callback);
                break;
            case "API_CODE_IM_GT_IDS_BY_DEPT_ID":
                doPost(apiCode, apiCode, this.<String>hashMapTojson(map),  callback);
                break;
        }
    }
}
