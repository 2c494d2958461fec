/*
 * Binds review-type entities to rows for the two review-type popups. BaseRecyclerAdapter supplies
 * the inflater, the item list mItems and click dispatch. resetData replaces the rows.
 * onBindViewHolder styles each row from the entity's checked flag: a checked row shows its check
 * box, the selected background and the selected text color, and an unchecked row hides the box and
 * uses the normal background and unselected color. The popups flip these flags and then call
 * notifyDataSetChanged, which rebinds every row to show the new selection.
 */
package com.gt.module.main_workbench.view.workreview_attach_popupview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.APP;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.WorkReviewTypeEntity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class WorkReviewTypeAdapter extends BaseRecyclerAdapter<WorkReviewTypeEntity> {

    public WorkReviewTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new WorkReviewViewHolder(mInflater.inflate(R.layout.item_list_workreview_type, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object m, int position) {
        // Any other item type is not bound, so the row keeps whatever it showed before.
        if (m instanceof WorkReviewTypeEntity) {
            WorkReviewTypeEntity workReviewTypeEntity = (WorkReviewTypeEntity) m;
            WorkReviewViewHolder viewHolder = (WorkReviewViewHolder) holder;
            viewHolder.tv_type.setText(workReviewTypeEntity.type);
            // The check box state is set on every bind because recycled holders still hold the
            // previous row's state.
            viewHolder.cb_type.setChecked(workReviewTypeEntity.checked);
            if (workReviewTypeEntity.checked) {
                // INVISIBLE rather than GONE keeps the box's space, so the text does not shift
                // when the selection moves.
                viewHolder.cb_type.setVisibility(View.VISIBLE);
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.center_popup_item_selected_color);
                // Both branches set background and text color; leaving either out would let a
                // recycled row keep the other state's look.
                viewHolder.tv_type.setTextColor(APP.INSTANCE.getResources().getColor(R.color.center_popup_item_text_selected_color));
            } else {
                viewHolder.cb_type.setVisibility(View.INVISIBLE);
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.center_popup_item_normal_color);
                viewHolder.tv_type.setTextColor(APP.INSTANCE.getResources().getColor(R.color.center_popup_item_text_unselected_color));
            }
        }
    }

    public void resetData(List<WorkReviewTypeEntity> data) {
        // A null list keeps the current rows; an empty list clears them.
        if (data == null) return;
        mItems.clear();
        // Only references are added, so flag changes made on the caller's entities show after the
        // next notify.
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Caches the three child views looked up once per inflated row.
     */
    private static class WorkReviewViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relativeLayout;
        private CheckBox cb_type;
        private TextView tv_type;

        private WorkReviewViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            cb_type = itemView.findViewById(R.id.cb_type);
            relativeLayout = itemView.findViewById(R.id.rl_layout);

        }
    }
}
