/*
 * Lets the user browse device images through MediaStore, switch between albums, pick one or
 * several pictures and return their file paths to the calling activity. onCreate reads the intent
 * options first, then init wires the grid adapter, the album popup and the footer, and starts
 * MyThread, which posts the first album query through mHandler. Choosing another album in the
 * popup re-queries by bucket ID and refills the adapter. Tapping a picture either returns it at
 * once or opens a preview under request code 3, whose result is merged back in onActivityResult.
 * The send button builds the result path arrays on a worker thread and sets the result on the main
 * thread.
 */
package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.adapter.GalleryAdapter;
import com.welbefen.kit.internal.common.bean.GalleryGroupItem;
import com.welbefen.kit.internal.common.bean.GalleryItem;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.pop.GalleryTopPhotoPopMenu;
import com.welbefen.kit.internal.im.ConversationRecentImagePreviewActivity;
import com.welbefen.kit.ui.widget.skin.MXThemeButton;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity {

    /**
     * Result extras ALL_PATH, THUMBNAIL_PATH, ALL_THUMBNAIL_PATH and PREPARE_SMALL_PATH each hold
     * a String array with one entry per selected picture, in the same order, so index i of every
     * array refers to the same picture.
     */
    public static final String ALL_PATH = "all_path";

    public static final String PREPARE_SMALL_PATH = "prepare_small_path";

    public static final String THUMBNAIL_PATH = "THUMBNAIL_PATH";

    public static final String ALL_THUMBNAIL_PATH = "all_thumbnail_path";

    /**
     * Passed to the preview activity with the adapter's current selection list.
     */
    public static final String HAD_SELECTED_IMAGE = "HAD_SELECTED_IMAGE";

    public static final String IS_FROM_ALBUM = "IS_FROM_ALBUM";

    /**
     * Result extra: true when the original-image checkbox was checked at send time, false
     * otherwise.
     */
    public static final String IS_ORIGN_IMAGE_ENABLE = "IS_ORIGN_IMAGE_ENABLE";

    public static final String IS_ORIGIN_IMAGE = "IS_ORIGIN_IMAGE";

    /**
     * Read from the caller (default false) and forwarded unchanged to the preview activity.
     */
    public static final String INTENT_KEY_COMPANY_MODE = "INTENT_KEY_COMPANY_MODE";

    /**
     * Read with default 0 and handed to the adapter together with the mail size limit values.
     */
    public static final String INTENT_KEY_CURRENT_ATTACHMENTS_SIZE = "INTENT_KEY_CURRENT_ATTACHMENTS_SIZE";

    /**
     * Read with default 9 and handed to the adapter as the selection cap.
     */
    public static final String INTENT_KEY_IMAGE_MAX_SIZE = "INTENT_KEY_IMAGE_MAX_SIZE";

    // 是否限制总附件的大小
    public static final String IS_SERVER_SIZE_LIMIT = "is_server_size_limit";
    // 邮件附件总大小
    public static final String MAIL_SIZE_TOTAL = "total_size_mail";

    public static final String IS_MAX_SIZE_ENABLE = "IS_MAX_SIZE_ENABLE";

    /**
     * Read from the preview's result; true makes onActivityResult update the matching grid item
     * and keep this screen open instead of returning.
     */
    public static final String EDIT_AND_SCAN = "EDIT_AND_SCAN";

    public static final String IS_MULTI_SELECT_PICTURE = "is_multi_select";

    /**
     * Read on every call to showGif; when absent or false, each query adds GIF_RESTRICT to its
     * selection.
     */
    public static final String INCLUDE_GIF = "is_include_gif_image";

    /**
     * When true, the footer is hidden and a tap on a picture returns its path as "single_path" and
     * finishes at once.
     */
    public static final String NO_IMAGEEDIT = "MX_NO_IMAGEEDIT";

    public static final String IS_CONVERSATION_GALLERY = "is_conversation_gallery";

    // 是否需要压缩后返回
    public static final String IS_NEED_COMPRESS_BEFORE_BACK = "is_need_compress_before_back";

    /**
     * When true, the footer bar is hidden; the flag is also forwarded to the preview activity.
     */
    public static final String IS_SELECT_CUSTOM_EMOJI = "is_select_custom_emoji";

    // 排除gif
    public final static String GIF_RESTRICT =
            "mime_type like 'image/%' AND mime_type NOT like '%/gif'";

    AppTitleBar appTitleBar;

    private GridView media_in_folder_gv = null;

    private Handler mHandler = null;

    private GalleryAdapter adapter = null;

    private TextView titleTv = null;

    private LinearLayout titleLl = null;

    private MXThemeButton sendBtn = null;

    private TextView sendText = null;

    private CheckBox orignSendBtn;

    /**
     * Bucket ID of the album on screen. It starts as the localized gallery title, which
     * getGalleryPhotos treats as the all-images album rather than a real bucket ID; the popup's
     * onDismiss replaces it with a real bucket ID.
     */
    private String CAMERA_IMAGE_BUCKET_ID = null;

    private ContentResolver cr = null;

    private GalleryTopPhotoPopMenu galleryTopPhotoPopMenu = null;

    private boolean isMultiSelect = true;

    // 最多只能发多少张图片
    private int imageMaxSize;

    // 是否只能发指定张图片
    private boolean isMaxSizeEnable = true;

    // 是否是,服务器限制了至多得发邮件的附件总容量
    private boolean limitServerSize;

    // 至多能发的总容量 大小
    private int totalMailAttachmentSize;

    // 当前已经存在的邮件附件大小
    private int attachmentsSize;

    // 是否不允许对图片进行编辑
    private boolean noImageEdit = false;

    private RelativeLayout rlSecurityRoot;

    private RelativeLayout footerView;

    // 是否对图片进行了编辑，且生成了新图片文件
    private boolean editedAndScan = false;

    // 当前会话是否是公司模式，默认否
    private boolean isCompanyMode = false;

    /**
     * Most recently loaded album; replaced on each load and re-read from adapter.getData() when a
     * preview returns.
     */
    private List<GalleryItem> photos = new ArrayList<GalleryItem>();
    private MyThread mThread;

    private boolean isSelectCustomEmoji = false;

    private boolean isConversationGallery = false;

    // 是否需要在返回前压缩
    private boolean isNeedCompressBeforeBack = false;

    // 当前标题显示的相册名
    private String titleName = null;

    /**
     * 启动相册界面
     */
    public static void startGalleryActivityForResult(
            Activity activity,
            int requestCode) {
        // No extras are added, so every option takes its default: multi-select on, a cap of 9
        // images, GIFs excluded.
        Intent intent = new Intent(activity, GalleryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView adds content, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_sd_card_media_folder_preview);
        // Must run before init, which hands these intent values to the adapter and the popup.
        handleIntentData();
        if (CAMERA_IMAGE_BUCKET_ID == null
                || "".equals(CAMERA_IMAGE_BUCKET_ID)) {
            // finish() only schedules closing; execution still continues into init and
            // initTitleBar below.
            finish();
        }
        init();
        initTitleBar();
    }

    private void initTitleBar() {
        final String titleString = getResources().getString(R.string.mx_gallery_title);
        titleName = titleString;
        // The ▾ suffix marks the album popup as closed; it changes to ▴ while the popup is shown
        // and goes back to ▾ in onDismiss.
        appTitleBar.setTitleText(titleName + "▾");
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        appTitleBar.setTitleNameOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Skips the click when the popup is already open, so it is not shown a second
                // time.
                if (!galleryTopPhotoPopMenu.isShowing()) {
                    appTitleBar.setTitleText(titleString + "▴");
                    appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(GalleryActivity.this));
                    WindowUtils.showAsDropDown(galleryTopPhotoPopMenu, appTitleBar, 0, 0, Gravity.TOP | Gravity.START);
                }
            }
        });
    }

    private void handleIntentData() {
        CAMERA_IMAGE_BUCKET_ID =
                getResources().getString(R.string.mx_gallery_title);
        isMultiSelect =
                getIntent().getBooleanExtra(IS_MULTI_SELECT_PICTURE, true);
        isMaxSizeEnable =
                getIntent().getBooleanExtra(IS_MAX_SIZE_ENABLE, true);
        attachmentsSize =
                getIntent().getIntExtra(INTENT_KEY_CURRENT_ATTACHMENTS_SIZE, 0);
        imageMaxSize = getIntent().getIntExtra(INTENT_KEY_IMAGE_MAX_SIZE, 9);
        noImageEdit = getIntent().getBooleanExtra(NO_IMAGEEDIT, false);
        isCompanyMode =
                getIntent().getBooleanExtra(INTENT_KEY_COMPANY_MODE, false);
        limitServerSize =
                getIntent().getBooleanExtra(IS_SERVER_SIZE_LIMIT, true);
        totalMailAttachmentSize =
                getIntent().getIntExtra(MAIL_SIZE_TOTAL, 0);
        isSelectCustomEmoji =
                getIntent().getBooleanExtra(IS_SELECT_CUSTOM_EMOJI, false);
        isConversationGallery =
                getIntent().getBooleanExtra(IS_CONVERSATION_GALLERY, false);
        isNeedCompressBeforeBack =
                getIntent().getBooleanExtra(IS_NEED_COMPRESS_BEFORE_BACK, false);
    }

    private void init() {
        cr = getContentResolver();
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here, so work posted by MyThread runs on the UI thread.
        mHandler = new Handler();
        media_in_folder_gv =
                (GridView) findViewById(R.id.media_in_folder_gv);
        rlSecurityRoot = (RelativeLayout) findViewById(R.id.rl_security_root);
        footerView = (RelativeLayout) findViewById(R.id.album_footer_bar);
        appTitleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
        findViewById(R.id.system_title);
        // The adapter gets every size and limit setting before it is attached to the grid.
        adapter = new GalleryAdapter(this, isConversationGallery);
        adapter.setMaxSizeEnable(isMaxSizeEnable);
        adapter.setImageMaxSize(imageMaxSize);
        adapter.setCurrentAttachmentsSize(attachmentsSize);
        adapter.setLimitServerSize(limitServerSize);
        adapter.setTotalMailAttachmentSize(totalMailAttachmentSize);
        if (isSelectCustomEmoji) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
        // The popup gets the same GIF flag as the grid queries, so both show the same kinds of
        // images.
        galleryTopPhotoPopMenu = new GalleryTopPhotoPopMenu(this, showGif());
        galleryTopPhotoPopMenu
                .setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        GalleryGroupItem galleryGroupItem = galleryTopPhotoPopMenu.getGralleryGroupItem();
                        // Only reloads when a different album was picked; dismissing on the
                        // current album leaves the grid as it is and only resets the title arrow.
                        if (!CAMERA_IMAGE_BUCKET_ID.equals(galleryGroupItem.getGroupID()) &&
                                galleryGroupItem.getGroupID() != null) {
                            media_in_folder_gv.smoothScrollToPosition(0);
                            CAMERA_IMAGE_BUCKET_ID = galleryGroupItem.getGroupID();
                            titleName = galleryGroupItem.getName();
                            appTitleBar.setTitleText(galleryGroupItem.getName() + "▾");
                            appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(GalleryActivity.this));
                            photos = getGalleryPhotos();
                            adapter.addAll(photos);
                        } else {
                            appTitleBar.setTitleText(titleName + "▾");
                            appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(GalleryActivity.this));
                        }
                    }
                });

        sendBtn = (MXThemeButton) findViewById(R.id.media_send);
        // Stays disabled until the checkbox listener counts at least one selected picture.
        sendBtn.setEnabled(false);
        sendText = (TextView) findViewById(R.id.media_ok);
        orignSendBtn = (CheckBox) findViewById(R.id.orign_send);

        // Applied after the custom-emoji check, so no-edit mode hides the footer whatever that
        // check decided.
        if (noImageEdit) {
            footerView.setVisibility(View.GONE);
        }

        // Any change to the original-image checkbox refreshes its label with the total size of the
        // current selection.
        orignSendBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSelectFileSizeText();
            }
        });

        sendBtn.setOnClickListener(mOkClickListener);

        adapter.setOnPictureClickListener(new GalleryAdapter.OnPictureClickListener() {
            @Override
            public void onPictureClick(GalleryItem item, boolean isChecked) {
                if (noImageEdit) {
                    // 不允许进入编辑界面
                    orignSendBtn.setVisibility(View.GONE);
                    Intent intent = new Intent().putExtra(
                            "single_path", item.getSdcardPath());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The tapped item carries its checked and original flags into the preview,
                    // which can return it under "recent_image".
                    Intent intent = new Intent(GalleryActivity.this, ConversationRecentImagePreviewActivity.class);
                    item.setChecked(isChecked);
                    item.setOriginal(orignSendBtn.isChecked());

                    intent.putExtra("recent_image", item);
                    intent.putExtra(IS_FROM_ALBUM, true);
                    intent.putExtra(IS_ORIGIN_IMAGE, orignSendBtn.isChecked());
                    intent.putExtra(HAD_SELECTED_IMAGE, adapter.getSelected());
                    intent.putExtra(INTENT_KEY_COMPANY_MODE, isCompanyMode);
                    intent.putExtra(IS_SELECT_CUSTOM_EMOJI, isSelectCustomEmoji);
                    // Request code 3 is the only one onActivityResult handles.
                    GalleryActivity.this.startActivityForResult(intent, 3);
                }
            }
        });
        // Check-box selection and the send button are wired only in multi-select mode;
        // single-select shows no send button at all.
        if (isMultiSelect) {
            adapter.setOnCheckBoxClickListener(onCheckBoxMulClickListener);
            sendBtn.setVisibility(View.VISIBLE);
        } else {
            sendBtn.setVisibility(View.GONE);
        }
        adapter.setMultiplePick(isMultiSelect);
        media_in_folder_gv.setAdapter(adapter);

        // Started last, because the runnable it posts reads the adapter and the views set up
        // above.
        mThread = new MyThread(this);
        mThread.start();
    }

    protected void updateSelectFileSizeText() {
        // Keeps the label in step with the selection: with 2 selected files of 1,048,576 and
        // 524,288 bytes and the box checked, the label gets the human-readable form of 1,572,864
        // bytes in parentheses.
        boolean isChecked = orignSendBtn.isChecked();
        int selectCount = adapter.getSelected().size();
        // 勾选原图且有已选图片时显示总大小
        if (isChecked && selectCount > 0) {
            // 当前已选择的图片size
            String allSelectFileLength = FileUtils.bytesToHuman(getAllSelectFileLength());
            orignSendBtn.setText(getString(R.string.mx_button_send_original_pic) + "(" + allSelectFileLength + ")");
        } else {
            orignSendBtn.setText(getString(R.string.mx_button_send_original_pic));
            if (isChecked && selectCount <= 0) {
                // Unchecking here fires the change listener, which calls this method once more;
                // that second pass sees the box unchecked and only resets the text.
                orignSendBtn.setChecked(false);
            }
        }
    }

    // 已选择的图片总大小
    private long getAllSelectFileLength() {
        // Adds up the MediaStore SIZE values stored on each selected item; an empty selection
        // gives 0.
        long result = 0;

        List<GalleryItem> list = adapter.getSelected();
        for (GalleryItem galleryItem : list) {
            result += galleryItem.getLength();
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Android's back key; finishing without setResult hands RESULT_CANCELED to
        // the caller.
        if (keyCode == 4) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    View.OnClickListener mOkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The selected list is captured once and read by the worker below, so the arrays
            // follow the selection as it was at the moment of the click.
            final ArrayList<GalleryItem> selected = adapter.getSelected();
            // With nothing selected, the user gets an error toast and no dialog or worker is
            // started.
            if (selected.size() == 0) {
                ToastUtils.toast(
                        getString(R.string.mx_toast_select_pic_you_want_send),
                        ToastUtils.ToastType.ERROR);
                return;
            }

            final String[] allPath = new String[selected.size()];
            final String[] allThumbailPath = new String[selected.size()];
            final String[] prepareSmallPath = new String[selected.size()];// 压缩后的图片路径
            final String[] thumbnailPath = new String[selected.size()];// 缩略图的路径

            // The dialog cannot be cancelled, so it stays up until the main-thread runnable below
            // dismisses it.
            showDialog();
            ThreadHelper.runOnWorker(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < allPath.length; i++) {
                        allPath[i] = selected.get(i).getSdcardPath();

                        // Conversation galleries that ask for compression get both an IM thumbnail
                        // and a copy scaled with the 720 and 1280 arguments; in every other case
                        // prepareSmallPath entries stay null.
                        if (isConversationGallery && isNeedCompressBeforeBack) {
                            // IM获取缩略图
                            allThumbailPath[i] = WBSysUtils.createImThumbnail(allPath[i]);
                            // 压缩后的图片路径
                            prepareSmallPath[i] = WBSysUtils.prepareSmallBitmap(allPath[i], 720, 1280);
                        } else {
                            // 邮件附件的缩略图
                            if (isNeedCompressBeforeBack && !orignSendBtn.isChecked()) {
                                // For the non-conversation case, a mail thumbnail is made only
                                // when compression was requested and the original box is
                                // unchecked; otherwise the entry stays null.
                                allThumbailPath[i] = WBSysUtils.prepareSmallBitmapForMailAtach(allPath[i]);
                            }
                        }

                        // Falls back to the full image path when the item has no thumbnail path,
                        // so no THUMBNAIL_PATH entry is left null.
                        thumbnailPath[i] = selected.get(i).getSdcardThumbnailPath();

                        if (thumbnailPath[i] == null) {
                            thumbnailPath[i] = allPath[i];
                        }
                    }

                    // Dialog, intent and finish are handled on the main thread, since they touch
                    // views and the activity.
                    ThreadHelper.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }

                            Intent intent = new Intent();
                            intent.putExtra(ALL_PATH, allPath);
                            intent.putExtra(THUMBNAIL_PATH, thumbnailPath);
                            intent.putExtra(ALL_THUMBNAIL_PATH, allThumbailPath);
                            intent.putExtra(PREPARE_SMALL_PATH, prepareSmallPath);

                            // The checkbox is read here, after the worker has finished, not at
                            // click time.
                            if (orignSendBtn.isChecked()) {
                                intent.putExtra(IS_ORIGN_IMAGE_ENABLE, true);
                            } else {
                                intent.putExtra(IS_ORIGN_IMAGE_ENABLE, false);
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            });
        }
    };

    // check box 选择事件
    GalleryAdapter.OnCheckBoxClickListener onCheckBoxMulClickListener = new GalleryAdapter.OnCheckBoxClickListener() {
        @Override
        public void onCheckBoxClick(int position) {
            // Toggles the item and then recounts: 3 selected gives the send label followed by
            // "(3)" and an enabled button; 0 restores the plain label and disables it.
            adapter.changeSelection(position);
            int count = adapter.getSelected().size();
            if (count > 0) {
                sendText.setText(getResources().getString(R.string.mx_send) + "(" + String.valueOf(count) + ")");
                sendBtn.setEnabled(true);
            } else {
                sendText.setText(getResources().getString(R.string.mx_send));
                sendBtn.setEnabled(false);
            }
            updateSelectFileSizeText();
        }
    };

    private void checkImageStatus() {
        adapter.isEmpty();
    }

    // 有图片时显示安全提示区域
    private void setSecurityStatus() {
        // The security notice row is shown only when the adapter holds at least one image.
        if (adapter == null || adapter.getData().size() <= 0) {
            rlSecurityRoot.setVisibility(View.GONE);
        } else {
            rlSecurityRoot.setVisibility(View.VISIBLE);
        }
    }

    private void showDialog() {
        getDialog().show();
    }

    private ProgressDialog mProgressDialog;

    /**
     * Created lazily once and reused, so repeated sends show the same dialog instance.
     */
    private ProgressDialog getDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setTitle(getString(R.string.mx_prompt_info));
            mProgressDialog.setMessage(getString(R.string.mx_conversation_compress_dialog_tip));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setOnCancelListener(null);
        }
        return mProgressDialog;
    }

    private boolean showGif() {
        return getIntent().getBooleanExtra(INCLUDE_GIF, false);
    }

    // 获取相册图片列表
    private ArrayList<GalleryItem> getGalleryPhotos() {
        // Filtered query by bucket: with GIFs excluded the selection becomes "bucket_id =? AND "
        // followed by GIF_RESTRICT, and the bucket ID is bound as the only argument.
        String selection = MediaStore.Images.Media.BUCKET_ID + " =?";
        selection += showGif() ? "" : (" AND " + GIF_RESTRICT);
        String[] selectionArgs = new String[]{CAMERA_IMAGE_BUCKET_ID};

        ArrayList<GalleryItem> galleryItems = new ArrayList<GalleryItem>();
        try {
            Cursor cursor = null;
            try {
                String[] projection = {
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.MIME_TYPE
                };

                // The title-string sentinel means all albums, so only the GIF filter is applied,
                // or an empty selection when GIFs are allowed.
                if (CAMERA_IMAGE_BUCKET_ID.equals(getResources().getString(R.string.mx_gallery_title))) {
                    cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection, showGif() ? "" : GIF_RESTRICT, null, MediaStore.Images.Media._ID + " DESC");
                } else {
                    cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection, selection, selectionArgs, MediaStore.Images.Media._ID + " DESC");
                }

                // Rows come newest first, because the query sorts by _ID in descending order.
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        GalleryItem temp = new GalleryItem();
                        temp.setId(cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media._ID)));
                        temp.setSdcardPath(cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA)));
                        temp.setLength(cursor.getLong(cursor
                                .getColumnIndex(MediaStore.Images.Media.SIZE)));
                        temp.setMimeType(cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));

                        // 文件长度为0，过滤掉
                        if (temp.getLength() != 0) {
                            galleryItems.add(temp);
                        }
                    }
                }
            } finally {
                // The inner finally closes the cursor even when reading a row throws.
                if (cursor != null) {
                    cursor.close();
                }
            }

        } catch (Exception e) {
            // Any query or read error is logged, and the items collected so far, possibly none,
            // are returned.
            MXLog.e("mx_app_warning", e);
        }

        return galleryItems;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the bitmaps the adapter holds once the screen is gone.
        if (adapter != null)
            adapter.clearBitMap();
        if (mHandler != null) {
            // Removes anything still posted to mHandler, including the initial load runnable if it
            // has not yet run.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the preview either refreshes an edited picture or passes the preview's
        // data straight back to this activity's caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {

            // Defaults to false, so a result without the flag counts as a final choice and closes
            // this screen.
            editedAndScan = data.getBooleanExtra(GalleryActivity.EDIT_AND_SCAN, false);

            if (editedAndScan) {
                GalleryItem result = (GalleryItem) data.getSerializableExtra("recent_image");
                photos = adapter.getData();
                // Matches by ID and copies the edited file's path, thumbnail and length onto the
                // grid item, so the new file is what gets sent.
                for (GalleryItem item : photos) {
                    if (item.getId().equals(result.getId())) {
                        item.setSdcardThumbnailPath(result.getSdcardThumbnailPath());
                        item.setLength(result.getLength());
                        item.setSdcardPath(result.getSdcardPath());
                        item.setId(result.getId());
                    }
                }

                adapter.notifyDataSetChanged();
            } else {
                // The preview's intent becomes this activity's result unchanged.
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 3) {
            // A cancelled preview still returns the item it showed, so edits made there are copied
            // back before the grid redraws.
            if (data != null) {
                GalleryItem result = (GalleryItem) data.getSerializableExtra("recent_image");
                MXLog.d("Gallery", "result item -> " + result);

                photos = adapter.getData();
                for (GalleryItem item : photos) {
                    if (item.getId().equals(result.getId())) {
                        item.setSdcardThumbnailPath(result.getSdcardThumbnailPath());
                        item.setLength(result.getLength());
                        item.setSdcardPath(result.getSdcardPath());
                        item.setId(result.getId());
                    }
                }
                // 需要原图
                if (result.isOriginal()) {
                    // The returned item is appended to the list from getSelected, and the count is
                    // then re-read from getSelected for the send label.
                    ArrayList<GalleryItem> selected = adapter.getSelected();
                    selected.add(result);
                    orignSendBtn.setChecked(true);
                    int count = adapter.getSelected().size();
                    sendText.setText(getResources().getString(R.string.mx_send) + "(" + String.valueOf(count) + ")");
                    sendBtn.setEnabled(true);
                }

                adapter.notifyDataSetChanged();
                // Runs last, so the size label reflects the selection and checkbox state set
                // above.
                updateSelectFileSizeText();
            }
        }
    }

    /**
     * Holds the activity only weakly so the thread does not keep it alive; its work is posted to
     * the activity's main-thread handler.
     */
    static class MyThread extends Thread {

        private WeakReference<GalleryActivity> galleryActivityWeakReference;

        public MyThread(GalleryActivity galleryActivity) {
            this.galleryActivityWeakReference = new WeakReference<GalleryActivity>(galleryActivity);
        }

        @Override
        public void run() {
            // A Looper must be prepared on this thread before myLooper() can return it below.
            Looper.prepare();

            // The runnable loads the current album, fills the adapter, then sets the security row
            // from the adapter's data.
            galleryActivityWeakReference.get().mHandler.post(new Runnable() {
                @Override
                public void run() {
                    galleryActivityWeakReference.get().photos = galleryActivityWeakReference.get().getGalleryPhotos();
                    galleryActivityWeakReference.get().adapter.addAll(galleryActivityWeakReference.get().photos);
                    galleryActivityWeakReference.get().checkImageStatus();
                    galleryActivityWeakReference.get().setSecurityStatus();
                }
            });
            // Nothing is posted to this thread's own looper, so it is quit before looping and
            // the thread ends.
            Looper.myLooper().quit();
            Looper.loop();
        }
    }

}
