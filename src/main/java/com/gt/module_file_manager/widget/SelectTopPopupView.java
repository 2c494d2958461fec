/*
 * Drops down a list of DataSource entries under an anchor, with a partial shadow, and keeps
 * exactly one entry marked checked. The constructor finds the checked entry, and onCreate fills
 * the list, sizes it, scrolls that entry to the top and wires a click handler. A click moves the
 * check mark in the shared list and reports the chosen entry through OnClickListener.onComplete.
 */
package com.gt.module_file_manager.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.popupview.BaseRecyclerAdapter;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.adapter.TopPopUpViewAdapter;
import com.gt.module_file_manager.entity.DataSource;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SelectTopPopupView extends PartShadowPopupView {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private TopPopUpViewAdapter adapter;
    private List<DataSource> leaderEntities;
    private OnClickListener mOnClickListener;
    private int selectedPosition;

    private int itemHeight = 54;        //每个条目的高度
    private int maxItem = 6;           //最大展示条目

    public SelectTopPopupView(Context context, List leaderEntities) {
        super(context);
        this.mContext = context;
        this.leaderEntities = leaderEntities;

        // When several entries are checked, the last one wins; when none are, selectedPosition
        // stays 0.
        int size = leaderEntities.size();
        for (int i = 0; i < size; i++) {
            if (this.leaderEntities.get(i).checked) {
                selectedPosition = i;
            }
        }
        adapter = new TopPopUpViewAdapter(mContext);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.select_top_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is given the same list object, so check changes made in the click handler
        // show up after notifyDataSetChanged.
        adapter.resetData(leaderEntities);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // Clearing every flag before setting the clicked one keeps exactly one entry
                // checked.
                for (DataSource leaderEntity : leaderEntities) {
                    leaderEntity.checked = false;
                }
                leaderEntities.get(position).checked = true;

                adapter.notifyDataSetChanged();
                if (mOnClickListener != null) {
                    // No view is passed, so the listener gets null as the first argument.
                    mOnClickListener.onComplete(null, leaderEntities.get(position));
                }
            }
        });
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // Rows are 54dp each, capped at 6 visible: 4 entries give 216dp and 10 entries give 324dp.
        if (leaderEntities.size() > maxItem) {
            layoutParams.height = UiUtil.dp2px(itemHeight * maxItem);
        } else {
            layoutParams.height = UiUtil.dp2px(itemHeight * leaderEntities.size());
        }
        mRecyclerView.setLayoutParams(layoutParams);

        // An offset of 0 puts the selected entry at the top of the list when the popup opens.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(selectedPosition,0);
        layoutManager.setStackFromEnd(false);
    }

    @Override
    protected int getMaxHeight() {
        // The popup is limited to 90% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.9f);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onCancel(View v);
        void onComplete(View v, DataSource leaderEntity);
    }
}
