/*
 * Builds the my-team list. The constructor puts the logged-in user first as a non-editable entry
 * and lists everyone unchecked, using the view model's itemType as the row type. setData rebuilds
 * the map, list and rows, checks each entity whose login name is in CloudVideoCommon's horizontal
 * check list, and adds one chip per checked entity.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.module_cloud_video.utils.CloudVideoCommon;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的团队
 */
public class ItemType4Model {

    private Activity activity;
    private CloudVideoParticipantsViewModel viewModel;

    public ItemType4Model(CloudVideoParticipantsViewModel viewModel, List<ItemMakePersonnelEntity> itemMakePersonnelEntityList) {
        this.activity = viewModel.activity;
        this.viewModel = viewModel;
        viewModel.dataMap = new HashMap<>();
        viewModel.itemList = new ArrayList<ItemMakePersonnelEntity>();
        viewModel.obsParticipansSearchListData.clear();

        // If the cached current user has an empty login name, no self entry is added.
        String selfCloudUserName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();

        ItemMakePersonnelEntity mationItemEntity = new ItemMakePersonnelEntity();
        if (!TextUtils.isEmpty(selfCloudUserName)) {
            mationItemEntity.setName(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName());
            mationItemEntity.setLoginName(selfCloudUserName);
            mationItemEntity.setAvatar_url(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url());
            mationItemEntity.setEditor(false);
            // Inserts into the caller's own list, so the caller also sees the extra first entry.
            itemMakePersonnelEntityList.add(0, mationItemEntity);
        }

        for (ItemMakePersonnelEntity entity : itemMakePersonnelEntityList) {

            String key = entity.getName() + "｜" + entity.getLoginName();
            viewModel.dataMap.put(key, entity);
            // Every row starts unchecked here, the self entry included, whatever flag the entity
            // had before.
            entity.setCheck(false);
            viewModel.itemList.add(entity);
            ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(activity,viewModel,entity);
            model.multiItemType(viewModel.itemType);
            viewModel.obsParticipansSearchListData.add(model);
        }

    }


    /**
     * Example: with a01 and b02 in the check list, entity a01 is checked and gets a chip, while
     * entity c03 stays unchecked with no chip. Unlike the constructor, no self entry is added.
     */
    public void setData(List<ItemMakePersonnelEntity> itemMakePersonnelEntityList) {
        viewModel.observableCheckListCompany.clear();
        ArrayList<ItemMakePersonnelEntity> itemList = CloudVideoCommon.getInstance().getHorizontalCheckList();
        viewModel.dataMap = new HashMap<>();
        viewModel.itemList = new ArrayList<ItemMakePersonnelEntity>();

        viewModel.obsParticipansSearchListData.clear();
        for (final ItemMakePersonnelEntity entity : itemMakePersonnelEntityList) {
            String key = entity.getName() + "｜" + entity.getLoginName();
            viewModel.dataMap.put(key, entity);
            // Every entity starts unchecked; with an empty check list this loop does not run.
            entity.setCheck(false);
            for (int j = 0; j < itemList.size(); j++) {
                if (itemList.get(j).getLoginName().equals(entity.getLoginName())) {
                    entity.setCheck(true);
                    ItemHorizontalParticipantsViewModel model = new ItemHorizontalParticipantsViewModel(entity);
                    model.multiItemType(3);
                    viewModel.observableCheckListCompany.add(model);
                    // Stopping at the first match means each entity adds at most one chip, even if
                    // its login name appears twice in the check list.
                    break;
                } else {
                    entity.setCheck(false);
                }
            }
            viewModel.itemList.add(entity);
            ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(activity,viewModel,entity);
            model.multiItemType(viewModel.itemType);
            viewModel.obsParticipansSearchListData.add(model);
        }
    }
}
