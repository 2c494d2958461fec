package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * One item of the schedule's bottom menu (edit, delete).
 */
public class MenuEntity implements Serializable {
    private int id;
    private String name;
    private boolean checked;

    public MenuEntity() {
    }

    public MenuEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
