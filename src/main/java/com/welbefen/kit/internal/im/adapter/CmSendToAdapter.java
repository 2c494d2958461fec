/*
 * Shows each AppInfo in the given list as one dialog row with its icon and name. The adapter keeps
 * the caller's list by reference, so changes to that list appear after the host refreshes the
 * view.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.List;

public class CmSendToAdapter extends BaseAdapter {
    private List<AppInfo> mAppInfos;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public CmSendToAdapter(Context context, List<AppInfo> appInfos) {
        mAppInfos = appInfos;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return mAppInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return mAppInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final AppInfo appInfo = mAppInfos.get(i);
        // A new row is inflated on every call, and the passed-in view is not reused. Inflating
        // with the parent and false gives the row the parent's layout params without attaching it.
        View conView = inflater.inflate(R.layout.item_dialog_cm_saveto, viewGroup, false);
        TextView appName = (TextView) conView.findViewById(R.id.tv_name_app);
        ImageView appImg = (ImageView) conView.findViewById(R.id.imv_icon_app);
        // When there is no avatar URL, the row shows the bundled default head image instead of
        // loading one.
        if(appInfo.getAvatar_url() != null) {
            String iconUrl = appInfo.getAvatar_url();
            imageLoader.displayImage(iconUrl, appImg, MXKit.getInstance().getAppIconImageOptions());
        } else {
            appImg.setImageResource(R.drawable.mx_brand_default_head);
        }
        appName.setText(appInfo.getName());
        return conView;
    }
}
