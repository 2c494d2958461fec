package com.gt.module.notice.binding;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.gt.base.config.HttpResourceConfig;
import com.gt.image.glide.ImageEngine;

import cn.jzvd.JzvdStd;

/** The notice pop-up's binding adapters: the video it plays and the video's cover. */
public class BindAdapter {

    @BindingAdapter(value = {"bind_video_url"})
    public static void bindVideoUrl(JzvdStd view, String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            view.setUp(HttpResourceConfig.getArticleUrlFull(videoUrl), "");
        }
    }

    /**
     * Cover type 0 shows the cover at coverUrl, 1 (no cover given) the placeholder; nothing changes
     * while there is no video.
     */
    @BindingAdapter(value = {"video_cover", "bind_video_url", "video_cover_type", "video_cover_placeholder"}, requireAll = false)
    public static void bindVideoCoverUrl(JzvdStd view, String coverUrl, String videoUrl, int coverType, int placeholder) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (coverType == 0 && !TextUtils.isEmpty(coverUrl)) {
            ImageEngine.loadImageUrlGlide(view.posterImageView, HttpResourceConfig.getArticleUrlFull(coverUrl), placeholder);
        } else if (placeholder != 0) {
            view.posterImageView.setImageResource(placeholder);
        }
    }
}
