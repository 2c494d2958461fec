package com.welbefen.kit;

import android.content.Context;
import android.text.TextUtils;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.MXError;

/**
 * Looks at a failed login or token refresh: when the server refuses the login itself
 * (status code "no_login"), its reason is shown to the user.
 */
public class RefuseLoginHandler {

    private RefuseLoginHandler() {
    }

    /**
     * @return whether the error was a refused login
     */
    public static boolean handleRefuseLogin(Context context, MXError error) {
        if (error == null || !MXError.STATUS_CODE_NO_LOGIN.equals(error.getStatusCode())) {
            return false;
        }
        if (!TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.showControlToast(error.getMessage(), ToastUtils.ToastType.ERROR);
        }
        return true;
    }
}
