package com.gt.cards.entites;

import java.io.Serializable;

/**
 * A button of a box card (top or bottom): its text and icon, and the action it runs with its parameters (a JSON text).
 */
public class ButtonsEntity implements Serializable {
    private String text;
    private String icon;
    private String action;
    private String params;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
