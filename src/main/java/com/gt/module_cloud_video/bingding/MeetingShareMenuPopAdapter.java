/*
 * Binds a list of share entries into rows, showing each entry's title and drawable and forwarding
 * row taps to a listener the owner sets. convert runs for each bound row, and the tap handler
 * reads the row's layout position at click time, so it reflects the row's place then rather than
 * when bound. setOnItemClickListener must be called before any row is tapped, since the handler
 * calls the listener without a null check.
 */
package com.gt.module_cloud_video.bingding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.entites.MeetingShareEntity;
import com.gt.xutil.common.OnMultiClickListener;

import java.util.List;

/**
 * description：会议分享 弹框
 */

public class MeetingShareMenuPopAdapter extends BaseQuickAdapter<MeetingShareEntity, BaseViewHolder> {


    public MeetingShareMenuPopAdapter(int layoutResId, @Nullable List<MeetingShareEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MeetingShareEntity shareEntity) {
        TextView title = helper.getView(R.id.title);
        title.setText(shareEntity.getTitle());

        ImageView menu_image = helper.getView(R.id.menu_image);
        // The entity's drawable is set as the view's background, not as its image source.
        menu_image.setBackground(shareEntity.getImageView());

        //分享事件
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mOnItemClickListener.onItemClick(v, helper.getLayoutPosition());
            }
        });
    }


    /**
     * Item的点击监听事件
     */
    private OnItemClickListener mOnItemClickListener;


    /****************************************************************************************
     *
     * Item的点击监听事件
     *
     *******************************************************************************************/
    public void setOnItemClickListener(MeetingShareMenuPopAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
