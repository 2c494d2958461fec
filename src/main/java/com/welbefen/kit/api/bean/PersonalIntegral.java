package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * A user's integral (points) as the server sends it in a list.
 */
public class PersonalIntegral implements Serializable {

    private static final long serialVersionUID = 1L;

    private int userId;
    private int integral;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
