package com.welbefen.kit.utils;

import android.content.Context;

import com.gt.view.JSCallBack;
import com.welbefen.kit.api.bean.MXError;

/**
 * Stand-in for the bank's fee-payment SDK (a billing service, not served and not rebuilt): no
 * payment can be made, so every payment request answers unpaid through onError.
 */
public class BocFeeSDKUtils {

    private BocFeeSDKUtils() {
    }

    public static void getToPayFee(Context context, String payParams, JSCallBack.DataCallBack callBack) {
        if (callBack == null) {
            return;
        }
        MXError error = new MXError();
        error.setErrorCode(-1);
        error.setMessage("unpaid: payment service not available");
        callBack.onError(null, error);
    }
}
