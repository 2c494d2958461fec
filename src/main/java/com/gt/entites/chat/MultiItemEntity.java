package com.gt.entites.chat;

/**
 * A chat menu item (type, title, picture) that also tells a multi-layout adapter which row
 * layout it takes: the item type given at creation.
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
