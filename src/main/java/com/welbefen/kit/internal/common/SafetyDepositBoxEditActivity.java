/*
 * Provides the screen for creating or editing a safety deposit box entry made of text, images,
 * videos and files laid out in a RichTextEditor. Existing entries arrive as CollectionObject items
 * in the intent and are inserted into the editor. In update mode they are revealed by a scan-line
 * animation and a shrinking cover, driven by a CountDownTimer and mHandler. Saving turns the
 * editor blocks into ConversationMessage objects: text becomes messages keyed by position, new
 * local attachments are uploaded on a pool thread and their box file ids fetched, and already
 * stored items are copied over. resetConversationListOrder then merges text back into place, and
 * the list is encrypted and sent with createStrongBoxData for a new entry, or with
 * updateStrongBoxData and waterId for an existing one.
 */
package com.welbefen.kit.internal.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.SafeBoxEditInfo;
import com.welbefen.kit.internal.common.bean.SafeDepositBoxInfo;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.pop.CollectionsFileClickPopMenu;
import com.welbefen.kit.internal.common.view.richtext.RichTextEditor;
import com.welbefen.kit.internal.core.downloader.DownloadTask;
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.SafetyDepositBoxService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.filepicker.FilePickerActivity;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.widget.MXButton;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A single onClick handles the back title button, the three insert buttons and the save button by
 * comparing view ids, while onKeyDown repeats the back-button logic for the hardware back key.
 */
public class SafetyDepositBoxEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for the video, file and image pickers; onActivityResult uses them to decide
     * how the returned paths are inserted.
     */
    private static final int REQUEST_CODE_VIDEO = 1024;
    private static final int REQUEST_CODE_FILE = 1025;
    private static final int REQUEST_CODE_IMAGE = 1026;
    /**
     * Filled by onSingleComplete as each upload finishes and handed to replaceRealFileId on
     * completion; replaced with a fresh list at the start of each save.
     */
    private List<UploadFileWrapper> uploadFileWrapperList = new ArrayList<>();
    /**
     * Messages that are encrypted and sent on save; their order becomes the block order of the
     * saved entry, so stored items, uploaded files and text messages are all merged into it before
     * send or update runs.
     */
    private List<ConversationMessage> sendConversationMessageLists = new ArrayList<>();
    /**
     * Items passed in with the safe_box_edit_data extra; null when creating a new entry, in which
     * case initData returns before inserting anything.
     */
    private List<CollectionObject> collectionObjectList;
    /**
     * Editor data taken right after the existing items are inserted; equalList compares against it
     * to decide whether leaving needs a confirmation in update mode.
     */
    private List<SafeBoxEditInfo> safeBoxEditInfoListBeforeEdit = new ArrayList<>();
    /**
     * Existing stored items still present in the editor, matched by file id in sendMultiData; they
     * are re-sent as messages without being uploaded again.
     */
    private List<CollectionObject> collectNewLists;
    /**
     * Text messages keyed by their index in the editor's block list; created as a LinkedHashMap,
     * so entries iterate in insertion order, which is ascending index order as saveSafeBoxData
     * walks the blocks.
     */
    private HashMap<Integer, ConversationMessage> addTextConversationMessageList;
    /**
     * Id of the entry being edited, read from safe_box_edit_id with -1 when the extra is absent,
     * and passed to updateStrongBoxData.
     */
    private int waterId;
    private ProgressBar loadingProgressBar = null;
    private RichTextEditor richTextEditor;
    private TextView tvLoading;
    /**
     * True when an existing entry is edited; it chooses update over send, turns on the reveal
     * animation, is handed to the editor's insert methods and decides whether
     * getSafeBoxdownloadUrl rewrites urls.
     */
    private boolean editUpdate;
    private ImageView ivCover;
    private ImageView ivOriginal;
    private ImageView mQrLineView;
    private LinearLayout mSafeBoxEditOption;
    /**
     * Clip of the cover image: level 10000 shows all of it and 0 shows none, and mHandler lowers
     * it step by step during the reveal.
     */
    private ClipDrawable imageDrawable;
    private CountDownTimer countDownTimer;
    /**
     * Percentage shown in tvLoading during the reveal; starts at 1 and is capped at 100.
     */
    private int count = 1;

    /**
     * Created while the activity is constructed on the main thread, so its messages run there;
     * each message 99 posted by the timer advances the reveal by one step.
     */
    final android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 99) {
                count++;
                // Each step removes 80 of the 10000 clip levels, so 125 messages clear the cover,
                // about 1.25 seconds at the 10 ms tick; count reaches its cap of 100 after 99
                // steps and then holds.
                int i = imageDrawable.getLevel();
                i -= 80;
                // Once the cover is fully clipped away the level is clamped at 0 and the editor
                // underneath is made visible.
                if (i <= 0) {
                    i = 0;
                    richTextEditor.setVisibility(View.VISIBLE);
                }
                if (count >= 100) {
                    count = 100;
                }
                // The string resource formats count into the decrypting label, for example 42
                // during the 41st step.
                tvLoading.setText(String.format(getString(R.string.mx_safebox_edit_decrypt), count));
                imageDrawable.setLevel(i);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_safe_deposit_box_edit);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        // In create mode any block in the editor triggers the discard prompt; in update mode the
        // prompt appears only when equalList finds the content changed since loading.
        if (v.getId() == R.id.title_left_button) {
            if (!editUpdate) {
                List<SafeBoxEditInfo> newEditInfoList = richTextEditor.buildEditData();
                if (newEditInfoList != null && newEditInfoList.size() > 0) {
                    showNotSaveEditConfirmDialog();
                } else {
                    finish();
                }
            } else {
                List<SafeBoxEditInfo> newEditInfoList = richTextEditor.buildEditData();
                boolean isEquals = equalList(safeBoxEditInfoListBeforeEdit, newEditInfoList);
                if (isEquals) {
                    finish();
                } else {
                    showNotSaveEditConfirmDialog();
                }
            }
        } else if (v.getId() == R.id.iv_safe_box_edit_image) {
            chooseImage();
        } else if (v.getId() == R.id.iv_safe_box_edit_video) {
            chooseVideo();
        } else if (v.getId() == R.id.iv_safe_box_edit_file) {
            chooseFile();
        } else if (v.getId() == R.id.finish_edit_btn) {
            saveSafeBoxData();
        }
    }

    /**
     * Compares the snapshot with current data block by block: sizes must match, then file ids at
     * each index. Text is compared only when the old block has non-empty text, so an old empty
     * block and a new block with text at the same index count as equal. Example: old [text "a",
     * file 5] against new [text "a", file 6] fails on index 1 and returns false.
     */
    public boolean equalList(List<SafeBoxEditInfo> oldInfo, List<SafeBoxEditInfo> newInfo) {
        if (oldInfo.size() != newInfo.size()) {
            return false;
        }
        for (int i = 0; i < oldInfo.size(); i++) {
            int oldId = oldInfo.get(i).getFileId();
            int newId = newInfo.get(i).getFileId();
            if (oldId != newId) {
                return false;
            }
            String oldText = oldInfo.get(i).getInputStr();
            if (!TextUtils.isEmpty(oldText)) {
                String newText = newInfo.get(i).getInputStr();
                if (!oldText.equals(newText)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Must run after initView, because it uses richTextEditor, tvLoading and the cover views that
     * initView looks up.
     */
    private void initData() {
        Intent intent = getIntent();
        collectionObjectList = (List<CollectionObject>) intent.getSerializableExtra("safe_box_edit_data");
        waterId = intent.getIntExtra("safe_box_edit_id", -1);
        editUpdate = intent.getBooleanExtra("safe_box_edit_update", false);

        richTextEditor.setInsertText(editUpdate);

        // With nothing to load the editor is shown at once and the percent text, cover, original
        // image and scan line are hidden, so no reveal runs and no click listener for blocks is
        // set.
        if (collectionObjectList == null) {
            richTextEditor.setVisibility(View.VISIBLE);
            tvLoading.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
            ivOriginal.setVisibility(View.GONE);
            mQrLineView.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < collectionObjectList.size(); i++) {
            CollectionObject collectionObject = collectionObjectList.get(i);
            String messageType = collectionObject.getMessage_type();
            if ("image".equals(messageType)) {
                // A thumbnail without an http or https scheme is treated as a server path: for
                // example "/img/7" becomes the server host followed by "/img/7/1280x1280". Without
                // a thumbnail the item's url is used as is, and with neither the image is inserted
                // with a null path.
                if (collectionObject.getThumbnail_url() != null && !"".equals(collectionObject.getThumbnail_url())) {
                    String people_head = collectionObject.getThumbnail_url();
                    if (!people_head.startsWith("http://") && !people_head.startsWith("https://")) {
                        people_head = MXKit.getInstance().getKitConfiguration().getServerHost() + people_head + "/1280x1280";
                    }
                    insertBitmap(collectionObject, people_head, editUpdate);
                } else if (collectionObject.getUrl() != null) {
                    String url = collectionObject.getUrl();
                    insertBitmap(collectionObject, url, editUpdate);
                } else {
                    insertBitmap(collectionObject, null, editUpdate);
                }
            } else if ("video".equals(messageType)) {
                // Videos follow the same thumbnail, url, null order as images.
                if (collectionObject.getThumbnail_url() != null && !"".equals(collectionObject.getThumbnail_url())) {
                    String people_head = collectionObject.getThumbnail_url();
                    if (!people_head.startsWith("http://") && !people_head.startsWith("https://")) {
                        people_head = MXKit.getInstance().getKitConfiguration().getServerHost() + people_head + "/1280x1280";
                    }
                    insertVideoBitmap(collectionObject, people_head, editUpdate);
                } else if (collectionObject.getUrl() != null) {
                    String url = collectionObject.getUrl();
                    insertVideoBitmap(collectionObject, url, editUpdate);
                } else {
                    insertVideoBitmap(collectionObject, null, editUpdate);
                }
            } else if ("text_message".equals(messageType)) {
                insertTextBitmap(collectionObject);
            } else if ("file".equals(messageType)) {
                // Files are inserted with a null path, so the editor works from the
                // CollectionObject alone; message types other than the four handled here are not
                // inserted at all.
                insertFileBitmap(collectionObject, null, editUpdate);
            }
        }

        // Taken after every existing item is inserted, so an unedited screen compares equal in
        // equalList.
        safeBoxEditInfoListBeforeEdit = richTextEditor.buildEditData();

        // The reveal animation runs only in update mode.
        if (editUpdate) {
            loadAnim();
        }
        initRichTextClickListener();
    }

    /**
     * Routes taps on editor blocks by type: UNKNOWN opens the file flow, VIDEO the preview screen
     * and IMAGE the downloading image viewer; other types are ignored.
     */
    private void initRichTextClickListener() {
        richTextEditor.setOnRichTextClickListener(new RichTextEditor.OnRichTextClickListener() {
            @Override
            public void onRichClick(final CollectionObject collectionObject, FileType type) {
                if (type.equals(FileType.UNKNOWN)) {
                    showFile(collectionObject);
                } else if (type.equals(FileType.VIDEO)) {
                    showVideo(collectionObject);
                } else if (type.equals(FileType.IMAGE)) {
                    showImageDetail(collectionObject);
                }
            }
        });
    }

    /**
     * Confirming discards the edits by finishing the activity; cancelling only closes the dialog
     * and keeps the editor open.
     */
    private void showNotSaveEditConfirmDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(R.string.mx_whether_to_abandon_modification);
        builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The image is first downloaded into the image engine folder and opened in
     * ImageDetailsActivity only on success. The url is the server host plus the item's
     * download_url, or the strongbox download endpoint with boxfileid when download_url is empty.
     */
    private void showImageDetail(final CollectionObject collectionObject) {
        String host = MXKit.getInstance().getKitConfiguration().getServerHost();
        String imgRoot = MXKit.getInstance().getKitConfiguration().getImageEnginePath();
        String downloadUrl;
        if (!TextUtils.isEmpty(collectionObject.getDownload_url())) {
            downloadUrl = host + collectionObject.getDownload_url();
        } else {
            downloadUrl = host + "/api/v2/strongbox/downloadfile?boxfileid=" + collectionObject.getFile_id();
        }

        DownloaderManager.getInstance(this).startDownload(downloadUrl, collectionObject.getFile_name(), imgRoot, false, new DownloadTaskListener.Simple() {

            @Override
            public void finishDownload(DownloadTask task) {
                String thumbnail_url = null;
                String originalUrl = null;
                if (TextUtils.isEmpty(collectionObject.getThumbnail_url())) {
                    thumbnail_url = "file://" + task.getFilePO().getLocal_file_path();
                    originalUrl = thumbnail_url;
                } else {
                    thumbnail_url = collectionObject.getThumbnail_url();
                    originalUrl = thumbnail_url + "/1280x1280";
                }
                Intent intent = new Intent(SafetyDepositBoxEditActivity.this, ImageDetailsActivity.class);
                ArrayList<ImageUrl> working_job_persons_us_list = new ArrayList<>();
                ImageUrl imageUrl = new ImageUrl();
                // The downloaded file's own download url becomes the original url when it is
                // non-empty; otherwise the normal url is used for it too.
                String orignalUrl = task.getFilePO().getDownload_url();
                imageUrl.setThumbnailUrl(thumbnail_url);
                if (originalUrl != null && !"".equals(originalUrl)) {
                    imageUrl.setNormalUrl(originalUrl);
                    if (orignalUrl != null && !"".equals(orignalUrl)) {
                        imageUrl.setOrignalUrl(orignalUrl);
                    } else {
                        imageUrl.setOrignalUrl(originalUrl);
                    }
                } else {
                    imageUrl.setNormalUrl(thumbnail_url);
                    imageUrl.setOrignalUrl(thumbnail_url);
                }
                working_job_persons_us_list.add(imageUrl);
                // The viewer receives a one-element list and starts at position 0.
                intent.putExtra("image_position", 0);
                intent.putExtra("image_urls", working_job_persons_us_list);
                intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                SafetyDepositBoxEditActivity.this.startActivity(intent);
            }

            @Override
            public void errorDownload(DownloadTask task, MXError e) {
                // Download errors only show a toast; no viewer opens.
                ToastUtils.toast(e.getMessage(), ToastUtils.ToastType.ERROR);

            }
        });
    }

    /**
     * 播放视频
     */
    private void showVideo(final CollectionObject collectionObject) {
        // The url follows the same rule as showImageDetail and is passed under video_donwload_url,
        // together with the message id and the file size converted to a double as video_length.
        final String host = MXKit.getInstance().getKitConfiguration().getServerHost();
        String downloadUrl;
        if (!TextUtils.isEmpty(collectionObject.getDownload_url())) {
            downloadUrl = host + collectionObject.getDownload_url();
        } else {
            downloadUrl = host + "/api/v2/strongbox/downloadfile?boxfileid=" + collectionObject.getFile_id();
        }
        Intent intent = new Intent(this, ConversationMessageRecordPreviewActivity.class);
        String fileName = collectionObject.getFile_name();
        // The extension runs from the last dot, for example ".mov" from "clip.mov", or is empty
        // when the name has no dot.
        int dotIndex = fileName.lastIndexOf(".");
        final String fileNameSubfix = dotIndex >= 0 ? fileName.substring(dotIndex, fileName.length()) : "";
        intent.putExtra("fileName", collectionObject.getFile_id() + fileNameSubfix);
        intent.putExtra("fileName", collectionObject.getFile_id() + ".mp4");
        intent.putExtra("is_preview", false);
        intent.putExtra("message_id", collectionObject.getMessage_id());
        intent.putExtra("video_donwload_url", downloadUrl);
        intent.putExtra("video_length", (double) collectionObject.getFile_size());
        startActivity(intent);
    }

    /**
     * The scan line moves from its place upward by 2.4 times its own height over 2000 ms at
     * constant speed. The insert toolbar is hidden when it starts and shown again when it ends.
     */
    private void loadAnim() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -2.4f);
        animation.setDuration(2000);
        animation.setInterpolator(new LinearInterpolator());
        mQrLineView.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                mQrLineView.clearAnimation();
                mQrLineView.setVisibility(View.GONE);
                mSafeBoxEditOption.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                mSafeBoxEditOption.setVisibility(View.GONE);
                // The timer lasts Integer.MAX_VALUE milliseconds, so its own end never comes
                // during normal use. Each 10 ms tick posts one step to mHandler while the cover
                // level is above 0, and once it reaches 0 calls onFinish directly to hide the
                // percent text and the original image; onDestroy cancels it.
                countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int i = imageDrawable.getLevel();
                        if (i <= 0) {
                            onFinish();
                        } else {
                            mHandler.sendEmptyMessage(99);
                        }
                    }

                    @Override
                    public void onFinish() {
                        tvLoading.setVisibility(View.GONE);
                        ivOriginal.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
            }
        });
    }

    /**
     * 播放文件
     */
    private void showFile(CollectionObject collectionObject) {
        String host = MXKit.getInstance().getKitConfiguration().getServerHost();
        String downloadUrl = null;
        if (!TextUtils.isEmpty(collectionObject.getDownload_url())) {
            downloadUrl = collectionObject.getDownload_url();
        } else if (new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + collectionObject.getFile_name()).exists()) {
            File file = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + collectionObject.getFile_name());
            downloadUrl = "file://" + file.getAbsolutePath();
        } else {
            downloadUrl = host + "/api/v2/strongbox/downloadfile?boxfileid=" + collectionObject.getFile_id();
        }

        // The chosen url is written back into the item, so the pop menu and the checks below see
        // the same url.
        collectionObject.setDownload_url(downloadUrl);
        boolean isDownloadEnabled = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
        // With downloads allowed and an owa_url present, a bottom pop menu offers the actions,
        // placed above the soft button bar; nothing opens when there is no current user.
        if (isDownloadEnabled && !TextUtils.isEmpty(collectionObject.getOwa_url())) {
            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            if (currentUser != null) {
                CollectionsFileClickPopMenu menu = new CollectionsFileClickPopMenu(SafetyDepositBoxEditActivity.this, collectionObject, currentUser.getCurrentIdentity().getId(), 6, getSupportOperateType(collectionObject));
                if (!menu.isShowing()) {
                    menu.showAtLocation(richTextEditor, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(SafetyDepositBoxEditActivity.this));
                }
            }
        } else {
            // With downloads disallowed, an owa_url still opens in the web activity, prefixed with
            // the server host.
            if (!TextUtils.isEmpty(collectionObject.getOwa_url())) {
                MXWebActivity.loadUrl(SafetyDepositBoxEditActivity.this, MXKit.getInstance().getKitConfiguration().getServerHost() + collectionObject.getOwa_url());
                return;
            }
            if (isDownloadEnabled) {
                FileViewTool fileTool = new FileViewTool(this);
                if (collectionObject.getDownload_url().startsWith("file://")) {
                    fileTool.show(collectionObject.getDownload_url().replaceFirst("file://", ""), collectionObject.getContent_type(), SafetyDepositBoxEditActivity.this);
                } else {
                    FilePO file = new FilePO();
                    file.setName(collectionObject.getFile_name());
                    // When present, created_at must hold epoch milliseconds as digits, or
                    // Long.parseLong throws NumberFormatException.
                    if (!TextUtils.isEmpty(collectionObject.getCreated_at()))
                        file.setCreated_at(SystemDateUtils.dateLongToiso8601(Long.parseLong(collectionObject.getCreated_at())));
                    file.setDownload_url(collectionObject.getDownload_url());
                    file.setThumbnail_url(collectionObject.getThumbnail_url());
                    file.setSize(collectionObject.getFile_size());
                    file.setContent_type(collectionObject.getContent_type());
                    file.setCreator_id(collectionObject.getSender_id());
                    WBSysUtils.downloadFile(this, file,true);
                }
            } else {
                // Without an owa_url and with downloads disabled, the user only gets an error
                // toast.
                ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
            }
        }
    }

    private int getSupportOperateType(CollectionObject collectionObject) {
        if (collectionObject.getOwa_url().equals("")) {
            return 1;
        } else {
            if (collectionObject.getOwa_url() == null) {
                return 3;
            } else {
                return 1;
            }
        }
    }

    /**
     * Looks up the views and wires them to onClick; must run before initData. The cover drawable
     * has to be a ClipDrawable for the cast to succeed, and its level is set to 10000 so the whole
     * cover shows before the reveal.
     */
    private void initView() {
        ImageButton cancel = (ImageButton) findViewById(R.id.title_left_button);

        ImageView addImageOption = (ImageView) findViewById(R.id.iv_safe_box_edit_image);
        ImageView addVideoOption = (ImageView) findViewById(R.id.iv_safe_box_edit_video);
        ImageView addFileOption = (ImageView) findViewById(R.id.iv_safe_box_edit_file);
        MXButton finishEditBtn = (MXButton) findViewById(R.id.finish_edit_btn);
        loadingProgressBar = (ProgressBar) findViewById(R.id.firstloading);
        richTextEditor = (RichTextEditor) findViewById(R.id.richeditor);
        tvLoading = (TextView) findViewById(R.id.tv_percent);
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        mQrLineView = (ImageView) findViewById(R.id.scan_line);
        ivOriginal = (ImageView) findViewById(R.id.iv_original);
        mSafeBoxEditOption = (LinearLayout) findViewById(R.id.ll_safe_box_edit_option);

        finishEditBtn.setText(R.string.mx_save);
        finishEditBtn.setVisibility(View.VISIBLE);
        finishEditBtn.setOnClickListener(this);
        cancel.setOnClickListener(this);
        addVideoOption.setOnClickListener(this);
        addImageOption.setOnClickListener(this);
        addFileOption.setOnClickListener(this);

        imageDrawable = (ClipDrawable) ivCover.getDrawable();
        imageDrawable.setLevel(10000);
    }

    /**
     * Each chooser starts a picker for a result with its own request code, and the picks come back
     * through onActivityResult.
     */
    private void chooseImage() {
        GalleryActivity.startGalleryActivityForResult(this, REQUEST_CODE_IMAGE);
    }

    private void chooseVideo() {
        VideoActivity.startVideoActivityForResult(this, REQUEST_CODE_VIDEO);
    }

    private void chooseFile() {
        FilePickerActivity.startFilePickActivityForResult(this, true, REQUEST_CODE_FILE);
    }

    /**
     * Entry point of the save button. It replaces the text map, send list and upload list so a
     * repeated save starts over, then splits the editor blocks: text goes to createTextData keyed
     * by its index and every other block into updateList. With no blocks an empty list is sent or
     * updated at once; with only text the merge happens here; with any other block the chain
     * continues in sendMultiData.
     */
    private void saveSafeBoxData() {
        // The progress bar stays visible until send, update or one of the failure callbacks hides
        // it.
        loadingProgressBar.setVisibility(View.VISIBLE);
        List<SafeBoxEditInfo> updateList = new ArrayList<>();
        addTextConversationMessageList = new LinkedHashMap<>();
        sendConversationMessageLists = new ArrayList<>();
        uploadFileWrapperList = new ArrayList<>();

        List<SafeBoxEditInfo> editInfoList = richTextEditor.buildEditData();
        if (editInfoList != null && editInfoList.size() == 0) {
            if (editUpdate) {
                update();
            } else {
                send();
            }
        } else {
            for (int i = 0; i < editInfoList.size(); i++) {
                if (editInfoList.get(i).getType() != null && editInfoList.get(i).getType().equals(FileType.TEXT)) {
                    String data = editInfoList.get(i).getInputStr();
                    createTextData(i, data);
                } else {
                    updateList.add(editInfoList.get(i));
                }
            }

            if (updateList.size() > 0) {
                sendMultiData(updateList);
            } else {
                resetConversationListOrder();
                if (editUpdate) {
                    update();
                } else {
                    send();
                }
            }
        }
    }

    private void createTextData(int position, String content) {
        // An empty text block shows a toast and is left out, but saving continues with the
        // remaining blocks.
        if (content.length() == 0) {
            ToastUtils.toast(getResources().getString(R.string.mx_toast_message_content_needed), ToastUtils.ToastType.ERROR);
            return;
        }
        ConversationMessage conversationMessage = new ConversationMessage();
        conversationMessage.setMessage_type("text_message");
        if (StringUtils.isValidUrl(content)) {
            conversationMessage.setBody_text(content);
        } else {
            conversationMessage.setBody_text(content);
        }

        // created_at holds the current epoch milliseconds as digits, the same form showFile reads
        // back with Long.parseLong.
        conversationMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        // Without a current user the message is dropped and never enters the map.
        if (currentUser == null) {
            return;
        }

        conversationMessage.setSender_id(currentUser.getCurrentIdentity().getId());
        // The key is the block's index in the full editor list, not among text blocks only, so
        // resetConversationListOrder can put the message back at that index.
        addTextConversationMessageList.put(position, conversationMessage);
    }

    /**
     * Uploads are submitted to the global thread pool instead of running on the calling thread.
     * When there is no current user or identity, nothing is uploaded and the method returns.
     */
    private void startUpload(final List<UploadFileWrapper> files) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }

        // 文件上传
        ThreadPoolManager.getGlobalThreadPool().submit(new Runnable() {

            @Override
            public void run() {
                SafetyDepositBoxService safetyDepositBoxService = new SafetyDepositBoxService();
                safetyDepositBoxService.uploadSafeBoxFiles(SafetyDepositBoxEditActivity.this, files, new HttpFileUploader.UploadCallback() {

                    @Override
                    public void onReupload(UploadFileWrapper fileWrapper) {

                    }

                    @Override
                    public void onFail(UploadFileWrapper fileWrapper, final MXError e) {
                        // The progress bar and toast are updated through runOnUiThread so the
                        // views are touched on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingProgressBar.setVisibility(View.GONE);
                                ToastUtils.toast(e.getMessage(), ToastUtils.ToastType.ERROR);
                            }
                        });
                    }

                    @Override
                    public void onProgress(UploadFileWrapper wrapper) {

                    }

                    @Override
                    public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String localId) {
                        // Wrappers are collected in completion order, and this order is later
                        // paired by index with the box records.
                        uploadFileWrapperList.add(uploadFileWrapper);
                    }

                    @Override
                    public void onComplete(UploadFileWrapper localId) {
                        // The collected list, not the callback argument, is passed on to look up
                        // the box file ids.
                        replaceRealFileId(uploadFileWrapperList);
                    }
                });
            }
        });
    }


    /**
     * Joins the uploaded file ids with commas, for example ids 12 and 15 give "12,15", and asks
     * the service for the matching box records. Success builds the messages; failure hides the
     * progress bar and passes the error to the base callback.
     */
    private void replaceRealFileId(final List<UploadFileWrapper> fileInfoLists) {
        StringBuilder builder = new StringBuilder();
        for (UploadFileWrapper uploadFileWrapper : fileInfoLists) {
            String id = String.valueOf(uploadFileWrapper.getDownloadFile().getFile_id());
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(",");
                builder.append(id);
            } else {
                builder.append(id);
            }
        }
        String fileIds = builder.toString();

        SafetyDepositBoxService safetyDepositBoxService = new SafetyDepositBoxService();
        safetyDepositBoxService.getStrongBoxFileId(fileIds, new WBViewCallBack(SafetyDepositBoxEditActivity.this) {
            @Override
            public void success(Object object) {
                super.success(object);
                List<SafeDepositBoxInfo> boxInfos = (List<SafeDepositBoxInfo>) object;
                createSafetyDepositBoxData(fileInfoLists, boxInfos);
            }

            @Override
            public void failure(MXError e) {
                loadingProgressBar.setVisibility(View.GONE);
                super.failure(e);
            }
        });
    }

    private void createSafetyDepositBoxData(List<UploadFileWrapper> fileInfoLists, List<SafeDepositBoxInfo> boxInfos) {
        for (int i = 0; i < fileInfoLists.size(); i++) {
            ConversationMessage conversationMessage = new ConversationMessage();
            conversationMessage.setFile_id(boxInfos.get(i).getBoxfileid());
            conversationMessage.setName(boxInfos.get(i).getFilename());
            conversationMessage.setSize((int) fileInfoLists.get(i).getDownloadFile().getSize());
            if (FileType.IMAGE.equals(fileInfoLists.get(i).getUploadFile().getFileType())) {
                conversationMessage.setMessage_type("image");
                String download_url = getSafeBoxdownloadUrl(boxInfos.get(i).getBoxfileid(), fileInfoLists.get(i).getDownloadFile().getDownload_url());
                conversationMessage.setDownload_url(download_url);
            } else if (FileType.VIDEO.equals(fileInfoLists.get(i).getUploadFile().getFileType())) {
                conversationMessage.setMessage_type("video");
                String download_url = getSafeBoxdownloadUrl(boxInfos.get(i).getBoxfileid(), fileInfoLists.get(i).getDownloadFile().getDownload_url());
                conversationMessage.setDownload_url(download_url);
            } else if (FileType.UNKNOWN.equals(fileInfoLists.get(i).getUploadFile().getFileType())) {
                conversationMessage.setMessage_type("file");
                File file = fileInfoLists.get(i).getUploadFile().getFile();
                if (file.exists()) {
                    conversationMessage.setDownload_url("file://" + file.getAbsolutePath());
                } else {
                    String download_url = getSafeBoxdownloadUrl(boxInfos.get(i).getBoxfileid(), fileInfoLists.get(i).getDownloadFile().getDownload_url());
                    conversationMessage.setDownload_url(download_url);
                }
            }
            conversationMessage.setOwa_url("");
            conversationMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
            // If there is no current user, the method returns before merging, so neither send nor
            // update runs from here.
            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            if (currentUser == null) {
                return;
            }
            conversationMessage.setSender_id(currentUser.getCurrentIdentity().getId());
            // url keeps the absolute local path of the uploaded file.
            conversationMessage.setUrl(fileInfoLists.get(i).getUploadFile().getFile().getAbsolutePath());
            sendConversationMessageLists.add(conversationMessage);
        }
        // Uploaded messages come after the stored items added in sendMultiData; the text messages
        // are then merged in by position before the list is sent.
        resetConversationListOrder();
        if (editUpdate) {
            update();
        } else {
            send();
        }
    }

    /**
     * For a new entry the uploaded url is replaced by the server-relative strongbox path, for
     * example file id 42 gives "/api/v2/strongbox/downloadfile?boxfileid=42"; in update mode the
     * uploaded file's own download url is kept.
     */
    private String getSafeBoxdownloadUrl(int fileId, String downloadUrl) {
        if (!editUpdate) {
            downloadUrl = "/api/v2/strongbox/downloadfile?boxfileid=" + fileId;
        }
        return downloadUrl;
    }

    /**
     * Splits non-text blocks into local files to upload, which have an image path, and stored
     * items without one. Stored items are looked up in collectionObjectList by file id and re-sent
     * with their existing url and owa url, plus a /1280x1280 preview url when they have a
     * thumbnail.
     */
    private void sendMultiData(List<SafeBoxEditInfo> updateList) {
        List<UploadFileWrapper> files = new ArrayList<>();
        collectNewLists = new ArrayList<>();
        for (SafeBoxEditInfo safeBoxEditInfo : updateList) {
            if (!safeBoxEditInfo.getType().equals(FileType.TEXT)) {
                String url = safeBoxEditInfo.getImagePath();
                if (!TextUtils.isEmpty(url)) {
                    File temp = new File(url);
                    UploadFile uploadFile = new UploadFile(temp.getName(), temp);
                    uploadFile.setFileType(safeBoxEditInfo.getType());
                    files.add(new UploadFileWrapper(uploadFile));
                } else {
                    // Every entry with a matching file id is added, so an id that occurs twice in
                    // collectionObjectList yields two messages.
                    for (int i = 0; i < collectionObjectList.size(); i++) {
                        if (collectionObjectList.get(i).getFile_id() == safeBoxEditInfo.getFileId()) {
                            collectNewLists.add(collectionObjectList.get(i));
                        }
                    }
                }
            }
        }
        if (collectNewLists != null && collectNewLists.size() > 0) {
            for (CollectionObject collectionObject : collectNewLists) {
                ConversationMessage conversationMessage = new ConversationMessage();
                conversationMessage.setFile_id(collectionObject.getFile_id());
                conversationMessage.setName(collectionObject.getFile_name());
                conversationMessage.setSize(collectionObject.getFile_size());
                conversationMessage.setMessage_type(collectionObject.getMessage_type());
                conversationMessage.setDownload_url(collectionObject.getDownload_url());
                conversationMessage.setOwa_url(collectionObject.getOwa_url());
                if (!TextUtils.isEmpty(collectionObject.getThumbnail_url())) {
                    conversationMessage.setOpen_preview_url(collectionObject.getThumbnail_url() + "/1280x1280");
                }
                conversationMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
                UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                // Without a current user the method stops here, before any upload or update.
                if (currentUser == null) {
                    return;
                }
                conversationMessage.setSender_id(currentUser.getCurrentIdentity().getId());
                sendConversationMessageLists.add(conversationMessage);
            }
        }
        // In update mode with nothing new to upload, the stored items and text are merged and
        // updated directly; in every other case the file list, even an empty one, goes to
        // startUpload.
        if (files != null && files.size() == 0 && editUpdate) {
            resetConversationListOrder();
            update();
        } else {
            startUpload(files);
        }
    }

    /**
     * Example: blocks [text, file, text] give keys 0 and 2 and a list [F]; two placeholders make
     * [F, P, P], inserting at 0 and then 2 gives [T0, F, T2, P, P], and removing placeholders
     * leaves [T0, F, T2]. Keys must be inserted in ascending order, because an index only lands
     * right once every smaller index is filled.
     */
    private void resetConversationListOrder() {
        // placeholders keep the list long enough for inserting text messages at their positions
        if (addTextConversationMessageList.size() > 0) {
            for (int i = 0; i < addTextConversationMessageList.size(); i++) {
                ConversationMessage conversationMessage = new ConversationMessage();
                conversationMessage.setId(-1);
                sendConversationMessageLists.add(conversationMessage);
            }
        }
        // Any exception, such as an index past the end of the list, is only logged, and the list
        // goes on to send or update in whatever order it reached.
        try {
            for (Map.Entry<Integer, ConversationMessage> entry : addTextConversationMessageList.entrySet()) {
                int key = entry.getKey();
                ConversationMessage conversationMessage = entry.getValue();

                if (sendConversationMessageLists != null && sendConversationMessageLists.size() > 0) {
                    sendConversationMessageLists.add(key, conversationMessage);
                } else {
                    if (sendConversationMessageLists == null) {
                        sendConversationMessageLists = new ArrayList<>();
                    }
                    sendConversationMessageLists.add(conversationMessage);
                }
            }

            // Placeholders are recognised by id -1 and removed through the iterator, which allows
            // removal during the walk.
            for (Iterator<ConversationMessage> iter = sendConversationMessageLists.iterator(); iter.hasNext(); ) {
                ConversationMessage messages = iter.next();
                if (messages.getId() == -1) {
                    iter.remove();
                }
            }
        } catch (Exception e) {
            MXLog.log("mxdebug", "[SafetyDepositBoxEditActivity] reset conversationList order found a exception");
        }
    }


    /**
     * Encrypts the whole message list into one content string and creates a new box entry; success
     * hides the progress bar and closes the screen through editFinish.
     */
    private void send() {
        String content = ConversationMessageHelper.getInstance()
                .constructEncryptedConversationMessage(SafetyDepositBoxEditActivity.this, sendConversationMessageLists);
        SafetyDepositBoxService safetyDepositBoxService = new SafetyDepositBoxService();
        safetyDepositBoxService.createStrongBoxData(content, new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                super.success(object);
                loadingProgressBar.setVisibility(View.GONE);
                editFinish();
            }

            @Override
            public void failure(MXError e) {
                loadingProgressBar.setVisibility(View.GONE);
                super.failure(e);
            }
        });
    }

    /**
     * Works like send, but updates the existing entry identified by waterId.
     */
    private void update() {
        String content = ConversationMessageHelper.getInstance()
                .constructEncryptedConversationMessage(SafetyDepositBoxEditActivity.this, sendConversationMessageLists);
        SafetyDepositBoxService safetyDepositBoxService = new SafetyDepositBoxService();
        safetyDepositBoxService.updateStrongBoxData(content, waterId, new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                super.success(object);
                loadingProgressBar.setVisibility(View.GONE);
                editFinish();
            }

            @Override
            public void failure(MXError e) {
                loadingProgressBar.setVisibility(View.GONE);
                super.failure(e);
            }
        });
    }

    /**
     * The success toast shows only when at least one message was saved, yet the caller always
     * receives RESULT_OK with an empty intent.
     */
    private void editFinish() {
        if (sendConversationMessageLists != null && sendConversationMessageLists.size() > 0) {
            ToastUtils.toast(getString(R.string.mx_safety_deposit_box_save), ToastUtils.ToastType.SUCCESS);

        }

        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled picks are ignored. Images are scaled down unless original size was chosen,
        // checked against the upload limit and inserted; videos are resolved to a file path and
        // inserted when one is found; files go to handlePickerFiles.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE_IMAGE) {
            String[] chooseImages = data.getStringArrayExtra("all_path");
            boolean isOriginalImage = data.getBooleanExtra("IS_ORIGN_IMAGE_ENABLE", false);
            for (String image_path : chooseImages) {
                if (!isOriginalImage) {
                    image_path = WBSysUtils.prepareSmallBitmap(image_path, 0, 0);
                }
                if (image_path != null) {
                    String fileName = new File(image_path).getName();
                    // A non-zero result from checkAttachementSize skips the image with a toast
                    // naming the maximum size.
                    if (WBSysUtils.checkAttachementSize(this, image_path) != 0) {
                        int maxsize = WBSysUtils.uploadFileMaxSize();
                        ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxsize), ToastUtils.ToastType.ERROR);
                        continue;
                    }
                }
                insertBitmap(null, image_path, editUpdate);
            }
        } else if (requestCode == REQUEST_CODE_VIDEO) {
            String[] videoPaths = data.getStringArrayExtra("all_path");
            for (String video_path : videoPaths) {
                final String file_path = FileUtils.getVideoFilePath(this, video_path);
                if (!TextUtils.isEmpty(file_path)) {
                    insertVideoBitmap(null, file_path, editUpdate);
                }
            }
        } else if (requestCode == REQUEST_CODE_FILE) {
            FilePickerParcelObject filePickerParcelObject = data.getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());
            handlePickerFiles(filePickerParcelObject);
        }
    }

    /**
     * The image and video flag arrays line up with filePaths by index. Images, videos and other
     * files are all checked against the upload size; a video also needs a readable MINI_KIND
     * thumbnail, otherwise a toast says it cannot be sent. Every accepted pick is inserted as a
     * file block, not as an image or video block.
     */
    private void handlePickerFiles(FilePickerParcelObject filePickerParcelObject) {
        if (filePickerParcelObject != null && filePickerParcelObject.count > 0) {
            boolean[] isImageFlags = filePickerParcelObject.image;
            boolean[] isVideoFlags = filePickerParcelObject.video;
            List<String> paths = filePickerParcelObject.filePaths;

            for (int i = 0; i < paths.size(); i++) {
                if (isImageFlags[i]) {
                    String image_path = paths.get(i);
                    if (image_path != null) {
                        if (WBSysUtils.checkAttachementSize(this, image_path) != 0) {
                            int maxsize = WBSysUtils.uploadFileMaxSize();
                            ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxsize), ToastUtils.ToastType.ERROR);
                        } else {
                            insertFileBitmap(null, image_path, editUpdate);
                        }
                    }
                } else if (isVideoFlags[i]) {
                    String video_path = paths.get(i);
                    Bitmap videoBitmap = null;
                    if (video_path != null && !"".equals(video_path)) {
                        if (WBSysUtils.checkAttachementSize(this, video_path) != 0) {
                            int maxsize = WBSysUtils.uploadFileMaxSize();
                            ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxsize), ToastUtils.ToastType.ERROR);
                            continue;
                        }

                        videoBitmap = ThumbnailUtils.createVideoThumbnail(video_path, MediaStore.Video.Thumbnails.MINI_KIND);
                    }

                    if (videoBitmap == null) {
                        ToastUtils.toast(getString(R.string.mx_toast_video_read_fail_can_not_send), ToastUtils.ToastType.ERROR);
                    } else {
                        insertFileBitmap(null, video_path, editUpdate);

                    }
                } else {
                    String file_path = paths.get(i);
                    // Here a positive result counts as oversize, while the image and video
                    // branches reject any non-zero result.
                    if (WBSysUtils.checkAttachementSize(this, file_path) > 0) {
                        int maxsize = WBSysUtils.uploadFileMaxSize();
                        ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxsize), ToastUtils.ToastType.ERROR);
                    } else {
                        CollectionObject collectionObject = new CollectionObject();
                        collectionObject.setDownload_url(file_path);
                        insertFileBitmap(null, file_path, editUpdate);
                    }
                }
            }
        }
    }

    /**
     * These wrappers insert one block into the editor each; the boolean is passed through as
     * isOnline, and this activity always passes editUpdate.
     */
    private void insertTextBitmap(CollectionObject text) {
        richTextEditor.insertText(text);
    }

    private void insertBitmap(CollectionObject collectionObject, String path, boolean isOnline) {
        richTextEditor.insertImage(collectionObject, path, isOnline);
    }

    private void insertVideoBitmap(CollectionObject collectionObject, String path, boolean isOnline) {
        richTextEditor.insertVideo(collectionObject, path, isOnline);
    }

    private void insertFileBitmap(CollectionObject collectionObject, String path, boolean isOnline) {
        richTextEditor.insertFile(collectionObject, path, isOnline);
    }

    /**
     * The hardware back key follows the same rule as the title back button and is consumed by
     * returning true; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!editUpdate) {
                List<SafeBoxEditInfo> newEditInfoList = richTextEditor.buildEditData();
                if (newEditInfoList != null && newEditInfoList.size() > 0) {
                    showNotSaveEditConfirmDialog();
                } else {
                    finish();
                }
            } else {
                List<SafeBoxEditInfo> newEditInfoList = richTextEditor.buildEditData();
                boolean isEquals = equalList(safeBoxEditInfoListBeforeEdit, newEditInfoList);
                if (isEquals) {
                    finish();
                } else {
                    showNotSaveEditConfirmDialog();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the long-running timer so it no longer posts steps to mHandler after
        // the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
