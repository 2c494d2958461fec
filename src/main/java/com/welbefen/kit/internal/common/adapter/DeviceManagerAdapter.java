/*
 * Binds a list of DeviceManager records to rows that show the device name and its formatted
 * last-login time, and switches each row between an arrow and a delete button according to edit
 * mode. getView inflates a row only when no recycled view is offered, keeps the child views in a
 * ViewHolder stored as the view's tag, and rebinds every field on each call. In edit mode, delete
 * taps are passed to OnDeleteClickListener with the row position. The adapter does not remove
 * anything itself, so the listener's owner must change the list and refresh it.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.DeviceManager;
import com.welbefen.kit.internal.common.util.SystemDateUtils;

import java.util.List;

public class DeviceManagerAdapter extends BaseAdapter {
    
    private Context                    context;
    /**
     * Held by reference, so changes made to the caller's list show up on the next refresh; a null
     * list counts as empty.
     */
    private List<DeviceManager>        list;
    /**
     * Read on every getView call. setEditing only stores the flag, so the caller must refresh the
     * list, for example with notifyDataSetChanged, before the change becomes visible.
     */
    private boolean                    isEditing;
    private OnDeleteClickListener      onDeleteClickListener;
    
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
    
    public void setEditing(boolean isEdit) {
        this.isEditing = isEdit;
    }
    
    public DeviceManagerAdapter(Context context, List<DeviceManager> list) {
        this.context = context;
        this.list = list;
    }
    
    @Override
    public int getCount() {
        // Returning 0 for a null list means the list view never asks getView for a row, so the
        // unguarded list.get in getView is never reached with a null list.
        return list == null ? 0 : list.size();
    }
    
    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            
            convertView = View.inflate(context, R.layout.mx_device_manager_item_layout, null);
            
            viewHolder.name = (TextView) convertView.findViewById(R.id.device_manager_name);
            viewHolder.time = (TextView) convertView.findViewById(R.id.device_manager_time);
            viewHolder.arrow = convertView.findViewById(R.id.iv_arrow);
            viewHolder.delete = (TextView) convertView.findViewById(R.id.tv_delete);
            
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        DeviceManager info = list.get(position);
        viewHolder.name.setText(info.getDevice_name());
        // The text is set to an empty string when there is no login time, so a recycled row does
        // not keep the previous device's time.
        if (!(TextUtils.isEmpty(info.getLast_login_at()))) {
            String time = SystemDateUtils.iso8601ToCustomerDate(info.getLast_login_at(),
                    context.getString(R.string.mx_device_manager_date_format));
            viewHolder.time.setText(time);
        } else {
            viewHolder.time.setText("");
        }
        
        if (isEditing) {
            viewHolder.arrow.setVisibility(View.GONE);
            viewHolder.delete.setVisibility(View.VISIBLE);
            
            // The listener is replaced on every bind because row views are recycled. The captured
            // position is the row being bound now, so a reused view reports its current row.
            // Outside edit mode the old listener stays attached, but the button is GONE and cannot
            // be tapped.
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    // If no listener has been set, delete taps are ignored.
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.onDeleteClick(position);
                    }
                }
            });
        } else {
            viewHolder.arrow.setVisibility(View.VISIBLE);
            viewHolder.delete.setVisibility(View.GONE);
        }
        
        return convertView;
    }
    
    class ViewHolder {
        
        TextView name;
        TextView time;
        View     arrow;
        TextView delete;
    }
    
    public interface OnDeleteClickListener {
        
        void onDeleteClick(int deletePosition);
    }
    
}
