/*
 * Distinguishes the address-book list page from the conversation list page.
 */
package com.gt.utils.chat;

public enum PageSearchListType {
    PAGE_LIST_DEFAULT_ADDRESS_BOOK, PAGE_LIST_DEFAULT_CONVERSATION
}
