package com.gt.module.search.entites.item;

import java.util.List;

/**
 * One article found by the search (API_CODE_SEARCH_16012099784374136); coverLayout A or B has one cover, C none.
 */
public class SearchArticleItemEntity {

    public int id;
    public String coverLayout;
    public String title;
    public String url;
    public String resume;
    public List<String> coverImages;
    public String gtidName;
    public String publishDate;
    public List<String> labels;
    public boolean topFlag;

    public int getId() {
        return id;
    }

    public String getCoverLayout() {
        return coverLayout;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getResume() {
        return resume;
    }

    public List<String> getCoverImages() {
        return coverImages;
    }

    public String getGtidName() {
        return gtidName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public List<String> getLabels() {
        return labels;
    }

    public boolean isTopFlag() {
        return topFlag;
    }

}
