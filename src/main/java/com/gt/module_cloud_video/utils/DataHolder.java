package com.gt.module_cloud_video.utils;

import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;

import java.util.ArrayList;

/**
 * Hands the people picked so far from the picker's bottom bar to the screen that lists them
 * (CloudVideoRemoveParticipantsActivity), too many to carry in the route's extras.
 */
public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private ArrayList<ItemMakePersonnelEntity> itemList;

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public ArrayList<ItemMakePersonnelEntity> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<ItemMakePersonnelEntity> itemList) {
        this.itemList = itemList;
    }
}
