/*
 * Drives one selectable time-range label in the search list: each instance wraps a TimeRangeEntity
 * and mirrors the entity's selected flag into obsChecked for binding. Selection is single-choice.
 * The parent's selectTimelableHashmap is written only under the key "isSelected", so it holds at
 * most the currently selected label. A click either picks a preset range and asks the parent to
 * search with it, or, for the "自定义" label, hands off to the parent's custom-time picker.
 */
package com.gt.module.search.viewmodel.searchlist;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.entites.TimeRangeEntity;

import java.util.HashMap;

public class ItemSearchTimeLabelViewModel extends MultiItemViewModel<SearchListViewModel> {

    public ObservableField<TimeRangeEntity> obsSearchItem = new ObservableField<>();

    public ObservableField<Boolean> obsChecked = new ObservableField<>(false);

    private TimeRangeEntity nodeDataEntity;

    public ItemSearchTimeLabelViewModel(SearchListViewModel viewModel, TimeRangeEntity nodeDataEntity) {
        super(viewModel);
        this.nodeDataEntity = nodeDataEntity;
        this.obsSearchItem.set(nodeDataEntity);
        // A label built as already selected registers itself, so a later click on another label
        // can find and clear it.
        this.obsChecked.set(nodeDataEntity.isSelected);
        if (nodeDataEntity.isSelected) {
            viewModel.selectTimelableHashmap.put("isSelected", this);
        }
    }


    /**
     * 时间段item点击
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            boolean isSelected = obsSearchItem.get().isSelected;
            HashMap<String, ItemSearchTimeLabelViewModel> selectTimelableHashmap = viewModel.selectTimelableHashmap;
            if (!isSelected) {//未选中
                //点击自定义
                if (obsSearchItem.get().tagName.equals("自定义")) {
                    if (!selectTimelableHashmap.isEmpty()) {//之前有选中
                        ItemSearchTimeLabelViewModel itemSearchTimeLabelViewModel = selectTimelableHashmap.get("isSelected");
                        // Both the entity flag and obsChecked are cleared, because the click logic
                        // reads the entity flag while the view reads obsChecked.
                        itemSearchTimeLabelViewModel.obsSearchItem.get().isSelected = false;
                        itemSearchTimeLabelViewModel.obsChecked.set(false);

                        obsSearchItem.get().isSelected = true;
                        obsChecked.set(true);
                        // The custom label replaces the previous one in the map. The previous
                        // label is also kept in alreadyDataStatus under "alreadyData".
                        selectTimelableHashmap.put("isSelected", ItemSearchTimeLabelViewModel.this);
                        //原始数据
                        viewModel.alreadyDataStatus.put("alreadyData", itemSearchTimeLabelViewModel);
                    }
                    // The picker opens whether or not a previous selection existed. With an empty
                    // map, this label is not marked selected here.
                    viewModel.showCustomTimeart(ItemSearchTimeLabelViewModel.this);
                } else {
                    if (!selectTimelableHashmap.isEmpty()) {//之前有选中
                        ItemSearchTimeLabelViewModel itemSearchTimeLabelViewModel = selectTimelableHashmap.get("isSelected");
                        itemSearchTimeLabelViewModel.obsSearchItem.get().isSelected = false;
                        itemSearchTimeLabelViewModel.obsChecked.set(false);
                    }
                    obsSearchItem.get().isSelected = true;
                    obsChecked.set(true);
                    selectTimelableHashmap.put("isSelected", ItemSearchTimeLabelViewModel.this);
                    viewModel.setSelectTimeAndRequestArt(obsSearchItem.get());
                }
            } else {//已选中--自定义时间可以重选
                // Clicking the selected custom label reopens the picker. Re-clicking a selected
                // preset re-marks it and repeats the search.
                if (obsSearchItem.get().tagName.equals("自定义")) {
                    viewModel.showCustomTimeart(ItemSearchTimeLabelViewModel.this);
                } else {
                    obsSearchItem.get().isSelected = true;
                    obsChecked.set(true);
                    selectTimelableHashmap.put("isSelected", ItemSearchTimeLabelViewModel.this);
                    viewModel.setSelectTimeAndRequestArt(obsSearchItem.get());
                }
            }
        }
    });


}
