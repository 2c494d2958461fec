/*
 * Backs one file row in the mobile file list. The constructor stores the file bean, chooses a
 * document icon from the path's suffix type and applies the starting check state. Tapping the row
 * opens the file if its type is supported; otherwise the parent view model shows a message.
 * Tapping the checkbox flips the selection, swaps the selection icon, adds the bean to or removes
 * it from the shared DocumentCheckHelper.INSTANCE, and then posts an event on the bus.
 */
package com.gt.module_file_manager.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.library_file_select.util.ZFileHelp;
import com.gt.library_file_select.util.ZFileUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.helper.DocumentCheckHelper;
import com.gt.module_file_manager.viewmodel.FileMobileViewModel;

/**
 * Description of the class:  文件子项ViewModel
 */
public class ItemMobileFileViewModel extends MultiItemViewModel<FileMobileViewModel> {
    //设置item中的文档类型图标的表现
    public ObservableField<Integer> obsImage = new ObservableField<>(R.mipmap.icon_other_doc);
    //文件数据模型
    public ObservableField<ZFileBean> obsItem = new ObservableField<>();
    //设置文件是否选中的标识
    public ObservableField<Integer> obsFileSelected = new ObservableField<>(R.mipmap.icon_file_no_selected);
    //选中
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);

    public ItemMobileFileViewModel(final FileMobileViewModel viewModel, ZFileBean itemData, boolean checked) {
        super(viewModel);
        obsItem.set(itemData);
        // 获取当前文件路径
        String filePath = obsItem.get().getFilePath();
        //根据文档后谜的不同设置不同的文档图标
        switch (ZFileHelp.getFileTypeBySuffix(filePath)) {
            case "doc":
            case "docx":
                obsImage.set(R.mipmap.icon_word_doc);
                break;
            case "ppt":
            case "pptx":
                obsImage.set(R.mipmap.icon_ppt_doc);
                break;
            case "xls":
            case "xlsx":
                obsImage.set(R.mipmap.icon_xls_doc);
                break;
            case "pdf":
                obsImage.set(R.mipmap.icon_pdf_doc);
                break;
            default:
                break;
        }
        // This applies the caller's initial state, such as a file that was already selected before
        // the list was rebuilt, without calling DocumentCheckHelper or posting an event.
        setCheckedDocument(checked);
    }

    /**
     * Keeps isChecked and obsFileSelected in step. Because the parameter is a primitive boolean,
     * isChecked is never null here, so the unboxing on the next lines cannot fail.
     */
    public void setCheckedDocument(boolean checked) {
        isChecked.set(checked);
        if (isChecked.get()) {
            obsFileSelected.set(R.mipmap.icon_file_selected);
        } else {
            obsFileSelected.set(R.mipmap.icon_file_no_selected);
        }
    }

    public BindingCommand<View> onClickItem = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // 获取当前文件路径
            String filePath = obsItem.get().getFilePath();
            //根据文档后缀判断是否支持打开
            switch (ZFileHelp.getFileTypeBySuffix(filePath)) {
                case "doc":
                case "docx":
                case "ppt":
                case "pptx":
                case "xls":
                case "xlsx":
                case "pdf":
                case "txt":
                case "jpg":
                case "jpeg":
                case "png": {
                    //文件操作工具类 打开文件
                    ZFileUtil.INSTANCE.openFile(obsItem.get().getFilePath(), view);
                    break;
                }
                default: {
                    //当前的文件类型不支持预览
                    viewModel.showMsg(viewModel.activity.getString(R.string.str_unopen_file_tip));
                    break;
                }
            }
        }
    });

    //checkbox点击事件
    public BindingCommand onClickCheck = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the current state first, so the branch below acts on the new value: false
            // becomes true and leads to an add, true becomes false and leads to a remove.
            isChecked.set(!isChecked.get());
            if (isChecked.get()) {
                obsFileSelected.set(R.mipmap.icon_file_selected);
                //选中的是文件 ，则往助手类里面添加文件
                DocumentCheckHelper.INSTANCE.addFile(obsItem.get());
                // Both branches post the same key and payload, so a listener learns only that the
                // selection changed, not which way, and must read DocumentCheckHelper to get the
                // current set.
                GTEventBus.post("GT_FILE_EVENT_POST_CLOUDFILE", 0);
            } else {
                obsFileSelected.set(R.mipmap.icon_file_no_selected);
                //未选中的是文件 ，则往助手类里面删除文件
                DocumentCheckHelper.INSTANCE.removeFile(obsItem.get());
                GTEventBus.post("GT_FILE_EVENT_POST_CLOUDFILE", 0);
            }
        }
    });
}
