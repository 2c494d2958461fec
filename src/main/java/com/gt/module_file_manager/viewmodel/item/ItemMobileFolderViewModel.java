/*
 * Backs one folder row in the mobile file list. A tap on the row passes this folder's bean to the
 * parent view model's setFileData, which is where moving into the folder is handled. The checkbox
 * command is bound but does nothing, so folders never enter the selection state that file rows
 * keep.
 */
package com.gt.module_file_manager.viewmodel.item;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileMobileViewModel;

/**
 * Description of the class:  文件夹子项ViewModel
 */
public class ItemMobileFolderViewModel extends MultiItemViewModel<FileMobileViewModel> {
    //设置item中的文件夹图标的表现形式
    public ObservableField<Integer> obsImage = new ObservableField<>(R.mipmap.icon_folder);
    //设置文件是否选中的标识
    public ObservableField<Integer> obsFileSelected = new ObservableField<>(R.mipmap.icon_file_no_selected);
    //文件数据模型
    public ObservableField<ZFileBean> obsItem = new ObservableField<>();

    public ItemMobileFolderViewModel(FileMobileViewModel viewModel, ZFileBean itemData) {
        super(viewModel);
        obsItem.set(itemData);
    }

    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the bean as it is; the parent decides what to load from it.
            viewModel.setFileData(obsItem.get());
        }
    });

    //checkbox点击事件
    public BindingCommand onClickCheck = new BindingCommand(new BindingAction() {
        // An empty action, so tapping the checkbox on a folder row has no effect.
        @Override
        public void call() {
        }
    });
}
