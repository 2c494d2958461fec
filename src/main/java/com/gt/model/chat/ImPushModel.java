/*
 * Posts the request for push module settings: the params map is serialized to JSON and posted
 * under that request code. Any other request type is ignored and its callback is never called.
 */
package com.gt.model.chat;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class ImPushModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String requestType, HashMap<String, Object> params, IResponseCallback<T> callback) {
        String string;
        switch (requestType) {
            case "API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS":// 获取是否打开Push模块
                string = hashMapTojson(params);
                doPost("API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS", requestType, string, callback);
                break;
        }
    }
}
