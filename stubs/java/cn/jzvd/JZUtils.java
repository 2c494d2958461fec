// Stand-in for JiaoZiVideoPlayer's JZUtils (see Jzvd): play positions kept per address in SharedPreferences.
package cn.jzvd;

import android.content.Context;
import android.content.SharedPreferences;

public class JZUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE);
    }

    public static void saveProgress(Context context, Object url, long progress) {
        if (url != null) {
            prefs(context).edit().putLong("newVersion:" + url, progress).apply();
        }
    }

    public static long getSavedProgress(Context context, Object url) {
        return url == null ? 0 : prefs(context).getLong("newVersion:" + url, 0);
    }

    public static void clearSavedProgress(Context context, Object url) {
        if (url == null) {
            prefs(context).edit().clear().apply();
        } else {
            prefs(context).edit().remove("newVersion:" + url).apply();
        }
    }
}
