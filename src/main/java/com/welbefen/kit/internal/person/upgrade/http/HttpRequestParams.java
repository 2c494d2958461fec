package com.welbefen.kit.internal.person.upgrade.http;

import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.internal.common.bean.UploadFile;

import java.util.List;
import java.util.TreeMap;

/**
 * One request for ICustomNetHttpParamProxy: method, path (Interface), headers, form parameters,
 * files and whether errors are shown. The setters keep the given map and lists without copying.
 */
public class HttpRequestParams {

    private HttpMethod requestType;

    private Interface wbinterface;

    /**
     * The interface's path as insertParam had formatted it when it was set here; the constant's own
     * formatFace is shared and replaced by the next insertParam on it.
     */
    private String formatFace;

    private TreeMap<String, String> headers;

    private List<NameValuePair> params;

    private List<UploadFile> files;

    private boolean silent;

    public HttpMethod getRequestType() {
        return requestType;
    }

    public void setRequestType(HttpMethod requestType) {
        this.requestType = requestType;
    }

    public Interface getWbinterface() {
        return wbinterface;
    }

    public void setWbinterface(Interface wbinterface) {
        this.wbinterface = wbinterface;
        this.formatFace = wbinterface == null ? null : wbinterface.getFormatFace();
    }

    public String getFormatFace() {
        return formatFace;
    }

    public TreeMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(TreeMap<String, String> headers) {
        this.headers = headers;
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    public List<UploadFile> getFiles() {
        return files;
    }

    public void setFiles(List<UploadFile> files) {
        this.files = files;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }
}
