/*
 * Holds one notice record: whether to show it, a top image, a notice JSON string, two show
 * counters, an ad id, a time and two extra string parameters. It can also carry a list of further
 * records of the same type. The accessors only read and write fields; nothing validates values or
 * keeps the counters consistent with each other.
 */
package com.gt.module.notice.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing LiveEvent lets instances be posted as LiveEventBus events.
 */
public class NoticeStatus implements Serializable, LiveEvent {

    private boolean showNotice;
    private String topImg;
    private String noticeJson;
    private int hasShowCount;
    private int totalShow;
    private String adId;
    private String time;
    private String expandParam1;
    private String expandParam2;
    /**
     * Public and also exposed through accessors, so callers can replace it directly. Java
     * serialization writes nested records with the parent, and it fails unless the list
     * implementation is Serializable.
     */
    public List<NoticeStatus> listEntity;

    public List<NoticeStatus> getListEntity() {
        return listEntity;
    }

    public void setListEntity(List<NoticeStatus> listEntity) {
        this.listEntity = listEntity;
    }

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getHasShowCount() {
        return hasShowCount;
    }

    public void setHasShowCount(int hasShowCount) {
        this.hasShowCount = hasShowCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTotalShow() {
        return totalShow;
    }

    public void setTotalShow(int totalShow) {
        this.totalShow = totalShow;
    }

    public String getNoticeJson() {
        return noticeJson;
    }

    public void setNoticeJson(String noticeJson) {
        this.noticeJson = noticeJson;
    }

    /**
     * Leaves every field at its default: false, 0 or null.
     */
    public NoticeStatus() {
    }

    /**
     * Fields not passed stay at their defaults; for example, noticeJson and listEntity remain
     * null.
     */
    public NoticeStatus(boolean showNotice, String topImg) {
        this.showNotice = showNotice;
        this.topImg = topImg;
    }

    public NoticeStatus(boolean showNotice, String topImg, String noticeJson) {
        this.showNotice = showNotice;
        this.topImg = topImg;
        this.noticeJson = noticeJson;
    }

    public String getExpandParam1() {
        return expandParam1;
    }

    public void setExpandParam1(String expandParam1) {
        this.expandParam1 = expandParam1;
    }

    public String getExpandParam2() {
        return expandParam2;
    }

    public void setExpandParam2(String expandParam2) {
        this.expandParam2 = expandParam2;
    }
}
