package com.welbefen.kit.internal.common.bean;

/**
 * A file part of a multipart form upload: the file's name, its bytes, the form field it goes
 * in and its content type. A name set afterwards replaces the form field name.
 */
public class FormFile {

    private String filname;
    private byte[] data;
    private String formname;
    private String contentType;
    private String name;

    public FormFile(String filname, byte[] data, String formname, String contentType) {
        this.filname = filname;
        this.data = data;
        this.formname = formname;
        this.contentType = contentType;
    }

    public String getFilname() {
        return filname;
    }

    public byte[] getData() {
        return data;
    }

    public String getFormname() {
        return formname;
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
