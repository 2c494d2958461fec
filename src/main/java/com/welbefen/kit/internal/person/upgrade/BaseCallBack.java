/*
 * Base for asynchronous result handlers. A subclass implements success and failure, and the
 * optional fields carry a context and progress-dialog settings for the code that runs the call.
 */
package com.welbefen.kit.internal.person.upgrade;

import android.content.Context;

public abstract class BaseCallBack {

    public boolean isShowProgressDialog;
    public String  dialogTitle;
    public String  dialogContent;
    public Context mContext;

    public BaseCallBack(Context context, boolean isShowProgressDialog, String dialogTitle, String dialogContent) {
        this.mContext = context;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.isShowProgressDialog = isShowProgressDialog;
    }

    public BaseCallBack(Context context) {
        this.mContext = context;
    }

    /**
     * Leaves mContext null and isShowProgressDialog false, so getContext returns null.
     */
    public BaseCallBack() {
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 成功回调执行方法
     */
    public abstract void success(Object object);

    /**
     * 失败回调执行方法
     */
    public abstract void failure(ServiceError serviceError);

}
