/*
 * Holds skin switching state in one lazily created singleton: a debug flag, a flag for whether a
 * skin was loaded, a list of skin entries merged by theme id, and a cached skin data string.
 * Entries can be dropped all at once or one at a time from the front. The flags and the string
 * change only through their setters.
 */
package com.gt.library_skin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 设置皮肤切换相关的条件状态
 */
public class SkinStatusHelper {
    private static class Holder {
        private static SkinStatusHelper helper = new SkinStatusHelper();
    }

    public static SkinStatusHelper getInstance() {
        return Holder.helper;
    }

    private SkinStatusHelper() {
        skinEntityList = new ArrayList<>();
        cacheSkinData = "";
    }

    /**
     * 是否为debug模式
     */
    private boolean isDebug;

    /**
     * 设置是否为debug模式
     */
    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public boolean isDebug() {
        return isDebug;
    }


    /**
     * 是否加载过皮肤
     */
    private boolean isAlreadyLoadSkin;

    /**
     * 设置是否加载过皮肤
     */
    public void setAlreadyLoadSkin(boolean isAlreadyLoad) {
        isAlreadyLoadSkin = isAlreadyLoad;
    }

    /**
     * 获取是否加载过皮肤
     */
    public boolean getAlreadyLoadSkin() {
        return isAlreadyLoadSkin;
    }

    /**
     * 皮肤基础信息列表
     */
    private List<SkinEntity> skinEntityList;

    /**
     * 设置皮肤基础版本信息，相同themeId的条目会被更新，否则新增
     */
    public void setSkinEntity(SkinEntity skinEntity) {
        // Each stored entry whose theme id equals the new one is updated in place, keeping the
        // stored object. For example, [A v1] plus A v2 leaves one entry at v2, while a new id B is
        // appended. A null theme id on the argument throws once the list is non-empty.
        boolean isHave = false;
        if (skinEntityList.size() > 0) {
            for (SkinEntity skinEntityIndex : skinEntityList) {
                if (skinEntity.getThemeId().equals(skinEntityIndex.getThemeId())) {
                    isHave = true;
                    skinEntityIndex.setThemeId(skinEntity.getThemeId());
                    skinEntityIndex.setThemeName(skinEntity.getThemeName());
                    skinEntityIndex.setVersion(skinEntity.getVersion());
                    skinEntityIndex.setEndTime(skinEntity.getEndTime());
                    skinEntityIndex.setStartTime(skinEntity.getStartTime());
                }

            }
            if (!isHave) {
                skinEntityList.add(skinEntity);
            }
        } else {
            skinEntityList.add(skinEntity);
        }

    }

    /**
     * 获取皮肤基础版本信息
     */
    public List<SkinEntity> getSkinList() {
        // Returns the live list, so changes made by the caller are seen by this helper.
        return skinEntityList;
    }

    /**
     * 缓存的皮肤数据
     */
    private String cacheSkinData;

    /**
     * 设置皮肤相关数据
     */
    public void setSkinData(String cacheSkinData) {
        this.cacheSkinData = cacheSkinData;
    }

    /**
     * 得到皮肤相关数据
     */
    public String getCacheSkinData() {
        return cacheSkinData;
    }

    /**
     * 清除全部皮肤信息
     */
    public void clearAll() {
        // Empties only the entry list; the flags and cached data keep their values.
        skinEntityList.clear();
    }

    /**
     * 清除一个皮肤信息
     */
    public void clearNext() {
        // Removes the first entry in list order, which is the earliest one appended unless the
        // list was changed through getSkinList. An empty list is left as is.
        Iterator<SkinEntity> it = skinEntityList.iterator();
        if (it.hasNext()) {
            SkinEntity skinEntity = it.next();
            skinEntityList.remove(skinEntity);
        }
    }

}
