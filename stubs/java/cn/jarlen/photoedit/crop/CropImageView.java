// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// shows a bitmap fitted to the view with a crop frame the user drags by its corners or moves whole, and
// cuts the framed part out of the bitmap.
package cn.jarlen.photoedit.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    /** Guidelines: never, only while touching, always. */
    private static final int GUIDELINES_OFF = 0;
    private static final int GUIDELINES_ON_TOUCH = 1;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF imageRect = new RectF();
    private final RectF crop = new RectF();
    private final float touchRadius;
    private Bitmap bitmap;
    private Bitmap cornerBitmap;
    private int guidelines = GUIDELINES_ON_TOUCH;
    private boolean fixedAspectRatio;
    private boolean touching;
    private int dragCorner = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchRadius = 24 * context.getResources().getDisplayMetrics().density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        crop.setEmpty();
        requestLayout();
        invalidate();
    }

    public void setCropOverlayCornerBitmap(Bitmap cornerBitmap) {
        this.cornerBitmap = cornerBitmap;
        invalidate();
    }

    public void setGuidelines(int guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** With a fixed aspect ratio the frame keeps a square shape while it is dragged. */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the bitmap inside the frame, at the bitmap's own resolution. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.isEmpty()) {
            return null;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int x = clamp((int) ((crop.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int y = clamp((int) ((crop.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        int w = clamp((int) (crop.width() * scale), 1, bitmap.getWidth() - x);
        int h = clamp((int) (crop.height() * scale), 1, bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void fitImage() {
        imageRect.setEmpty();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        if (crop.isEmpty() || !imageRect.contains(crop)) {
            crop.set(imageRect);
            crop.inset(imageRect.width() / 10, imageRect.height() / 10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        crop.setEmpty();
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        if (imageRect.isEmpty()) {
            fitImage();
        }
        canvas.drawBitmap(bitmap, null, imageRect, null);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, crop.top, shadePaint);
        canvas.drawRect(imageRect.left, crop.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, crop.top, crop.left, crop.bottom, shadePaint);
        canvas.drawRect(crop.right, crop.top, imageRect.right, crop.bottom, shadePaint);
        canvas.drawRect(crop, framePaint);
        if (guidelines != GUIDELINES_OFF && (guidelines != GUIDELINES_ON_TOUCH || touching)) {
            for (int i = 1; i < 3; i++) {
                float x = crop.left + crop.width() * i / 3;
                float y = crop.top + crop.height() * i / 3;
                canvas.drawLine(x, crop.top, x, crop.bottom, framePaint);
                canvas.drawLine(crop.left, y, crop.right, y, framePaint);
            }
        }
        if (cornerBitmap != null) {
            float[] corners = {crop.left, crop.top, crop.right, crop.top, crop.left, crop.bottom, crop.right, crop.bottom};
            for (int i = 0; i < corners.length; i += 2) {
                canvas.drawBitmap(cornerBitmap, corners[i] - cornerBitmap.getWidth() / 2f,
                        corners[i + 1] - cornerBitmap.getHeight() / 2f, null);
            }
        }
    }

    private int cornerAt(float x, float y) {
        float[] corners = {crop.left, crop.top, crop.right, crop.top, crop.left, crop.bottom, crop.right, crop.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - corners[i * 2], y - corners[i * 2 + 1]) <= touchRadius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                dragCorner = cornerAt(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float minSize = touchRadius * 2;
                if (dragCorner >= 0) {
                    if (dragCorner == 0 || dragCorner == 2) {
                        crop.left = Math.max(imageRect.left, Math.min(x, crop.right - minSize));
                    } else {
                        crop.right = Math.min(imageRect.right, Math.max(x, crop.left + minSize));
                    }
                    if (dragCorner < 2) {
                        crop.top = Math.max(imageRect.top, Math.min(y, crop.bottom - minSize));
                    } else {
                        crop.bottom = Math.min(imageRect.bottom, Math.max(y, crop.top + minSize));
                    }
                    if (fixedAspectRatio) {
                        float side = Math.min(crop.width(), crop.height());
                        crop.right = crop.left + side;
                        crop.bottom = crop.top + side;
                    }
                } else if (crop.contains(lastX, lastY)) {
                    float dx = Math.max(imageRect.left - crop.left, Math.min(x - lastX, imageRect.right - crop.right));
                    float dy = Math.max(imageRect.top - crop.top, Math.min(y - lastY, imageRect.bottom - crop.bottom));
                    crop.offset(dx, dy);
                }
                lastX = x;
                lastY = y;
                break;
            default:
                touching = false;
                dragCorner = -1;
                break;
        }
        invalidate();
        return true;
    }
}
