package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.internal.common.util.GetPYUntl;

import java.io.Serializable;

/**
 * A contact of the phone's address book: id, name, phone number and its type, and a home number
 * saved beside a mobile one. Contacts sort by the pinyin of their names, the key the address
 * book's letter index uses.
 */
public class LocalContact implements Serializable, Comparable<LocalContact> {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String phone;
    private int phoneType;
    private String homePhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    @Override
    public int compareTo(LocalContact other) {
        String mine = GetPYUntl.getFirstWord(name == null ? "" : name);
        String theirs = GetPYUntl.getFirstWord(other.name == null ? "" : other.name);
        return (mine == null ? "" : mine).compareToIgnoreCase(theirs == null ? "" : theirs);
    }
}
