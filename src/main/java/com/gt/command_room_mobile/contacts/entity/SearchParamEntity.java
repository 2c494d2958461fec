package com.gt.command_room_mobile.contacts.entity;

import java.io.Serializable;

/**
 * What a contacts search of the command room carries: the key typed into the search box.
 */
public class SearchParamEntity implements Serializable {
    private String searchKey;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
