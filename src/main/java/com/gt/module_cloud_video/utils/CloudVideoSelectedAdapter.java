/*
 * Binds each selected person to a list row as an avatar. A row shows a loaded image when the
 * entity has an avatar URL, and otherwise a text badge built from the name. Relative URLs get the
 * kit's server host in front before Glide loads them. Row taps go out through the adapter's own
 * OnItemClickListener, which the owner sets with setOnItemClickListener.
 */
package com.gt.module_cloud_video.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.base.utils.APP;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.module_cloud_video.R;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.gt.xutil.common.OnMultiClickListener;
import com.welbefen.kit.MXKit;

import java.util.List;

public class CloudVideoSelectedAdapter extends BaseQuickAdapter<ItemMakePersonnelEntity, BaseViewHolder> {
    public CloudVideoSelectedAdapter(int layoutResId, List<ItemMakePersonnelEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemMakePersonnelEntity item) {
        ImageView view = helper.getView(R.id.iv_cloud_video_avatar_url);
        TextView personAvatarView = helper.getView(R.id.person_avatar_view);

        String avatar_url = item.getAvatar_url();

        // Each bind sets the visibility of both views, so exactly one of the image and the badge
        // shows, even on a recycled row.
        if (!TextUtils.isEmpty(avatar_url)) {
            personAvatarView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(avatar_url) && !avatar_url.startsWith("http")) {
                // Example: an avatar_url of "/img/a.png" becomes the server host followed by
                // "/img/a.png"; a URL starting with http goes to the else branch and loads as it
                // is.
                String finalAvatarUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
                // Both loads use the application context and show the load_failed drawable when
                // the image fails to load.
                Glide.with(APP.INSTANCE)
                        .asDrawable()
                        .load(finalAvatarUrl)
                        .error(com.gt.image.R.drawable.load_failed)
                        .into(view);
            } else {
                Glide.with(APP.INSTANCE)
                        .asDrawable()
                        .load(avatar_url)
                        .error(com.gt.image.R.drawable.load_failed)
                        .into(view);
            }
        } else {
            personAvatarView.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            String name;
            // Only a null name falls back to the login name; an empty name is kept, so it reaches
            // the placeholder text below.
            if (item.getName()!=null){
                name =item.getName();
            }else {
                name = item.getLoginName();
            }
            if (!TextUtils.isEmpty(name)) {
                // The badge shows only the last character; for example, a name of "Alice" gives
                // "e".
                String str = name.substring(name.length() - 1, name.length());
                personAvatarView.setText(str);
                personAvatarView.setBackground(DefaultHeadImgUtils.getFormulateHeadRectangleDrawable(ContextCompat.getColor(APP.INSTANCE, R.color.color_406CFF)));
                personAvatarView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.white));
            } else {
                personAvatarView.setText("未知");
            }
        }

        // The position is read at tap time, not at bind time, so it matches the row's current
        // place after inserts or removals. A listener must be set before the first tap, because it
        // is called without a null check.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mOnItemClickListener.onItemClick(v, helper.getLayoutPosition());
            }
        });
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
