package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * The company of a contact or position. Two are equal when id, short name and ext1 are.
 */
public class CompanyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String short_name;
    private String ext1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompanyInfo that = (CompanyInfo) o;
        return id == that.id && Objects.equals(short_name, that.short_name) && Objects.equals(ext1, that.ext1);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, short_name, ext1);
    }
}
