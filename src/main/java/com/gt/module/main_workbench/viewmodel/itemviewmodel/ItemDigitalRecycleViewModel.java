/*
 * Turns a JSON array of app entries into the tile view models for one nested grid of the
 * workbench. The constructor converts each element to an ItemDigitalEntity and builds an
 * ItemDigitalRecycleItemVIewModel for it. It tags that model with the type "item" and appends it
 * to observableListData, which itemBinding maps to the tile layout.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ItemDigitalEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchDigitalEnterpriseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemDigitalRecycleViewModel extends MultiItemViewModel<WorkbenchDigitalEnterpriseViewModel> {
    /**
     * 第一层RecyclerView
     */
    public CommonReclerviewAdapter commonReclerviewAdapter = new CommonReclerviewAdapter();
    /**
     * 适配数据
     */
    public ObservableList<MultiItemViewModel> observableListData = new ObservableArrayList<>();
    /**
     * 适配ViewModel
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Items whose type is empty or anything other than "item" get no binding set here.
        String itemType = (String) item.getItemType();
        if (TextUtils.isEmpty(itemType)) return;
        if (itemType.equals("item")) {
            itemBinding.set(BR.digitalRecycleViewModel, R.layout.item_digital_list_item);
        }
    });

    /**
     * @param viewModel   数字办公ViewModel
     * @param jsonArray   模块数据
     * @param mActivity   当前Activity
     */
    public ItemDigitalRecycleViewModel(WorkbenchDigitalEnterpriseViewModel viewModel, JSONArray jsonArray, Activity mActivity) {
        // Each element is written back to JSON text and parsed as ItemDigitalEntity. Only the last
        // index gets true for the line flag: in a three-element array, index 2 gets true and
        // indexes 0 and 1 get false. An empty array adds no items.
        for (int i = 0; i < jsonArray.size(); i++) {
            ItemDigitalEntity entity = JSONObject.parseObject(JSON.toJSONString(jsonArray.get(i)), ItemDigitalEntity.class);
            ItemDigitalRecycleItemVIewModel itemDigitalRecycleItemVIewModel;
            if (i == jsonArray.size() - 1) {
                itemDigitalRecycleItemVIewModel = new ItemDigitalRecycleItemVIewModel(viewModel, entity, true, mActivity);
            } else {
                itemDigitalRecycleItemVIewModel = new ItemDigitalRecycleItemVIewModel(viewModel, entity, false, mActivity);
            }
            itemDigitalRecycleItemVIewModel.multiItemType("item");
            observableListData.add(itemDigitalRecycleItemVIewModel);
        }
    }
}
