/*
 * Turns failed kit calls into user feedback. failure shows the error message as an error toast,
 * except for silent errors and for messages containing 403 or -1000, which are only logged.
 * success does nothing.
 */
package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.text.TextUtils;

import com.gt.base.utils.KLog;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.BaseCallBack;

public class WBViewCallBack extends BaseCallBack {

	public Context context;

	public WBViewCallBack(Context ctx, boolean needShowDialog,
			String dialog_title, String dialog_message) {
		super(ctx, needShowDialog, dialog_title, dialog_message);
		context = ctx;
	}

	public WBViewCallBack(Context ctx) {
		super(ctx);
		context = ctx;
	}

	@Override
	public void failure(MXError error) {
		
		// Messages that are null, the literal text "null" or only whitespace are dropped with no
		// log and no toast.
		if (error != null && null != error.getMessage() && !TextUtils.equals(error.getMessage(), "null") && error.getMessage().trim().length() > 0) {
			if (!error.isSilent())
			{
				// A message such as "HTTP 403 Forbidden" is logged here and never shown as a
				// toast.
				if(error.getMessage().contains("403")){
					KLog.e(String.valueOf(error.getMessage()));
				}else if(error.getMessage().contains("-1000")){
                    KLog.e(String.valueOf(error.getMessage()));
                }
                else{
					ToastUtils.showControlToast(String.valueOf(error.getMessage()), ToastUtils.ToastType.ERROR);
				}
			}
		}
	}

	@Override
	public void success(Object o) {
	}
}
