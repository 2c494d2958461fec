/*
 * Wraps one list of SearchOrganizeEntity results; the list is null until setList is called.
 */
package com.gt.module.search.entites;

import java.util.List;

public class OrganizeData {
    //搜索内容列表
    private List<SearchOrganizeEntity> list;

    public List<SearchOrganizeEntity> getList() {
        return list;
    }

    public void setList(List<SearchOrganizeEntity> list) {
        this.list = list;
    }
}
