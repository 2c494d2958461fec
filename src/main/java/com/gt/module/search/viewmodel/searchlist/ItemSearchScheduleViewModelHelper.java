/*
 * Declares an empty public class with no fields or methods.
 */
package com.gt.module.search.viewmodel.searchlist;

public class ItemSearchScheduleViewModelHelper {
}
