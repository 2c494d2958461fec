package com.welbefen.kit.api;

import com.gt.entites.http.NameValuePair;

import java.util.List;
import java.util.TreeMap;

/**
 * One free-form HTTP request for MXAPI.invokeRequest: method, url, form params or a raw body string,
 * headers, files to upload (with their form ids) and the request's flags.
 */
public class MXHttpRequestInfo {

    private String method;
    private String requestUrl;
    private List<NameValuePair> params;
    private String paramsStr;
    private String contentType;
    private String boundary;
    private TreeMap<String, String> headers;
    private List<String> fileUrls;
    private List<String> formIds;
    private boolean ajax;
    private boolean ajaxNew;
    private boolean silent;
    private long readTimeout;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    public String getParamsStr() {
        return paramsStr;
    }

    public void setParamsStr(String paramsStr) {
        this.paramsStr = paramsStr;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getBoundary() {
        return boundary;
    }

    public void setBoundary(String boundary) {
        this.boundary = boundary;
    }

    public TreeMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(TreeMap<String, String> headers) {
        this.headers = headers;
    }

    public List<String> getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(List<String> fileUrls) {
        this.fileUrls = fileUrls;
    }

    public List<String> getFormIds() {
        return formIds;
    }

    public void setFormIds(List<String> formIds) {
        this.formIds = formIds;
    }

    public boolean isAjax() {
        return ajax;
    }

    public void setAjax(boolean ajax) {
        this.ajax = ajax;
    }

    public boolean isAjaxNew() {
        return ajaxNew;
    }

    public void setAjaxNew(boolean ajaxNew) {
        this.ajaxNew = ajaxNew;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }
}
