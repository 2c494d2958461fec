// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// loads an image scaled to fit the screen and makes text objects placed on an OperateView.
package cn.jarlen.photoedit.operate;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public class OperateUtils {
    private final Activity activity;

    public OperateUtils(Activity activity) {
        this.activity = activity;
    }

    /** The image at the path, scaled down (never up) to fit within the screen. */
    public Bitmap compressionFiller(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return null;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float scale = Math.min(1f, Math.min((float) dm.widthPixels / bitmap.getWidth(),
                (float) dm.heightPixels / bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /**
     * A text object for the view. quadrant places it: 1 top left, 2 top right, 3 bottom left, 4 bottom right,
     * each offset by (x, y) from that corner; any other value centres it.
     */
    public TextObject getTextObject(String text, OperateView view, int quadrant, int x, int y) {
        float textSize = 24 * activity.getResources().getDisplayMetrics().scaledDensity;
        TextObject object = new TextObject(text, 0, 0, textSize);
        int width = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getWidth();
        int height = view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : view.getHeight();
        float left;
        float baseline;
        switch (quadrant) {
            case 1:
                left = x;
                baseline = y + textSize;
                break;
            case 2:
                left = width - x - object.width();
                baseline = y + textSize;
                break;
            case 3:
                left = x;
                baseline = height - y;
                break;
            case 4:
                left = width - x - object.width();
                baseline = height - y;
                break;
            default:
                left = (width - object.width()) / 2;
                baseline = (height + textSize) / 2;
                break;
        }
        object.moveBy(left, baseline);
        return object;
    }
}
