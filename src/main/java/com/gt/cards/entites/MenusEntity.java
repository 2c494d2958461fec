package com.gt.cards.entites;

import java.io.Serializable;

/**
 * A column of the dynamic tab (a tab), or with type 2 and a path "<tab id>@..." a company of that tab's second-level menu.
 */
public class MenusEntity implements Serializable {
    private String id;
    private String name;
    private String logo;
    private String url;
    private String path;
    private int type;
    private boolean selected;
    private Config config;
    private boolean secondMenusCompany;
    private boolean secondCompanyDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public boolean isSecondMenusCompany() {
        return secondMenusCompany;
    }

    public void setSecondMenusCompany(boolean secondMenusCompany) {
        this.secondMenusCompany = secondMenusCompany;
    }

    public boolean isSecondCompanyDefault() {
        return secondCompanyDefault;
    }

    public void setSecondCompanyDefault(boolean secondCompanyDefault) {
        this.secondCompanyDefault = secondCompanyDefault;
    }


    /**
     * The title the skin shows for the tab instead of its name.
     */
    public static class Config implements Serializable {
        private String attributeTitle;

        public String getAttributeTitle() {
            return attributeTitle;
        }

        public void setAttributeTitle(String attributeTitle) {
            this.attributeTitle = attributeTitle;
        }
    }
}
