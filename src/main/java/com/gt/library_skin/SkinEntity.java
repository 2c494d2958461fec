package com.gt.library_skin;

import java.io.Serializable;

/**
 * A skin (theme) the server offers: its id, name, version, the zip to download (themeUrl) and
 * the period it is in force ("yyyy-MM-dd HH:mm:ss").
 */
public class SkinEntity implements Serializable {
    private String themeId;
    private String themeName;
    private String themeUrl;
    private String version;
    private String startTime;
    private String endTime;

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
