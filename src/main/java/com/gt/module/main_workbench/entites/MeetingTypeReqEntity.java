/*
 * Request body carrying a single meeting type id, given at construction.
 */
package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 请求接口 meetingType bean
 */
public class MeetingTypeReqEntity implements Serializable {

    public String id;

    public MeetingTypeReqEntity(String id) {
        this.id = id;
    }
}
