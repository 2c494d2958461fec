package com.gt.module_video.entites;

import java.util.List;

/** A page of the video news list: the videos (data) and how many there are in all (total). */
public class ListVideoEntity {
    private List<DataBean> data;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** One video news item: its title, department, counts, whether the user liked it, and the video. */
    public static class DataBean {
        private int id;
        private String title;
        private boolean topFlag;
        private int plays;
        private int thumbs;
        private boolean thumbsUp;
        private int views;
        private String coverLayout;
        private List<String> coverImages;
        private boolean favorite;
        private String gtidName;
        private String labels;
        private String linkUrl;
        private String publishDate;
        private String resume;
        private String url;
        private VideoInfoBean videoInfo;
        private List<VideoInfoBean> videoList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isTopFlag() {
            return topFlag;
        }

        public void setTopFlag(boolean topFlag) {
            this.topFlag = topFlag;
        }

        public int getPlays() {
            return plays;
        }

        public void setPlays(int plays) {
            this.plays = plays;
        }

        public int getThumbs() {
            return thumbs;
        }

        public void setThumbs(int thumbs) {
            this.thumbs = thumbs;
        }

        public boolean isThumbsUp() {
            return thumbsUp;
        }

        public void setThumbsUp(boolean thumbsUp) {
            this.thumbsUp = thumbsUp;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public String getCoverLayout() {
            return coverLayout;
        }

        public void setCoverLayout(String coverLayout) {
            this.coverLayout = coverLayout;
        }

        public List<String> getCoverImages() {
            return coverImages;
        }

        public void setCoverImages(List<String> coverImages) {
            this.coverImages = coverImages;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public String getGtidName() {
            return gtidName;
        }

        public void setGtidName(String gtidName) {
            this.gtidName = gtidName;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getResume() {
            return resume;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfoBean videoInfo) {
            this.videoInfo = videoInfo;
        }

        public List<VideoInfoBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoInfoBean> videoList) {
            this.videoList = videoList;
        }

        /** The video itself: its id, address, cover, size in bytes and length. */
        public static class VideoInfoBean {
            private String vid;
            private String origUrl;
            private String snapshotUrl;
            private String videoSize;
            private String duration;

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public String getOrigUrl() {
                return origUrl;
            }

            public void setOrigUrl(String origUrl) {
                this.origUrl = origUrl;
            }

            public String getSnapshotUrl() {
                return snapshotUrl;
            }

            public void setSnapshotUrl(String snapshotUrl) {
                this.snapshotUrl = snapshotUrl;
            }

            public String getVideoSize() {
                return videoSize;
            }

            public void setVideoSize(String videoSize) {
                this.videoSize = videoSize;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
