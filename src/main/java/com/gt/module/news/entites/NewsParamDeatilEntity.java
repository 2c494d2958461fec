/*
 * Plain data holder: an int channel id plus nine public string fields, none of them checked or
 * defaulted.
 */
package com.gt.module.news.entites;

public class NewsParamDeatilEntity {

    public int channelId;
    public String appUrl;
    public String affairId;
    public String contentAnchor;
    public String meetingId;
    public String method;
    public String moduleId;
    public String openFrom;
    public String rightId;
    public String type;
}
