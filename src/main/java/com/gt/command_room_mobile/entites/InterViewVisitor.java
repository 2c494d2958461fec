/*
 * Plain holder for one visitor of a meeting item: identity, organisation details and two flags.
 */
package com.gt.command_room_mobile.entites;

public class InterViewVisitor {
    public int id;
    public String name;
    public String company;
    public String department;
    public String post;
    public boolean isExternal;
    public boolean isImportant;
}
