/*
 * Overrides the inherited request hook with an empty body; requests routed to this model are
 * dropped and the callback is not invoked here.
 */
package com.gt.model.person.collection;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class PersonCollectionAllModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> objectMap, IResponseCallback<T> iResponseCallback) {
    }

}
