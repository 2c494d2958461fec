package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;

/**
 * A server command to upload the log: when, for what object, what to do and where to upload.
 */
public class UploadLogCommandsBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String timestamp;
    private String object_id;
    private String action_type;
    private String url;

    public String getTimestamp() {
        return timestamp;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getUrl() {
        return url;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
