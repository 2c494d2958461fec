package com.gt.library_floatview.floatingview;

/**
 * Events of a floating view: removed from the screen, or tapped without dragging.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
