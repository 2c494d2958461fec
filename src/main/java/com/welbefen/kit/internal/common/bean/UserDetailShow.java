package com.welbefen.kit.internal.common.bean;

/**
 * A field of the person detail screen (user_show): its column, label and value, and whether it
 * is hidden, dialable or editable by the user.
 */
public class UserDetailShow extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private String column;
    private String name;
    private String value;
    private boolean deleted;
    private boolean dial;
    private boolean revisable;

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isDial() {
        return dial;
    }

    public boolean isRevisable() {
        return revisable;
    }

    public void setDial(boolean dial) {
        this.dial = dial;
    }

    public void setRevisable(boolean revisable) {
        this.revisable = revisable;
    }
}
