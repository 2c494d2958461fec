package com.gt.module.communicationsignal.entites;

import java.util.List;

/**
 * One page of the article list as sent by the server. data holds the articles on this page.
 */
public class CommunicationSignalListEntity {
    /**
     * rwos : 10
     * count : 1
     * pageNo : 1
     * data : [
     *         {
     *             "id": 1,
     *             "coverLayout": "1",//类型
     *             "title": "标题",//文章标题
     *             "url": //文章地址
     *             "linkUrl": //链接地址
     *             "resume": "描述",//文章摘要
     *             "coverImages": [
     *                 "url1",//封面图片地址
     *             ],
     *             "gtidName": //GTID名称
     *             "publishDate": "2020/12/20",//发布时间
     *             "views": "记录浏览次数",//文章浏览次数
     *             "labels": "记录F组合"//文章F组合 数组
     *             "creatorId": "作者id"
     *             "attrImage": "角标"
     *             "topFlag": "是否置顶"
     *         }
     *     ]
     */

    public int rwos;
    public int count;
    public int pageNo;
    public List<CommunicationSignalListItemEntity> data;

}
