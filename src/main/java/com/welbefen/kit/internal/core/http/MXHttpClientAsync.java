/*
 * Runs one request on a background thread and reports the result to a callback, optionally showing
 * a non-cancelable progress dialog meanwhile. doInBackground picks the gzip or plain client from
 * the request flag. handleResult turns failures into an MXError and records success in isOk, and
 * onPostExecute dismisses the dialog and routes the result to success or failure.
 */
package com.welbefen.kit.internal.core.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;

import com.welbefen.kit.MXApplication;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.ErrorHandler;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.BaseCallBack;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.utils.logutils.MXLog;

import org.json.JSONException;

public class MXHttpClientAsync<T> extends AsyncTask<RequestParams, Void, Object> {
	private Context mContext;
	private ProgressDialog mProgressDialog;
	private boolean isOk = false;
	private BaseCallBack mCallBack;

    private long startTime;

	/**
	 * The application context is kept instead of the callback's own; with a null callback both
	 * fields stay null.
	 */
	public MXHttpClientAsync(BaseCallBack callBack) {
		if (callBack == null) {
			return;
		}
		mCallBack = callBack;
		if (mCallBack != null && mCallBack.getContext() != null) {
			mContext = mCallBack.getContext().getApplicationContext();
		} else {
			mContext = MXApplication.getAppContext();
		}
	}


	public void execute(RequestParams params) {
		// On Honeycomb and later, the task runs on the shared thread pool so several requests can
		// proceed in parallel instead of serially.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else {
			super.execute(params);
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (mCallBack != null && mCallBack.isShowProgressDialog()) {
			// Posts to the main looper so the dialog is built and shown on the UI thread.
			final Handler mHandler = new Handler(mContext.getMainLooper());
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					showDialog();
				}
			});
		}
	}

	private void showDialog() {
		if (mCallBack.getContext() == null) {
			return;
		}
		if (mCallBack.getContext() instanceof Activity) {
			if (((Activity) mCallBack.getContext()).isFinishing())
				return;
		} else {
			// A non-activity context needs a system window to host the dialog
			if (getDialog().getWindow() != null) {
				getDialog().getWindow()
						.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			}
		}
        getDialog().show();
	}

	/**
	 * Created lazily on first use and then reused, so onPostExecute dismisses the same instance
	 * that was shown.
	 */
	private ProgressDialog getDialog(){
		if(mProgressDialog == null){
			mProgressDialog = new ProgressDialog(mCallBack.getContext());
			mProgressDialog.setTitle(mCallBack.getDialogTitle());
			mProgressDialog.setMessage(mCallBack.getDialogContent());
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setCancelable(false);
			mProgressDialog.setOnCancelListener(null);
		}

		return mProgressDialog;
	}

	@Override
	public Object doInBackground(RequestParams... params) {
		// A null first parameter returns null, which ifCallBack later reports as error -1000.
		if(params[0]==null) return null;
		boolean gzipEnable = params[0].isGzipEnable();
		if (gzipEnable)
			return handleGzipResult(params[0]);
		else
			return handleNormalresult(params[0]);
	}

	private Object handleResult(MXHttpClient httpClient, RequestParams params) {
		Object obj = null;
		// The URL used for logging is the explicit HTTP URL if one is set, otherwise the
		// interface's formatted path.
		String url = params.getHttpUrl()==null?(params.getWbinterface()!=null?params.getFormatFace():null):params.getHttpUrl();
		try {
            startTime = System.currentTimeMillis();
			obj = httpClient.request(mContext, params);
            if(MXSharePreferenceEngine.isDebugEnable(mContext)){
                MXLog.i("MXHttpClientAsync", "[handleResult]obj:" + obj);
            }

		} catch (JSONException e2) {
			// JSON errors are only logged and leave obj null. Other exceptions become an MXError
			// from ErrorHandler that carries the request's silent flag.
			MXLog.log("error", "[handleResult]Exception1{}", e2);
			MXLog.e("mx_app_warning", e2);
		} catch (Exception e) {
			MXLog.log("mxdebug", "MXHttpClientAsync [Exception]");
			MXLog.log("error",
					"[MXHttpClientAsync] [Exception]error msg is:{} and url is {}",
					e, url);
			MXLog.i("MXHttpClientAsync", "[HttpHostConnectException]");
			MXLog.e("mx_app_warning", e);
			MXError error = ErrorHandler.handleException(mContext,
					params, e);
			obj = error;
			((MXError) obj).setSilent(params.isSilent());
		}
		// Any MXError result, whether returned by the client or built here, marks the task as
		// failed.
		if(obj instanceof MXError){
			isOk = false;
		}else{
			isOk = true;
		}

        long endTime = System.currentTimeMillis();
        String startUrl = "";
        // The server host is prefixed for the log only for a relative path; absolute URLs are
        // logged with an empty string.
        if(url.startsWith("http")||url.startsWith(MXKit.getInstance().getKitConfiguration().getServerHost())){
            startUrl = "";
        }else{
            startUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
        }

        LogHelper.elapsedTime("elapsedTime", new StringBuilder("\nurl>>>>"+startUrl+">>>elapsedTime is>>>"+(endTime-startTime)+"毫秒\n"));
		return obj;
	}
	
	private Object handleGzipResult(RequestParams params) {
		return handleResult(new 	MXGzipHttpClient(), params);
	}
	
	private Object handleNormalresult(RequestParams params) {
		return handleResult(new MXHttpClient(), params);
	}

	@Override
	public void onPostExecute(Object json) {
		super.onPostExecute(json);

		if (mCallBack == null)
			return;

		// A showing dialog is dismissed before the callback runs; if it is not showing or the
		// check throws, the callback is invoked below.
		if (mCallBack.isShowProgressDialog()){
			try {
				if (mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
					ifCallBack(json);
					return;
				}
			} catch (Exception e) {
				MXLog.e("Exception", e+"");
			}
		}

		ifCallBack(json);
	}

	/**
	 * A null result becomes error -1000 with the server-error message. Otherwise isOk picks
	 * success, or failure with the result cast to MXError.
	 */
	private void ifCallBack(Object json){
		if (json == null) {
			MXError error = new MXError();
			error.setErrorCode(-1000);
			error.setMessage(mContext.getString(R.string.mx_error_server, String.valueOf(error.getErrorCode())));
			mCallBack.failure(error);
		} else {
			if (isOk) {
				mCallBack.success(json);
			} else {
				mCallBack.failure((MXError) json);
			}
		}
	}
}
