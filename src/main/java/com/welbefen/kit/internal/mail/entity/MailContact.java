package com.welbefen.kit.internal.mail.entity;

/**
 * A recipient of a mail being written: an address book user (type "user", with user_id) or a
 * plain address.
 */
public class MailContact {
    private int id;
    private int user_id;
    private String name;
    private String email;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
