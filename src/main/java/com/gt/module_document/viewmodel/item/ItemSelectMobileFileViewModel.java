/*
 * Backs one file row in the mobile document picker. It picks an icon from the file's suffix and
 * keeps a checked flag in step with a selected or unselected marker icon. A tap on the row either
 * opens the file or shows a tip through the parent view model. Toggling the check adds this row's
 * ZFileBean to DocumentCheckHelper.INSTANCE or removes it, so the helper's contents follow the
 * row's flag.
 */
package com.gt.module_document.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.library_file_select.util.ZFileHelp;
import com.gt.library_file_select.util.ZFileUtil;
import com.gt.module_document.R;
import com.gt.module_document.helper.DocumentCheckHelper;
import com.gt.module_document.viewmodel.DocumentMobileViewModel;

/**
 * 文件
 */
public class ItemSelectMobileFileViewModel extends MultiItemViewModel<DocumentMobileViewModel> {

    /**
     * Default icon. It stays in place for any suffix the constructor's switch does not match, e.g.
     * a .png or .txt file.
     */
    public ObservableField<Integer> obsImage = new ObservableField<>(R.mipmap.icon_other_doc);

    public ObservableField<ZFileBean> obsItem = new ObservableField<>();
    public ObservableField<Integer> obsFileSelected = new ObservableField<>(R.mipmap.icon_file_no_selected);

    public ObservableField<Boolean> isChecked = new ObservableField<>(false);


    public ItemSelectMobileFileViewModel(DocumentMobileViewModel viewModel, ZFileBean msgListJson, boolean isCheckedDocument) {
        super(viewModel);
        obsItem.set(msgListJson);
        //文件类型
        String fileTypeBySuffix = ZFileHelp.getFileTypeBySuffix(msgListJson.getFilePath());
        // Only office and PDF suffixes get their own icon. There is no default branch, so every
        // other type keeps the initial obsImage value.
        switch (fileTypeBySuffix) {
            case "doc":
            case "docx":
                obsImage.set(R.mipmap.icon_word_doc);
                break;
            case "xls":
            case "xlsx":
                obsImage.set(R.mipmap.icon_xls_doc);

                break;
            case "ppt":
            case "pptx":
                obsImage.set(R.mipmap.icon_ppt_doc);
                break;
            case "pdf":
                obsImage.set(R.mipmap.icon_pdf_doc);
                break;
        }
        //是否已经选中
        setCheckedDocument(isCheckedDocument);
    }

    /**
     * 设置 附件选中状态
     */
    public void setCheckedDocument(boolean isCheckedDocument) {
        // Sets the flag first and derives the icon from it, so both fields agree. This only
        // updates the row's state and does not add to or remove from DocumentCheckHelper.
        this.isChecked.set(isCheckedDocument);
        if (isChecked.get()) {
            obsFileSelected.set(R.mipmap.icon_file_selected);
        }else{
            obsFileSelected.set(R.mipmap.icon_file_no_selected);
        }
    }


    /**
     * 打开文件
     */
    public BindingCommand<View> onClickItem = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            //不支持的类型 ：其他类型
            String fileTypeBySuffix = ZFileHelp.getFileTypeBySuffix(obsItem.get().getFilePath());
            // Only these suffixes are opened through ZFileUtil; anything else, e.g. a .zip, shows
            // the unsupported-file tip from the parent view model's activity. png, jpg, jpeg and
            // txt open here even though they show the default icon.
            switch (fileTypeBySuffix) {
                case "doc":
                case "docx":
                case "xls":
                case "xlsx":
                case "ppt":
                case "pptx":
                case "pdf":
                case "png":
                case "txt":
                case "jpeg":
                case "jpg":
                    ZFileUtil.INSTANCE.openFile(obsItem.get().getFilePath(), view);
                    break;

                default:
                    viewModel.showMsg(viewModel.activity.getString(R.string.str_unopen_file_tip));
                    break;
            }

        }
    });


    /**
     * item 选中Check
     */
    public BindingCommand onClickCheck = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag, then mirrors it into the icon and the helper: checking adds this
            // row's bean and unchecking removes it. Unlike setCheckedDocument, this path changes
            // the helper's contents.
            isChecked.set(!isChecked.get());
            if (isChecked.get()) {
                obsFileSelected.set(R.mipmap.icon_file_selected);
                DocumentCheckHelper.INSTANCE.addFile(obsItem.get());
            } else {
                obsFileSelected.set(R.mipmap.icon_file_no_selected);
                DocumentCheckHelper.INSTANCE.removeFile(obsItem.get());

            }


        }
    });

}
