package com.welbefen.kit.api.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

/**
 * Callback of the kit API's free-form requests (MXAPI.invokeRequest and the like): the response
 * body arrives as a string in onSuccess, a failure as an MXError in onFailure. Override the one(s)
 * needed; by default a failure gets the kit's failure handling (its message shown).
 */
public class MXRequestCallBack extends WBViewCallBack {

    public MXRequestCallBack(Context context) {
        super(context);
    }

    public MXRequestCallBack(Context context, boolean isShowProgressDialog, String dialogTitle, String dialogContent) {
        super(context, isShowProgressDialog, dialogTitle, dialogContent);
    }

    /**
     * A string result is handed on as it is; any other result as its JSON text, null as null.
     */
    @Override
    public void success(Object object) {
        if (object == null || object instanceof String) {
            onSuccess((String) object);
        } else {
            onSuccess(JSON.toJSONString(object));
        }
    }

    @Override
    public void failure(MXError error) {
        onFailure(error);
    }

    public void onSuccess(String response) {
    }

    public void onFailure(MXError error) {
        super.failure(error);
    }
}
