/*
 * Routes request keys to network calls: only "API_CODE_GETPOST" is handled, passing the map after
 * hashMapTojson plus the callback to doPost; other keys do nothing.
 */
package com.welbefen.client.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class ZhtCharacterModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String what, HashMap<String, Object> map, IResponseCallback<T> callback) {
        switch (what){
            case "API_CODE_GETPOST":
                doPost("API_CODE_GETPOST", what, hashMapTojson(map), callback);
                break;
        }
    }

}
