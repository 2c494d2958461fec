/*
 * Card holder model that posts the paged card list and card delete requests as JSON, keyed by
 * apiCode.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CardHolderModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_OPERATION_CARDAPP_CARD_PAGEBYUSER":
                // Both cases make the same call, passing apiCode as both the api and the tag.
                doPost(apiCode, apiCode, hashMapTojson(params), callback);
                break;
            case "API_OPERATION_CARDAPP_CARD_DELETE":
                doPost(apiCode, apiCode, hashMapTojson(params), callback);
                break;
            default:
                break;
        }
    }
}
