/*
 * Overrides the inherited request hook with an empty body; whatever code or map arrives, nothing
 * is posted and the callback stays uncalled here.
 */
package com.gt.model.person;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class PersonSettingModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> objectMap, IResponseCallback<T> iResponseCallback) {
    }
}
