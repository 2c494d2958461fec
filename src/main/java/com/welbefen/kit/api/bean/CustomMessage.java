package com.welbefen.kit.api.bean;

import java.io.Serializable;
import java.util.List;

public class CustomMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String url;
    private String subtitle;
    private String description;
    private String img;
    private String origin;
    private int conversationId;
    private boolean stay;
    private List<Tag> tags;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public boolean isStay() {
        return stay;
    }

    public void setStay(boolean stay) {
        this.stay = stay;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * A coloured label shown on the message card; written into the message JSON as
     * {"value": ..., "color": ...}.
     */
    public static class Tag implements Serializable {

        private static final long serialVersionUID = 1L;

        private String value;
        private String color;

        public Tag(String value, String color) {
            this.value = value;
            this.color = color;
        }

        public String getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }
    }
}
