/*
 * Integer codes telling apart two search types, tag and address book.
 */
package com.gt.module.search.event;

public interface SearchTypeParam {
    int SEARCH_TAG=1;
    int SEARCH_ADDRESSBOOK=2;
}
