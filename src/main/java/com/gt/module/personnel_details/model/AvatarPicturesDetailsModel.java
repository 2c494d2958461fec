/*
 * Model for the avatar picture screen. Its setApiRequest2 has an empty body, so no api code
 * triggers a request.
 */
package com.gt.module.personnel_details.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class AvatarPicturesDetailsModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> requestData, IResponseCallback<T> responseCallback) {

    }
}
