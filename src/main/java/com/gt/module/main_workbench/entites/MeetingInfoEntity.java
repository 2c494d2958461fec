package com.gt.module.main_workbench.entites;

/**
 * 会议详情
 */
public class MeetingInfoEntity {
}
