/*
 * Shows the participants chosen for a meeting notice. It rebuilds viewModel.dataMap, itemList and
 * the rows (row type 7, entity data type 3) from the given entities, hides the title's right-hand
 * text, and puts the row count in the title.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;

import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*会议通知选中*/
public class ItemType3Model {

    private Activity activity;
    private CloudVideoParticipantsViewModel viewModel;

    public ItemType3Model(CloudVideoParticipantsViewModel viewModel, List<ItemMakePersonnelEntity> itemMakePersonnelEntityList) {
        this.activity = viewModel.activity;
        this.viewModel = viewModel;
        viewModel.dataMap = new HashMap<>();
        viewModel.itemList = new ArrayList<ItemMakePersonnelEntity>();
        viewModel.obsParticipansSearchListData.clear();
        viewModel.obsShowTitleRightText.set(false);

        for (ItemMakePersonnelEntity entity : itemMakePersonnelEntityList) {
            // Same name-bar-login key as the other models; duplicate keys share one map entry but
            // still get separate rows.
            String key = entity.getName() + "｜" + entity.getLoginName();
            viewModel.dataMap.put(key, entity);
            viewModel.itemList.add(entity);
            ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(viewModel);
            model.multiItemType(7);
            model.setItemTypeEntityDate(3, entity);
            viewModel.obsParticipansSearchListData.add(model);
        }

        // The count is taken from the rebuilt rows: 5 entities give "参会人员(5)", an empty list gives
        // "参会人员" with no count.
        if (!(viewModel.obsParticipansSearchListData.size() > 0)){
            viewModel.obsTitle.set("参会人员");
        }else{
            viewModel.obsTitle.set("参会人员(" + viewModel.obsParticipansSearchListData.size() + ")");
        }


    }
}
