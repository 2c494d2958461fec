/*
 * Meeting list payload: a form id, a form template id and a list of WorkMeetingItemEntity rows.
 */
package com.gt.module.main_workbench.entites;

import java.io.Serializable;
import java.util.List;

/**
 * 工作台 - 会议 bean，（视联网除外）
 */
public class WorkMeetingEntity implements Serializable {

    public String formId;
    public String formTemplateId;
    public List<WorkMeetingItemEntity> datas;

}
