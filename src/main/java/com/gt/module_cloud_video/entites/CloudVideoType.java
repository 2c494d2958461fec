package com.gt.module_cloud_video.entites;

/**
 * CloudVideoType
 */
public interface CloudVideoType {
    /** 創建者邀請*/
    String Model_creator = "创建者邀请";
    /** 参会者邀请 */
    String Model_attendees = "参会者邀请";
    /** 访客用户入会*/
    String Model_visitors = "访客用户入会";
    /** 云视频会议*/
    int CLOUD_VIDEO_MEETINMG=5;
}
