/*
 * Screen for managing a user's custom emojis: a grid shows a blank "add" entry followed by the
 * emojis kept locally by EmojiHelper, and it is then refreshed from the server's group detail when
 * a custom group uuid is known. Tapping the add entry opens the gallery; each returned image is
 * resized unless it is a GIF or the original was chosen, size-checked, uploaded as an attachment,
 * then registered as an emoji through WBEmojiService and stored in the database and the grid. A
 * manage mode shows a bottom bar whose move and delete buttons act on the adapter's current
 * selection. They send comma-joined UUIDs to the server and, on success, update the local list and
 * notify EmojiRepo. The adapter reports selection counts back through ManagerHandler, which
 * enables and labels those buttons.
 */
package com.welbefen.kit.internal.emoji;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.emoji.EmojiRepo;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.WBEmojiService;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.emoji.adapter.EmojiManagerAdapter;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MXEmojiCustomManagerActivity extends RootActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageButton backBtn;
    private Button btnEdit;
    private ProgressBar progressBar;

    private EmojiManagerAdapter adapter;

    private GridView gridView;

    private View viewBottom;
    private Button btnMove;
    private Button btnDelete;

    private WBEmojiService emojiService;

    /**
     * List passed to the adapter at construction; this activity mutates it and then calls
     * notifyUI. initData puts a blank Emoji at index 0 as the add entry each time it builds the
     * list.
     */
    private List<Emoji> data;

    /**
     * Stays 0 when no user or identity is cached; it is passed to the EmojiHelper and
     * DBStoreHelper calls that read and write emoji records.
     */
    private int accountId;
    private int currentUserID;

    /**
     * Flipped only by updateEditUI; while true, the title back button and the back key leave
     * manage mode instead of closing the screen.
     */
    private boolean isEdit = false;

    /**
     * Message code handled by ManagerHandler; arg1 carries the number of selected emojis, which
     * updateButtonText turns into button state.
     */
    public static final int HANDLER_CLICK_SELECTED = 17;


    /**
     * Given to the adapter so selection changes reach the UI; messages with any other code are
     * ignored. It is created in initView during onCreate, so it runs on the main thread's looper.
     */
    class ManagerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            if (msg != null) {

                if (msg.what == HANDLER_CLICK_SELECTED) {

                    updateButtonText(msg.arg1);

                }
            }


        }
    }

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
     * is added only in that case.
     */
    public static void startEmojiManagerActivity(Context context) {
        Intent intent = new Intent(context, MXEmojiCustomManagerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_custom_emoji_manager);

        // The account and identity ids are read once at creation and are not refreshed if the
        // cached user changes later.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();

        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            currentUserID = userAccount.getCurrentIdentity().getId();
            accountId = userAccount.getAccount_id();
        }

        emojiService = new WBEmojiService();
        initView();
        initData();
    }

    private void initView() {

        tvTitle = findViewById(R.id.title_name);
        backBtn = (ImageButton) findViewById(R.id.title_left_button);
        // The title's right-hand button is reused as the manage/complete toggle, and its label is
        // switched by updateEditUI.
        btnEdit = findViewById(R.id.title_right_save_button);
        btnEdit.setVisibility(View.VISIBLE);
        btnEdit.setText(getString(R.string.manage));

        viewBottom = findViewById(R.id.ll_bottom);
        btnMove = (Button) findViewById(R.id.btn_move);
        btnDelete = (Button) findViewById(R.id.btn_delete);

        btnMove.setBackground(ThemeDelegate.getBtnStateForWhiteBgDrawable(this));
        btnDelete.setBackground(ThemeDelegate.getBtnStateForWhiteBgDrawable(this));

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        gridView = findViewById(R.id.media_in_folder_gv);
        data = new ArrayList<>();

        // The handler lets the adapter report selection counts, and data is the list this activity
        // edits before each notifyUI.
        adapter = new EmojiManagerAdapter(this, new ManagerHandler(), data);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first item without uuid is the "add" entry
                if (position == 0 && TextUtils.isEmpty(adapter.getItem(position).getUuid())) {

                    // getCount excludes the add entry. If the limit were 50, a list of the add
                    // entry plus 49 emojis gives 49 and opens the gallery; with 50 emojis the
                    // over-limit dialog shows instead. Taps on other items are not handled here.
                    if (getCount() < EmojiHelper.getMxCustomEmojiMaxCount(MXEmojiCustomManagerActivity.this)) {
                        Intent intent = new Intent(MXEmojiCustomManagerActivity.this, GalleryActivity.class);
                        // Single selection with GIFs allowed; request code 3 is the value
                        // onActivityResult matches.
                        intent.putExtra("is_multi_select", false);
                        intent.putExtra("is_select_custom_emoji", true);
                        intent.putExtra("is_include_gif_image", true);
                        startActivityForResult(intent, 3);
                    } else {
                        WBSysUtils.showSystemOnlyOkDialog(MXEmojiCustomManagerActivity.this, "", getString(R.string.mx_add_custom_emoji_over_hint), getString(R.string.mx_i_know), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false);
                    }
                }
            }
        });

        backBtn.setOnClickListener(this);
        btnEdit.setOnClickListener(this);

        btnMove.setOnClickListener(this);
        btnDelete.setOnClickListener(this);

    }

    /**
     * Shows the locally cached emojis at once and then, only if a custom group uuid exists,
     * replaces them with the server's list. The progress bar is hidden on each exit path: no uuid,
     * a non-WrappedEmoji result, a null list, success, or failure.
     */
    private void initData() {
        progressBar.setVisibility(View.VISIBLE);
        data.add(new Emoji());

        List<Emoji> emojis = EmojiHelper.getInstance().getCustomEmojiList(this);
        // A null list from EmojiHelper is treated as empty, so the grid still holds the add entry.
        data.addAll(emojis == null ? new ArrayList<Emoji>() : emojis);
        notifyUI();

        if (!TextUtils.isEmpty(EmojiHelper.getInstance().getCustomEmojiGroupUuid(this))) {
            final String uuid = EmojiHelper.getInstance().getCustomEmojiGroupUuid(this);
            emojiService.getEmojiGroupDetail(uuid, new WBViewCallBack(this) {
                @Override
                public void success(Object obj) {
                    if (obj instanceof WrappedEmoji) {
                        WrappedEmoji wrappedEmoji = (WrappedEmoji) obj;
                        List<Emoji> list = wrappedEmoji.mEmojiList;
                        if (list == null) {
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        // The server list is cut to the maximum count; with a limit of 50 and 60
                        // returned, only the first 50 are kept and stored.
                        if (list.size() > EmojiHelper.getMxCustomEmojiMaxCount(MXEmojiCustomManagerActivity.this)) {
                            list = list.subList(0, EmojiHelper.getMxCustomEmojiMaxCount(MXEmojiCustomManagerActivity.this));
                        }
                        // The trimmed server list goes to EmojiHelper before the grid is rebuilt,
                        // so the local store and the screen show the same emojis.
                        EmojiHelper.getInstance().cleanUpAndUpdateCustomEmoji(mContext, list);
                        data.clear();
                        // The add entry must be re-inserted at index 0 after the clear, because
                        // the item click and getCount both rely on a blank uuid in that position.
                        data.add(new Emoji());
                        if (list.size() != 0)
                            data.addAll(list);

                        notifyUI();

                        // Tells other emoji views that the custom group changed; the group object
                        // comes from EmojiHelper.
                        EmojiRepo.notifyDataChanged(EmojiHelper.getCustomGroup(MXEmojiCustomManagerActivity.this), false);
                        progressBar.setVisibility(View.GONE);

                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(MXError error) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else
            progressBar.setVisibility(View.GONE);


    }

    /**
     * With 0 selected, both buttons are disabled, dimmed to half alpha and the delete label is
     * reset. Otherwise they are enabled at full alpha, and the count is formatted into the delete
     * label, so 3 selected fills mx_delete_with_number with 3.
     */
    private void updateButtonText(int size) {

        if (size == 0) {
            btnMove.setEnabled(false);
            btnDelete.setEnabled(false);

            btnMove.setAlpha(0.5f);
            btnDelete.setAlpha(0.5f);

            btnDelete.setText(getString(R.string.delete));
        } else {
            btnMove.setEnabled(true);
            btnDelete.setEnabled(true);

            btnMove.setAlpha(1f);
            btnDelete.setAlpha(1f);

            btnDelete.setText(String.format(getString(R.string.mx_delete_with_number), size));
        }


    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.title_left_button) {

            if (isEdit) {
                updateEditUI();
            } else {
                finish();
            }
        } else if (id == R.id.title_right_save_button) {
            updateEditUI();
        } else if (id == R.id.btn_move) {
            sortCustomEmoji();
        } else if (id == R.id.btn_delete) {
            WBSysUtils.showSystemDialog(this, "", getString(R.string.mx_add_custom_emoji_delete_hint), getString(R.string.delete), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteCustomEmoji();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    },
                    false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so in manage mode it only exits that mode and the
        // default finish does not run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isEdit) {
            updateEditUI();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // Only the gallery request is handled, and each path in all_path is processed and uploaded
        // on its own.
        if (requestCode == 3) {
            String allPath[] = data.getStringArrayExtra("all_path");
            boolean isOrigin = data.getBooleanExtra("IS_ORIGN_IMAGE_ENABLE", false);
            for (String picPath : allPath) {


                // Non-GIF images are replaced by a downscaled copy unless the gallery reported the
                // original-image option. A null path after this step skips that file.
                if (!isOrigin && !FileUtils.isGif(picPath)) {
                    String photoPath = WBSysUtils.prepareSmallBitmap(picPath, 0, 0);
                    picPath = photoPath;
                }

                if (picPath == null) {
                    continue;
                }
                // A non-zero check result means the file is too large. The toast shows the limit
                // from uploadFileMaxSize, and that file is not uploaded.
                int checkResult = WBSysUtils.checkAttachementSize(this, picPath);
                if (checkResult != 0) {
                    int oversize = WBSysUtils.uploadFileMaxSize();
                    String mess = String.format(getResources().getString(R.string.mx_attachement_oversize), oversize);
                    ToastUtils.toast(mess, ToastUtils.ToastType.ERROR);
                } else
                    uploadAttachments(picPath);

            }
        }

    }


    /**
     * Refreshes the grid and puts getCount into the title, so the add entry is never counted.
     */
    private void notifyUI() {
        adapter.notifyDataSetChanged();
        tvTitle.setText(String.format(getString(R.string.mx_emoji_manager_title), getCount()));
    }

    /**
     * Switches between browse and manage mode. It shows or hides the bottom bar, swaps the
     * toggle's label, tells the adapter the new mode, and resets the buttons to the disabled
     * zero-selection state.
     */
    private void updateEditUI() {

        if (isEdit) {
            viewBottom.setVisibility(View.GONE);
            btnEdit.setText(getString(R.string.manage));
        } else {
            viewBottom.setVisibility(View.VISIBLE);
            btnEdit.setText(getString(R.string.mx_emoji_manager_complete));
        }
        isEdit = !isEdit;
        adapter.onEdit(isEdit);

        updateButtonText(0);

    }

    /**
     * Does nothing when nothing is selected. Otherwise it asks the server to reorder and, on
     * success, has EmojiHelper move the selected emojis to the front of data, then clears the
     * selection and refreshes. On failure it hides the progress bar and passes the error to the
     * base callback.
     */
    private void sortCustomEmoji() {
        final List<Emoji> temp = adapter.getSelectResult();
        if (temp == null || temp.isEmpty()) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the UUIDs with a comma between each pair and no trailing comma, so the selection
        // a, b, c becomes "a,b,c".
        for (int i = 0; i < temp.size(); i++) {
            Emoji emoji = temp.get(i);

            if (i == temp.size() - 1) {
                stringBuffer.append(emoji.getUuid());
            } else {
                stringBuffer.append(emoji.getUuid());
                stringBuffer.append(",");
            }
        }
        emojiService.sortEmoji(stringBuffer.toString(), new WBViewCallBack(this) {

            @Override
            public void success(Object obj) {
                EmojiHelper.getInstance().moveToFirst(MXEmojiCustomManagerActivity.this, accountId, temp, data);
                adapter.clearSelect();
                notifyUI();
                EmojiRepo.notifyDataChanged(EmojiHelper.getCustomGroup(MXEmojiCustomManagerActivity.this), false);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void failure(MXError error) {
                progressBar.setVisibility(View.GONE);
                super.failure(error);
            }
        });

    }

    /**
     * Does nothing when nothing is selected. Otherwise it builds the same comma-joined UUID string
     * and asks the server to delete those emojis. On success it removes them through EmojiHelper
     * using accountId and data, clears the selection, refreshes the title count and disables the
     * buttons.
     */
    private void deleteCustomEmoji() {

        final List<Emoji> temp = adapter.getSelectResult();
        if (temp == null || temp.isEmpty()) {
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < temp.size(); i++) {
            Emoji emoji = temp.get(i);

            if (i == temp.size() - 1) {
                stringBuffer.append(emoji.getUuid());
            } else {
                stringBuffer.append(emoji.getUuid());
                stringBuffer.append(",");
            }
        }
        emojiService.deleteEmoji(stringBuffer.toString(), new WBViewCallBack(this) {

            @Override
            public void success(Object obj) {
                EmojiHelper.getInstance().deleteEmojis(MXEmojiCustomManagerActivity.this, accountId, temp, data);
                adapter.clearSelect();
                notifyUI();
                updateButtonText(0);
                EmojiRepo.notifyDataChanged(EmojiHelper.getCustomGroup(MXEmojiCustomManagerActivity.this), false);
                progressBar.setVisibility(View.GONE);
                EmojiRepo.notifyDataChanged(EmojiHelper.getCustomGroup(MXEmojiCustomManagerActivity.this), false);

            }

            @Override
            public void failure(MXError error) {
                progressBar.setVisibility(View.GONE);
                super.failure(error);
            }
        });

    }

    // Count of custom emojis, excluding the leading "add" entry
    private int getCount() {
        int g = adapter.getCount();

        if (g == 0)
            return g;

        // Subtracts one only when the first item has an empty uuid. Five items with a blank first
        // entry give 4; if the first item has a uuid, all five are counted; an empty adapter gives
        // 0.
        return TextUtils.isEmpty(adapter.getItem(0).getUuid()) ? g - 1 : g;

    }

    private int i = 0;

    private void uploadAttachments(String filePath) {
        WBMessageService service = new WBMessageService();

        List<UploadFileWrapper> files = new ArrayList<UploadFileWrapper>();


        UploadFile attachment = new UploadFile(new File(filePath));
        attachment.setFileType(FileType.IMAGE);
        attachment.setImageUris("file://" + filePath);

        attachment.setImageThumbnailUris("file://" + filePath);
        UploadFileWrapper wrapper = new UploadFileWrapper(attachment);

        wrapper.setSync_transform(true);

        files.add(wrapper);

        // Indeterminate and not cancelable, so the screen stays blocked until one of the upload
        // callbacks dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(MXEmojiCustomManagerActivity.this,
                this.getString(R.string.mx_warning_dialog_title), this.getString(R.string.mx_warning_dialog_in_progress),
                true, false);
        dialog.show();

        service.uploadAttachments(this, files, new HttpFileUploader.UploadUiCallback() {

            @Override
            public void onProgress(UploadFileWrapper wrapper, int progress, String msg) {

            }

            @Override
            public void onFail(UploadFileWrapper wrapper, MXError error) {
                MXLog.log("mxdebug", "[LargeAvatarActivity] upload attachment failed", error);
                dialog.dismiss();
            }

            @Override
            public void onComplete(ArrayList<String> errorInfo, List<UploadFileWrapper> uploadFiles) {
                if (uploadFiles != null && uploadFiles.size() > 0) {
                    FilePO filePO = uploadFiles.get(0).getDownloadFile();
                    // Prefers getId and falls back to getFile_id when getId is 0; for example, id
                    // 0 with file_id 812 gives 812.
                    int fileId = filePO.getId() != 0 ? filePO.getId() : filePO.getFile_id();
                    uploadEmoji(fileId, dialog);
                } else {
                    dialog.dismiss();
                }

            }
        }, true);

    }

    /**
     * Registers the uploaded file id as a custom emoji. On success it dismisses the dialog, tags
     * the emoji with its group's uuid and stores it. Only an emoji not already in the database
     * updates the group record, notifies EmojiRepo and is appended to the grid. The success toast
     * shows in both cases.
     */
    private void uploadEmoji(int fileId, final ProgressDialog dialog) {
        new WBEmojiService().uploadEmoji(String.valueOf(fileId), true, new WBViewCallBack(this) {
            @Override
            public void success(Object obj) {
                dialog.dismiss();
                if (obj instanceof WrappedEmoji) {
                    WrappedEmoji wrappedEmoji = (WrappedEmoji) obj;
                    Emoji emoji = wrappedEmoji.mEmoji;
                    EmojiGroup emojiPack = wrappedEmoji.mGroup;
                    emoji.setPackUuid(emojiPack.getUuid());
                    // Save to DB to make sure up-to-date
                    Emoji oldEmoji = DBStoreHelper.getInstance(MXEmojiCustomManagerActivity.this).queryEmojiByUuid(emoji.getPackUuid(), emoji.getUuid(), accountId);
                    DBStoreHelper.getInstance(mContext).insertEmoji(emoji, accountId);

                    if (oldEmoji == null){
                        DBStoreHelper.getInstance(mContext).updateEmojiGroup(emojiPack, accountId);
                        EmojiRepo.notifyDataChanged(emojiPack, true);
                        adapter.addEmoji(emoji);
                        notifyUI();
                    }



                    ToastUtils.toast(R.string.mx_emoji_added, ToastUtils.ToastType.SUCCESS);

                }
            }

            @Override
            public void failure(MXError error) {
                dialog.dismiss();
                super.failure(error);
            }
        });
    }
}
