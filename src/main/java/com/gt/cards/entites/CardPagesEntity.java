/*
 * Holds the state of a set of card pages as a LiveEvent: a map from string key to each page's box
 * menu, the selected id, a version string, two menu lists and tab data. The constructor gives
 * every field an empty or zero value. equals and hashCode both use all six fields through their
 * getters. Map values are CardPageMenuEntity objects, which do not override equals, so two maps
 * match only when they hold the same page instances under the same keys.
 */
package com.gt.cards.entites;

import com.gt.tablayoutlib.entity.TabsEntity;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CardPagesEntity implements LiveEvent {
    private Map<String, CardPageMenuEntity> mobileDataDtoMap; //微页面列表
    private int selectedId; //当前显示的id
    private String version; //版本号
    private List<MenusEntity> menus;
    /**
     * Public and also reachable through getter and setter; writing the field directly has the same
     * effect as setSendConpany.
     */
    public List<MenusEntity> sendConpany;
    private TabsEntity tabsEntity;

    public CardPagesEntity() {
        mobileDataDtoMap = new HashMap<>();
        selectedId = 0;
        version = "";
        this.menus = new ArrayList<>();
        tabsEntity = new TabsEntity();
        sendConpany = new ArrayList<>();
    }


    /**
     * Uses instanceof, so an instance of a subclass can compare equal. Objects.equals treats two
     * null fields as equal, so fields a setter set to null compare without throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardPagesEntity)) return false;
        CardPagesEntity that = (CardPagesEntity) o;
        return getSelectedId() == that.getSelectedId() && Objects.equals(getMobileDataDtoMap(), that.getMobileDataDtoMap()) && Objects.equals(getVersion(), that.getVersion()) && Objects.equals(getMenus(), that.getMenus()) && Objects.equals(getSendConpany(), that.getSendConpany()) && Objects.equals(getTabsEntity(), that.getTabsEntity());
    }

    /**
     * Hashes the same six fields that equals compares, so equal pages hash alike. The hash follows
     * the contents of the lists and map, so changing them while the object is a key in a
     * hash-based collection leaves it stored under a stale hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getMobileDataDtoMap(), getSelectedId(), getVersion(), getMenus(), getSendConpany(), getTabsEntity());
    }

    /**
     * Appends each field's own toString, so the output includes the whole nested map and both menu
     * lists.
     */
    @Override
    public String toString() {
        return "CardPagesEntity{" +
                "mobileDataDtoMap=" + mobileDataDtoMap +
                ", selectedId=" + selectedId +
                ", version='" + version + '\'' +
                ", menus=" + menus +
                ", sendConpany=" + sendConpany +
                ", tabsEntity=" + tabsEntity +
                '}';
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public List<MenusEntity> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusEntity> menus) {
        this.menus = menus;
    }

    public TabsEntity getTabsEntity() {
        return tabsEntity;
    }

    public void setTabsEntity(TabsEntity tabsEntity) {
        this.tabsEntity = tabsEntity;
    }

    public Map<String, CardPageMenuEntity> getMobileDataDtoMap() {
        return mobileDataDtoMap;
    }

    public void setMobileDataDtoMap(Map<String, CardPageMenuEntity> mobileDataDtoMap) {
        this.mobileDataDtoMap = mobileDataDtoMap;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<MenusEntity> getSendConpany() {
        return sendConpany;
    }

    public void setSendConpany(List<MenusEntity> sendConpany) {
        this.sendConpany = sendConpany;
    }
}
