package com.gt.entites.chat;

import java.util.List;

/**
 * Content shared into the app from outside: a file path, one or several uris, or text; type tells which (e.g. 7/9 one file, 10 one image, 12 several files); others 911 takes the old share way.
 */
public class ExternalEntity {
    private int type;
    private int others;
    private String content;
    private String externalPath;
    private android.net.Uri uri;
    private List<android.net.Uri> uriList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOthers() {
        return others;
    }

    public void setOthers(int others) {
        this.others = others;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExternalPath() {
        return externalPath;
    }

    public void setExternalPath(String externalPath) {
        this.externalPath = externalPath;
    }

    public android.net.Uri getUri() {
        return uri;
    }

    public void setUri(android.net.Uri uri) {
        this.uri = uri;
    }

    public List<android.net.Uri> getUriList() {
        return uriList;
    }

    public void setUriList(List<android.net.Uri> uriList) {
        this.uriList = uriList;
    }
}
