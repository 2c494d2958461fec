package com.welbefen.kit.internal.common.util;

import android.util.Base64;

import com.welbefen.kit.ui.widget.safeKeyboard.EncryptDecryptUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for values the kit sends to the server. The key comes first: encrypt(nonce, password) sends
 * the password encrypted under the nonce, which is sent beside it. Only the first 16 bytes of a
 * key or IV are used (shorter ones are padded with zero bytes). Results are Base64 text.
 */
public class AESUtil {

	private static final Charset UTF_8 = Charset.forName("UTF-8");

	private static final int KEY_LENGTH = 16;

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * A fresh 16-character key for one request: the current time in milliseconds followed by
	 * random digits.
	 */
	public static String getRawKey() {
		StringBuilder key = new StringBuilder(String.valueOf(System.currentTimeMillis()));
		while (key.length() < KEY_LENGTH) {
			key.append(RANDOM.nextInt(10));
		}
		return key.substring(key.length() - KEY_LENGTH);
	}

	/**
	 * AES/ECB/PKCS5Padding of content under rawKey. Returns null when either is null or encryption
	 * fails.
	 */
	public static String encrypt(String rawKey, String content) {
		if (rawKey == null || content == null) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(toKeyBytes(rawKey), "AES"));
			return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF_8)), Base64.NO_WRAP);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
			return null;
		}
	}

	/**
	 * AES/CBC/PKCS5Padding of content under rawKey with the given IV. Returns null when any
	 * argument is null or encryption fails.
	 */
	public static String encrypt(String rawKey, String iv, String content) {
		if (rawKey == null || iv == null || content == null) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(toKeyBytes(rawKey), "AES"),
					new IvParameterSpec(toKeyBytes(iv)));
			return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF_8)), Base64.NO_WRAP);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
			return null;
		}
	}

	/**
	 * Decrypts what the safe keyboard holds (it encrypts each keystroke with
	 * EncryptDecryptUtils). Returns null for empty input or when decryption fails.
	 */
	public static String decrypt(String content) {
		return EncryptDecryptUtils.decrypt(content);
	}

	private static byte[] toKeyBytes(String key) {
		byte[] bytes = new byte[KEY_LENGTH];
		byte[] raw = key.getBytes(UTF_8);
		System.arraycopy(raw, 0, bytes, 0, Math.min(raw.length, KEY_LENGTH));
		return bytes;
	}
}
