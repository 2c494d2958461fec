/*
 * An AppCompatImageView that, when built with XML attributes, creates a RoundClipHelper and clips
 * its canvas to the rounded outline before the image is drawn.
 */
package com.gt.library.widget.mycardview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 类描述：圆角ImageView
 */
public class RoundImageView extends AppCompatImageView implements IsRound {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundAttrs(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundAttrs(context, attrs);
    }

    private RoundClipHelper roundClipHelper;

    @Override
    public void initRoundAttrs(Context context, AttributeSet attrs) {
        if (isRound()) {
            roundClipHelper = new RoundClipHelper();
            roundClipHelper.init(this, context, attrs);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The single-argument constructor does not create the helper
        if (isRound() && roundClipHelper != null) {
            // Clipping must come before super.onDraw, because a clip only affects what is drawn
            // after it; the size is read on every draw, so a resized view gets a matching outline.
            roundClipHelper.pathRound(canvas,getWidth(), getHeight());
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean isRound() {
        // Always true here, so initRoundAttrs always creates the helper; a subclass that returns
        // false draws as a plain image view.
        return true;
    }
}
