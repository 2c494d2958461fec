package com.gt.command_room_mobile.commonwords.entity;

/**
 * Pairs a record id with its sort position, one entry of a reordering.
 */
public class SortEntity {
    public int id;
    public int sort;
}
