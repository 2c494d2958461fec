/*
 * Serializable holder pairing a phone number with a first-login flag; both fields start unset
 * (null and false) and only their plain getters and setters read or change them.
 */
package com.welbefen.client.login.bean;

import java.io.Serializable;

public class AuthCodeInfo implements Serializable {
    private boolean first_login_in_sys;

    private String  phone;

    public boolean isFirst_login_in_sys() {
        return first_login_in_sys;
    }

    public void setFirst_login_in_sys(boolean first_login_in_sys) {
        this.first_login_in_sys = first_login_in_sys;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
