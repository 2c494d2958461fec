package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * A phone-book contact handed to a caller that asked to pick local contacts.
 */
public class AddressContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
