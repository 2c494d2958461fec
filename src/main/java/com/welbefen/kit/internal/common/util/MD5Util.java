package com.welbefen.kit.internal.common.util;

import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex, for text (request signatures) and files (download fingerprints).
 */
public class MD5Util {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/**
	 * MD5 of the UTF-8 bytes of text. A null text is hashed as an empty string.
	 */
	public static String getMD5String(String text) {
		MessageDigest digest = newDigest();
		try {
			digest.update((text == null ? "" : text).getBytes("UTF-8"));
		} catch (IOException e) {
			digest.update((text == null ? "" : text).getBytes());
		}
		return toHex(digest.digest());
	}

	/**
	 * MD5 of a file's contents; an empty string when the file can't be read, so a fingerprint
	 * comparison fails instead of throwing.
	 */
	public static String getFileMD5String(File file) throws IOException {
		if (file == null || !file.isFile()) {
			return "";
		}
		MessageDigest digest = newDigest();
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				digest.update(buffer, 0, read);
			}
			return toHex(digest.digest());
		} catch (IOException e) {
			MXLog.e("mx_app_warning", e);
			return "";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	private static MessageDigest newDigest() {
		try {
			return MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	static String toHex(byte[] bytes) {
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
			chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
		}
		return new String(chars);
	}
}
