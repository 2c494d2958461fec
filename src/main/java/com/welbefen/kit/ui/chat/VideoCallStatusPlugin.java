/*
 * A chat plugin that renders call-status messages and lets a tap on one start a new video or voice
 * call. getPluginView reads the message JSON and decides whether the current user made the call by
 * comparing the creator id with the current user id. The status text comes from the call duration
 * or, failing that, from a status code, and a click listener is attached to the row. On click, the
 * listener checks whether the call app is present locally and, if needed, fetches and installs it
 * through requestOrDownLoadApp before calling send. send, sendInvitationToAVConference and
 * startChat then broadcast a call intent for one-to-one conversations only. handleMessage
 * separately adjusts incoming status messages: it sets the invalid flag, sets the unread-count
 * handling and rewrites the sender id.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.internal.common.MXAppLoadingActivity;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.WindowManagerHelper;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.upgrade.SmartWebUpgradeHelper;
import com.welbefen.kit.plugin.web.model.MXConversation;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppConfigParser;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class VideoCallStatusPlugin extends MXChatPlugin {

    /**
     * Shared state: written when the click path reads an installed app's plugin config and again
     * after an install completes, then read by startChat. The broadcast therefore carries whatever
     * config was read last.
     */
    private String unSupportType;

    @Override
    public View getPluginView(Context context, String message, int pluginType) {
        // Parse failures are logged and lead to a null view instead of an exception.
        JSONObject jsonObject = null;
        try {
            jsonObject = JSONObject.parseObject(message);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        if (null == jsonObject) {
            return null;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.mx_video_status_from, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_mx_video_status_name);
        ImageView imgFrom = (ImageView) view.findViewById(R.id.icon_mx_video_status_from);
        ImageView imgTo = (ImageView) view.findViewById(R.id.icon_mx_video_status_to);
        int code = jsonObject.getIntValue("chat_video_code");
        String duration = jsonObject.getString("chat_video_duration");
        String from = "";
        // Assumes a logged-in user: currentUser() is dereferenced without a null check.
        int currentUserId = MXAPI.getInstance(context).currentUser().getId();
        // Stays 0 when the creator key is missing or not numeric. Unless the current user's id is
        // also 0, such a message is then treated as not sent by this user when the status text is
        // chosen. A missing key also leaves both icons at their layout visibility.
        int creatorId = 0;
        if (jsonObject.containsKey("chat_video_creator_id")) {
            from = jsonObject.getString("chat_video_creator_id");
            try {
                creatorId = Integer.parseInt(from);
            } catch (NumberFormatException e) {
                MXLog.e("mx_app_warning", e);
            }
            if (creatorId == currentUserId) {
                imgFrom.setVisibility(View.GONE);
                imgTo.setVisibility(View.VISIBLE);
            } else {
                imgFrom.setVisibility(View.VISIBLE);
                imgTo.setVisibility(View.GONE);
            }
        }
        String appId = null;
        if (jsonObject.containsKey("chat_video_app_id")) {
            appId = jsonObject.getString("chat_video_app_id");
        }

        // A non-empty duration means the call took place and shows its length; otherwise the text
        // is derived from the status code.
        if (!TextUtils.isEmpty(duration)) {
            tvName.setText(String.format(context.getString(R.string.chat_video_status_video_time), duration));
        } else
            tvName.setText(getNameValue(context, code, creatorId == currentUserId));

        try {
            // fastjson's getIntValue yields 0 for a missing key, so a message without a type is
            // treated as a video call when send runs.
            int conference_type = jsonObject.getIntValue("chat_video_type");
            view.setOnClickListener(new OnVideoClickListener(context, conference_type, appId));
        } catch (JSONException e) {
            MXLog.e("mx_app_warning", e);
        }
        return view;
    }


    /**
     * Inner (non-static) class, so a click can reach the outer plugin's send and
     * requestOrDownLoadApp and write unSupportType.
     */
    class OnVideoClickListener implements View.OnClickListener {

        private int mConferenceType;
        private String mStrAppID;

        private OnVideoClickListener(Context context, int conference_type, String strAppID) {
            mContext = context;
            mConferenceType = conference_type;
            mStrAppID = strAppID;
        }

        public Context mContext;

        @Override
        public void onClick(View v) {
            // A click does nothing unless a logged-in account with a current identity is cached,
            // because the app lookups below are keyed by that identity's id.
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (null == userAccount || null == userAccount.getCurrentIdentity()) {
                return;
            }

            //是否已经存在会议
            if (WindowManagerHelper.getInstance().checkExistConference()) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.video_conference_ongoing), Toast.LENGTH_LONG).show();
                return;
            }
            boolean isNeedDownload = false;
            boolean isNeedInstall = false;
            String launcher_params = null;
            String appID = mStrAppID;
            // Looks up the call app by identity id and the app id taken from the message; with no
            // local record, the app must be fetched from the server first.
            AppInfo appInfo = DBStoreHelper.getInstance(mContext).queryAppById(userAccount.getCurrentIdentity().getId(), appID);

            if (null == appInfo) {
                isNeedDownload = true;
            } else {
                AppConfig appConfig = AppCenterController.getInstance().getAppconfig(mContext, appID, userAccount.getCurrentIdentity().getId());
                int versionCode = 0;
                // The version comes from the cached config's plugin info when present; otherwise a
                // utility supplies it.
                if (null != appConfig && null != appConfig.getPluginInfo()) {
                    versionCode = appConfig.getPluginInfo().getVersionCode();
                } else {
                    versionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appID);
                }

                // A local record with version 0 is treated as not installed, so the app is
                // downloaded without a server lookup of app info.
                if (versionCode == 0) {
                    isNeedInstall = true;
                } else {
                    AppPluginConfig appPluginConfig = null;
                    if (null != appConfig && null != appConfig.getAppPluginConfig()) {
                        appPluginConfig = appConfig.getAppPluginConfig();
                    } else {
                        // When the cached config has no plugin config, the config is parsed again
                        // from the app's files to get launcher params and the unsupported type.
                        AppConfig tempAppConfig = new AppConfigParser().parse(mContext, appID);
                        appPluginConfig = tempAppConfig.getAppPluginConfig();
                    }
                    launcher_params = appPluginConfig.getLauncher_params();
                    unSupportType = appPluginConfig.getUnsupportType();
                }

            }

            // Exactly one branch runs: fetch app info then download, download only, or send
            // straight away with the launcher params read above.
            if (isNeedDownload) {
                // 1、如果应用没有安装，先查询应用信息，由服务器端直接返回该应用的下载地址
                AppCenterService appService = new AppCenterService();
                // The server supplies the AppInfo that requestOrDownLoadApp needs. On success the
                // download's launcher params feed send; any failure ends in an error toast.
                appService.requestAppInfoByAppId(mStrAppID, new WBViewCallBack(mContext) {
                    @Override
                    public void success(Object result) {
                        super.success(result);
                        AppInfo appInfo = (AppInfo) result;
                        requestOrDownLoadApp(mContext, appInfo, new MXCommonCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                send(mContext, mConferenceType, (String) data, mStrAppID);
                            }

                            @Override
                            public void mxError(Object error) {
                                MXLog.log("mxdebug", "[VideoCallStatusPlugin.OnVideoClickListener] requestOrDownLoadApp failure, appId is " + mStrAppID);
                                ToastUtils.toast(mContext.getResources().getString(R.string.mx_request_app_info_error), ToastUtils.ToastType.ERROR);
                            }
                        });
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        MXLog.log("mxdebug", "[VideoCallStatusPlugin.OnVideoClickListener] onClick requestAppInfoByAppId, appId is " + mStrAppID + ", error is " + error.getMessage());
                        ToastUtils.toast(mContext.getResources().getString(R.string.mx_request_app_info_error), ToastUtils.ToastType.ERROR);
                    }
                });
            } else if (isNeedInstall) {
                // 本地已有应用信息但未安装，直接下载安装
                requestOrDownLoadApp(mContext, appInfo, new MXCommonCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        send(mContext, mConferenceType, (String) data, mStrAppID);
                    }

                    @Override
                    public void mxError(Object error) {
                        MXLog.log("mxdebug", "[VideoCallStatusPlugin.OnVideoClickListener] requestOrDownLoadApp failure, appId is " + mStrAppID);
                        ToastUtils.toast(mContext.getResources().getString(R.string.mx_request_app_info_error), ToastUtils.ToastType.ERROR);
                    }
                });
            } else {
                // The app is already installed, so the launcher params from its config are used
                // directly as the server-address argument to send.
                send(mContext, mConferenceType, launcher_params, mStrAppID);
            }
        }
    }

    /**
     * Requests update info with a one-element array such as [{"app_id":"X","version_code":0}] and
     * downloads the first returned entry. callBack.onSuccess receives the launcher params once
     * installation completes, posted to the main looper. A null or empty result, a request failure
     * or a download failure reports mxError instead.
     */
    private void requestOrDownLoadApp(Context context, final AppInfo appInfo, final MXCommonCallBack callBack) {
        AppCenterService appCenterService = new AppCenterService();
        JSONObject reqObj = new JSONObject();
        reqObj.put("app_id", appInfo.getApp_id());
        reqObj.put("version_code", 0);
        JSONArray reqArray = new JSONArray();
        reqArray.add(reqObj);
        String reqJson = reqArray.toJSONString();
        appCenterService.getAppAutoUpdateInfo(reqJson, new WBViewCallBack(context) {
            @Override
            public void success(Object result) {
                super.success(result);
                if (null == result) {
                    if (callBack != null) {
                        callBack.mxError(result);
                    }
                    return;
                }
                List<AppUpgradeInfo> upgradeInfoList = (List<AppUpgradeInfo>) result;
                if (upgradeInfoList.isEmpty()) {
                    if (callBack != null) {
                        callBack.mxError(result);
                    }
                    return;
                }
                // 2、然后应用再下载该地址里的应用进行安装
                final AppUpgradeInfo appUpgradeInfo = upgradeInfoList.get(0);
                final boolean isSilent = ResourceUtil.getConfBoolean(mContext, "mx_app_loading_is_silent", false);

                // In silent mode a loading activity opens, showing the package size in readable
                // form and the download URL.
                if (isSilent) {
                    //不弹窗方式安装APP
                    MXAppLoadingActivity.start(mContext, appInfo, FileUtils.bytesToHuman(appUpgradeInfo.getSize()), appUpgradeInfo.getUpgrade_url());
                }
                final String appID = appInfo.getApp_id();
                String folder_path = AppcenterUtils.getAppPath(appID);
                // The package is saved as "0.zip" inside the app's own folder.
                String filename = 0 + ".zip";
                String temp_file_path = folder_path + File.separator + filename;
                SmartWebUpgradeHelper smartWebUpgradeHelper = new SmartWebUpgradeHelper(context,
                        appUpgradeInfo,
                        temp_file_path);
                // Only onUpdateFail and onInstallComplete act; the other listener hooks are left
                // empty.
                smartWebUpgradeHelper.startDownload(false, new AppCenterManager.OnAPPUpgradeListener() {
                    @Override
                    public void onGetUpdateInfoSuccess(AppUpgradeInfo appUpgradeInfo) {

                    }

                    @Override
                    public void onUpdateFail(String appId, MXError error) {
                        if (callBack != null) {
                            callBack.mxError(error);
                        }
                    }

                    @Override
                    public void onProgressUpdate(int newProgress, String appName) {

                    }

                    @Override
                    public void onInstallComplete(String appId) {
                        // After installation the config is parsed from disk to get the fresh
                        // launcher params and refresh unSupportType before the call is started.
                        AppConfig tempAppConfig = new AppConfigParser().parse(mContext, appID);
                        AppPluginConfig appPluginConfig = tempAppConfig.getAppPluginConfig();
                        final String launcher_params = appPluginConfig.getLauncher_params();
                        unSupportType = appPluginConfig.getUnsupportType();

                        // Posting to the main looper makes the loading listener's onFinish and the
                        // success callback run on the UI thread.
                        Handler mainHandler = new Handler(context.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isSilent) {
                                    AppCenterManager.OnAppLoadingListener onAppLoadingListener = MXUIEngine.getInstance().getAppCenterManager().getOnAppLoadingListener();
                                    if (onAppLoadingListener != null) {
                                        onAppLoadingListener.onFinish();
                                    }
                                }
                                if (callBack != null) {
                                    callBack.onSuccess(launcher_params);
                                }
                            }
                        });
                    }

                    @Override
                    public void onStartInstall(String appId) {

                    }

                    @Override
                    public void onStart(String appId) {

                    }

                    @Override
                    public void onDownloadComplete(String appId) {

                    }
                });
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                if (callBack != null) {
                    callBack.mxError(error);
                }
            }
        });
    }

    /**
     * Uses the currently open conversation id held by MXContext. It does nothing when that id is
     * -999, and conference types other than 0 and 1 are ignored.
     */
    private void send(Context context, int conferenceType, String releaseUrl, String appId) {
        int sessionRoomId = MXContext.getInstance().getCurrentConversationID();
        if (sessionRoomId != -999) {
            if (conferenceType == 0) {
                //视频
                sendInvitationToAVConference(context, releaseUrl, String.valueOf(sessionRoomId), 0, false, appId);
            } else if (conferenceType == 1) {
                //语音
                sendInvitationToAVConference(context, releaseUrl, String.valueOf(sessionRoomId), 1, false, appId);
            }
        }
    }

    /**
     * Builds a room id, resolves the conversation and starts the call only for a one-to-one
     * conversation; a missing or multi-user conversation returns silently. An unparsable id
     * becomes 0 before the lookup.
     */
    private void sendInvitationToAVConference(Context context, String videoServerAddress, String strChatID, int video_or_voice, boolean mode, String appId) {
        String roomID = generateRoomID(videoServerAddress);
        String avatarUrl = MXAPI.getInstance(context).currentUser().getAvatarUrl();
        int userId = MXAPI.getInstance(context).currentUser().getId();
        int conversationId = 0;
        try {
            conversationId = Integer.parseInt(strChatID);
        } catch (NumberFormatException e) {
            MXLog.e("mx_app_warning", e);
        }
        MXConversation mxConversation = MXUIEngine.getInstance().getChatManager().getMXConversation(context, userId, conversationId);
        if (null == mxConversation) {
            return;
        }
        boolean isMultiUser = mxConversation.isMultiUser();
        if (isMultiUser) {
            return;
        } else {
            startChat(context, videoServerAddress, roomID, conversationId, video_or_voice, mode, appId);
        }
    }

    /**
     * Packs the call details into a broadcast with a fixed action. The peer's id, name and avatar
     * are added only when the conversation id is not -999. Because the broadcast requires the app
     * signature permission, only receivers holding that permission get it.
     */
    private void startChat(Context context, String videoServerAddress, String conference_room_id, int conversation_id, int video_or_voice, boolean mode, String appId) {
        Intent intent = new Intent();
        intent.setAction("com.welbefen.client.video.callback");
        intent.putExtra("appID", appId);
        intent.putExtra("video_server_address", videoServerAddress);
        intent.putExtra("from_single", true);
        intent.putExtra("conversation_room_id", conference_room_id);
        int userId = MXAPI.getInstance(context).currentUser().getId();
        if (conversation_id != -999) {
            intent.putExtra("conversation_room_name", String.valueOf(conversation_id));
            Conversation conversation = MXUIEngine.getInstance().getChatManager().getConversationByID(context, conversation_id, userId);
            intent.putExtra("call_in_user_id", conversation.getInterlocutor_user_ids());
            intent.putExtra("call_in_user_name", conversation.getInterlocutor_user_name());
            intent.putExtra("avatar_url", conversation.getAvatar_url());
            intent.putExtra("my_avatar_url", MXAPI.getInstance(context).currentUser().getAvatarUrl());
        }
        intent.putExtra("call_out_user_id", MXAPI.getInstance(context).currentUser().getId());
        intent.putExtra("video_or_voice", video_or_voice);
        intent.putExtra("mode", 0);
        intent.putExtra("unSupportType", unSupportType);
        context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
    }

    /**
     * The room id is a random UUID. If the server-address JSON has an "av_sdk" key, the dashes are
     * removed, turning a 36-character UUID into 32 hex characters.
     */
    private String generateRoomID(String videoServerAddress) {
        String av_sdk;
        String roomID = UUID.randomUUID().toString();
        JSONObject jsonObject = JSONObject.parseObject(videoServerAddress);
        av_sdk = jsonObject.getString("av_sdk");
        if (av_sdk != null) {
            roomID = roomID.replace("-", "");
        }
        return roomID;
    }

    /**
     * isSend is true when the current user started the call. Code 200 shows "others refused" to
     * the caller and "refused" to the callee; 100 shows "canceled" and "others canceled". Codes
     * 201 and 101 show "others no reply" to the caller and "others canceled" to the callee, and
     * any other code yields null text.
     */
    private String getNameValue(Context context, int code, boolean isSend) {
        String value = null;
        if (code == 200) {
            if (isSend) {
                value = context.getString(R.string.chat_video_status_others_refused);
            } else {
                value = context.getString(R.string.chat_video_status_refused);
            }
        } else if (code == 100) {
            if (isSend) {
                value = context.getString(R.string.chat_video_status_canceled);
            } else {
                value = context.getString(R.string.chat_video_status_others_canceled);
            }
        } else if (code == 201 || code == 101) {
            if (isSend) {
                value = context.getString(R.string.chat_video_status_others_no_reply);
            } else {
                value = context.getString(R.string.chat_video_status_others_canceled);
            }
        }
        return value;
    }


    /**
     * Status messages never show an unread marker.
     */
    @Override
    public boolean needShowUnreadMarker() {
        return false;
    }

    /**
     * This plugin creates no outgoing message here; the method does nothing.
     */
    @Override
    public void createPluginMessage(Context context, MXChatPluginMessageSender sender) {

    }

    /**
     * The body is JSON whose "data" field holds a second JSON string. An unparsable body or
     * missing data returns the message unchanged. For example, data
     * {"chat_video_creator_id":"42","chat_video_duration":"01:05"} sets the sender to 42 and
     * excludes the message from unread counts.
     */
    @Override
    public ConversationMessage handleMessage(Context context, ConversationMessage message) {
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(message.getBody_text());
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        if (null == jsonObject) {
            return message;
        }
        String data = jsonObject.getString("data");
        if (TextUtils.isEmpty(data)) {
            return message;
        }
        JSONObject dataJsonObject = JSONObject.parseObject(data);

        String from = dataJsonObject.getString("chat_video_creator_id");
        message.setInvalidate(ConversationMessageHelper.getInstance().isInvalidateMessage(context, message, message.getBody_text()));
        MXLog.log("mxvideo", "handle message is invalidate");

        int creatorId = 0;
        try {
            // A missing creator key gives parseInt(null), which throws NumberFormatException, so
            // creatorId stays 0 and the sender id is left as received.
            creatorId = Integer.parseInt(from);
        } catch (NumberFormatException e) {
            MXLog.e("mx_app_warning", e);
        }
        // Only a finished call, one with a non-empty duration, is excluded from the unread count.
        if (dataJsonObject.containsKey("chat_video_duration") && !TextUtils.isEmpty(dataJsonObject.getString("chat_video_duration"))) {
            message.setIgnoreUnreadCount(true);
        }
        if (creatorId != 0) {
            MXLog.log("mxvideo", "handle message id is {} and creater id is {} ", message.getMessage_id(), creatorId);
            message.setSender_id(creatorId);
        }


        return message;
    }


}
