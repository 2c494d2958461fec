/*
 * Binds share targets into a list, each row showing the app's name and icon, and forwards row
 * clicks to the listener registered through setOnItemClickListener.
 */
package com.welbefen.kit.internal.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gt.igt.library_wxshare.ShareEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.xutil.common.OnMultiClickListener;
import com.welbefen.kit.R;

import java.util.List;

public class QRShareMenuPopAdapter extends BaseQuickAdapter<ShareEntity, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public QRShareMenuPopAdapter(int layoutResId, List<ShareEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEntity item) {
        TextView name = helper.getView(R.id.title);
        name.setText(item.getAppName());

        ImageView menu_image = helper.getView(R.id.menu_image);
        // The icon is set as the view background, so it is stretched to the view's bounds instead
        // of being scaled as image content.
        menu_image.setBackground(item.getAppIcon());


        // Clicks go through OnMultiClickListener and report the holder's layout position, read at
        // click time so it stays correct after rows move.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                mOnItemClickListener.onItemClick(view, helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
