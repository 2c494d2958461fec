/*
 * Overrides the inherited request hook with an empty body, so no request is sent from this model
 * and its callback is never called here.
 */
package com.gt.model.person;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MessageNoticeModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> objectMap, IResponseCallback<T> iResponseCallback) {
    }
}
