package com.gt.module.notice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.gt.base.config.HttpResourceConfig;
import com.gt.image.glide.ImageEngine;
import com.gt.module.notice.R;

import java.util.List;

/** The guide's pages: one picture each; a tap on a page reports it and its position. */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> images;
    private OnItemClickListener onItemClickListener;

    public ImagePagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setContentDescription("guide " + (position + 1));
        ImageEngine.loadImageUrlGlide(image, HttpResourceConfig.getArticleUrlFull(images.get(position)), R.mipmap.ic_image_holder);
        image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
