package com.welbefen.client.login.bean;

import java.io.Serializable;

/**
 * The answer to a request for a verification code (/api/v1/auth_code/send/...): status 200 when
 * the code was sent, desc the text shown to the user.
 */
public class SendCodeInfo implements Serializable {
    private int status;

    private String desc;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
