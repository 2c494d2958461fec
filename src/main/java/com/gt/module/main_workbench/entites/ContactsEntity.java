package com.gt.module.main_workbench.entites;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A person in the schedule's people list.
 */
public class ContactsEntity extends BaseObservable implements Serializable {
    private String name;
    private boolean checked;

    public ContactsEntity() {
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
