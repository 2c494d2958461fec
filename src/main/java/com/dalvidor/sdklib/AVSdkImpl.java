package com.dalvidor.sdklib;

import android.app.Activity;
import android.content.Context;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.BizAVSdk;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.SdkInterface.VideoLayoutInterface;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.avlibrary.BizAVVideoView;
import com.dalvidor.avlibrary.controller.BizAVMeetingSettingManage;
import com.dalvidor.avlibrary.listener.BizViedeoClickListener;
import com.dalvidor.avlibrary.listener.MenuOnItemClick;
import com.dalvidor.sdklib.avcomponent.AVInternalListenerImpl;
import com.dalvidor.sdklib.avcomponent.VideoLayoutImpl;
import com.dalvidor.sdklib.model.Endpoint;

import java.util.List;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.MeetingOptions;

/**
 * The AV part of the SDK over the "FACTORY_TYPE_BV" manager. On creation it builds the video
 * layout and the internal listener, registers that listener with the manager (so meeting events
 * reach the SDK listener) and the layout as the manager's layout listener, and installs itself
 * and the listener in SDKCore. Obtain it through AVFactory.createAVSdk.
 */
public class AVSdkImpl implements BizAVSdk {
    private final BizAVManage mManager;
    private final VideoLayoutImpl mVideoLayout = new VideoLayoutImpl();
    private final AVInternalListenerImpl mInternalListener;
    private Activity mActivity = null;
    /**
     * Set by the UI once its video views exist. Until then renders are not laid out.
     */
    private boolean mLayoutReady = false;

    public AVSdkImpl(AVFactory factory) {
        if (factory == null)
            throw new IllegalArgumentException("AVFactory instance is null");

        mManager = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        mInternalListener = new AVInternalListenerImpl(null);
        mInternalListener.setVideoLayout(mVideoLayout);
        if (mManager != null) {
            mManager.setListener(mInternalListener);
            mManager.setLayoutListener(mVideoLayout::onLayout);
        }
        SDKCore.getInstance().setAVInternalListener(mInternalListener);
        SDKCore.getInstance().setAVSdk(this);
    }

    @Override
    public void init(final Activity context) {
        mActivity = context;
        if (mManager != null) {
            mManager.init(context);
        }
    }

    @Override
    public Activity getBizActivity() {
        return mActivity;
    }

    @Override
    public void setLayoutReady() {
        mLayoutReady = true;
    }

    public boolean isLayoutReady() {
        return mLayoutReady;
    }

    /**
     * Drops every render of the last meeting; the UI stays ready.
     */
    public void reset() {
        mVideoLayout.reset();
    }

    /**
     * 0 when the manager logged out (or was not logged in), -1 otherwise.
     */
    public int logout() {
        if (mManager != null && mManager.logout()) {
            return 0;
        }
        return -1;
    }

    public void setBizViedeoClickListener(BizViedeoClickListener listener) {
        if (mManager != null) {
            mManager.setBizViedeoClickListener(listener);
        }
    }

    @Override
    public void addMemberItem(Context context) {
        if (mManager != null) {
            mManager.addMemberItem(context);
        }
    }

    @Override
    public void setMemberOnItemClick(MenuOnItemClick memberOnItemClick) {
        if (mManager != null) {
            mManager.setMemberOnItemClick(memberOnItemClick);
        }
    }

    @Override
    public boolean setLayout(BizAVVideoView videoView, long userId, BizAVVideoUnitRenderInfo avVideoUnitRenderInfo) {
        return mManager != null && mManager.setLayout(videoView, userId, avVideoUnitRenderInfo);
    }

    @Override
    public boolean removeAllLayout(BizAVVideoView videoView) {
        return mManager != null && mManager.removeAllLayout(videoView);
    }

    @Override
    public boolean removeLayout(BizAVVideoView videoView, long userId) {
        return mManager != null && mManager.removeLayout(videoView, userId);
    }

    @Override
    public BizAVMeetingSettingManage getSettingUIManage() {
        return mManager == null ? null : mManager.getSettingUIManage();
    }

    @Override
    public List<User> getInMeetingUserList() {
        return Endpoint.toUserList();
    }

    @Override
    public VideoLayoutInterface getLayout() {
        return mVideoLayout;
    }

    @Override
    public String getMyId() {
        return mManager == null ? "" : Long.toString(mManager.getMyUserID());
    }

    @Override
    public JoinMeetingOptions getJoinMeetingOptions() {
        MeetingOptions options = mManager == null ? null : mManager.getMeetingOptions();
        return options instanceof JoinMeetingOptions ? (JoinMeetingOptions) options : null;
    }

    @Override
    public void setBizMinimizeWindow(Activity activity) {
        if (mManager != null) {
            mManager.setMiniWindows(activity);
        }
    }

    @Override
    public void setInviteContent(String title, String subject, String content, String callBackUrl) {
        if (mManager != null) {
            mManager.setInviteContent(title, subject, content, callBackUrl);
        }
    }

    @Override
    public void setBizIviteOption(BizAVManage.InviteOption inviteOption, boolean bVisible) {
        if (mManager != null) {
            mManager.setBizIviteOption(inviteOption, bVisible);
        }
    }

    @Override
    public void setCustomizedNotificationData(int iconId, int title, int content) {
        if (mManager != null) {
            mManager.setCustomizedNotificationData(iconId, title, content);
        }
    }

    @Override
    public void setCustomizedMeetingUIEnabled(boolean enabled) {
        if (mManager != null) {
            mManager.setCustomizedMeetingUIEnabled(enabled);
        }
    }
}
