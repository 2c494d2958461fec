/*
 * Card detail model. setApiRequest2 sends add, update, fetch-one and one more card request as JSON
 * posts. setApiRequest3 sends recognition or image uploads as multipart. Unknown codes on either
 * path are silently dropped.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AutomaticCardDetailModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // Each matched case turns params into JSON with hashMapTojson and posts it under its own
        // code literal, which equals apiCode, so only the case label selects the call.
        switch (apiCode) {
            case "API_OPERATION_CARDAPP_CARD_ADD":
                doPost("API_OPERATION_CARDAPP_CARD_ADD",apiCode,hashMapTojson(params),callback);
                break;
            case "API_OPERATION_CARDAPP_CARD_UPDATE":
                doPost("API_OPERATION_CARDAPP_CARD_UPDATE",apiCode,hashMapTojson(params),callback);
                break;
            case "API_OPERATION_CARDAPP_CARD_GETCARDONE":
                doPost("API_OPERATION_CARDAPP_CARD_GETCARDONE",apiCode,hashMapTojson(params),callback);
                break;
            case "API_OPERATION_CARDAPP_AC_GETSEDA":
                doPost("API_OPERATION_CARDAPP_AC_GETSEDA",apiCode,hashMapTojson(params),callback);
                break;
            // Unmatched codes fall through with no request and no callback.
            default:
        }
    }

    @Override
    public <T> void setApiRequest3(String apiCode, HashMap<String, String> params, String key, List<File> values, IResponseCallback<T> callback) {
        // Multipart path: the params strings and the files under key go to doPost. A null apiCode
        // throws before dispatch.
        switch (apiCode) {
            case "API_OPERATION_FILE_CARD_ORC_V1":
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
