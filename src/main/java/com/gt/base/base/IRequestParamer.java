/*
 * Contract for a request with String-valued params; BaseModel and BaseNetViewModel both implement
 * it, and the view model forwards calls to its model.
 */
package com.gt.base.base;

import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public interface IRequestParamer {
    <T> void setApiRequest(String api, HashMap<String, String> params, IResponseCallback<T> callback);
}
