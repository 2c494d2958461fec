/*
 * Treats lists as equal when they are the same reference, when one is null and the other is empty,
 * or when they have equal sizes and list1 contains every element of list2.
 */
package com.gt.base.utils;

import java.util.List;

public class ArrayListUitls {
	public static <E> boolean isListEqual(List<E> list1, List<E> list2) {
		if (list1 == list2) {
			return true;
		}
		if ((list1 == null && list2 != null && list2.size() == 0) ||
				(list2 == null && list1 != null && list1.size() == 0)) {
			return true;
		}
		if (list1 == null || list2 == null) {
			return false;
		}
		if (list1.size() != list2.size()) {
			return false;
		}
		// Order is not compared, so [a,b] and [b,a] count as equal.
		if ( !list1.containsAll(list2)) {
			return false;
		}
		return true;
	}
}
