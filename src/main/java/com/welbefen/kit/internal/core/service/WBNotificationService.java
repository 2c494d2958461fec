/*
 * Issues notification calls: per-network unread counts, accepting or rejecting requests, querying
 * group join requests, clearing unread messages and registering the device. Each method builds a
 * POST or GET RequestParams, runs it on a new MXHttpClientAsync, and answers through an anonymous
 * MXHttpCallBack that forwards to mCallBack. Only the unread-count call processes the result,
 * copying its counters onto the current user's joined networks.
 */
package com.welbefen.kit.internal.core.service;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.WBNetworkPO;
import com.welbefen.kit.internal.common.bean.WBUnreadNetworkNotfiPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WBNotificationService {
	
	/**
	 * Fetches unread counters per network and merges them into the current user's joined networks
	 * in memory before returning the converted list.
	 */
	public void getNetworkUnreadCount(WBViewCallBack viewCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.GET);
		requestParams.setParams(new ArrayList<NameValuePair>());
		requestParams.setWbinterface(MXInterface.GET_UNREAD_COUNT);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				ArrayList<WBUnreadNetworkNotfiPO> networks = (ArrayList<WBUnreadNetworkNotfiPO>)new WBUnreadNetworkNotfiPO().collectionConvert(result,WBUnreadNetworkNotfiPO.class);
				// Counters are indexed by network id as a string so each joined network is looked
				// up once; if the reply repeats an id, the later entry wins.
				HashMap<String, WBUnreadNetworkNotfiPO> map = new HashMap<String,WBUnreadNetworkNotfiPO>();
				for (WBUnreadNetworkNotfiPO temp : networks) {
					map.put(String.valueOf(temp.getId()), temp);
				}
				// Joined networks absent from the reply keep their previous counts. For example,
				// an entry with id 3 and 5 unseen notifications sets 5 on joined network 3, while
				// joined network 4 with no entry is left as it was.
				for (WBNetworkPO network : MXCacheManager.getInstance().getCurrentUser().getJoined_networks()) {
					WBUnreadNetworkNotfiPO temp = map.get(String.valueOf(network.getId()));
					if(temp != null) {
						network.setUnseen_notification_count(temp.getUnseen_notification_count());
						network.setUnseen_private_messages_count(temp.getUnseen_private_messages_count());
						network.setPending_requests_count(temp.getPending_requests_count());
						// The reply's following_feed_unseen_count is stored as the network's
						// following feed count.
						network.setFollowing_feed_count(temp.getFollowing_feed_unseen_count());
					}
				}
				// The caller receives the converted list, not the updated network objects.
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
	
	/**
	 * Posts an apply for the request whose id is in the path; message_id is sent only when
	 * positive, so 0 or a negative value omits the parameter.
	 */
	public void applyRequest(int  request_id,final int message_id,WBViewCallBack viewCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.POST);
		List<NameValuePair> parmas = new ArrayList<NameValuePair>();
		if(message_id > 0)
			parmas.add(new BasicNameValuePair("message_id", String.valueOf(message_id)));
		requestParams.setParams(parmas);
		requestParams.setWbinterface(MXInterface.APPLY_REQUEST.insertParam(request_id));
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				// The raw reply is passed through untouched, as in every later method of this
				// class.
				mCallBack.success(result);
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
	 * Same shape as applyRequest but on REJECT_REQUEST; message_id is likewise omitted when it is
	 * 0 or below.
	 */
	public void rejectRequest(int  request_id,final int message_id,WBViewCallBack viewCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.POST);
		List<NameValuePair> parmas = new ArrayList<NameValuePair>();
		if(message_id > 0)
			parmas.add(new BasicNameValuePair("message_id", String.valueOf(message_id)));
		requestParams.setParams(parmas);
		requestParams.setWbinterface(MXInterface.REJECT_REQUEST.insertParam(request_id));
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				mCallBack.success(result);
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
	 * Looks up join requests for a single id sent as its decimal string, e.g. 12 becomes ids=12;
	 * the String overload below hits the same endpoint.
	 */
	public void queryJoinGroupRequest(int id, WBViewCallBack viewCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.POST);
		List<NameValuePair> parmas = new ArrayList<NameValuePair>();
		parmas.add(new BasicNameValuePair("ids", String.valueOf(id)));
		requestParams.setParams(parmas);
		requestParams.setWbinterface(MXInterface.JOIN_GROUP_QUEST_REQUEST);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				mCallBack.success(result);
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
	 * Sends ids exactly as given, so several ids must already be joined into whatever format the
	 * endpoint expects.
	 */
	public void queryJoinGroupRequest(String ids, WBViewCallBack viewCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.POST);
		List<NameValuePair> parmas = new ArrayList<NameValuePair>();
		parmas.add(new BasicNameValuePair("ids", ids));
		requestParams.setParams(parmas);
		requestParams.setWbinterface(MXInterface.JOIN_GROUP_QUEST_REQUEST);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				mCallBack.success(result);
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
	 * Both message_id and feed_id are always sent, even when 0, unlike applyRequest, which drops a
	 * non-positive message_id.
	 */
	public void clearUnradMessage(int  message_id,int feed_id, WBViewCallBack viewCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.POST);
		List<NameValuePair> parmas = new ArrayList<NameValuePair>();
		parmas.add(new BasicNameValuePair("message_id", String.valueOf(message_id)));
		parmas.add(new BasicNameValuePair("feed_id", String.valueOf(feed_id)));
		requestParams.setParams(parmas);
		requestParams.setWbinterface(MXInterface.CLEAR_UNREAD_MESSAGE);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				mCallBack.success(result);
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
	 * Registers this device with the notification endpoint; all seven values are sent as given,
	 * with no checks.
	 */
	public void registerCurrentDevice(String deviceUUID, String apptoken, String module, String versionOS, String versionAndroid, String device_name, String versionClient,
			WBViewCallBack viewCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.POST);
		List<NameValuePair> parmas = new ArrayList<NameValuePair>();
		// Several form names differ from the parameter names: apptoken goes out as apn_token,
		// module as device_sn, and versionAndroid as device_fingerprint.
		parmas.add(new BasicNameValuePair("apn_token", apptoken));
		parmas.add(new BasicNameValuePair("device_uuid", deviceUUID));
		parmas.add(new BasicNameValuePair("device_sn", module));
		parmas.add(new BasicNameValuePair("device_os_version", versionOS));
		parmas.add(new BasicNameValuePair("device_fingerprint", versionAndroid));
		parmas.add(new BasicNameValuePair("device_name", device_name));
		parmas.add(new BasicNameValuePair("client_version", versionClient));
		requestParams.setParams(parmas);
		requestParams.setWbinterface(MXInterface.REGIST_NOTIFICATION);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				mCallBack.success(result);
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
	
}
