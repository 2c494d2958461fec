package com.gt.command_room_mobile.commonwords.type;

/**
 * Kinds of list rows: a fast-service item, a fast common-words item, or a header title.
 */
public enum CommonWordsType {
    FAST_SERVICE,
    FAST_COMMON_WORDS,
    HEADER_TIELE;
}
