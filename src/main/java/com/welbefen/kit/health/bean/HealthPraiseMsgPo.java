package com.welbefen.kit.health.bean;

/**
 * A like push: who liked my steps and on which day.
 */
public class HealthPraiseMsgPo implements java.io.Serializable {

    private String like_username;
    private String like_avatar;
    private int like_userid;
    private String date;

    public String getLike_username() {
        return like_username;
    }

    public void setLike_username(String like_username) {
        this.like_username = like_username;
    }

    public String getLike_avatar() {
        return like_avatar;
    }

    public void setLike_avatar(String like_avatar) {
        this.like_avatar = like_avatar;
    }

    public int getLike_userid() {
        return like_userid;
    }

    public void setLike_userid(int like_userid) {
        this.like_userid = like_userid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
