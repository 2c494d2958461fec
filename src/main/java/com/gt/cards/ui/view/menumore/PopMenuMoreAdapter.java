/*
 * RecyclerView adapter over a list of tab entries for a more-tabs menu. It counts items from that
 * list and uses each position as the item id.
 */
package com.gt.cards.ui.view.menumore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.cards.R;
import com.gt.tablayoutlib.entity.TabEntity;

import java.util.ArrayList;

public class PopMenuMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list itself, so later changes to it change getItemCount, and a null list
     * makes getItemCount throw.
     */
    ArrayList<TabEntity> tabsEntity;

    public PopMenuMoreAdapter(Context context, ArrayList<TabEntity> tabsEntity) {
        this.context = context;
        this.tabsEntity = tabsEntity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater.from(context).inflate(R.layout.item_popmenu_more, null);
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return tabsEntity.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift when entries are inserted or removed.
        return position;
    }



    private class ViewHolder {
        ImageView icon;
        TextView text;
    }
}
