package com.welbefen.kit.internal.person.upgrade.http;

import com.welbefen.kit.internal.person.upgrade.BaseCallBack;

/**
 * Request-side callback of the upgrade HTTP stack. It parses the answer and hands the result on
 * to the screen's callback (mCallBack), whose context and progress-dialog settings it takes over.
 */
public abstract class HttpCallBack extends BaseCallBack {

    public BaseCallBack mCallBack;

    public HttpCallBack() {
    }

    /**
     * A null callback leaves every field unchanged.
     */
    public void setViewCallBack(BaseCallBack callBack) {
        if (callBack == null) {
            return;
        }
        this.mCallBack = callBack;
        this.mContext = callBack.getContext();
        this.isShowProgressDialog = callBack.isShowProgressDialog;
        this.dialogTitle = callBack.dialogTitle;
        this.dialogContent = callBack.dialogContent;
    }
}
