/*
 * Process-wide singleton holding an in-memory list of business cards.
 */
package com.gt.module.address_book.manager;

import com.gt.module.address_book.entites.BusinessCardItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 名片操作
 */
public class BusinessCardManager {

    private List<BusinessCardItemEntity> list =new ArrayList<>();

    private static class Holder {
        /**
         * Created once when Holder is first loaded, that is, on the first getInstance call.
         */
        public final static BusinessCardManager instance =new BusinessCardManager();
    }

    public static BusinessCardManager getInstance() {
        return Holder.instance;
    }

    private BusinessCardManager() {
    }

    public void addItem(BusinessCardItemEntity item) {
        list.add(item);
    }

    /**
     * Removes only the first element that equals the item. BusinessCardItemEntity does not
     * override equals, so it must be the same instance.
     */
    public void deleteItem(BusinessCardItemEntity item) {
        list.remove(item);
    }

    /**
     * Returns the live list, not a copy, so callers' edits change the shared state.
     */
    public List<BusinessCardItemEntity> getData(){
        return this.list;
    }

}
