package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;
import java.util.Objects;

/**
 * A screenshot of an app's detail page (read with Gson). Equal when the urls are.
 */
public class AppDetailScreenshot implements Serializable {

    private static final long serialVersionUID = 1L;

    private String original_url;

    public String getOriginal_url() {
        return original_url;
    }

    public void setOriginal_url(String original_url) {
        this.original_url = original_url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(original_url, ((AppDetailScreenshot) o).original_url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(original_url);
    }

    @Override
    public String toString() {
        return "AppDetailScreenshot{original_url='" + original_url + "'}";
    }
}
