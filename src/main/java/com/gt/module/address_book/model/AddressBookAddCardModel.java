/*
 * Routes multipart file requests to BaseModel.doPost by api code. Only the card recognition and
 * image upload codes are sent. Any other code, like every setApiRequest2 call, returns without
 * sending a request or invoking the callback.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AddressBookAddCardModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
    }

    @Override
    public <T> void setApiRequest3(String apiCode, HashMap<String, String> params, String key, List<File> values, IResponseCallback<T> callback) {
        // A null apiCode throws a NullPointerException here, since switching on a String calls
        // hashCode.
        switch (apiCode) {
            case "API_OPERATION_FILE_CARD_ORC_V1":
                // The api code string is passed twice, along with the form field key and the
                // files.
                doPost("API_OPERATION_FILE_CARD_ORC_V1", apiCode, params, key, values, callback);
                break;
            case "API_OPERATION_FILE_UPLOAD_IMAGEFILE":
                doPost("API_OPERATION_FILE_UPLOAD_IMAGEFILE", apiCode, params, key, values, callback);
                break;
            default:
                break;
        }
    }
}
