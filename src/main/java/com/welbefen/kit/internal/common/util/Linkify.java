package com.welbefen.kit.internal.common.util;

import android.text.Spannable;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Linkify for chat text. Web addresses end at the first character that can't be in a URL, so
 * Chinese text right after an address is not taken into the link (the platform pattern accepts
 * it). E-mail, phone and map links come from the platform Linkify. The mask uses the platform's
 * values: 1 web, 2 e-mail, 4 phone, 8 map, 15 all.
 */
public class Linkify {

	public static final int WEB_URLS = android.text.util.Linkify.WEB_URLS;

	private static final Pattern WEB_URL = Pattern.compile(
			"(?i)\\b(?:(?:https?|ftp)://|www\\.)[a-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");

	/**
	 * Replaces the link spans in text with fresh ones; true when any link was added.
	 */
	public static boolean addLinks(Spannable text, int mask) {
		boolean added = false;
		int others = mask & ~WEB_URLS;
		if (others != 0) {
			added = android.text.util.Linkify.addLinks(text, others);
		} else if ((mask & WEB_URLS) != 0) {
			for (URLSpan old : text.getSpans(0, text.length(), URLSpan.class)) {
				text.removeSpan(old);
			}
		}
		if ((mask & WEB_URLS) == 0) {
			return added;
		}
		Matcher matcher = WEB_URL.matcher(text);
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			while (end > start && ".,;:!?)'".indexOf(text.charAt(end - 1)) >= 0) {
				end--;
			}
			if (text.getSpans(start, end, URLSpan.class).length > 0) {
				continue;
			}
			String url = text.subSequence(start, end).toString();
			if (!url.matches("(?i)^[a-z]+://.*")) {
				url = "http://" + url;
			}
			text.setSpan(new URLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			added = true;
		}
		return added;
	}
}
