package com.gt.base.base;

import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

/**
 * Like IRequestParamer with Object values. Each concrete BaseModel sends its api codes here.
 */
public interface IRequestParamer2 {
    <T> void setApiRequest2(String api, HashMap<String, Object> params, IResponseCallback<T> callback);
}
