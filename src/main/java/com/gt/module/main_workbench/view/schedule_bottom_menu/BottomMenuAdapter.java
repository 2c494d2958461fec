/*
 * Adapter for a single-choice menu list. Each row is inflated from item_bottom_menu and shows only
 * the MenuEntity's name in the row's title view. resetData swaps in the whole list and redraws
 * every row, while click handling and checked flags are left to the caller.
 */
package com.gt.module.main_workbench.view.schedule_bottom_menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.MenuEntity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;

import java.util.List;

/**
 * 单选列表
 */
public class BottomMenuAdapter extends BaseRecyclerAdapter<MenuEntity> {
    public BottomMenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new BottomMenuAdapter.BottomMenuViewHolder(mInflater.inflate(R.layout.item_bottom_menu, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        // Data that is not a MenuEntity is skipped and the row stays as inflated, so the holder
        // cast below only runs for menu items.
        if (data instanceof MenuEntity) {
            MenuEntity menuEntity = (MenuEntity) data;
            BottomMenuViewHolder myHolder = (BottomMenuViewHolder) holder;
            myHolder.tv_name.setText(menuEntity.getName());
        }
    }

    public void resetData(List<MenuEntity> menuEntityList) {
        // A null list leaves the current rows and display unchanged, while an empty list clears
        // every row.
        if (menuEntityList == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(menuEntityList);
        notifyDataSetChanged();
    }

    private static class BottomMenuViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        private BottomMenuViewHolder(View itemView) {
            super(itemView);
            // The name goes into the layout's tv_title view, whatever the field is called.
            tv_name = itemView.findViewById(R.id.tv_title);
        }
    }
}
