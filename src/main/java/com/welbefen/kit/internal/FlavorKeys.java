/*
 * Groups string keys in a nested class for the app center; every value starts with mx_app_center_,
 * and nothing here reads them.
 */
package com.welbefen.kit.internal;

public final class FlavorKeys {

    public static final class AppCenterFlavorKeys {

        public static final String BANNER_STYLE = "mx_app_center_banner_style";

        public static final String CATEGORY_STYLE = "mx_app_center_category_style";

        public static final String IS_SHOW_DATE_HEADER = "mx_app_center_show_date_header";
    }

}
