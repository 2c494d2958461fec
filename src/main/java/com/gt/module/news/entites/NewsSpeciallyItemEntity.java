/*
 * Plain holder for one message in a channel list: id, title, content, sender, time, link, and read
 * and detail flags, plus a nested bean of mostly string media fields. NewsSpeciallyListViewModel
 * wraps each entry in an item view model.
 */
package com.gt.module.news.entites;

public class NewsSpeciallyItemEntity {

    public int id;
    public String title;
    public String content;
    public long modifiedTime;
    public String senderName;
    public String appUrl;
    public ParamsBean params;
    public boolean hasRead;
    public boolean hasDetail;

    /**
     * Nested parameter bean; id is a nullable Integer while every other field is a String.
     */
    public static class ParamsBean {
        public String duration;
        public String gtidName;
        public String height;
        public Integer id;
        public String linkType;
        public String origUrl;
        public String publishDate;
        public String referenceId;
        public String snapshotUrl;
        public String test;
        public String title;
        public String vid;
        public String videoSize;
        public String width;
    }
}
