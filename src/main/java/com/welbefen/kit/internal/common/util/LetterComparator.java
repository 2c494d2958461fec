package com.welbefen.kit.internal.common.util;

import java.util.Comparator;

/**
 * Orders index letters alphabetically with "#" (and any other non-letter key, or null) last.
 */
public class LetterComparator implements Comparator<String> {

	private static final LetterComparator INSTANCE = new LetterComparator();

	public static Comparator<String> getComparator() {
		return INSTANCE;
	}

	@Override
	public int compare(String lhs, String rhs) {
		boolean lLetter = isLetter(lhs);
		boolean rLetter = isLetter(rhs);
		if (lLetter && rLetter) {
			return lhs.compareToIgnoreCase(rhs);
		}
		if (lLetter != rLetter) {
			return lLetter ? -1 : 1;
		}
		return 0;
	}

	private static boolean isLetter(String key) {
		if (key == null || key.length() == 0) {
			return false;
		}
		char c = Character.toUpperCase(key.charAt(0));
		return c >= 'A' && c <= 'Z';
	}
}
