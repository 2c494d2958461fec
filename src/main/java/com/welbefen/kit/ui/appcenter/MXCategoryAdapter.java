/*
 * Fills a dynamic grid with category tiles, each showing an avatar and a name. An item whose id is
 * -1 is drawn with a bundled icon instead of a remote image. Avatar paths that do not start with
 * "http" have the configured server URL put in front. Any exception while binding is caught and
 * printed, and the view is still returned.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.CategoryInfo;
import com.welbefen.kit.internal.third.grid.BaseDynamicGridAdapter;

import java.util.List;

public class MXCategoryAdapter extends BaseDynamicGridAdapter {

    public MXCategoryAdapter(Context context, List<?> objects, int columnCount) {
        super(context, objects, columnCount);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Items must be CategoryInfo. A wrong type throws here and is caught below.
            final CategoryInfo categoryInfo = (CategoryInfo) getItem(position);
            ViewHolder holder;
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.mx_item_category, null);
                holder.app_avatar_iv = convertView.findViewById(R.id.app_avatar_iv);
                holder.brand_service_nickname = convertView.findViewById(R.id.brand_service_nickname);
                holder.app_info_container = convertView.findViewById(R.id.app_info_container);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            // An id of -1 marks a synthetic entry that has no remote avatar, so only its name
            // comes from the item.
            if(categoryInfo.getId() == -1) {
                holder.app_avatar_iv.setImageResource(R.drawable.mx_more_app);
                holder.brand_service_nickname.setText(categoryInfo.getName());
            }else {
                if(categoryInfo.getAvatar_url() != null) {
                    String avatar = categoryInfo.getAvatar_url();
                    // Both "http" and "https" URLs pass unchanged. A path such as "/img/a.png"
                    // becomes the server URL followed by "/img/a.png".
                    if (!avatar.startsWith("http")) {
                        avatar = MXKit.getInstance().getKitConfiguration().getServerUrl(getContext()) + avatar;
                    }
                    ImageEngine.loadRoundImageUrl(holder.app_avatar_iv, avatar, R.mipmap.icon_app_placeholder);
                }else {
                    holder.app_avatar_iv.setImageResource(R.mipmap.icon_app_placeholder);
                }
                holder.brand_service_nickname.setText(categoryInfo.getName());
            }
        }catch (Exception e) {
            // When binding fails, the row keeps whatever it showed before. If inflation itself
            // failed, the returned view may still be null.
            e.printStackTrace();
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView app_avatar_iv;
        TextView brand_service_nickname;
        RelativeLayout app_info_container;
    }
}
