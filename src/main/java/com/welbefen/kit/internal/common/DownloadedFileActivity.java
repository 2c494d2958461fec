/*
 * Lists the current user's files in one of two modes, chosen by an intent extra: locally
 * downloaded files read from a database on a worker thread, or files the user uploaded, fetched
 * page by page from a service through callbacks. Both modes share one `files` list that the active
 * adapter renders. Background loads write `newfiles` and post REFRESH_MESSAGE to `MyHandler`,
 * which copies the results into `files` on the main thread and calls onLoad to sync the loading,
 * empty and search views. A debounced search box filters either mode, and long-clicks open a
 * delete/forward menu. An edit mode, entered from the title's right button, tracks checked items
 * by id in `selectedFiles` and drives select-all and batch delete.
 */
package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.ErrorHandler;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.FileClickListener;
import com.welbefen.kit.internal.common.adapter.DownLoadedFileAdapter;
import com.welbefen.kit.internal.common.adapter.FileComplexAdapter;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.DecorateFilePO;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileQueryType;
import com.welbefen.kit.internal.common.util.FileStatus;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.common.view.dialog.FileUploadBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.FileUploadLongClickBottomDialog;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.WBFileService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements IXListViewListener so the list's pull gestures call onRefresh and onLoadMore.
 * onCreate creates only one of `adapter` (download mode) and `uploadFileAdapter` (upload mode).
 * Each branch that touches an adapter first checks currentRequestType, or is reachable from only
 * one mode.
 */
public class DownloadedFileActivity extends BaseActivity implements IXListViewListener {

    /**
     * Intent extra read once in onCreate. A missing extra falls back to REQUEST_TYPE_DOWNLOADED,
     * so the screen opens on the downloaded list by default.
     */
    public static final String REQUEST_TYPE_KEY = "request_type";

    public static final int REQUEST_TYPE_DOWNLOADED = 0;
    public static final int REQUEST_TYPE_UPLOADED = 1;

    /**
     * What-code both background loaders use to hand their results to MyHandler. Only download mode
     * posts it, which is why MyHandler can notify `adapter` without a mode check.
     */
    private static final int REFRESH_MESSAGE = 0;
    // my file currentState
    public static final int SELECT_ALL = -3;
    /**
     * Together with SELECT_ALL, written into and read back from the adapters' current state.
     * CANCEL_SELECT_ALL means not every item is selected, so the next select-all tap selects
     * everything. SELECT_ALL means the next tap clears the selection.
     */
    public static final int CANCEL_SELECT_ALL = -4;

    /**
     * What-codes the upload adapter posts through the handler it is given in onCreate. MyHandler
     * expects the long-click position as a String and the short-click position as an Integer.
     */
    public static final int LONG_CLICK_DELETE_ITEM = 0x400;
    public static final int SHORT_CLICK_ITEM = 0x800;

    /**
     * Checked files keyed by file id, so checking the same id twice stores it once. Its size is
     * compared with `files.size()` to decide the select-all icon, and it is cleared whenever edit
     * mode ends.
     */
    private final Map<Integer, DecorateFilePO> selectedFiles = new ArrayMap<>();
    /**
     * Both adapters are constructed over this same list instance, so it is always cleared and
     * refilled in place rather than reassigned. Reassigning it would leave the adapter rendering
     * the old list.
     */
    private ArrayList<DecorateFilePO> files = new ArrayList<>();
    /**
     * Written by worker threads in fuzzyQueryFileByName and onRefresh. It is read only on the main
     * thread, when MyHandler handles REFRESH_MESSAGE.
     */
    private List<DecorateFilePO> newfiles;
    private TextView title_name;
    private XListView xlist;
    /**
     * Page number for the uploaded list. onRefresh resets it to 1, onLoadMore increments it before
     * each request, and a failed load-more rolls it back.
     */
    private int currentSize = -1;
    private WBFileService fileService;
    private ProgressBar firstloading;
    private LinearLayout nodata;
    private DownLoadedFileAdapter adapter;
    private FileDBService localFileservice;
    private int currentRequestType = REQUEST_TYPE_DOWNLOADED;
    private FileComplexAdapter uploadFileAdapter;
    private FileUploadLongClickBottomDialog popMenu;
    /**
     * Created during field initialisation with the no-argument Handler constructor, so it binds to
     * the looper of the thread constructing the activity (the main thread). Its messages therefore
     * run where views may be touched.
     */
    private final Handler mHandler = new MyHandler(this);
    private LinearLayout searchLayout;
    private EditText searchEdit;
    private ImageView searchRemoveIcon, iconSelectAll;
    /**
     * isFirstEnter swallows the first text emission from the search box. isSearchResult marks that
     * `files` holds search results, which changes what onLoad shows for empty lists and for the
     * batch-delete button.
     */
    private boolean isEditState = false, isSearchResult, isFirstEnter = true;
    private LinearLayout btnSelectAll;
    private ImageButton title_left_button;
    private Button btnCancel;
    private Button btnBatchingDelete;
    /**
     * Last search text. It is kept after the search so onLoad can hide batch delete while a
     * non-empty filter is applied.
     */
    private String limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_downloaded_file);
        // Must be read before the switch further down, which picks the adapter, title and item
        // listeners for the mode.
        currentRequestType = getIntent().getIntExtra(REQUEST_TYPE_KEY, REQUEST_TYPE_DOWNLOADED);
        title_name = (TextView) findViewById(R.id.title_name);
        title_left_button = ((ImageButton) findViewById(R.id.title_left_button));
        title_left_button.setVisibility(View.VISIBLE);
        title_left_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Cancel, batch delete and select-all share mOnClickListener, which dispatches on the
        // clicked view id.
        btnCancel = findViewById(R.id.title_left_cancel);
        btnCancel.setOnClickListener(mOnClickListener);

        btnBatchingDelete = findViewById(R.id.title_right_save_button);
        btnBatchingDelete.setOnClickListener(mOnClickListener);

        btnSelectAll = findViewById(R.id.btn_select_all);
        btnSelectAll.setOnClickListener(mOnClickListener);

        iconSelectAll = findViewById(R.id.icon_select_all);

        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        searchLayout = (LinearLayout) findViewById(R.id.file_selected_search_layout);
        searchEdit = (EditText) findViewById(R.id.searchName);
        searchRemoveIcon = (ImageView) findViewById(R.id.remove_icon);

        nodata = (LinearLayout) findViewById(R.id.nodata);
        xlist = (XListView) findViewById(R.id.xlist);
        xlist.setXListViewListener(this);
        // Paging starts off. onLoad turns it on only in upload mode once results exist, because
        // the downloaded list is loaded in one piece.
        xlist.setPullLoadEnable(false);
        fileService = new WBFileService();
        searchLayout.setVisibility(View.VISIBLE);
        searchRemoveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });

        // The 500 ms debounce sends one query per pause in typing rather than one per keystroke,
        // and observeOn moves the handler to the main thread because it touches views. RxTextView
        // emits the current text on subscription; the isFirstEnter check discards that first value
        // so opening the screen does not run a search before the onRefresh at the end of onCreate.
        RxTextView.textChanges(searchEdit).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (isFirstEnter) {
                    isFirstEnter = false;
                } else {
                    isSearchResult = true;
                    limit = charSequence.toString();
                    // Clearing the text reloads the unfiltered list through onRefresh, with
                    // isSearchResult still true until a later action resets it.
                    if (TextUtils.isEmpty(limit)) {
                        searchRemoveIcon.setVisibility(View.GONE);
                        // Clearing the text restores the full list and re-enables paging and,
                        // outside edit mode, pull-to-refresh.
                        xlist.setHasMore(true);
                        xlist.setPullRefreshEnable(!isEditState);
                        WBSysUtils.hideSoftInput(DownloadedFileActivity.this, searchEdit);
                        onRefresh();
                    } else {
                        searchRemoveIcon.setVisibility(View.VISIBLE);
                        // Downloaded-file search queries the local database and returns through
                        // MyHandler. Uploaded-file search calls the server and turns off paging
                        // and pull-to-refresh, because its results come in one response.
                        if (currentRequestType == REQUEST_TYPE_DOWNLOADED) {
                            fuzzyQueryFileByName(limit);
                        } else {
                            xlist.setHasMore(false);
                            xlist.setPullRefreshEnable(false);
                            searchUploadedFile(limit);
                        }
                    }
                }
            }
        });

        // Starting a touch scroll or fling hides the soft keyboard so it does not cover the list.
        // Other scroll states are ignored.
        xlist.setOnScrollListener(new XListView.SimpleOnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        WBSysUtils.hideSoftInput(absListView.getContext(), searchEdit);
                        break;
                }
            }
        });

        // Only the download branch assigns localFileservice and `adapter`, and only the upload
        // branch assigns `uploadFileAdapter`. Later code relies on this pairing.
        switch (currentRequestType) {
            case REQUEST_TYPE_DOWNLOADED:
                localFileservice = FileDBService.getInstance(this);
                title_name.setText(R.string.mx_downloaded_file);
                adapter = new DownLoadedFileAdapter(this, files);
                xlist.setAdapter(adapter);
                xlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {
                        Log.d("download screen", "onItemClick() called with: position = [" + position + "], id = [" + id + "]");
                        position -= xlist.getHeaderViewsCount(); //减去ListView的HeaderView的个数，
                        // 然后才是数据源的position
                        final DecorateFilePO file = files.get(position);
                        // In edit mode a tap toggles the item's check flag and its entry in
                        // selectedFiles instead of opening it, then refreshes the row and the
                        // select-all state.
                        if (isEditState) {
                            if (file.isChecked()) {
                                file.setChecked(false);
                                selectedFiles.remove(file.getId());
                            } else {
                                file.setChecked(true);
                                selectedFiles.put(file.getId(), file);
                            }
                            adapter.notifyDataSetChanged();
                            updateDeleteButtonState();
                            return;
                        }
                        String name = file.getName();
                        String content_type = file.getContent_type();
                        // When the name is non-empty, the content type is refined from it through
                        // MimeUtility. Otherwise the stored content type is used unchanged.
                        if (!TextUtils.isEmpty(name)) {
                            content_type = MimeUtility.getQualityContentType(DownloadedFileActivity.this, null, file.getContent_type(), name);
                            MXLog.log("mxmail", "[DownloadAttachmentAdapter][onItemClick] getQualityContentType {}", content_type);
                        }
                        final String finalContentType = content_type;
                        final FileViewTool tool = new FileViewTool(DownloadedFileActivity.this);
                        // Items whose original type is "6" are opened from local_file_path through
                        // showMailAttachment rather than through the download manager. If that
                        // local file is missing, its parent directories are created and the
                        // content behind download_url is copied there through the ContentResolver
                        // first.
                        if (TextUtils.equals(file.getOriginal_type(), String.valueOf(6))) {
                            final File mailFile = new File(file.getLocal_file_path());

                            if (!mailFile.exists()) {
                                final File parentFile = mailFile.getParentFile();
                                if (!parentFile.exists()) {
                                    parentFile.mkdirs();
                                }
                                // Config flag, defaulting to true. When it is set, the
                                // copy-and-open happens only after the user confirms in a system
                                // dialog. When it is clear, the same steps run at once.
                                if (ResourceUtil.getConfBoolean(DownloadedFileActivity.this, "mx_error_js_api_download_before_open_alert", true)) {
                                    WBSysUtils.showSystemDialog(
                                            DownloadedFileActivity.this,
                                            DownloadedFileActivity.this
                                                    .getString(R.string.mx_system_tip),
                                            DownloadedFileActivity.this
                                                    .getString(R.string.mx_delete_systemdialog_message),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int which) {
                                                    // A failed copy is only logged. The open is still
                                                    // attempted in its own try, so a failure there is
                                                    // logged separately and never escapes the click
                                                    // listener.
                                                    try {
                                                        InputStream inputStream = getContentResolver().openInputStream(Uri.parse(file.getDownload_url()));
                                                        FileUtils.writeToLocalFile(mailFile, inputStream);
                                                        adapter.notifyDataSetChanged();
                                                    } catch (Exception e) {
                                                        MXLog.log("mxmail", "[DownloadAttachmentAdapter][onItemClick]e {}", e);
                                                        MXLog.e("mx_app_warning", e);
                                                    }
                                                    try {
                                                        tool.showMailAttachment(mailFile, finalContentType, DownloadedFileActivity.this);
                                                    } catch (Exception e) {
                                                        MXLog.log("mxmail", "[DownloadAttachmentAdapter][onItemClick]e {}", e);
                                                        MXLog.e("mx_app_warning", e);
                                                    }
                                                }
                                            }, null, false);
                                } else {
                                    try {
                                        InputStream inputStream = getContentResolver().openInputStream(Uri.parse(file.getDownload_url()));
                                        FileUtils.writeToLocalFile(mailFile, inputStream);
                                        adapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        MXLog.log("mxmail", "[DownloadAttachmentAdapter][onItemClick]e {}", e);
                                        MXLog.e("mx_app_warning", e);
                                    }
                                    try {
                                        tool.showMailAttachment(mailFile, finalContentType, DownloadedFileActivity.this);
                                    } catch (Exception e) {
                                        MXLog.log("mxmail", "[DownloadAttachmentAdapter][onItemClick]e {}", e);
                                        MXLog.e("mx_app_warning", e);
                                    }
                                }
                            } else {
                                tool.showMailAttachment(mailFile, finalContentType, DownloadedFileActivity.this);
                            }
                        } else if (DownloaderManager.getInstance(DownloadedFileActivity.this).getFileStauts(file) == FileStatus.DOWNLOADED) {
                            // fileId is Integer.parseInt of what FileUtils.getFileNameByUrl
                            // returns for api_url, and stays 0 when api_url is empty. A
                            // non-numeric result throws NumberFormatException.
                            int fileId = 0;
                            if (!TextUtils.isEmpty(file.getApi_url())) {
                                fileId = Integer.parseInt(FileUtils.getFileNameByUrl(file.getApi_url()));
                            }
                            tool.show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + name, file.getCatalog(), finalContentType, fileId, file.getDownload_url(), DownloadedFileActivity.this);
                        } else {
                            if (ResourceUtil.getConfBoolean(DownloadedFileActivity.this, "mx_error_js_api_download_before_open_alert", true)) {
                                WBSysUtils.showSystemDialog(
                                        DownloadedFileActivity.this,
                                        DownloadedFileActivity.this
                                                .getString(R.string.mx_system_tip),
                                        DownloadedFileActivity.this
                                                .getString(R.string.mx_delete_systemdialog_message),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                reDownloadLocalDeletedFile(file, false);
                                            }
                                        }, null, true);
                            } else {
                                reDownloadLocalDeletedFile(file, false);
                            }
                        }
                    }
                });
                xlist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.d("download screen", "onItemLongClick() called with: position = [" + position + "], id = [" + id + "]");
                        // Long presses are consumed but ignored in edit mode. Returning true stops
                        // the list from also firing a click for the same press.
                        if (isEditState) {
                            return true;
                        }
                        position = position - xlist.getHeaderViewsCount(); //减去ListView的HeaderView的个数，
                        // 然后才是数据源的position
                        final FilePO file = files.get(position);
                        popMenu = new FileUploadLongClickBottomDialog(
                                DownloadedFileActivity.this);
                        popMenu.setFirstItemText(R.string.mx_tab_more_delete_file);
                        // Delete removes the database record and the list entry. Forward follows
                        // the same three cases as the click handler but ends by sending a
                        // conversation message instead of opening the file.
                        popMenu.setDataChangedListener(new FileUploadLongClickBottomDialog.DataChangedListener() {

                            @Override
                            public void updateDataAfterChange() {
                                // Resetting isSearchResult lets onLoad show the batch-delete
                                // button and hide the search box again if the list becomes empty.
                                isSearchResult = false;
                                localFileservice.deleteDownloadedFile(file);
                                files.remove(file);
                                adapter.notifyDataSetChanged();
                                onLoad();
                            }

                            @Override
                            public void forwardToConversation() {
                                if (TextUtils.equals(file.getOriginal_type(), String.valueOf(6))) {
                                    final File mailFile = new File(file.getLocal_file_path());
                                    if (!mailFile.exists()) {
                                        final File parentFile = mailFile.getParentFile();
                                        if (!parentFile.exists()) {
                                            parentFile.mkdirs();
                                        }
                                        if (ResourceUtil.getConfBoolean(DownloadedFileActivity.this, "mx_error_js_api_download_before_open_alert", true)) {
                                            WBSysUtils.showSystemDialog(
                                                    DownloadedFileActivity.this,
                                                    DownloadedFileActivity.this
                                                            .getString(R.string.mx_system_tip),
                                                    DownloadedFileActivity.this
                                                            .getString(R.string.mx_delete_systemdialog_forward_message),
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(
                                                                DialogInterface dialog,
                                                                int which) {
                                                            try {
                                                                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(file.getDownload_url()));
                                                                FileUtils.writeToLocalFile(mailFile, inputStream);
                                                                adapter.notifyDataSetChanged();
                                                            } catch (Exception e) {
                                                                MXLog.log("mxmail", "[DownloadAttachmentAdapter][forwardToConversation]e {}", e);
                                                                e.printStackTrace();
                                                            }
                                                            // fileId 0 makes createFileMessage build the message
                                                            // from the local path, so the copied file is
                                                            // attached as an upload file.
                                                            ConversationMessage forwardMessage = createFileMessage("file", 0, file.getLocal_file_path(), file.getName());
                                                            dialogSendConversationMessage(forwardMessage);
                                                        }
                                                    }, null, false);
                                        } else {
                                            try {
                                                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(file.getDownload_url()));
                                                FileUtils.writeToLocalFile(mailFile, inputStream);
                                                adapter.notifyDataSetChanged();
                                            } catch (Exception e) {
                                                MXLog.log("mxmail", "[DownloadAttachmentAdapter][forwardToConversation]e {}", e);
                                                e.printStackTrace();
                                            }
                                            ConversationMessage forwardMessage = createFileMessage("file", 0, file.getLocal_file_path(), file.getName());
                                            dialogSendConversationMessage(forwardMessage);
                                        }
                                    } else {
                                        ConversationMessage forwardMessage = createFileMessage("file", 0, file.getLocal_file_path(), file.getName());
                                        dialogSendConversationMessage(forwardMessage);
                                    }
                                } else if (DownloaderManager.getInstance(DownloadedFileActivity.this).getFileStauts(file) != FileStatus.DOWNLOADED) {
                                    if (ResourceUtil.getConfBoolean(DownloadedFileActivity.this, "mx_error_js_api_download_before_open_alert", true)) {
                                        WBSysUtils.showSystemDialog(
                                                DownloadedFileActivity.this,
                                                DownloadedFileActivity.this
                                                        .getString(R.string.mx_system_tip),
                                                DownloadedFileActivity.this
                                                        .getString(R.string.mx_delete_systemdialog_forward_message),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        reDownloadLocalDeletedFile(file, true);
                                                    }
                                                }, null, true);
                                    } else {
                                        reDownloadLocalDeletedFile(file, true);
                                    }
                                } else {
                                    ConversationMessage forwardMessage = createFileMessage("file", 0, file.getLocal_file_path(), file.getName());
                                    dialogSendConversationMessage(forwardMessage);
                                }
                            }
                        });
                        if (!popMenu.isShowing()) {
                            popMenu.show();
                        }
                        return true;
                    }
                });
                break;
            case REQUEST_TYPE_UPLOADED:
                title_name.setText(R.string.mx_work_circle_my_file);
                uploadFileAdapter = new FileComplexAdapter(this, files);
                // In upload mode the adapter reports an item's open action here. The bottom
                // dialog's download option hands the file and its row progress bar back to the
                // adapter.
                uploadFileAdapter.setOnFileClickListener(new FileClickListener() {
                    @Override
                    public void onFileOpenTypeChange(final ProgressBar progress_bar, final FilePO file) {
                        final FileUploadBottomDialog popmenu = new FileUploadBottomDialog(
                                DownloadedFileActivity.this, file, 6, 1);
                        popmenu.setOnDownloadClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                uploadFileAdapter.downloadOrOpenFile(progress_bar, file);
                            }
                        });
                        if (!popmenu.isShowing()) {
                            popmenu.show();
                        }
                    }
                });
                // Giving the adapter mHandler routes item taps and long presses back as
                // SHORT_CLICK_ITEM and LONG_CLICK_DELETE_ITEM messages, handled by handleItemClick
                // and handleItemLongClick.
                uploadFileAdapter.setSupportDelete(true);
                uploadFileAdapter.setHandler(mHandler);
                xlist.setAdapter(uploadFileAdapter);
                break;
        }
        // Initial load for whichever mode was set up above.
        onRefresh();
    }

    // 按文件名模糊查询已下载文件
    private void fuzzyQueryFileByName(final String limit) {

        // Does nothing when there is no current user or identity, leaving the list as it was. The
        // query runs on the global pool. Its result travels through newfiles and REFRESH_MESSAGE
        // so that `files` is only mutated on the main thread.
        if (MXCacheManager.getInstance().getCurrentUser() != null
                && MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null) {
            // uid
            final int currentUserId = MXCacheManager.getInstance()
                    .getCurrentUser().getCurrentIdentity().getId();

            ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {

                @Override
                public void run() {
                    newfiles = fileService.fuzzyQueryFileByName(
                            DownloadedFileActivity.this, currentUserId, limit);
                    Message msg = new Message();
                    msg.what = REFRESH_MESSAGE;
                    mHandler.sendMessage(msg);
                }
            });
        }
    }

    private void searchUploadedFile(String condition) {
        // On success, the server's list replaces `files` in place. On failure, only the refresh
        // indicator stops and the current list is kept.
        fileService.searchUploadedFiles(condition, new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                super.success(result);
                ArrayList list = (ArrayList) result;
                files.clear();
                files.addAll(list);
                uploadFileAdapter.notifyDataSetChanged();
                onLoad();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                xlist.stopRefresh();
            }
        });
    }

    // 更新删除按钮及全选图标的状态
    private void updateDeleteButtonState() {
        // The batch button is enabled when edit mode has at least one selection or, outside edit
        // mode, when the list is non-empty. No branch here disables it.
        boolean deleteState = isEditState ? selectedFiles.size() != 0 : files.size() != 0;
        if (deleteState) {
            btnBatchingDelete.setEnabled(true);
        }
        boolean downloadFileList = currentRequestType == REQUEST_TYPE_DOWNLOADED;
        // "All selected" compares counts only. With 3 files and 3 selected ids, the checked icon
        // and SELECT_ALL are set. With 0 files and 0 selected, the counts also match, so the icon
        // shows as checked.
        boolean isNotAllSelected = selectedFiles.size() != files.size();
        if (isNotAllSelected) {
            iconSelectAll.setImageResource(R.drawable.mx_icon_forwardmsg_normal);
            if (downloadFileList) {
                adapter.setCurrentState(CANCEL_SELECT_ALL);
            } else {
                uploadFileAdapter.setCurrentState(CANCEL_SELECT_ALL);
            }
        } else {
            iconSelectAll.setImageDrawable(getSelectedIcon());
            if (downloadFileList) {
                adapter.setCurrentState(SELECT_ALL);
            } else {
                uploadFileAdapter.setCurrentState(SELECT_ALL);
            }
        }
    }

    private void handleItemLongClick(final int position) {
        // Reached only in upload mode, through LONG_CLICK_DELETE_ITEM. The position is used
        // unadjusted, as the adapter sent it.
        final FilePO file = files.get(position);
        popMenu = new FileUploadLongClickBottomDialog(
                this);
        popMenu.setFirstItemText(R.string.mx_tab_more_delete_file);
        popMenu.setDataChangedListener(new FileUploadLongClickBottomDialog.DataChangedListener() {

            @Override
            public void updateDataAfterChange() {
                // The server deletes first. Only on success is the item removed locally. If that
                // empties the list, it is reloaded from page 1.
                fileService.deleteUploadedFile(file.getId(), new WBViewCallBack(DownloadedFileActivity.this) {
                    @Override
                    public void success(Object result) {
                        isSearchResult = false;
                        files.remove(file);
                        if (files.size() == 0) {
                            onRefresh();
                        }
                        uploadFileAdapter.notifyDataSetChanged();
                        onLoad();
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });

            }

            @Override
            public void forwardToConversation() {
                // A positive file id with an empty path and name produces a message that carries
                // only file_id and no upload files. It goes straight to the conversation picker,
                // without the network-size check used for local files.
                ConversationMessage forwardMessage = createFileMessage("file", file.getId(), "", "");
                forwardFileToConversation(forwardMessage);
            }
        });
        if (!popMenu.isShowing()) {
            popMenu.show();
        }
    }

    private void handleItemClick(final int position) {
        // Upload-mode taps change state here only in edit mode, where they toggle selection the
        // same way as the download-mode click listener. Outside edit mode nothing happens in this
        // method.
        DecorateFilePO file = files.get(position);
        if (isEditState) {
            if (file.isChecked()) {
                file.setChecked(false);
                selectedFiles.remove(file.getId());
            } else {
                file.setChecked(true);
                selectedFiles.put(file.getId(), file);
            }
            uploadFileAdapter.notifyDataSetChanged();
            updateDeleteButtonState();
        }
    }

    private void onLoad() {
        // Ends every load path. It hides the first-load spinner, stops both list indicators,
        // stamps the refresh time, and then shows or hides the search box, batch button and empty
        // view to match the list.
        firstloading.setVisibility(View.GONE);
        xlist.stopRefresh();
        xlist.stopLoadMore();
        String nowTime = WBSysUtils.getNowTime(getString(R.string.mx_refresh_format_m_d));

        xlist.setRefreshTime(nowTime);
        if (files.size() > 0) {
            searchLayout.setVisibility(View.VISIBLE);
            // While a non-empty search filter is showing results, batch delete is hidden.
            if (isSearchResult && !TextUtils.isEmpty(limit)) {
                btnBatchingDelete.setVisibility(View.GONE);
            } else {
                btnBatchingDelete.setVisibility(View.VISIBLE);
            }
            if (currentRequestType == REQUEST_TYPE_UPLOADED) {
                xlist.setPullLoadEnable(true);
            }
            nodata.setVisibility(View.GONE);
        } else {
            // Empty search results keep the search box visible so the user can change the query.
            // An empty unfiltered list hides it.
            if (isSearchResult) {
                searchLayout.setVisibility(View.VISIBLE);
            } else {
                searchLayout.setVisibility(View.GONE);
            }
            btnBatchingDelete.setVisibility(View.GONE);
            xlist.setPullLoadEnable(false);
            nodata.setVisibility(View.VISIBLE);
        }
        updateDeleteButtonState();
    }

    @Override
    public void onRefresh() {
        // Download mode reloads the whole local list on a worker thread. Upload mode restarts at
        // page 1 and replaces the list with the server's first page.
        switch (currentRequestType) {
            case REQUEST_TYPE_DOWNLOADED:
                ThreadPoolManager.getGlobalThreadPool().execute(
                        new Runnable() {

                            @Override
                            public void run() {
                                // Without a current user or identity, no message is posted, so the
                                // list and the loading state stay as they were.
                                if (MXCacheManager.getInstance().getCurrentUser() != null
                                        && MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null) {
                                    int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                                    // 用于存储新的数据
                                    newfiles = fileService.getDownLoadFile(DownloadedFileActivity.this, currentUserId);
                                    Message msg = new Message();
                                    msg.what = REFRESH_MESSAGE;
                                    mHandler.sendMessage(msg);
                                }

                            }
                        });
                break;
            case REQUEST_TYPE_UPLOADED:
                // Later onLoadMore calls continue from this page.
                currentSize = 1;
                fileService.getFileList(FileQueryType.FILE_UPLOAD_BY_ME, -1,
                        MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId(), -1,
                        currentSize, new WBViewCallBack(this) {
                            @Override
                            public void success(Object result) {
                                super.success(result);
                                ArrayList list = (ArrayList) result;
                                files.clear();
                                files.addAll(list);
                                uploadFileAdapter.notifyDataSetChanged();
                                onLoad();
                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                                xlist.stopRefresh();
                            }
                        });
                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When returning to the screen, the upload list is redrawn from the objects it already
        // holds. No request is made.
        if (currentRequestType == REQUEST_TYPE_UPLOADED && uploadFileAdapter != null) {
            isSearchResult = false;
            uploadFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // The downloaded list is complete after onRefresh, so pull-up loading is a no-op there.
        if (currentRequestType == REQUEST_TYPE_DOWNLOADED) {
            // 已下载列表不分页加载
            return;
        }
        // `size` captures the page this request asks for. Example: with currentSize 2, page 3 is
        // requested. If it fails while currentSize is still 3, currentSize goes back to 2 so the
        // next pull retries page 3. If another request moved it on, the rollback is skipped.
        final int size = ++currentSize;
        fileService.getFileList(FileQueryType.FILE_UPLOAD_BY_ME, -1,
                MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId(), -1, size,
                new WBViewCallBack(this) {
                    @Override
                    public void success(Object result) {
                        ArrayList list = (ArrayList) result;
                        if (list != null && !list.isEmpty()) {
                            for (FilePO fp : (ArrayList<FilePO>) list) {
                                // Each new item's status comes from the download manager before
                                // display, so rows reflect files already on disk.
                                fp.setStatus(DownloaderManager.getInstance(mContext).getFileStauts(fp));
                            }
                            int currentindex = files.size();
                            files.addAll(currentindex, list);
                            uploadFileAdapter.notifyDataSetChanged();
                            onLoad();
                        } else {
                            firstloading.setVisibility(View.GONE);
                            xlist.stopRefresh();
                            xlist.stopLoadMore();
                            xlist.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        if (currentSize == size) {
                            currentSize = size - 1;
                        }
                        xlist.stopLoadMore();
                    }
                });
    }

    private void reDownloadLocalDeletedFile(final FilePO filePO, final boolean isNeedForward) {
        // Used only from download mode, because it relies on localFileservice and `adapter`. The
        // stale database record is deleted before the download starts. The listener updates the
        // item's status, shows a blocking progress dialog, and on completion either forwards or
        // opens the file.
        localFileservice.deleteDownloadedFile(filePO);
        filePO.setListener(new DownloaderListener() {

            // Created in start and dismissed in error and completed, so those callbacks depend on
            // start having run first.
            ProgressDialog myDialog = null;

            @Override
            public void start() {
                filePO.setStatus(FileStatus.DOWNLOADING);
                // Indeterminate and cancelable. Cancelling only closes the dialog.
                myDialog = ProgressDialog.show(
                        DownloadedFileActivity.this,
                        getString(R.string.mx_dialog_please_wait),
                        getString(R.string.mx_dialog_attachment_loading),
                        true, true);
            }

            @Override
            public void progress(long downloadedSize, long totalSize) {
                filePO.setStatus(FileStatus.DOWNLOADING);
            }

            @Override
            public void error(String errorMessage) {
                filePO.setStatus(FileStatus.UNDOWNLOAD);
                myDialog.dismiss();
            }

            @Override
            public void completed() {
                filePO.setStatus(FileStatus.DOWNLOADED);
                myDialog.dismiss();
                // Forwarding builds the message from the local path, as the long-press menu does.
                // Otherwise the file is opened from the download root with the item's own id.
                if (isNeedForward) {
                    ConversationMessage forwardMessage = createFileMessage("file", 0, filePO.getLocal_file_path(), filePO.getName());
                    dialogSendConversationMessage(forwardMessage);
                } else {
                    FileViewTool tool = new FileViewTool(DownloadedFileActivity.this);
                    tool.show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot()
                                    + filePO.getName(), filePO.getCatalog(),
                            filePO.getContent_type(), filePO.getId(), filePO.getDownload_url(), DownloadedFileActivity.this);
                }
            }

        });
        // The download is started only after the listener is attached, so no callback from this
        // download is missed.
        DownloaderManager.getInstance(this).startDownload(filePO, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
        adapter.notifyDataSetChanged();
    }

    /*转发文件到会话列表*/
    private void forwardFileToConversation(ConversationMessage forwardMessage) {
        // Wraps the single message in a list and passes it to the conversation picker as a
        // Serializable extra. ArrayList is Serializable, and its elements must be as well for the
        // extra to be written.
        List<ConversationMessage> list = new ArrayList<ConversationMessage>();
        list.add(forwardMessage);
        Intent intent = new Intent(DownloadedFileActivity.this,
                ConversationSelecterActivity.class);
        intent.putExtra("app2app_data_type", 5);
        Bundle bundle = new Bundle();
        bundle.putSerializable("forward_messages", (Serializable) list);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private ConversationMessage createFileMessage(String messageType, int fileId,
                                                  String filePath, String fileName) {
        ConversationMessage message = new ConversationMessage();
        message.setMessage_type(messageType);
        List<UploadFile> list = new ArrayList<>();
        if (fileId <= 0) {
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                UploadFile uploadFile = new UploadFile(file.getName(), file);
                // A non-empty display name replaces the on-disk file name, which is the
                // UploadFile's default.
                if (fileName != null && !"".equals(fileName)) {
                    uploadFile.setFileName(fileName);
                }
                list.add(uploadFile);

                message.setSize((int) file.length());
                message.setUploadFiles(list);
                message.setDownload_url("file://" + filePath);
            }
        } else {
            message.setFile_id(fileId);
        }
        // The content type is guessed from the display name. Upload-mode forwards pass "" here.
        message.setContent_type(FileUtils.guessContentTypeFromName(fileName));
        message.setName(fileName);
        message.convertUploadFilesJson();
        message.setCreated_at(String.valueOf(System.currentTimeMillis()));
        message.setMessageSendState(1);
        // The message id is taken from the object's hash code, and the local id is "a_" followed
        // by the value WBSysUtils.getConversationMsgLocalId(15) returns.
        message.setMessage_id(message.hashCode());
        String localUniqueMsgId;
        localUniqueMsgId = "a_" + WBSysUtils.getConversationMsgLocalId(15);
        message.setLocal_id(localUniqueMsgId);
        // 初始化所有消息为未读
        message.setUnread(true);
        message.setGroupMessageAllRead(false);
        message.setIs_secret_chat("false");
        return message;
    }

    private void dialogSendConversationMessage(final ConversationMessage sendMessage) {
        // Wi-Fi counts only when its network info exists, is available and is fully CONNECTED. Any
        // other connection is treated as not Wi-Fi.
        ConnectivityManager connectMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNet = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = false;
        if (activeNet != null && activeNet.isAvailable() && activeNet.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
            isWifi = true;
        }
        // The size limit comes from config. When it is unset it stays 0, so any non-empty file
        // sent without Wi-Fi asks for confirmation. A non-numeric value throws
        // NumberFormatException.
        String sizeLimit = ResourceUtil.getConfString(this, "mx_down_file_size_limit");
        int file_size_limit = 0;
        if (!TextUtils.isEmpty(sizeLimit)) {
            file_size_limit = Integer.parseInt(sizeLimit);
        }

        long totalSize = 0;
        // Only files that exist on disk add to the total. Example: 2 MB and 3 MB files give 5 MB,
        // compared with the limit in bytes.
        for (UploadFile file : sendMessage.getUploadFiles()) {
            if (file.getFile().exists()) {
                totalSize += file.getFile().length();
            }
        }

        if (!isWifi && totalSize > file_size_limit) {
            WBSysUtils.showSystemDialog(
                    this,
                    getString(R.string.mx_system_tip),
                    getString(R.string.mx_file_to_server_no_wifi_confirm),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            forwardFileToConversation(sendMessage);
                        }
                    }, null, true);
        } else {
            forwardFileToConversation(sendMessage);
        }

    }

    private Drawable getSelectedIcon() {
        // When the theme style is non-zero, the checked icon is tinted with the theme colour.
        // mutate() gives this drawable its own state, so the filter does not carry over to other
        // users of the same resource.
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.mx_icon_forwardmsg_checked);
        int themeId = MXThemeSkinPreferenceUtil.getThemeStyle(this);
        if (themeId != 0) {
            icon.mutate().setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(this), PorterDuff.Mode.SRC_IN);
        }
        return icon;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While in edit mode, any key press, not only Back, leaves edit mode and is consumed.
        // Otherwise normal key handling applies.
        if (isEditState) {
            handleCancelEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleCancelEvent() {
        // Restores the normal title bar and search row, clears every selection and the adapter's
        // edit and select-all flags, and reloads the list for the current mode.
        isSearchResult = false;
        boolean downloadFileList = currentRequestType == REQUEST_TYPE_DOWNLOADED;
        btnBatchingDelete.setText(R.string.mx_batching_delete);
        title_name.setText(downloadFileList ? R.string.mx_downloaded_file : R.string.mx_work_circle_my_file);
        btnCancel.setVisibility(View.GONE);
        title_left_button.setVisibility(View.VISIBLE);
        searchLayout.getChildAt(0).setVisibility(View.VISIBLE);
        btnSelectAll.setVisibility(View.GONE);
        // Evaluated before isEditState is reset, so it fires only when called outside edit mode
        // with an empty list.
        if (!isEditState && files.size() == 0) {
            onRefresh();
        }
        isEditState = false;
        xlist.setPullRefreshEnable(true);

        if (downloadFileList) {
            adapter.setSelectAll(false);
            adapter.setEditable(false);
        } else {
            uploadFileAdapter.setSelectAll(false);
            uploadFileAdapter.setEditable(false);
        }
        iconSelectAll.setImageResource(R.drawable.mx_icon_forwardmsg_normal);
        selectedFiles.clear();
        onRefresh();
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The right title button serves two roles, told apart by its label. While it reads
            // "batching delete", a tap enters edit mode. Once the label is "delete", a tap asks
            // for confirmation.
            boolean downloadFileList = currentRequestType == REQUEST_TYPE_DOWNLOADED;
            int viewId = v.getId();
            if (viewId == R.id.btn_select_all) {
                handleSelectAll(downloadFileList);
            } else if (viewId == R.id.title_right_save_button) {
                if (Objects.equals(btnBatchingDelete.getText().toString(), getString(R.string.mx_batching_delete))) {
                    title_name.setText(R.string.mx_title_batching_delete_file);
                    btnBatchingDelete.setText(R.string.mx_delete);
                    btnCancel.setVisibility(View.VISIBLE);
                    title_left_button.setVisibility(View.GONE);
                    // Hides the first child of the search layout (the search input row) while
                    // keeping the layout itself visible, so the select-all control stays on
                    // screen.
                    searchLayout.getChildAt(0).setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    btnSelectAll.setVisibility(View.VISIBLE);
                    isEditState = true;
                    // Pull-to-refresh is off during editing so a reload cannot replace items while
                    // they are being selected. handleCancelEvent turns it back on.
                    xlist.setPullRefreshEnable(false);
                    if (downloadFileList) {
                        adapter.setEditable(true);
                    } else {
                        uploadFileAdapter.setEditable(true);
                    }
                } else {
                    confirmDeleteDialog(downloadFileList);
                }
            } else if (viewId == R.id.title_left_cancel) {
                handleCancelEvent();
            }
        }
    };

    private void handleSelectAll(boolean downloadFileList) {
        // The adapter's stored state decides the toggle. From CANCEL_SELECT_ALL, every id missing
        // from selectedFiles is added. From SELECT_ALL, the selection is cleared.
        // updateDeleteButtonState then recomputes the icon and state from the counts.
        int currentState = downloadFileList ? adapter.getCurrentState() : uploadFileAdapter.getCurrentState();
        // 全选按钮的当前状态
        if (currentState == CANCEL_SELECT_ALL) {
            iconSelectAll.setImageDrawable(getSelectedIcon());
            if (selectedFiles.size() != files.size()) {
                if (downloadFileList) {
                    adapter.setSelectAll(true);
                } else {
                    uploadFileAdapter.setSelectAll(true);
                }
                for (DecorateFilePO file : files) {
                    if (!selectedFiles.containsKey(file.getId())) {
                        selectedFiles.put(file.getId(), file);
                    }
                }
            }
        } else if (currentState == SELECT_ALL) {
            iconSelectAll.setImageResource(R.drawable.mx_icon_forwardmsg_normal);
            if (downloadFileList) {
                adapter.setSelectAll(false);
            } else {
                uploadFileAdapter.setSelectAll(false);
            }
            selectedFiles.clear();
        }
        updateDeleteButtonState();
    }

    private void confirmDeleteDialog(final boolean isDownload) {
        // With nothing selected, the dialog asks the user to select files and offers only OK,
        // which just dismisses it.
        final boolean hasFiles = selectedFiles.size() != 0;
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(getString(hasFiles ? R.string.mx_my_files_ask_for_confirm :
                R.string.mx_my_files_ask_to_select_files));
        builder.setPositiveButton(R.string.mx_ok,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (hasFiles) {
                            deleteSelectedFiles(isDownload);
                        }
                        dialog.dismiss();
                    }
                });
        if (hasFiles) {
            builder.setNegativeButton(R.string.mx_dialog_cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
        builder.create().show();
    }

    private void deleteSelectedFiles(final boolean isDownload) {
        // Download mode deletes the database records, removes them from the list and leaves edit
        // mode at once. Upload mode asks the server first and removes only the ids it reports as
        // deleted.
        isSearchResult = false;
        if (isDownload) {
            localFileservice.deleteFiles(selectedFiles.values());
            files.removeAll(selectedFiles.values());
            adapter.notifyDataSetChanged();
            selectedFiles.clear();
            onLoad();
            handleCancelEvent();
        } else {
            // Joins the selected ids with commas and no trailing separator. For example, ids 4 and
            // 9 give "4,9".
            StringBuilder file_ids = new StringBuilder();
            for (Iterator<DecorateFilePO> iterator = selectedFiles.values().iterator(); iterator.hasNext(); ) {
                file_ids.append(iterator.next().getId());
                if (iterator.hasNext()) {
                    file_ids.append(",");
                }
            }
            // The callback is built with the application context rather than the activity.
            fileService.deleteUploadedFiles(file_ids.toString(), new WBViewCallBack(this.getApplication()) {
                @Override
                public void success(Object result) {
                    isSearchResult = false;
                    // A result that is not a JSONObject is ignored, leaving edit mode and the list
                    // unchanged.
                    if (result instanceof JSONObject) {
                        JSONObject results = (JSONObject) result;
                        try {
                            JSONArray array = results.getJSONArray("succeed_ids");
                            if (array != null && array.size() != 0) {
                                int temp;
                                DecorateFilePO removeFile;
                                // Only ids in succeed_ids are dropped from the selection and the
                                // list. Others stay, though handleCancelEvent then clears the
                                // remaining selection.
                                for (int i = 0, size = array.size(); i < size; i++) {
                                    temp = array.getIntValue(i);
                                    if (selectedFiles.containsKey(temp)) {
                                        removeFile = selectedFiles.remove(temp);
                                        files.remove(removeFile);
                                    }
                                }
                            }
                            uploadFileAdapter.notifyDataSetChanged();
                            handleCancelEvent();
                        } catch (JSONException e) {
                            // JSON errors are routed through failure, which also leaves edit mode.
                            failure(ErrorHandler.handleException(context, null, e));
                        }
                    }
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                    handleCancelEvent();
                }
            });
        }
    }

    /**
     * Static, and holds the activity through a SoftReference, so queued messages do not keep the
     * activity strongly reachable. It runs on the main looper and is the single place where
     * background results reach `files`.
     */
    private static final class MyHandler extends Handler {
        final SoftReference<Activity> mRefActivity;

        MyHandler(Activity activity) {
            mRefActivity = new SoftReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DownloadedFileActivity activity = (DownloadedFileActivity) mRefActivity.get();
            switch (msg.what) {
                case REFRESH_MESSAGE:
                    // Replaces the whole list. A null or empty result leaves `files` empty, so
                    // onLoad shows the no-data view.
                    activity.files.clear();
                    if (activity.newfiles != null && activity.newfiles.size() > 0) {
                        activity.files.addAll(activity.newfiles);
                    }
                    activity.onLoad();
                    activity.adapter.notifyDataSetChanged();
                    break;
                case SHORT_CLICK_ITEM:
                    activity.handleItemClick((Integer) msg.obj);
                    break;
                case LONG_CLICK_DELETE_ITEM:
                    try {
                        // The position arrives as a String and is parsed here. An unparseable
                        // value is logged and the press is ignored.
                        activity.handleItemLongClick(Integer.parseInt((String) msg.obj));
                    } catch (NumberFormatException e) {
                        MXLog.e("error", e);
                    }
                    break;
            }
        }
    }
}
