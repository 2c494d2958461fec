/*
 * Cordova plugin that turns on cookie-based single sign-on when a page address carries an
 * mxControl parameter with its lowest bit set. It later runs the page's login script on request.
 * onMessage feeds onPageStarted data to the parser, which sets the shared flag that execute reads.
 */
package com.welbefen.kit.plugin.web.common;

import android.text.TextUtils;

import com.welbefen.kit.utils.logutils.MXLog;

import java.net.URLDecoder;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class MXOAuth extends CordovaPlugin {

	/** web页面是否需要进行单点登录登出操作 */
	private boolean	isNeedCookieSSO	= false;

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if (TextUtils.isEmpty(action))
			return false;

		if (action.equals("initCheckSSOToken")) {
			// This class only ever sets the flag to true, so once a page enables it the script
			// runs on every later initCheckSSOToken call.
			if (isNeedCookieSSO) {
				((com.welbefen.kit.plugin.web.MXWebActivity) cordova.getActivity()).sendJavascript("loginByCookie()");
				return true;
			} else
				return false;
		} else
			return false;
	}

	@Override
	public Object onMessage(String id, Object data) {
		if (data == null)
			return null;
		if (!(data instanceof String))
			return null;
		String dataStr = (String) data;
		if (TextUtils.isEmpty(dataStr))
			return null;
		if ("onPageStarted".equals(id))
			handleWebViewControl(dataStr);
		if ("onPageFinished".equals(id)) {
			System.out.println("" + id);
		}

		return super.onMessage(id, data);
	}

	private void handleWebViewControl(String dataStr) {
		if (dataStr != null) {
			String decodedStr = null;
			try {
				decodedStr = URLDecoder.decode(dataStr, "UTF-8");
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			}
			if (decodedStr != null) {
				int beginNum = decodedStr.indexOf("?mxControl=");
				if (beginNum < 0) {
					beginNum = decodedStr.indexOf("&mxControl=");
				}
				// A match at index 0 is skipped, and beginNum + 1 drops the leading ? or &.
				// Example: "a?mxControl=3&x=1" gives "3", and 3 & 1 = 1 sets the flag.
				if (beginNum > 0) {
					String mxControlValue = decodedStr.substring(beginNum + 1);

					// skip the leading "mxControl=" (10 chars) and cut at the next parameter
					int andNum = mxControlValue.indexOf("&");
					if (andNum != -1) {
						mxControlValue = mxControlValue.substring(10, andNum);
					} else {
						mxControlValue = mxControlValue.substring(10);
					}

					try {
						if ((Integer.parseInt(mxControlValue) & 0x001) == 0x001) {
							isNeedCookieSSO = true;
						}
					} catch (NumberFormatException e) {
						MXLog.e("mx_app_warning", e);
					}
				}
			}
		}
	}
}
