/*
 * Realm model for one ad record, stored in the class that CustomMigration creates as "AdEntity".
 * Its fields and types must stay in step with that migration, because Realm compares the schema
 * built from this class with the one in the file when it opens. Accessors only read and write
 * fields, and toString lists every field for logging. AdRecordHelper saves, finds and deletes rows
 * by adId, and filters expired ads by endDate.
 */
package com.gt.realmlib.ad.entites;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class AdEntity extends RealmObject {
    /**
     * Primary key: saving another object with the same adId through copyToRealmOrUpdate overwrites
     * this row instead of adding one.
     */
    @PrimaryKey
    private String adId;//广告id
    /**
     * Kept as text next to the Date pair below; only endDate is used in queries by AdRecordHelper.
     */
    private String startTime;//广告开始时间
    private String endTime;//广告结束时间
    private String adName;//广告标题
    private String channel;//渠道值
    private String action;//跳转行为
    private String url;//广告点击跳转地址
    private String adType;//广告类型
    private String adDuration;//广告显示时长
    private String displayFrequency;//显示频次
    private String adImg;//广告图片链接
    /**
     * Stored as int, so a newly built object starts at 0 until set.
     */
    private int hasShowCount;//广告已显示次数
    /**
     * Text that marks which period hasShowCount counts for; the code here does not parse it.
     */
    private String showCountTime;//显示次数计数时间
    private String adLocalFile;//本地文件路径
    /**
     * Date forms of the start and end times; endDate is compared with lessThanOrEqualTo by
     * AdRecordHelper.getAds and deleteAd(Date).
     */
    private Date startDate;//广告开始时间
    private Date endDate;//广告结束时间
    /**
     * Added in the version 1 to 2 migration together with ext1 to ext5, so rows that existed
     * before that step get the default 0.
     */
    private int totalShow;//广告已显示总次数

    /**
     * ext1 to ext5 are spare text columns; no code in this document gives them a meaning.
     */
    private String ext1;//扩展字段
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;


    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * The Date kept in the field is returned as is, so changing it changes this object's value.
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Setting this changes whether getAds and deleteAd(Date) pick the ad once it has been saved.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getAdLocalFile() {
        return adLocalFile;
    }

    public void setAdLocalFile(String adLocalFile) {
        this.adLocalFile = adLocalFile;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdDuration() {
        return adDuration;
    }

    public void setAdDuration(String adDuration) {
        this.adDuration = adDuration;
    }

    public String getDisplayFrequency() {
        return displayFrequency;
    }

    public void setDisplayFrequency(String displayFrequency) {
        this.displayFrequency = displayFrequency;
    }

    public int getHasShowCount() {
        return hasShowCount;
    }

    public void setHasShowCount(int hasShowCount) {
        this.hasShowCount = hasShowCount;
    }

    public String getShowCountTime() {
        return showCountTime;
    }

    public void setShowCountTime(String showCountTime) {
        this.showCountTime = showCountTime;
    }

    public int getTotalShow() {
        return totalShow;
    }

    public void setTotalShow(int totalShow) {
        this.totalShow = totalShow;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    /**
     * String fields are quoted and null ones print as null; ints and dates are written bare.
     */
    @Override
    public String toString() {
        return "AdEntity{" +
                "adId='" + adId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", adName='" + adName + '\'' +
                ", channel='" + channel + '\'' +
                ", action='" + action + '\'' +
                ", url='" + url + '\'' +
                ", adType='" + adType + '\'' +
                ", adDuration='" + adDuration + '\'' +
                ", displayFrequency='" + displayFrequency + '\'' +
                ", adImg='" + adImg + '\'' +
                ", hasShowCount=" + hasShowCount +
                ", showCountTime='" + showCountTime + '\'' +
                ", adLocalFile='" + adLocalFile + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", totalShow=" + totalShow +
                ", ext1='" + ext1 + '\'' +
                ", ext2='" + ext2 + '\'' +
                ", ext3='" + ext3 + '\'' +
                ", ext4='" + ext4 + '\'' +
                ", ext5='" + ext5 + '\'' +
                '}';
    }
}
