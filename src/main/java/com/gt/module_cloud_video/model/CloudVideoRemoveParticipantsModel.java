/*
 * Extends BaseModel with an empty setApiRequest2, so no API code produces a request or a callback.
 */
package com.gt.module_cloud_video.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CloudVideoRemoveParticipantsModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> callback) {

    }
}
