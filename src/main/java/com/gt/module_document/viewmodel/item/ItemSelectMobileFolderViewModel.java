/*
 * Backs one folder row in the mobile document picker. It shows a fixed folder icon and an
 * unselected marker and holds the folder's ZFileBean. A tap on the row hands that bean to the
 * parent view model's setFileData to move into the folder. Its check command does nothing, so a
 * folder row cannot be selected.
 */
package com.gt.module_document.viewmodel.item;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentMobileViewModel;

/**
 * 文件夹
 */
public class ItemSelectMobileFolderViewModel extends MultiItemViewModel<DocumentMobileViewModel> {

    public ObservableField<Integer> obsImage = new ObservableField<>(R.mipmap.icon_folder);
    /**
     * Never leaves the unselected icon, because onClickCheck has an empty body.
     */
    public ObservableField<Integer> obsFileSelected = new ObservableField<>(R.mipmap.icon_file_no_selected);
    public ObservableField<ZFileBean> obsItem = new ObservableField<>();


    public ItemSelectMobileFolderViewModel(DocumentMobileViewModel viewModel, ZFileBean msgListJson) {
        super(viewModel);
        obsItem.set(msgListJson);
    }


    /**
     * 点击进入文件夹
     */
    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //进入下个目录
            viewModel.setFileData(obsItem.get());

        }
    });


    /**
     * item 选中Check
     */
    public BindingCommand onClickCheck = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
