package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * An extra entry the app adds to the contact list; the unique key tells entries apart.
 */
public class CustomContactOption implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uniqueKey;

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}
