package com.welbefen.kit.internal.person.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.gt.xutil.tip.ToastUtils;

/**
 * Screen-side callback of the upgrade HTTP stack. success does nothing; failure shows the error's
 * message as an error toast unless the error is silent or has no usable text.
 */
public class ViewCallBack extends BaseCallBack {

    public ViewCallBack(Context context, boolean isShowProgressDialog, String dialogTitle, String dialogContent) {
        super(context, isShowProgressDialog, dialogTitle, dialogContent);
    }

    public ViewCallBack(Context context) {
        super(context);
    }

    @Override
    public void success(Object object) {
    }

    @Override
    public void failure(ServiceError serviceError) {
        if (serviceError == null || serviceError.isSilent()) {
            return;
        }
        String message = serviceError.getMessage();
        if (TextUtils.isEmpty(message) || TextUtils.equals(message, "null") || message.trim().length() == 0) {
            return;
        }
        ToastUtils.showControlToast(message, ToastUtils.ToastType.ERROR);
    }
}
