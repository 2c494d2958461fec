/*
 * Converts text to and from lowercase hex AES/CBC/PKCS5Padding ciphertext. Both directions build
 * the key and IV from the same two string fields on every call, so a value only decrypts with the
 * key and IV it was encrypted with.
 */
package com.welbefen.kit.ui.widget.safeKeyboard;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptDecryptUtils {

	private static final String IV = "a0fe7c7c98e09e8c";

	private static String mStrSecretKey = "YOUR_AES_KEY_16B";

	/**
	 * 加密
	 */
	public static String encrypt(String content) throws Exception {
		// AES accepts only 16, 24 or 32 key bytes, so init throws if the default-charset encoding
		// of the key string has another length.
		SecretKeySpec secretKey = new SecretKeySpec(mStrSecretKey.getBytes(), "AES");
		byte[] byteContent = content.getBytes();
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// CBC needs an IV of exactly 16 bytes, otherwise init throws; the exception propagates to
		// the caller here.
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(
				IV.getBytes()));
		byte[] result = cipher.doFinal(byteContent);
		return bytesToHex(result);
	}

	private static String bytesToHex(byte[] data) {
		if (data == null) {
			return null;
		}
		int len = data.length;
		String str = "";
		for (int i = 0; i < len; i++) {
			// Bytes below 16 get a leading zero so every byte is exactly two hex digits, e.g. 0x0A
			// becomes "0a" rather than "a", which toByte relies on when it reads pairs.
			if ((data[i] & 0xFF) < 16) {
				str = str + "0" + Integer.toHexString(data[i] & 0xFF);
			} else {
				str = str + Integer.toHexString(data[i] & 0xFF);
			}
		}
		return str;
	}

	/**
	 * 解密
	 */
	public static String decrypt(String content) {
		// Null or empty input returns null, and so does any failure below (bad hex, wrong key or
		// bad padding), because every exception is caught.
		if (content == null || content.length() == 0) {
			return null;
		}
		SecretKeySpec secretKey = new SecretKeySpec(mStrSecretKey.getBytes(), "AES");
		Cipher cipher;
		try {
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 创建密码器
			cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(
					IV.getBytes())); // 初始化

			byte[] result = cipher.doFinal(toByte(content));
			if (result == null) {
				return null;
			}
			return new String(result);
		} catch (Exception e) {
			return null;
		}
	}

	private static byte[] toByte(String hexString) {
		// Reads two digits per byte, so an odd trailing digit is dropped; e.g. "ff" parses to 255
		// and byteValue gives -1.
		int len = hexString.length() / 2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++)
			result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2),
					16).byteValue();
		return result;
	}

	private static String toHex(byte[] buf) {
		if (buf == null)
			return "";
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]);
        }
		return result.toString();
	}

	private final static String HEX = "0123456789abcdef";

	private static void appendHex(StringBuffer sb, byte b) {
		// High nibble then low nibble, masked so a negative byte such as -1 still maps to "ff".
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}
}
