/*
 * Describes one video render: an id, a highlight flag and a position read through getXPercent and
 * related getters, plus clone and extract helpers, and hooks that report add, remove, update and
 * highlight changes to a VideoRenderEvent receiver.
 */
package com.dalvidor.sdklib.avcomponent;

public interface VideoRenderInterface {
    String getId();
    boolean isHighlighted();

    int getXPercent();
    int getYPercent();
    int getWidthPercent();
    int getHeightPercent();

    void updatePosition(int x, int y, int width, int height);

    void extractProperty(VideoRenderInterface clone);
    VideoRenderInterface cloneRender();

    void onAdd(VideoRenderEvent manager);
    void onRemoveFrom(VideoRenderEvent manager);
    void onUpdate(VideoRenderEvent manager);
    void onUpdateEx(VideoRenderEvent manager);
    void onHighlightVideoBorder(VideoRenderEvent manager);
    void onRemoveVideoHighlight(VideoRenderEvent manager);
}
