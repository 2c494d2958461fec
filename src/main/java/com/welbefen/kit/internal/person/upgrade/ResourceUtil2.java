package com.welbefen.kit.internal.person.upgrade;

import android.content.Context;

import com.welbefen.kit.utils.ResourceUtil;

/**
 * Version name and code of the installed client for the upgrade screens (read through the kit's
 * ResourceUtil), plus the version code cut to its first five digits.
 */
public class ResourceUtil2 {

    private ResourceUtil2() {
    }

    public static String getVerName(Context context) {
        return ResourceUtil.getVerName(context);
    }

    public static int getVerCode(Context context) {
        return ResourceUtil.getVerCode(context);
    }

    /**
     * The first five digits of the installed version code, e.g. 202405011 gives 20240; a shorter
     * code is returned whole.
     */
    public static int getTopFiveVerCode(Context context) {
        String code = String.valueOf(getVerCode(context));
        return Integer.parseInt(code.length() > 5 ? code.substring(0, 5) : code);
    }
}
