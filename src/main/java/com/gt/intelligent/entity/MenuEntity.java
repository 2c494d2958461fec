package com.gt.intelligent.entity;

/** A menu row of the AI writing screen: its title. */
public class MenuEntity {
    private String menuTitle;

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }
}
