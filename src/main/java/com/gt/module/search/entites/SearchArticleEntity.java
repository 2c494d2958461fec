package com.gt.module.search.entites;

import com.gt.module.search.entites.item.SearchArticleItemEntity;

import java.util.List;

/**
 * The articles found by the search: one page of them, the page count and the article categories to filter by.
 */
public class SearchArticleEntity {

    public List<SearchArticleItemEntity> data;
    public List<NodeDataEntity> nodeData;
    public int totalPage;

    public List<SearchArticleItemEntity> getData() {
        return data;
    }

    public List<NodeDataEntity> getNodeData() {
        return nodeData;
    }

    public int getTotalPage() {
        return totalPage;
    }

}
