package com.gt.tablayoutlib.entity;

import java.util.ArrayList;

/**
 * The tabs of one tab strip, in order.
 */
public class TabsEntity {
    private ArrayList<TabEntity> tabs = new ArrayList<>();

    public ArrayList<TabEntity> getTabs() {
        return tabs;
    }
}
