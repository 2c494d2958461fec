/*
 * Row view model for one app in the all-apps list. It holds its GroupApp in an observable field
 * for the layout and exposes two click commands whose actions are empty. It keeps the parent list
 * view model through the superclass constructor.
 */
package com.gt.module_appcenter.viewmodel.itemviewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module_appcenter.viewmodel.AppCenterAllAppListViewModel;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;

public class ItemAppCenterListViewModel extends MultiItemViewModel<AppCenterAllAppListViewModel> {

    public ObservableField<GroupApp> obsGroupApp = new ObservableField<>();

    public ItemAppCenterListViewModel(@NonNull AppCenterAllAppListViewModel viewModel, GroupApp groupApp) {
        super(viewModel);
        // A null group app is replaced with an empty GroupApp, so the constructor never leaves
        // obsGroupApp null.
        groupApp = groupApp == null ? new GroupApp() : groupApp;
        obsGroupApp.set(groupApp);
    }

    /**
     * 全部应用列表 各个 应用 item单击
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Command for the row's right-hand menu; like itemClick, its action does nothing when invoked.
     */
    public BindingCommand itemRightMenu = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


}
