/*
 * Inflates a third-party message item into a given RelativeLayout and fills it from a MessagePO.
 * injectPlugin must run before initPlugin, because it creates the web view and text view that
 * initPlugin uses. initPlugin either hides the web view or loads the message's URL in it. When the
 * URL's host matches the configured server host and a user and token are cached, the load also
 * carries the user's bearer token, network id and a content type header. The message's rich body
 * text goes into the text view.
 */
package com.welbefen.kit.internal.circle.plugin;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

import java.util.HashMap;
import java.util.Map;

public class PluginThirdpart extends Plugin {

	public Context mContext;

	public MessageChangeListener changeListener;

	public View sub;

	public PluginThirdpart(Context context,MessageChangeListener changeListener) {

		mContext = context;
		this.changeListener = changeListener;

	}

	WebView webview;
	TextView content;

	public void injectPlugin(View v, RelativeLayout r) {

		// With a null root, the item's own root layout attributes are not applied, and addView
		// below attaches it with the container's default parameters.
		sub = LayoutInflater.from(mContext).inflate(
				R.layout.mx_message_type_thirdpart_item, null);
		webview = (WebView) sub.findViewById(R.id.mx_webview);

		WebSettings settings = webview.getSettings();
		// LOAD_NO_CACHE makes each load fetch the page from the network instead of reusing a
		// cached copy.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		content = (TextView) sub.findViewById(R.id.content);

		r.addView(sub);

	}

	public void initPlugin(MessagePO m, boolean canshow) {
		if (canshow) {
			webview.setVisibility(View.VISIBLE);
			// Returning true after loading the URL here keeps link clicks inside this same web
			// view.
			webview.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {

					view.loadUrl(url);
					return true;
				}
			});
			UserAccount userAccount = MXCacheManager.getInstance()
					.getCurrentUser();
			UserToken userTokenBean = MXPreferenceEngine.getInstance(mContext)
					.getUserToken();
			Map<String, String> headerMap = new HashMap<String, String>();
			String mUrl = m.getMessageItemPO().getWebVO().getM_url();
			// the user's token goes only to the kit's own server
			if (userAccount != null && userTokenBean != null && isOnServer(mUrl)) {
				// The Authorization header is skipped for a null or empty token, but the network
				// id and content type headers are still added.
				if (userTokenBean.getAccess_token() != null
						&& !"".equals(userTokenBean.getAccess_token())) {
					headerMap.put("Authorization",
							"Bearer " + userTokenBean.getAccess_token());
				}
				headerMap.put("NETWORK_ID",
						String.valueOf(userAccount.getCurrentIdentity()
								.getNetwork_id()));
				headerMap.put("Content-Type",
						"application/x-www-form-urlencoded");
			}
			webview.loadUrl(
					mUrl + (mUrl != null && mUrl.contains("?") ? "&" : "?")
							+ "auth_token=", headerMap);
		} else {
			webview.setVisibility(View.GONE);
		}
		// With a null rich body the text view keeps whatever text it already had.
		if(m.getMessageItemPO().getBody().getRich()!=null){
			content.setText(m.getMessageItemPO().getBody().getRich());
		}
	}

	private static boolean isOnServer(String url) {
		String serverHost = Uri.parse(MXKit.getInstance().getKitConfiguration().getServerHost()).getHost();
		return url != null && serverHost != null && serverHost.equalsIgnoreCase(Uri.parse(url).getHost());
	}

}
