/*
 * Turns the base success and failure hooks into two abstract methods. On failure it first shows an
 * error toast when the error has a readable message and is not marked silent.
 */
package com.welbefen.kit.ui.widget.skin.service;

import android.content.Context;
import android.text.TextUtils;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.BaseCallBack;

public abstract class ThemeCallBack extends BaseCallBack {

    public ThemeCallBack(Context context){
        super(context, false, "", "");
    }

    @Override
    public void success(Object resultObject) {
        this.onSuccess(resultObject);
    }

    @Override
    public void failure(MXError error) {
        // A message that is null, the literal text "null", or only whitespace is skipped; for
        // example "  " trims to length 0.
        if (error != null && error.getMessage() != null && !TextUtils.equals(error.getMessage(), "null") && error.getMessage().trim().length() > 0) {
            if(!error.isSilent()){
                ToastUtils.toast(String.valueOf(error.getMessage()), ToastUtils.ToastType.ERROR);
            }
        }
        // onFail runs whether or not a toast was shown, even with a null error, so subclasses must
        // handle null.
        this.onFail(error);
    }

    public abstract void onSuccess(Object resultObject);

    public abstract void onFail(MXError error);
}
