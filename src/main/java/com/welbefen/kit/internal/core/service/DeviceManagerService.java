/*
 * Makes three device-list calls on the server: fetch the devices, delete one by id and rename one.
 * Each builds a RequestParams, wraps the caller's WBViewCallBack in an anonymous MXHttpCallBack
 * and runs it with a new MXHttpClientAsync. Only the fetch reshapes its result, turning the
 * response text into DeviceManager beans with fastjson. Delete and rename forward the server's
 * reply unchanged.
 */
package com.welbefen.kit.internal.core.service;

import com.alibaba.fastjson.JSONArray;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.DeviceManager;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerService {

	/**
	 * GET with no query pairs set.
	 */
	public void requestDevice(final WBViewCallBack callBack) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);
		params.setWbinterface(MXInterface.DEVICE_MANAGER);

		MXHttpCallBack httpCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object result) {
				if (result == null) {
					super.mCallBack.success(null);
					return;
				}
				// The response's string form is trimmed and parsed as a JSON array of
				// DeviceManager, so the reply must be array text. A null reply is reported as
				// success with null instead.
				List<DeviceManager> dList = JSONArray.parseArray(result.toString().trim(), DeviceManager.class);

				super.mCallBack.success(dList);
			}

			@Override
			public void failure(MXError error) {
				super.mCallBack.failure(error);
			}
		};
		httpCallBack.setViewCallBack(callBack);

		MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
		client.execute(params);

	}

	/**
	 * The device id goes into the endpoint path through insertParam, and no body is sent.
	 */
	public void deleteDevice(final int deviceId, final WBViewCallBack callBack) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.DELETE);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(null);
		params.setWbinterface(MXInterface.DEVICE_MANAGER_DELETE.insertParam(deviceId));
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object result) {
				super.mCallBack.success(result);
			}

			@Override
			public void failure(MXError error) {
				super.mCallBack.failure(error);
			}

		};
		httpCallBack.setViewCallBack(callBack);
		MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
		client.execute(params);
	}

	/**
	 * PUT with a single device_name pair, sent to the update endpoint that carries the device id
	 * in its path.
	 */
	public void updateDeviceName(final int deviceId, String device_name, final WBViewCallBack callBack) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.PUT);
		params.setHeaders(null);
		params.setFiles(null);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("device_name", device_name));
		params.setParams(nvps);
		params.setWbinterface(MXInterface.DEVICE_MANAGER_UPDATE.insertParam(deviceId));
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				super.mCallBack.success(result);

			}

			@Override
			public void failure(MXError error) {
				super.mCallBack.failure(error);
			}

		};
		httpCallBack.setViewCallBack(callBack);
		MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
		client.execute(params);

	}

}
