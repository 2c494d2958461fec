/*
 * Sends favourite-item requests to the server: listing, adding from a conversation message, a
 * circle topic or a shared browser link, and deleting. Every method follows the same steps. It
 * fills a RequestParams with the HTTP method, null headers and files, name-value pairs and an
 * MXInterface endpoint. It wraps the caller's WBViewCallBack in an anonymous MXHttpCallBack and
 * runs the request through a new MXHttpClientAsync. Only the list call reshapes the response,
 * caching referenced users before building CollectionObject beans. The add and delete calls hand
 * the raw result straight to the caller.
 */
package com.welbefen.kit.internal.core.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.parser.CollectionObjectParser;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;

import java.util.ArrayList;
import java.util.List;

// 收藏
public class CollectionService {

	/**
	 * Filters are optional. A null or empty keyword sends no q, and older_than of -1 sends no
	 * older_than. For example, ("", -1) sends only limit=9999, and ("a", 20) sends q=a,
	 * older_than=20 and limit=9999.
	 */
	public void getCollectionList(String keyword, int older_than, final WBViewCallBack callBack) {

		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);

		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		if (keyword != null && !"".equals(keyword)) {
			nvps.add(new BasicNameValuePair("q", keyword));
		}
		if (older_than != -1) {
			nvps.add(new BasicNameValuePair("older_than", String.valueOf(older_than)));
		}
		// The limit is fixed, so the caller never pages by size and one response is expected to
		// hold every item.
		nvps.add(new BasicNameValuePair("limit", String.valueOf(9999)));
		params.setParams(nvps);
		params.setWbinterface(MXInterface.COLLECTION_LIST);
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				JSONObject jsonObject = (JSONObject) result;
				// A null response is reported as success with null rather than as an empty list,
				// so callers must handle both.
				if (jsonObject == null) {
					super.mCallBack.success(null);
					return;
				}
				// Referenced users are cached before items are parsed. A missing references array
				// is replaced by an empty one, so the loop simply does nothing. The double cast
				// makes the loop treat every element as a JSONObject, so the array is expected to
				// hold only objects.
				JSONArray jsonArray_user = (JSONArray) jsonObject.get("references");
				for (JSONObject object : (Iterable<JSONObject>) (Iterable) (jsonArray_user != null ? jsonArray_user : new JSONArray())) {
					if ("user".equals(object.getString("type"))) {
						// User references without an id are skipped and never reach the cache.
						if (object.getString("id") == null) {
							continue;
						}
						CachePerson user = new CachePerson().parseJson(object);
						// The cache engine is fetched with the callback's own mContext, so the
						// person is stored for later lookups by the caller's views.
						MXCacheEngine.getInstance(mContext).saveCachePerson(user);
					}
				}
				List<CollectionObject> returnList = new ArrayList<CollectionObject>();
				// When items is missing or empty, the caller still gets an empty list. Entries the
				// parser returns as null are dropped, so the list can be shorter than the array.
				JSONArray jsonArray = jsonObject.getJSONArray("items");
				if (jsonArray != null && !jsonArray.isEmpty()) {
					CollectionObjectParser fParser = new CollectionObjectParser();
					for (int i = 0; i < jsonArray.size(); i++) {
						CollectionObject bean = fParser.parseCollection(jsonArray.getJSONObject(i));
						if (bean != null)
							returnList.add(bean);
					}
				}
				super.mCallBack.success(returnList);
			}

			@Override
			public void failure(MXError error) {
				super.mCallBack.failure(error);
			}

		};
		// The caller's callback is attached before execute, so the overrides above can forward
		// through super.mCallBack when the response arrives.
		httpCallBack.setViewCallBack(callBack);
		MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
		client.execute(params);
	}

	/**
	 * Posts only message_id to the shared add endpoint. The server's reply is passed through
	 * unparsed.
	 */
	public void addCollectionForConversation(int fmsg_id, final WBViewCallBack callBack) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		params.setHeaders(null);
		params.setFiles(null);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("message_id", String.valueOf(fmsg_id)));
		params.setParams(nvps);
		params.setWbinterface(MXInterface.COLLECTION_ADD);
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
	 * Uses the same add endpoint as a conversation message, but a topicId of 0 leaves out
	 * message_id. For example, (0, "T", u, m) posts only title=T, url=u and app_url=m, while (5,
	 * "T", u, m) also posts message_id=5.
	 */
	public void addCollectionForCircle(int topicId, String title, String topicURL, String mobileURL,
			final WBViewCallBack callBack) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		params.setHeaders(null);
		params.setFiles(null);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		if (topicId != 0) {
			nvps.add(new BasicNameValuePair("message_id", String.valueOf(topicId)));
		}
		nvps.add(new BasicNameValuePair("title", title));
		nvps.add(new BasicNameValuePair("url", topicURL));
		nvps.add(new BasicNameValuePair("app_url", mobileURL));
		params.setParams(nvps);
		params.setWbinterface(MXInterface.COLLECTION_ADD);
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
	 * The link must be non-null, since its four getters are called directly. Its title, url,
	 * source id and source type are posted as they stand.
	 */
	public void addCollectionForBrowser(ShareLink link, final WBViewCallBack callBack) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		params.setHeaders(null);
		params.setFiles(null);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("title", link.getTitle()));
		nvps.add(new BasicNameValuePair("url", link.getUrl()));
		nvps.add(new BasicNameValuePair("source_id", link.getSource_id()));
		nvps.add(new BasicNameValuePair("source_type", link.getSource_type()));
		params.setParams(nvps);
		params.setWbinterface(MXInterface.COLLECTION_ADD);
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
	 * No body is sent. The collection id is placed into the endpoint path by insertParam, and the
	 * DELETE reply is passed through as is.
	 */
	public void deleteCollectiion(int collectionId, final WBViewCallBack callBack) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.DELETE);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(null);
		MXInterface interfaceString = MXInterface.COLLECTION_DELETE;
		params.setWbinterface(interfaceString.insertParam(collectionId));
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
