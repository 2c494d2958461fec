package com.gt.module.news.entites;

public class NewsCategoryItemEntity {

    //频道ID
    public long channelId ;
    //频道图片
    public String channelImage;
    //频道名称
    public String channelName;
    //接收到的消息数量
    public int count;
    //推送时间
    public long modifiedTime;
    //推送摘要
    public String subtitle;



}
