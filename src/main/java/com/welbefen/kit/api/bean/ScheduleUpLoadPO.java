package com.welbefen.kit.api.bean;

import com.gt.entites.http.NameValuePair;

import java.io.Serializable;
import java.util.List;

/**
 * The request parameters of a schedule upload (e.g. the longitude and latitude of a location).
 */
public class ScheduleUpLoadPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
