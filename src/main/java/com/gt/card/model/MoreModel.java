/*
 * Fetches one page of a card's items. It builds a request body, posts it through its own
 * setApiRequest2 routing, and relays the outcome to a CardDataResult.
 */
package com.gt.card.model;

import com.gt.base.base.BaseModel;
import com.gt.card.CardDataResult;
import com.gt.card.entites.CardItemEntity;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;

import java.util.HashMap;
import java.util.List;

public class MoreModel extends BaseModel {

    public void requestCardItemData(String cardId, String pageNum, String pageSize, CardDataResult result){
        // The page values stay strings exactly as passed in, and the body always carries platform
        // set to mobile alongside id, pageNum and pageSize.
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("id",cardId);
        obj.put("pageNum",pageNum);
        obj.put("pageSize",pageSize);
        obj.put("platform","mobile");
        setApiRequest2("API_CARD_GET_CARD_DATA", obj, new IResponseCallback<List<CardItemEntity>>() {
            @Override
            public void onSuccess(String api, Result<List<CardItemEntity>> data) {
                // Only replies flagged successful reach result.onSuccess; replies delivered
                // through onFail go to result.onFail unchanged.
                if(data.isSuccess()){
                    result.onSuccess(api, data);
                }
            }

            @Override
            public void onFail(String api, Result<List<CardItemEntity>> data) {
                result.onFail(api, data);
            }
        });
    }
    @Override
    public <T> void setApiRequest2(String apiFun, HashMap<String, Object> defaultHashMap, IResponseCallback<T> callback) {
        // Two request names are recognised, and both are sent as a POST with a JSON body; an
        // unknown name sends nothing.
        switch (apiFun){
            case "API_CODE_16050587318408884000":
            {
                doPost("API_CODE_16050587318408884000", apiFun, hashMapTojson(defaultHashMap), callback);
                break;
            }
            case "API_CARD_GET_CARD_DATA":
            {
                doPost("API_CARD_GET_CARD_DATA", apiFun, hashMapTojson(defaultHashMap), callback);
                break;
            }
        }
    }

}
