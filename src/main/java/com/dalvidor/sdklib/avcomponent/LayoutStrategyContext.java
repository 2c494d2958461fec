/*
 * Keeps the state that a video layout shares (the view, the render queue, the canvas rect and the
 * layout type) and forwards each layout event to one LayoutStrategy. The strategy is picked once
 * in the constructor from the layout type and is given this context, so it reads the shared state
 * back through the getters. Every event method here delegates to that single strategy and adds no
 * logic of its own.
 */
package com.dalvidor.sdklib.avcomponent;

import android.graphics.Rect;

import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.SdkInterface.UserPositionProperty;
import com.dalvidor.avlibrary.BizAVVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频布局策略，类似策略模式中的 Context 类（策略环境角色）
 */
public class LayoutStrategyContext {
    /**
     * Holds one active video's placement: the view, the screen id and its render position.
     */
    public static class ActiveVideoPosition {
        public com.dalvidor.avlibrary.BizAVVideoView mView; // View
        public int mScreenId; // id
        public LayoutBase.RenderPos mRenderPos; // 位置
    }

    private final Defines.LayoutType mCurrLayoutType; // 当前View的Video布局类型
    private final BizAVVideoView mRemoteView; // 当前主界面
    private final Rect mCurrCanvasRect; // 当前画布尺寸
    private final VideoRenderQueue mVideoRenderQueue; // 视频渲染列表
    private final LayoutStrategy mLayout; // 视频布局

    /**
     * Starts null and is not set in this class.
     */
    public List<ActiveVideoPosition> mActiveVideoList = null;
    public List<VideoLayoutImpl.DiscardedView> mRepeatedInView;

    public LayoutStrategyContext(BizAVVideoView view, VideoRenderQueue vRenderQueue, Defines.LayoutType layoutType,
                                 Rect currCanvasRect, List<VideoLayoutImpl.DiscardedView> repeatedInView) {
        mRemoteView = view;
        mVideoRenderQueue = vRenderQueue;
        mCurrLayoutType = layoutType;
        mCurrCanvasRect = currCanvasRect;
        // createLayout runs before mRepeatedInView is assigned, so a strategy constructor that
        // read that field through the context would still see null.
        mLayout = createLayout(layoutType);
        mRepeatedInView = repeatedInView;
    }

    /**
     * GALLERY_AUTO gives GalleryLayout and PRESENTER_AUTO gives LecturerLayout. Any other type,
     * UNKNOWN_LAYOUT included, throws, so no context can exist without a strategy.
     */
    private LayoutStrategy createLayout(Defines.LayoutType type) {
        if (type == Defines.LayoutType.GALLERY_AUTO)
            return new GalleryLayout(this);
        if (type == Defines.LayoutType.PRESENTER_AUTO)
            return new LecturerLayout(this);

        throw new IllegalArgumentException("----Layout type is illegal---");
    }

    public Defines.LayoutType getCurrLayout() {
        return mCurrLayoutType;
    }

    public BizAVVideoView getCurrView() {
        return mRemoteView;
    }

    public VideoRenderQueue getVideoRenderQueue() {
        return mVideoRenderQueue;
    }

    public Rect getCurrCanvasRect() {
        return mCurrCanvasRect;
    }

    public void onLayout(String userListJson, String canvasRect, int screenId) {
        mLayout.onLayout(userListJson, canvasRect, screenId);
    }

    ArrayList<UserPositionProperty> getPositionList(Rect screen, List<User> users, Defines.LayoutType type) {
        return mLayout.getPositionList(screen, users, type);
    }

    void relayout() {
        mLayout.relayout();
    }

    void onActiveSpeakerChanged(long userId) {
        mLayout.onActiveSpeakerChanged(userId);
    }

    Rect getRenderPos(long userId) {
        return mLayout.getRenderPos(userId);
    }

    void onUserAudioStatusChanged(long userId) {
        // refresh the user's render state
        mLayout.onUpdateRender(userId);
    }

    void onUserNameChanged(long userId) {
        // refresh user's name
        mLayout.onUpdateUserName(userId);
    }

    void onMyVideoMutedByHost(long myId) {
        mLayout.onMyVideoMutedByHost(myId);
    }

    void onMyVideoUnMutedByHost(long myId) {
        mLayout.onMyVideoUnMutedByHost(myId);
    }

    /**
     * Returns whatever the strategy last stored as its active position. For LecturerLayout this is
     * null until relayout has placed the active slot.
     */
    LayoutBase.RenderPos getActiveVideoRenderPos() {
        return mLayout.getActiveRenderPos();
    }
}
