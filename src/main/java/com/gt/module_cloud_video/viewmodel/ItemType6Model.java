/*
 * Lists the conversation members passed in as unchecked type-6 rows. It rebuilds
 * viewModel.dataMap, itemList and the search rows on construction and again in setData.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;

import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会议成员
 */
public class ItemType6Model {

    private Activity activity;
    private CloudVideoParticipantsViewModel viewModel;

    public ItemType6Model(CloudVideoParticipantsViewModel viewModel, List<ItemMakePersonnelEntity> itemMakePersonnelEntityList) {
        this.activity = viewModel.activity;
        this.viewModel = viewModel;
        viewModel.dataMap = new HashMap<>();
        viewModel.itemList = new ArrayList<ItemMakePersonnelEntity>();
        viewModel.obsParticipansSearchListData.clear();
        for (ItemMakePersonnelEntity entity : itemMakePersonnelEntityList) {
            // The constructor keys the map by conversation name alone, so entities sharing a
            // conversation name keep only the last one in the map, though every entity still gets
            // a row.
            String key = entity.getConversationName();
            viewModel.dataMap.put(key, entity);
            entity.setCheck(false);
            viewModel.itemList.add(entity);
            ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(viewModel);
            model.multiItemType(6);
            model.setItemTypeEntityDate(6, entity);
            viewModel.obsParticipansSearchListData.add(model);
        }
    }

    /**
     * Clears the chip row first, then rebuilds like the constructor.
     */
    public void setData(List<ItemMakePersonnelEntity> itemMakePersonnelEntityList) {
        viewModel.observableCheckListCompany.clear();
        viewModel.dataMap = new HashMap<>();
        viewModel.itemList = new ArrayList<ItemMakePersonnelEntity>();
        viewModel.obsParticipansSearchListData.clear();
        for (final ItemMakePersonnelEntity entity : itemMakePersonnelEntityList) {
            // Unlike the constructor, the key here is conversation name, full-width bar, name, so
            // entities that differ only by name stay apart in the map.
            String key = entity.getConversationName() + "｜" + entity.getName();
            viewModel.dataMap.put(key, entity);
            entity.setCheck(false);
            viewModel.itemList.add(entity);
            ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(viewModel);
            model.multiItemType(6);
            model.setItemTypeEntityDate(6, entity);
            viewModel.obsParticipansSearchListData.add(model);
        }
    }
}
