/*
 * Plain holder for one dictionary record: id, type, value and an int field.
 */
package com.gt.command_room_mobile.entites;

public class DictionaryEntity {
    public int id;
    public int data_message;
    public String data_type;
    public String data_value;
}
