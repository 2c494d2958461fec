package com.gt.xutil.resource;

import android.content.Context;

/**
 * Looks resources up by name.
 */
public final class GetResourcesUtils {
    private GetResourcesUtils() {
    }

    /** The id of mipmap name in the app's package, 0 when there is none. */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
