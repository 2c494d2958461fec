/*
 * Feeds a sticky-header grid of apps, where the casts in getHeaderId, getHeaderView and getView
 * require every item to be a GroupApp and items are grouped under headers by category oid. Each
 * cell shows an avatar, a name, a download-progress label and, outside edit mode, a need-install
 * or new-version flag. In edit mode a cell instead shows an add button, or an added mark when its
 * oid is in addedOid, and pressing add posts a message with what 101 and the item to the edit
 * handler. The setters only store state, so the caller must notify the adapter afterwards for
 * visible cells to redraw.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.view.stickygridheaders.StickyGridHeadersSimpleAdapter;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.ui.appcenter.internal.AppCenterDownloadManager;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.HashMap;
import java.util.List;

public class AllAppAdapter<T> extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    private Context                          mContext;

    private List<T>                          mItems;

    private HashMap<String, String>          progressMap = new HashMap<String, String>();

    /**
     * Edit mode switches the add and added buttons on and suppresses the install and update flags.
     */
    private boolean                          editing     = false;

    /**
     * Oids as strings; the item's numeric oid is turned into a string before lookup.
     */
    private List<String>                     addedOid;

    private AllAppsActivity.AllAppsHandler   editHandler;

    /**
     * Read once here, so a later change to this configuration value only takes effect in a new
     * adapter.
     */
    private final boolean                    isSilent;

    public AllAppAdapter(Context context, List<T> list){
        this.mContext = context;
        this.mItems = list;
        isSilent = ResourceUtil.getConfBoolean(mContext, "mx_app_loading_is_silent", false);

    }

    protected class ViewHolder {
        ImageView         app_avatar_iv, del_btn, app_need_install_flag, app_new_flag;
        TextView          app_unread_tv, brand_service_nickname, app_upgrade_progress;
        ImageView         add_btn,added_btn;
        RelativeLayout    app_info_container;
    }

    protected class HeaderViewHolder {
        TextView headerName;
        View     groupView;
    }

    @Override
    public long getHeaderId(int position) {
        // Positions that return the same category oid are shown under one header.
        return ((GroupApp)getItem(position)).getCategoryOid();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = View.inflate(mContext, R.layout.mx_all_app_header_item_layout, null);
            holder.groupView = convertView.findViewById(R.id.mx_all_app_expandable_group_layout);
            holder.headerName = (TextView) convertView.findViewById(R.id.mx_all_apps_header_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // The header body is hidden only when category display is turned off and show-all is
        // turned on; both branches set visibility because header views are recycled.
        if (!ResourceUtil.getConfBoolean(mContext, "mx_appcenter_category_show", true)
            && ResourceUtil.getConfBoolean(mContext, "mx_appcenter_no_category_show_all", false)) {
            holder.groupView.setVisibility(View.GONE);
        } else {
            holder.groupView.setVisibility(View.VISIBLE);
        }
        GroupApp groupInfo = (GroupApp)getItem(position);
        holder.headerName.setText(groupInfo.getCategoryName());

        return convertView;
    }

    @Override
    public int getCount() {
        // Unlike the panel adapter this does not guard against null, so the list passed in must
        // not be null.
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Tells the grid that some positions may be disabled, so it asks isEnabled for each
        // position instead of treating all as clickable.
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.mx_cmcontact_public_grid_item, null);
            convertView.setBackgroundResource(R.drawable.mx_grid_list_selector);
            holder.app_avatar_iv = (ImageView)convertView.findViewById(R.id.app_avatar_iv);
            holder.app_unread_tv = (TextView)convertView.findViewById(R.id.app_unread_tv);
            holder.del_btn = (ImageView)convertView.findViewById(R.id.del_btn);
            holder.brand_service_nickname = (TextView)convertView.findViewById(R.id.brand_service_nickname);
            holder.app_new_flag = (ImageView)convertView.findViewById(R.id.app_new_flag);
            holder.app_need_install_flag = (ImageView)convertView.findViewById(R.id.app_need_install_flag);
            holder.app_info_container = (RelativeLayout)convertView.findViewById(R.id.app_info_container);
            holder.app_upgrade_progress = (TextView)convertView.findViewById(R.id.app_upgrade_progress);
            holder.add_btn = (ImageView)convertView.findViewById(R.id.add_btn);
            holder.added_btn = (ImageView)convertView.findViewById(R.id.added_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // With no logged-in user an empty View is returned in place of the cell, so nothing is
        // bound.
        if (MXCacheManager.getInstance().getCurrentUser() == null) {
            return new View(mContext);
        }

        final GroupApp appInfo = (GroupApp)getItem(position);
        ImageLoader.getInstance();
        // Registers this cell's progress label with the download manager under the app id, so
        // progress updates reach the label now showing that app; this runs before the placeholder
        // check, so placeholder cells register too.
        AppCenterDownloadManager.getInstance().addProgressView(appInfo.getApp_id(), holder.app_upgrade_progress);
        // 下载中时显示下载进度
        if (AppCenterDownloadManager.getInstance().appIsDownloading(appInfo.getApp_id())) {
            holder.app_upgrade_progress.setVisibility(View.VISIBLE);
        } else {
            holder.app_upgrade_progress.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the slot occupied so the grid layout does not shift; the flags are
        // hidden because a recycled cell may still show them.
        if(appInfo.isPlaceHolder()){
            holder.app_info_container.setVisibility(View.INVISIBLE);
            convertView.setVisibility(View.VISIBLE);

            getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
            getAppNewFlagIcon(holder).setVisibility(View.GONE);
            return convertView;
        }
        holder.app_info_container.setVisibility(View.VISIBLE);
        // A null URL falls back to the stock icon, which also overwrites an image left from a
        // recycled cell.
        if (appInfo.getAvatar_url() != null) {
            ImageEngine.loadConnerImage(holder.app_avatar_iv, appInfo.getAvatar_url(), R.mipmap.icon_app_placeholder,
                10, 0, 0);
        } else {
            holder.app_avatar_iv.setImageResource(R.mipmap.icon_app_placeholder);
        }
        // 显示APP名称
        holder.brand_service_nickname.setText(appInfo.getName());
        // Placed before the edit branch; it reads the editing field itself to decide whether to
        // hide its flags.
        showUpdateFlag(appInfo, holder);

        if (editing){

            // Membership is a string match, so an item with oid 42 counts as added only if
            // addedOid holds "42"; a null or empty list marks every item as not yet added.
            if(addedOid!=null&&!addedOid.isEmpty()){
                if (addedOid.contains(appInfo.getOid()+"")) {
                    holder.add_btn.setVisibility(View.GONE);
                    holder.added_btn.setVisibility(View.VISIBLE);
                }else {
                    holder.add_btn.setVisibility(View.VISIBLE);
                    holder.added_btn.setVisibility(View.GONE);
                }
            }else {
                holder.add_btn.setVisibility(View.VISIBLE);
                holder.added_btn.setVisibility(View.GONE);
            }
        }else {
            holder.add_btn.setVisibility(View.GONE);
            holder.added_btn.setVisibility(View.GONE);
        }

        // Attached even outside edit mode, where the button is GONE and cannot be pressed; set on
        // every bind so the recycled button posts the current item.
        holder.add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = Message.obtain();
                msg.what = 101;
                msg.obj=appInfo;
                if (editHandler != null) {
                    editHandler.sendMessage(msg);
                }
            }
        });


        return convertView;
    }

    /**
     * Both getters just return the holder's view.
     */
    private ImageView getAppNeedInstallFlagIcon(ViewHolder holder){

        return holder.app_need_install_flag;
    }

    private ImageView getAppNewFlagIcon(ViewHolder holder){

        return holder.app_new_flag;
    }

    /**
     * Decides which of the two flags to show by comparing the installed version with the item's
     * server version code.
     */
    private void showUpdateFlag(GroupApp appInfo, ViewHolder holder) {

        // Both flags are cleared first because the cell may be recycled from an item that showed
        // one.
        getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
        getAppNewFlagIcon(holder).setVisibility(View.GONE);
        // Only types 1 and 3 ever get a flag.
        if (appInfo.getType() != 3 && appInfo.getType() != 1) {
            return;
        }

        // In silent mode only type 1 keeps its flags; type 3 shows none.
        if (isSilent && appInfo.getType() != 1) {
            return;
        }

        int localVersion = MXUIEngine.getInstance().getAppCenterManager().getCurrentVersion(mContext, appInfo);
        int serverVersion = appInfo.getVersion_code();
        // A local version of 0 shows the need-install flag, except in edit mode.
        if (localVersion == 0) {
            if (editing) {
                getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
            } else {
                getAppNeedInstallFlagIcon(holder).setVisibility(View.VISIBLE);
            }
        } else {
            // A newer server build shows the new flag: local 5 and server 7 show it, local 7 and
            // server 7 leave both flags hidden.
            if (serverVersion > localVersion) {
                if (editing) {
                    getAppNewFlagIcon(holder).setVisibility(View.GONE);
                } else {
                    getAppNewFlagIcon(holder).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Stored by reference and read on each bind; call before notifying the adapter.
     */
    public void setAddedOid(List<String> addedOid) {
        this.addedOid=addedOid;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setEditHandler(AllAppsActivity.AllAppsHandler editHandler) {
        this.editHandler = editHandler;
    }
}
