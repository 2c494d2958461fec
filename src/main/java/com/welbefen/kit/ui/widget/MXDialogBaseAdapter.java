/*
 * Adapts a list of strings to rows that show the text and, on at most one row given by
 * selectedPosition, a selection mark. The dialog builder's custom-selection mode supplies the
 * strings and the optional position.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MXDialogBaseAdapter extends BaseAdapter {
    private Context context;
    private List<String> datas;
    /**
     * -1 means no row is marked; only the constructor sets it.
     */
    private int selectedPosition = -1;
    /**
     * Rebuilt on every getView call, so it holds at most the one selected entry.
     */
    private Map<Integer, Boolean> selectedMap = new HashMap<Integer, Boolean>();
    private ViewHolder viewHolder;

    public MXDialogBaseAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public MXDialogBaseAdapter(Context context, List<String> datas, int selectedPosition) {
        this.context = context;
        this.datas = datas;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on each call, but it is replaced by the one stored in the tag
        // when a row view is reused.
        viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_list_text_layout, null);
            viewHolder.selecte_name = (TextView) convertView.findViewById(R.id.text_item);
            viewHolder.selected_mark = (ImageView) convertView.findViewById(R.id.selected_mark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (datas != null && datas.size() != 0) {
            viewHolder.selecte_name.setText((datas.get(position)));
        }
        //selected mark implementation start
        if (!selectedMap.isEmpty()) {
            selectedMap.clear();
        }
        // For example, selectedPosition 2 puts {2: true} in the map, so only row 2 shows the mark.
        if (selectedPosition >= 0) {
            selectedMap.put(selectedPosition, true);
        }

        // The mark is hidden in both other branches because a reused row view may still show it
        // from an earlier row.
        if (selectedMap.containsKey(position)) {
            if (selectedMap.get(position)) {
                viewHolder.selected_mark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selected_mark.setVisibility(View.GONE);
            }
        } else {
            viewHolder.selected_mark.setVisibility(View.GONE);
        }
        //selected mark implementation end
        return convertView;
    }

    private class ViewHolder {
        TextView selecte_name;
        ImageView selected_mark;
    }
}
