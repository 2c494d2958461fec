// Stand-in for skin-support (skin.support:skin-support): not served by the registry. Colours the
// user set at run time to replace resource colours, by resource id.
package skin.support.content.res;

import android.content.res.ColorStateList;
import android.util.SparseArray;

public class SkinCompatUserThemeManager {
    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();
    private final SparseArray<ColorStateList> colors = new SparseArray<>();

    public static SkinCompatUserThemeManager get() {
        return INSTANCE;
    }

    public synchronized void addColorState(int resId, ColorStateList color) {
        colors.put(resId, color);
    }

    public synchronized ColorStateList getColorStateList(int resId) {
        return colors.get(resId);
    }

    public synchronized void clearColors() {
        colors.clear();
    }
}
