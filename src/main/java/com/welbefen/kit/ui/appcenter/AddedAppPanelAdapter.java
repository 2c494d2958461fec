/*
 * Binds a list of AppInfo entries to grid cells that each show an icon, a name and a delete
 * button, reusing inflated cells through a ViewHolder kept in the view tag. Placeholder entries
 * keep their cell but hide everything in it. Pressing delete posts a message with what 102 and the
 * bound entry to the handler given through setEditHandler; with no handler set, the press is
 * dropped.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.List;

public class AddedAppPanelAdapter extends BaseAdapter {

    private Context               mContext;

    private List<AppInfo>         list;

    private AllAppsActivity.AllAppsHandler editHandler;

    private final ImageLoader     imageLoader;

    /**
     * The list is stored as given, not copied, so the caller's later changes show up once the
     * adapter is notified.
     */
    public AddedAppPanelAdapter(Context context, List<AppInfo> list){
        this.mContext = context;
        this.list = list;
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid draws no cells and never asks for items.
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext,R.layout.mx_added_app_panel_item_layout, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.app_avatar_iv);
            holder.delBtn = (ImageView) convertView.findViewById(R.id.del_btn);
            holder.name = (TextView) convertView.findViewById(R.id.brand_service_nickname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppInfo appInfo = list.get(position);

        // INVISIBLE rather than GONE keeps the cell's space, so the remaining cells stay in their
        // grid slots.
        if(appInfo.isPlaceHolder()){
            holder.icon.setVisibility(View.INVISIBLE);
            holder.delBtn.setVisibility(View.INVISIBLE);
            holder.name.setVisibility(View.INVISIBLE);
            convertView.setVisibility(View.VISIBLE);
            return convertView;
        }
        // A recycled cell may last have shown a placeholder, so icon and name are made visible
        // again; the delete button is set further down.
        holder.icon.setVisibility(View.VISIBLE);
        holder.name.setVisibility(View.VISIBLE);
        if(appInfo.getAvatar_url()!=null){
            imageLoader.displayRoundedImage(Uri.parse(appInfo.getAvatar_url()), holder.icon, 10);
            ImageEngine.loadConnerImage(holder.icon,appInfo.getAvatar_url(),R.mipmap.icon_app_placeholder,10,0,0);
        }
        else{
            // Without a URL the stock icon is set, which also replaces any image left over from
            // the cell's previous entry.
            holder.icon.setImageResource(R.mipmap.icon_app_placeholder);
        }
        holder.name.setText(appInfo.getName());
        // Default-installed apps get no delete button, so they cannot be removed from the panel.
        if (appInfo.isIs_default_install()){
            holder.delBtn.setVisibility(View.GONE);
        }else{
            holder.delBtn.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind so a recycled button posts the entry it now
        // shows, not the one it was first bound to.
        holder.delBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message msg = Message.obtain();
                msg.what = 102;
                msg.obj=appInfo;
                if (editHandler != null) {
                    editHandler.sendMessage(msg);
                }

            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView icon,delBtn;
        TextView name;
    }

    public void setEditHandler(AllAppsActivity.AllAppsHandler editHandler) {
        this.editHandler = editHandler;
    }

}
