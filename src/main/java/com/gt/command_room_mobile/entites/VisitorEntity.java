/*
 * Visitor record with the same fields as InterViewVisitor, but department defaults to an empty
 * string.
 */
package com.gt.command_room_mobile.entites;

public class VisitorEntity {
    public int id;
    public String name;
    public String company;
    public String department;
    public String post;
    public boolean isExternal;
    public boolean isImportant;

    /**
     * Only department is preset; name, company and post stay null until assigned.
     */
    public VisitorEntity(){
        this.department="";
    }
}
