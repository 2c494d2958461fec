/*
 * Routes the video-details API code to BaseModel.doPost, sending the map as JSON with the code as
 * both leading arguments; any other code is ignored and its callback never fires.
 */
package com.gt.module_video.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class HtmlVideoModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_EMP_FORE_SERVICE_VIDEODETAILS":
                doPost(apiCode, apiCode, hashMapTojson(map), callback);
                break;
            default:
                break;
        }
    }
}
