package com.welbefen.kit.internal.core;

import android.content.Context;

import com.welbefen.kit.api.bean.MXError;

/**
 * Result callback of the kit's services and HTTP client, with optional progress-dialog settings
 * kept in public fields.
 */
public abstract class BaseCallBack<T> {

    public boolean isShowProgressDialog;
    public String dialogTitle;
    public String dialogContent;
    public Context mContext;

    public BaseCallBack(Context context, boolean isShowProgressDialog, String dialogTitle, String dialogContent) {
        this.mContext = context;
        this.isShowProgressDialog = isShowProgressDialog;
        this.dialogTitle = dialogTitle;
        this.dialogContent = dialogContent;
    }

    public BaseCallBack(Context context) {
        this.mContext = context;
    }

    public BaseCallBack() {
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isShowProgressDialog() {
        return isShowProgressDialog;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getDialogContent() {
        return dialogContent;
    }

    public abstract void success(T object);

    public abstract void failure(MXError error);
}
