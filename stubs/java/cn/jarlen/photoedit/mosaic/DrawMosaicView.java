// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// shows an image and paints its mosaic over it wherever the finger goes.
package cn.jarlen.photoedit.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawMosaicView extends View {

    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private Bitmap result;
    private Canvas resultCanvas;
    private int brushWidth = 30;
    private float lastX;
    private float lastY;

    public DrawMosaicView(Context context) {
        this(context, null);
    }

    public DrawMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The image to paint on, read from a file path. */
    public void setMosaicBackgroundResource(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        result = source.copy(Bitmap.Config.ARGB_8888, true);
        resultCanvas = new Canvas(result);
        invalidate();
    }

    /** What the brush paints: the mosaic of the image, same size as it. */
    public void setMosaicResource(Bitmap mosaic) {
        brush.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    public void setMosaicBrushWidth(int width) {
        brushWidth = width;
    }

    /** The image with the painted mosaic, at the image's resolution. */
    public Bitmap getMosaicBitmap() {
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (result == null) {
            return;
        }
        float scale = Math.min((float) getWidth() / result.getWidth(), (float) getHeight() / result.getHeight());
        float w = result.getWidth() * scale;
        float h = result.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        canvas.drawBitmap(result, null, imageRect, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (result == null || imageRect.isEmpty() || brush.getShader() == null) {
            return false;
        }
        float scale = result.getWidth() / imageRect.width();
        float x = (event.getX() - imageRect.left) * scale;
        float y = (event.getY() - imageRect.top) * scale;
        brush.setStrokeWidth(brushWidth * scale);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        resultCanvas.drawLine(lastX, lastY, x, y, brush);
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
