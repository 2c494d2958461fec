/*
 * Prepares one notification row: it keeps the news entity and, at construction only, picks two
 * background drawables and a text color from the entity's isRead value. Nothing in this class
 * refreshes those styles if isRead changes afterwards.
 */
package com.gt.module_smart_screen.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.entites.NewsItemEntity;

public class ItemMessageViewModel extends MultiItemViewModel<MainViewModel> {

    public ObservableField<NewsItemEntity> obsItem = new ObservableField<>();

    /*是否推送已读*/
    public ObservableField<Boolean> isVisibleRead = new ObservableField<>();

    /*查阅通知*/
    public ObservableField<Drawable> obsDrawableLayout = new ObservableField<>();

    /*已读标识样式*/
    public ObservableField<Drawable> obsDrawableView = new ObservableField<>();

    public ObservableField<Integer> obsMessageColor = new ObservableField<>();

    public ItemMessageViewModel(MainViewModel viewModel, NewsItemEntity itemEntity) {
        super(viewModel);
        // Only isRead equal to 1 selects the first set of drawables and color; every other value,
        // including 0, selects the white variants.
        if (itemEntity.isRead == 1) {
            obsDrawableView.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_btn_entity_circular));
            obsDrawableLayout.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_notice_content));
            obsMessageColor.set(ContextCompat.getColor(viewModel.activity, R.color.color_505979));
        } else {
            obsDrawableView.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_btn_entity_circular_white));
            obsDrawableLayout.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_btn_meeting_3));
            obsMessageColor.set(ContextCompat.getColor(viewModel.activity, R.color.color_FFFFFF));
        }
        obsItem.set(itemEntity);
    }
}
