package com.gt.module_smart_screen.entites;

/**
 * One row of the pad's pop-up menus: its title and its kind (1 for a row with a switch).
 */
public class PopwindowEntity {
    private String title;
    private int type;

    public PopwindowEntity(String title) {
        this.title = title;
    }

    public PopwindowEntity(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
