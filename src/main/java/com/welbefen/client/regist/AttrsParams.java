package com.welbefen.client.regist;

import java.io.Serializable;

/**
 * One extra attribute a new user fills in on registration, as /api/v1/registers/attrs lists it: the
 * column it is stored under, the name shown as the field's hint and its display order. Passed from
 * screen to screen in a serializable list.
 */
public class AttrsParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String column;
    private String name;
    private String display_order;

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplay_order(String display_order) {
        this.display_order = display_order;
    }
}
