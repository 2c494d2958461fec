/*
 * Shows each message's creation time and text in a list row and reports taps on the content area
 * through the child-click listener.
 */
package com.gt.module_smart_screen.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.entites.NewsEntity;

import java.util.List;

public class RecyclerMessageAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    private Context context;
    private String mLabelId;

    public RecyclerMessageAdapter(Context context, int layoutRes, List<NewsEntity> datas) {

        super(layoutRes, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        // Rows whose layout has no rl_message_layout are not bound, and their views keep whatever
        // they held before.
        if (helper.getView(R.id.rl_message_layout) != null) {

            //通知项
            helper.setText(R.id.tv_notice_date, item.getCreateTime());
            // 消息内容
            helper.setText(R.id.tv_notice_content, item.getMessage());
            helper.addOnClickListener(R.id.ll_message_content_click);
        }
    }
}
