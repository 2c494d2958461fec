/*
 * Binds app-center grid cells from AppInfo items, keeping one inflated row per app id in
 * viewHolderMap instead of recycling the view the list passes in. Each bind shows or hides the
 * delete marker, registers the row's progress text with the download manager, and sets the install
 * or upgrade flag by comparing installed and server versions. Apps queued through installApp are
 * handed to the OnAppInstallListener the next time their row is bound, then dropped from the
 * queue. updateDownUIByAppId attaches a download listener that writes start, progress, completion
 * and failure into the cached row for that app id.
 */
package com.welbefen.kit.internal.app;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.third.list.BaseDynamicListAdapter;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppCenterAutoDownHelper;
import com.welbefen.kit.ui.appcenter.internal.AppCenterDownloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicListAdapter extends BaseDynamicListAdapter {

    /**
     * Apps waiting to be handed to the install listener on their next bind; installApp and
     * removeInstallApp lock on this list while changing it.
     */
    private final ArrayList<AppInfo> waitInstallItems = new ArrayList<>();
    private OnAppInstallListener onAppInstallListener;
    private Context context;
    private boolean isDeleteStatus = false;

    private UserAccount mUserAccount;
    /**
     * Row cache keyed by app id; a holder lives as long as the adapter, so two items with the same
     * id share one row view.
     */
    private HashMap<String, ViewHolder> viewHolderMap = new HashMap<String, ViewHolder>();

    public DynamicListAdapter(Context context, List<?> array) {
        super(context, array);
        this.context = context;
        appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
        mUserAccount = MXCacheManager.getInstance().getCurrentUser();
        mImageLoader = ImageLoader.getInstance();
        mDownloadManager = AppCenterDownloadManager.getInstance();
    }

    private ImageLoader mImageLoader;
    private AppCenterManager appCenterManager;
    private AppCenterDownloadManager mDownloadManager;

    public void setOnAppInstallListener(OnAppInstallListener onAppInstallListener) {
        this.onAppInstallListener = onAppInstallListener;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    @Override
    public View getView(int position, View view, final ViewGroup group) {
        final AppInfo info = (AppInfo) getItem(position);
        View convertView = null;
        // The recycled view argument is never used; rows come from this id cache, so rebinding an
        // app always reuses the row first inflated for it.
        ViewHolder holder = viewHolderMap.get(info.getApp_id());
        if (holder != null) {
            convertView = holder.root;
        } else {
            convertView = View.inflate(getContext(), R.layout.mx_cmcontact_public_list_item, null);
            holder = new ViewHolder(convertView);
            viewHolderMap.put(info.getApp_id(), holder);
        }
        // With no signed-in user every position renders as an empty view, although the cached row
        // was already created above.
        if (mUserAccount == null) {
            return new View(context);
        }
        // isDeleteStatus is read only here, so a change made through enableDeleteStatus or
        // disabeDeleteStatus shows once rows are bound again.
        if (holder.app_remove_status_img != null) {
            if (isDeleteStatus) {
                holder.app_remove_status_img.setVisibility(View.VISIBLE);
            } else {
                holder.app_remove_status_img.setVisibility(View.GONE);
            }
        }
        //update upgrading progress
        mDownloadManager.addProgressView(info.getApp_id(), holder.app_upgrade_progress);
        // Visibility follows whether a download for this id is running, so a finished download's
        // text disappears on the next bind.
        if (mDownloadManager.appIsDownloading(info.getApp_id())) {
            holder.app_upgrade_progress.setVisibility(View.VISIBLE);
        } else {
            holder.app_upgrade_progress.setVisibility(View.GONE);
        }

        // Placeholders other than the "more" one keep their cell slot but hide the content and
        // both flags; the "more" placeholder is left as it was last bound.
        if (info.isPlaceHolder()) {
            if (!"more".equals(info.getApp_id())) {
                holder.app_info_container.setVisibility(View.INVISIBLE);
                convertView.setVisibility(View.VISIBLE);

                getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
                getAppNewFlagIcon(holder).setVisibility(View.GONE);
            }
        } else {
            holder.app_info_container.setVisibility(View.VISIBLE);
            // A null avatar URL falls back to the default title-bar icon.
            if (info.getAvatar_url() != null) {
                ImageEngine.loadRoundImageUrl(holder.app_avatar_iv, info.getAvatar_url(), R.mipmap.icon_titlebar_photo);
                mImageLoader.displayImage(info.getAvatar_url(), holder.app_avatar_iv, MXKit.getInstance().getAppIconImageOptions());
            } else {
                holder.app_avatar_iv.setImageResource(R.mipmap.icon_titlebar_photo);
            }
            // The add-button cell replaces whatever avatar was set above with the add drawable and
            // never shows install or upgrade flags.
            if (info.isAppCenterAddButton()) {
                holder.app_avatar_iv.setImageResource(R.drawable.mx_btn_bg_grid_add_selector);
                getAppNeedInstallFlagIcon(holder).setVisibility(View.GONE);
                getAppNewFlagIcon(holder).setVisibility(View.GONE);
            }
            holder.brand_service_nickname.setText(info.getName());
            // Flags are recomputed only when the user has a current identity; otherwise a cached
            // row keeps the flags from its previous bind.
            if (mUserAccount != null && mUserAccount.getCurrentIdentity() != null) {
                if (!info.isAppCenterAddButton()) {
                    showUpdateFlag(info, holder);
                }
            }
            // pending installs are handed to the listener once their view is bound
            if (waitInstallItems.contains(info)) {
                // The item leaves the queue even when no listener is set, so each queued install
                // reaches getView once; the listener's boolean result is ignored.
                if (onAppInstallListener != null) {
                    onAppInstallListener.onInstall(info, convertView);
                }
                removeInstallApp(info);
            }
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the child views of one inflated row, looked up once when the row is created and reused
     * on every bind for that app id.
     */
    static class ViewHolder {
        ImageView app_avatar_iv;
        ImageView app_new_flag;
        ImageView app_need_install_flag;
        RelativeLayout app_info_container;
        TextView brand_service_nickname;
        TextView app_upgrade_progress;
        ImageView app_remove_status_img;
        Switch enable_switch;
        View root;

        ViewHolder(View root) {
            this.root = root;
            app_avatar_iv = (ImageView) root.findViewById(R.id.app_avatar_iv);
            brand_service_nickname = (TextView) root.findViewById(R.id.brand_service_nickname);
            app_new_flag = (ImageView) root.findViewById(R.id.app_new_flag);
            app_need_install_flag = (ImageView) root.findViewById(R.id.app_need_install_flag);
            app_upgrade_progress = (TextView) root.findViewById(R.id.app_upgrade_progress);
            app_info_container = (RelativeLayout) root.findViewById(R.id.app_info_container);
            app_remove_status_img = (ImageView) root.findViewById(R.id.app_remove_status_img);
            enable_switch = (Switch) root.findViewById(R.id.app_add_switch);
        }

    }

    /**
     * Both flags are cleared first so a cached row never keeps a stale flag. Only types 1 and 3
     * are compared: an installed version of 0 shows the install flag, and a higher server version
     * shows the upgrade flag, e.g. installed 5 and server 7 show the new flag, while 7 and 7 show
     * neither.
     */
    private void showUpdateFlag(AppInfo appInfo, ViewHolder holder) {
        ImageView appNeedInstallFlagIcon = getAppNeedInstallFlagIcon(holder);
        ImageView appNewFlagIcon = getAppNewFlagIcon(holder);

        appNeedInstallFlagIcon.setVisibility(View.GONE);
        appNewFlagIcon.setVisibility(View.GONE);
        if (appInfo.getType() == 3 || appInfo.getType() == 1) {
            int currentVer = appCenterManager.getCurrentVersion(context, appInfo);
            int newestVer = appInfo.getVersion_code();
            if (currentVer == 0) {
                // not installed yet
                appNeedInstallFlagIcon.setVisibility(View.VISIBLE);

            } else if (newestVer > currentVer) {
                appNewFlagIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True when the grid item stroke dimension resource is nonzero.
     */
    private boolean isBoderShown() {
        float borderWidth = getContext().getResources().getDimension(R.dimen.mx_appcenter_grid_item_stroke);
        return borderWidth != 0;
    }

    private ImageView getAppNeedInstallFlagIcon(ViewHolder holder) {
        return holder.app_need_install_flag;
    }

    private ImageView getAppNewFlagIcon(ViewHolder holder) {
        return holder.app_new_flag;
    }

    public void enableDeleteStatus() {
        isDeleteStatus = true;
    }

    public void disabeDeleteStatus() {
        isDeleteStatus = false;
    }

    /**
     * Linear scan matching by app id; returns -1 for an empty or null id or when nothing matches,
     * e.g. ids a, b, c searched for b give 1.
     */
    public int getPosition(AppInfo appInfo) {
        if (TextUtils.isEmpty(appInfo.getApp_id())) {
            return -1;
        }
        int count = getCount();
        for (int i = 0; i < count; i++) {
            AppInfo tmp = (AppInfo) getItem(i);
            if (appInfo.getApp_id().equals(tmp.getApp_id())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Queues an app for the listener on its next bind; type 0 apps and apps the list already
     * contains are skipped, so the queue holds no duplicates.
     */
    public void installApp(AppInfo appInfo) {
        synchronized (waitInstallItems) {
            if (appInfo.getType() != 0 && !waitInstallItems.contains(appInfo)) {
                waitInstallItems.add(appInfo);
            }
        }

    }

    /**
     * Removes the first matching entry; nothing happens when the app is not queued.
     */
    public void removeInstallApp(AppInfo appInfo) {
        synchronized (waitInstallItems) {
            if (waitInstallItems.contains(appInfo)) {
                waitInstallItems.remove(appInfo);
            }
        }
    }

    /**
     * Nothing is registered unless a row for this id has been bound at least once. Each callback
     * re-checks the cache by the id it receives and only touches that row, e.g. a progress of 42
     * shows "42%".
     */
    public void updateDownUIByAppId(final String appId) {
        if (!viewHolderMap.containsKey(appId)) {
            return;
        }

        AppCenterAutoDownHelper.getInstance().addDownListener(appId, new AppCenterManager.OnAPPUpgradeListener() {
            @Override
            public void onStart(String app_id) {
                if (!viewHolderMap.containsKey(app_id)) {
                    return;
                }
                ViewHolder holder = viewHolderMap.get(app_id);
                holder.app_upgrade_progress.setVisibility(View.VISIBLE);
                // Starting a download hides both flags so only the progress text is shown.
                holder.app_upgrade_progress.setText("0%");
                holder.app_need_install_flag.setVisibility(View.GONE);
                holder.app_new_flag.setVisibility(View.GONE);
            }

            @Override
            public void onGetUpdateInfoSuccess(AppUpgradeInfo appUpgradeInfo) {

            }

            @Override
            public void onProgressUpdate(int completedRate, String app_id) {
                if (!viewHolderMap.containsKey(app_id)) {
                    return;
                }
                ViewHolder holder = viewHolderMap.get(app_id);
                holder.app_upgrade_progress.setText(completedRate + "%");
                holder.app_upgrade_progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDownloadComplete(String app_id) {
                if (!viewHolderMap.containsKey(app_id)) {
                    return;
                }
                ViewHolder holder = viewHolderMap.get(app_id);
                holder.app_upgrade_progress.setText(context.getString(R.string.mx_tip_complete));
                holder.app_upgrade_progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUpdateFail(String app_id, MXError error) {
                if (!viewHolderMap.containsKey(app_id)) {
                    return;
                }
                ViewHolder holder = viewHolderMap.get(app_id);
                holder.app_upgrade_progress.setVisibility(View.GONE);
                // Rebinding after a failure lets showUpdateFlag restore the install or upgrade
                // flag hidden in onStart.
                notifyDataSetChanged();
            }

            @Override
            public void onStartInstall(String app_id) {
                if (!viewHolderMap.containsKey(app_id)) {
                    return;
                }
                ViewHolder holder = viewHolderMap.get(app_id);
                // During install the progress view stays visible but with empty text.
                holder.app_upgrade_progress.setText("");
                holder.app_upgrade_progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInstallComplete(String app_id) {
                if (!viewHolderMap.containsKey(app_id)) {
                    return;
                }
                ViewHolder holder = viewHolderMap.get(app_id);
                holder.app_upgrade_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Receives an app and its bound row view when getView reaches an app queued through
     * installApp.
     */
    public interface OnAppInstallListener {
        boolean onInstall(AppInfo info, View itemView);
    }
}
