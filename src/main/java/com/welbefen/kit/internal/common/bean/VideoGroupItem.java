package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * A video album (media bucket): id, name, video count, cover and newest date.
 */
public class VideoGroupItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private int ID;
    private String groupID;
    private String name;
    private int groupPictureCount;
    private String groupThumbnailPath;
    private int latestDateAdded;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGroupPictureCount() {
        return groupPictureCount;
    }

    public void setGroupPictureCount(int groupPictureCount) {
        this.groupPictureCount = groupPictureCount;
    }

    public String getGroupThumbnailPath() {
        return groupThumbnailPath;
    }

    public void setGroupThumbnailPath(String groupThumbnailPath) {
        this.groupThumbnailPath = groupThumbnailPath;
    }

    public int getLatestDateAdded() {
        return latestDateAdded;
    }

    public void setLatestDateAdded(int latestDateAdded) {
        this.latestDateAdded = latestDateAdded;
    }
}
