package com.gt.library.widget.view.popupview;

import java.io.Serializable;

/**
 * One row of BottomMenuPopupView: an id the caller maps back to its data, the label shown, and
 * whether it is the picked row.
 */
public class BottomMenuEntity implements Serializable {
    private int id;
    private String name;
    private boolean checked;

    public BottomMenuEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
