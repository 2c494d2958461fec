/*
 * Holds the fields parsed from the asset JSON, namely appengine, version and the file list. It
 * also holds MIME type constants and public fields for a mime type and a WebResourceResponse.
 */
package com.gt.base.webview;

import android.webkit.WebResourceResponse;

import java.util.List;

public class WebWrapEntity {
    /**
     * MIME type strings; MIMETYPE_IMAGE uses a wildcard subtype rather than one image format.
     */
    public static final String MIMETYPE_CSS = "text/css";
    public static final String MIMETYPE_HTML = "text/html";
    public static final String MIMETYPE_JAVASCRIPT = "application/javascript";
    public static final String MIMETYPE_IMAGE = "image/*";
    public static final String MIMETYPE_STREAM = "application/octet-stream";

    public WebResourceResponse webResourceResponse;

    public String mimeType;

    public String appengine;

    public String version;

    /**
     * GTJsDataJson.setStates hands this list to its stringList; it stays null when the JSON has no
     * fileList key.
     */
    public List<String> fileList;

    public String getAppengine() {
        return appengine;
    }

    public void setAppengine(String appengine) {
        this.appengine = appengine;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }
}
