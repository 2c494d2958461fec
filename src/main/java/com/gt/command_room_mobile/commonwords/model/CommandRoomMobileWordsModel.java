package com.gt.command_room_mobile.commonwords.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

/**
 * Routes the five common-words API codes to a POST request that sends the parameter map as JSON.
 */
public class CommandRoomMobileWordsModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> iResponseCallback) {
        switch (apiCode){
            case "API_CODE_UPDATESERVICECOMMONWORDS":
            case "API_CODE_SAVESERVICECOMMONWORDS":
            case "API_CODE_UPDATESORTSERVICECOMMONWORDS":
            case "API_CODE_DELETESERVICECOMMONWORDS":
            case "API_CODE_QUERYSERVICECOMMONWORDSLIST":
               // The API code fills both of doPost's first two arguments. Any other code falls out
               // of the switch with no request, so its callback is not called here.
               doPost(apiCode,apiCode,hashMapTojson(map),iResponseCallback);
                break;
        }
    }
}
