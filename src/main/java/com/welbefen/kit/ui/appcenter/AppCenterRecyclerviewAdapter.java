/*
 * Binds a list of AppInfo entries to rows inflated from one layout, showing the icon, the name, a
 * delete badge, need-install and new-version flags, and download progress. Each bind records which
 * holder currently shows which app id in viewHolderMap. updateDownUIByAppId uses that map to send
 * download and install callbacks to the right row. installApp queues an app; the next bind of that
 * app calls the install listener once and then removes it from the queue. The silent config flag
 * suppresses all progress updates and limits update flags to type 1 apps.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.app.DynamicListAdapter;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.ui.appcenter.internal.AppCenterAutoDownHelper;
import com.welbefen.kit.ui.appcenter.internal.AppCenterDownloadManager;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppCenterRecyclerviewAdapter extends RecyclerView.Adapter<AppCenterRecyclerviewAdapter.ViewHolder> {
    /**
     * Stores the caller's list reference itself, so addAll, clear and removeItem change the
     * caller's list too.
     */
    private List<AppInfo> datas;
    private OnItemClickListener onItemClickListener;
    private Context context;
    private final ImageLoader mImageLoader;
    private final UserAccount mUserAccount;
    private LayoutInflater inflater;
    /**
     * Apps waiting for their install callback; installApp and removeInstallApp lock on this list.
     */
    private final ArrayList<AppInfo> waitInstallItems = new ArrayList<AppInfo>();
    private DynamicListAdapter.OnAppInstallListener onAppInstallListener;
    private AppCenterDownloadManager mDownloadManager;
    /**
     * Maps an app id to the last holder bound for it. A recycled holder is unmapped from its
     * previous id before it is mapped under the id it now shows.
     */
    private HashMap<String, ViewHolder> viewHolderMap = new HashMap();
    // 静默更新
    private final boolean isSilent;
    private final AppCenterManager appCenterManager;
    /**
     * Controls whether the remove badge is shown; every change rebinds all rows.
     */
    private boolean isDeleteStatus = false;

    /**
     * This constructor sets no click listener, and ViewHolder calls the listener directly, so
     * setOnItemClickListener must be called before any row is clicked.
     */
    public AppCenterRecyclerviewAdapter(List<AppInfo> datas, Context context) {

        this.datas = datas;
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.mDownloadManager = AppCenterDownloadManager.getInstance();
        mImageLoader = ImageLoader.getInstance();
        mUserAccount = MXCacheManager.getInstance().getCurrentUser();
        appCenterManager = MXUIEngine.getInstance().getAppCenterManager();

        this.isSilent = ResourceUtil.getConfBoolean(context, "mx_app_loading_is_silent", false);
    }


    public AppCenterRecyclerviewAdapter(List<AppInfo> datas, Context context, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.onItemClickListener = onItemClickListener;
        this.context = context;
        this.mDownloadManager = AppCenterDownloadManager.getInstance();
        mImageLoader = ImageLoader.getInstance();
        mUserAccount = MXCacheManager.getInstance().getCurrentUser();
        appCenterManager = MXUIEngine.getInstance().getAppCenterManager();

        this.isSilent = ResourceUtil.getConfBoolean(context, "mx_app_loading_is_silent", false);
    }

    public boolean isDeleteStatus() {
        return isDeleteStatus;
    }

    // 开启应用删除状态
    public void enableDeleteStatus() {
        // Notifies only on an actual state change, so repeated calls do not rebind.
        if (!isDeleteStatus) {
            isDeleteStatus = true;
            notifyDataSetChanged();
        }
    }

    // 关闭应用删除状态
    public void disabeDeleteStatus() {
        if (isDeleteStatus) {
            isDeleteStatus = false;
            notifyDataSetChanged();
        }
    }

    public void setOnAppInstallListener(DynamicListAdapter.OnAppInstallListener onAppInstallListener) {
        this.onAppInstallListener = onAppInstallListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<AppInfo> getDatas() {
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use the same layout; viewType is ignored.
        return new ViewHolder(inflater.inflate(R.layout.mx_cmcontact_public_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppInfo info = datas.get(position);
        // A null entry leaves the holder showing whatever it was last bound to.
        if (info == null) {
            return;
        }
        //添加缓存
        if (holder != null) {
            // values().remove drops one entry whose value is this holder. Example: a holder mapped
            // as {a:h} that now binds b becomes {} and then {b:h}.
            viewHolderMap.values().remove(holder);
            viewHolderMap.put(info.getApp_id(), holder);
        }
        View root = holder.root;
        if (holder.app_remove_status_img != null) {
            if (isDeleteStatus) {
                holder.app_remove_status_img.setVisibility(View.VISIBLE);
            } else {
                holder.app_remove_status_img.setVisibility(View.GONE);
            }
        }
        //设置下载进度显示的TextView ，用于更新下载进度
        mDownloadManager.addProgressView(info.getApp_id(), holder.app_upgrade_progress);
        if (mDownloadManager.appIsDownloading(info.getApp_id())) {
            holder.app_upgrade_progress.setVisibility(View.VISIBLE);
        } else {
            holder.app_upgrade_progress.setVisibility(View.GONE);
        }

        // For placeholders, the row returns right after the progress setup. The "more" id leaves
        // the container as it is; other placeholders hide their content but keep their cell space
        // with INVISIBLE.
        if (info.isPlaceHolder()) {
            if (!"more".equals(info.getApp_id())) {
                holder.app_info_container.setVisibility(View.INVISIBLE);
                root.setVisibility(View.VISIBLE);
                getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
                getAppNewFlagIcon(holder).setVisibility(View.GONE);
            }
            return;
        } else {
            holder.app_info_container.setVisibility(View.VISIBLE);
        }
        if (info.getAvatar_url() != null) {
            ImageEngine.loadConnerImage(holder.app_avatar_iv, Uri.parse(info.getAvatar_url()), R.mipmap.icon_app_placeholder, 10);
            ImageEngine.loadConnerImage(holder.app_avatar_iv, info.getAvatar_url(), R.mipmap.icon_app_placeholder, 10, 0, 0);
        } else {
            holder.app_avatar_iv.setImageResource(R.mipmap.icon_app_placeholder);
        }


        // The add button replaces the avatar with the add selector and hides both flags. Its name
        // is still set, and the update check is skipped for it.
        if (info.isAppCenterAddButton()) {
            holder.app_avatar_iv.setImageResource(R.drawable.mx_btn_bg_grid_add_selector);
            getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
            getAppNewFlagIcon(holder).setVisibility(View.GONE);

        }

        holder.brand_service_nickname.setText(info.getName());

        // Update flags are evaluated only when the cached user has a current identity.
        if (mUserAccount != null && mUserAccount.getCurrentIdentity() != null && !info.isAppCenterAddButton()) {
            showUpdateFlag(info, holder);
        }

        // A queued app triggers onInstall on its next bind and is then removed from the queue, so
        // the callback fires once per installApp.
        if (waitInstallItems.contains(info)) {
            if (onAppInstallListener != null) {
                onAppInstallListener.onInstall(info, root);
            }
            removeInstallApp(info);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends to the shared list and rebinds every row.
     */
    public void addAll(List<AppInfo> items) {

        datas.addAll(items);
        notifyDataSetChanged();
    }

    public void addAllAfterClear(List<AppInfo> items) {
        datas.clear();
        datas.addAll(items);
        notifyDataSetChanged();
    }


    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must be in range for datas.remove. Later items shift up by one, and only the
     * removal is animated.
     */
    public void removeItem(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
    }

    private ImageView getAppNeedInstallFlagIcon(ViewHolder holder) {
        ImageView ret = null;
        ret = holder.app_need_install_flag;
        return ret;
    }

    private ImageView getAppNewFlagIcon(ViewHolder holder) {
        ImageView ret = null;
        ret = holder.app_new_flag;
        return ret;
    }

    /**
     * True when the configured grid item stroke dimension is nonzero.
     */
    private boolean isBoderShown() {
        float stroke = context.getResources().getDimension(R.dimen.mx_appcenter_grid_item_stroke);
        return stroke == 0f ? false : true;
    }

    /**
     * recyclerView item 点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onItemLongClick(int position, View v, RecyclerView.ViewHolder holder);
    }


    /**
     * viewHodler
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        View root;
        ImageView app_avatar_iv;
        TextView brand_service_nickname;
        ImageView app_new_flag;
        ImageView app_need_install_flag;
        RelativeLayout app_info_container;
        ImageView app_remove_status_img;
        Switch enable_switch;
        TextView app_upgrade_progress;

        public ViewHolder(View root) {
            super(root);
            this.root = root;
            app_avatar_iv = (ImageView) root.findViewById(R.id.app_avatar_iv);
            brand_service_nickname = (TextView) root.findViewById(R.id.brand_service_nickname);
            app_new_flag = (ImageView) root.findViewById(R.id.app_new_flag);
            app_need_install_flag = (ImageView) root.findViewById(R.id.app_need_install_flag);
            app_upgrade_progress = (TextView) root.findViewById(R.id.app_upgrade_progress);
            app_info_container = (RelativeLayout) root.findViewById(R.id.app_info_container);
            app_remove_status_img = (ImageView) root.findViewById(R.id.app_remove_status_img);
            enable_switch = (Switch) root.findViewById(R.id.app_add_switch);
            // The whole item view handles both clicks and long presses.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        /**
         * item 点击事件
         *
         * @param v
         */
        @Override
        public void onClick(View v) {
            // Reports getLayoutPosition, the position in the laid-out list.
            onItemClickListener.onItemClick(getLayoutPosition(), v);
        }

        /**
         * item 的长按事件
         *
         * @param v
         * @return
         */
        @Override
        public boolean onLongClick(View v) {
            onItemClickListener.onItemLongClick(getLayoutPosition(), v, this);
            // Returns false, so the long press is not consumed.
            return false;
        }
    }

    public interface OnAppInstallListener {
        /**
         * Called for an app that is waiting to be installed.
         *
         * @param item The item will be installed
         * @param v
         */
        boolean onInstall(AppInfo item, View v);
    }

    /**
     * Both flags are hidden first. Apps then continue only if they are type 1, or type 3 when not
     * silent. An installed version of 0 shows the need-install flag; otherwise the new flag
     * appears only for a newer preset. Example: preset 12 and installed 10 shows the new flag,
     * while installed 12 shows nothing.
     */
    private void showUpdateFlag(AppInfo info, ViewHolder holder) {
        ImageView imageView = getAppNeedInstallFlagIcon(holder);
        ImageView newFlagIcon = getAppNewFlagIcon(holder);

        imageView.setVisibility(View.GONE);
        newFlagIcon.setVisibility(View.GONE);
        if (isSilent) {
            if (info.getType() != 1) {
                return;
            }
        }

        if (info.getType() != 3 && info.getType() != 1) {
            return;
        }
        // A result of 0 is treated as not installed.
        int currentAppVersionCode = appCenterManager.getCurrentVersion(context, info);
        int versionCodePreset = info.getVersion_code();

        if (currentAppVersionCode == 0) {
            imageView.setVisibility(View.VISIBLE);
            return;
        } else {

            if (versionCodePreset > currentAppVersionCode) {
                newFlagIcon.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        }
    }

    /**
     * Type 0 apps are never queued, and an app already in the queue (by equals) is not added
     * twice.
     */
    public void installApp(AppInfo info) {
        synchronized (waitInstallItems) {
            if (info.getType() != 0 && !waitInstallItems.contains(info)) {
                waitInstallItems.add(info);
            }
        }
    }

    public void removeInstallApp(AppInfo info) {
        synchronized (waitInstallItems) {
            if (waitInstallItems.contains(info)) {
                waitInstallItems.remove(info);
            }
        }
    }

    /**
     * Registers a download listener only for an app id that some bound row currently shows.
     */
    public void updateDownUIByAppId(final String appId) {
        if (!viewHolderMap.containsKey(appId)) {
            return;
        }
        AppCenterAutoDownHelper.getInstance().addDownListener(appId, new AppCenterManager.OnAPPUpgradeListener() {
            @Override
            public void onGetUpdateInfoSuccess(AppUpgradeInfo upgradeInfo) {
            }

            @Override
            public void onUpdateFail(String appId, MXError mxError) {

                // This appId is the callback parameter, and it hides the method's appId. Every
                // callback checks the map again, because the row may since have been rebound to
                // another app.
                if (!viewHolderMap.containsKey(appId)) {
                    return;
                }

                if (isSilent) {
                    return;
                }
                ViewHolder viewHolder = viewHolderMap.get(appId);
                viewHolder.app_upgrade_progress.setVisibility(View.GONE);
                // Hides the progress and rebinds all rows, so showUpdateFlag recomputes the flags.
                notifyDataSetChanged();
            }

            @Override
            public void onStart(String appId) {

                if (!viewHolderMap.containsKey(appId)) {
                    return;
                }

                if (isSilent) {
                    return;
                }

                ViewHolder holder = viewHolderMap.get(appId);
                holder.app_upgrade_progress.setVisibility(View.VISIBLE);
                // Progress starts at "0%", and both flags are hidden while the download runs.
                holder.app_upgrade_progress.setText("0%");
                holder.app_need_install_flag.setVisibility(View.GONE);
                holder.app_new_flag.setVisibility(View.GONE);
            }

            @Override
            public void onProgressUpdate(int progress, String appId) {
                if (!viewHolderMap.containsKey(appId)) {
                    return;
                }
                if (isSilent) {
                    return;
                }

                ViewHolder viewHolder = viewHolderMap.get(appId);
                // The integer progress is shown with a percent sign; for example, 45 becomes
                // "45%".
                viewHolder.app_upgrade_progress.setText(progress + "%");
                viewHolder.app_upgrade_progress.setVisibility(View.VISIBLE);

            }

            @Override
            public void onDownloadComplete(String appId) {

                if (!viewHolderMap.containsKey(appId)) {
                    return;
                }
                if (isSilent) {
                    return;
                }

                ViewHolder viewHolder = viewHolderMap.get(appId);
                // Shows the completion text from the mx_tip_complete string resource.
                viewHolder.app_upgrade_progress.setText(context.getString(R.string.mx_tip_complete));
                viewHolder.app_upgrade_progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartInstall(String appId) {
                if (!viewHolderMap.containsKey(appId)) {
                    return;
                }
                if (isSilent) {
                    return;
                }

                ViewHolder holder = viewHolderMap.get(appId);
                // Blank text stays visible while installing.
                holder.app_upgrade_progress.setText("");
                holder.app_upgrade_progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInstallComplete(String appId) {
                if (!viewHolderMap.containsKey(appId)) {
                    return;
                }
                if (isSilent) {
                    return;
                }
                ViewHolder viewHolder = viewHolderMap.get(appId);
                // Only hides the progress; the flags are recomputed on the next bind.
                viewHolder.app_upgrade_progress.setVisibility(View.GONE);
            }
        });
    }
}
