package com.gt.module.communicationsignal.entites;

import java.util.List;

/**
 * One category on the group page, with its display order and the GTID entries listed under it.
 * sequence is kept as text, not a number.
 */
public class CommunicationSignalGroupEntity {
    /**
     * categoryName : 你好群
     * categoryCode : 1
     * sequence : 1
     * "gtidList": [
     *             {
     *                 "id": 1,
     *                 "name": //gtid名字
     *                 "bio": //gtid简介
     *                 "avatar": //gtid头像
     *                 "mobileBackgroudImage": //手机版gtid背景
     *                 "pcBackgroudImage": //pc版gtid背景
     *                 "compositionCount": 11,//gtid的作品数量
     *                 "sequence": 1,//gtid排序
     *             }
     *         ]
     */

    public String categoryName;
    public String categoryCode;
    public String sequence;
    public List<CommunicationSignalGroupItemEntity> gtidList;


}
