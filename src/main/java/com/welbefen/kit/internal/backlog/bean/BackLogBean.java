package com.welbefen.kit.internal.backlog.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the backlog: its tasks and the categories they may fall in.
 */
public class BackLogBean implements Serializable {

    private List<BackLogTask> tasks = new ArrayList<>();
    private List<BackLogCategory> categories = new ArrayList<>();

    public List<BackLogTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<BackLogTask> tasks) {
        this.tasks = tasks == null ? new ArrayList<BackLogTask>() : tasks;
    }

    public List<BackLogCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<BackLogCategory> categories) {
        this.categories = categories == null ? new ArrayList<BackLogCategory>() : categories;
    }
}
