/*
 * Sends network membership and status requests. Each method fills a RequestParams, runs it on a
 * new MXHttpClientAsync, and lets an anonymous MXHttpCallBack convert the reply into
 * ExternalNetworkPO beans before passing it to mCallBack. The status check also writes diagnostic
 * log lines on both outcomes, including the result of a connection probe started through
 * NetworkUtils after a successful reply.
 */
package com.welbefen.kit.internal.core.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.ExternalNetworkPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.NetworkListType;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.downloader.NetworkUtils;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WBNetworkService {
	/**
	 * Lists networks of the requested kind for the current identity; the endpoint depends on type,
	 * while has_joined_by is always the current identity id.
	 */
	public void getNetworks(NetworkListType type,WBViewCallBack viewCallBack){
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		parames.add(new BasicNameValuePair("has_joined_by",String.valueOf(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId())));
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.GET);
		// Each listed NetworkListType value selects its own endpoint.
		switch (type) {
		case NETWORK_OURS:
			requestParams.setWbinterface(MXInterface.OUR_NETWORKS);
			break;
		case NETWORK_RELETAVE:
			requestParams.setWbinterface(MXInterface.RELATED_NETWORKS);
		    break;
		case NETWORK_MINE:
	    	requestParams.setWbinterface(MXInterface.MY_NETWORKS);
			break;
		default:
			break;
		}
		requestParams.setHeaders(null);		
		requestParams.setFiles(null);
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){
			@Override
			public void success(Object result) {
				// Here the client result is expected to be a list itself, not a map with an items
				// entry as in the group listing.
				ArrayList<ExternalNetworkPO> networks = (ArrayList<ExternalNetworkPO>)new ExternalNetworkPO().collectionConvert((ArrayList<Object>)result,ExternalNetworkPO.class);
				mCallBack.success(networks);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
			
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
	
	public void joinNetwork(String id,boolean isJoin,WBViewCallBack viewCallBack){
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
	
		RequestParams requestParams = new RequestParams();
		// POST joins and DELETE leaves, on the same OPERATE_NETWORKS path built from id; no body
		// params are sent, and the affected network is read from meta.network of the reply.
		if(isJoin){
			requestParams.setRequestType(MXMethod.POST);
		}else{
			requestParams.setRequestType(MXMethod.DELETE);
		}
		requestParams.setWbinterface(MXInterface.OPERATE_NETWORKS.insertParam(id));
		requestParams.setHeaders(null);		
		requestParams.setFiles(null);
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				HashMap<String,Object> map = (HashMap<String,Object>)result;
				JSONObject obj = (JSONObject)map.get("meta");
				ExternalNetworkPO network = (ExternalNetworkPO)new ExternalNetworkPO().mapToBean(obj.get("network"));
				mCallBack.success(network);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
			
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
	
	/**
	 * 检查网络状态
	 *
	 * @param viewCallBack
	 */
	public void checkNetWorkState(long networkId, final String url, WBViewCallBack viewCallBack) {
		// Checks one network's status and logs diagnostics; url is used only in the log text, not
		// in the request.
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setWbinterface(MXInterface.CHECK_NETWORK_STATUS.insertParam(networkId));
		params.setHeaders(null);
		params.setFiles(null);
		// The request is flagged silent and ignore-check, and the network id is its only path
		// parameter.
		params.setSilent(true);
		params.setIgnoreCheck(true);
		params.setParams(new ArrayList<NameValuePair>());
		MXHttpCallBack callback = new MXHttpCallBack() {

			@Override
			public void success(final Object result) {
				// A null result ends here without calling mCallBack, so the caller gets neither
				// success nor failure.
				if(result == null) {
					return;
				}

				final JSONObject result1 = (JSONObject) result;
				// This inner WBViewCallBack receives the outcome of getNetworkDetails and only
				// logs it: success appends obj's text, while failure runs the base handling and
				// then appends ConnectionQuality.POOR.
				WBViewCallBack viewCallBack = new WBViewCallBack(mContext) {
					@Override
					public void success(Object obj) {
						MXLog.log("exception", "[ErrorHandler][handleException][success] \n" + "request url: " + url
								+ "\n" + "response result: " + result1.toString() + "\n" + "networkInfo: "
								+ NetworkUtils.getNetworkInfo(context) + context.getString(R.string.mx_network_detect_quality)
								+ obj.toString());
					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
						MXLog.log("exception", "[ErrorHandler][handleException][success] \n" + "request url: " + url
								+ "\n" + "response result: " + result1.toString() + "\n" + "networkInfo: "
								+ NetworkUtils.getNetworkInfo(context) + context.getString(R.string.mx_network_detect_quality)
								+ ConnectionQuality.POOR.toString());
					}
				};

				NetworkUtils.getNetworkDetails(mContext, viewCallBack);
				// The caller's success does not depend on which probe callback runs; it gets the
				// original JSON result.
				mCallBack.success(result);

			}

			@Override
			public void failure(MXError error) {
				// A null or empty error message is logged as an empty string, checked through
				// TextUtils.isEmpty, before the error is forwarded.
				String msg = "";
				if(!TextUtils.isEmpty(error.getMessage())) {
					msg = error.getMessage();
				}

				MXLog.log("exception", "[ErrorHandler][handleException][failure] \n" + "request url: " + url
						+ "\n" + "response result: " + msg + "\n" + "networkInfo: " + NetworkUtils.getNetworkInfo(mContext));
				mCallBack.failure(error);
			}

		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(params);

	}
}
