package com.welbefen.kit.internal.common.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small text helpers for shared content and launch URLs.
 */
public class CommonUtils {

	private static final Pattern NUMERIC = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

	/**
	 * The first web address in text, or null when there is none.
	 */
	public static String getFirstURLFromTextContent(String text) {
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		Matcher matcher = Patterns.WEB_URL.matcher(text);
		if (matcher.find()) {
			return matcher.group();
		}
		return null;
	}

	/**
	 * True for a whole decimal number such as "42", "-7" or "3.5".
	 */
	public static boolean isNumeric(String text) {
		return text != null && NUMERIC.matcher(text).matches();
	}

	/**
	 * Appends "name=value" parameters to url, with "?" or "&" as the url needs. With encode the
	 * value of each parameter is URL-encoded first.
	 */
	public static String addParamsToUrl(String url, String params, boolean encode) {
		if (url == null || TextUtils.isEmpty(params)) {
			return url;
		}
		if (encode) {
			StringBuilder encoded = new StringBuilder();
			for (String pair : params.split("&")) {
				int eq = pair.indexOf('=');
				if (encoded.length() > 0) {
					encoded.append('&');
				}
				if (eq < 0) {
					encoded.append(pair);
					continue;
				}
				try {
					encoded.append(pair, 0, eq + 1).append(URLEncoder.encode(pair.substring(eq + 1), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					encoded.append(pair);
				}
			}
			params = encoded.toString();
		}
		String fragment = "";
		int hash = url.indexOf('#');
		if (hash >= 0) {
			fragment = url.substring(hash);
			url = url.substring(0, hash);
		}
		String separator = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
		return url + separator + params + fragment;
	}
}
