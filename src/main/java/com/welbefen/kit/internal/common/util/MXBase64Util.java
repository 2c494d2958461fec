package com.welbefen.kit.internal.common.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Turns local paths into keys that web pages can carry in "gtlocalresources://KEY" URLs, and back.
 * The key is URL-safe Base64 of the UTF-8 text, without padding or line breaks.
 */
public class MXBase64Util {

	private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

	public static String encodeUrl(String text) throws UnsupportedEncodingException {
		if (text == null) {
			return null;
		}
		return Base64.encodeToString(text.getBytes("UTF-8"), FLAGS);
	}

	/**
	 * Returns null for null input or text the decoder refuses; characters outside the alphabet
	 * are skipped.
	 */
	public static String decodeUrl(String key) throws UnsupportedEncodingException {
		if (key == null) {
			return null;
		}
		try {
			return new String(Base64.decode(key, FLAGS), "UTF-8");
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
