package com.gt.entites.chat;

/**
 * A chat menu item (MenuEntity) in a list of several row layouts: itemType picks the row layout.
 */
public class MultiItemEntity extends MenuEntity implements com.chad.library.adapter.base.entity.MultiItemEntity {

    private final int itemType;

    public MultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
