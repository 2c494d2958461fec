package com.welbefen.kit.internal.app;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.ui.appcenter.MXAppCenterView;

import java.util.List;

/**
 * The app center grid's adapter: the app cells of DynamicListAdapter laid out in columns; in
 * delete status, tapping a cell's remove mark asks the handler to remove that app
 * (MSG_WHAT_DELETE_APP with the app id).
 */
public class DynamicGridAdapter extends DynamicListAdapter {

    private final int columnCount;
    private Handler handler;

    public DynamicGridAdapter(Context context, List<?> items, int columnCount) {
        super(context, items);
        this.columnCount = columnCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public View getView(int position, View view, ViewGroup group) {
        View cell = super.getView(position, view, group);
        final AppInfo info = (AppInfo) getItem(position);
        View removeMark = cell.findViewById(R.id.app_remove_status_img);
        if (removeMark != null) {
            removeMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null) {
                        handler.sendMessage(Message.obtain(handler, MXAppCenterView.MSG_WHAT_DELETE_APP, info.getApp_id()));
                    }
                }
            });
        }
        return cell;
    }
}
