/*
 * Lays out meeting video units on one or more screens, each a render view stored in a screen-index
 * map, and keeps an active-speaker border and local-preview avatar backgrounds in step with them.
 * doLayout registers a view, clears the shared render queue and runs a LayoutStrategyContext over
 * a canvas taken from the view's bounds. Later meeting events (active speaker, audio, user name,
 * host mute) rebuild one context per mapped view. The first view the map yields gets the live
 * queue and every other view shares one clone. Event handlers act only after getAllUserPosition
 * has set a layout type and while the meeting status is in-meeting. The canvas rectangle that
 * onLayout parses is reused by the contexts these handlers build.
 */
package com.dalvidor.sdklib.avcomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.SdkInterface.UserPositionProperty;
import com.dalvidor.SdkInterface.VideoLayoutInterface;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.avlibrary.BizAVVideoView;
import com.dalvidor.avlibrary.controller.BizAVMeetingSettingManage;
import com.dalvidor.sdklib.R;
import com.dalvidor.sdklib.SDKCore;
import com.dalvidor.sdklib.SdkLog;
import com.dalvidor.sdklib.model.Defs;
import com.dalvidor.sdklib.model.Endpoint;
import com.zipow.videobox.VideoBoxApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.androidlib.utils.ZmUIUtils;

public class VideoLayoutImpl implements VideoLayoutInterface {
    private final static String TAG = "VideoLayoutImpl";
    //私有的参数/对象

    //meeting层renderview对象
    private BizAVVideoView mRemoteView = null;
    //当前共享的用户ID
    private long mCurrShareOwnerId = 0;

    //用户render队列
    private VideoRenderQueue mVideoRenderQueue = new VideoRenderQueue();
    //当前布局方式
    private Defines.LayoutType mCurrLayoutType = Defines.LayoutType.UNKNOWN_LAYOUT;
    //rect for canvas area of video
    private Rect mCurrCanvasRect = new Rect();
    //当前已被释放的render view instance id
    private List<DiscardedView> mRepeatedInView = new ArrayList<DiscardedView>();

    /**
     * Render views keyed by screen index. doLayout adds a view only when its index has no entry,
     * so the first view registered for an index stays. HashMap iteration order does not follow the
     * keys, so the "first" view in the per-screen loops is whichever entry the map yields first,
     * not necessarily screen 0.
     */
    private HashMap<Long, BizAVVideoView> mScreenViewMap = new HashMap<>();
    //当前activespeakerid
    private String mActiveSpeakerId = "";
    //当前activevideoid
    private String mMeetingActiveVideoId = "";

    /**
     * The flag is only read and written through these accessors and cleared by reset; nothing else
     * in this class looks at it.
     */
    public boolean isUpdatingLayoutMsgPosted() {
        return mPosUpdatingLayoutMsg;
    }

    public void setUpdatingLayoutMsgFlag(boolean flag) {
        mPosUpdatingLayoutMsg = flag;
    }

    /**
     * Stored as a decimal string so the lecture update methods can compare it with
     * Long.toString(userId); for example 42 is kept as "42" and matches a later event for user 42.
     */
    public void onMeetingActiveVideo(long muteActiveVideoId) {
        mMeetingActiveVideoId = Long.toString(muteActiveVideoId);
    }

    /**
     * A render id paired with a render type. The list of them is handed unchanged to every
     * LayoutStrategyContext this class creates, and reset empties it.
     */
    public static class DiscardedView {
        public long mRenderId = 0;
        public int mRenderType = 0;

        public DiscardedView(long renderId, int renderType) {
            mRenderId = renderId;
            mRenderType = renderType;
        }
    }


    /**
     * Units are removed from each mapped view while the map still reaches them; once the map is
     * cleared no handler can find those views again. The queue, the per-screen active video
     * positions and the flag are also reset. mRemoteView, the layout type and the active speaker
     * id are kept, so a following doLayout starts from the old layout type.
     */
    public void reset() {
        mRepeatedInView.clear();
        if (mScreenViewMap.size() > 0) {
            for (Map.Entry<Long, BizAVVideoView> entry : mScreenViewMap.entrySet()) {
                BizAVVideoView renderView = entry.getValue();
                if (renderView != null) {
                    renderView.getBVVideoViewManager().removeAllVideoUnits();
                }
            }
        }

        mScreenViewMap.clear();
        mVideoRenderQueue.clear();
        mActiveVideoPosList.clear();
        mPosUpdatingLayoutMsg = false;

    }
    /**
     * Set by onEnterWaitingRoom and cleared by onLeaveWaitingRoom; in this class it is only read
     * back through isWaitingRoom.
     */
    private boolean mIsWaitingRoom = false;

    public boolean isWaitingRoom() {
        return mIsWaitingRoom;
    }


    public void onLeaveWaitingRoom() {
        mIsWaitingRoom = false;
    }

    /**
     * Empties the live queue and strips all video units from every mapped view, then hides each
     * border. The views stay in the map, so a later relayout can draw into them again. Leaving the
     * waiting room only clears the flag and redraws nothing.
     */
    public void onEnterWaitingRoom() {
        mIsWaitingRoom = true;

        mVideoRenderQueue.clear();
        for (Map.Entry<Long, BizAVVideoView> entry : mScreenViewMap.entrySet()) {
            BizAVVideoView renderView = entry.getValue();
            if (renderView != null) {
                renderView.getBVVideoViewManager().removeAllVideoUnits();
            }

            // The border is inflated into the render view's parent by loadActiveSpeakerBorder, so
            // it is looked up through the parent, not the render view.
            ViewGroup parentView = (ViewGroup) renderView.getParent();
            if (parentView == null) {
                continue;
            }

            View activeSpeakBorder = parentView.findViewById(R.id.active_speaker_border);
            if (activeSpeakBorder != null) {
                activeSpeakBorder.setVisibility(View.INVISIBLE);
            }
        }
    }

    //加载active speaker border view并隐藏
    private void loadActiveSpeakerBorder(BizAVVideoView renderView) {
        // Inflating with the parent as root attaches the border layout to that parent and returns
        // the parent. The findViewById below therefore searches the parent. A parent that already
        // holds a border is not given another copy; its border is hidden again instead.
        ViewGroup parentView = (ViewGroup) renderView.getParent();
        View existingBorder = (parentView != null) ? parentView.findViewById(R.id.active_speaker_border) : null;
        if (existingBorder != null) {
            existingBorder.setVisibility(View.INVISIBLE);
            return;
        }

        // With a null parent, View.inflate has no root, so it returns the inflated border layout
        // itself, detached. The lookup below then searches that detached layout.
        View view = View.inflate(renderView.getContext(), R.layout.active_speaker_border, parentView);
        View activeBorder = view.findViewById(R.id.active_speaker_border);
        if (activeBorder != null) {
            activeBorder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike reset, this only drops the references and leaves the video units inside the views
     * untouched. The queue and active positions are kept as well. Until doLayout supplies a view
     * again, onLayout and relayoutAllRenders return early.
     */
    @Override
    public void resetAll() {
        mRemoteView = null;
        mScreenViewMap.clear();
    }

    //每个屏幕的active video位置
    private List<LayoutStrategyContext.ActiveVideoPosition> mActiveVideoPosList = new ArrayList<>();
    boolean mPosUpdatingLayoutMsg = false;
    View mActiveSpeakerBorder = null;

    /**
     * A null property list aborts before any state changes; the list's contents are not read
     * further here. The steps run in this order: register the view, clear the shared queue and the
     * view's units, size the canvas from the view's bounds, and relayout. In PRESENTER_AUTO the
     * active video position is then recorded. The border is loaded before the post, so it exists
     * when the runnable positions it.
     */
    @Override
    public void doLayout(BizAVVideoView bvvideoView, ArrayList<UserPositionProperty> userPositionProperties, Rect rectScreen, int nScreenIndex) {
        if (userPositionProperties == null) {
            return;
        }

        mRemoteView = bvvideoView;
        if (mRemoteView == null) {
            return;
        }

        // Long.valueOf and the (long) cast give the same key. If a different view arrives for an
        // index already in the map, it is still laid out below, but later event handlers keep
        // reaching the earlier view.
        if (mScreenViewMap.get(Long.valueOf(nScreenIndex)) == null) {
            mScreenViewMap.put((long) nScreenIndex, mRemoteView);
        }

        final ArrayList<Pair<BizAVVideoView, Rect>> activeBorderList = new ArrayList<>();
        LayoutStrategyContext layoutStrategCtx = null;

        if (bvvideoView != null) {
            // The queue is shared, so laying out this view throws away queue state built for any
            // other screen; the other screens only get it back through a clone in
            // relayoutAllRenders.
            mVideoRenderQueue.clear();
            bvvideoView.getBVVideoViewManager().removeAllVideoUnits();

            // The bounds are in the parent's coordinates. For example, a view at left 0 and top
            // 100 that is 1280 by 620 gives Rect(0, 100, 1280, 720). Endpoint.getSize() is passed
            // as the user count that picks the grid for the layout type.
            Rect canvasRect = getCanvasSize(new Rect(bvvideoView.getLeft(), bvvideoView.getTop(), bvvideoView.getLeft() + bvvideoView.getWidth(), bvvideoView.getTop() + bvvideoView.getHeight()), Endpoint.getSize(), mCurrLayoutType);
            layoutStrategCtx = new LayoutStrategyContext(bvvideoView, mVideoRenderQueue, mCurrLayoutType, canvasRect, mRepeatedInView);
            layoutStrategCtx.relayout();

            // Only PRESENTER_AUTO keeps an active video position per screen; the audio and
            // user-name handlers later read these positions.
            if (mCurrLayoutType == Defines.LayoutType.PRESENTER_AUTO) {
                updateActiveVideoPos(bvvideoView, nScreenIndex, layoutStrategCtx.getActiveVideoRenderPos());
            }
        }

        loadActiveSpeakerBorder(bvvideoView);
        if (bvvideoView != null && layoutStrategCtx != null) {

            final LayoutStrategyContext constActiveSpeakerCtx = layoutStrategCtx;
            //只有创建view之后，才给发言者绘制视图
            bvvideoView.post(new Runnable() {
                @Override
                public void run() {

                    // The id stays empty until the first speaker event, and no border is drawn
                    // before that.
                    if (!mActiveSpeakerId.isEmpty()) {
                        activeBorderList.add(Pair.create(bvvideoView, constActiveSpeakerCtx.getRenderPos(Long.parseLong(mActiveSpeakerId))));
                        showActiveSpeakerBorder(activeBorderList);
                    }
                }
            });
        }

        // This count only feeds the log line below and is not used for layout.
        int userCount = getMeetingUserCount();
        Log.wtf(TAG, String.format("-------Endpoint list size %d, User list size %d--------", Endpoint.getSize(), userCount));
    }

    //更新当前屏幕的active video位置
    private void updateActiveVideoPos(BizAVVideoView renderView, int screenId, LayoutBase.RenderPos renderPos) {
        // Keeps one entry per screen id. A screen already in the list has its position and view
        // updated in place; a new screen is appended. Example: with [screen 0], a call for screen
        // 1 appends, and a second call for screen 0 overwrites the first entry. A null position
        // leaves the list as it was, so that screen's older position remains.
        if (renderPos != null) {
            LayoutStrategyContext.ActiveVideoPosition activeVideoPosition = new LayoutStrategyContext.ActiveVideoPosition();
            activeVideoPosition.mRenderPos = renderPos;
            activeVideoPosition.mScreenId = screenId;
            activeVideoPosition.mView = renderView;
            if (mActiveVideoPosList.size() == 0) {
                mActiveVideoPosList.add(activeVideoPosition);
            } else {
                boolean isOldPosValid = false;
                for (LayoutStrategyContext.ActiveVideoPosition oldPos : mActiveVideoPosList) {
                    if (oldPos.mScreenId == screenId) {
                        oldPos.mRenderPos = renderPos;
                        oldPos.mView = renderView;
                        isOldPosValid = true;
                    }
                }
                if (!isOldPosValid) {
                    mActiveVideoPosList.add(activeVideoPosition);
                }

            }
        }
    }

    //获取会议里总用户数
    private int getMeetingUserCount() {
        // Counts the users in the in-meeting list; a null list counts as 0.
        int userCount = 0;
        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        List<Long> userList = bizAVManage.getInMeetingUserList();
        if (userList != null) {
            userCount = userList.size();
        }
        return userCount;
    }

    /**
     * There are four cases. An existing background with bShowBk false is hidden. No background
     * with false does nothing. No background with true inflates one into groupView and sets it up
     * later. An existing background with true is set up immediately. The deferred setup reads
     * renderView's width, height and translation after the current message has finished.
     */
    @Override
    public void showLocalPreviewBackground(ViewGroup groupView, View renderView, boolean bShowBk) {
        if (groupView == null || renderView == null) {
            return;
        }

        final View child = groupView.findViewById(R.id.user_video_imageView);
        if (child != null) {
            if (!bShowBk) {
                child.setVisibility(View.INVISIBLE);
                return;
            }
        } else {
            if (!bShowBk) {
                return;
            }

            // With groupView as root, the inflated layout is attached to groupView and groupView
            // itself is returned, so the findViewById below searches groupView.
            View view = View.inflate(groupView.getContext(), R.layout.default_user_video_background, groupView);
            if (view != null) {
                final View childView = view.findViewById(R.id.user_video_imageView);
                if (childView != null) {
                    groupView.post(new Runnable() {
                        @Override
                        public void run() {
                            setLocalPreviewBkImage(renderView, childView);
                        }
                    });
                } else {
                    SdkLog.instance().logError(TAG, "----Child view is null----");
                }
            } else {
                SdkLog.instance().logError(TAG, "-----Failed to inflate default user video background!-----");
            }
            return;
        }

        setLocalPreviewBkImage(renderView, child);
    }

    /**
     * The background must sit in a ConstraintLayout, because of the cast below. It is pinned to
     * the parent's top, bottom and left. When the render view is shifted right, the left margin
     * copies that shift; otherwise it is pinned to the right as well. Example: translationX 300
     * and width 400 give leftMargin 300 and width 400. The float shift is truncated first, so 0.7
     * counts as no shift.
     */
    private void setLocalPreviewBkImage(View renderView, View childView) {
        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        loadUsrAvatar((ImageView) childView, renderView);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) childView.getLayoutParams();
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        if ((int) renderView.getTranslationX() > 0) {
            layoutParams.leftMargin = (int) renderView.getTranslationX();
        } else {
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        }

        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        layoutParams.width = renderView.getWidth();
        layoutParams.height = renderView.getHeight();

        childView.setLayoutParams(layoutParams);
        childView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the local user's avatar file; a null path, a missing file or a file that does not
     * decode leaves the image view unchanged. The image is first scaled up, keeping its aspect,
     * until both sides reach 200dp. It is then scaled down to fit the render view. Example at
     * 200dp = 400px: 100x50 becomes 400x200, then 800x400, and in a 600x500 view it becomes
     * 600x300.
     */
    private void loadUsrAvatar(ImageView backgroundView, View renderView) {
        String avatarPath = AVFactory.createMeetingQuery().getMyUserInfo().getAvatarPath();

        if (avatarPath != null) {
            File file = new File(avatarPath);
            if (file.exists()) {
                BitmapDrawable drawable = (BitmapDrawable) Drawable.createFromPath(avatarPath);
                if (drawable == null || drawable.getBitmap() == null) {
                    return;
                }
                Bitmap bitmap = drawable.getBitmap();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                int max_height_width = ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 200);
                //按比例放大到最小尺寸
                if (width < max_height_width) {
                    height = (int) ((float) max_height_width * height / width);
                    width = max_height_width;
                }

                if (height < max_height_width) {
                    width = (int) ((float) max_height_width * width / height);
                    height = max_height_width;
                }

                //按比例缩小，不超过renderView的大小
                if (renderView != null) {
                    // Each side is fitted in turn, and the other side is rescaled by the same
                    // factor, so the aspect ratio survives both steps.
                    if (width > renderView.getWidth()) {
                        height = (int) ((float) renderView.getWidth() * height / width);
                        width = renderView.getWidth();
                    }

                    if (height > renderView.getHeight()) {
                        width = (int) ((float) renderView.getHeight() * width / height);
                        height = renderView.getHeight();
                    }
                }


                // A render view with zero width or height can shrink a side to 0, and
                // Bitmap.createScaledBitmap rejects sizes that are not positive, so that case is
                // skipped.
                if (width > 0 && height > 0) {
                    Bitmap bmNewBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    backgroundView.setImageBitmap(bmNewBitmap);
                }
            }
        }

    }

    /**
     * These overloads, getAspectRatio, toInt and getPositionByIndex pass straight to LayoutHelper
     * and read no state of this instance.
     */
    @Override
    public Rect getCanvasSize(Rect screenRect, int videoRatio_width, int videoRatio_Height) {
        return LayoutHelper.getCanvasSize(screenRect, videoRatio_width, videoRatio_Height);
    }

    @Override
    public Rect getCanvasSize(Rect screenRect, int userCnt, Defines.LayoutType eType) {
        return LayoutHelper.getCanvasSize(screenRect, userCnt, eType);
    }

    @Override
    public Size getAspectRatio(Rect screenRect, int userCnt, Defines.LayoutType eType) {
        return LayoutHelper.getAspectRatio(screenRect, userCnt, eType);
    }

    int toInt(Defines.LayoutType type) {
        return LayoutHelper.toInt(type);
    }

    @Override
    public Rect getPositionByIndex(Rect canvasRect, int numUsers, Defines.LayoutType eType, int index) {
        return LayoutHelper.getPositionByIndex(canvasRect, numUsers, eType, index);
    }


    /**
     * The share unit covers the whole view: 0, 0, 100, 100 in the same percent units the active
     * video positions use. The old share unit is removed first, so only one is ever added. With no
     * share owner (id 0 or less), nothing changes and any existing share unit stays.
     */
    @Override
    public void showShareView(BizAVVideoView sinkView) {
        //共享视图全屏显示
        if (mCurrShareOwnerId > 0) {
            BizAVVideoUnitRenderInfo renderInfo = new BizAVVideoUnitRenderInfo(0, 0, 100, 100);
            sinkView.getBVVideoViewManager().removeShareVideoUnit();
            sinkView.getBVVideoViewManager().addShareVideoUnit(mCurrShareOwnerId, renderInfo);
        }
    }

    /**
     * Follows the same four cases as showLocalPreviewBackground; renderView is final so the posted
     * runnable can capture it.
     */
    @Override
    public void showFloatLocalVideoWnd(ViewGroup groupView, final View renderView, boolean bShowBk) {
        if (groupView == null || renderView == null) {
            return;
        }

        final View child = groupView.findViewById(R.id.user_video_imageView);
        if (child != null) {
            if (!bShowBk) {
                child.setVisibility(View.INVISIBLE);
                return;
            }
        } else {
            if (!bShowBk) {
                return;
            }
            View view = View.inflate(groupView.getContext(), R.layout.default_user_video_background, groupView);
            if (view != null) {
                final View childView = view.findViewById(R.id.user_video_imageView);
                if (childView != null) {
                    groupView.post(new Runnable() {
                        @Override
                        public void run() {
                            setFloatLocalVideoBackground(renderView, childView);
                        }
                    });
                } else {
                    SdkLog.instance().logError(TAG, "----Child view is null----");
                }
            } else {
                SdkLog.instance().logError(TAG, "-----Failed to inflate default user video background!-----");
            }
            return;
        }

        setFloatLocalVideoBackground(renderView, child);
    }

    /**
     * Places the background exactly as setLocalPreviewBkImage does: pinned to the parent, offset
     * by a positive translationX, and sized to the render view.
     */
    private void setFloatLocalVideoBackground(View renderView, View childView) {
        ImageView imageView = (ImageView) childView;
        loadUsrAvatar(imageView, renderView);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) childView.getLayoutParams();
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        if ((int) renderView.getTranslationX() > 0) {
            layoutParams.leftMargin = (int) renderView.getTranslationX();
        } else {
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.width = renderView.getWidth();
        layoutParams.height = renderView.getHeight();

        childView.setLayoutParams(layoutParams);
        childView.setVisibility(View.VISIBLE);
    }

    /**
     * All state comes from the field initializers; nothing further is set up here.
     */
    public VideoLayoutImpl() {
    }


    /**
     * A value of 0 or less makes showShareView do nothing.
     */
    public void updateShareUserId(long userId) {
        mCurrShareOwnerId = userId;
    }

    /**
     * Works only while in a meeting and after doLayout has supplied a view. The parsed rectangle
     * is copied into mCurrCanvasRect, which every context built by the event handlers reuses. The
     * strategy still receives the raw JSON strings.
     */
    public void onLayout(final String userList, final String canvasRect, int typeMode) {
        SdkLog.instance().logInfo(TAG, String.format("------onLayout : %s, %s-------", userList, canvasRect));

        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (bizAVManage.getMeetingStatus() != AVMeetingStatus.MEETING_STATUS_INMEETING) {
            return;
        }

        if (mRemoteView == null) {
            SdkLog.instance().logError(TAG, "--------mRemoteView instance is null---------");
            return;
        }

        Rect cRect = parseCanvasRect(canvasRect);
        mCurrCanvasRect.set(cRect);

        LayoutStrategyContext layoutStrategCtx = new LayoutStrategyContext(mRemoteView, mVideoRenderQueue, mCurrLayoutType, mCurrCanvasRect, mRepeatedInView);
        layoutStrategCtx.onLayout(userList, canvasRect, typeMode);
    }


    //返回对应屏幕的DisplayMetrics，屏幕ID越界时取最后一个屏幕
    private DisplayMetrics getMetricsByScreenId(int screenId) {
        // Screen ids at or past the display count fall back to the last display. For example, with
        // 2 displays, id 5 reads display 1.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        DisplayManager dm = (DisplayManager) SDKCore.getInstance().getContext().getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = dm.getDisplays();
        int screenCnt = displays.length;

        int realScreenId = 0;

        if (screenId >= screenCnt) {
            realScreenId = screenCnt - 1;
        } else {
            realScreenId = screenId;
        }


        displays[realScreenId].getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Expects the keys left, top, width and height, and derives right and bottom by addition.
     * Example: {"left":10,"top":20,"width":640,"height":360} becomes Rect(10, 20, 650, 380). Bad
     * JSON or a missing key yields an empty Rect, so callers never get null.
     */
    private Rect parseCanvasRect(final String rect) {
        Rect canvasRect = null;
        try {
            JSONObject jsonObject = new JSONObject(rect);

            canvasRect = new Rect();
            canvasRect.set(jsonObject.getInt("left"), jsonObject.getInt("top"), jsonObject.getInt("left") + jsonObject.getInt("width"), jsonObject.getInt("top") + jsonObject.getInt("height"));

        } catch (JSONException e) {
            canvasRect = new Rect();
            e.printStackTrace();
        }

        return canvasRect;
    }

    /**
     * Null or empty users, or an empty canvas, return null and leave the layout type unchanged.
     * This is the only place that sets mCurrLayoutType, so until it succeeds every event handler
     * returns early. The positions are computed for the canvasRect argument, while the context
     * itself keeps mCurrCanvasRect.
     */
    @Override
    public ArrayList<UserPositionProperty> getAllUserPosition(Rect canvasRect, List<User> users, Defines.LayoutType type) {
        if (users == null) {
            SdkLog.instance().logError(TAG, "------Users instance is null-----");
            return null;
        }

        if (users.size() == 0) {
            SdkLog.instance().logError(TAG, "-------users size is zero-------");
            return null;
        }

        if (canvasRect.isEmpty()) {
            SdkLog.instance().logError(TAG, "-------screen rect is empty!-------");
            return null;
        }

        mCurrLayoutType = type;
        LayoutStrategyContext layoutStrategyContext = new LayoutStrategyContext(mRemoteView, mVideoRenderQueue, type, mCurrCanvasRect, mRepeatedInView);
        ArrayList<UserPositionProperty> positionProperties = layoutStrategyContext.getPositionList(canvasRect, users, type);
        return positionProperties;
    }


    /**
     * Refreshes the name on every mapped view. In PRESENTER_AUTO with more than one endpoint, it
     * also rebuilds the lecture view's active unit for this user.
     */
    public void onUserNameChanged(long userId, String userName) {
        if (mCurrLayoutType == Defines.LayoutType.UNKNOWN_LAYOUT) {
            SdkLog.instance().logError(TAG, "-------This layout type is unknown!--------");
            return;
        }

        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (bizAVManage.getMeetingStatus() != AVMeetingStatus.MEETING_STATUS_INMEETING) {
            return;
        }

        updateRenderProperty(userId, Defs.RenderProperty.USER_NAME_STATUS);

        if (mCurrLayoutType == Defines.LayoutType.PRESENTER_AUTO && Endpoint.getEndpointCount() > 1) {
            updateLectureVideoUserName(userId);
        }
    }

    /**
     * The id is stored before any early return, so a later doLayout or relayoutAllRenders still
     * draws the border for the newest speaker. Each view gets its own context, and the speaker's
     * render rectangle is gathered from each into one list for showActiveSpeakerBorder.
     */
    public void onActiveSpeakerChanged(long userId) {
        mActiveSpeakerId = Long.toString(userId);

        if (!isAccessible()) {
            return;
        }

        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        // This returns early only when a setting manager exists and reports the customized meeting
        // UI as disabled; a missing manager lets the border update go ahead.
        if (bizAVManage.getMeetingStatus() == AVMeetingStatus.MEETING_STATUS_INMEETING) {
            if (bizAVManage != null) {
                BizAVMeetingSettingManage uiManage = bizAVManage.getSettingUIManage();
                if (uiManage != null) {
                    if (!uiManage.isCustomizedMeetingUIEnabled())
                        return;
                }
            }
        }

        if (mCurrLayoutType == Defines.LayoutType.UNKNOWN_LAYOUT) {
            SdkLog.instance().logError(TAG, "-------This layout type is unknown!--------");
            return;
        }

        VideoRenderQueue cloneVideoRenderQueue = null;
        // A single clone is made, so with three screens the second and third views share that one
        // clone; only the first view iterated mutates the live queue.
        if (mScreenViewMap.size() >= 2) {
            cloneVideoRenderQueue = mVideoRenderQueue.cloneQueue();
        }
        final ArrayList<Pair<BizAVVideoView, Rect>> activeBorderList = new ArrayList<>();

        int nRenderViewIndex = 0;
        for (Map.Entry<Long, BizAVVideoView> entry : mScreenViewMap.entrySet()) {
            if (entry.getValue() != null) {
                LayoutStrategyContext layoutStrategCtx = null;
                if (nRenderViewIndex > 0) {
                    layoutStrategCtx = new LayoutStrategyContext(entry.getValue(), cloneVideoRenderQueue, mCurrLayoutType, mCurrCanvasRect, mRepeatedInView);
                    layoutStrategCtx.onActiveSpeakerChanged(userId);
                    activeBorderList.add(Pair.create(entry.getValue(), layoutStrategCtx.getRenderPos(userId)));
                } else {
                    layoutStrategCtx = new LayoutStrategyContext(entry.getValue(), mVideoRenderQueue, mCurrLayoutType, mCurrCanvasRect, mRepeatedInView);
                    layoutStrategCtx.onActiveSpeakerChanged(userId);
                    activeBorderList.add(Pair.create(entry.getValue(), layoutStrategCtx.getRenderPos(userId)));
                }
                nRenderViewIndex++;
            }
        }

        showActiveSpeakerBorder(activeBorderList);
    }

    /**
     * A non-empty rectangle moves the border to that rectangle in the parent, adding the view's
     * positive translationX. Example: rect (100, 50, 500, 350) with translationX 200 gives
     * leftMargin 300, topMargin 50 and size 400 by 300. The border is visible only with more than
     * one endpoint. An empty rectangle hides the border for that view.
     */
    private void showActiveSpeakerBorder(ArrayList<Pair<BizAVVideoView, Rect>> pairs) {
        for (Pair<BizAVVideoView, Rect> pair : pairs) {
            if (!pair.second.isEmpty()) {
                ViewGroup parentView = (ViewGroup) pair.first.getParent();
                if (parentView == null) {
                    continue;
                }

                View speakBorder = parentView.findViewById(R.id.active_speaker_border);
                if (speakBorder == null) {
                    SdkLog.instance().logError(TAG, "-------View instance is null!------");
                    continue;
                }

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) speakBorder.getLayoutParams();
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

                if (pair.first.getTranslationX() > 0) {
                    layoutParams.leftMargin = pair.second.left + ((int) pair.first.getTranslationX());
                } else {
                    layoutParams.leftMargin = pair.second.left;
                }
                layoutParams.topMargin = pair.second.top;

                layoutParams.width = pair.second.width();
                layoutParams.height = pair.second.height();

                speakBorder.setLayoutParams(layoutParams);

                //有一个用户或者没有用户在线时，发言边框不显示
                if (Endpoint.getEndpointCount() <= 1) {
                    speakBorder.setVisibility(View.INVISIBLE);
                } else {
                    speakBorder.setVisibility(View.VISIBLE);
                }
            } else {
                if (pair.first == null) {
                    continue;
                }

                ViewGroup parentView = (ViewGroup) pair.first.getParent();
                if (parentView == null) {
                    continue;
                }

                View speakBorder = parentView.findViewById(R.id.active_speaker_border);
                if (speakBorder != null) {
                    speakBorder.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Updates the audio indicator on every mapped view. In PRESENTER_AUTO with more than one
     * endpoint, the lecture view's active unit is refreshed too.
     */
    public void onUserAudioStatusChanged(long userId) {
        if (!isAccessible()) {
            return;
        }

        updateRenderProperty(userId, Defs.RenderProperty.AUDIO_STATUS);

        if (mCurrLayoutType == Defines.LayoutType.PRESENTER_AUTO && Endpoint.getEndpointCount() > 1) {
            updateLectureActiveRender(userId);
        }
    }

    /**
     * Does nothing; an unmute by the host leaves the current layout as it is.
     */
    public void onMyVideoUnMutedByHost() {

    }


    /**
     * Redraws every screen only when more than one endpoint is present; with one or none, the
     * layout is left alone.
     */
    public void onMyVideoMutedByHost() {
        if (!isAccessible()) {
            return;
        }

        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (Endpoint.getEndpointCount() > 1) {
            relayoutAllRenders();
        }
    }


    /**
     * Event handlers proceed only when both hold: a layout type has been set, and the meeting
     * status is in-meeting.
     */
    private boolean isAccessible() {
        if (mCurrLayoutType == Defines.LayoutType.UNKNOWN_LAYOUT) {
            SdkLog.instance().logError(TAG, "-------This layout type is unknown!--------");
            return false;
        }

        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (bizAVManage.getMeetingStatus() != AVMeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }

        return true;
    }

    /**
     * Picks the queue by iteration position: the live queue for the first view, the shared clone
     * for the rest. Each view gets a fresh context that runs the handler matching the property.
     * Any property outside the four listed throws a RuntimeException.
     */
    private void updateRenderProperty(long userId, Defs.RenderProperty renderProperty) {
        VideoRenderQueue cloneVideoRenderQueue = null;
        if (mScreenViewMap.size() >= 2) {
            cloneVideoRenderQueue = mVideoRenderQueue.cloneQueue();
        }

        int nRenderViewIndex = 0;
        LayoutStrategyContext layoutStrategyContext = null;
        for (Map.Entry<Long, BizAVVideoView> entry : mScreenViewMap.entrySet()) {
            if (entry.getValue() != null) {
                layoutStrategyContext = new LayoutStrategyContext(entry.getValue(), (nRenderViewIndex > 0) ? cloneVideoRenderQueue : mVideoRenderQueue, mCurrLayoutType, mCurrCanvasRect, mRepeatedInView);
                if (renderProperty == Defs.RenderProperty.AUDIO_STATUS) {
                    layoutStrategyContext.onUserAudioStatusChanged(userId);
                } else if (renderProperty == Defs.RenderProperty.USER_NAME_STATUS) {
                    layoutStrategyContext.onUserNameChanged(userId);
                } else if (renderProperty == Defs.RenderProperty.MY_VIDEO_STATUS_OFF) {
                    layoutStrategyContext.onMyVideoMutedByHost(userId);
                } else if (renderProperty == Defs.RenderProperty.MY_VIDEO_STATUS_ON) {
                    layoutStrategyContext.onMyVideoUnMutedByHost(userId);
                } else {
                    throw new RuntimeException("-----This render property is undefined---");
                }

                nRenderViewIndex++;
            }
        }
    }

    //主视图用户音频状态变化时更新其渲染
    private void updateLectureActiveRender(long userId) {
        if (mMeetingActiveVideoId.equals(Long.toString(userId))) {
            for (LayoutStrategyContext.ActiveVideoPosition activeVideoPosition : mActiveVideoPosList) {
                if (activeVideoPosition == null || activeVideoPosition.mRenderPos == null) {
                    continue;
                }
                BizAVVideoUnitRenderInfo renderInfo = new BizAVVideoUnitRenderInfo(activeVideoPosition.mRenderPos.xPercent, activeVideoPosition.mRenderPos.yPercent, activeVideoPosition.mRenderPos.widthPercent, activeVideoPosition.mRenderPos.heightPercent);
                renderInfo.is_show_audio_off = true;
                renderInfo.is_username_visible = true;

                activeVideoPosition.mView.getBVVideoViewManager().updateActiveVideoUnit(renderInfo);
            }
        }
    }

    //更新主视图用户的用户名
    private void updateLectureVideoUserName(long userId) {
        // Same user check and rectangle as updateLectureActiveRender, but the active unit is
        // removed and added again instead of being updated in place.
        if (mMeetingActiveVideoId.equals(Long.toString(userId))) {
            for (LayoutStrategyContext.ActiveVideoPosition activeVideoPosition : mActiveVideoPosList) {
                if (activeVideoPosition == null || activeVideoPosition.mRenderPos == null) {
                    continue;
                }
                BizAVVideoUnitRenderInfo renderInfo = new BizAVVideoUnitRenderInfo(activeVideoPosition.mRenderPos.xPercent, activeVideoPosition.mRenderPos.yPercent, activeVideoPosition.mRenderPos.widthPercent, activeVideoPosition.mRenderPos.heightPercent);
                renderInfo.is_show_audio_off = true;
                renderInfo.is_username_visible = true;

                activeVideoPosition.mView.getBVVideoViewManager().removeActiveVideoUnit();
                activeVideoPosition.mView.getBVVideoViewManager().addActiveVideoUnit(renderInfo);
            }
        }
    }

    /**
     * Needs a known layout type and a remote view. The active positions are rebuilt from scratch.
     * The remote view's screen id is the key of the first entry holding that view, and stays 0
     * when none does. The active speaker is moved to the front of the endpoint list before any
     * view is laid out, then each view is relaid on a canvas from its own bounds.
     */
    @Override
    public void relayoutAllRenders() {
        if (mCurrLayoutType == Defines.LayoutType.UNKNOWN_LAYOUT) {
            return;
        }

        if (mRemoteView == null) {
            return;
        }
        mActiveVideoPosList.clear();

        int nRenderViewIndex = 0;
        int remoteScreenId = 0;
        for (Map.Entry<Long, BizAVVideoView> entry : mScreenViewMap.entrySet()) {
            if (entry.getValue().equals(mRemoteView)) {
                remoteScreenId = entry.getKey().intValue();
                break;
            }
        }

        //将当前发言者移到最前
        Endpoint.moveToFirst(mActiveSpeakerId);
        getMetricsByScreenId(remoteScreenId);
        VideoRenderQueue cloneVideoRenderQueue = null;
        if (mScreenViewMap.size() >= 2) //多屏时，其余屏幕使用渲染队列的拷贝
        {
            cloneVideoRenderQueue = mVideoRenderQueue.cloneQueue();
        }
        final ArrayList<Pair<BizAVVideoView, Rect>> activeBorderList = new ArrayList<>();

        // Each view gets a canvas from its own bounds, so screens of different sizes get grids of
        // different sizes for the same endpoint count.
        for (Map.Entry<Long, BizAVVideoView> entry : mScreenViewMap.entrySet()) {
            if (entry.getValue() != null) {

                BizAVVideoView renderView = null;
                Rect canvasRect = null;
                getMetricsByScreenId(entry.getKey().intValue());
                renderView = entry.getValue();
                canvasRect = getCanvasSize(new Rect(renderView.getLeft(), renderView.getTop(), renderView.getLeft() + renderView.getWidth(), renderView.getTop() + renderView.getHeight()), Endpoint.getSize(), mCurrLayoutType);
                LayoutStrategyContext layoutStrategCtx = null;
                if (nRenderViewIndex > 0) {

                    layoutStrategCtx = new LayoutStrategyContext(entry.getValue(), cloneVideoRenderQueue, mCurrLayoutType, canvasRect, mRepeatedInView);
                    layoutStrategCtx.relayout();

                    // Without a known speaker no rectangle is collected, and
                    // showActiveSpeakerBorder leaves that view's border as it is.
                    if (!mActiveSpeakerId.isEmpty()) {
                        activeBorderList.add(Pair.create(entry.getValue(), layoutStrategCtx.getRenderPos(Long.parseLong(mActiveSpeakerId))));
                    }

                    if (mCurrLayoutType == Defines.LayoutType.PRESENTER_AUTO) {
                        LayoutBase.RenderPos activeVideoPos = layoutStrategCtx.getActiveVideoRenderPos();

                        updateActiveVideoPos(renderView, entry.getKey().intValue(), activeVideoPos);

                    }
                } else {
                    layoutStrategCtx = new LayoutStrategyContext(entry.getValue(), mVideoRenderQueue, mCurrLayoutType, canvasRect, mRepeatedInView);
                    layoutStrategCtx.relayout();


                    if (!mActiveSpeakerId.isEmpty()) {
                        activeBorderList.add(Pair.create(entry.getValue(), layoutStrategCtx.getRenderPos(Long.parseLong(mActiveSpeakerId))));
                    }

                    if (mCurrLayoutType == Defines.LayoutType.PRESENTER_AUTO) {
                        LayoutBase.RenderPos activeVideoPos = layoutStrategCtx.getActiveVideoRenderPos();
                        updateActiveVideoPos(renderView, entry.getKey().intValue(), activeVideoPos);

                    }
                }

                nRenderViewIndex++;
            }
        }

        showActiveSpeakerBorder(activeBorderList);
    }

    /**
     * Checks only the live queue, which belongs to the first view iterated; clones used by other
     * screens are not consulted.
     */
    @Override
    public boolean isRenderExistence(String userId) {
        if (mVideoRenderQueue != null) {
            return mVideoRenderQueue.exist(userId);
        }
        return false;
    }

    /**
     * Reports the size of the live queue, the one used for the first view iterated.
     */
    public int getVisibleUserCount() {
        if (mVideoRenderQueue == null) {
            return 0;
        }
        return mVideoRenderQueue.getSize();
    }
}
