/*
 * Adapts the Zoom SDK's in-meeting annotation controller to the library's
 * BizAVAnnotationController interface. On every call, each operation walks from the ZoomSDK
 * instance to its InMeetingService and then to the annotation controller. When the SDK is
 * uninitialized or a link is null, it returns SDKERR_OTHER_ERROR, or false for the yes/no queries,
 * instead of calling through. SDK result codes are converted with BizAVSDKError.getSDKError. The
 * object also registers itself as the SDK's annotation listener and forwards support-change events
 * to every listener in its own list, so addListener must run after the SDK is initialized for
 * events to arrive.
 */
package com.dalvidor.avlibrary.bv;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.controller.BizAVAnnotationController;
import com.dalvidor.avlibrary.listener.BizAVAnnotationListener;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.ZoomSDK;

public class BizBVAnnotationController implements BizAVAnnotationController, InMeetingAnnotationController.InMeetingAnnotationListener {
    private String TAG = "BizBVAnnotationController";
    private ZoomSDK bvSDK;
    /**
     * Library-side listeners in registration order, without duplicates; when this list becomes
     * empty, removeListener unregisters the object from the SDK.
     */
    private List<BizAVAnnotationListener> inMeetingAnnotationListenerList;
    /**
     * Only stores the SDK, making no SDK calls, so construction works before the SDK is
     * initialized.
     */
    public BizBVAnnotationController(ZoomSDK bvSDK){
        this.bvSDK = bvSDK;
        this.inMeetingAnnotationListenerList = new ArrayList<>();
    }
    @Override
    public void addListener(BizAVAnnotationListener listener) {
        // If the SDK is not initialized yet, the listener is still stored below but this object is
        // not hooked into the SDK, so no events reach it until addListener runs again after
        // initialization. The hook-up is attempted on every call, even for a listener already
        // stored.
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    inMeetingAnnotationController.addListener(this);
                }
            }
        }
        // Adding the same listener twice keeps one entry, so it receives each event once and a
        // single removeListener drops it.
        if(!this.inMeetingAnnotationListenerList.contains(listener)){
            inMeetingAnnotationListenerList.add(listener);
        }
    }

    /**
     * Unregisters this object from the SDK only once no listeners remain, so the remaining
     * listeners keep receiving events.
     */
    @Override
    public void removeListener(BizAVAnnotationListener listener) {
        // Removing a listener that was not in the list changes nothing, yet if the list is empty
        // the SDK unregistration below still runs.
        this.inMeetingAnnotationListenerList.remove(listener);
        if(this.inMeetingAnnotationListenerList.isEmpty() && this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    inMeetingAnnotationController.removeListener(this);
                }
            }
        }
    }

    @Override
    public BizAVSDKError startAnnotation() {
        // Failure at any link of the chain maps to SDKERR_OTHER_ERROR, so callers cannot tell an
        // uninitialized SDK from a missing service or controller; the same pattern repeats in the
        // methods below.
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.startAnnotation());
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError stopAnnotation() {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.stopAnnotation());
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError setToolColor(int color) {
        // The color value, like the width in setToolWidth, is passed through as given with no
        // range check here.
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.setToolColor(color));
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError setToolType(BizAVAnnotationController.AnnotationToolType toolType) {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    // The library's tool type is translated to the SDK's enum with
                    // AnnotationToolType.getToolType before the call.
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.setToolType(BizAVAnnotationController.AnnotationToolType.getToolType(toolType)));
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError setToolWidth(int toolWidth) {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.setToolWidth(toolWidth));
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError clear() {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.clear());
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError undo() {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.undo());
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError redo() {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.redo());
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean isPresenter() {
        // For this query and the three after it, false covers both a real no and an unavailable
        // SDK or controller.
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return inMeetingAnnotationController.isPresenter();
                }
            }
        }
        return false;
    }

    @Override
    public boolean canDisableViewerAnnotation() {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return inMeetingAnnotationController.canDisableViewerAnnotation();
                }
            }
        }
        return false;
    }

    @Override
    public boolean isViewerAnnotationDisabled() {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return inMeetingAnnotationController.isViewerAnnotationDisabled();
                }
            }
        }
        return false;
    }

    @Override
    public boolean canDoAnnotation() {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return inMeetingAnnotationController.canDoAnnotation();
                }
            }
        }
        return false;
    }

    @Override
    public BizAVSDKError disableViewerAnnotation(boolean disable) {
        if(this.bvSDK.isInitialized()){
            InMeetingService inMeetingService = this.bvSDK.getInMeetingService();
            if(inMeetingService != null){
                InMeetingAnnotationController inMeetingAnnotationController = inMeetingService.getInMeetingAnnotationController();
                if(inMeetingAnnotationController != null){
                    return BizAVSDKError.getSDKError(inMeetingAnnotationController.disableViewerAnnotation(disable));
                }
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public void onAnnotationSupportChanaged(int i, boolean b) {
        // Forwards the SDK's support change to each stored listener in order, with its int and
        // boolean unchanged. A listener that adds or removes listeners during this callback can
        // make the for-each over the ArrayList throw ConcurrentModificationException.
        if(inMeetingAnnotationListenerList.size() > 0){
            for (BizAVAnnotationListener listener : inMeetingAnnotationListenerList) {
                listener.onAnnotationSupportChanaged(i, b);
            }
        }
    }
}
