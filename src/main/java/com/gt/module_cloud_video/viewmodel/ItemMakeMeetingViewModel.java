/*
 * Wraps one ItemMakePersonnelEntity for a personnel row by storing the same object in both
 * observable fields. The `view` argument is not kept, and the remove command only shows a success
 * toast.
 */
package com.gt.module_cloud_video.viewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.xutil.tip.ToastUtils;

public class ItemMakeMeetingViewModel extends MultiItemViewModel {
    public ObservableField<ItemMakePersonnelEntity> obsItemMakePersonnelEntity = new ObservableField<>();
    public ObservableField<ItemMakePersonnelEntity> listBean = new ObservableField<>();
    public BindingCommand removePersonnel = new BindingCommand(() -> {
        ToastUtils.showControlToast("删除人员！", ToastUtils.ToastType.SUCCESS, true);
    });

    public ItemMakeMeetingViewModel(Object view, ItemMakePersonnelEntity value) {
        listBean.set(value);
        obsItemMakePersonnelEntity.set(value);
    }

}
