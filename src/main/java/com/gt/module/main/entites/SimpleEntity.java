package com.gt.module.main.entites;

/** A row of SimpleListFragment's list: its type ("1" user, "2" image, "3" text), text and image. */
public class SimpleEntity {
    private String itemType;
    private String content;
    private String imageUrl;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
