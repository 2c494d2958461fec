/*
 * Declares the annotation operations: querying and toggling who may annotate, choosing the drawing
 * tool, colour and width, clearing, undoing and redoing strokes, and registering listeners. The
 * nested enum keeps tool choice in the library's own type, and getToolType translates it to the
 * SDK's InMeetingAnnotationController.AnnotationToolType.
 */
package com.dalvidor.avlibrary.controller;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.listener.BizAVAnnotationListener;

import us.zoom.sdk.InMeetingAnnotationController;

public interface BizAVAnnotationController {

    /**
     * Six tool choices, each with exactly one case in getToolType; a constant added without a
     * matching case would make getToolType return null for it.
     */
    enum AnnotationToolType {
        ANNO_TOOL_NONE_DRAWING,
        ANNO_TOOL_TYPE_PEN,
        ANNO_TOOL_TYPE_HIGHLIGHTER,
        ANNO_TOOL_TYPE_SPOTLIGHT,
        ANNO_TOOL_TYPE_ERASER,
        ANNO_TOOL_TYPE_AUTO_ARROW2,

        ;
        // Maps to the matching SDK tool type
        public static InMeetingAnnotationController.AnnotationToolType getToolType(AnnotationToolType type){
            // Switching on a null type throws NullPointerException, so callers must pass a
            // constant; ANNO_TOOL_TYPE_PEN, for example, comes back as the SDK's
            // ANNO_TOOL_TYPE_PEN.
            switch (type){
                case ANNO_TOOL_TYPE_PEN:
                    return InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN;
                case ANNO_TOOL_TYPE_ERASER:
                    return InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_ERASER;
                case ANNO_TOOL_NONE_DRAWING:
                    return InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_NONE_DRAWING;
                case ANNO_TOOL_TYPE_SPOTLIGHT:
                    return InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_SPOTLIGHT;
                case ANNO_TOOL_TYPE_AUTO_ARROW2:
                    return InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_AUTO_ARROW2;
                case ANNO_TOOL_TYPE_HIGHLIGHTER:
                    return InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_HIGHLIGHTER;
            }
            return null;
        }
    }


    /**
     * Each action here reports its outcome as a BizAVSDKError value, which callers should check
     * rather than assume success.
     */
    BizAVSDKError startAnnotation();
    BizAVSDKError stopAnnotation();
    BizAVSDKError disableViewerAnnotation(boolean disable);
    boolean isViewerAnnotationDisabled();
    boolean isPresenter();
    boolean canDisableViewerAnnotation();
    boolean canDoAnnotation();

    BizAVSDKError setToolType(AnnotationToolType type);
    BizAVSDKError clear();
    BizAVSDKError setToolColor(int color);
    BizAVSDKError setToolWidth(int width);
    BizAVSDKError redo();
    BizAVSDKError undo();

    void addListener(BizAVAnnotationListener l);
    void removeListener(BizAVAnnotationListener l);
}
