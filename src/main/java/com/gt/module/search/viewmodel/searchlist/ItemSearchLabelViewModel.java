/*
 * Drives one selectable filter label. A click toggles the label's node name in the parent's
 * selectedMap and reports the change through onFilderCallBack. Selecting a label, or deselecting
 * one while others remain, sends FILDDER_SELECTED. Deselecting the last selected label sends the
 * ALL value from ItemSearchLabelViewModelALL instead.
 */
package com.gt.module.search.viewmodel.searchlist;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.entites.NodeDataEntity;

public class ItemSearchLabelViewModel extends MultiItemViewModel<SearchListViewModel> {

    public static final String FILDDER_SELECTED = "filder_selected";
    private NodeDataEntity nodeDataEntity;//数据

    public ObservableField<NodeDataEntity> obsSearchItem = new ObservableField<>();//数据

    public ObservableField<Boolean> obsChecked = new ObservableField<>(false);

    public ItemSearchLabelViewModel(SearchListViewModel viewModel, NodeDataEntity nodeDataEntity) {
        super(viewModel);
        this.nodeDataEntity = nodeDataEntity;
        obsSearchItem.set(nodeDataEntity);
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Membership is keyed by node name, so labels with the same name share one map entry.
            boolean contains = viewModel.selectedMap.containsKey(nodeDataEntity.getNodeName());
            if(contains){
                // When this label is the only selection, the ALL callback fires while its entry is
                // still in the map, and the removal follows. Otherwise the removal happens before
                // the callback.
                if(viewModel.selectedMap.size()==1){
                    viewModel.onFilderCallBack(ItemSearchLabelViewModelALL.ALL);
                    viewModel.selectedMap.remove(nodeDataEntity.getNodeName());
                }else{
                    viewModel.selectedMap.remove(nodeDataEntity.getNodeName());
                    viewModel.onFilderCallBack(FILDDER_SELECTED);
                }
                obsChecked.set(false);
            }else{
                // The map stores this view model as the value for its node name.
                viewModel.selectedMap.put(nodeDataEntity.getNodeName(),ItemSearchLabelViewModel.this);
                obsChecked.set(true);
                viewModel.onFilderCallBack(FILDDER_SELECTED);
            }
        }
    });

}
