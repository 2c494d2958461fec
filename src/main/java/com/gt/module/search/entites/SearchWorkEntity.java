/*
 * Holds a count and a list of SearchWorkItemEntity items; total is set separately and never
 * derived from the list's size.
 */
package com.gt.module.search.entites;

import com.gt.module.search.entites.item.SearchWorkItemEntity;

import java.util.List;

public class SearchWorkEntity {
    private int total;
    /**
     * Public, so callers can read or replace it without the accessors.
     */
    public List<SearchWorkItemEntity> affair;

    public List<SearchWorkItemEntity> getAffair() {
        return affair;
    }

    public void setAffair(List<SearchWorkItemEntity> affair) {
        this.affair = affair;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
