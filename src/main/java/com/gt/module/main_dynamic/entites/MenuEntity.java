/*
 * Serializable holder for a menu style string and a list of menu items; both start non-null, as an
 * empty string and an empty list, but the setters accept any value.
 */
package com.gt.module.main_dynamic.entites;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuEntity implements Serializable {
    private String menuStyle = "";

    public String getMenuStyle() {
        return menuStyle;
    }

    public void setMenuStyle(String menuStyle) {
        this.menuStyle = menuStyle;
    }

    /**
     * 页面表
     */
    private ArrayList<MenuItemEntity> menu = new ArrayList<>();

    public ArrayList<MenuItemEntity> getMenu() {
        return menu;
    }

    public void setMenu(ArrayList<MenuItemEntity> menu) {
        this.menu = menu;
    }
}
