/*
 * Sends one asynchronous GET request to the user id conversion interface, with the given user
 * placed both in the path and in an X-AS-USER header, and reports the outcome through the given
 * view callback.
 */
package com.gt.module.search.utils;

import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.TreeMap;

public class UserIdConvert {

    public static void userConvert(final String as_user, WBViewCallBack callBack){

        // The request carries no query parameters and no files; the user is sent only through the
        // path and the header.
        ArrayList<NameValuePair> requestParams = new ArrayList<>();
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.USER_ID_CONVERT.insertParam(as_user));
        TreeMap<String, String> headers = new TreeMap<String, String>();
        headers.put("X-AS-USER", as_user);
        params.setHeaders(headers);
        params.setFiles(null);
        params.setParams(requestParams);
        MXHttpCallBack mBackmx = new MXHttpCallBack() {
            @Override
            public void success(Object result) {

                // The response body is dropped: mCallBack.success receives null, so callers learn
                // only that the call succeeded.
                mCallBack.success(null);
            }

            @Override
            public void failure(MXError error) {

                mCallBack.failure(error);
            }
        };
        // The caller's callback is attached before execute, so the success and failure handlers
        // can reach it.
        mBackmx.setViewCallBack(callBack);
        MXHttpClientAsync mMXHttpClientAsync = new MXHttpClientAsync(mBackmx);
        mMXHttpClientAsync.execute(params);
    }

}
