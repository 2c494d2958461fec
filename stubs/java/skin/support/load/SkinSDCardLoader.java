// Stand-in for skin-support (skin.support:skin-support): not served by the registry. A loading
// strategy for a skin kept on storage: the skin is usable when its folder (getSkinPath) exists.
// Resource lookups answer null, i.e. "keep the app's own resource", unless a subclass overrides them.
package skin.support.load;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import java.io.File;

import skin.support.SkinCompatManager;

public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    /** Where the skin named skinName is kept. */
    protected abstract String getSkinPath(Context context, String skinName);

    /** The skin's name when its folder exists, else null (no skin loaded). */
    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String path = getSkinPath(context, skinName);
        return path != null && new File(path).exists() ? skinName : null;
    }

    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList getColor(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList getColorStateList(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public Drawable getDrawable(Context context, String skinName, int resId) {
        return null;
    }
}
