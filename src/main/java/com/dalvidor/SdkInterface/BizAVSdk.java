/*
 * Main SDK handle for the meeting UI: init takes the host Activity, and the other methods manage
 * video layouts, member-list menu items, invite and notification options, and user lookups.
 * AVFactory.createAVSdk returns one cached AVSdkImpl, so every caller configures the same object.
 */
package com.dalvidor.SdkInterface;

import android.app.Activity;
import android.content.Context;

import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.avlibrary.BizAVVideoView;
import com.dalvidor.avlibrary.controller.BizAVMeetingSettingManage;
import com.dalvidor.avlibrary.listener.MenuOnItemClick;

import java.util.List;

import us.zoom.sdk.JoinMeetingOptions;

public interface BizAVSdk {

    void init(final Activity context);

    Activity getBizActivity();

    void setLayoutReady();

    void addMemberItem(Context context);

    void setMemberOnItemClick(MenuOnItemClick memberOnItemClick);

    /**
     * The layout calls identify users by long IDs, while getMyId returns a String.
     */
    boolean setLayout(BizAVVideoView videoView, long userId, BizAVVideoUnitRenderInfo avVideoUnitRenderInfo);

    boolean removeAllLayout(BizAVVideoView videoView);

    boolean removeLayout(BizAVVideoView videoView, long userId);

    BizAVMeetingSettingManage getSettingUIManage();

    List<User> getInMeetingUserList();

    VideoLayoutInterface getLayout();

    String getMyId();

    JoinMeetingOptions getJoinMeetingOptions();

    void setBizMinimizeWindow(Activity activity);

    void setInviteContent(String title, String subject, String content, String callBackUrl);

    void setBizIviteOption(BizAVManage.InviteOption inviteOption, boolean bVisible);

    void setCustomizedNotificationData(int iconId, int title, int content);

    void setCustomizedMeetingUIEnabled(boolean enabled);


}
