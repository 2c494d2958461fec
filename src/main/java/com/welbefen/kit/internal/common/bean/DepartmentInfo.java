package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * The department of a position (PositionInfo). Two are equal when id and short name are.
 */
public class DepartmentInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private String short_name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DepartmentInfo that = (DepartmentInfo) o;
        return id == that.id && Objects.equals(short_name, that.short_name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, short_name);
    }
}
