/*
 * Wires an activity to a detector engine with an optional layout-adjusting detector and an
 * optional soft keyboard detector. The Builder collects the detectors, and apply creates the
 * engine, registers them and attaches it to the activity's window. The built manager then switches
 * each detector on or off on the engine and tears everything down in destroy.
 */
package com.welbefen.kit.utils.layoutdetector;

import android.app.Activity;

import java.util.Objects;

/**
 * A manager to construct and control the {@link MXDetectorEngine}
 */
public class MXDetectorManager {
    private MXDetectorEngine detectorEngine;
    private MXSoftKeyboardDetector softKeyboardDetector;
    private MXAdjustLayoutDetector adjustLayoutDetector;
    /**
     * Null when the engine refused to attach in apply, for example under an adjust-pan or
     * adjust-nothing soft input mode; destroy then has no listener to remove.
     */
    private MXDetectorEngine.Unregister unregister;

    private MXDetectorManager(Builder builder) {
        this.detectorEngine = builder.detectorEngine;
        this.softKeyboardDetector = builder.softKeyboardDetector;
        this.adjustLayoutDetector = builder.adjustLayoutDetector;
        this.unregister = builder.unregister;
    }

    /**
     * Unregister the soft keyboard detector
     */
    public void unregisterSoftKeyboardDetector() {
        if (detectorEngine != null) {
            detectorEngine.unRegisterDetector(softKeyboardDetector);
        }
    }

    /**
     * Register the last soft keyboard detector again
     */
    public void registerSoftKeyboardDetectorAgain() {
        if (detectorEngine != null) {
            detectorEngine.registerDetector(softKeyboardDetector);
        }
    }

    /**
     * Unregister the layout detector
     */
    public void unregisterLayoutDetector() {
        if (detectorEngine != null) {
            detectorEngine.unRegisterDetector(adjustLayoutDetector);
        }
    }

    /**
     * Register the last layout detector again
     */
    public void registerLayoutDetectorAgain() {
        if (detectorEngine != null) {
            detectorEngine.registerDetector(adjustLayoutDetector);
        }
    }

    /**
     * Whole engine destroy
     */
    public void destroy() {
        // Clearing the detectors first means a layout pass that arrives before the listener is
        // removed finds nothing to run.
        if (detectorEngine != null) {
            detectorEngine.unRegisterAllDetector();
        }

        if (softKeyboardDetector != null) {
            softKeyboardDetector = null;
        }

        if (adjustLayoutDetector != null) {
            adjustLayoutDetector = null;
        }

        if (unregister != null) {
            unregister.execute();
        }
    }

    public static class Builder {
        private MXDetectorEngine detectorEngine;
        private MXSoftKeyboardDetector softKeyboardDetector;
        private MXAdjustLayoutDetector adjustLayoutDetector;
        private MXDetectorEngine.Unregister unregister;

        private Activity attachActivity;

        public Builder(Activity attachActivity) {
            // Fails fast with a NullPointerException here rather than later in apply.
            Objects.requireNonNull(attachActivity);
            this.attachActivity = attachActivity;
        }

        public Builder setupLayoutDetector() {
            // The detector captures the content view's first child when it is constructed, so call
            // this after the activity's content view is set; without a child it never resizes
            // anything.
            adjustLayoutDetector = new MXAdjustLayoutDetector(attachActivity);
            return this;
        }

        public Builder setupSoftKeyboardDetector(MXSoftKeyboardDetector.OnKeyboardEventListener keyboardEventListener) {
            // This method and setupWindowVisibleDisplayCallBack share one lazily created detector,
            // so listeners and callbacks from both build up on the same instance.
            if (softKeyboardDetector == null) {
                softKeyboardDetector = new MXSoftKeyboardDetector();
            }
            softKeyboardDetector.registerKeyboardEventListener(keyboardEventListener);
            return this;
        }

        public Builder setupWindowVisibleDisplayCallBack(MXSoftKeyboardDetector.WindowVisibleDisplayCallBack windowVisibleDisplayCallBack) {
            if (softKeyboardDetector == null) {
                softKeyboardDetector = new MXSoftKeyboardDetector();
            }
            softKeyboardDetector.registerWindowVisibleDisplayCallBack(windowVisibleDisplayCallBack);
            return this;
        }

        public MXDetectorManager apply() {
            detectorEngine = new MXDetectorEngine();
            // The layout detector is registered before the keyboard detector, so on each layout
            // pass it runs first.
            if (adjustLayoutDetector != null) {
                detectorEngine.registerDetector(adjustLayoutDetector);
            }

            if (softKeyboardDetector != null) {
                detectorEngine.registerDetector(softKeyboardDetector);
            }

            // Attaching happens only after registration; init may return null, which the manager
            // stores and tolerates.
            this.unregister = detectorEngine.init(attachActivity);
            return new MXDetectorManager(this);
        }
    }
}
