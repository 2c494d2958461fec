/*
 * Sends a password-change POST carrying the old and new passwords and an app id. It turns the JSON
 * reply into success or failure on the supplied view callback. The request runs through
 * MXHttpClientAsync, and the anonymous MXHttpCallBack reads the reply's result.data.code. Only
 * code 9001 counts as success.
 */
package com.welbefen.kit.internal.person;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ChangePassService   {

	public void changePass(WBViewCallBack callBack,
	                       String oldPassword,
	                       String newPassword,
	                       String idpSession,
	                       String appId) {
		List<NameValuePair> nameValuePairs = new ArrayList<>();
		RequestParams requestParams = new RequestParams();
		requestParams.setContentType("application/json");
		requestParams.setRequestType(MXMethod.POST);

		nameValuePairs.add(new BasicNameValuePair("newPassword", newPassword));
		nameValuePairs.add(new BasicNameValuePair("oldPassword", oldPassword));
		nameValuePairs.add(new BasicNameValuePair("appId", appId));
		requestParams.setParams(nameValuePairs);
		requestParams.setWbinterface(MXInterface.MODIFY_PASSWORD);
		TreeMap<String, String> headers = new TreeMap<String, String>();
		// The session header is added only when a session is present, URL-encoded with the
		// platform default charset.
		if (!TextUtils.isEmpty(idpSession)) {
			headers.put("_idp_session", URLEncoder.encode(idpSession));
		}
		headers.put("Content-Type", "application/json");
		requestParams.setHeaders(headers);
		requestParams.setFiles(null);
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object obj) {
				// With no view callback the reply is ignored.
				if (mCallBack == null) {
					return;
				}

				// Expects the async client to deliver a fastjson JSONObject, and any other type
				// throws ClassCastException here.
				JSONObject responseObj = (JSONObject) obj;
				if (responseObj.containsKey("result")) {
					JSONObject result = responseObj.getJSONObject("result");
					if (result != null && result.containsKey("data")) {
						JSONObject data = result.getJSONObject("data");
						if (data != null && data.containsKey("code")) {
							// The comparison ignores case, so {result:{data:{code:"9001"}}}
							// succeeds. A code such as "1002" fails with data.message as the error
							// text, which may be null.
							String code = data.getString("code");
							if (code.equalsIgnoreCase("9001")) {
								mCallBack.success(null);
							} else {
								MXError error = new MXError();
								error.setMessage(data.getString("message"));
								mCallBack.failure(error);
							}
							return;
						}
					}
				}

				// Reached when result, data or code is missing, and reports a generic failure
				// message.
				MXError error = new MXError();
				error.setMessage("操作失败");
				mCallBack.failure(error);
			}


			@Override
			public void failure(MXError error) {
				if (mCallBack == null) {
					return;
				}

				mCallBack.failure(error);

			}
		};
		// The view callback is attached before execute, because the response handlers read it.
		httpCallBack.setViewCallBack(callBack);
		MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
		async.execute(requestParams);
	}
}
