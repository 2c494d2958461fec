// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// turns a bitmap into its mosaic (blocks of one colour).
package cn.jarlen.photoedit.mosaic;

import android.graphics.Bitmap;

public final class MosaicUtil {
    private MosaicUtil() {
    }

    public static Bitmap getMosaic(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int block = Math.max(4, Math.min(width, height) / 40);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / block), Math.max(1, height / block), false);
        return Bitmap.createScaledBitmap(small, width, height, false);
    }
}
