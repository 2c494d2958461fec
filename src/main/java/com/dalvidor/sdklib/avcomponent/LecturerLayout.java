/*
 * Builds a presenter layout in which slot order 0 is the active-video area and the following slots
 * hold attendees. getPositionList only computes positions. relayout rebuilds the shared render
 * queue and the view's video units from the endpoint list, and records the active slot in
 * mActiveVideoPos, which getActiveRenderPos returns. onActiveSpeakerChanged brings a speaker who
 * is not yet queued into the layout. With fewer than 4 queued renders it calls appendRender, which
 * adds the render and then runs relayout. Otherwise it inserts into the queue and drops the last
 * entry. All canvas, queue and view state is read through the LayoutStrategyContext passed in.
 */
package com.dalvidor.sdklib.avcomponent;

import android.graphics.Rect;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.SdkInterface.UserPositionProperty;
import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;
import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.avlibrary.BizAVVideoView;
import com.dalvidor.avlibrary.controller.BizAVInMeetingController;
import com.dalvidor.sdklib.SdkLog;
import com.dalvidor.sdklib.model.Endpoint;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class LecturerLayout extends LayoutBase {
    private static final String TAG = "LecturerLayout";

    /**
     * Set by relayout when it places slot 0, and reset to null when only one video fills the
     * canvas.
     */
    private RenderPos mActiveVideoPos = null;

    public LecturerLayout(LayoutStrategyContext ctx) {
        super(ctx);
    }

    @Override
    public ArrayList<UserPositionProperty> getPositionList(Rect screen, List<User> users, Defines.LayoutType type) {
        ArrayList<UserPositionProperty> posList = new ArrayList<>();

        // One extra slot is reserved for the active area. With 3 users, count is 4: index 0 gets
        // the active position and indexes 1 to 3 take users 0 to 2.
        int count = users.size() + 1;
        int order = 0;

        // 获取层控接口来获取外部ID
        BizAVInMeetingController ctrl = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV").getInMeetingController();
        // 获取画布布局位置信息
        Rect rect = LayoutHelper.getCanvasSize(screen, count, type);
        // A null canvas gives an empty list rather than a partial one.
        if (rect == null) {
            SdkLog.instance().logError(TAG, "-----Canvas size is unavailable!-----");
            return posList;
        }
        SdkLog.instance().logDebug(TAG, String.format("-----Canvas size : left %d, top %d, width %d, height %d-----",
                rect.left, rect.top, rect.width(), rect.height()));

        for (int index = 0; index < count; index++) {
            Rect rectItem = LayoutHelper.getPositionByIndex(rect, count, type, order);
            // order advances only when a position is added. After an empty rect, the next index
            // asks again for the same slot order while the user index moves on.
            if (rectItem.isEmpty()) {
                continue;
            }

            UserPositionProperty pos;
            // Slot order 0 is built without a user, using kind 1. User slots use kind 2.
            if (order == 0) {
                pos = buildUserPos(rectItem, 1);
            } else {
                User user = users.get(index - 1);
                SdkLog.instance().logInfo(TAG, String.format("-------User position : user id %s, " +
                                "name %s, rect.left %d, rect.top %d, width %d, height %d------",
                        user.getId(), user.getDisplayName(), rectItem.left, rectItem.top,
                        rectItem.width(), rectItem.height()));

                AVFactory.createBuilder();
                Endpoint ep = Endpoint.getEndpointById(user.getId());
                pos = buildUserPos(rectItem, user, 2);
                // Without a matching Endpoint, the position is still added but carries no internal
                // id.
                if (ep != null) {
                    // A guid that is not a decimal long counts as 0. The internal id is set only
                    // when the guid is positive, the controller exists and it knows that user.
                    long guid = 0;
                    try {
                        guid = Long.parseLong(ep.mExternalGuid);
                    } catch (NumberFormatException e) {
                        guid = 0;
                    }
                    if (guid > 0 && ctrl != null) {
                        BizAVInMeetingUserInfo userInfo = ctrl.getUserInfoById(guid);
                        if (userInfo != null)
                            ((UserPosPropImpl) pos).setInternalId(guid);
                    }
                }
            }

            // Each added position advances order, so the next index asks LayoutHelper for the next
            // slot.
            posList.add(pos);
            order += 1;
        }

        return posList;
    }

    /**
     * Fills the whole canvas with the endpoint whose guid is first in the in-meeting list. A null
     * list or an unknown guid returns false before anything is cleared. Otherwise all video units
     * and the queue are emptied and the result of pushBack is returned.
     */
    private boolean onlyOneCaseEx(List<Long> usrList) {
        if (usrList == null) return false;

        Endpoint endpoint = Endpoint.getEndpointByGuid(usrList.get(0).toString());
        if (endpoint == null) return false;

        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();

        Defines.LayoutType currLayoutType = mContext.getCurrLayout();
        Rect currCanvasRect = mContext.getCurrCanvasRect();
        BizAVVideoView currAVVideoView = mContext.getCurrView();

        currAVVideoView.getBVVideoViewManager().removeAllVideoUnits();
        videoRenderQueue.clear();

        RenderPos renderPos = new RenderPos();
        renderPos.xPercent = 0;
        renderPos.yPercent = 0;
        renderPos.widthPercent = 100;
        renderPos.heightPercent = 100;
        if (this.pushBack(renderPos, endpoint)) {
            return true;
        }

        return false;
    }

    /**
     * Same full-canvas placement as onlyOneCaseEx, using the endpoint at index 0. It returns false
     * before clearing if there is no such endpoint.
     */
    private boolean onlyOneCase() {
        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();

        Defines.LayoutType currLayoutType = mContext.getCurrLayout();
        Rect currCanvasRect = mContext.getCurrCanvasRect();
        BizAVVideoView currAVVideoView = mContext.getCurrView();

        Endpoint endpoint = Endpoint.getEndpointByIndex(0);
        if (endpoint == null) return false;

        currAVVideoView.getBVVideoViewManager().removeAllVideoUnits();
        videoRenderQueue.clear();

        RenderPos renderPos = new RenderPos();
        renderPos.xPercent = 0;
        renderPos.yPercent = 0;
        renderPos.widthPercent = 100;
        renderPos.heightPercent = 100;
        if (this.pushBack(renderPos, endpoint)) {
            return true;
        }

        return false;
    }

    @Override
    public void relayout() {
        // Duplicate users are removed before any counting, so the endpoint checks below see the
        // pruned state.
        removeRepeatedUsrInView();

        if (Endpoint.getEndpointCount() == 1) {
            onlyOneCase();
            mActiveVideoPos = null;
            return;
        }
        List<Long> guidList = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV").getInMeetingUserList();
        // A null user list leaves the current layout untouched.
        if (guidList == null)
            return;
        else if (guidList.size() == 1 && Endpoint.getEndpointCount() > 1) {
            onlyOneCaseEx(guidList);
            mActiveVideoPos = null;
            return;
        }

        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();

        Defines.LayoutType currLayoutType = mContext.getCurrLayout();
        Rect currCanvasRect = mContext.getCurrCanvasRect();
        BizAVVideoView currAVVideoView = mContext.getCurrView();

        HashMap<Long, Endpoint> endpoints = new HashMap<>();
        // preload fills endpoints keyed by a long position starting at 0. The index - 1 lookup
        // below depends on these keys.
        int videoNumber = getVideoNumber(videoRenderQueue);
        preload(videoNumber, endpoints);
        int endpointSize = endpoints.size();
        // Nothing is changed when there are no endpoints. Otherwise one slot is added for the
        // active area: 3 endpoints give endpointSize 4, with order 0 active and orders 1 to 3
        // taken by endpoints 0 to 2.
        if (endpointSize == 0) return;
        else endpointSize += 1;

        // The old entries are kept so that, after the rebuild, attendee units whose ids are no
        // longer queued can be removed from the view.
        List<VideoRenderInterface> oldRenderList = videoRenderQueue.toList();
        videoRenderQueue.clear();
        ArrayDeque<VideoRenderInterface> array = new ArrayDeque<>();
        currAVVideoView.getBVVideoViewManager().removeAllAttendeeVideoUnit();

        int order = 0;
        for (int index = 0; index < endpointSize; index++) {
            // Before adding the new active render, the previous active unit is removed so that
            // only one exists.
            if (order == 0) {
                Rect pos = LayoutHelper.getPositionByIndex(currCanvasRect, endpointSize, currLayoutType, order);
                if (pos.isEmpty()) {
                    continue;
                } else {
                    RenderPos rect = calculateRenderPos(pos, order);
                    currAVVideoView.getBVVideoViewManager().removeActiveVideoUnit();
                    addActiveRender(rect);
                    mActiveVideoPos = rect;
                }
            } else {
                Rect rect = LayoutHelper.getPositionByIndex(currCanvasRect, endpointSize, currLayoutType, order);
                if (rect.isEmpty())
                    continue;
                RenderPos renderPos = calculateRenderPos(rect, order);
                // If pushBack fails, order is not advanced, so the next endpoint is tried in the
                // same slot.
                if (!this.pushBack(renderPos, endpoints.get((long) (index - 1))))
                    continue;
            }

            order += 1;
        }

        if (oldRenderList != null) {
            for (VideoRenderInterface oobj : oldRenderList) {
                if (videoRenderQueue.exist(oobj.getId())) continue;
                // Queue ids are parsed as decimal longs to address the view's attendee units.
                currAVVideoView.getBVVideoViewManager().removeAttendeeVideoUnit(Long.parseLong(oobj.getId()));
            }
        }
    }

    @Override
    public RenderPos getActiveRenderPos() {
        return mActiveVideoPos;
    }

    @Override
    public void onActiveSpeakerChanged(long userId) {
        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();
        Objects.requireNonNull(videoRenderQueue);

        BizAVVideoView currAVVideoView = mContext.getCurrView();
        Objects.requireNonNull(currAVVideoView);

        // Only a speaker who has no render yet is handled. A user who is already queued leaves the
        // layout unchanged.
        if (videoRenderQueue.getRenderById(Long.toString(userId)) == null) {
            Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(userId));
            if (endpoint == null) {
                SdkLog.instance().logError(TAG,
                        String.format("------User %s not exist in endpoint list-------", Long.toString(userId)));
                return;
            }

            // Below 4 queued renders the speaker gets a new slot. At 4 or more,
            // insertAfterRemoveFromLast adds a proxy with a zero-sized render info and removes the
            // last entry, so the count stays the same.
            if (videoRenderQueue.getSize() < 4) {
                this.appendRender(userId, false);
            } else {
                videoRenderQueue.insertAfterRemoveFromLast(new VideoRenderProxy(
                        Long.toString(userId), new BizAVVideoUnitRenderInfo(0, 0, 0, 0)), this);
            }
        }
    }

    @Override
    public void appendRender(long userId, boolean force) {
        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();
        Objects.requireNonNull(videoRenderQueue);

        // The new render takes the slot after the existing ones. With 2 queued renders, total is 3
        // and order is 3.
        int total = videoRenderQueue.getSize() + 1;
        int order = total;

        if (mContext.getCurrCanvasRect().isEmpty()) {
            SdkLog.instance().logError(TAG, "-----Current canvas rect is empty!-----");
            return;
        }

        if (mContext.getCurrLayout() == Defines.LayoutType.UNKNOWN_LAYOUT) {
            SdkLog.instance().logError(TAG, "-----Current layout is unknown!-----");
            return;
        }

        // The slot count also includes the active area. In the example, positions are computed for
        // 4 slots and slot 3 is the last one.
        int rectInfo = total + 1;
        Rect rect = LayoutHelper.getPositionByIndex(
                mContext.getCurrCanvasRect(), rectInfo, mContext.getCurrLayout(), order);
        if (rect.isEmpty()) {
            SdkLog.instance().logError(TAG,
                    String.format("----This user %d's position is empty ---", userId));
            return;
        }

        RenderPos renderPos = calculateRenderPos(rect, order);
        this.addRender(userId, renderPos, false);
        // relayout then recomputes every position from the updated queue and endpoint list.
        this.relayout();
    }
}
