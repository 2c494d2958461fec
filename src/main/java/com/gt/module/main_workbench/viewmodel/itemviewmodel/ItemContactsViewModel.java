/*
 * One selectable row of a contacts picker: it wraps a ContactsEntity for data binding and, on
 * click, flips that entity's checked flag. The click looks this row up in the parent's
 * observableListContacts, so the row must already be in that list.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.ContactsEntity;
import com.gt.module.main_workbench.viewmodel.ContactsViewModel;

/**
 * 本类功能描述：
 * @description : 选择通讯录每一项对应的ViewModel
 */
public class ItemContactsViewModel extends MultiItemViewModel<com.gt.module.main_workbench.viewmodel.ContactsViewModel> {
    /**
     * Bound contact for this row; the constructor sets it once and the click mutates the entity in
     * place.
     */
    public ObservableField<ContactsEntity> obsEntity = new ObservableField<>();
    /**
     * 点击项
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        // setChecked changes the entity in place without calling set on the field, so notifyChange
        // is what makes the bound view redraw the new state.
        @Override
        public void call() {
            //获取当前项ViewModel的索引值
            int currentItem = viewModel.observableListContacts.indexOf(ItemContactsViewModel.this);
            //获取当前实体
            ItemContactsViewModel itemDetailsViewModel = (ItemContactsViewModel) viewModel.observableListContacts.get(currentItem);
            //改变当前选中的状态
            itemDetailsViewModel.obsEntity.get().setChecked(!itemDetailsViewModel.obsEntity.get().isChecked());
            //绑定数据有改变，关联到视图重新绑定数据
            itemDetailsViewModel.obsEntity.notifyChange();
        }
    });

    public ItemContactsViewModel(ContactsViewModel viewModel, ContactsEntity entity) {
        super(viewModel);
        obsEntity.set(entity);
    }
}
