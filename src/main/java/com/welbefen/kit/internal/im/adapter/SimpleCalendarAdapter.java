/*
 * Shows one freshly built SimpleMonthView per Calendar in the list, passing each view the
 * conversation ID and recorded dates.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welbefen.kit.internal.im.view.SimpleMonthView;

import java.util.Calendar;
import java.util.List;

public class SimpleCalendarAdapter extends BaseAdapter{
    private Context mContext;
    private List<Calendar> list;
    private List<String> recordDatas;
    /**
     * Stays 0 unless setConversationID runs before views are built, because getView reads it each
     * time.
     */
    private int conversationID;

    public SimpleCalendarAdapter(Context context, List<Calendar> list, List<String> recordDatas){
        this.mContext = context;
        this.list = list;
        this.recordDatas = recordDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call builds a new month view.
        SimpleMonthView item = new SimpleMonthView(mContext,list.get(position),conversationID,recordDatas);
        item.invalidate();
        return item;
    }

    public void setConversationID(int conversationID){
        this.conversationID = conversationID;
    }
}
