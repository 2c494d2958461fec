/*
 * Carries the parameters of a document share as a serializable bean: device type, share type,
 * source, file name, file size, source name, download address, a description, a web page address,
 * a source icon and a share-button flag. Every value except the flag is a string, stored and
 * returned unchanged with no parsing or validation.
 */
package com.gt.base.been.share;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping fields changes it and makes previously serialized instances fail to deserialize.
 */
public class ShareDocumentEntity implements Serializable {
    private String deviceType ;
    private String type ;
    private String source ;
    /**
     * Primitive, so it defaults to false when never set; its accessors are isShareBtn and
     * setShareBtn, so bean introspection names the property shareBtn, not isShareBtn.
     */
    private boolean isShareBtn ;
    /**
     * The size is kept as text; any numeric conversion happens in the code that reads it.
     */
    private String _w_third_file_size ;
    private String _w_third_file_source ;
    private String _w_third_file_source_name;

    private String _w_third_file_name;
    private String _w_third_download_url ;
    private String des ;
    private String webpageUrl ;
    private String source_icon;

    public String getWebpageUrl(){
        return webpageUrl ;
    }

    public void setWebpageUrl(String webpageUrl){
        this.webpageUrl = webpageUrl ;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Accessors keep the underscore-prefixed field names verbatim, so the bean property names
     * match the field names exactly.
     */
    public String get_w_third_download_url() {
        return _w_third_download_url;
    }

    public void set_w_third_download_url(String _w_third_download_url) {
        this._w_third_download_url = _w_third_download_url;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String get_w_third_file_source_name() {
        return _w_third_file_source_name;
    }

    public void set_w_third_file_source_name(String _w_third_file_source_name) {
        this._w_third_file_source_name = _w_third_file_source_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShareBtn() {
        return isShareBtn;
    }

    public void setShareBtn(boolean shareBtn) {
        isShareBtn = shareBtn;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String get_w_third_file_size() {
        return _w_third_file_size;
    }

    public void set_w_third_file_size(String _w_third_file_size) {
        this._w_third_file_size = _w_third_file_size;
    }

    public String get_w_third_file_source() {
        return _w_third_file_source;
    }

    public void set_w_third_file_source(String _w_third_file_source) {
        this._w_third_file_source = _w_third_file_source;
    }

    public String get_w_third_file_name() {
        return _w_third_file_name;
    }

    public void set_w_third_file_name(String _w_third_file_name) {
        this._w_third_file_name = _w_third_file_name;
    }

    public String getSource_icon() {
        return source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }
}
