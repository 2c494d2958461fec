/*
 * Declares camera and video control: the preview surface, listing and switching cameras, rotation,
 * muting one's own video, asking or forcing attendees' video, and spotlight and pin state. Users
 * are identified by long ids and cameras by String ids.
 */
package com.dalvidor.avlibrary.controller;

import android.view.SurfaceHolder;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.BizCameraDevice;

import java.util.List;

public interface BizAVVideoController {

    //非视频用户开启视频
    BizAVSDKError startAttendeeVideo(long userId);
    //主持人 全体禁止开启视频
    boolean canUnmuteMyVideo();
    //主持人邀请开启视频
    BizAVSDKError askAttendeeStartVideo(long userId);

    //打开摄像头预览
    void setVideoCaptureSurfaceHolder(SurfaceHolder holder);
    //切换摄像头
    List<BizCameraDevice> getCameraList();
    boolean canSwitchCamera();
    boolean switchToNextCamera();
    String getSelectedCameraId();
    boolean rotateMyVideo(int rotation);

    /**
     * switchCamera, isFrontCamera and isBackCamera take a camera id as a String, the same form
     * getSelectedCameraId returns.
     */
    boolean switchCamera(String id);
    boolean isFrontCamera(String id);
    boolean isBackCamera(String id);

    // 关闭视频
    boolean isMyVideoMuted();
    BizAVSDKError muteMyVideo();

    // 开启视频
    BizAVSDKError unmuteVideo();

    // 停止视频
    BizAVSDKError stopAttendeeVideo(long userId);

    //视频聚焦
    void spotlightVideo(boolean on, long userId);

    //固定视频画面
    BizAVSDKError pinVideo(boolean on, long videoUserId);
    boolean isUserPinned(long userId);
    boolean isUserVideoSpotLighted(long userId);
    long getPinnedUser();
    long activeVideoUserID();
}
