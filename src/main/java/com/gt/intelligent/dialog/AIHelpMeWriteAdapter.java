/*
 * Binds AIEntity rows into a quick-adapter list and styles each row by the entity's selection
 * flag. convert sets the title and background image and swaps the icon, text color and row
 * background for selected or unselected items. It then forwards row clicks, with the live
 * position, to the registered OnItemClickListener. setUpdateAiEntity replaces one entity and
 * redraws only that row.
 */
package com.gt.intelligent.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.base.utils.APP;
import com.gt.intelligent.entity.AIEntity;
import com.gt.module_intelligent_ai.R;
import com.gt.xutil.common.OnMultiClickListener;

import java.util.List;

public class AIHelpMeWriteAdapter extends BaseQuickAdapter<AIEntity, BaseViewHolder> {
    private AIHelpMeWriteAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Holds the same list reference that is passed to the superclass, so setUpdateAiEntity edits
     * the list the adapter displays.
     */
    public List<AIEntity> aiEntity ;
    private ImageView menuImage;
    private TextView textView;
    private LinearLayout ai_option_layout;
    public AIHelpMeWriteAdapter(int layoutResId, List<AIEntity> data) {
        super(layoutResId, data);
        this.aiEntity = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, AIEntity item) {
        /**
         * View display
         */
        ai_option_layout = helper.getView(R.id.ll_ai_option_layout);
        textView = helper.getView(R.id.title);
        textView.setText(item.getTitle());
        menuImage = helper.getView(R.id.menu_image);
        menuImage.setBackground(item.getImageView());
        // A selected row gets the "false" icon, the main color text and the "true" background. An
        // unselected row gets the opposite resources.
        if (item.getBoolSelect()) {
            menuImage.setImageDrawable(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_ai_help_me_write_false));
            textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.bg_color_main));
            ai_option_layout.setBackground(ContextCompat.getDrawable(APP.INSTANCE, R.drawable.bg_ai_write_it_true));

        } else {
            menuImage.setImageDrawable(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_ai_help_me_write_true));
            textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black));
            ai_option_layout.setBackground(ContextCompat.getDrawable(APP.INSTANCE, R.drawable.bg_ai_write_it));
        }
        // A new listener is attached on every bind, so a recycled view always reports its current
        // row.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // getLayoutPosition is read at click time, not bind time. The listener must be set
                // before any row is clicked, since this call does not check for null.
                mOnItemClickListener.onItemClick(v, helper.getLayoutPosition());
            }
        });
    }

    /**
     * Replaces the entry in the shared list, so position must be in range and the list must be
     * mutable. It then redraws that row, which convert styles from the entity's selection.
     */
    public void setUpdateAiEntity(int position,AIEntity entity) {
        aiEntity.set(position,entity);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(AIHelpMeWriteAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
