/*
 * Every setApiRequest2 call is a no-op here: nothing is sent and the supplied callback is never
 * invoked.
 */
package com.gt.module_smart_screen.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class HeadModel  extends  BaseModel{

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> loadView) {

    }
}
