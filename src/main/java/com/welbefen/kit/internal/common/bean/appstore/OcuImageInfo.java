package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;
import java.util.List;

/**
 * The banner pictures of an official account and the timestamp they were fetched at.
 */
public class OcuImageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String last_timestamps;
    private List<OcuImgItemInfo> data;

    public String getLast_timestamps() {
        return last_timestamps;
    }

    public void setLast_timestamps(String last_timestamps) {
        this.last_timestamps = last_timestamps;
    }

    public List<OcuImgItemInfo> getData() {
        return data;
    }

    public void setData(List<OcuImgItemInfo> data) {
        this.data = data;
    }
}
