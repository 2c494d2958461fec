package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;
import java.util.Objects;

/**
 * The store part of an app's detail page (read with Gson): its short introduction.
 */
public class AppDetailStoreInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String brief;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(brief, ((AppDetailStoreInfo) o).brief);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(brief);
    }

    @Override
    public String toString() {
        return "AppDetailStoreInfo{brief='" + brief + "'}";
    }
}
