/*
 * Builds one group row whose children are ItemSecondCommunicationSignalViewModel entries, one per
 * element of the group's gtidList. The constructor stores the entity, registers observableListData
 * with mergeObservable, then fills that list; the merge list holds the live list, so items added
 * later show through it. itemBinding binds each child under the
 * secondItemCommunicationSignalViewModel variable to the item_second_communicationsignal layout.
 */
package com.gt.module.communicationsignal.viewmodel.secondviewmode;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.base.MultiItemViewModel;
import com.gt.module.communicationsignal.BR;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.entites.CommunicationSignalGroupEntity;
import com.gt.module.communicationsignal.entites.CommunicationSignalGroupItemEntity;
import com.gt.module.communicationsignal.viewmodel.CommunicationSignalGroupListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ItemCommunicationSignalGroupViewModel extends MultiItemViewModel<CommunicationSignalGroupListViewModel> {

    public ObservableList<ItemSecondCommunicationSignalViewModel> observableListData = new ObservableArrayList();
    public ObservableField<CommunicationSignalGroupEntity> obsField = new ObservableField();
    public MergeObservableList mergeObservable = new MergeObservableList<>();

    public ItemBinding<ItemSecondCommunicationSignalViewModel> itemBinding = ItemBinding.of(BR.secondItemCommunicationSignalViewModel, R.layout.item_second_communicationsignal);

    public ItemCommunicationSignalGroupViewModel(CommunicationSignalGroupListViewModel viewModel, CommunicationSignalGroupEntity info) {
        super(viewModel);
        obsField.set(info);
        mergeObservable.insertList(observableListData);
        setData(info.gtidList);
    }

    /**
     * Appends and does not clear, so calling it again with the same list adds a second copy of
     * each child. A null list is ignored, and each child gets this view model as its parent.
     */
    public void setData(List<CommunicationSignalGroupItemEntity> gtidList) {
        if (gtidList == null) return;
        for (int i = 0; i < gtidList.size(); i++) {
            CommunicationSignalGroupItemEntity itemEntity = gtidList.get(i);
            ItemSecondCommunicationSignalViewModel itemGroup=new ItemSecondCommunicationSignalViewModel(this,itemEntity);
            observableListData.add(itemGroup);
        }
    }
}
