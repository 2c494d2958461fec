/*
 * Tints ImageViews for a skin in two ways. One installs a color filter built from a hex string,
 * which changes only how the image is drawn. The other rewrites a bitmap drawable's pixels so that
 * visible, non-whitish pixels take one fixed color, using isColorNearWhite as the test. The
 * stateless singleton is created on first use through a holder class.
 */
package com.gt.library_skin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

public class ImageViewSkinManager {

    private static class Holder {
        private static ImageViewSkinManager helper = new ImageViewSkinManager();
    }

    public static ImageViewSkinManager getInstance() {
        return Holder.helper;
    }

    private ImageViewSkinManager() {

    }

    public void applyColorFilterOfSkin(ImageView iv, String hexColor) {
        // A null or empty string removes any filter instead of being parsed, so the image shows
        // its own colors.
        if (!TextUtils.isEmpty(hexColor)) {
            applyColorFilterOfSkin(iv, hexColor, null);
        } else {
            iv.setColorFilter(null);
        }
    }

    public void applyColorFilterOfSkin(ImageView iv, String hexColor, ColorFilter colorFilter) {
        // Parsed before the filter argument is checked, so an unparseable string throws
        // IllegalArgumentException even when a filter is supplied.
        int themeColor = Color.parseColor(hexColor);
        PorterDuffColorFilter srcInFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        iv.setColorFilter(srcInFilter);

        if (colorFilter == null) {
            // SRC_ATOP paints the theme color only where the image has alpha. With an opaque theme
            // color, every visible pixel takes that color while transparent areas stay clear.
            iv.setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP));
        } else {
            iv.setColorFilter(colorFilter);
        }
    }

    /**
     * 将IV图片中不透明且不接近白色的像素替换为目标颜色
     *
     * @param iv 目标ImageView
     */
    public void setImageViewSkin(ImageView iv) {
        BitmapDrawable bitmapDrawable = null;
        Bitmap bitmap = null;
        // The drawable must be a BitmapDrawable, or the cast throws. An immutable bitmap is
        // copied to a mutable one, whose pixels are rewritten and which is then set back.
        bitmapDrawable = (BitmapDrawable) iv.getDrawable();
        // A null drawable leaves the view untouched.
        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
            if (!bitmap.isMutable()) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            //宽度
            int bitmapWidth = bitmap.getWidth();
            //高度
            int bitmapHeight = bitmap.getHeight();
            int currentPixelColor = 0, sourceColor = 0, replaceColor = 0;

            //源颜色（未参与替换判断）
            sourceColor = Color.parseColor("#FFFFFF");
            //目标颜色，用于替换符合条件的像素
            replaceColor = Color.parseColor("#F26A61");

            //遍历赋于新色
            for (int i = 0; i < bitmapWidth; i++) {
                for (int j = 0; j < bitmapHeight; j++) {
                    currentPixelColor = bitmap.getPixel(i, j);
                    // With threshold 30, pixels whose brightness is above 170 are kept. Replaced
                    // pixels become fully opaque, so a half-transparent pixel loses its
                    // transparency.
                    if (Color.alpha(currentPixelColor) != 0 && !isColorNearWhite(currentPixelColor, 30)) {
                        bitmap.setPixel(i, j, replaceColor);
                    }
                }
            }

            // 设置ImageView的Bitmap
            iv.setImageBitmap(bitmap);
            iv.invalidate();
        }
    }

    /**
     * 检查颜色是否接近白色
     *
     * @param color     颜色值
     * @param threshold 阈值
     * @return 是否为近白色
     */
    public boolean isColorNearWhite(int color, int threshold) {

        // Brightness uses the weights 0.299, 0.587 and 0.114 and ignores alpha. Truncated to int,
        // it must be strictly above 200 minus threshold. With threshold 30, a gray of 170,170,170
        // gives exactly 170 and counts as not near white.
        int red = Color.red(color); // 获取红色通道值
        int green = Color.green(color); // 获取绿色通道值
        int blue = Color.blue(color); // 获取蓝色通道值

        // 计算颜色亮度
        double brightness = 0.299 * red + 0.587 * green + 0.114 * blue;
        // 检查是否接近白色
        return (int) brightness > (200 - threshold);
    }
}
