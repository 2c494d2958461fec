/*
 * Maps the card-data request name onto the base model's transport. The map-of-strings variant
 * issues a GET, while the object-map variant converts the map to JSON and issues a POST.
 */
package com.gt.card.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CardModel  extends BaseModel {

    @Override
    public <T> void setApiRequest(String apiFun, HashMap<String, String> defaultHashMap,
                                  IResponseCallback<T> callback) {
        // Any other apiFun matches no case, so no request is sent and the callback is never
        // invoked.
        switch (apiFun){
            case "API_CARD_GET_CARD_DATA":
            {
                doGet("API_CARD_GET_CARD_DATA", apiFun, defaultHashMap, callback);
                break;
            }
        }
    }

    @Override
    public <T> void setApiRequest2(String apiFun, HashMap<String, Object> defaultHashMap, IResponseCallback<T> callback) {
        switch (apiFun){
            case "API_CARD_GET_CARD_DATA":
            {
                doPost("API_CARD_GET_CARD_DATA", apiFun, hashMapTojson(defaultHashMap), callback);
                break;
            }
        }
    }

}
