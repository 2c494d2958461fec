/*
 * Request body that pairs the field to sort meetings by with an order type. Both values are set
 * through the constructor.
 */
package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 会议排序请求bean
 */
public class MeetingOrderByReqEntity implements Serializable {
    public String fieldName;
    public String orderType;

    public MeetingOrderByReqEntity(String fieldName, String orderType) {
        this.fieldName = fieldName;
        this.orderType = orderType;
    }
}
