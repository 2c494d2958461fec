package com.welbefen.kit.internal.im.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

/**
 * What a forwarded card row (gt_forward_message, subscription cards in search and collections)
 * shows: the card's title, description and picture, the source it came from (name, avatar and a
 * background for the source strip), the sender's avatar and name, and the raw body text that a tap
 * hands to the click handler.
 */
public class ConversationMessageForwardBean extends BaseObservable {

    private String title;
    private String desc;
    private String imageUrl;
    private String bodyText;
    private String sourceName;
    private String sourceAvatarUrl;
    private Drawable sourceBgDrawable;
    private String personAvatarUrl;
    private String senderName;
    private boolean senderNameIsShow;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceAvatarUrl() {
        return sourceAvatarUrl;
    }

    public void setSourceAvatarUrl(String sourceAvatarUrl) {
        this.sourceAvatarUrl = sourceAvatarUrl;
    }

    public Drawable getSourceBgDrawable() {
        return sourceBgDrawable;
    }

    public void setSourceBgDrawable(Drawable sourceBgDrawable) {
        this.sourceBgDrawable = sourceBgDrawable;
    }

    public String getPersonAvatarUrl() {
        return personAvatarUrl;
    }

    public void setPersonAvatarUrl(String personAvatarUrl) {
        this.personAvatarUrl = personAvatarUrl;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /** Whether the row shows the sender's name (group chats). */
    public boolean isSenderNameIsShow() {
        return senderNameIsShow;
    }

    public void setSenderNameIsShow(boolean senderNameIsShow) {
        this.senderNameIsShow = senderNameIsShow;
    }
}
