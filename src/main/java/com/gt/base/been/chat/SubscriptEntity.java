package com.gt.base.been.chat;

import java.io.Serializable;

/**
 * A subscription message: title, text, picture and what it opens on a phone.
 */
public class SubscriptEntity implements Serializable {
    private String title;
    private String desc;
    private String image_url;
    private GtAppMessageEntity.Mobile mobile;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public GtAppMessageEntity.Mobile getMobile() {
        return mobile;
    }

    public void setMobile(GtAppMessageEntity.Mobile mobile) {
        this.mobile = mobile;
    }
}
