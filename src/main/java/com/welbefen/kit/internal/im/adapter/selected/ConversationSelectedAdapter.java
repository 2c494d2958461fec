/*
 * Quick adapter over CorporateChat rows whose only binding is a click handler per row, which
 * reports the clicked view and its current layout position to the listener set through
 * setOnItemClickListener.
 */
package com.welbefen.kit.internal.im.adapter.selected;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.xutil.common.OnMultiClickListener;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;

import java.util.List;

public class ConversationSelectedAdapter extends BaseQuickAdapter<CorporateChat, BaseViewHolder> {
    private ConversationSelectedAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ConversationSelectedAdapter(int layoutResId, List<CorporateChat> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CorporateChat item) {
        // A new listener is attached on every bind. The position is read when the click happens,
        // not at bind time, so it matches the row's current place after inserts or removals.
        // setOnItemClickListener must be called before the first click.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int position = helper.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, position);

            }
        });
    }

    public void setOnItemClickListener(ConversationSelectedAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
