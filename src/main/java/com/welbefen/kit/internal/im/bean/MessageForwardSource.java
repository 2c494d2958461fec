package com.welbefen.kit.internal.im.bean;

import java.io.Serializable;

/**
 * Where a shared card comes from, kept as JSON in ShareLink.url of gt_emp, gt_file_preview and
 * applet messages: the source's name and icon, who published it, the page to open and, for files,
 * the size in bytes as text.
 */
public class MessageForwardSource implements Serializable {

    private static final long serialVersionUID = -2281517795402366372L;

    private String source;
    private String source_icon;
    private String publisher;
    private String url;
    private String size;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_icon() {
        return source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
