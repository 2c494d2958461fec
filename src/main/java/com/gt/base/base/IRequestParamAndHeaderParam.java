/*
 * Contract for issuing an API request with a parameter map, a second Object-valued map and a typed
 * callback.
 */
package com.gt.base.base;

import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public interface IRequestParamAndHeaderParam {
    <T> void setApiRequest(String api, HashMap<String, Object> params, HashMap<String, Object> hashMap, IResponseCallback<T> callback);
}
