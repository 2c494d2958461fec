/*
 * List view model backed by an AppCenterListModel. It wraps GroupApp objects in
 * ItemAppCenterListViewModel rows tagged APPCENTER_TYPE_ADD. itemBinding maps that type to the
 * item_app_list_appcenter layout under the itemAppcenterListViewModel variable. Both refresh hooks
 * have empty bodies, so they load nothing.
 */
package com.gt.module_appcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.module_appcenter.BR;
import com.gt.module_appcenter.R;
import com.gt.module_appcenter.model.AppCenterListModel;
import com.gt.module_appcenter.type.AppConstants;
import com.gt.module_appcenter.viewmodel.itemviewmodel.ItemAppCenterListViewModel;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AppCenterAllAppListViewModel extends BaseListViewModel<AppCenterListModel> {

    public AppCenterAllAppListViewModel(@NonNull Application application) {
        super(application);
    }

    public AppCenterAllAppListViewModel(@NonNull Application application, AppCenterListModel model) {
        super(application, model);
    }
    
    @Override
    public AppCenterListModel initModel() {
        return new AppCenterListModel();
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type is cast to int so it can be switched on; any type other than
            // APPCENTER_TYPE_ADD falls through without setting a layout.
            switch ((int)item.getItemType())
            {
                case AppConstants.APPCENTER_TYPE_ADD:
                    itemBinding.set(BR.itemAppcenterListViewModel, R.layout.item_app_list_appcenter);
                    break;
            }
        }
    });


    private MultiItemViewModel createMultiItemViewModel(GroupApp item)
    {
        MultiItemViewModel itemViewModel = new ItemAppCenterListViewModel(this,item);
        // This tag must equal the case in itemBinding; otherwise the row gets no layout.
        itemViewModel.multiItemType(AppConstants.APPCENTER_TYPE_ADD);
        return itemViewModel;
    }


    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {
        
    }



}
