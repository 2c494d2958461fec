/*
 * Model whose only override, setApiRequest2, has an empty body, so a request passed to it sends
 * nothing and never calls the callback.
 */
package com.gt.module_file_manager.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class FileManagerModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String s, HashMap<String, Object> hashMap, IResponseCallback<T> iResponseCallback) {
    }
}
