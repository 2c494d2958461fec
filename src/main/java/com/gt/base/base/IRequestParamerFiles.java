package com.gt.base.base;

import com.gt.library.net.base.IResponseCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Requests that carry a JSON body and files.
 */
public interface IRequestParamerFiles {
    <T> void setApiRequest3(String api, HashMap<String, String> params, String json, List<File> files, IResponseCallback<T> callback);

    <T> void setApiRequest3(String api, HashMap<String, String> headers, HashMap<String, String> params, String json, List<File> files, IResponseCallback<T> callback);
}
