package com.gt.base.been.share;

import java.io.Serializable;

/**
 * What a page offers to share: title, link, cover picture, summary, publisher (dept) and where it comes from (resource, e.g. "动态").
 */
public class ShareInfoEntity implements Serializable {
    private String title;
    private String url;
    private String coverImageUrl;
    private String resume;
    private String dept;
    private String resource;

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

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
