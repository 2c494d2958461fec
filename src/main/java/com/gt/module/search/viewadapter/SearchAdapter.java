/*
 * Data-binding adapters for the search module that switch a view between a selected and an
 * unselected look from one boolean attribute. Each adapter picks a text color, and either a
 * background drawable or a tint for the compound icons, from the branch it takes. Because both
 * branches set every property, rebinding with the opposite value fully restores the other look.
 * The adapters keep no state and run each time the bound expression changes.
 */
package com.gt.module.search.viewadapter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.gt.base.utils.UiUtil;
import com.gt.module.search.R;

public class SearchAdapter {
    //搜索类型是否选中
    @BindingAdapter(value = "bindSearchIsSelector")
    public static void bindSearchIsSelector(CheckedTextView checkedTextView, boolean isSelector) {
        // The checked state is set first so any state-list resources on the view follow the flag,
        // and the explicit colors below are then applied on top.
        checkedTextView.setChecked(isSelector);
        if (isSelector) {
            checkedTextView.setTextColor(UiUtil.getColor(R.color.tv_color_main));
            Drawable[] compoundDrawables = checkedTextView.getCompoundDrawables();
            // getCompoundDrawables returns four slots (left, top, right, bottom), with null for
            // sides that have no icon; SRC_IN keeps each icon's shape and alpha but paints it
            // wholly in the main color.
            for (Drawable drawable : compoundDrawables) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(UiUtil.getColor(R.color.tv_color_main), PorterDuff.Mode.SRC_IN));
                }
            }

        } else {
            // This branch mirrors the selected one with the light normal color, so icons tinted by
            // an earlier selected bind are repainted rather than left in the main color.
            checkedTextView.setTextColor(UiUtil.getColor(R.color.col_tv_light_normal));
            Drawable[] compoundDrawables = checkedTextView.getCompoundDrawables();
            for (Drawable drawable : compoundDrawables) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(UiUtil.getColor(R.color.col_tv_light_normal), PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }


    /**
     * 咨询搜索的标签颜色
     */
    @BindingAdapter(value = "bindSearchArticleLabel")
    public static void bindSearchArticleLabel(TextView textView, boolean isSelector) {
        // Uses the same color and drawable pair as bindSearchArticleTimeLabel, so both label kinds
        // look identical in each state.
        if (isSelector) {
            textView.setTextColor(UiUtil.getColor(R.color.tv_color_main));
            textView.setBackground(UiUtil.getDrawable(R.drawable.bg_conner_blue_middle_shape));
        } else {
            textView.setTextColor(UiUtil.getColor(R.color.black));
            textView.setBackground(UiUtil.getDrawable(R.drawable.bg_conner_gray_middle_shape));
        }
    }


    /**
     * 资讯搜索的全部
     */
    @BindingAdapter(value = "bindSearchArticleAllLabel")
    public static void bindSearchArticleAllLabel(TextView textView, boolean isSelector) {
        // The selected state uses the white color and the big-shape drawables rather than the
        // middle ones, which sets this label apart from the other article labels.
        if (isSelector) {
            textView.setTextColor(UiUtil.getColor(R.color.white_ffffff));
            textView.setBackground(UiUtil.getDrawable(R.drawable.bg_conner_blude_big_shape));
        } else {
            textView.setTextColor(UiUtil.getColor(R.color.black));
            textView.setBackground(UiUtil.getDrawable(R.drawable.bg_conner_gray_big_shape));
        }
    }

    /**
     * 搜索选择时间
     */
    @BindingAdapter(value = "bindSearchArticleTimeLabel")
    public static void bindSearchArticleTimeLabel(TextView textView, boolean isSelector) {
        if (isSelector) {
            textView.setTextColor(UiUtil.getColor(R.color.tv_color_main));
            textView.setBackground(UiUtil.getDrawable(R.drawable.bg_conner_blue_middle_shape));
        } else {
            textView.setTextColor(UiUtil.getColor(R.color.black));
            textView.setBackground(UiUtil.getDrawable(R.drawable.bg_conner_gray_middle_shape));
        }
    }

}
