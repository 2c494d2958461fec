/*
 * Drives the all label of the filter row. Its checked state starts from the node's isAll flag. A
 * click marks the label as all and sends ALL to the parent.
 */
package com.gt.module.search.viewmodel.searchlist;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.entites.NodeDataEntity;

public class ItemSearchLabelViewModelALL extends MultiItemViewModel<SearchListViewModel> {

    public static final String ALL = "all";
    private NodeDataEntity nodeDataEntity;//数据

    public ObservableField<NodeDataEntity> obsSearchItem = new ObservableField<>();//数据

    public ObservableField<Boolean> obsIsAll = new ObservableField<>(true);

    public ItemSearchLabelViewModelALL(SearchListViewModel viewModel, NodeDataEntity nodeDataEntity) {
        super(viewModel);
        this.nodeDataEntity = nodeDataEntity;
        obsSearchItem.set(nodeDataEntity);
        obsIsAll.set(nodeDataEntity.isAll());
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click does nothing when no label is selected or when this label already shows all.
            if(viewModel.selectedMap.isEmpty()){
                return;
            }
            if(obsIsAll.get()){
                return;
            }
            // The method sets this flag and notifies the parent; it does not change selectedMap
            // itself.
            obsIsAll.set(true);
            viewModel.onFilderCallBack(ALL);
        }
    });
}
