package com.dalvidor.avlibrary.bv;

import android.app.Activity;
import android.content.Intent;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.BizAVShareView;
import com.dalvidor.avlibrary.controller.BizAVShareController;
import com.dalvidor.avlibrary.listener.BizAVShareListener;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.ZoomSDK;

/**
 * Adapts BizAVShareController onto the SDK's in-meeting share controller, in the manner of the
 * other BizBV controllers: every call checks that the SDK is initialized and looks the controller
 * up again. Without it, queries answer false and actions SDKERR_UNINITIALIZE. Share events reach
 * the registered BizAVShareListeners.
 */
public class BizBVShareController implements BizAVShareController, InMeetingShareController.InMeetingShareListener {
    private ZoomSDK bvSDK;
    private Activity mContext;
    private List<BizAVShareListener> listenerList = new ArrayList<>();
    private InMeetingShareController registeredOn = null;

    protected BizBVShareController(ZoomSDK zoomSDK, Activity activity) {
        this.bvSDK = zoomSDK;
        this.mContext = activity;
    }

    private InMeetingShareController getShareController() {
        if (bvSDK.isInitialized()) {
            InMeetingService service = bvSDK.getInMeetingService();
            if (service != null) {
                return service.getInMeetingShareController();
            }
        }
        return null;
    }

    /**
     * Starts sharing the screen whose capture session was opened with startShareScreenSession.
     */
    @Override
    public BizAVSDKError startShare() {
        return startShareScreenContent();
    }

    /**
     * Stops whatever the local user shares, the screen or a view.
     */
    @Override
    public BizAVSDKError stopShare() {
        InMeetingShareController c = getShareController();
        if (c == null) return BizAVSDKError.SDKERR_UNINITIALIZE;
        if (c.isSharingScreen()) return BizAVSDKError.getSDKError(c.stopShareScreen());
        return BizAVSDKError.getSDKError(c.stopShareView());
    }

    @Override
    public boolean isShareLocked() {
        InMeetingShareController c = getShareController();
        return c != null && c.isShareLocked();
    }

    @Override
    public BizAVSDKError lockShare(boolean isLock) {
        InMeetingShareController c = getShareController();
        return c == null ? BizAVSDKError.SDKERR_UNINITIALIZE : BizAVSDKError.getSDKError(c.lockShare(isLock));
    }

    @Override
    public boolean isSenderSupportAnnotation(long userId) {
        InMeetingShareController c = getShareController();
        return c != null && c.isSenderSupportAnnotation(userId);
    }

    @Override
    public boolean isOtherSharing() {
        InMeetingShareController c = getShareController();
        return c != null && c.isOtherSharing();
    }

    @Override
    public boolean isSharingOut() {
        InMeetingShareController c = getShareController();
        return c != null && c.isSharingOut();
    }

    @Override
    public boolean isSharingScreen() {
        InMeetingShareController c = getShareController();
        return c != null && c.isSharingScreen();
    }

    @Override
    public BizAVSDKError startShareScreenSession(Intent intent) {
        InMeetingShareController c = getShareController();
        return c == null ? BizAVSDKError.SDKERR_UNINITIALIZE : BizAVSDKError.getSDKError(c.startShareScreenSession(intent));
    }

    @Override
    public BizAVSDKError startShareScreenContent() {
        InMeetingShareController c = getShareController();
        return c == null ? BizAVSDKError.SDKERR_UNINITIALIZE : BizAVSDKError.getSDKError(c.startShareScreenContent());
    }

    @Override
    public BizAVSDKError startShareViewSession() {
        InMeetingShareController c = getShareController();
        return c == null ? BizAVSDKError.SDKERR_UNINITIALIZE : BizAVSDKError.getSDKError(c.startShareViewSession());
    }

    @Override
    public BizAVSDKError startShareViewContent(BizAVShareView shareView) {
        InMeetingShareController c = getShareController();
        return c == null ? BizAVSDKError.SDKERR_UNINITIALIZE : BizAVSDKError.getSDKError(c.startShareViewContent(shareView));
    }

    @Override
    public BizAVSDKError stopShareView() {
        InMeetingShareController c = getShareController();
        return c == null ? BizAVSDKError.SDKERR_UNINITIALIZE : BizAVSDKError.getSDKError(c.stopShareView());
    }

    /**
     * The first listener attaches this controller to the SDK's share events.
     */
    @Override
    public void addListener(BizAVShareListener l) {
        listenerList.add(l);
        InMeetingShareController c = getShareController();
        if (c != null && registeredOn != c) {
            c.addListener(this);
            registeredOn = c;
        }
    }

    @Override
    public void removeListener(BizAVShareListener l) {
        listenerList.remove(l);
    }

    @Override
    public void onShareActiveUser(long userId) {
        for (BizAVShareListener listener : new ArrayList<>(listenerList)) {
            listener.onShareActiveUser(userId);
        }
    }

    @Override
    public void onShareUserReceivingStatus(long userId) {
        for (BizAVShareListener listener : new ArrayList<>(listenerList)) {
            listener.onShareUserReceivingStatus(userId);
        }
    }
}
