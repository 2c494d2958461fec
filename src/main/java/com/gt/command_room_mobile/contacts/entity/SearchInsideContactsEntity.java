/*
 * Search result wrapper holding a count and the list of matched contact items.
 */
package com.gt.command_room_mobile.contacts.entity;

import java.util.List;

/**
 * @Title: 查询联系人entity
 */
public class SearchInsideContactsEntity {

    public int count;
    public List<SearchInsideItemContactsEntity> numbers;

}
