package com.gt.library_push.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class PushModel extends BaseModel {
    /**
     * The open-push-message-params and read codes send a request; any other apiCode does nothing
     * and the callback is never invoked.
     */
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> hMap, IResponseCallback<T> iResponseCallback) {
        switch (apiCode) {
            case "API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS":
                doPost("API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS",apiCode, hashMapTojson(hMap),iResponseCallback);
                break;
            case "API_CODE_PUSHMESSAGE_READ":
                doPost(apiCode, apiCode, hashMapTojson(hMap), iResponseCallback);
                break;

        }
    }

}
