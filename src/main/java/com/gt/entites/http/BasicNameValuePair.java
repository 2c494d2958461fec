package com.gt.entites.http;

import java.util.List;

/**
 * A request parameter: a name with one value, or with a list of values.
 */
public class BasicNameValuePair implements NameValuePair {
    private final String name;
    private final String value;
    private final List<String> listData;

    public BasicNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
        this.listData = null;
    }

    public BasicNameValuePair(String name, List<String> listData) {
        this.name = name;
        this.value = null;
        this.listData = listData;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<String> getListData() {
        return listData;
    }

    @Override
    public String toString() {
        return name + "=" + (value != null ? value : listData);
    }
}
