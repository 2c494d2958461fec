package com.welbefen.kit.internal.common.bean.circle;

import android.content.Context;
import com.welbefen.kit.internal.common.bean.AbstractPO;

/**
 * An activity (event) attached to a message: title, where and when (ISO 8601 times), until when
 * to answer, what it is about, the answers so far and the url to update it.
 */
public class ActivityAttachmentPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private String title;
    private String api_url;
    private String start;
    private String end;
    private String confirm_end_time;
    private String location;
    private String description;
    private ActivityResponsePO responses;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setConfirm_end_time(String confirm_end_time) {
        this.confirm_end_time = confirm_end_time;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ActivityResponsePO getResponses() {
        return responses;
    }

    public void setResponses(ActivityResponsePO responses) {
        this.responses = responses;
    }

    // The Context parameters are kept for the callers; the values need no resources.
    public String getStart(Context context) {
        return start;
    }

    public String getEnd(Context context) {
        return end;
    }

    public String getConfirm_end_time(Context context) {
        return confirm_end_time;
    }

    /**
     * The place, or "" when none was given.
     */
    public String getLocation(Context context) {
        return location == null ? "" : location;
    }

    /**
     * The description, or "" when none was given.
     */
    public String getDescription(Context context) {
        return description == null ? "" : description;
    }
}
