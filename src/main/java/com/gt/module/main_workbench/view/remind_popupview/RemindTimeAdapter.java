/*
 * A RecyclerView adapter that shows reminder-time options as rows with a time label and a
 * checkbox. It inherits its item list and inflater from BaseRecyclerAdapter. resetData replaces
 * the whole list in one call, and binding copies each entity's time and checked state into the
 * row.
 */
package com.gt.module.main_workbench.view.remind_popupview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.RemindTimeEntity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class RemindTimeAdapter extends BaseRecyclerAdapter<RemindTimeEntity> {

    public RemindTimeAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new RemindTimeViewHolder(mInflater.inflate(R.layout.item_list_addschedule_remind, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object dataObj, int position) {
        // Items that are not RemindTimeEntity instances are skipped, leaving the recycled row's
        // previous contents in place.
        if (dataObj instanceof RemindTimeEntity) {
            RemindTimeEntity data = (RemindTimeEntity) dataObj;
            RemindTimeViewHolder viewHolder = (RemindTimeViewHolder) holder;
            viewHolder.tv_time.setText(data.getTime());
            viewHolder.cb_time.setChecked(data.isChecked());

        }
    }

    /**
     * A null list is ignored and keeps the current items; otherwise the contents are copied into
     * mItems and every row is redrawn.
     */
    public void resetData(List<RemindTimeEntity> list) {
        if (list == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    private static class RemindTimeViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private CheckBox cb_time;

        private RemindTimeViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            cb_time = itemView.findViewById(R.id.cb_time);
        }
    }


}
