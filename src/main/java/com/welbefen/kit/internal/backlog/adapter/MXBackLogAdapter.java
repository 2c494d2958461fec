package com.welbefen.kit.internal.backlog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.backlog.bean.BackLogTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of the backlog list: the item's title, and its deadline when it has one.
 */
public class MXBackLogAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BackLogTask> tasks;

    public MXBackLogAdapter(Context context, List<BackLogTask> tasks) {
        this.mContext = context;
        this.tasks = tasks;
    }

    @Override
    public int getCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new TextView(mContext));
            row.addView(new TextView(mContext));
        }
        BackLogTask task = tasks.get(position);
        TextView title = (TextView) row.getChildAt(0);
        TextView time = (TextView) row.getChildAt(1);
        title.setText(task.getTitle());
        if (task.getEndAt() > 0) {
            time.setVisibility(View.VISIBLE);
            time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(task.getEndAt() * 1000)));
        } else {
            time.setVisibility(View.GONE);
        }
        title.setTextColor(mContext.getResources().getColor(task.isCompleted()
                ? R.color.mx_backlog_detail_complete_btn_text_color
                : R.color.mx_backlog_detail_no_complete_btn_text_color));
        return row;
    }
}
