package com.welbefen.kit.internal.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers (rotation from EXIF, compression, scaling, Base64) and avatar addresses.
 */
public class ImageUtil {

    /**
     * Longest side, in pixels, that comp scales a bitmap down to.
     */
    private static final int COMP_MAX_SIDE = 800;
    /**
     * JPEG quality used when a bitmap is written to a file.
     */
    private static final int FILE_QUALITY = 90;

    private ImageUtil() {
    }

    public static String inspectUrl(String url) {
        return MXUrlUtils.inspectUrl(url);
    }

    /**
     * A conversation or account avatar as seen by one user: the full address with "uid=<uid>"
     * appended, since group avatars are drawn per viewer. Null or empty stays as it is.
     */
    public static String assembleUrlByUid(String url, int uid) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String full = inspectUrl(url);
        return full + (full.contains("?") ? "&" : "?") + "uid=" + uid;
    }

    public static void showAvatarByUidAndIsMultiUser(ImageView imageView, String url, int uid) {
        ImageLoader.getInstance().displayImage(assembleUrlByUid(url, uid), imageView,
                MXKit.getInstance().getAvatarDisplayImageOptions());
    }

    /**
     * Drops the cached image of this address. The size names a cached variant; all variants of
     * the address go.
     */
    public static void clearImageLoaderCache(String url, int size) {
        WBSysUtils.clearImageLoaderCache(url);
    }

    /**
     * The rotation the camera recorded in the file's EXIF data: 0, 90, 180 or 270.
     */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Rewrites the picture upright when its EXIF data says it is rotated.
     */
    public static void rotateBitmapIfNeed(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        int degree = getBitmapDegree(path);
        if (degree != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                compressBmpToFile(rotateBitmapByDegree(bitmap, degree), path);
            }
        }
    }

    /**
     * Writes the bitmap as JPEG to the path, replacing the file. Returns whether it was written.
     */
    public static boolean compressBmpToFile(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, FILE_QUALITY, out);
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Decodes the picture at 1/scale of its size (scale from the gallery compression setting;
     * below 1 means full size).
     */
    public static Bitmap compressImageFromFile(String path, float scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, (int) scale);
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Scales the bitmap down so its longer side is at most 800 pixels; a smaller one is returned
     * as it is.
     */
    public static Bitmap comp(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        if (longest <= COMP_MAX_SIDE) {
            return bitmap;
        }
        float ratio = (float) COMP_MAX_SIDE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * ratio)), Math.max(1, Math.round(height * ratio)), true);
    }

    public static Bitmap zoomImage(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null || newWidth <= 0 || newHeight <= 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The picture an image view shows; for other views (or an image view without a bitmap) what
     * the view draws, over the given background colour. Null when the view has no size yet.
     */
    public static Bitmap getBitmapFromImageView(View view, int backgroundColor) {
        if (view == null) {
            return null;
        }
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Base64 text (optionally with a "data:image/...;base64," prefix) to a bitmap; null when it
     * is not a picture.
     */
    public static Bitmap base64String2Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            MXLog.e("mx_app_warning", e);
            return null;
        }
    }

    /**
     * The bitmap encoded in the given format and quality, as Base64 text without line breaks.
     */
    public static String bitmap2SpecialBase64String(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Saves the bitmap as "<prefix>.jpg" in the kit's cache folder and returns the file, or null
     * when it could not be written.
     */
    public static File saveBitmap(Bitmap bitmap, String prefix) {
        File dir = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache(), "image");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, prefix + ".jpg");
        return compressBmpToFile(bitmap, file.getAbsolutePath()) ? file : null;
    }
    /** Same as {@link #base64String2Bitmap(String)}. */
    public static Bitmap base64String2Bitmap2(String base64) {
        return base64String2Bitmap(base64);
    }

    /**
     * Writes the bitmap as PNG to the full path (creating its folder) and returns the file, or null
     * when there is no bitmap or it could not be written.
     */
    public static File saveBitmap2(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file : null;
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
