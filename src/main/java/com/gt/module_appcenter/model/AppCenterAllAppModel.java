/*
 * BaseModel subclass whose request override has an empty body, so its url, map and callback are
 * ignored.
 */
package com.gt.module_appcenter.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class AppCenterAllAppModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String url, HashMap<String, Object> map, IResponseCallback<T> iResponseCallback) {
        
    }
}
