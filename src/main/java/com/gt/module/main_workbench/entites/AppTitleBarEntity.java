/*
 * Describes the drawableTop of one app in the workbench home list: a drawable resource id, where
 * it sits (gravity), the padding next to it, and an optional name. The three-argument constructor
 * leaves imageresourceName null, so any caller of getImageresourceName must handle null. All
 * values stay mutable through the setters.
 */
package com.gt.module.main_workbench.entites;

/**
 * 工作台首页App列表 drawableTop数据
 */
public class AppTitleBarEntity {

    private int imageresource;//图片id
    private int gravity;//图片显示位置
    private int drawablePadding;//图片间隔
    /**
     * Null unless the four-argument constructor or the setter supplies it.
     */
    private String imageresourceName;//word一对多需求标识

    public AppTitleBarEntity(int imageresource, int gravity, int drawablePadding) {
        this.imageresource = imageresource;
        this.gravity = gravity;
        this.drawablePadding = drawablePadding;
    }

    public AppTitleBarEntity(int imageresource, int gravity, int drawablePadding, String imageresourceName) {
        this.imageresource = imageresource;
        this.gravity = gravity;
        this.drawablePadding = drawablePadding;
        this.imageresourceName = imageresourceName;
    }

    public int getImageresource() {
        return imageresource;
    }

    public void setImageresource(int imageresource) {
        this.imageresource = imageresource;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getDrawablePadding() {
        return drawablePadding;
    }

    public void setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
    }

    public String getImageresourceName() {
        return imageresourceName;
    }

    public void setImageresourceName(String imageresourceName) {
        this.imageresourceName = imageresourceName;
    }
}
