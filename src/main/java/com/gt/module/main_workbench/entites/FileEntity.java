package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * An attachment of a schedule: its name and address.
 */
public class FileEntity implements Serializable {
    private String name;
    private String url;

    public FileEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
