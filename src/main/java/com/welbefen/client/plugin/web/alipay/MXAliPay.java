/*
 * Cordova plugin that lets web code start an Alipay payment. execute accepts only the "pay"
 * action, checks the order string in args[0], reads a loading flag from args[1] and runs the
 * blocking payment on Cordova's thread pool. pay passes the raw result to mHandler and sends it as
 * JSON to the JavaScript callback, with status "9000" or "8000" reported as success and any other
 * status as error.
 */
package com.welbefen.client.plugin.web.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.welbefen.kit.utils.logutils.MXLog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class MXAliPay extends CordovaPlugin {

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the plugin.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 支付成功
                    } else {
                        if (TextUtils.equals(resultInfo, "8000")) {
                            // 支付结果确认中
                        } else {
                            // 支付失败
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {

        // Values come from the Cordova preferences; any missing key yields null, which the log
        // line prints as is.
        String partner = webView.getPreferences().getString("partner", null);
        String seller = webView.getPreferences().getString("seller", null);
        String rsa_private = webView.getPreferences().getString("privatekey", null);

        // The private key itself is never logged, only whether it is configured
        MXLog.d("MXAliPay", "partner = " + partner + ", seller = " + seller + ", privateKey = " + (rsa_private != null ? "***" : null));
    }

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        if ("pay".equals(action)) {
            final String orderInfo = args.getString(0);
            // The literal "null" is rejected too, since org.json's getString renders a JSON null
            // as that text; true is still returned so Cordova counts the action as handled.
            if (TextUtils.isEmpty(orderInfo) || "null".equals(orderInfo)) {
                callbackContext.error("");
                return true;
            }
            // getBoolean throws JSONException when there is no second argument, and that exception
            // leaves execute.
            final boolean isShowPayLoading = args.getBoolean(1);
            // PayTask.pay blocks until the payment flow ends, so it runs off the UI thread and the
            // result reaches callbackContext later.
            cordova.getThreadPool().execute(new Runnable() {
                public void run() {
                    pay(orderInfo, isShowPayLoading, callbackContext);
                }
            });
            return true;
        }

        return false;
    }

    private void pay(String orderInfo, boolean isShowPayLoading, CallbackContext callbackContext) {
        PayTask alipay = new PayTask(cordova.getActivity());
        String result = alipay.pay(orderInfo, isShowPayLoading);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        // The message object is a new Message carrying the raw result string for the handler's
        // SDK_PAY_FLAG branch.
        mHandler.sendMessage(msg);

        PayResult payResult = new PayResult(result);

        // Both "9000" and "8000" go to success, so the caller has to read the returned JSON to
        // tell a completed payment from one awaiting confirmation.
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            callbackContext.success(payResult.toJson());
        } else {
            if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                callbackContext.success(payResult.toJson());
            } else {
                callbackContext.error(payResult.toJson());
            }
        }
    }

}
