/*
 * Serves Cordova plugin calls for chat: it looks up conversations and messages for the current
 * user's current identity, creates graph messages, sends plugin messages, and opens or plays a
 * tapped message according to its kind. Results go back through a generic callback argument that
 * is acted on only when it is a Cordova CallbackContext; handleError reports failures the same
 * way. Voice playback goes through the shared AudioMediaManager singleton: playVoiceMessage stops
 * audio that is already playing, plays a cached file, or calls startDownloadVoiceFile, which
 * enters playVoiceMessage again once the download finishes. Several methods need a logged-in user
 * from MXCacheManager and report an empty error message when there is none.
 */
package com.welbefen.kit.plugin.api.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXApiCallback;
import com.welbefen.kit.api.callback.MXJsonCallBack;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.common.assist.FileDownloadHelper;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationGraph;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.JsonUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.FileConversationClickDialog;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.downloader.DownloadTask;
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.ChatService;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.gallery.ConversationImageDetailActivity;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChatApi {
    private ChatApi() {

    }

    /**
     * Created lazily by getInstance on its first call and then returned to every later caller.
     */
    private static ChatApi instance;

    public static ChatApi getInstance() {
        if (instance == null)
            instance = new ChatApi();
        return instance;
    }

    /**
     * A null or empty id returns false without calling the API. Any other id is parsed with
     * Integer.parseInt, so a non-numeric id throws NumberFormatException. Otherwise the result is
     * whatever removeConversationMessage returns.
     */
    public boolean deleteMsgByID(Context mContext, String mID) {
        if (mID == null || "".equals(mID))
            return false;
        return MXAPI.getInstance(mContext).removeConversationMessage(Integer.parseInt(mID));
    }

    public void chat(Context mContext, String[] user_ids) {
        // All three callback methods are empty, so the caller learns nothing about whether the
        // chat started.
        MXAPI.getInstance(mContext).chat(user_ids, new MXApiCallback() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFail(MXError error) {

            }
        });
    }

    /**
     * The conversation is looked up under the current identity's id, converted by ChatService and
     * serialized to JSON for success. A missing user and an unknown id both end in handleError
     * with an empty message.
     */
    public <T> void getConversationByID(Context mContext, int mID, final T callBack) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null) {
            handleError("", callBack);
            return;
        }
        Conversation conversation = ChatController.getInstance().getConversationByID(mContext, mID, userAccount.getCurrentIdentity().getId());
        if (conversation != null) {
            // The ChatService conversion, not the stored Conversation itself, is what the
            // JavaScript side receives.
            Object mxConv = ChatService.getInstance().convertMXConversation(mContext, conversation);
            String result = JsonUtils.toJson(mxConv);
            if (callBack instanceof CallbackContext) {
                ((CallbackContext) callBack).success(result);
            }
        } else {
            handleError("", callBack);
        }
    }

    /**
     * Copies the five display fields into a new ConversationGraph and asks MXAPI to send it to the
     * given users. Only onResult sends success, passing on the returned JSON string, and onFail
     * passes the error message. onSuccess and onLoading do nothing.
     */
    public <T> void createGraph(Activity mContext, String title, String image, String url, String mAPPUrl, String description, String[] users, final T callBack) {
        ConversationGraph graph = new ConversationGraph();
        graph.setTitle(title);
        graph.setImage(image);
        graph.setUrl(url);
        graph.setApp_url(mAPPUrl);
        graph.setDescription(description);
        MXAPI.getInstance(mContext).createGraph(mContext, graph, users, new MXJsonCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFail(MXError mxError) {
                handleError(mxError.getMessage(), callBack);
            }

            @Override
            public void onResult(String s) {
                if (callBack instanceof CallbackContext) {
                    ((CallbackContext) callBack).success(s);
                }
            }
        });
    }

    /**
     * Rejects a missing user, a null array and an empty array with an error. Each id is then
     * resolved on its own, so one bad entry never stops the rest.
     */
    public <T> void getMessagesByIds(Context mContext, JSONArray messageIds, final T callBack) {
        List<Object> messageList = new ArrayList<Object>();
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null) {
            handleError("", callBack);
            return;
        }
        if (messageIds == null || messageIds.length() < 1) {
            handleError("Wrong Message ids!", callBack);
            return;
        }
        // Entries that are not positive are skipped silently, and any exception for one entry is
        // logged and skipped. For example, [12, 0, "x"] queries only 12: 0 fails the guard and "x"
        // makes getInt throw. The result can therefore hold fewer items than the input.
        for (int i = 0; i < messageIds.length(); i++) {
            try {
                int mID = messageIds.getInt(i);
                if (mID > 0) {
                    ConversationMessage message = DBStoreHelper.getInstance(mContext).queryMessageByID(String.valueOf(mID), userAccount.getCurrentIdentity().getId());
                    Object targetMessage = ChatService.getInstance().convertMXMessage(mContext, message);
                    messageList.add(targetMessage);
                }
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
        }
        // The array of converted messages is serialized as one JSON array. It is empty when no id
        // passed the guard.
        String result = JsonUtils.toJson(messageList);
        if (callBack instanceof CallbackContext) {
            ((CallbackContext) callBack).success(result);
        }
    }

    //发送第三方消息
    public <T> void sendPluginMessage(final Context context, int mID, String pathURL, JSONObject data, final T callBack) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        MXChatPluginMessge message = null;
        if (userAccount == null) {
            handleError("", callBack);
            return;
        }
        // data must not be null, because its string form becomes the plugin message body, paired
        // with pathURL.
        message = new MXChatPluginMessge(data.toString(), pathURL);
        // An id of zero or less takes the overload that needs no conversation or upload callback.
        // Nothing is reported to callBack on this path.
        if (mID <= 0) {
            ChatController.getInstance().sendPluginMessage(message, context, userAccount.getCurrentIdentity().getId());
            return;
        }
        // The conversation may be null when the id is unknown. It is passed on as it is.
        Conversation conversation = ChatController.getInstance().getConversationByID(context, mID, userAccount.getCurrentIdentity().getId());
        // Only a failed send reaches callBack, with a fixed error text. Neither success event
        // calls callBack.success, so the caller hears back only about failures.
        ConversationMessageSender.ConversationMessageFileUploadCallBack uploadCallBack = new ConversationMessageSender.ConversationMessageFileUploadCallBack() {
            @Override
            public void onMessageSendFail(MXError error) {
                handleError("send message fail!", callBack);
            }

            @Override
            public void onFileProgressUpdate(ConversationMessage message, UploadFileWrapper fileWrapper) {
            }

            @Override
            public void onNewConversationSuccess(Conversation conversation11) {
                // Sets the refresh mark so the conversation list reloads after a new conversation
                // is created.
                MXContext.getInstance().saveConversationRefreshMark();
            }

            @Override
            public void onMessageReplySuccess(Conversation conv, ConversationMessage conversationMessage) {

                // On a successful reply the refresh mark is set, the chat list and messages are
                // reloaded, and the conversation's last message is updated from the stored data.
                MXContext.getInstance().saveConversationRefreshMark();
                ChatController.getInstance().refreshChatList(context);
                ConversationUtils.reloadMessages(context, true);
                // The current user is read again when the callback runs, and its identity scopes
                // the last-message update.
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                ChatController.getInstance().updateConversationLastMessageByConversationID(context, conv.getConversation_id(), user.getCurrentIdentity().getId());
            }

        };
        ChatController.getInstance().sendPluginMessage(message, context, conversation, userAccount.getCurrentIdentity().getId(), uploadCallBack);
    }

    public void handleInteractiveMessage(final Activity activity, String jsonString, final CallbackContext callbackContext) {
        // jsonString must hold a JSON object, because the parsed value is cast straight to a
        // fastjson JSONObject.
        com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) JSON.parse(jsonString);
        ConversationParser parser = new ConversationParser(true);
        ConversationMessage serverMessage = parser.parseMessage(jsonObject);
        // A message that fails to parse or is filtered out shows an error toast and returns
        // without calling callbackContext.
        if (serverMessage == null) {
            ToastUtils.showControlToast("message解析失败或过滤无效消息", ToastUtils.ToastType.ERROR);
            return;
        }

        // Each branch below uses the stored copy when the database has one and falls back to the
        // parsed server message otherwise. The stored copy can carry local fields such as
        // localOriginal and localThumbnail.
        ConversationMessage message = DBStoreHelper.getInstance(activity).queryMessageByID(String.valueOf(serverMessage.getMessage_id()), serverMessage.getCurrent_user_id());

        // Message modes not listed here do nothing.
        switch (serverMessage.getMessageMode()) {
            case RECEIVE_VOICE:
            case SENDER_VOICE:
                if (null == message)
                    message = serverMessage;
                this.playVoiceMessage(activity, message, callbackContext);
                break;
            case RECEIVE_IMAGE:
            case SENDER_IMAGE:
                if (message == null) {
                    message = serverMessage;
                }
                // Opens the image viewer with the alpha start animation and passes the whole
                // message as an extra.
                Intent intent2 = new Intent(activity, ConversationImageDetailActivity.class);
                intent2.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);

                intent2.putExtra(ConversationImageDetailActivity.TARGET_CONVERSATION_MESSAGE, message);
                activity.startActivity(intent2);
                break;
            case RECEIVE_VIDEO:
            case SENDER_VIDEO:
                if (null == message)
                    message = serverMessage;
                // Any voice clip that is playing is stopped before the video preview opens, so the
                // two do not play at once.
                this.stopPlayingVoice();
                Intent intent = new Intent(activity, ConversationMessageRecordPreviewActivity.class);
                intent.putExtra("fileId", message.getFile_id());
                final String localThumbnail = message.getLocalThumbnail();
                // A local thumbnail is used when the file exists. Otherwise the remote thumbnail
                // URL is passed through MXUrlUtils.inspectUrl.
                if (FileUtils.exists(localThumbnail)) {
                    intent.putExtra("thumbnail_url", localThumbnail);
                } else {
                    intent.putExtra("thumbnail_url", MXUrlUtils.inspectUrl(message.getThumbnail_url()));
                }
                String localOriginal = message.getLocalOriginal();
                if (!TextUtils.isEmpty(localOriginal) && new File(localOriginal.replace("file://", "")).exists()) {//本地存在
                    intent.putExtra("previewFilePath", localOriginal);
                    intent.putExtra("is_preview", false);
                    intent.putExtra("is_secret_conversation", message.isSecretChat());
                } else if (message.getPreview_url() == null || "".equals(message.getPreview_url()) || !new File(message.getPreview_url()).exists()) {
                    if (message.getDownload_url() == null || "".equals(message.getDownload_url()))
                        return;
                    String filePath = message.getName();
                    // The extension is taken from the message name, so "clip.mp4" with file id 42
                    // gives the file name "42.mp4".
                    filePath = filePath.substring(filePath.lastIndexOf("."), filePath.length());
                    intent.putExtra("fileName", message.getFile_id() + filePath);
                    intent.putExtra("is_preview", false);
                    intent.putExtra("message_id", message.getMessage_id());
                    intent.putExtra("conversation_id", message.getConversation_id());
                    intent.putExtra("video_donwload_url", message.getDownload_url());
                    // The size is passed as a double under the video_length key.
                    intent.putExtra("video_length", (double) message.getSize());
                } else {
                    intent.putExtra("previewFilePath", message.getPreview_url());
                    intent.putExtra("is_preview", false);
                    intent.putExtra("is_secret_conversation", message.isSecretChat());
                }
                activity.startActivity(intent);
                break;
            case RECEIVE_FILE:
            case SENDER_FILE:
                if (message == null)
                    message = serverMessage;
                // The current user is read here without a null check, unlike the lookup methods
                // above.
                int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                boolean isFileDownloadEnabled = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
                // dialog style and file option codes as understood by FileConversationClickDialog
                if (isFileDownloadEnabled && !TextUtils.isEmpty(message.getOwa_url())) {
                    // With downloads enabled and an OWA URL present, the cloud-disk setting picks
                    // style 5 or style 6, and file option 1 is used either way.
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(activity)) {
                        showFileClickDialog(activity, message, currentUserId, 5, 1);
                    } else {
                        showFileClickDialog(activity, message, currentUserId, 6, 1);
                    }
                } else if (!TextUtils.isEmpty(message.getOwa_url())) {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(activity)) {
                        showFileClickDialog(activity, message, currentUserId, 5, 2);
                    } else {
                        MXWebActivity.loadUrl(activity, MXKit.getInstance().getKitConfiguration().getServerHost() + message.getOwa_url());
                    }
                } else {
                    // With no OWA URL, the cloud-disk setting shows style 5 with option 3 or
                    // option 7, depending on whether downloads are enabled.
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(activity)) {
                        if (isFileDownloadEnabled) {
                            showFileClickDialog(activity, message, currentUserId, 5, 3);
                        } else {
                            showFileClickDialog(activity, message, currentUserId, 5, 7);
                        }
                    } else {
                        if (isFileDownloadEnabled) {
                            FileViewTool fileViewTool = new FileViewTool(activity);
                            if (message.getDownload_url().startsWith("file://")) {
                                fileViewTool.show(message.getDownload_url().replaceFirst("file://", ""), message.getContent_type(), activity);
                            } else {
                                WBSysUtils.downloadConversationFile(activity, message, true, new FileDownloadHelper.FileDownloadListener() {
                                    @Override
                                    public void onComplete(File localFile) {
                                    }

                                    @Override
                                    public void onDuplicate(FilePO targetFile, File file) {
                                    }
                                });
                            }
                        } else {
                            // With downloads disabled, no OWA URL and no cloud-disk option, the
                            // only result is a download-forbidden toast.
                            ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                        }
                    }
                }
                break;
            case RECEIVE_PLUGIN:
            case SENDER_PLUGIN:
            case ALONE_PLUGIN:
                if (message == null)
                    message = serverMessage;
                com.alibaba.fastjson.JSONObject jsObj = null;
                // The body text is expected to be a JSON object with "key" and "data". A parse
                // failure is logged, and a null result returns without acting.
                try {
                    jsObj = com.alibaba.fastjson.JSONObject.parseObject(message.getBody_text());

                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                if (jsObj == null) {
                    return;
                }
                String key = jsObj.getString("key");
                String data = jsObj.getString("data");

                // For create_a_topic the body is parsed again and its key checked again. The
                // data's app_url is then handed to NativeOperationInvoker, with extra parameters
                // that mark it as a topic message and carry the conversation id. If the invoker
                // handles it, the method returns. Otherwise it falls through to the break and does
                // nothing more.
                if (TextUtils.equals(key, "create_a_topic")) {
                    String pluginMessageStr = message.getBody_text();
                    if (!TextUtils.isEmpty(pluginMessageStr)) {

                        com.alibaba.fastjson.JSONObject pluginMessage = com.alibaba.fastjson.JSONObject.parseObject(pluginMessageStr);
                        if (pluginMessage == null)
                            return;
                        String pluginKey = pluginMessage.getString("key");
                        if ("create_a_topic".equals(pluginKey)) {
                            String pluginData = pluginMessage.getString("data");
                            if (!TextUtils.isEmpty(pluginData)) {

                                com.alibaba.fastjson.JSONObject jsonData = com.alibaba.fastjson.JSONObject.parseObject(pluginData);
                                String appUrl = jsonData.getString("app_url");
                                String webUrl = jsonData.getString("web_url");

                                NativeOperation nativeOperation = new NativeOperation();
                                // The extra parameters are added before construct is called on the
                                // operation.
                                nativeOperation.getExtParamMap().put("isConversationTopicMessage", "true");
                                nativeOperation.getExtParamMap().put("conversation_id", String.valueOf(message.getConversation_id()));

                                boolean isHandle = false;

                                if (!TextUtils.isEmpty(appUrl)) {
                                    nativeOperation.construct(appUrl);
                                    isHandle = NativeOperationInvoker.getInstance().handleNativeInvoke(activity, nativeOperation, null);
                                    if (isHandle) {
                                        return;
                                    }
                                }
                            } else {
                                return;
                            }

                        }
                    } else {
                        return;
                    }
                } else if (TextUtils.equals(key, "contact_card")) {
                    try {
                        com.alibaba.fastjson.JSONObject dataJs = com.alibaba.fastjson.JSONObject.parseObject(data);
                        String businessCardType = dataJs.getString("businessCardType");

                        if (TextUtils.isEmpty(businessCardType)) {
                            WBSysUtils.addPhoneToContactOrDial(activity, dataJs);
                        } else {
                            String pID = dataJs.getString("personID");
                            if (!TextUtils.isEmpty(pID)) {
                                try {
                                    WBSysUtils.viewPersonInfo(activity, Integer.parseInt(pID));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        MXLog.e("mxdebug", e);
                    }
                } else if (TextUtils.equals(key, "mx_location")) {
                }
                break;
        }
    }

    /**
     * The conversation is looked up with the message's own current_user_id, not the currentUserId
     * argument, which only goes to the dialog. When no conversation is found, both the multi-user
     * flag and the OCU flag (ocu_id greater than 0) are false.
     */
    private void showFileClickDialog(Context mContext, ConversationMessage message, int currentUserId, int dialogStyle, int fileOption) {
        Conversation conversation = DBStoreHelper.getInstance(mContext).queryConversationByID(message.getConversation_id(), message.getCurrent_user_id());
        FileConversationClickDialog fileclickDialog = new FileConversationClickDialog(mContext, message, currentUserId, dialogStyle, fileOption);
        fileclickDialog.setMultiUser(conversation != null && conversation.isMultiUser());
        fileclickDialog.setOCUConversation(conversation != null && conversation.getOcu_id() > 0);
        if (!fileclickDialog.isShowing())
            fileclickDialog.show();
    }

    /**
     * Works as a toggle. If the audio is occupied it returns silently. If anything is playing it
     * stops and reports the end. Otherwise it plays the cached file or starts a download.
     */
    private void playVoiceMessage(final Context context, final ConversationMessage message, final CallbackContext callbackContext) {
        if (AudioMediaManager.getInstance().checkOccupyAudio(context)) {
            return;
        }

        // The stop path turns off play-voice mode and sends VOICE_PLAY_END with this message's id.
        // keepCallback stays true so the same JavaScript callback can receive later events.
        if (AudioMediaManager.getInstance().isPlaying()) {
            AudioMediaManager.getInstance().stopAudio();
            AudioMediaManager.getInstance().setPlayVoiceMode(context, false);
            try {
                JSONObject data = new JSONObject();
                data.put("action", "VOICE_PLAY_END");
                data.put("id", message.getMessage_id());
                if (callbackContext != null) {
                    PluginResult dataResult = new PluginResult(PluginResult.Status.OK, data);
                    dataResult.setKeepCallback(true);
                    callbackContext.sendPluginResult(dataResult);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }


        // The cache lookup expects fileId plus the name's extension (".amr" when there is none), as
        // the download saves it. When that file is present, no download is made.
        File file = new File(ConversationCacheUtil.getConversationVoiceTemp() + File.separator + message.getFile_id() + voiceSuffix(message));
        if (file.exists()) {
            // The completion listener is set before playback starts, so the end of the clip is
            // caught. When the clip ends, the listener releases the background audio focus and
            // sends VOICE_PLAY_END with keepCallback set.
            AudioMediaManager.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        AudioMediaManager.getInstance().stopBackgroundAudioFocus(context, false);
                        JSONObject data = new JSONObject();
                        data.put("action", "VOICE_PLAY_END");
                        data.put("id", message.getMessage_id());
                        if (callbackContext != null) {
                            PluginResult dataResult = new PluginResult(PluginResult.Status.OK, data);
                            dataResult.setKeepCallback(true);
                            callbackContext.sendPluginResult(dataResult);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Order matters here: the file and message id are set first, then background audio
            // focus is taken (true), and only then does playback start on the music stream.
            AudioMediaManager.getInstance().setAudioFile(file, message.getMessage_id());
            AudioMediaManager.getInstance().stopBackgroundAudioFocus(context, true);
            AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, 0);
        } else {
            startDownloadVoiceFile(context, message, callbackContext);
        }

    }

    /** The voice file's extension: the name's own, ".amr" when it has none. */
    private static String voiceSuffix(ConversationMessage message) {
        String voiceName = message.getName();
        // "note.mp3" gives ".mp3", while "voice" and a null name both give ".amr".
        return voiceName != null && voiceName.lastIndexOf(".") >= 0 ? voiceName.substring(voiceName.lastIndexOf(".")) : ".amr";
    }

    private void startDownloadVoiceFile(final Context context, final ConversationMessage message, final CallbackContext callbackContext) {
        // Despite its name, filePath holds only the extension suffix, such as ".amr", not a path.
        final String filePath = voiceSuffix(message);
        // The file is saved under the voice temp dir as fileId plus the name's extension (".amr"
        // when there is none), where playVoiceMessage looks for it. On
        // finish, playVoiceMessage is entered again and is expected to find the file. Error and
        // cancel report nothing to the callback.
        DownloaderManager.getInstance(context).startDownload(message.getDownload_url(), message.getFile_id() + filePath, ConversationCacheUtil.getConversationVoiceTemp() + File.separator, true, new DownloadTaskListener() {

            @Override
            public void updateProcess(DownloadTask task) {

            }

            @Override
            public void preDownload(DownloadTask task) {

            }

            @Override
            public void finishDownload(DownloadTask task) {
                // The downloaded file is set as the audio file before playVoiceMessage is entered
                // again. That call checks the file again and, if nothing is playing, sets it once
                // more and plays it.
                AudioMediaManager.getInstance().setAudioFile(new File(ConversationCacheUtil.getConversationVoiceTemp() + File.separator + message.getFile_id() + filePath), message.getMessage_id());
                playVoiceMessage(context, message, callbackContext);
            }

            @Override
            public long timeout() {
                return 0;
            }

            @Override
            public void errorDownload(DownloadTask task, MXError mxError) {
            }

            @Override
            public void cancelDownload(DownloadTask task) {
            }
        });
    }

    /**
     * Stops playback only when something is playing. Unlike the stop path in playVoiceMessage, it
     * sends no VOICE_PLAY_END event and leaves play-voice mode unchanged.
     */
    private void stopPlayingVoice() {
        if (AudioMediaManager.getInstance().isPlaying()) {
            AudioMediaManager.getInstance().stopAudio();
        }
    }


    /**
     * Errors reach only a CallbackContext. A callback of any other type, including null, is
     * ignored silently.
     */
    private <T> void handleError(String error, T callBack) {
        if (callBack instanceof CallbackContext) {
            ((CallbackContext) callBack).error(error);
        }
    }
}
