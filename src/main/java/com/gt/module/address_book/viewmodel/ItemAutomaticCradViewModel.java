/*
 * Builds one section of the card-details screen as a nested list. Each setXxxTypeData call turns
 * card entries (phones, addresses, companies or leading users) into ItemCradRecyclerViewModel
 * children, tags each with a type number and appends them to observableList. itemBinding maps
 * those numbers to layouts, and the constructor inserts observableList into mergeObservable so the
 * merged list follows later additions. The remaining setters walk every child to switch editing,
 * swiping, the leading switch and the checkbox, and when the parent's type is 4 new children are
 * created with editing already off.
 */
package com.gt.module.address_book.viewmodel;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.CradsDataEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

//名片详情子项
public class ItemAutomaticCradViewModel extends MultiItemViewModel<AutomaticCardDetailViewModel> {
    public ObservableField<Boolean> isShowView = new ObservableField<>(true);
    public ObservableField<Boolean> isShowlineView = new ObservableField<>(true);

    /**
     * Wraps observableList so that list changes also show up in this list.
     */
    public MergeObservableList mergeObservable = new MergeObservableList<>();

    public ObservableList<ItemCradRecyclerViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemViewSecondModel> itemBinding;
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();

    /**
     * Item type numbers read back by itemBinding; no case sets a layout for any other number.
     */
    private final int TYPE_1 = 1;//电话
    private final int TYPE_2 = 2;//地址
    private final int TYPE_3 = 3;//公司
    private final int TYPE_4 = 4;//禁止编辑后
    private final int TYPE_5 = 5;//公司 单列
    private final int TYPE_6 = 6;//添置人

    /**
     * Holds the last child created by any setXxxTypeData call; each loop pass overwrites it.
     */
    public ItemCradRecyclerViewModel itemMetViewModel;

    public ItemAutomaticCradViewModel(AutomaticCardDetailViewModel viewModel) {
        super(viewModel);
        // Chooses the row layout from the child's item type, binding each child to the itemModel
        // variable.
        itemBinding = ItemBinding.of((OnItemBind<ItemViewSecondModel>) (itemBinding, i, itemViewSecondModel) -> {
            switch ((int) itemViewSecondModel.getItemType()) {
                case TYPE_1:
                    itemBinding.set(BR.itemModel, R.layout.item_automatic_recyclerview_telphone_layout);
                    break;
                case TYPE_2:
                    itemBinding.set(BR.itemModel, R.layout.item_automatic_recyclerview_address_layout);
                    break;
                case TYPE_3:
                    itemBinding.set(BR.itemModel, R.layout.item_automatic_recyclerview_company_layout);
                    break;
                case TYPE_4:
                    itemBinding.set(BR.itemModel, R.layout.item_automatic_recyclerview_ban_address_layout);
                    break;
                case TYPE_5:
                    itemBinding.set(BR.itemModel, R.layout.item_automatic_recyclerview_ban_company_layout);
                    break;
                case TYPE_6:
                    itemBinding.set(BR.itemModel, R.layout.item_leading_layout);
                    break;
            }
        });
        this.viewModel = viewModel;
        // Inserted once here; later adds to observableList appear in mergeObservable because the
        // same list is wrapped, not copied.
        mergeObservable.insertList(observableList);
    }

    public void setHintColor(){
        // Colours only the first child, so at least one child must have been added first; an empty
        // list throws IndexOutOfBoundsException.
        observableList.get(0).isHintColor.set(ContextCompat.getColor(viewModel.activity,com.gt.res.R.color.color_F55449));
    }

    public void setLeadingEnabled(Boolean isEnabled){
        // Applies to every child, not only the leading-user rows.
        for (int i = 0; i < observableList.size(); i++) {
            ItemCradRecyclerViewModel itemMetViewModel = observableList.get(i);
            itemMetViewModel.isLeadingEnabled.set(isEnabled);
        }
    }

    /**设置添置人多选**/
    public void setLeadingCheckBoxEnabled(List<String> stringList){
        // Each checkbox is first disabled, then enabled only if the child's username equals an id
        // in stringList; with ids [a, b], children a and b are enabled and child c stays disabled.
        for (int i = 0; i < observableList.size(); i++) {
            ItemCradRecyclerViewModel itemModel = observableList.get(i);
            String leadingStr = itemModel.obsType_Leading_uasename.get();
            itemModel.isCheckBoxEnabled.set(false);
            for (int j1 = 0; j1 < stringList.size(); j1++) {
                String enabledID = stringList.get(j1);
                if (TextUtils.equals(leadingStr,enabledID)){
                    itemModel.isCheckBoxEnabled.set(true);
                    break;
                }
            }

        }
    }

    public void setEnabled(Boolean isEnabled){
        // Editing and swiping are always switched together.
        for (int i = 0; i < observableList.size(); i++) {
            ItemCradRecyclerViewModel itemMetViewModel = observableList.get(i);
            itemMetViewModel.isEnabled.set(isEnabled);
            itemMetViewModel.isSwipeEnable.set(isEnabled);
        }
    }

    //电话
    public void setTelphoneTypeData( List<CradsDataEntity.DataBean.TelphoneBean> interfaceData) {
        // A null list adds nothing, and so does an empty one.
        if (null==interfaceData){
            return;
        }
        for (int i = 0; i < interfaceData.size(); i++) {
            CradsDataEntity.DataBean.TelphoneBean item = interfaceData.get(i);
            // The index passed is the entry's position within this input list, not within
            // observableList, which may already hold children from earlier calls.
            itemMetViewModel = new ItemCradRecyclerViewModel(this,item,i);
            // When the parent's type is 4, the child starts with editing and swiping disabled.
            if (viewModel.type==4){
                itemMetViewModel.isEnabled.set(false);
                itemMetViewModel.isSwipeEnable.set(false);
            }
            itemMetViewModel.multiItemType(TYPE_1);
            observableList.add(itemMetViewModel);
        }
    }
    //地址
    public void setAddressTypeData( List<CradsDataEntity.DataBean.AddressBean> interfaceData) {
        if (null==interfaceData){
            return;
        }
        for (int i = 0; i < interfaceData.size(); i++) {
            CradsDataEntity.DataBean.AddressBean item = interfaceData.get(i);
            itemMetViewModel = new ItemCradRecyclerViewModel(this,item,i);
            if (viewModel.type==4){
                itemMetViewModel.isEnabled.set(false);
                itemMetViewModel.isSwipeEnable.set(false);
            }
            itemMetViewModel.multiItemType(TYPE_2);
            observableList.add(itemMetViewModel);
        }
    }
    //公司
    public void setCompanyTypeData( List<CradsDataEntity.DataBean.CompanyBean> interfaceData) {
        if (null==interfaceData){
            return;
        }
        for (int i = 0; i < interfaceData.size(); i++) {
            CradsDataEntity.DataBean.CompanyBean item = interfaceData.get(i);
            itemMetViewModel = new ItemCradRecyclerViewModel(this,item,i);
            // Company and leading-user children also receive the parent's binding.
            itemMetViewModel.setBinding(viewModel.binding);
            if (viewModel.type==4){
                itemMetViewModel.isEnabled.set(false);
                itemMetViewModel.isSwipeEnable.set(false);
            }
            // One company uses the single-column TYPE_5 layout, while two or more use TYPE_3 for
            // every entry; the count covers only this call's list.
            if (interfaceData.size()==1){
                itemMetViewModel.multiItemType(TYPE_5);
            }else {
                itemMetViewModel.multiItemType(TYPE_3);
            }
            observableList.add(itemMetViewModel);
        }
    }

    //添置人
    public void setLeadingTypeData( List<CradsDataEntity.UserListBean> interfaceData) {
        if (null==interfaceData){
            return;
        }
        for (int i = 0; i < interfaceData.size(); i++) {
            CradsDataEntity.UserListBean item = interfaceData.get(i);
            itemMetViewModel = new ItemCradRecyclerViewModel(this,item,i);
            itemMetViewModel.setBinding(viewModel.binding);
            // For leading users, type 4 disables only the leading switch; editing and swiping keep
            // their defaults.
            if (viewModel.type==4){
                itemMetViewModel.isLeadingEnabled.set(false);
            }
            itemMetViewModel.multiItemType(TYPE_6);
            observableList.add(itemMetViewModel);
        }
    }
}
