/*
 * Overrides the inherited request hook with an empty body, so any call here returns at once
 * without posting or invoking the callback.
 */
package com.gt.model.person.collection;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class ChatCollectionModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> objectMap, IResponseCallback<T> iResponseCallback) {
    }
}
