package com.gt.library.net.entites;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One top-level menu category of the gateway's menu list (code "work", "news", "ai" ...), with its
 * sub-menus. Kept on disk as a whole, hence Serializable.
 */
public class CategoryEntity implements Serializable {
    private String id;
    private String code;
    private String name;
    private String url;
    public List<SubMemus> subMemus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** A sub-menu: what it opens (url, or a page built from config) and where it shows. */
    public static class SubMemus implements Serializable {
        public String id;
        public String code;
        public String name;
        public String url;
        public Config config;

        /** How the sub-menu's page is opened and for which app versions (five-digit codes) it shows. */
        public static class Config implements Serializable {
            public String appId;
            public String pluginAppId;
            /** Api code that answers the sub-menu's badge count, if it shows one. */
            public String badgeApi;
            public boolean isGateway;
            public boolean autoReload;
            public int maxVer;
            public int minVer;
            public Map<String, Object> params;
        }
    }
}
