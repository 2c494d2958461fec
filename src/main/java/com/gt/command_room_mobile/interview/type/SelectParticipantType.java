package com.gt.command_room_mobile.interview.type;

/**
 * Row kinds for the participant selection list.
 */
public enum  SelectParticipantType {
    TITLE, //title
    ALREADY_SELECTED, //已选择
    COMMON_USED_CONTACTS, //常用联系人
    CONTACTS, //全部联系人
    MORE,//更多
}
