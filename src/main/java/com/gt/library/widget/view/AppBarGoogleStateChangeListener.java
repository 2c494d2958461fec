package com.gt.library.widget.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Tells an app bar's state as it scrolls: fully expanded, fully collapsed, or in between; each
 * state is reported once, when the bar reaches it.
 */
public abstract class AppBarGoogleStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        onOffSetPercent(range == 0 ? 0f : Math.abs(verticalOffset) / (float) range);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    /** How far the bar has collapsed, from 0 (expanded) to 1 (collapsed). */
    public void onOffSetPercent(float percent) {
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
