package com.welbefen.kit.internal.person.upgrade.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welbefen.kit.MXApplication;
import com.welbefen.kit.internal.person.upgrade.BaseCallBack;
import com.welbefen.kit.internal.person.upgrade.ServiceError;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Runs one HttpRequestParams off the main thread through ClientHttpClient and reports the answer
 * to the callback: a ServiceError goes to failure, anything else to success. With the callback's
 * isShowProgressDialog set, a non-cancelable progress dialog shows while the request runs.
 */
public class HttpClientAsync extends AsyncTask<HttpRequestParams, Void, Object> {

    private final BaseCallBack mCallBack;

    private final Context mContext;

    private ProgressDialog mProgressDialog;

    public HttpClientAsync(BaseCallBack callBack) {
        mCallBack = callBack;
        if (callBack != null && callBack.getContext() != null) {
            mContext = callBack.getContext().getApplicationContext();
        } else {
            mContext = MXApplication.getAppContext();
        }
    }

    public void execute(HttpRequestParams params) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mCallBack == null || !mCallBack.isShowProgressDialog || mCallBack.getContext() == null) {
            return;
        }
        if (mCallBack.getContext() instanceof Activity && ((Activity) mCallBack.getContext()).isFinishing()) {
            return;
        }
        mProgressDialog = new ProgressDialog(mCallBack.getContext());
        mProgressDialog.setTitle(mCallBack.dialogTitle);
        mProgressDialog.setMessage(mCallBack.dialogContent);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected Object doInBackground(HttpRequestParams... params) {
        if (params[0] == null) return null;
        try {
            return new ClientHttpClient().request(mContext, params[0]);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            ServiceError error = new ServiceError();
            error.setErrors(-1000);
            error.setMessage(e.getMessage());
            error.setSilent(params[0].isSilent());
            return error;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mCallBack == null) {
            return;
        }
        if (result == null) {
            ServiceError error = new ServiceError();
            error.setErrors(-1000);
            mCallBack.failure(error);
        } else if (result instanceof ServiceError) {
            mCallBack.failure((ServiceError) result);
        } else {
            mCallBack.success(result);
        }
    }
}
