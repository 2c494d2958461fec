/*
 * Holds the person-picker selection state in static lists: one for each source type 1, 3 and 4,
 * plus a horizontal list of checked people. Each method picks the list by type and then gets,
 * replaces, tests, adds, sets, removes or clears entries on it. Because the lists are static,
 * every caller shares them. Apart from setItemTypeList, each method does nothing, or returns null
 * or false, until getInstance() has created the singleton once.
 */
package com.gt.module_cloud_video.utils;

import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;

import java.util.ArrayList;

public class CloudVideoCommon {
    /**
     * Created lazily by getInstance with a synchronized double check; the lists depend on it only
     * through the null checks in each method.
     */
    private static CloudVideoCommon instance = null;

    public static CloudVideoCommon getInstance() {
        if (instance == null) {
            synchronized (CloudVideoCommon.class) {
                if (instance == null) {
                    instance = new CloudVideoCommon();
                }
            }
        }
        return instance;
    }
    // 根据source 不同 选人的时候 用于控制 选中状态
    public  static ArrayList<ItemMakePersonnelEntity> itemType_1List = new ArrayList<>();
    /**
     * Returns the live static list for type 1, 3 or 4 rather than a copy, so a caller's changes
     * affect every user; any other type returns null.
     */
    public ArrayList<ItemMakePersonnelEntity> getItemTypeList(int type) {
        if (instance != null) {
            switch (type) {
                case 1:
                    if(null != itemType_1List){
                        return itemType_1List;
                    }
                    break;
                case 3:
                    if(null != itemType_3List){
                        return itemType_3List;
                    }
                    break;
                case 4:
                    if(null != itemType_4List){
                        return itemType_4List;
                    }
                    break;
            }

            return null;
        }
        return null;
    }

    /**
     * Replaces the list's contents by clearing it and then adding everything from the argument.
     * Passing that same list, such as the one from getItemTypeList(1) for type 1, leaves it empty.
     * A null argument throws after the list has already been cleared, and types other than 1, 3
     * and 4 throw IllegalStateException.
     */
    public void setItemTypeList(int type ,ArrayList<ItemMakePersonnelEntity> itemTypeList) {
        if (getInstance() != null) {
            switch (type) {
                case 1:
                    if (itemType_1List != null) {
                        itemType_1List.clear();
                        itemType_1List.addAll(itemTypeList);
                    }
                    break;
                case 3:
                    if (itemType_3List != null) {
                        itemType_3List.clear();
                        itemType_3List.addAll(itemTypeList);
                    }
                    break;
                case 4:
                    if (itemType_4List != null) {
                        itemType_4List.clear();
                        itemType_4List.addAll(itemTypeList);
                    }
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
        }
    }

    /**
     * Matching uses ArrayList.contains, so it relies on the entity's equals; unknown types return
     * false.
     */
    public boolean containsItemTypeList(int type ,ItemMakePersonnelEntity makePersonnelEntity) {
        if (instance != null) {
            switch (type) {
                case 1:
                    if (itemType_1List != null) {
                        return itemType_1List.contains(makePersonnelEntity);
                    }
                    break;
                case 3:
                    if (itemType_3List != null) {
                        return itemType_3List.contains(makePersonnelEntity);
                    }
                    break;
                case 4:
                    if (itemType_4List != null) {
                        return itemType_4List.contains(makePersonnelEntity);
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Appends without checking for duplicates; unknown types are ignored.
     */
    public void addItemTypeList(int type ,ItemMakePersonnelEntity makePersonnelEntity) {
        if (instance != null) {
            switch (type) {
                case 1:
                    if (itemType_1List != null) {
                        itemType_1List.add(makePersonnelEntity);
                    }
                    break;
                case 3:
                    if (itemType_3List != null) {
                        itemType_3List.add(makePersonnelEntity);
                    }
                    break;
                case 4:
                    if (itemType_4List != null) {
                        itemType_4List.add(makePersonnelEntity);
                    }
                    break;
            }
        }
    }

    /**
     * ArrayList.set throws IndexOutOfBoundsException when position is outside the list; unknown
     * types are ignored.
     */
    public void updateItemTypeList(int type, int position , ItemMakePersonnelEntity makePersonnelEntity) {
        if (instance != null) {
            switch (type) {
                case 1:
                    if (itemType_1List != null) {
                        itemType_1List.set(position , makePersonnelEntity);
                    }
                    break;
                case 3:
                    if (itemType_3List != null) {
                        itemType_3List.set(position , makePersonnelEntity);
                    }
                    break;
                case 4:
                    if (itemType_4List != null) {
                        itemType_4List.set(position , makePersonnelEntity);
                    }
                    break;
            }
        }
    }


    /**
     * Removes only the first entry equal to the argument; unknown types are ignored.
     */
    public void removeItemTypeList(int type ,ItemMakePersonnelEntity makePersonnelEntity) {
        if (instance != null) {
            switch (type) {
                case 1:
                    if (itemType_1List != null) {
                        itemType_1List.remove(makePersonnelEntity);
                    }
                    break;
                case 3:
                    if (itemType_3List != null) {
                        itemType_3List.remove(makePersonnelEntity);
                    }
                    break;
                case 4:
                    if (itemType_4List != null) {
                        itemType_4List.remove(makePersonnelEntity);
                    }
                    break;
            }
        }
    }

    /**
     * Clears the list for type 1, 3 or 4, and, unlike the add and remove methods, throws
     * IllegalStateException for any other type.
     */
    public void clearItemType1List(int type) {
        if (instance != null) {
            switch (type) {
                case 1:
                    if (itemType_1List != null) {
                        itemType_1List.clear();
                    }
                    break;
                case 3:
                    if (itemType_3List != null) {
                        itemType_3List.clear();
                    }
                    break;
                case 4:
                    if (itemType_4List != null) {
                        itemType_4List.clear();
                    }
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }

        }
    }

    /**
     * Backing lists for types 3 and 4, shared in the same way as itemType_1List.
     */
    public static ArrayList<ItemMakePersonnelEntity> itemType_3List = new ArrayList<>();
    public static ArrayList<ItemMakePersonnelEntity> itemType_4List = new ArrayList<>();


    // 选人界面选人 和  选人后页面显示需要
    public static ArrayList<ItemMakePersonnelEntity> horizontalCheckList = new ArrayList<>();

    public ArrayList<ItemMakePersonnelEntity> getHorizontalCheckList() {
        if (instance != null && null != horizontalCheckList) {
            return horizontalCheckList;
        }
        return null;
    }

    /**
     * Replaces the contents with list using the same clear-then-add order, so passing
     * horizontalCheckList itself leaves it empty.
     */
    public void addHorizontalCheckArrayList(ArrayList<ItemMakePersonnelEntity> list) {
        if (instance != null && null != horizontalCheckList) {
            horizontalCheckList.clear();
            horizontalCheckList.addAll(list);
        }
    }

    /**
     * Appends even when the entity is already present.
     */
    public void addHorizontalCheckList(ItemMakePersonnelEntity makePersonnelEntity) {
        if (instance != null && null != horizontalCheckList) {
            horizontalCheckList.add(makePersonnelEntity);
        }
    }

    public boolean containsHorizontalCheckList(ItemMakePersonnelEntity makePersonnelEntity) {
        if (instance != null && null != horizontalCheckList) {
            return horizontalCheckList.contains(makePersonnelEntity);
        }
        return false;
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the list.
     */
    public void updateHorizontalCheckList(int position , ItemMakePersonnelEntity makePersonnelEntity) {
        if (instance != null && null != horizontalCheckList) {
            horizontalCheckList.set(position,makePersonnelEntity);
        }
    }


    /**
     * Removes by equality and only the first match.
     */
    public void removeHorizontalEntityDate(ItemMakePersonnelEntity makePersonnelEntity) {
        if (instance != null && null != horizontalCheckList) {
            horizontalCheckList.remove(makePersonnelEntity);
        }
    }

    /**
     * Removes by index and throws IndexOutOfBoundsException when the index is out of range.
     */
    public void removeHorizontalDate(int position) {
        if (instance != null && null != horizontalCheckList) {
            horizontalCheckList.remove(position);
        }
    }

    public void clearHorizontalDate() {
        if (instance != null && null != horizontalCheckList) {
            horizontalCheckList.clear();
        }
    }


}
