/*
 * Opens ImageDetailsActivity for a single picture. It packs one ImageUrl entry with thumbnail,
 * normal and original addresses and display options into the launching Intent.
 */
package com.welbefen.kit.internal.im.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbefen.kit.MXConstants;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;

import java.util.ArrayList;

public final class BigPictureShowUtils {

    /**
     * Shorthand for the full overload, with the original-image flag off and no extra bundle.
     */
    public static void showImageDetail(Context context, String thumUrl, String originUrl) {

        showImageDetail(context, thumUrl, originUrl, false, null);
    }

    /**
     * 展示大图的页面
     *
     * @param thumUrl   缩略图的地址
     * @param originUrl 原图或者大图的地址
     */
    public static void showImageDetail(Context context, String thumUrl, String originUrl,
            boolean Original_Image, Bundle PVBundle) {

        Intent intent = new Intent(context, ImageDetailsActivity.class);

        ArrayList<ImageUrl> urls = new ArrayList<>();
        // The thumbnail is set unconditionally; the normal and original addresses are chosen
        // below.
        ImageUrl imageUrl = new ImageUrl();

        // 中等质量图片资源地址
        String normalImageUrl = thumUrl + "/1280x1280";

        //设置缩略图资源地址
        imageUrl.setThumbnailUrl(thumUrl);
        // 初始化图片资源的url
        if (!TextUtils.isEmpty(normalImageUrl)) {
            // 添加中等质量图片资源
            imageUrl.setNormalUrl(normalImageUrl);
            //如果有原图的地址，则添加原图的地址
            if (!TextUtils.isEmpty(originUrl)) {
                imageUrl.setOrignalUrl(originUrl);
            } else {
                //否则默认原图也是用中等质量的图片
                imageUrl.setOrignalUrl(normalImageUrl);
            }
        } else {
            //没有中等质量的图片，则全部用缩略图
            imageUrl.setNormalUrl(thumUrl);
            imageUrl.setOrignalUrl(thumUrl);
        }
        //设置是否显示原图
        imageUrl.setOriginal_image(Original_Image);
        // The list holds only this entry, which is why the start position below is 0.
        urls.add(imageUrl);

        //设置起始位置
        intent.putExtra("image_position", 0);
        //设置图片列表
        intent.putExtra("image_urls", urls);

        //设置打开动画效果
        intent.putExtra("activity_start_anim",
                MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
        //不显示页码
        intent.putExtra("isShowImage", false);
        // The caller's bundle is forwarded under INTENT_KEY_BUNDLE only when present; otherwise
        // the extra is left out.
        if (PVBundle != null) {
            intent.putExtra("INTENT_KEY_BUNDLE", PVBundle);
        }
        // The intent carries no FLAG_ACTIVITY_NEW_TASK, so callers pass an Activity context.
        context.startActivity(intent);
    }
}
