package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * An emoji's description in Chinese and English.
 */
public class EmojiDescription implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cn;
    private String en;

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
