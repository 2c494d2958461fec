package com.gt.command_room_mobile.contacts.type;

/**
 * @Description: 联系人查询类型
 */
public enum SearchType {
    /**
     * Declaration order fixes ordinal() and the order of values(), so reorder with care.
     */
    SEARCH_ALL,//全部
    SEARCH_INSIDE,//内部
    SEARCH_OUT,//外部
    SearchType//选人查询
}
