/*
 * Pairs an order type with a title, both set by the only constructor and left publicly writable.
 */
package com.gt.module.search.entites;

/**
 * 相关应用筛选
 */
public  class RelateEntity {
    public int orderType;
    public String titleName;

    public RelateEntity(int orderType, String titleName) {
        this.orderType = orderType;
        this.titleName = titleName;
    }
}
