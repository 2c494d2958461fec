/*
 * Routes two face-comparison api codes to the inherited post helper, converting the request map
 * with hashMapTojson; any other code is ignored and its callback is not invoked here.
 */
package com.gt.model.person;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class FaceModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> objectMap, IResponseCallback<T> iResponseCallback) {
        switch (apiCode) {
            case "API_CODE_GT_APP_FACE_REP_BACKEND_FACECOMPARE_LIVEBODYDETECTION":
                // The literal first argument is the same text as the matched case label, so this
                // call posts exactly as doPost(apiCode, apiCode, ...) would, like the second case
                // below.
                doPost("API_CODE_GT_APP_FACE_REP_BACKEND_FACECOMPARE_LIVEBODYDETECTION",apiCode, hashMapTojson(objectMap), iResponseCallback);
                break;

            case "API_CODE_GT_APP_FACE_REP_BACKEND_FACECOMPARE_LIVEBODYIMAGEENCRYPTPK":
                doPost("API_CODE_GT_APP_FACE_REP_BACKEND_FACECOMPARE_LIVEBODYIMAGEENCRYPTPK",apiCode, hashMapTojson(objectMap), iResponseCallback);
                break;
           default:
        }
    }
}
