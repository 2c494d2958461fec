/*
 * Dispatches address-book requests by api code. setApiRequest sends one GET, setApiRequest3 posts
 * image uploads as multipart, and setApiRequest2 accepts no code.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.RequestType;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AddressBookModel extends BaseModel {

    @Override
    public <T> void setApiRequest(String apiCode, HashMap<String, String> params, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "/api/ai/v6/session_types/lastid":
                // The request goes to the custom domain set here. The code doubles as the tag, and
                // params is passed through a raw HashMap cast.
                build()
                        .setCustomDomain("https://chat.example")
                        .setRequestType(RequestType.GET)
                        .setApi("/api/ai/v6/session_types/lastid")
                        .setTag(apiCode)
                        .setParams((HashMap) params)
                        .setCallback(callback)
                        .call();
                break;

            default:
                break;
        }
    }

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        switch (apiCode) {
            // Every code falls to default, so requests through this path are dropped and the
            // callback is never called.
            default:
                break;
        }
    }

    @Override
    public <T> void setApiRequest3(String apiCode, HashMap<String, String> params, String key, List<File> values, IResponseCallback<T> callback) {
        switch (apiCode) {
            // The voice upload code is matched but nothing is sent, so its callback never fires.
            case "/api/ai/v6/voice/upload":
                break;
            case "API_OPERATION_FILE_UPLOAD_IMAGEFILE":
                // Posts the files under the given form key, with apiCode repeated as the second
                // argument.
                doPost("API_OPERATION_FILE_UPLOAD_IMAGEFILE", apiCode, params, key, values, callback);
                break;
            default:
                break;
        }
    }
}
