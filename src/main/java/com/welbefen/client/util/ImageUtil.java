package com.welbefen.client.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Picture helpers of the client.
 */
public class ImageUtil {

    /** The bitmap as JPEG of the given quality (0-100), Base64 text without line breaks. */
    public static String bitMap2StrByBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
