/*
 * Adapter for a single-choice list of leaders. Each row, inflated from item_list_select_leader,
 * shows the leader's name and uses the selected or the normal background drawable according to the
 * entity's checked flag. Callers change the flags on the entities and then refresh, and resetData
 * replaces the whole list.
 */
package com.gt.module.main_workbench.view.selectleader_popupview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.LeaderEntity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;

import java.util.List;

/**
 * 日程领导单选列表
 */
public class LeaderAdapter extends BaseRecyclerAdapter<LeaderEntity> {
    public LeaderAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new LeaderAdapter.LeaderViewHolder(mInflater.inflate(R.layout.item_list_select_leader, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        // Data that is not a LeaderEntity is skipped and the row keeps its inflated state.
        if (data instanceof LeaderEntity) {
            LeaderEntity leaderEntity = (LeaderEntity) data;
            LeaderViewHolder myHolder = (LeaderViewHolder) holder;
            myHolder.tv_name.setText(leaderEntity.getLeaderName());
            // Both branches set a background, so a recycled row never keeps the highlight of the
            // leader it showed before.
            if (leaderEntity.isChecked()) {
                myHolder.constraintLayout.setBackgroundResource(R.drawable.bottom_popup_item_selected_color);
            } else {
                myHolder.constraintLayout.setBackgroundResource(R.drawable.bottom_popup_item_normal_color);
            }
        }
    }

    public void resetData(List<LeaderEntity> data) {
        // A null list keeps the current rows, while an empty list clears them all.
        if (data == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    private static class LeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        /**
         * Root container of the row layout, whose background shows the checked state.
         */
        private ConstraintLayout constraintLayout;

        private LeaderViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            constraintLayout = itemView.findViewById(R.id.cl_layout);
        }
    }
}
