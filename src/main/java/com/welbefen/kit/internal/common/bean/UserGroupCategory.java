package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A category of groups shown together, as the user-info parser reads it.
 */
public class UserGroupCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private int category_type;
    private int order_number;
    private int limit_size;
    private String type;
    private List<String> groups;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public void setOrder_number(int order_number) {
        this.order_number = order_number;
    }

    public void setLimit_size(int limit_size) {
        this.limit_size = limit_size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getGroups() {
        return groups;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }
}
