package com.welbefen.kit.internal.backlog.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.kit.internal.backlog.AllBackLogActivity;
import com.welbefen.kit.internal.backlog.bean.BackLogBadgeBean;

import java.util.List;

/**
 * One page of the app center's backlog panel: each cell shows a category's open item count and
 * name and opens the backlog list; placeholder cells stay empty.
 */
public class BackLogPanelAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BackLogBadgeBean> beans;

    public BackLogPanelAdapter(Context context, List<BackLogBadgeBean> beans) {
        this.mContext = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        cell.setGravity(Gravity.CENTER);
        BackLogBadgeBean bean = beans.get(position);
        if (bean.isPlaceHolder()) {
            cell.setText(null);
            cell.setOnClickListener(null);
            return cell;
        }
        cell.setText(bean.getCount() + "\n" + (bean.getName() == null ? "" : bean.getName()));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, AllBackLogActivity.class));
            }
        });
        return cell;
    }
}
