/*
 * Holds the app center's category and banner styles, read once from the config strings
 * mx_app_center_category_style and mx_app_center_banner_style when the single instance is created.
 * Each value is matched case-insensitively against the enum style names, so cardstyle selects
 * CARD_STYLE. A missing or unmatched value keeps NORMAL_STYLE and BANNER_STYLE_NORMAL.
 */
package com.welbefen.kit.ui.appcenter;

import android.text.TextUtils;

import com.welbefen.kit.MXApplication;
import com.welbefen.kit.utils.ResourceUtil;

public class MXAppCenterStyleManager {

    private AppCenterStyle mAppCenterStyle = AppCenterStyle.NORMAL_STYLE;

    private BannerStyle mBannerStyle = BannerStyle.BANNER_STYLE_NORMAL;

    private MXAppCenterStyleManager() {
        initAppCenterStyle();
        initBannerStyle();
    }

    public static MXAppCenterStyleManager getInstance() {
        return MXAppCenterStyleManager.AppCenterStyleManagerHolder.INSTANCE;
    }

    private void initBannerStyle() {
        String confString = ResourceUtil.getConfString(MXApplication.getApp(),
                "mx_app_center_banner_style");
        for (BannerStyle bannerStyle : BannerStyle.values()) {
            // The loop has no break, but the style names are distinct, so at most one entry
            // matches.
            if (confString != null && TextUtils.equals(bannerStyle.style.toLowerCase(), confString.toLowerCase())) {
                mBannerStyle = bannerStyle;
            }
        }
    }

    private void initAppCenterStyle() {
        String confString = ResourceUtil.getConfString(MXApplication.getApp(),
                "mx_app_center_category_style");
        for (AppCenterStyle appCenterStyle : AppCenterStyle.values()) {
            if (confString != null && appCenterStyle.style.toLowerCase().equals(confString.toLowerCase())) {
                mAppCenterStyle = appCenterStyle;
            }
        }
    }

    public BannerStyle getBannerStyle() {
        return mBannerStyle;
    }

    public AppCenterStyle getAppCenterStyle() {
        return mAppCenterStyle;
    }

    public enum AppCenterStyle {
        NORMAL_STYLE("NormalStyle"),
        CARD_STYLE("CardStyle");

        private String style;

        AppCenterStyle(String style) {
            this.style = style;
        }
    }

    public enum BannerStyle {
        BANNER_STYLE_NORMAL("NormalStyle"),
        BANNER_STYLE_SHADOW("ShadowStyle");

        private String style;

        BannerStyle(String style) {
            this.style = style;
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, so the config is read at that
     * point and never again for the process.
     */
    private static class AppCenterStyleManagerHolder {
        private static final MXAppCenterStyleManager INSTANCE = new MXAppCenterStyleManager();
    }
}
