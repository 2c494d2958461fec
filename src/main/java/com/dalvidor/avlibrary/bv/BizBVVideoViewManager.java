/*
 * Wraps a MobileRTCVideoViewManager so callers can add, update and remove rendered video units for
 * four groups: preview, active user, attendees by user id, and share. Each method first checks the
 * wrapped manager for null. Add methods then return false, update and remove methods do nothing,
 * and the coordinate conversions return 0.0f. The wrapped manager may be absent at construction
 * and supplied later through setViewManager.
 */
package com.dalvidor.avlibrary.bv;

import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;

import us.zoom.sdk.MobileRTCVideoViewManager;

public class BizBVVideoViewManager {
    /**
     * Null is allowed. It is set by the constructor or setViewManager, and every method checks it
     * before use.
     */
    private MobileRTCVideoViewManager manager = null;

    public BizBVVideoViewManager(MobileRTCVideoViewManager aManger){
        manager = aManger;
    }

    /**
     * False means every other method will currently be a no-op or return its fallback value.
     */
    public boolean isManagerReady() {
        return manager != null;
    }

    /**
     * Replaces the wrapped manager. Passing null turns every later call into a no-op until a new
     * manager is set.
     */
    public void setViewManager(MobileRTCVideoViewManager aManager){
        manager = aManager;
    }

    /**
     * Add and render preview video unit.
     * @param bzVideoUnitRenderInfoInfo  The video unit renderInfo
     * @return true if ok, otherwise false.
     */
    public boolean addPreviewVideoUnit(BizAVVideoUnitRenderInfo bzVideoUnitRenderInfoInfo){
        // False when there is no manager, which cannot be told apart from the manager rejecting
        // the unit.
        if(manager == null)
            return false;

        return manager.addPreviewVideoUnit(bzVideoUnitRenderInfoInfo);
    }

    public void updatePreviewVideoUnit(BizAVVideoUnitRenderInfo bzVideoUnitRenderInfoInfo){
        if(manager == null)
            return;

        manager.updatePreviewVideoUnit(bzVideoUnitRenderInfoInfo);
    }

    public void removePreviewVideoUnit(){
        if(manager == null)
            return;

        manager.removePreviewVideoUnit();
    }

    /**
     * Add and render activeUser video unit.
     * @param bzVideoUnitRenderInfo  The video unit renderInfo
     * @return true if ok, otherwise false.
     */
    public boolean addActiveVideoUnit(BizAVVideoUnitRenderInfo bzVideoUnitRenderInfo){
        if(manager == null)
            return false;

        return manager.addActiveVideoUnit(bzVideoUnitRenderInfo);
    }

    public void updateActiveVideoUnit(BizAVVideoUnitRenderInfo bzVideoUnitRenderInfo){
        if(manager == null)
            return;

        manager.updateActiveVideoUnit(bzVideoUnitRenderInfo);
    }

    public void removeActiveVideoUnit(){
        if(manager == null)
            return;

        manager.removeActiveVideoUnit();
    }

    /**
     * Add and render attendee video unit.
     * @param userId
     * @param bzVideoUnitRenderInfo  The video unit renderInfo
     * @return true if ok, otherwise false.
     */
    public boolean addAttendeeVideoUnit(long userId, BizAVVideoUnitRenderInfo bzVideoUnitRenderInfo){
        if(manager == null)
            return false;

        // Attendee units are keyed by userId; the update and remove calls must pass the same id to
        // address this unit.
        return manager.addAttendeeVideoUnit(userId,bzVideoUnitRenderInfo);
    }

    public void updateAttendeeVideoUnit(long userId, BizAVVideoUnitRenderInfo bzVideoUnitRenderInfo){
        if(manager == null)
            return;

        manager.updateAttendeeVideoUnit(userId,bzVideoUnitRenderInfo);
    }

    public void removeAttendeeVideoUnit(long userId){
        if(manager == null)
            return;

        manager.removeAttendeeVideoUnit(userId);
    }

    /**
     * Removes only attendee units. The preview, active and share units are left to their own
     * remove methods.
     */
    public void removeAllAttendeeVideoUnit(){
        if(manager == null)
            return;

        manager.removeAllAttendeeVideoUnit();
    }


    /**
     * Add and render share video unit.
     * @param aid
     * @param bzVideoUnitRenderInfo  The video unit renderInfo
     * @return true if ok, otherwise false.
     */
    public boolean addShareVideoUnit(long aid, BizAVVideoUnitRenderInfo bzVideoUnitRenderInfo){
        if(manager == null)
            return false;

        // The share unit is added with an id, but the update and remove calls for it take no id.
        return manager.addShareVideoUnit(aid, bzVideoUnitRenderInfo);
    }

    public void updateShareVideoUnit(BizAVVideoUnitRenderInfo bzVideoUnitRenderInfo){
        if(manager == null)
            return ;

        manager.updateShareVideoUnit(bzVideoUnitRenderInfo);
    }

    public void removeShareVideoUnit(){
        if(manager == null)
            return ;

        manager.removeShareVideoUnit();
    }

    public void removeAllVideoUnits(){
        if(manager == null)
            return ;

        // Clears every group of units at once through the wrapped manager.
        manager.removeAllVideoUnits();
    }

    /**
     * Converts a view X coordinate to shared-content space. The 0.0f fallback is also a valid
     * coordinate, so callers should check isManagerReady first.
     */
    public float viewToShareContentX(float a){
        if(manager == null)
            return 0.0f;

        return manager.viewToShareContentX(a);
    }

    public float viewToShareContentY(float a){
        // The null test is written the other way round from its siblings, but the behavior is the
        // same: it converts when a manager exists and otherwise returns 0.0f.
        if(manager != null)
            return manager.viewToShareContentY(a);
        return 0.0f;
    }

    /**
     * This is the reverse of viewToShareContentX, mapping shared-content X back to view space,
     * with the same 0.0f fallback.
     */
    public float shareContentToViewX(float a){
        if(manager == null)
            return 0.0f;

        return manager.shareContentToViewX(a);
    }

    public float shareContentToViewY(float a){
        if(manager == null)
            return 0.0f;

        return manager.shareContentToViewY(a);
    }
}
