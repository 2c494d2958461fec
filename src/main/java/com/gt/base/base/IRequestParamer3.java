package com.gt.base.base;

import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Requests whose url takes path segments (urlAppendParam values, in order) besides the params.
 */
public interface IRequestParamer3 {
    <T> void setApiRequest3(String tag, LinkedHashMap<String, String> urlAppendParam, HashMap<String, Object> params, IResponseCallback<T> callback);
}
