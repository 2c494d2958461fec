package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * An emoji (sticker) as the server sends it (fastjson maps the JSON keys onto these properties),
 * or a local picture sent as an emoji (path, thumbnail and size only).
 */
public class Emoji implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;
    private String packUuid;
    private String sha1;
    private String path;
    private String thumbnail;
    private int width;
    private int height;
    private EmojiDescription description;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPackUuid() {
        return packUuid;
    }

    public void setPackUuid(String packUuid) {
        this.packUuid = packUuid;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public EmojiDescription getDescription() {
        return description;
    }

    public void setDescription(EmojiDescription description) {
        this.description = description;
    }
}
