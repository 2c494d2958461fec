package com.welbefen.kit.health.bean;

import java.util.List;

/**
 * A person's step home page: daily step counts of the range (oldest first), avatar and cover image.
 */
public class HealthMainPageInfo implements java.io.Serializable {

    private List<Integer> steps;
    private String avatar_url;
    private String image_url;

    public List<Integer> getSteps() {
        return steps;
    }

    public void setSteps(List<Integer> steps) {
        this.steps = steps;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
