/*
 * Lays out attendee video tiles in a grid on the in-meeting video view and re-centres a last row
 * that is only partly filled. getPositionList and relayout both ask LayoutHelper for each tile's
 * rect by slot index. relayout runs directly or from appendRender, returns early unless isChanged
 * reports a difference, rebuilds the render queue from preloaded endpoints, then has
 * horizontalCenter move the short last row to the view's horizontal middle. The centred last-row
 * tiles are kept in the static mBottomAlignCenterRenders map, which getRenderPos,
 * updateBottomAlignCenterRenders and the active-speaker handling read back so that later updates
 * keep the centred placement. Every tile move is done as onRemoveRender followed by
 * onReplaceRender with percentage-based render info.
 */
package com.dalvidor.sdklib.avcomponent;

import android.graphics.Rect;
import android.util.Size;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.SdkInterface.UserPositionProperty;
import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.avlibrary.BizAVVideoView;
import com.dalvidor.avlibrary.controller.BizAVInMeetingController;
import com.dalvidor.sdklib.SdkLog;
import com.dalvidor.sdklib.model.Endpoint;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GalleryLayout extends LayoutBase {
    private static final String TAG = "GalleryLayout";

    public GalleryLayout(LayoutStrategyContext context) {
        super(context);
    }



    @Override
    public ArrayList<UserPositionProperty> getPositionList(final Rect canvas, List<User> newUsers, Defines.LayoutType layout) {
        final ArrayList<UserPositionProperty> positions = new ArrayList<>();
        int userIndex = 0;

        BizAVInMeetingController bizAVInMeetingController = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV").getInMeetingController();
        Size wh = LayoutHelper.getAspectRatio(canvas, newUsers.size(), layout);
        if (wh == null) {
            SdkLog.instance().logError(TAG, "-----Aspect ratio is unavailable!-----");
            return positions;
        }
        SdkLog.instance().logDebug(TAG,
                String.format("-----Aspect ratio : w %d, h %d-----", wh.getWidth(), wh.getHeight()));

        Rect rc = LayoutHelper.getCanvasSize(canvas, wh.getWidth(), wh.getHeight());
        if (rc == null) {
            SdkLog.instance().logError(TAG, "-----Canvas size is unavailable!-----");
            return positions;
        }
        SdkLog.instance().logDebug(TAG, String.format("-----Canvas size : left %d, top %d, width %d, height %d-----", rc.left, rc.top, rc.width(), rc.height()));

        for (int i = 0; i < newUsers.size(); i++) {
            // The slot count is the total number of users, while the slot index is the count of
            // users added so far.
            Rect pos = LayoutHelper.getPositionByIndex(rc, newUsers.size(), layout, userIndex);
            if (pos.isEmpty()) {
                continue;
            }

            final User user = newUsers.get(i);
            SdkLog.instance().logInfo(TAG, String.format("-------User position : user id %s, name %s, rect.left %d, rect.top %d, width %d, height %d------",
                    user.getId(),
                    user.getDisplayName(), pos.left, pos.top, pos.width(), pos.height()));

            AVFactory.createBuilder();
            Endpoint endpoint = Endpoint.getEndpointById(user.getId());
            UserPositionProperty userProp = buildUserPos(pos, user, 2);
            // Without an endpoint for this user id, the property is added as buildUserPos made it.
            if (null != endpoint) {

                // A guid that is not a decimal number counts as 0.
                long idNeedUpdate = 0;
                try {
                    idNeedUpdate = Long.parseLong(endpoint.mExternalGuid);
                } catch (NumberFormatException e) {
                    idNeedUpdate = 0;
                }
                // Zero, negative and unparsable guids, and ids the controller has no user info
                // for, leave the internal id unset.
                if (idNeedUpdate > 0
                        && null != bizAVInMeetingController
                        && null != bizAVInMeetingController.getUserInfoById(idNeedUpdate)
                ) {
                    ((UserPosPropImpl) userProp).setInternalId(idNeedUpdate);
                }
            }
            positions.add(userProp);
            userIndex ++;

        }
        return positions;
    }

    @Override
    public void onActiveSpeakerChanged(long userId) {
        VideoRenderQueue videoRenderQueue = Objects.requireNonNull(mContext.getVideoRenderQueue());
        final BizAVVideoView currView = Objects.requireNonNull(mContext.getCurrView());
        // Renders are looked up by the decimal string of the id, the same form used for endpoint
        // guids.
        VideoRenderInterface video = videoRenderQueue.getRenderById(Long.toString(userId));
        if (video == null) {
            if (Endpoint.getEndpointByGuid(Long.toString(userId)) == null) {
                SdkLog.instance().logError(TAG, String.format("------User %s not exist in endpoint list-------", Long.toString(userId)));
                return;
            }

            if (currView == null) {
                return;
            }

            // With free space the speaker is appended highlighted, which also triggers relayout.
            // When the queue is full, a proxy with all-zero render info is handed to
            // insertAfterRemoveFromLast together with this layout.
            if (videoRenderQueue.hasFreeSpace()) {
                appendRender(userId, true);
            } else {
                VideoRenderProxy videoRenderProxy = new VideoRenderProxy(Long.toString(userId), new BizAVVideoUnitRenderInfo(0, 0, 0, 0));
                videoRenderQueue.insertAfterRemoveFromLast(videoRenderProxy, this);
            }
        } else {
            // A speaker who already has a render but is not in the centred last row clears every
            // active-speaker flag in that row.
            if (! isContainUser(mBottomAlignCenterRenders, userId)) {
                cleanActiveSpeakerFlag(mBottomAlignCenterRenders);
                return;
            }

            // Only the first notice for a last-row speaker reapplies the centred positions and
            // sets the flag, so repeated notices for the same user do nothing.
            if (! existActiveSpeaker(mBottomAlignCenterRenders, userId)) {
                updateBottomAlignCenterRenders();
                updateActiveSpeaker(mBottomAlignCenterRenders, userId);
            }
        }
    }

    /**
     * Returns the flag of the first entry whose uId matches, or false when none matches.
     */
    private boolean existActiveSpeaker(Map<Long, UserRenderPos> usrMap, long uId) {
        for (Map.Entry<Long, UserRenderPos> entry : usrMap.entrySet()) {
            if (entry.getValue().uId == uId) {
                return entry.getValue().isActiveSpeaker;
            }
        }

        return false;
    }

    private void cleanActiveSpeakerFlag(Map<Long, UserRenderPos> usrMap) {
        for (Map.Entry<Long, UserRenderPos> entry : usrMap.entrySet()) {
            entry.getValue().isActiveSpeaker = false;
        }
    }

    private void updateActiveSpeaker(Map<Long, UserRenderPos> usrMap, long uId) {
        for (Map.Entry<Long, UserRenderPos> entry : usrMap.entrySet()) {
            if (entry.getValue().uId == uId) {
                entry.getValue().isActiveSpeaker = true;
            }
        }
    }

    /**
     * Linear search by id string. An empty key returns null without scanning, and the first match
     * wins.
     */
    protected VideoRenderInterface findFrom(final List<VideoRenderInterface> otherSet, String key) {
        if (key.isEmpty()) {
            return null;
        }

        for (VideoRenderInterface item: otherSet) {
            if (item.getId().equals(key)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Decides whether relayout must rebuild. A queue whose size equals both the endpoint count and
     * the attendee list size means no change. A queue below capacity with fewer entries than there
     * are endpoints means a change. A full queue means no change only when each of its renders
     * still matches an endpoint guid.
     */
    protected boolean isChanged() {
        List<Long> attendeeList = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV").getInMeetingUserList();

        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();

        if (videoRenderQueue.getSize() == Endpoint.getEndpointCount()
                && (null != attendeeList && videoRenderQueue.getSize() == attendeeList.size())) {
            return false;
        } else if (videoRenderQueue.getSize() <  videoRenderQueue.getCapacity() && videoRenderQueue.getSize() < Endpoint.getEndpointCount()) {
            return true;
        } else if (videoRenderQueue.getSize() == videoRenderQueue.getCapacity()) {
            // Works on a snapshot list. Removing each render that matches a non-empty endpoint
            // guid leaves only renders with no endpoint. Example: capacity 9, 12 endpoints, and
            // all 9 rendered users still present leaves 0 renders, so it returns false.
            final List<VideoRenderInterface> oldUsers = videoRenderQueue.toList();

            for (int i=0; i<Endpoint.getEndpointCount(); ++i) {
                Endpoint endpoint = Endpoint.getEndpointByIndex(i);
                if (endpoint == null || endpoint.mExternalGuid.isEmpty()) {
                    continue;
                }

                final VideoRenderInterface item = findFrom(oldUsers, endpoint.mExternalGuid);
                if (item != null) {
                    oldUsers.remove(item);
                }
            }

            if (oldUsers.size() == 0) {
                return false;
            }
        }


        return true;
    }

    @Override
    public void relayout() {
        // Skipping here avoids tearing down every video unit when nothing has changed.
        if (false == isChanged()) {
            SdkLog.instance().logDebug(TAG, "-------Current queue no change!-------");
            return;
        }

        final VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();
        final Defines.LayoutType currLayout = mContext.getCurrLayout();
        Rect rc = mContext.getCurrCanvasRect();
        BizAVVideoView currView = mContext.getCurrView();

        final int capacity = getVideoNumber(videoRenderQueue);
        // The old renders are copied before the queue is cleared so that units of users who are
        // not re-added can be removed at the end.
        final List<VideoRenderInterface> oldUsers = videoRenderQueue.toList();
        videoRenderQueue.clear();

        new ArrayDeque<VideoRenderInterface>();

        currView.getBVVideoViewManager().removeAllAttendeeVideoUnit();

        HashMap<Long, Endpoint> vids = new HashMap<>();
        // The loop below looks up vids by keys 0 to size-1, so preload is expected to fill it with
        // those keys.
        preload(capacity, vids);

        final HashMap<Long, UserRenderPos> newPositionMap = new HashMap<>();
        // The previous centred row is dropped here and refilled only by horizontalCenter.
        mBottomAlignCenterRenders.clear();
        int userIndex = 0;
        int attendeeSize = vids.size();
        for (long i=0; i<attendeeSize; ++i) {
            // userIndex advances only when pushBack accepts the endpoint, so the keys of
            // newPositionMap run consecutively from 0.
            Rect pos = LayoutHelper.getPositionByIndex(rc, attendeeSize, currLayout, userIndex);
            if (pos.isEmpty()) {
                continue;
            }

            LayoutBase.RenderPos renderPos = calculateRenderPos(pos, userIndex);
            Endpoint item = vids.get(i);
            if (pushBack(renderPos, item)) {
                UserRenderPos userRenderPos = new UserRenderPos();
                userRenderPos.index = userIndex;
                userRenderPos.rc = pos;
                // Long.parseLong throws NumberFormatException for a guid that is not a decimal
                // number; unlike getPositionList, nothing catches it here.
                userRenderPos.uId = Long.parseLong(item.mExternalGuid);
                newPositionMap.put((long) userIndex, userRenderPos);
                userIndex++;
            }
        }

        horizontalCenter(currView, newPositionMap);

        if (oldUsers != null) {
            // Only users missing from the rebuilt queue have their attendee video unit removed.
            for (VideoRenderInterface item : oldUsers) {
                if (! videoRenderQueue.exist(item.getId())) {
                    currView.getBVVideoViewManager().removeAttendeeVideoUnit(Long.parseLong(item.getId()));
                }
            }
        }

    }

    @Override
    public void onUpdateRender(long userId) {
        // After the base update, a user in the centred last row gets the whole row's positions
        // reapplied.
        super.onUpdateRender(userId);

        if (isContainUser(mBottomAlignCenterRenders, userId)){
            updateBottomAlignCenterRenders();
        }
    }
    @Override
    public void onUpdateUserName(long userId) {
        super.onUpdateUserName(userId);
        if (isContainUser(mBottomAlignCenterRenders, userId)){
            updateBottomAlignCenterRenders();
        }
    }

    /**
     * Matches on the slot index field, not the key, because mBottomAlignCenterRenders is keyed by
     * position within the row.
     */
    private UserRenderPos getPosByIndex(int userIndex) {

        for (Map.Entry<Long, UserRenderPos> entry : mBottomAlignCenterRenders.entrySet()) {
            if (entry.getValue().index == userIndex) {
                return entry.getValue();
            }
        }

        return null;
    }
    @Override
    public Rect getRenderPos(long userId) {
        Rect rc = super.getRenderPos(userId);

        int index = getMinIndex();
        if (index < 0) {
            return rc;
        }

        LayoutBase.RenderPos preRenderPos = null;
        // Walks as many consecutive slot indexes as the row has entries, starting at the smallest;
        // a missing slot is skipped but still uses up an iteration.
        for (int i=0; i<mBottomAlignCenterRenders.size(); ++i, ++index) {
            UserRenderPos userRenderPos = getPosByIndex(index);
            if (userRenderPos == null) {
                continue;
            }

            LayoutBase.RenderPos curRenderPos = calculateRenderPos(userRenderPos.rc, userRenderPos.index);

            //adjusting the position aligh with left
            adjustingAligh(preRenderPos, curRenderPos);
            if (userRenderPos.uId == userId) {
                final BizAVVideoView currView = mContext.getCurrView();
                final Rect parentRc = new Rect(userRenderPos.rc);

                // This unaligned copy is compared with the aligned one. adjustingAligh can only
                // lower xPercent, so the aligned value is equal or smaller.
                LayoutBase.RenderPos newRenderPos = calculateRenderPos(userRenderPos.rc, userRenderPos.index);

                if (curRenderPos.xPercent == newRenderPos.xPercent) {
                    // Percentages map to pixels with integer division, for example a view height
                    // of 800 and yPercent 60 gives top = view top + 480.
                    parentRc.top = currView.getTop() + currView.getHeight() *  curRenderPos.yPercent/100;
                    parentRc.bottom = parentRc.top + currView.getHeight() * curRenderPos.heightPercent/100;

                    parentRc.left = currView.getLeft() + currView.getWidth() *  curRenderPos.xPercent/100;
                    parentRc.right = parentRc.left + currView.getWidth() * curRenderPos.widthPercent/100;
                } else if (curRenderPos.xPercent < newRenderPos.xPercent) {
                    // A tile shifted left keeps its stored pixel left edge minus 1% of the view
                    // width (10 px for a 1000 px view), with width taken from the percentages.
                    int splitWidth = (int)(currView.getWidth() * 0.01);
                    parentRc.top = currView.getTop() + currView.getHeight() *  curRenderPos.yPercent/100;
                    parentRc.bottom = parentRc.top + currView.getHeight() * curRenderPos.heightPercent/100;

                    parentRc.left = (parentRc.left - splitWidth);
                    parentRc.right = parentRc.left + currView.getWidth() * curRenderPos.widthPercent/100;
                }

                return parentRc;
            } else {
                preRenderPos = curRenderPos;
            }
        }
        return rc;
    }

    /**
     * Scans mBottomAlignCenterRenders for an entry whose uId matches.
     */
    private boolean isContainUser(HashMap<Long, UserRenderPos> usrMap, long uId) {
        for (Map.Entry<Long, UserRenderPos> entry : mBottomAlignCenterRenders.entrySet()) {
            if (entry.getValue().uId == uId) {
                return true;
            }
        }

        return false;
    }

    private UserRenderPos getFrom(HashMap<Long, UserRenderPos> usrMap, long uId) {
        for (Map.Entry<Long, UserRenderPos> entry : mBottomAlignCenterRenders.entrySet()) {
            if (entry.getValue().uId == uId) {
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * Reapplies the stored centred last-row rects in slot order, closing gaps between neighbours,
     * and re-issues each render as remove then replace.
     */
    public void updateBottomAlignCenterRenders() {
        int index = getMinIndex();
        if (index < 0) {
            return;
        }

        LayoutBase.RenderPos preRenderPos = null;
        for (int i=0; i<mBottomAlignCenterRenders.size(); ++i, ++index) {
            UserRenderPos userRenderPos = getPosByIndex(index);
            if (userRenderPos == null) {
                continue;
            }

            LayoutBase.RenderPos curRenderPos = calculateRenderPos(userRenderPos.rc, userRenderPos.index);
            //adjusting the position aligh with left
            adjustingAligh(preRenderPos, curRenderPos);

            onRemoveRender(userRenderPos.uId);
            onReplaceRender(userRenderPos.uId, new BizAVVideoUnitRenderInfo(curRenderPos.xPercent, curRenderPos.yPercent,
                    curRenderPos.widthPercent, curRenderPos.heightPercent));

            preRenderPos = curRenderPos;
        }
    }

    /**
     * Closes a gap to the previous tile but leaves an overlap alone. Example: previous x 20 and
     * width 30 give a right edge of 50, so a current x of 53 becomes 50.
     */
    private void adjustingAligh(LayoutBase.RenderPos preRenderPos, LayoutBase.RenderPos curRenderPos) {
        if (null != preRenderPos) {
            int preRight = preRenderPos.xPercent + preRenderPos.widthPercent;
            if (preRight < curRenderPos.xPercent) {
                curRenderPos.xPercent -= (curRenderPos.xPercent - preRight);
            }
        }
    }

    /**
     * Picks, by tile count, how many tiles sit in a short last row and the slot where that row
     * starts. Example: 5 tiles give 2 tiles from slot 3, and 13 tiles give 1 tile from slot 12.
     * Counts of 4, 6, 9, 12, 16, or outside 3 to 16, change nothing.
     */
    private  void horizontalCenter(BizAVVideoView currView, HashMap<Long, UserRenderPos> newPositionMap) {
        int attendeeSize = newPositionMap.size();

        int horizontal_center = currView.getWidth()/2;
        // The centre is half the view width, not half the canvas rect.
        if (attendeeSize >= 3 && attendeeSize <= 4) {
            int startIndex = newPositionMap.size() - 2;
            if (startIndex == 1) {
                updateRenderPosition(newPositionMap, horizontal_center, startIndex, 2);
            }
        } else if (attendeeSize >= 5 && attendeeSize <= 6) {
            int startIndex = newPositionMap.size() - 3;
            if (startIndex < 3) {
                updateRenderPosition(newPositionMap, horizontal_center, startIndex, 3);
            }
        } else if (attendeeSize >= 7 && attendeeSize <= 9) {
            int startIndex = newPositionMap.size() - 6;
            if (startIndex < 3) {
                updateRenderPosition(newPositionMap, horizontal_center, startIndex, 6);
            }
        } else if (attendeeSize >= 10 && attendeeSize <= 12) {
            int startIndex = newPositionMap.size() - 8;
            if (startIndex < 4) {
                updateRenderPosition(newPositionMap, horizontal_center, startIndex, 8);
            }
        } else if (attendeeSize >= 13 && attendeeSize <= 16) {
            int startIndex = newPositionMap.size() - 12;
            if (startIndex < 4 ) {
                updateRenderPosition(newPositionMap, horizontal_center, startIndex, 12);
            }
        }
    }

    private int getMinIndex() {
        // 16 serves as the upper bound for the scan; an empty map returns it unchanged.
        int indexMin = 16;
        if (mBottomAlignCenterRenders.size() > 0) {
            for (Map.Entry<Long, UserRenderPos> entry : mBottomAlignCenterRenders.entrySet()) {
                if (entry.getValue().index < indexMin) {
                    indexMin = entry.getValue().index;
                }
            }
        }

        return indexMin;
    }

    /**
     * startIndex holds the number of tiles in the short row, and userIndex the first slot of that
     * row in newPositionMap. The tiles are laid side by side at the first tile's width, centred on
     * horizontal_center.
     */
    private void updateRenderPosition(HashMap<Long, UserRenderPos> newPositionMap, int horizontal_center, int startIndex, int userIndex) {
        LayoutBase.RenderPos preRenderPos = null;
        int itemWidth = 0;
        int itemSumWidth = 0;
        int leftPos = 0;

        for (int userNum=0; userNum<startIndex; ++userNum) {
            UserRenderPos userRenderPos = newPositionMap.get((long)(userIndex + userNum));
            // These values are normally set on the first tile only. Example: centre 500 and width
            // 300 for 2 tiles give a sum of 600 and leftPos 200, so the tiles span 200 to 500 and
            // 500 to 800.
            if (itemWidth <= 0) {
                itemWidth = userRenderPos.rc.width();
            }

            if (itemSumWidth <= 0) {
                itemSumWidth = itemWidth * startIndex;
            }
            if (leftPos <= 0 ) {
                leftPos = horizontal_center - itemSumWidth/2;
            }

            final Rect parentRc = new Rect(leftPos + userNum * itemWidth,
                    userRenderPos.rc.top, itemWidth + leftPos + userNum * itemWidth, userRenderPos.rc.bottom);

            UserRenderPos newUserRenderPos = new UserRenderPos();
            newUserRenderPos.rc = new Rect(parentRc);
            newUserRenderPos.uId = userRenderPos.uId;
            newUserRenderPos.index = userRenderPos.index;
            // Only the first tile of the row has alignLeft false.
            if (userNum > 0) {
                newUserRenderPos.alignLeft = true;
            } else {
                newUserRenderPos.alignLeft = false;
            }
            // Keyed by position within the row, 0 to the tile count minus 1, while index keeps the
            // grid slot.
            mBottomAlignCenterRenders.put((long)userNum, newUserRenderPos);

            LayoutBase.RenderPos curRenderPos = calculateRenderPos(parentRc, userRenderPos.index);
            //adjusting the position aligh with left
            adjustingAligh(preRenderPos, curRenderPos);

            // Each tile is removed and then replaced with its new percentage rect.
            onRemoveRender(userRenderPos.uId);
            onReplaceRender(userRenderPos.uId, new BizAVVideoUnitRenderInfo(curRenderPos.xPercent, curRenderPos.yPercent,
                    curRenderPos.widthPercent, curRenderPos.heightPercent));

            preRenderPos = curRenderPos;
        }
    }

    @Override
    public void appendRender(long userId, boolean isHighlighted) {
        VideoRenderQueue videoRenderQueue = Objects.requireNonNull(mContext.getVideoRenderQueue());
        int count = videoRenderQueue.getSize() + 1;
        Rect rc = mContext.getCurrCanvasRect();
        final Defines.LayoutType currLayout = mContext.getCurrLayout();
        rc = LayoutHelper.getPositionByIndex(rc, count, currLayout, count - 1);

        if (rc.isEmpty()) {
            return;
        }

        RenderPos renderPos = calculateRenderPos(rc, count - 1);

        addRender(userId, renderPos, isHighlighted);

        relayout();
    }

    /**
     * Pixel rect, grid slot index and flags of one tile in the centred last row, keyed by user id
     * in uId.
     */
    public static class UserRenderPos {
        public long uId = 0L;
        public Rect rc = null;
        public int index = 0;
        public boolean alignLeft = false;
        public boolean isActiveSpeaker = false;
    }
    /**
     * Static, so it is shared by every GalleryLayout instance. relayout clears it and
     * updateRenderPosition refills it.
     */
    private static HashMap<Long, UserRenderPos> mBottomAlignCenterRenders = new HashMap<Long, UserRenderPos>();
}
