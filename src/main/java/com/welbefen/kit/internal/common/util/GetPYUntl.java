package com.welbefen.kit.internal.common.util;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese names, for index bars and name ordering. Chinese characters of
 * GB2312 level 1 (the common ones, stored there in pinyin order) map to the initial of their
 * pinyin; Latin letters map to themselves in upper case; other characters are kept as they are.
 */
public class GetPYUntl {

	private static final Charset GB2312 = Charset.forName("GB2312");

	/** GB2312 codes where each initial's run starts; the last entry ends level 1. */
	private static final int[] BOUNDARIES = { 0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
			0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
			0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA };

	private static final char[] INITIALS = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
			'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z' };

	/**
	 * The initials of every character of text, for example "张三" gives "ZS" and "Tom" gives
	 * "TOM". An empty string for null.
	 */
	public static String getFirstWord(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			sb.append(initialOf(text.charAt(i)));
		}
		return sb.toString();
	}

	/**
	 * The index letter of a name: "A" to "Z" from its first character, "#" for anything else.
	 */
	public static String getFirstLetter(String text) {
		if (text == null || text.trim().length() == 0) {
			return "#";
		}
		char c = initialOf(text.trim().charAt(0));
		if (c >= 'A' && c <= 'Z') {
			return String.valueOf(c);
		}
		return "#";
	}

	/**
	 * Orders names by their initials, case-insensitively, with runs of digits compared by their
	 * value, so "file2" comes before "file10". Ties are broken by the names themselves; null
	 * comes first.
	 */
	public static int compareDistinguishNumbers(String left, String right) {
		if (left == null || right == null) {
			return left == null ? (right == null ? 0 : -1) : 1;
		}
		String a = getFirstWord(left);
		String b = getFirstWord(right);
		int i = 0;
		int j = 0;
		while (i < a.length() && j < b.length()) {
			char ca = a.charAt(i);
			char cb = b.charAt(j);
			if (Character.isDigit(ca) && Character.isDigit(cb)) {
				int endA = digitsEnd(a, i);
				int endB = digitsEnd(b, j);
				int result = compareNumbers(a.substring(i, endA), b.substring(j, endB));
				if (result != 0) {
					return result;
				}
				i = endA;
				j = endB;
			} else {
				if (ca != cb) {
					return ca < cb ? -1 : 1;
				}
				i++;
				j++;
			}
		}
		if (i < a.length() || j < b.length()) {
			return i < a.length() ? 1 : -1;
		}
		return left.compareTo(right);
	}

	private static int digitsEnd(String s, int start) {
		int end = start;
		while (end < s.length() && Character.isDigit(s.charAt(end))) {
			end++;
		}
		return end;
	}

	private static int compareNumbers(String a, String b) {
		String x = stripZeros(a);
		String y = stripZeros(b);
		if (x.length() != y.length()) {
			return x.length() < y.length() ? -1 : 1;
		}
		int result = x.compareTo(y);
		if (result != 0) {
			return result < 0 ? -1 : 1;
		}
		return Integer.compare(a.length(), b.length());
	}

	private static String stripZeros(String digits) {
		int i = 0;
		while (i < digits.length() - 1 && digits.charAt(i) == '0') {
			i++;
		}
		return digits.substring(i);
	}

	private static char initialOf(char c) {
		if (c < 0x80) {
			return Character.toUpperCase(c);
		}
		byte[] bytes = String.valueOf(c).getBytes(GB2312);
		if (bytes.length < 2) {
			return c;
		}
		int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
		if (code < BOUNDARIES[0] || code >= BOUNDARIES[BOUNDARIES.length - 1]) {
			return c;
		}
		for (int i = INITIALS.length - 1; i >= 0; i--) {
			if (code >= BOUNDARIES[i]) {
				return INITIALS[i];
			}
		}
		return c;
	}
}
