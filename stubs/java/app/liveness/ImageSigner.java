// Stand-in for the face-liveness vendor SDK's image signer (native, not served): encodes the face image as JPEG;
// the vendor's signature is not added.
package app.liveness;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;

public class ImageSigner {
    public static byte[] signImage(Bitmap bitmap, RectF faceRect, int quality) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
