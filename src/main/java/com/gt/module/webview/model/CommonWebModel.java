/*
 * Webview model subclass of BaseModel; its request override accepts a URL, a parameter map and a
 * typed callback, but its body is empty.
 */
package com.gt.module.webview.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CommonWebModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String url, HashMap<String, Object> param, IResponseCallback<T> callback) {
    }
}
