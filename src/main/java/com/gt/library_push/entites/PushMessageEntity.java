/*
 * Public-field holder with no methods: six String fields and one Integer, all null until assigned.
 */
package com.gt.library_push.entites;

public class PushMessageEntity {

    public String method;
    public String affairId;
    public String openFrom;
    public Integer channelId;
    public String type;
    public String appUrl;
    public String contentAnchor;

}
