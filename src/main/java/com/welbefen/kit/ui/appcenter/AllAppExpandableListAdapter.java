/*
 * Feeds an expandable list whose groups are category entries and whose children are app rows, with
 * childItems holding one child list per group in the same order as the group list. Each child row
 * shows an avatar, a name, a download-progress label and, outside edit mode, a need-install or
 * new-version flag. In edit mode each row shows a switch whose state comes from addedOid, and
 * toggling it posts what 101 when it ends up on or 102 when it ends up off, with the app as the
 * message object. changeData swaps the contents of both lists in place and redraws, while the
 * setters only store state and leave redrawing to the caller.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.ui.appcenter.internal.AppCenterDownloadManager;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.List;

public class AllAppExpandableListAdapter<T> extends BaseExpandableListAdapter {

    private Context                  mContext;

    /**
     * Group entries; only each entry's name is used, as the header text.
     */
    private List<AppInfo>            mItems;

    /**
     * Index i holds the children of group i; a missing or null inner list counts as no children.
     */
    private List<List<AppInfo>>      childItems;

    private boolean                  editing = false;

    private AllAppsActivity.AllAppsHandler editHandler;

    /**
     * Oids as strings, matched against each child's numeric oid turned into text.
     */
    private List<String>             addedOid;

    /**
     * Read once here, so a later change to this configuration value needs a new adapter.
     */
    private final boolean            isSilent;

    public AllAppExpandableListAdapter(Context context, List<AppInfo> list, List<List<AppInfo>> childItems){
        this.mContext = context;
        this.mItems = list;
        this.childItems = childItems;
        isSilent = ResourceUtil.getConfBoolean(mContext, "mx_app_loading_is_silent", false);

    }

    protected class ViewHolder {
        ImageView         app_avatar_iv, del_btn, app_need_install_flag, app_new_flag, app_remove_status_img;
        Switch          enable_switch;
        TextView          app_unread_tv, brand_service_nickname, app_upgrade_progress;
        RelativeLayout    app_info_container;
    }

    protected class HeaderViewHolder {
        TextView headerName;
        View     groupView;
    }

    public void setAddedOid(List<String> addedOid) {
        this.addedOid = addedOid;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setEditHandler(AllAppsActivity.AllAppsHandler editHandler) {
        this.editHandler = editHandler;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // A null group list yields a null group, which getGroupView would then fail to read a name
        // from.
        return mItems == null ? null : mItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.mx_all_app_header_item_layout, null);
            holder.groupView = convertView.findViewById(R.id.mx_all_app_expandable_group_layout);
            holder.headerName = (TextView) convertView.findViewById(R.id.mx_all_apps_header_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // With show-all turned on and exactly one group, its header body is hidden so the apps
        // appear as one plain list; both branches set visibility because header views are
        // recycled.
        if (ResourceUtil.getConfBoolean(mContext, "mx_appcenter_no_category_show_all", false) && mItems != null
                && mItems.size() == 1) {
            holder.groupView.setVisibility(View.GONE);
        } else {
            holder.groupView.setVisibility(View.VISIBLE);
        }
        AppInfo groupInfo = (AppInfo)getGroup(groupPosition);
        holder.headerName.setText(groupInfo.getName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every guard falls back to 0: with two child lists, group 3 reports no children rather
        // than failing.
        return (childItems != null && childItems.size() > groupPosition && childItems.get(groupPosition) != null) ? childItems
            .get(groupPosition).size() : 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return (childItems != null && childItems.get(groupPosition) != null) ? childItems.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mx_cmcontact_public_list_item, null);

            holder.app_avatar_iv = (ImageView)convertView.findViewById(R.id.app_avatar_iv);
            holder.brand_service_nickname = (TextView)convertView.findViewById(R.id.brand_service_nickname);
            holder.app_new_flag = (ImageView)convertView.findViewById(R.id.app_new_flag);
            holder.app_need_install_flag = (ImageView)convertView.findViewById(R.id.app_need_install_flag);
            holder.app_upgrade_progress = (TextView)convertView.findViewById(R.id.app_upgrade_progress);
            holder.app_info_container = (RelativeLayout)convertView.findViewById(R.id.app_info_container);
            holder.app_remove_status_img = (ImageView)convertView.findViewById(R.id.app_remove_status_img);
            holder.enable_switch = (Switch)convertView.findViewById(R.id.app_add_switch);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // With no logged-in user an empty View is returned instead of the row, so nothing is
        // bound.
        if (MXCacheManager.getInstance().getCurrentUser() == null) {
            return new View(mContext);
        }

        final AppInfo appInfo = (AppInfo)getChild(groupPosition, childPosition);
        ImageLoader.getInstance();
        // Registers this row's progress label under the app id so download progress reaches the
        // row now showing that app; placeholder rows register too, since this runs before their
        // check.
        AppCenterDownloadManager.getInstance().addProgressView(appInfo.getApp_id(), holder.app_upgrade_progress);
        // 下载中时显示下载进度
        if (AppCenterDownloadManager.getInstance().appIsDownloading(appInfo.getApp_id())) {
            holder.app_upgrade_progress.setVisibility(View.VISIBLE);
        } else {
            holder.app_upgrade_progress.setVisibility(View.GONE);
        }


        // The row keeps its height but hides its content, and the flags are cleared because the
        // row may be recycled.
        if(appInfo.isPlaceHolder()){
            holder.app_info_container.setVisibility(View.INVISIBLE);
            convertView.setVisibility(View.VISIBLE);

            getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
            getAppNewFlagIcon(holder).setVisibility(View.GONE);
            return convertView;
        }
        holder.app_info_container.setVisibility(View.VISIBLE);
        if (appInfo.getAvatar_url() != null) {
            // Uses the overload taking a Uri and a corner radius; a null URL falls back to the
            // stock icon, overwriting any image from a recycled row.
            ImageEngine.loadConnerImage(holder.app_avatar_iv, Uri.parse(appInfo.getAvatar_url()), R.mipmap.icon_app_placeholder,
                10);
        } else {
            holder.app_avatar_iv.setImageResource(R.mipmap.icon_app_placeholder);
        }

        // 显示APP名称
        holder.brand_service_nickname.setText(appInfo.getName());
        showUpdateFlag(appInfo, holder);

        if (editing) {
            holder.enable_switch.setVisibility(View.VISIBLE);
            // Default-installed apps and the add-button entry are shown as switched on and locked,
            // so they cannot be removed here.
            if (appInfo.isIs_default_install() || appInfo.isAppCenterAddButton()) {
                holder.enable_switch.setEnabled(false);
                holder.enable_switch.setChecked(true);
            }else{
                holder.enable_switch.setEnabled(true);

                // With oid 42, the switch is on only if addedOid holds "42"; a null or empty list
                // leaves every unlocked switch off.
                if (addedOid != null && !addedOid.isEmpty()) {
                    if (addedOid.contains(appInfo.getOid() + "")) {
                        holder.enable_switch.setChecked(true);
                    } else {
                        holder.enable_switch.setChecked(false);
                    }
                } else {
                    holder.enable_switch.setChecked(false);
                }

            }

        } else {
            holder.enable_switch.setVisibility(View.GONE);
        }

        // Copied into a final local so the anonymous listener can read the switch of this bind.
        final ViewHolder switchHolder = holder;
        holder.enable_switch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The switch has already toggled when its click listener runs, so this is the new
                // state: turning it on posts 101, turning it off posts 102.
                boolean isCheck = switchHolder.enable_switch.isChecked();
                Message msg = Message.obtain();
                msg.obj = appInfo;
                if (isCheck) {
                    msg.what = 101;
                } else {
                    msg.what = 102;
                }
                if (editHandler != null) {
                    editHandler.sendMessage(msg);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows reach the list's child click listener.
        return true;
    }

    /**
     * Clears and refills the lists held since construction instead of replacing the references,
     * then redraws; both held lists must be non-null.
     */
    public void changeData(List<AppInfo> list, List<List<AppInfo>> childItems) {
        mItems.clear();
        this.childItems.clear();
        mItems.addAll(list);
        this.childItems.addAll(childItems);
        this.notifyDataSetChanged();
    }

    private ImageView getAppNeedInstallFlagIcon(ViewHolder holder){

        return holder.app_need_install_flag;
    }

    private ImageView getAppNewFlagIcon(ViewHolder holder){

        return holder.app_new_flag;
    }

    private void showUpdateFlag(AppInfo appInfo, ViewHolder holder) {
        // Both flags start hidden because the row may be recycled from an app that showed one.
        getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
        getAppNewFlagIcon(holder).setVisibility(View.GONE);

        // The silent and type checks run in the opposite order from the grid adapter, but the
        // outcome is the same: only types 1 and 3 get flags, and in silent mode only type 1.
        if (isSilent && appInfo.getType() != 1) {
            return;
        }

        if (appInfo.getType() != 3 && appInfo.getType() != 1) {
            return;
        }
        int localVersion = MXUIEngine.getInstance().getAppCenterManager().getCurrentVersion(mContext, appInfo);
        int serverVersion = appInfo.getVersion_code();
        // A local version of 0 shows the need-install flag outside edit mode; otherwise a higher
        // server version shows the new flag, so local 5 against server 7 shows it and local 7
        // against server 7 shows nothing.
        if (localVersion == 0) {
            if (editing) {
                getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
            } else {
                getAppNeedInstallFlagIcon(holder).setVisibility(View.VISIBLE);
            }
        } else {
            if (serverVersion > localVersion) {
                if (editing) {
                    getAppNewFlagIcon(holder).setVisibility(View.GONE);
                } else {
                    getAppNewFlagIcon(holder).setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
