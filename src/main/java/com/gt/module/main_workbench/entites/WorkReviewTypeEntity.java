package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * A work-list filter: its label, the type id sent to the server, and whether it is chosen.
 */
public class WorkReviewTypeEntity implements Serializable {
    public String type;
    public String id;
    public boolean checked;

    public WorkReviewTypeEntity(String type, String id, boolean checked) {
        this.type = type;
        this.id = id;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }
}
