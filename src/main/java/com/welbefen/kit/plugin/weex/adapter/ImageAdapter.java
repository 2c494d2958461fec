package com.welbefen.kit.plugin.weex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

import java.lang.reflect.Field;

public class ImageAdapter implements IWXImgLoaderAdapter {

    @Override
    public void setImage(final String url, final ImageView view, WXImageQuality quality, WXImageStrategy strategy) {

        WXSDKManager.getInstance().postOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Views without layout params are skipped, and an empty url clears the current
                // bitmap.
                if (view == null || view.getLayoutParams() == null) {
                    return;
                }

                if (TextUtils.isEmpty(url)) {
                    view.setImageBitmap(null);
                    return;
                }

                String tempUrl = url;
                if (!tempUrl.startsWith("http") && !tempUrl.startsWith("drawable://")) {
                    tempUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + url;

                }
                // Only explicit positive sizes load an image; views sized MATCH_PARENT (-1) or
                // WRAP_CONTENT (-2) get nothing.
                if (view.getLayoutParams().width > 0 && view.getLayoutParams().height > 0) {

                    // "drawable://<name>" urls are resolved from the kit's own drawables
                    if (TextUtils.isEmpty(tempUrl) || !tempUrl.startsWith("drawable://")) {
                        ImageLoader.getInstance().displayImage(tempUrl, view);
                    } else {

                        getImageBydrawableName((View) view, tempUrl);
                    }
                }
            }
        }, 0);
    }

    private void getImageBydrawableName(View view, String name) {
        int id_ = 0;
        String[] strs = name.split("//");
        String drawableName = "";
        if (strs != null && strs.length > 1) {
            drawableName = strs[1];
        }
        try {
            Field f = R.drawable.class.getField(drawableName);
            id_ = f.getInt(f);
            view.setBackgroundResource(id_);
        } catch (NoSuchFieldException e) {
            MXLog.e("mx_app_warning", e);
        } catch (IllegalAccessException e) {
            MXLog.e("mx_app_warning", e);
        }

    }

}
