package com.welbefen.kit.internal.core.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.SafeDepositBoxInfo;
import com.welbefen.kit.internal.common.parser.CollectionObjectParser;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险箱: the user's encrypted notes and files on the server. Entries are listed as
 * CollectionObject; files are uploaded first and then registered in the box (boxfileid).
 */
public class SafetyDepositBoxService {

	/** The random code the box content is keyed with; the callback gets it as a String. */
	public void getRandomCode(WBViewCallBack callBack) {
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				if (result instanceof JSONObject) {
					mCallBack.success(((JSONObject) result).getString("randomcode"));
				} else {
					mCallBack.success(result == null ? null : String.valueOf(result));
				}
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		request(MXMethod.GET, MXInterface.STRONGBOX_RANDOM_CODE, null, httpCallBack, callBack);
	}

	/** One page (limit entries) of the box, older than olderThan (-1: the newest). */
	public void getStrongBoxData(int olderThan, int limit, WBViewCallBack callBack) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (olderThan != -1) {
			params.add(new BasicNameValuePair("older_than", String.valueOf(olderThan)));
		}
		params.add(new BasicNameValuePair("limit", String.valueOf(limit)));
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				List<CollectionObject> list = new ArrayList<CollectionObject>();
				JSONArray items = result instanceof JSONObject ? ((JSONObject) result).getJSONArray("items")
						: (result instanceof JSONArray ? (JSONArray) result : null);
				if (items != null) {
					CollectionObjectParser parser = new CollectionObjectParser();
					for (int i = 0; i < items.size(); i++) {
						CollectionObject bean = parser.parseCollection(items.getJSONObject(i));
						if (bean != null) {
							list.add(bean);
						}
					}
				}
				mCallBack.success(list);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		request(MXMethod.GET, MXInterface.STRONGBOX_DATA, params, httpCallBack, callBack);
	}

	public void createStrongBoxData(String content, WBViewCallBack callBack) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("content", content));
		request(MXMethod.POST, MXInterface.STRONGBOX_DATA, params, plain(), callBack);
	}

	public void updateStrongBoxData(String content, int id, WBViewCallBack callBack) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", String.valueOf(id)));
		params.add(new BasicNameValuePair("content", content));
		request(MXMethod.POST, MXInterface.UPDATE_STRONGBOX_DATA, params, plain(), callBack);
	}

	public void deleteStrongBoxData(CollectionObject entry, WBViewCallBack callBack) {
		request(MXMethod.DELETE, MXInterface.DELETE_STRONGBOX_DATA.insertParam(entry.getId(), entry.getFile_id()),
				null, plain(), callBack);
	}

	/** Registers uploaded files (ids joined with commas) in the box; the callback gets List&lt;SafeDepositBoxInfo&gt;. */
	public void getStrongBoxFileId(String fileIds, WBViewCallBack callBack) {
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				Object items = result instanceof JSONObject ? ((JSONObject) result).get("items") : result;
				mCallBack.success(items == null ? new ArrayList<SafeDepositBoxInfo>()
						: JSON.parseArray(JSON.toJSONString(items), SafeDepositBoxInfo.class));
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		request(MXMethod.GET, MXInterface.GET_STRONGBOX_FILE_ID.insertParam(fileIds), null, httpCallBack, callBack);
	}

	/** Uploads the files as the user's files, ready to be registered with getStrongBoxFileId. */
	public void uploadSafeBoxFiles(Context context, List<UploadFileWrapper> files, HttpFileUploader.UploadCallback callBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.POST);
		requestParams.setWbinterface(MXInterface.UPLOAD_FILE);
		requestParams.setParams(new ArrayList<NameValuePair>());
		new HttpFileUploader().upload(context, files, requestParams, callBack);
	}

	private static MXHttpCallBack plain() {
		return new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				mCallBack.success(result);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
	}

	private static void request(MXMethod method, MXInterface face, List<NameValuePair> params,
								MXHttpCallBack httpCallBack, WBViewCallBack callBack) {
		httpCallBack.setViewCallBack(callBack);
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(method);
		requestParams.setWbinterface(face);
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setParams(params == null ? new ArrayList<NameValuePair>() : params);
		new MXHttpClientAsync(httpCallBack).execute(requestParams);
	}
}
