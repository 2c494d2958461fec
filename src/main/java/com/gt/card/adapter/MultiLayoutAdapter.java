/*
 * Binds CardItemEntity rows into one of several list layouts, chosen by how many images each item
 * has. getItemViewType reads the image list at content index 3 and returns a code for it.
 * getLayoutResId maps that code to a layout, unless the item style forces one layout for every
 * row. onBindItem gives each row its item and a new line-count model.
 */
package com.gt.card.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.BR;
import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.viewmodel.LineCountsViewModel;

import java.util.List;

public class MultiLayoutAdapter extends BaseDataBindingAdapter<CardItemEntity, ViewDataBinding> {

    /**
     * Holds the last position passed to getItemViewType. getLayoutId receives it but returns the
     * same layout whatever the position.
     */
    private int mPosition;
    private String defaultItemStyle;

    public String getDefaultItemStyle() {
        return defaultItemStyle;
    }

    public void setDefaultItemStyle(String defaultItemStyle) {
        this.defaultItemStyle = defaultItemStyle;
    }

    public MultiLayoutAdapter(Context mContext,
                              DiffUtil.ItemCallback<CardItemEntity> callback,
                              String defaultItemStyle) {
        super(mContext, callback);
        this.defaultItemStyle = defaultItemStyle;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // This style overrides every view type, so all rows share the notify layout.
        if (TextUtils.equals("unorder-square", defaultItemStyle)) {
            return R.layout.card_company_notify_item_style_layout;
        }
        // 21: no image, 22: single image, 23: three images
        if (viewType == 21) {
            return R.layout.card_single_text_style_layout;
        } else if (viewType == 22) {
            return getLayoutId(mPosition);
        } else if (viewType == 23) {
            return R.layout.card_top_text_multi_img_style_layout;
        }
        // Code 0 covers two images, four or more images, and having no image list. It uses the
        // same left-text, right-image layout as code 22.
        return R.layout.card_left_text_right_img_style_layout;

    }

    @Override
    protected void onBindItem(ViewDataBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        // A new model on every bind keeps line-count state from one item out of a recycled row.
        LineCountsViewModel lineCountsViewModel = new LineCountsViewModel();
        binding.setVariable(BR.lineCountObservable, lineCountsViewModel);
        binding.setVariable(BR.data, item);
    }

    @Override
    public int getItemViewType(int position) {
        mPosition = position;
        int viewType = 0;
        CardItemEntity item = getItem(position);
        //如果是空列表=》是空布局
        //如果是1图片 默认样式
        //如果是3图片 换列表样式
        if (null != item.content && item.content.size() > 3) {
            Object dataItem = item.content.get(3);
            if (dataItem instanceof List) {
                List<String> images = (List<String>) dataItem;
                if (images.size() == 0) {//空布局
                    viewType = 21;
                } else if (images.size() == 1) {//普通type
                    viewType = 22;
                } else if (images.size() == 3) {
                    viewType = 23;
                }
            }
        }
        return viewType;
    }

    private int getLayoutId(int position) {
        return R.layout.card_left_text_right_img_style_layout;
    }

}
