/*
 * Holds a view-level callback and copies its context and progress-dialog settings into this
 * callback; a null argument leaves every field unchanged.
 */
package com.welbefen.kit.internal.core.http;

import com.welbefen.kit.internal.core.BaseCallBack;

public abstract class MXHttpCallBack<T> extends BaseCallBack<T> {
	public BaseCallBack mCallBack;

	public MXHttpCallBack() {
	}

	public void setViewCallBack(BaseCallBack callBack) {
		if (callBack == null) {
			return;
		}
		this.mCallBack = callBack;
		this.mContext = callBack.getContext();
		this.isShowProgressDialog = callBack.isShowProgressDialog();
		this.dialogTitle = callBack.getDialogTitle();
		this.dialogContent = callBack.getDialogContent();
	}

}
