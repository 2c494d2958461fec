/*
 * Resolves title-bar text colors. When MMKV holds a non-empty skin id, the color int saved under
 * the navbar title key is read, with a color resource as the fallback. Otherwise the resource
 * color is returned directly.
 */
package com.gt.library_skin;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;

public class GTSkinUtils {
    /**
     * 获取导航栏标题颜色
     */
    public static int getSkinTitleBarColor(Context context) {
        int themeId_int = 0;
        String themeId_string = (String) MMKVUtils.decode(VariableConfig.SKINID, "");
        if (!TextUtils.isEmpty(themeId_string)) {
            // The resource color is passed as the default of the lookup, so a skin id without a
            // saved color still yields the resource value.
            themeId_int = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, ContextCompat.getColor(context, R.color.tv_gtappbar_title_color));
        } else {
            themeId_int = ContextCompat.getColor(context, R.color.tv_gtappbar_title_color);
        }
        return themeId_int;
    }

    /**
     * 获取公共标题右边项颜色
     */
    public static int getSKinTitleBarRightColor(Context context) {
        int themeId_int = 0;
        String themeId_string = (String) MMKVUtils.decode(VariableConfig.SKINID, "");
        if (!TextUtils.isEmpty(themeId_string)) {
            // Reads the same stored navbar title key as the method above; only the fallback
            // resource differs.
            themeId_int = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, ContextCompat.getColor(context, R.color.tv_gtappbar_right_title_color));
        } else {
            themeId_int = ContextCompat.getColor(context, R.color.tv_gtappbar_right_title_color);
        }
        return themeId_int;
    }
}
