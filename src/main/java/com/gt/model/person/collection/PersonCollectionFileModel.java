/*
 * Overrides the inherited request hook with an empty body; any request given here posts nothing
 * and leaves its callback uncalled by this method.
 */
package com.gt.model.person.collection;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class PersonCollectionFileModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> objectMap, IResponseCallback<T> iResponseCallback) {
    }
}
