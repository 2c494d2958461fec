/*
 * Groups meeting items into two lists, list and endList, for one response.
 */
package com.gt.command_room_mobile.entites;

import java.util.List;

public class InterListEntity {
    public List<InterItemEntity> list;
    public List<InterItemEntity> endList;
}
