/*
 * Sends a GET request to the configured server host with query parameters, session headers and a
 * gzip accept header, and returns the decompressed body as a string. requestServer builds the URL
 * and headers and runs the request through a new client. toString unzips the entity and joins its
 * lines. The status code and elapsed time go into inherited fields, and the client is closed in a
 * finally block on every path.
 */
package com.welbefen.kit.internal.core.http;

import android.content.Context;

import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.downloader.AndroidHttpClient;
import com.welbefen.kit.utils.logutils.HttpLog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public class MXGzipHttpClient extends MXHttpClient {
	protected String requestServer(Context context, RequestParams params)
			throws Exception {

		MXMethod requestType = params.getRequestType();
		TreeMap<String, String> header = params.getHeaders();

		String content = null;
		String url = "";
		List<NameValuePair> listParam = params.getParams();
		// The request URL is the configured server host followed by the interface's formatted
		// path.
		url = MXKit.getInstance().getKitConfiguration().getServerHost() + params.getFormatFace();
		AndroidHttpClient httpClient = AndroidHttpClient.newInstance(MXKit.getInstance().getUseragent(), context);
		try {

		if (requestType == null) {
			requestType = MXMethod.GET;
		}
		// A missing request type counts as GET; any other type skips this block and returns null
		// content without sending anything.
		if (requestType == MXMethod.GET) {
			if (listParam != null) {
				StringBuilder get = new StringBuilder(url + "?");
				for (NameValuePair param : listParam) {
					get.append(param.getName() + "=" + URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8") + "&");
				}
				// Each parameter is appended as name=value& with a UTF-8 URL-encoded value, and
				// deleting the last character strips the trailing '&'. For example [a=1, b="x y"]
				// gives host/path?a=1&b=x+y, and an empty list leaves only the '?' removed.
				url = get.deleteCharAt(get.length() - 1).toString();
			}
			HttpGet get = new HttpGet(url);
			if (header != null && header.size() > 0) {
				Iterator<Map.Entry<String, String>> it = header.entrySet()
						.iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> entry = it.next();
					get.addHeader(entry.getKey(), entry.getValue());
				}
			}
			MXCacheManager cacheManager = MXCacheManager.getInstance();
			
			// The network and domain headers are left off for the user-identify endpoint and for
			// any URL containing the conversation-sync path.
			if (!url.endsWith(MXInterface.USER_IDENTIFY.getFormatFace())
					&& url.indexOf(MXInterface.CONVERSATION_MESSAGE_SYNC
							.getFormatFace()) == -1) {
				// The request's own network id is used unless it equals -999. In that case the
				// current user's identity network is used, and the header is omitted when no user
				// is cached.
				if (params.getRequestNetWorkID() != -999) {
					get.addHeader("NETWORK-ID",String.valueOf(params.getRequestNetWorkID()));
				} else {
					UserAccount account = cacheManager.getCurrentUser();
					if (account != null) {
						get.addHeader("NETWORK-ID",String.valueOf(account.getCurrentIdentity().getNetwork_id()));
					}
				}
				int currentDomainId = MXKit.getInstance().getCurrentDomainId(context);
				// The domain header is sent only for positive domain ids.
				if (currentDomainId > 0) {
					get.addHeader("DOMAIN-ID",
							String.valueOf(currentDomainId));
				}
			}
			
			UserToken savedUserData = MXPreferenceEngine.getInstance(context).getUserToken();
			// A stored bearer token is attached to every request except the OAuth2 endpoint, and
			// only when the token is non-empty.
			if(!url.endsWith(MXInterface.OAUTH2.getFormatFace()) && savedUserData!=null && savedUserData.getAccess_token() != null && !"".equals(savedUserData.getAccess_token())){
				MXLog.e("MXGzipHttpClient", "add header key Authorization");
				get.addHeader("Authorization", "Bearer " +savedUserData.getAccess_token());
			}

			// Custom headers are added after the built-in ones, and addHeader appends, so a
			// duplicate name produces two values instead of replacing the first.
			HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(url);
			if (customHeaders != null && customHeaders.size() > 0){
				Iterator<Map.Entry<String, String>> it = customHeaders.entrySet().iterator();
				while(it.hasNext()){
					Map.Entry<String, String> entry = it.next();
					get.addHeader(entry.getKey(), entry.getValue());
				}
			}

			UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
			if (MXKit.getInstance().getKitConfiguration().isVpnEnable(context) && currentUser != null) {
				String loginName = currentUser.getLogin_name();
				get.addHeader("Tunnel-Use", loginName);
			}
			
			boolean debugEnable = MXSharePreferenceEngine.isDebugEnable(context);
			if(debugEnable)MXLog.e("MXGzipHttpClient", "url="+url);
			
			// Each request gets a fresh cookie store, so cookies are not carried between calls.
			HttpContext localContext = new BasicHttpContext();
			localContext.setAttribute(ClientContext.COOKIE_STORE,
					new BasicCookieStore());
			
			AndroidHttpClient.modifyRequestToAcceptGzipResponse(get);
			// 请求HttpClient
			HttpLog.logHttpCRequest("GzipClient", get, httpClient.getParams());
			HttpResponse httpResponse = httpClient.execute(get,
					localContext);
			
			// errorCode and elapsedTime are inherited fields, set before the body is read.
			errorCode = httpResponse.getStatusLine().getStatusCode();
			elapsedTime = LogHelper.elapsedMillis(requestStart);
			if(debugEnable)MXLog.v("MXGzipHttpClient","code="+errorCode);
			HttpEntity httpEntity = httpResponse.getEntity();
			content = toString(httpEntity);
			// Trace logging failures are swallowed so they cannot fail a request that already
			// returned a body.
			try {
				LogHelper.traceHttp("GzipClient", get, httpClient.getParams(), httpResponse,
						content, elapsedTime);
			} catch (Exception e1) {
			}
			if(debugEnable)MXLog.v("[MXGzipHttpClient]","response json=\n"+content);
			// The entity is consumed only after the body is fully read into memory; the client is
			// always closed on the way out.
			httpEntity.consumeContent();
		}
		} finally {
			httpClient.close();
		}
		return content;
	}
	
	/**
	 * Reads the possibly gzipped entity line by line with the platform default charset and joins
	 * lines without separators, so "a\nb" becomes "ab".
	 */
	private String toString(final HttpEntity entity) throws IOException {
		InputStream instream = AndroidHttpClient.getUngzippedContent(entity);
		InputStreamReader reader = new InputStreamReader(instream);
		BufferedReader br = new BufferedReader(reader);
		String result = "";
		try {
			String temp = br.readLine();
			while (temp != null) {
				result += temp;
				temp = br.readLine();
			}
		} finally {
			br.close();
		}
		return result;
	}
}
