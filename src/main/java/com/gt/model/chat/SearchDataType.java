/*
 * Integer grade codes for selection screens; createChatGroupOrCreateToChat only acts on 1, 2, 4
 * and 5.
 */
package com.gt.model.chat;

public interface SearchDataType {
    int SEARCH_SELECT_PEOPLE = 1;
    int SEARCH_CHAT_SELECT = 2;
    int SEARCH_CHAT_SECRET = 3;
    int TRANSMIT = 4;
    int CLOUD_VIDEO_MEETINMG = 5;//云视频添加人员
    int TRANSMIT_MULTIPLE_CHOICE = 6;//转发多选
    int CHAT_CONVERSATION_ADD_PERSON = 7; //邀请群聊
    int CONTACTS_ORGANIZATION = 8;//选择组织架构
}
