/*
 * Shows a preview of content shared into the app from another app, then sends it on to a chat.
 * conveyParam takes an ExternalEntity, fills the observable name, icon and URL fields, and sets
 * isShare when the content can be used. For content URIs, uriToFile or getFilePathForN copy the
 * data to a local file on a worker thread and post a FileEntity to a main-looper handler, which
 * replaces the stored entity and the labels. The two send commands switch on the entity's type
 * code. Send-to-self opens the user's own one-to-one chat, creating it if needed, with extras
 * chosen by type. Send-to-others passes the content to the MXAPI share calls, and both commands go
 * to the loading screen when the app is in the offline state.
 */
package com.gt.viewmodel.external;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.entites.chat.ExternalEntity;
import com.gt.library_toastutils.ToastUtils;
import com.gt.model.external.ExternalShareModel;
import com.gt.utils.ExternalShareUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.util.MultipleUtils;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 外发分享
 */
public class ExternalShareViewModel extends BaseNetViewModel<ExternalShareModel> implements IConveyParam<ExternalEntity> {

    //文件名称
    public ObservableField<String> obsFileName = new ObservableField<>();

    //文件图标
    public ObservableField<Integer> obsFileIcon = new ObservableField<>();

    //链接
    public ObservableField<String> obsUrl = new ObservableField<>();

    //0：文本 1：单个图片 2：多张图片 7：单个文件 9：单个视频 10：单个音频 12：多个文件

    ExternalEntity externalEntity;

    /**
     * Gate for both send commands. conveyParam sets it when the shared content is usable, and the
     * copy paths set it once a local file exists. While it is false, a tap only shows a toast.
     */
    private boolean isShare = false;

    public ExternalShareViewModel(Application application) {
        super(application);
    }


    @Override
    public ExternalShareModel initModel() {
        return new ExternalShareModel();
    }

    /**
     * 取消分享
     */
    public BindingCommand itemCancelClick = new BindingCommand(() -> {
        // Cancelling only closes the host activity; nothing is shared or stored.
        activity.finish();
    });
    /**
     * Lower-case extensions, compared with the lower-cased result of getFileExtension when a
     * multi-file share is sorted into videos and images.
     */
    private final String[] mVideoExtensions = new String[]{"avi",
            "mp4", "3gp", "mov"};
    private final String[] mImagesExtensions = new String[]{"jpeg", "jpg",
            "png", "gif", "bmp", "wbmp"};

    /**
     * 发送给我自己
     */
    public BindingCommand itemSendOneselfClick = new BindingCommand(() -> {
        // Blocks sending until conveyParam or a finished copy has marked the content as usable;
        // the screen stays open.
        if (!isShare) {
            ToastUtils.show("暂不支持分享到即时通");
            return;
        }
        // In the offline state the entity is parked in BackgroundDetector and the loading screen
        // is opened instead, so nothing is sent from here.
        if (APP.External_State.equals(APP.Offline_Type)) {
            BackgroundDetector.getInstance();
            BackgroundDetector.setExternalEntity(externalEntity);
            ARouter.getInstance().build("/LaunchLoading/LoadingActivity").navigation();
            activity.finish();
            return;
        }
        // With no cached user there is no identity to build the self-chat from, so the flow falls
        // back to the loading screen.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null) {

            ARouter.getInstance().build("/LaunchLoading/LoadingActivity").navigation();
            finish();
            return;
        }
        // The Intent to the conversation screen is built first; every branch below only adds
        // extras to it before the single startActivity call.
        Intent intentConv = new Intent(activity, ConversationActivity.class);
        List<Conversation> localConversatons = DBStoreHelper.getInstance(activity).queryContainUserConversation(currentUser.getCurrentIdentity().getId(), currentUser.getCurrentIdentity().getId());
        // the query lists every chat the user is in: only a one-to-one chat with the user is the chat with me
        localConversatons.removeIf(c -> !ImHelper.isBaseConversation(c));

        //与我的会话存在
        if (localConversatons.size() > 0) {
            // Every entry left after the filter passes the check again. Each one overwrites the
            // conversation_object extra, so when there are several the last in list order is
            // opened.
            for (int j = 0; j < localConversatons.size(); j++) {
                if (ImHelper.isBaseConversation(localConversatons.get(j))) {
                    UserAccount currentUser1 = MXCacheManager.getInstance().getCurrentUser();
                    // If the identity is missing here, the command returns without opening a chat
                    // and without finishing this screen.
                    if (currentUser1 == null || currentUser1.getCurrentIdentity() == null) {
                        return;
                    }

                    // The close broadcast is sent only when the chat currently on screen is this
                    // same conversation.
                    if (MXContext.getInstance().getCurrentConversationID() == localConversatons.get(j).getConversation_id()) {
                        //发一个广播让当前聊天界面关闭掉
                        Intent brodAction = new Intent("com.welbefen.action.conversation.finish");
                        // Only receivers holding the permission returned by
                        // getAppSignaturePermission get this broadcast.
                        context.sendBroadcast(brodAction, MXKit.getInstance().getAppSignaturePermission());
                    }
                    intentConv.putExtra("conversation_object", localConversatons.get(j));
                }
            }

        } else {
            //   与我的会话不存在
            Conversation conversation = new Conversation();
            // The new record is a one-to-one chat whose interlocutor, creator and current user are
            // all the current identity, stamped with the current time as its update time.
            conversation.setMulti_user(String.valueOf(false));
            conversation.setInterlocutor_user_ids(String.valueOf(currentUser.getCurrentIdentity().getId()));
            conversation.setCreator_id(currentUser.getCurrentIdentity().getId());
            conversation.setTop_at("");
            conversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
            if (currentUser.getCurrentIdentity() != null) {
                //默认取用户名称
                conversation.setName(currentUser.getCurrentIdentity().getName());
            }
            conversation.setDraft("true");
            conversation.setCurrent_user_id(currentUser.getCurrentIdentity().getId());
            // conversation_id is assigned before the insert, so the stored row and the extra carry
            // the same value. The row id returned by the insert is kept separately through setId.
            conversation.setConversation_id(conversation.hashCode());
            //保存到本地会话
            conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));

            // Marks the conversation list for refresh, since a new local conversation has just
            // been inserted.
            MXContext.getInstance().saveConversationRefreshMark();
            intentConv.putExtra("conversation_object", conversation);

        }

        //0：文本 1：单个图片 2：多张图片 7：单个文件 9：单个视频 12：多个文件
        switch (externalEntity.getType()) {
            case 0:
                // Null text adds no message extra, so the chat just opens empty.
                if (externalEntity.getContent() != null) {
                    com.welbefen.kit.internal.common.bean.im.ConversationMessage content = ExternalShareUtils.handleSharedTextFromOuterApp(externalEntity.getContent());
                    intentConv.putExtra("conversation_message", content);
                }
                break;
            case 1:
                intentConv.putExtra("conversation_message_path", externalEntity.getExternalPath().replace("file://", ""));
                break;
            case 2:
                List<Uri> imageUris = externalEntity.getUriList();
                ArrayList<String> paths = new ArrayList<String>();
                // Paths are added in URI order. An empty URI list still puts an empty path list in
                // the extra.
                for (int i = 0; i < imageUris.size(); i++) {
                    paths.add(ExternalShareUtils.getImageUriForPath(imageUris.get(i), activity));
                }
                intentConv.putStringArrayListExtra("conversation_message_path_list", paths);
                break;
            case 7:
            case 9:
                // Single files and single videos share one path: the marker extra is set and the
                // helper adds the content extras to the same Intent.
                intentConv.putExtra("external_files", "external_files");
                ExternalShareUtils.handlerVideoOrFileOnlyOne(intentConv, externalEntity.getExternalPath());
                break;
            case 12:
                List<String> fileRealPaths = new ArrayList<>();
                List<String> fileNames = new ArrayList<>();
                List<String> transferFilePaths = new ArrayList<>();
                List<String> transferFileRealPaths = new ArrayList<>();
                ArrayList<String> filePaths = new ArrayList<>();
                for (Uri url : externalEntity.getUriList()) {
                    if (url.toString().startsWith("file://")) {
                        String replaceFirst = url.toString().replaceFirst("file://", "");
                        fileRealPaths.add(replaceFirst);
                        fileNames.add(replaceFirst.substring(replaceFirst.lastIndexOf("/") + 1));
                        transferFilePaths.add(replaceFirst);
                        transferFileRealPaths.add(replaceFirst);
                        filePaths.add(replaceFirst);
                    }
                }

                //处理isImages  多个文件
                boolean isImages[] = new boolean[filePaths.size()];
                // Both flag arrays line up by index with filePaths. The video check runs first, so
                // a path is never flagged as both a video and an image.
                boolean isVideos[] = new boolean[filePaths.size()];
                for (int j = 0; j < filePaths.size(); j++) {
                    String filePath = filePaths.get(j);
                    boolean isVideo = Arrays.asList(mVideoExtensions).contains(getFileExtension(filePath));
                    if (isVideo) {
                        isVideos[j] = true;
                    } else {
                        boolean isImage = Arrays.asList(mImagesExtensions).contains(getFileExtension(filePath));
                        if (isImage) {
                            isImages[j] = true;
                        }
                    }
                }
                // hasVideo and hasImage become true as soon as any single flag is set; their order
                // does not matter.
                boolean hasVideo = false;
                for (int j = 0; j < isVideos.length; j++) {
                    if (isVideos[j]) {
                        hasVideo = true;
                    }
                }
                boolean hasImage = false;
                for (int j = 0; j < isImages.length; j++) {
                    if (isImages[j]) {
                        hasImage = true;
                    }
                }

                // If any file is an image or video, the whole set goes in a FilePickerParcelObject
                // keyed by its canonical class name. A set of only other files goes as a plain
                // path list. For [a.jpg, b.pdf] the parcel path is taken with isImages [true,
                // false].
                if (hasVideo || hasImage) {
                    intentConv.putExtra("from_docview", true);
                    intentConv.putExtra("external_files", "external_files");
                    FilePickerParcelObject parcelData = new FilePickerParcelObject(fileRealPaths, fileNames,
                            transferFilePaths, transferFileRealPaths, isImages, isVideos, filePaths.size(), null, 0L);
                    intentConv.putExtra(FilePickerParcelObject.class.getCanonicalName(), parcelData);
                } else {
                    intentConv.putStringArrayListExtra("conversation_message_file_path_list", filePaths);
                }
                break;

        }
        // Types with no case here, such as 10, add no content extra; the chat still opens and this
        // screen closes.
        activity.startActivity(intentConv);
        activity.finish();
    });

    /**
     * 发送给其它
     */
    public BindingCommand itemSendOtherClick = new BindingCommand(() -> {
        // Same gate as send-to-self: content not yet usable gives a toast and the screen stays
        // open.
        if (!isShare) {
            ToastUtils.show("暂不支持分享到即时通");
            return;
        }
        if (APP.External_State.equals(APP.Offline_Type)) {
            // The only difference from the send-to-self offline branch is that setOthers(911) is
            // called on the entity before it is parked.
            externalEntity.setOthers(911);
            BackgroundDetector.getInstance();
            BackgroundDetector.setExternalEntity(externalEntity);
            ARouter.getInstance().build("/LaunchLoading/LoadingActivity").navigation();
            activity.finish();
            return;
        }
        //0：文本 1：单个图片 2：多张图片 7：单个文件 9：单个视频 12：多个文件
        switch (externalEntity.getType()) {
            // Text, the single image (taken from getUri, not the path) and the image list go
            // straight to the matching MXAPI share calls.
            case 0:
                MXAPI.getInstance(activity).shareTextToChat(activity, externalEntity.getContent());
                break;
            case 1:
                MXAPI.getInstance(activity).shareImageToChat(activity, externalEntity.getUri());
                break;
            case 2:
                MXAPI.getInstance(activity).shareImagesToChat(activity, externalEntity.getUriList());
                break;
            case 7:
            case 9:
                String externalPath = externalEntity.getExternalPath();
                // An empty path shares nothing, but the flow still reaches finish below.
                if (TextUtils.isEmpty(externalPath)) {
                    break;
                }

                // The suffix of the file name decides whether a size check applies. Only the four
                // video suffixes are checked; anything else is shared directly.
                switch (FileUtils.getFileNameSuffixType(FileUtils.getFileNameByUrl(externalPath))) {
                    case "mp4":
                    case "avi":
                    case "3gp":
                    case "mov":
                        // Uri.decode turns percent escapes back into characters, so "%20" in the
                        // path becomes a space before the file is opened.
                        File file = new File(Uri.decode(externalPath));
                        try {
                            long size = MultipleUtils.Companion.getVideoFileSize(file);
                            // The limit is decimal: 200 * 1000 * 1000 = 200,000,000 bytes, so a
                            // 200 MiB video (209,715,200 bytes) is refused. Refusal returns before
                            // finish, leaving the screen open.
                            if (size > 200 * 1000 * 1000) {
                                ToastUtils.show("文件大小已经超过上限200MB，无法上传，请选择其它文件");
                                return;
                            } else {
                                MXAPI.getInstance(activity).shareFileToChat(activity, externalPath);
                            }
                        } catch (Exception e) {
                            // If the size cannot be read, the video is shared anyway.
                            e.printStackTrace();
                            MXAPI.getInstance(activity).shareFileToChat(activity, externalPath);
                        }
                        break;
                    default:
                        MXAPI.getInstance(activity).shareFileToChat(activity, externalPath);
                        break;
                }
                break;
            case 12:
                List<Uri> uriList = externalEntity.getUriList();
                for (Uri url : uriList) {
                    if (url.toString().startsWith("file://")) {
                        // The prefix is removed before decoding, so the file name and suffix come
                        // from the real path on disk.
                        String decode = Uri.decode(url.toString().replaceFirst("file://", ""));
                        String fileName = FileUtils.getFileNameByUrl(decode);
                        String fileProfix = FileUtils.getFileNameSuffixType(fileName);
                        switch (fileProfix) {
                            case "avi":
                            case "mp4":
                            case "3gp":
                            case "mov":
                                File mFile = new File(decode);
                                try {
                                    long size = MultipleUtils.Companion.getVideoFileSize(mFile);
                                    if (size > 200 * 1000 * 1000) {
                                        // An oversized video is removed from the entity's own
                                        // list, and the count label is recomputed (three files
                                        // with one too big shows "2个文件"). The command then returns
                                        // without sharing, so the next tap shares the list that is
                                        // left.
                                        uriList.remove(url);
                                        obsFileName.set(uriList.size() + "个文件");
                                        ToastUtils.show(fileName + "文件超过200MB上限，已经移除！");

                                        return;
                                    }
                                } catch (Exception e) {
                                    // When the size cannot be read, the video stays in the list.
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }

                }
                MXAPI.getInstance(activity).shareFilesToChat(activity, uriList);
                break;
        }
        // Reached after every case that does not return early, including the empty-path and
        // unmatched-type cases.
        activity.finish();
    });

    /**
     * Returns the text after the last dot, lower-cased with the default locale, or "" when there
     * is no dot; "/sdcard/Clip.MP4" gives "mp4". A dot only in a directory name returns the rest
     * of the path, which matches neither list.
     */
    private String getFileExtension(String fileUrl) {
        int extensionPos = fileUrl.lastIndexOf(".");
        if (extensionPos == -1) {
            return "";
        }

        String ext = fileUrl.substring(extensionPos + 1, fileUrl.length());
        return ext.toLowerCase(Locale.getDefault());
    }

    /**
     * 接收外部分享内容并刷新UI
     *
     * @param intent
     */
    @Override
    public void conveyParam(ExternalEntity intent) {
        // Stored first so both commands read this entity. A later copy result posted through the
        // handler replaces it.
        externalEntity = intent;
        int type = intent.getType();
        switch (type) {
            case 0:// text/plain
                if (intent.getContent() != null) {
                    // Null text leaves the icon, name and isShare unchanged.
                    obsFileIcon.set(R.mipmap.icon_share_link_default);
                    //只显示链接前的文字，没有则显示全部内容
                    int linkIndex = intent.getContent().indexOf("http");
                    // Text that begins with "http" has index 0 and is shown in full. For "Read
                    // this http…" only "Read this " is shown.
                    if (linkIndex > 0) {
                        obsFileName.set(intent.getContent().substring(0, linkIndex));
                    } else {
                        obsFileName.set(intent.getContent());
                    }
                    isShare = true;
                }
                break;
            case 7:
                //单个文件
                if (!TextUtils.isEmpty(intent.getExternalPath())) {
                    isShare = true;
                    // The name is the part after the last "/", so "/sdcard/Docs/report.pdf" gives
                    // "report.pdf". A path ending in "/" gives an empty name and the generic icon.
                    String fileName = intent.getExternalPath().substring(intent.getExternalPath().lastIndexOf("/") + 1);
                    if (!TextUtils.isEmpty(fileName)) {
                        // The icon is chosen from the MIME type guessed from the file name's
                        // extension.
                        int type1 = FileUtils.getFileIconByContentType(MimeUtility.getMimeTypeByExtension(fileName));
                        obsFileIcon.set(type1);
                    } else {
                        obsFileIcon.set(R.drawable.mx_file_file_90x90);
                    }
                    obsFileName.set(fileName);

                } else {
                    // A missing path explicitly disables sending and shows a placeholder name.
                    isShare = false;
                    obsFileIcon.set(R.drawable.mx_file_file_90x90);
                    obsFileName.set("未知来源文件");

                }

                break;
            // Sets the preview URL and the name, but not the icon.
            case 1: {
                ///单个图片
                String fileName = intent.getExternalPath().substring(intent.getExternalPath().lastIndexOf("/") + 1);
                //设置文件名称
                obsFileName.set(fileName);
                obsUrl.set(intent.getExternalPath());
                isShare = true;
                break;
            }
            case 2:
                //多个图片
                if (intent.getUriList().size() > 0) {
                    obsFileName.set(intent.getUriList().size()+"个文件");
                } else {
                    obsFileName.set("多个文件");
                }
                obsFileIcon.set(R.drawable.mx_file_file_90x90);
                isShare = true;
                break;
            case 12:
                //多个文件
                if (intent.getUriList().size() > 0) {
                    obsFileName.set(intent.getUriList().size() + "个文件");
                } else {
                    obsFileName.set( "多个文件");
                }
                obsFileIcon.set(R.drawable.mx_file_file_90x90);
                isShare = true;
                break;
            case 9:

                //单个视频
                if (!TextUtils.isEmpty(intent.getExternalPath())) {
                    String fileName = intent.getExternalPath().substring(intent.getExternalPath().lastIndexOf("/") + 1);
                    //设置文件名称
                    obsFileName.set(fileName);
                    if (10 == intent.getType()) {
                        obsFileIcon.set(R.drawable.mx_file_audio_90x90);
                    } else {
                        obsFileIcon.set(R.drawable.mx_file_video_90x90);
                    }
                    isShare = true;
                }

                break;
            case 10:
                //单个音频
                if (!TextUtils.isEmpty(intent.getExternalPath())) {
                    String fileName = intent.getExternalPath().substring(intent.getExternalPath().lastIndexOf("/") + 1);
                    //设置文件名称
                    obsFileName.set(fileName);
                    obsFileIcon.set(R.drawable.mx_file_audio_90x90);
                    isShare = true;
                }
                break;
        }
    }


    /**
     * Written on the uriToFile worker thread with the copied file's absolute path. getFilePathForN
     * uses a local variable of the same name and does not set this field.
     */
    public String filePath;

    /**
     * Copies the stream behind pathUri into the kit's download directory on a new thread. The copy
     * is named after the last segment of the URI path, and its details are then handed to the
     * main-thread handler. shareType selects how the handler applies the result (7 file, 1 image).
     */
    public void uriToFile(Context context, Uri pathUri, final int shareType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileEntity mFileEntity = new FileEntity();
                InputStream input = null;
                try {
                    KLog.e("uriToFile" + pathUri + "---");
                    // The stream is opened before any file is created, so a URI that cannot be
                    // opened fails into the catch without touching the directory.
                    input = context.getContentResolver().openInputStream(pathUri);
                    KLog.e("uriToFile" + input + "---");
                    String path = pathUri.getPath();
                    KLog.e("uriToFile" + path + "---");
                    // fileName and name are the same last path segment; name names the saved file
                    // and fileName becomes the label.
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    KLog.e("uriToFile" + fileName + "=====");
                    String name = path.substring(path.lastIndexOf("/") + 1);
                    KLog.e("uriToFile" + name + "0000");

                    //下载目录
                    String savePath = MXKit.getInstance().getKitConfiguration().getDownloadFileRoot();
                    KLog.e("uriToFile savePath===" + savePath);
                    File file = new File(savePath);
                    // mkdir creates only the last directory level. If a parent is also missing,
                    // the directory is not created and createNewFile below fails into the catch.
                    if (!file.exists()) {
                        KLog.e("uriToFile" + file.exists() + "1111");
                        //创建目录
                        file.mkdir();
                    }
                    File saveFile = new File(savePath, name);
                    // An existing file of the same name is deleted so the copy starts empty; a
                    // failed delete is only logged.
                    if (saveFile.exists()) {
                        //将已存在的删除
                        boolean mkdirsSuccess = saveFile.delete();
                        if (!mkdirsSuccess) {
                            KLog.e("already exist", "====");
                        }
                    }
                    boolean isSuccess = saveFile.createNewFile();
                    filePath = saveFile.getAbsolutePath();
                    mFileEntity.filePath = filePath;
                    mFileEntity.fileName = fileName;
                    if (!TextUtils.isEmpty(name)) {
                        // The icon is guessed from the saved name's extension, with the generic
                        // file icon when the name is empty.
                        int icon = FileUtils.getFileIconByContentType(MimeUtility.getMimeTypeByExtension(name));
                        mFileEntity.icon = icon;

                    } else {
                        mFileEntity.icon = R.drawable.mx_file_file_90x90;
                    }
                    mFileEntity.type = shareType;
                    KLog.e("create file isSuccess==" + isSuccess);
                    // Copies in 2 KB chunks until read returns -1. try-with-resources closes the
                    // output even if a write throws.
                    try (FileOutputStream raf = new FileOutputStream(saveFile)) {
                        byte[] buf = new byte[2048];
                        int len = 0;
                        while ((len = input.read(buf)) != -1) {
                            raf.write(buf, 0, len);
                        }
                        raf.flush();
                    }


                    // The result is posted to the main-looper handler, because the observable
                    // fields are updated there. isShare is set on this worker thread right after
                    // posting.
                    Message message = Message.obtain();
                    message.obj = mFileEntity;
                    handler.sendMessage(message);
                    isShare = true;

                } catch (Exception e) {
                    e.printStackTrace();
                    KLog.e("uriToFile" + e.toString() + "----====");

                } finally {
                    // The input is closed on every path, with close errors ignored, since it is
                    // opened outside any try-with-resources.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Exception ignored) {
                        }
                    }
                }


            }

        }).start();
    }

    /**
     * 刷新UI
     */
    public void flushUi(FileEntity mFileEntity) {
        // Posts an entity built by the caller through the same handler, so it is applied as if a
        // copy had finished. isShare turns true at once, before the handler runs; a null entity is
        // ignored there.
        Message message = Message.obtain();
        message.obj = mFileEntity;
        handler.sendMessage(message);
        isShare = true;
    }

    /**
     * Bound to the main looper, so messages from the worker threads are applied on the UI thread
     * in the order they were posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FileEntity mFileEntity = (FileEntity) msg.obj;
            if (mFileEntity == null) {
                return;
            }
            // A fresh entity is built from the local copy, so the send commands see the copied
            // path instead of the original URI.
            ExternalEntity externalEntity = new ExternalEntity();
            externalEntity.setExternalPath(mFileEntity.filePath);

            // Only types 7 and 1 replace the stored entity and the labels. Any other type builds
            // an entity that is thrown away.
            switch (mFileEntity.type) {

                case 7:

                    externalEntity.setType(7);
                    ExternalShareViewModel.this.externalEntity = externalEntity;
                    obsFileIcon.set(mFileEntity.icon);
                    obsFileName.set(mFileEntity.fileName);

                    break;
                case 1:

                    externalEntity.setType(1);
                    //设置单个图片
                    String fileName = mFileEntity.filePath.substring(mFileEntity.filePath.lastIndexOf("/") + 1);
                    // The URI is set as well as the path, because send-to-others reads getUri for
                    // a single image.
                    externalEntity.setUri(Uri.parse("file://" + mFileEntity.filePath));
                    ExternalShareViewModel.this.externalEntity = externalEntity;
                    obsFileName.set(fileName);
                    obsUrl.set(mFileEntity.filePath);
                    break;
            }


        }
    };


    /**
     * A second copy path for content URIs. It reads the display name from the provider, copies the
     * data into the app's internal files directory, then posts a FileEntity like uriToFile does.
     * Unlike uriToFile, it also clears isShare on failure.
     */
    public void getFilePathForN(Uri contentUri, Context context, int shareType) {
        new Thread(() -> {
            Cursor returnCursor =
                    context.getContentResolver().query(contentUri, null, null, null, null);
            // A null cursor means the provider cannot describe the URI; sending is disabled and
            // nothing is posted.
            if (returnCursor == null) {
                isShare = false;
                return;
            }
            String name;
            try {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                returnCursor.getColumnIndex(OpenableColumns.SIZE);
                // A missing DISPLAY_NAME column or an empty cursor also disables sending.
                if (nameIndex < 0 || !returnCursor.moveToFirst()) {
                    isShare = false;
                    return;
                }
                //只取文件名，防止名称中带路径
                name = new File(returnCursor.getString(nameIndex)).getName();
            } finally {
                // The cursor is closed on every exit from the name lookup, including the early
                // returns.
                returnCursor.close();
            }

            // A file of the same name in the files directory is truncated and overwritten by the
            // FileOutputStream.
            File file = new File(context.getFilesDir(), name);
            try {
                try (InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
                     FileOutputStream outputStream = new FileOutputStream(file)) {
                    int maxBufferSize = 1024 * 1024;
                    int bytesAvailable = inputStream.available();

                    // The buffer follows available() but is capped at 1 MiB. With 5,000 bytes
                    // available the buffer is 5,000 bytes; with 0 it is 1,048,576.
                    int bufferSize = bytesAvailable > 0 ? Math.min(bytesAvailable, maxBufferSize) : maxBufferSize;

                    final byte[] buffers = new byte[bufferSize];
                    int read;
                    // The read loop ends only on -1, so a buffer sized from available() still
                    // copies streams larger than that estimate.
                    while ((read = inputStream.read(buffers)) != -1) {
                        outputStream.write(buffers, 0, read);
                    }
                    Log.e("File Size", "Size " + file.length());
                }
                Log.e("File Path", "Path " + file.getPath());
                Log.e("File Size", "Size " + file.length());
                FileEntity mFileEntity = new FileEntity();

                String filePath = file.getAbsolutePath();
                mFileEntity.filePath = filePath;
                // The label is the same name as the saved file, since the path ends in it.
                String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                mFileEntity.fileName = fileName;

                if (!TextUtils.isEmpty(fileName)) {
                    int icon = FileUtils.getFileIconByContentType(MimeUtility.getMimeTypeByExtension(fileName));
                    mFileEntity.icon = icon;
                } else {
                    mFileEntity.icon = R.drawable.mx_file_file_90x90;
                }
                mFileEntity.type = shareType;

                // Same hand-off as uriToFile: the handler applies the result on the main thread,
                // and isShare is set here once the copy is complete.
                Message message = Message.obtain();
                message.obj = mFileEntity;
                handler.sendMessage(message);
                isShare = true;
            } catch (Exception e) {
                // Any copy error disables sending; no message is posted.
                isShare = false;
                Log.e("Exception", e.getMessage());
            }

        }).start();
    }

}
