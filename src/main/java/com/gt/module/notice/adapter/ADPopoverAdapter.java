package com.gt.module.notice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gt.base.config.HttpResourceConfig;
import com.gt.image.glide.ImageEngine;
import com.gt.module.notice.R;
import com.gt.module.notice.entites.NoticeEntity;
import com.ms.banner.holder.BannerViewHolder;

/** The pages of the pop-up ads: each ad's picture; a tap reports the ad's position. */
public class ADPopoverAdapter implements BannerViewHolder<NoticeEntity> {
    private OnItemClickListener onItemClickListener;

    @Override
    public View createView(Context context, int position, NoticeEntity data) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setContentDescription(data.getTitle());
        String picture = data.getAdImg() != null ? data.getAdImg() : data.getTopImg();
        ImageEngine.loadImageUrlGlide(image, HttpResourceConfig.getArticleUrlFull(picture), R.mipmap.ic_image_holder);
        image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return image;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
