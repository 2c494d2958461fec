/*
 * Backs the file-category tiles on the file manager home grid. The static setMenuEntity turns a
 * list of type keys into TabFileEntity objects, each with a type, a title and a drawable. The
 * constructor copies the entity's drawable and title into observables for binding. A tap navigates
 * by ARouter to the category activity, passing the entity's type and the parent view model's
 * obsDataSource as the path.
 */
package com.gt.module_file_manager.viewmodel.item;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module_file_manager.entity.TabFileEntity;
import com.gt.module_file_manager.viewmodel.FileManagerViewModel;
import com.welbefen.kit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description of the class:  文件类型item的viewmodel
 */
public class ItemTabFileViewModel extends MultiItemViewModel<FileManagerViewModel> {
    public ObservableField<Drawable> obsImage = new ObservableField<>();
    public ObservableField<String> obsTilte = new ObservableField<>();
    public ObservableField<TabFileEntity> dataFileEntity = new ObservableField<>();

    /**
     * The drawable and title are copied once here, so later changes to the entity do not update
     * the tile.
     */
    public ItemTabFileViewModel(FileManagerViewModel viewModel, TabFileEntity entity) {
        super(viewModel);
        dataFileEntity.set(entity);
        obsImage.set(entity.getImageView());
        obsTilte.set(entity.getFileTitle());
    }

    // 首页gv点击事件
    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The route string must match the one registered on the category activity. The title
            // is a fixed string, while type and path come from this tile and the parent.
            ARouter.getInstance().build("/filemanagermain/gtFileManagerGtCategoryActivity")
                    .withString("title", "文件管理")//acname
                    .withString("type", dataFileEntity.get().fileType)//需要查看的文件类型
                    .withString("path", viewModel.obsDataSource)//头部的路径分析
                    .navigation();
        }
    });

    /**
     * 根据文件类型列表生成对应的文件类型菜单项
     *
     * @param context 用于加载图标
     * @param list    文件类型列表
     */
    public static List<TabFileEntity> setMenuEntity(Activity context, List list) {
        List<TabFileEntity> listData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A new entity is made for every element, so the output always has the same length as
            // the input.
            TabFileEntity builder = new TabFileEntity();
            String type = list.get(i).toString();
            switch (type) {
                case "doc": {
                    builder.setFileType("doc");
                    builder.setFileTitle("DOC");
                    builder.setImageView(ContextCompat.getDrawable(context, R.mipmap.icon_word_doc));
                    break;
                }
                case "xls": {
                    builder.setFileType("xls");
                    builder.setFileTitle("XLS");
                    builder.setImageView(ContextCompat.getDrawable(context, R.mipmap.ic_excel_doc));
                    break;
                }
                case "ppt": {
                    builder.setFileType("ppt");
                    builder.setFileTitle("PPT");
                    builder.setImageView(ContextCompat.getDrawable(context, R.mipmap.icon_ppt_doc));
                    break;
                }
                case "pdf": {
                    builder.setFileType("pdf");
                    builder.setFileTitle("PDF");
                    builder.setImageView(ContextCompat.getDrawable(context, R.mipmap.icon_pdf_doc));
                    break;
                }
                case "other": {
                    builder.setFileType("other");
                    builder.setFileTitle("其它");
                    builder.setImageView(ContextCompat.getDrawable(context, R.mipmap.icon_other_doc));
                    break;
                }
            }
            // An unmatched key such as "txt" still adds an entity, but this method sets no type,
            // title or icon on it.
            listData.add(builder);
        }
        return listData;
    }
}
