/*
 * Binds each string of the list into one of two row layouts, chosen by which container id the
 * inflated layout holds. In the quick-service layout the string becomes the label text. One row
 * gets the bg_item_quick_service background and color_FFFFFF text: the row equal to mLabelId, or
 * the row at adapter position 0 when no label is set. Every other row gets the side-line
 * background and color_1A70EE text. In the notice layout the string fills the content view. Each
 * layout registers its own child click id.
 */
package com.gt.module_smart_screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.module_smart_screen.R;

import java.util.List;

/**
 * 字符串
 */
public class RecyclerStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Label compared against each item string to pick the highlighted row; null or empty switches
     * to position-based highlighting.
     */
    private String mLabelId;
    /**
     * Used to load the row drawables and colors.
     */
    private Context context;

    public RecyclerStringAdapter(Context context, int layoutResId, @Nullable List<String> data, String labelId) {
        super(layoutResId, data);
        mLabelId = labelId;
        this.context = context;
    }

    /**
     * mLabelId stays null, so only the row at position 0 is highlighted.
     */
    public RecyclerStringAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        // Which of these two ids the layout contains decides which branch binds the row; a layout
        // with both gets both bindings.
        View quickService = holder.getView(R.id.ll_quick_service);
        View notice = holder.getView(R.id.ll_notice);

        if (quickService != null) {
            TextView tvNoticeDate = holder.getView(R.id.tv_notice_date);

            tvNoticeDate.setText(s);
            LinearLayout llIntentSerivcer = holder.getView(R.id.ll_intent_serivcer);

            //一开始的时候，第一个item是被选中背景状态
            if (!TextUtils.isEmpty(mLabelId)) {
                // Example: items ["A","B"], mLabelId "B": row "B" is highlighted and row "A" is
                // not; duplicate items equal to the label are all highlighted.
                if (mLabelId.equals(s)) {
                    llIntentSerivcer.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.bg_item_quick_service));
                    tvNoticeDate.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    llIntentSerivcer.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.bg_item_quick_service_side_line));
                    tvNoticeDate.setTextColor(context.getResources().getColor(R.color.color_1A70EE));
                }
            } else {
                // Example: items ["A","B"] with no label: "A" at position 0 is highlighted, "B" is
                // not.
                if (holder.getAdapterPosition() == 0) {
                    llIntentSerivcer.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.bg_item_quick_service));
                    tvNoticeDate.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    llIntentSerivcer.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.bg_item_quick_service_side_line));
                    tvNoticeDate.setTextColor(context.getResources().getColor(R.color.color_1A70EE));
                }
            }
            // Clicks on the row container reach the adapter's child-click listener under this id.
            holder.addOnClickListener(R.id.ll_quick_service);
        }

        if (notice != null) {
            holder.setText(R.id.tv_notice_content, s);
            // The click is registered on ll_quick_common, not on ll_notice, which was only used
            // for detection.
            holder.addOnClickListener(R.id.ll_quick_common);
        }
    }
}
