package com.welbefen.kit.internal.common.util;

import com.welbefen.kit.internal.common.bean.contact.ContactPeople;

import java.util.Comparator;

/**
 * Orders people by the index letter of their name ("#" last), then by the pinyin initials of the
 * whole name.
 */
public class PinyinComparator implements Comparator<ContactPeople> {

	@Override
	public int compare(ContactPeople lhs, ContactPeople rhs) {
		int result = LetterComparator.getComparator().compare(GetPYUntl.getFirstLetter(lhs.getPerson_name()),
				GetPYUntl.getFirstLetter(rhs.getPerson_name()));
		if (result != 0) {
			return result;
		}
		return GetPYUntl.compareDistinguishNumbers(lhs.getPerson_name(), rhs.getPerson_name());
	}
}
