/*
 * Shows a list of DataSource entries as rows with a title, an icon and an optional check mark, and
 * lets the caller replace the whole list at once. Each row is inflated from one layout. It is
 * bound from the entry's title, resId and checked fields. The rows come from the inherited mItems
 * list, which resetData refills.
 */
package com.gt.module_file_manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.popupview.BaseRecyclerAdapter;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.entity.DataSource;

import java.util.List;

public class TopPopUpViewAdapter extends BaseRecyclerAdapter<DataSource> {
    public TopPopUpViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_list_select_top_menu, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj, int position) {
        // Objects that are not DataSource leave the row untouched, so a recycled row keeps
        // whatever an earlier entry put into it.
        if (obj instanceof DataSource) {
            DataSource dataSource = (DataSource) obj;
            ViewHolder tempHolder = (ViewHolder) holder;
            tempHolder.tv_name.setText(dataSource.title);
            tempHolder.iv_icon.setImageResource(dataSource.resId);

            // Both branches set the visibility because rows are recycled: without the else, a row
            // reused for an unchecked entry would keep the check mark of its previous entry.
            if (dataSource.checked) {
                tempHolder.iv_check.setImageResource(R.mipmap.icon_filemanager_checked);
                tempHolder.iv_check.setVisibility(View.VISIBLE);
            } else
                tempHolder.iv_check.setVisibility(View.GONE);
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_icon, iv_check;

        /**
         * Views are looked up once per holder, so binding does no view search; the check image
         * sits under the iv_select id.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_check = itemView.findViewById(R.id.iv_select);
        }
    }

    public void resetData(List<DataSource> data) {
        // A null list is ignored and the current rows stay, while an empty list clears every row.
        if (data == null) return;
        mItems.clear();
        mItems.addAll(data);
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged();
    }
}
