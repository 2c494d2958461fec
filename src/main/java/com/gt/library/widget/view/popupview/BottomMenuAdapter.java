/*
 * Adapter for the bottom menu list: it inflates one row layout per item and shows each
 * BottomMenuEntity's name in that row. Data enters through resetData, which replaces the base
 * adapter's items as a whole and then redraws every row.
 */
package com.gt.library.widget.view.popupview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.R;

import java.util.List;

public class BottomMenuAdapter extends BaseRecyclerAdapter<BottomMenuEntity> {

    public BottomMenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new BottomMenuViewHolder(mInflater.inflate(R.layout.common_item_bottom_menu, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Items that are not a BottomMenuEntity are left unbound. The holder cast relies on
        // onCreateDefaultViewHolder having made every holder.
        if (item instanceof BottomMenuEntity) {
            BottomMenuEntity entity = (BottomMenuEntity) item;

            BottomMenuViewHolder viewHolder = (BottomMenuViewHolder) holder;
            viewHolder.tv_name.setText(entity.getName());
        }

    }


    /**
     * A null list is ignored and the current rows stay. An empty list clears them.
     */
    public void resetData(List<BottomMenuEntity> data) {
        if (data == null) {
            return;
        }
        this.mItems.clear();
        this.mItems.addAll(data);

        notifyDataSetChanged();
    }


    private static class BottomMenuViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        private BottomMenuViewHolder(View view) {
            super(view);
            // The name is written into the view with id tv_title in the row layout.
            tv_name = (TextView) view.findViewById(R.id.tv_title);
        }
    }


}
