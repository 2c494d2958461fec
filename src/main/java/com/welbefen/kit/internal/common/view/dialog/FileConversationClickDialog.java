/*
 * Bottom sheet of actions for a file message in a chat: remote preview, download or open, and
 * optionally save to the cloud drive. After opening, downloading or previewing, it marks the
 * message read. When setMultiUser(true) was called this goes through ChatController; otherwise it
 * goes through MessageReadMarker. Preview first requests a fresh access token. If that fails, a
 * Timer polls the stored token until it changes, and the overridden dismiss cancels that Timer.
 * setMultiUser and setOCUConversation must be called before the user taps an item, because the
 * handlers read those fields at click time.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gt.base.utils.KLog;
import com.gt.base.webview.GTWebviewUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.assist.FileDownloadHelper;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FileConversationClickDialog extends ContentVerticalBaseBottomDialog {

    private Context mContext;
    private PermissionRequest mPermissionRequest;
    private ConversationMessage mCm;
    private int isShowSaveToCloud;
    /**
     * Selects items the same way as in the collection dialog: 1 gives preview then download, 2
     * preview only, 3 download only, 4 download with the open label, and any other value adds
     * neither.
     */
    private int tag;
    /**
     * true marks read through ChatController by message id; false marks read through
     * MessageReadMarker, passing the secret-chat and OCU flags.
     */
    private boolean isMultiUser = false;
    private boolean isOCUConversation;
    private boolean isClickPreView;
    /**
     * Created only after a token request fails; dismiss cancels it and clears it.
     */
    private Timer timer = null;
    /**
     * Access token that was stored before the preview's token request. The poller treats any
     * different non-empty stored token as refreshed.
     */
    private String oldToken;

    public FileConversationClickDialog(Context context, ConversationMessage conversationMessage, int position, int isShowSaveToCloud, int tag) {
        super(context);
        this.mContext = context;
        this.mPermissionRequest = new PermissionRequest((Activity) mContext);
        this.mCm = conversationMessage;
        this.isShowSaveToCloud = isShowSaveToCloud;
        this.tag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView downView = makeTextView();
        downView.setText(R.string.mx_ask_file_download);

        // The open label is used when the file is recorded in FileDBService and exists under the
        // download root by message name, or when the download URL is a local file URL. A null URL
        // counts as not local.
        if ((FileDBService.getInstance(getContext()).isExistTheFile(mCm.getDownload_url())
            && isExistLocalFile(mCm.getName()))
            || (mCm.getDownload_url() != null && mCm.getDownload_url().startsWith("file://"))) {
            downView.setText(R.string.mx_chat_file_look);
        }
        if (tag == 1) {
            addPreviewTextView();
            addView(downView);
        } else if (tag == 2) {
            addPreviewTextView();
        } else if (tag == 3) {
            addView(downView);
        } else if (tag == 4) {
            addView(downView);
            downView.setText(R.string.mx_chat_file_look);
        }

        // Added only when the value is 5, after any preview and download items.
        if (isShowSaveToCloud == 5) {
            addStorageTextView();
        }

        downView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPermissionRequest.requestPermissions(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
                    new PermissionListener() {
                        @Override
                        public void onGranted() {
                            FileViewTool tool = new FileViewTool(getContext());
                            if (mCm.getDownload_url() != null && mCm.getDownload_url().startsWith("file://")) {
                                tool.show(mCm.getDownload_url().replaceFirst("file://", ""), mCm, getContext());
                                if (isMultiUser) {
                                    ChatController.getInstance().markReadMultiConversationMessage(getContext(),
                                        String.valueOf(mCm.getMessage_id()), null);
                                } else {
                                    MessageReadMarker.getInstance().markRead(getContext(), mCm, isMultiUser,
                                        mCm.isSecretChat(), isOCUConversation);
                                }
                                dismiss();
                            } else {
                                // Remote files are downloaded, and the message is marked read only
                                // in onComplete. onDuplicate is empty, so a file reported as a
                                // duplicate leaves the read state unchanged.
                                WBSysUtils.downloadConversationFile(mContext, mCm, true, new FileDownloadHelper.FileDownloadListener() {
                                    @Override
                                    public void onComplete(File localFile) {
                                        if (isMultiUser) {
                                            ChatController.getInstance().markReadMultiConversationMessage(getContext(), String.valueOf(mCm.getMessage_id()), null);
                                        } else
                                            MessageReadMarker.getInstance().markRead(mContext, mCm, isMultiUser, mCm.isSecretChat(), isOCUConversation);
                                    }

                                    @Override
                                    public void onDuplicate(FilePO filePO, File loadedFile) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {

                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermissions) {
                            PermissionRequest.showDialog(getContext(), PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                        }
                    });
                // Dismisses as soon as the permission request is issued, whatever the user
                // answers.
                dismiss();
            }
        });
    }

    /**
     * Appends the name to the download root string unchanged and reports only whether that path
     * exists.
     */
    private boolean isExistLocalFile(String fileName) {
        File downloadOfficeFile = new File(MXKit.getInstance().getKitConfiguration()
            .getDownloadFileRoot()
            + fileName);
        return downloadOfficeFile.exists();
    }

    private void addPreviewTextView() {
        addTextView(R.string.mx_ask_file_remote_view, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the download item, this click does not dismiss. The dialog closes once
                // the web view opens, either on token success or from the polling task.
                mPermissionRequest.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        isClickPreView = true;
                        String urlMobileFile = mCm.getOwa_url();
                        // A non-empty preview URL that does not start with "http" gets the
                        // configured server host prepended by plain concatenation.
                        if (!TextUtils.isEmpty(mCm.getOwa_url()) && !mCm.getOwa_url().startsWith("http")) {
                            urlMobileFile = MXKit.getInstance().getKitConfiguration().getServerHost() + mCm.getOwa_url();
                        }
                        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                        // Without a current user, no token is requested, nothing opens and the
                        // message is not marked read.
                        if (userAccount == null) {
                            return;
                        }

                        UserToken token = MXPreferenceEngine.getInstance(mContext).getUserToken();
                        if (token != null) {
                            // Captured before the request so the poller can tell a refreshed token
                            // from the old one. If no token is stored, oldToken keeps its previous
                            // value, which is null on first use.
                            oldToken = token.getAccess_token();
                        }
                        final String finalOwaUrl = urlMobileFile;
                        // Requests a new access token for the current login name. The web view
                        // opens only after this succeeds or after the stored token changes.
                        new WBUserService().getAccessToken(new WBViewCallBack(mContext) {
                            @Override
                            public void success(Object obj) {
                                super.success(obj);
                                isClickPreView = false;
                                // On success, the preview opens directly with the URL built before
                                // the request.
                                GTWebviewUtils.enterToWebviewActivity(finalOwaUrl, true, false);
                                dismiss();
                                KLog.d("getAccessToken.success>>>" +obj.toString());
                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                                KLog.esLog("IM预览附件", "getAccessToken.failure>>>" +error.toString());
                                // A later failure replaces any earlier poller, so this dialog
                                // never runs two timers at once.
                                if (timer != null) {
                                    timer.cancel();
                                }
                                timer = new Timer();
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        UserToken userToken = MXPreferenceEngine.getInstance(mContext).getUserToken();
                                        if (userToken != null) {
                                            String access_token = userToken.getAccess_token();
                                            if (!TextUtils.isEmpty(access_token) && !access_token.equals(oldToken)) {//token不为空且已经更新了token
                                                // The URL is rebuilt from the message here, using
                                                // the same host-prefix rule.
                                                String urlMobileFile = mCm.getOwa_url();
                                                if (!TextUtils.isEmpty(mCm.getOwa_url()) && !mCm.getOwa_url().startsWith("http")) {
                                                    urlMobileFile = MXKit.getInstance().getKitConfiguration().getServerHost() + mCm.getOwa_url();
                                                }
                                                GTWebviewUtils.enterToWebviewActivity(urlMobileFile, true, false);
                                                // Goes through the overridden dismiss, which cancels
                                                // this timer and stops further polling.
                                                dismiss();
                                            }
                                        }
                                    }
                                };
                                // First check after 100 ms, then one every 200 ms until dismiss
                                // cancels the timer.
                                timer.schedule(task, 100, 200);
                            }
                        }, userAccount.getLogin_name());
                        // The message is marked read as soon as the token request is issued,
                        // without waiting for its result.
                        if (isMultiUser) {
                            ChatController.getInstance().markReadMultiConversationMessage(getContext(), String.valueOf(mCm.getMessage_id()), null);
                        } else
                            MessageReadMarker.getInstance().markRead(mContext, mCm, isMultiUser, mCm.isSecretChat(), isOCUConversation);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        PermissionRequest.showDialog(getContext(), PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                    }
                });
            }
        });


    }

    private void addStorageTextView() {
        addTextView(R.string.mx_storage_save, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlAppLaunchHelper.getInstance().launchCloudDriveApp(getContext(), mCm.getFile_id(),
                        null, null);
                dismiss();
            }
        });
    }

    public void setMultiUser(boolean multiConversation) {
        this.isMultiUser = multiConversation;
    }

    public void setOCUConversation(boolean isOCU) {
        this.isOCUConversation = isOCU;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
