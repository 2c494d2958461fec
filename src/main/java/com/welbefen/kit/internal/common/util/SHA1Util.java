package com.welbefen.kit.internal.common.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 of the UTF-8 bytes of a text, as lower-case hex.
 */
public class SHA1Util {

	public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		digest.update(text.getBytes("UTF-8"));
		return MD5Util.toHex(digest.digest());
	}
}
