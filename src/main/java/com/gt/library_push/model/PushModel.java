package com.gt.library_push.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class PushModel extends BaseModel {
    /**
     * Only the open-push-message-params code sends a request; any other apiCode does nothing and
     * the callback is never invoked.
     */
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> hMap, IResponseCallback<T> iResponseCallback) {
        switch (apiCode) {
            case "API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS":
                doPost("API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS",apiCode, hashMapTojson(hMap),iResponseCallback);
                break;

        }
    }

}
