package com.gt.module.notice.entites;

/**
 * A pop-up notice or ad from the gateway (API_CODE_GET_MOBILE_POPOU_BY_NOW): what it shows (a picture,
 * a video or a web page), what a tap opens and how often it shows.
 */
public class NoticeEntity {
    /** The app a tap opens (action "openApp"). */
    public String appInfo;
    public MsgInfo msgInfo;

    /** The top message notice's title and text. */
    public static class MsgInfo {
        public String title;
        public String content;
    }
    /** The web page shown (adType 3): {"webUrl": ...}. */
    public String webInfo;
    /** Its id. */
    private String adId;
    /** Where it pops up ("MOBAIL" on the main screen, "MOBAIL_GUIDE" the guide). */
    private String popouType;
    private String title;
    /** The picture the main screen shows. */
    private String topImg;
    /** The page a tap opens. */
    private String url;
    /** "openApp" opens the app in appInfo, anything else the url. */
    private String action;
    /** 0 video, 1 picture, 2 holiday picture, 3 web page. */
    private String adType;
    /** The picture shown. */
    private String adImg;
    /** The picture kept on the device. */
    private String adLocalFile;
    private String videoUrl;
    private String videoCoverUrl;
    /** The guide's pictures, {"list": [...]}. */
    private String expandParam1;
    /** How many seconds the guide shows. */
    private String expandParam2;
    /** "0" once a day, "1"/"-1" once, else up to displayFrequencyCount a day. */
    private String displayFrequency;
    private String displayFrequencyCount;
    /** When it shows (yyyy-MM-dd HH:mm). */
    private String startTime;
    private String endTime;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getPopouType() {
        return popouType;
    }

    public void setPopouType(String popouType) {
        this.popouType = popouType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getAdLocalFile() {
        return adLocalFile;
    }

    public void setAdLocalFile(String adLocalFile) {
        this.adLocalFile = adLocalFile;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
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

    public String getDisplayFrequency() {
        return displayFrequency;
    }

    public void setDisplayFrequency(String displayFrequency) {
        this.displayFrequency = displayFrequency;
    }

    public String getDisplayFrequencyCount() {
        return displayFrequencyCount;
    }

    public void setDisplayFrequencyCount(String displayFrequencyCount) {
        this.displayFrequencyCount = displayFrequencyCount;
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
}
