/*
 * Parses an operation string such as "name?key=value&..." into an operation name, a JSON parameter
 * array, a callback index and two string maps, plus an optional suffix after "$$" or "#".
 * construct is the entry point: it splits off the suffix and the query, then handleParmaArray
 * routes each "&" piece either to handleKVParameter or, for bare pieces, to handleJsonParameters
 * or handleSingleParameter. Results build up in the fields, so a second construct call on the same
 * object adds to the existing maps. messageId and isFromJs are set only through their setters.
 */
package com.welbefen.kit.api.internal;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.common.util.CommonUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NativeOperation {
	private String operation;
	private JSONArray param;
	private String callbackIndex;
	/**
	 * Filled by parsing only with "conversation_id"; every other non-empty key goes to
	 * urlParamMap, URL-decoded.
	 */
	private Map<String, String> extParamMap = new HashMap();
	private Map<String, String> urlParamMap = new HashMap();
	private boolean isFromJs;
	private String h5Parameters;
	private String routeUrl;
	private int messageId;
	private String appLaunchPath;

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public JSONArray getParam() {
		return param;
	}

	public void setParam(JSONArray param) {
		this.param = param;
	}

	public String getCallbackIndex() {
		return callbackIndex;
	}

	public void setCallbackIndex(String callbackIndex) {
		this.callbackIndex = callbackIndex;
	}

	public Map<String, String> getExtParamMap() {
		return extParamMap;
	}

	public void setExtParamMap(Map<String, String> extParamMap) {
		this.extParamMap = extParamMap;
	}

	public Map<String, String> getUrlParamMap() {
		return urlParamMap;
	}

	public void setUrlParamMap(Map<String, String> urlParamMap) {
		this.urlParamMap = urlParamMap;
	}

	public String getH5Parameters() {
		return h5Parameters;
	}

	public boolean isFromJs() {
		return isFromJs;
	}

	public void setFromJs(boolean isFromJs) {
		this.isFromJs = isFromJs;
	}

	/**
	 * Joins the entries as "k=v&k=v" in HashMap order without re-encoding: {conversation_id=42}
	 * gives "conversation_id=42", and an empty map gives "".
	 */
	public String getExtParamForUrl() {

		String str = "";

		if (!this.extParamMap.isEmpty()) {
			StringBuilder sb = new StringBuilder();

			Set<Map.Entry<String, String>> entrys = extParamMap.entrySet();
			for (Map.Entry<String, String> entry : entrys) {
				sb.append(entry.getKey());
				sb.append("=");
				sb.append(entry.getValue());
				sb.append("&");
			}

			str = sb.toString();
			if (str.indexOf("&") != -1) {
				str = str.substring(0, str.length() - 1);
			}
		}

		return str;
	}

	public String getAppLaunchPath() {
		return appLaunchPath;
	}

	public void setAppLaunchPath(String appLaunchPath) {
		this.appLaunchPath = appLaunchPath;
	}

	public void construct(String data) {
		if (TextUtils.isEmpty(data)) {
			return;
		}

		// "$$" wins over "#": for "op$$x#y" data becomes "op" and h5Parameters "x#y", and routeUrl
		// stays unset. Segments after a second separator are dropped.
		if (data.contains("$$")) {
			String[] tmp_spilt = data.split("\\$\\$");
			data = tmp_spilt[0];
			if (tmp_spilt.length > 1) {
				h5Parameters = tmp_spilt[1];
			}
		} else if (data.contains("#")) {
			String[] tmp_spilt = data.split("#");
			data = tmp_spilt[0];
			if (tmp_spilt.length > 1) {
				this.routeUrl = tmp_spilt[1];
			}
		}

		// Parameters are read only when there is exactly one "?"; "a?b?c" gives three parts and no
		// parameters.
		String[] spilt = data.split("\\?");
		this.operation = spilt[0];

		String realParam = null;
		if (spilt.length == 2) {
			realParam = spilt[1];
		}

		if (realParam != null && !"".equals(realParam)) {
			String[] params = realParam.split("&");
			this.handleParmaArray(params);
		}

		if (spilt != null && spilt.length > 0 && spilt[0].startsWith("launchApp://")) {
			String appLaunchPath = spilt[0].substring(12);
			if (!TextUtils.isEmpty(appLaunchPath)) {
				String[] appPathItems = appLaunchPath.split("/");
				if (appPathItems != null && appPathItems.length > 1) {
					this.appLaunchPath = appLaunchPath.substring(appPathItems[0].length());
				}
			}
		}
	}

	private void handleParmaArray(String[] params) {
		for (String param : params) {
			// A piece containing more than one "=" splits into more than two parts and is ignored.
			// "k=" splits into just "k" and is treated as a bare token.
			String[] kv = param.split("=");

			if (kv.length == 1) {
				if (kv[0] == null || "".equals(kv[0])) {
					continue;
				}
				try {
					// A bare token is decoded and tried as a JSON object; if parsing fails or
					// yields null, it becomes the single argument instead.
					String valueStr = URLDecoder.decode(kv[0], "UTF-8");
					JSONObject json = null;
					try {
						json = JSON.parseObject(valueStr);
					} catch (Exception e) {
						MXLog.e("mx_app_warning", e);
					}
					if (json != null) {
						handleJsonParameters(json);
					} else {
						handleSingleParameter(valueStr);
					}
				} catch (Exception e) {
					MXLog.e("mx_app_warning", e);
				}
			} else if (kv.length == 2) {
				handleKVParameter(kv[0], kv[1]);
			}
		}
	}

	private void handleJsonParameters(JSONObject json) {
		Set<Map.Entry<String, Object>> kvs = json.entrySet();
		for (Map.Entry<String, Object> kv : kvs) {
			// Each value is passed on as text, so a nested object goes back through
			// handleKVParameter, where it may be parsed again.
			handleKVParameter(kv.getKey(), kv.getValue().toString());
		}
	}

	/**
	 * The input here has already been decoded once, and it is decoded again. A numeric value is
	 * quoted so that "123" becomes the array ["123"] with a string element.
	 */
	private void handleSingleParameter(String parameter) throws UnsupportedEncodingException {
		String p = parameter;
		String flag = "";
		if (CommonUtils.isNumeric(p)) {
			flag = "\"";
		}
		this.param = JSONArray.parseArray("[" + flag + URLDecoder.decode(p, "UTF-8") + flag + "]");
	}

	private void handleKVParameter(String key, String value) {
		// Pairs with an empty key or an empty value are dropped.
		if (key == null || "".equals(key) || value == null || "".equals(value)) {
			return;
		}

		// The decoded value is parsed straight into param as a JSON array; a numeric value is
		// wrapped in quotes first.
		if ("args".equals(key)) {
			try {
				String s = value;
				String dFlag = "";
				if (CommonUtils.isNumeric(URLDecoder.decode(s, "UTF-8"))) {
					dFlag = "\"";
				}
				this.param = JSONArray.parseArray(dFlag + URLDecoder.decode(s, "UTF-8") + dFlag);
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			}
			return;
		} else if ("callbackIndex".equals(key)) {
			try {
				this.callbackIndex = URLDecoder.decode(value, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				MXLog.e("mx_app_warning", e);
			}
			return;
		} else if ("conversation_id".equals(key)) {
			try {
				this.extParamMap.put(key, URLDecoder.decode(value, "UTF-8"));
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			}
			return;
		}

		JSONObject json = null;
		try {
			// The value is parsed before decoding, so an encoded JSON value fails here and is
			// stored only as the decoded string. When it does parse, its entries are applied as
			// further parameters and the raw value is still stored under its own key.
			json = JSON.parseObject(value);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}

		try {
			if (json != null) {
				handleJsonParameters(json);
			}
			this.urlParamMap.put(key, URLDecoder.decode(value, "UTF-8"));
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public int getMessageId() {
		return messageId;
	}

	public String getRouteUrl() {
		return routeUrl;
	}

	public void setRouteUrl(String routeUrl) {
		this.routeUrl = routeUrl;
	}

	@Override public String toString() {
		return "NativeOperation{"
				+ "operation='"
				+ operation
				+ '\''
				+ ", param="
				+ param
				+ ", callbackIndex='"
				+ callbackIndex
				+ '\''
				+ ", extParamMap="
				+ extParamMap
				+ ", urlParamMap="
				+ urlParamMap
				+ ", isFromJs="
				+ isFromJs
				+ ", h5Parameters='"
				+ h5Parameters
				+ '\''
				+ ", routeUrl='"
				+ routeUrl
				+ '\''
				+ ", messageId="
				+ messageId
				+ ", appLaunchPath='"
				+ appLaunchPath
				+ '\''
				+ '}';
	}
}
