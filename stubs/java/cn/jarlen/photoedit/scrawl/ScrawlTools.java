// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// puts a picture on a DrawingBoardView, sets its pen and hands back the drawn-on picture.
package cn.jarlen.photoedit.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

public class ScrawlTools {
    private final DrawingBoardView board;
    private final Bitmap picture;

    public ScrawlTools(Context context, DrawingBoardView board, Bitmap bitmap) {
        this.board = board;
        this.picture = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        board.setPicture(picture);
    }

    /** A pen of the given kind, as wide as the brush image, in the colour. */
    public void creatDrawPainter(DrawAttribute.DrawStatus status, Bitmap brush, int color) {
        Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        pen.setColor(color);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
        pen.setStrokeWidth(brush != null ? Math.max(brush.getWidth(), brush.getHeight()) : 10);
        if (status == DrawAttribute.DrawStatus.PEN_WATER) {
            pen.setAlpha(Math.min(pen.getAlpha(), 200));
        }
        board.setPen(pen);
    }

    public Bitmap getBitmap() {
        return picture;
    }
}
