package com.welbefen.refresh;

/**
 * Follows a pull of a SwipeToLoadLayout: onPrepare when it starts, onMove with the distance,
 * onRelease when the finger lifts past the trigger, onComplete when the refresh ended and onReset
 * when all is back in place.
 */
public interface SwipeTrigger {

    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();

    void onUp();

    /** A trigger that does nothing, to override only what is needed. */
    class SimpleImpl implements SwipeTrigger {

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
}
