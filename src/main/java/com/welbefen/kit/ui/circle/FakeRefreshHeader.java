/*
 * Provides a swipe-refresh header view that implements both refresh trigger interfaces with empty
 * callbacks, so it can fill the header slot while doing nothing at any stage of a pull.
 */
package com.welbefen.kit.ui.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.welbefen.refresh.SwipeRefreshTrigger;
import com.welbefen.refresh.SwipeTrigger;

public class FakeRefreshHeader extends FrameLayout implements SwipeRefreshTrigger, SwipeTrigger {


    /**
     * Both shorter constructors delegate to the three-argument one, passing null attributes and
     * style 0.
     */
    public FakeRefreshHeader(Context context) {
        this(context,null);
    }

    public FakeRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FakeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onUp() {

    }

}
