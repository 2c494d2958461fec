package com.welbefen.kit.internal.pan.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.VideoActivity;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.GetPYUntl;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.PanService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.filepicker.FilePickerActivity;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.internal.pan.PanBaseAdapter;
import com.welbefen.kit.internal.pan.PanDataLoader;
import com.welbefen.kit.internal.pan.PanDownloadQueue;
import com.welbefen.kit.internal.pan.PanSyncHelp;
import com.welbefen.kit.internal.pan.PanUploadQueue;
import com.welbefen.kit.internal.pan.db.PanStoreContract;
import com.welbefen.kit.internal.pan.object.PanQueryDetail;
import com.welbefen.kit.internal.pan.object.PanQueryResult;
import com.welbefen.kit.internal.pan.object.SavePanFileInfo;
import com.welbefen.kit.internal.pan.panBean.PanDetails;
import com.welbefen.kit.internal.pan.utils.PanUtils;
import com.welbefen.kit.internal.takephoto.app.TakePhotoActivity;
import com.welbefen.kit.internal.takephoto.model.TImage;
import com.welbefen.kit.internal.takephoto.model.TResult;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.widget.MXDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

/**
 * Acts as its own loader callback, click listener for the header, title buttons and bottom bar,
 * and pull-to-refresh listener for the XListView. It extends TakePhotoActivity, so a camera
 * capture started through getTakePhoto() comes back through takeSuccess rather than through
 * onActivityResult.
 */
public class PanMainActivity extends TakePhotoActivity implements LoaderManager.LoaderCallbacks<PanQueryResult>, View.OnClickListener, IXListViewListener {
    /**
     * Preference key under which the row last picked in the sort dialog is saved; the sort button
     * reads it back to preselect that row, and -1 from the store makes row 3 the preselected one.
     */
    private static String PAN_DIALOG_KEY = "pan_dialog_key";
    /**
     * The three type strings are compared with the "type" column of each row: parseCursor puts
     * rows into groupDatas, dirDatas or fileDatas by them, and item taps switch on them to choose
     * between entering a group, opening a folder and acting on a file.
     */
    public static final String DIR_TYPE = "dir";
    public static final String FILE_TYPE = "file";
    public static final String GROUP_TYPE = "group";
    /**
     * Used only for the camera option of the add dialog, so the CAMERA permission is granted
     * before selectImageFromCamera runs.
     */
    private PermissionRequest permissionRequest;
    /**
     * Current text of the search box, replaced on every keystroke. It is sent as the loader's
     * condition and doubles as the key into searchMap.
     */
    private String searchKey;
    /**
     * List handed to the adapter. parseCursor and the sort helpers rebuild it as groups first,
     * then folders, then files, so its indices are the ones item taps and the dialogs use.
     */
    private List<PanDetails> allDatas = new ArrayList<>();
    /**
     * groupDatas, dirDatas and fileDatas hold the rows of the last load by type; parseCursor
     * empties and refills all of them before allDatas is rebuilt.
     */
    private List<PanDetails> groupDatas = new ArrayList<>();
    private RelativeLayout pan_empty_search;
    private RelativeLayout pan_empty_folder;
    private RelativeLayout pan_empty_result;
    private List<PanDetails> dirDatas = new ArrayList<>();
    private List<PanDetails> fileDatas = new ArrayList<>();
    private FileViewTool fileViewTool;
    private ImageButton search_btn;
    private ImageButton sort_btn;
    private View search_header;
    private RelativeLayout pan_empty_start;
    private RelativeLayout pan_empty_share;
    private EditText search_input;
    private TextView title;
    private View default_header;
    private LinearLayout moveOption;
    private TextView moveOptionClose;
    private TextView moveOptionSave;
    /**
     * True from the moment the search button is tapped until handleBack runs. It makes refreshData
     * and onRefresh repeat the search instead of reloading the folder, and lets onLoadFinished
     * show the search placeholders.
     */
    private boolean isSearchFlag;
    private String currentTitle;
    /**
     * Condition echoed back by the last load result; at the root a non-empty value means the list
     * shows search results.
     */
    private String currentCondition;
    private ImageButton add_btn;
    private InputMethodManager inputManager;
    /**
     * Maps a search text to the id of the folder opened from its results. handleBack checks it so
     * that going back from that folder repeats the search instead of reloading the folder.
     */
    private Map<String, Long> searchMap = new HashMap<>();
    /**
     * Whether the listing is the shared-area grouping. It is set from each load result and by the
     * shared-area header, and every item tap resets it to false, so folders entered from the
     * shared area load as ordinary folders.
     */
    private boolean GROUP_TAG = false;
    /**
     * Id of the folder on screen, with 0 meaning the root. New folders, uploads, moves and saves
     * all target this id, and it is overwritten by each load result.
     */
    private long currentParentId = 0;
    private View panListHead;
    private LoaderManager loaderManager;
    private XListView pan_list;
    private File targetFile = null;
    private PanBaseAdapter panBaseAdapter;
    /**
     * The single loader id. Every reload restarts this loader, so only the result of the latest
     * query reaches onLoadFinished.
     */
    private static final int LOADER_KEY = 1001;
    private RelativeLayout file_sharing_layout;
    /**
     * REQUEST_CODE_TAKE_PICTURE and REQUEST_CODE_IMAGE_PIC are matched in onActivityResult
     * alongside the literal codes 5 for the video picker and 15 for the file picker.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 1;
    private static final int REQUEST_CODE_IMAGE_PIC = 2;
    /**
     * Passed to the adapter through setInside after each load. Search views and group folders set
     * it to true, and opening a folder from the root clears it.
     */
    private boolean isInsideFlag;
    private TextView files_info;
    private String downloadFileUrl;
    //记录选中的id
    private String moveFilesID;
    /**
     * Folder the moved item comes from, as the string passed in the intent. The bottom save button
     * stays disabled while the shown folder has this id, so an item cannot be moved to where it
     * already is.
     */
    private String moveFilesParent;
    private ImageButton pan_title_left_button;
    private ImageButton title_left_button;
    /**
     * Intent extra keys read in initView: whether to finish after saving, and the list of
     * SavePanFileInfo entries to upload into the chosen folder.
     */
    public static final String SAVE_AFTER_FINISH_PAGE = "saveAfterFinish";
    public static final String SAVE_PAN_RES_KEY = "savePanResKey";
    /**
     * Save-to-drive mode, from the save_to_pan extra. In this mode the bottom bar saves into the
     * shown folder instead of moving an item.
     */
    private boolean isSaveToPan = false;
    /**
     * Id of the conversation the screen was opened from, or -1. A value of 0 or more makes file
     * taps send the file to that conversation and hides the sort and add buttons.
     */
    private int conversationID = -1;
    /**
     * Extra key for integer file ids that saveMXFileId sends to the server one after another.
     */
    private static final String SAVE_CM_FILE_IDS = "pan_file_id";
    /**
     * Ids still to be saved; saveMXFileId takes them from the front and removes each one after its
     * request succeeds.
     */
    private ArrayList<Integer> cmFids;
    private List<SavePanFileInfo> saveFileInfos;
    /**
     * Set by the js_open_pan extra. A file tap then fetches a download URL and returns the file to
     * the caller as the activity result instead of opening it.
     */
    private boolean openPanByJs = false;
    private boolean saveAfterFinish = true;
    /**
     * Cleared once a save starts so updateBottomMoveOption keeps the button disabled when the user
     * changes folder afterwards; a failed id save can set it back.
     */
    private boolean saveBtnEnable = true;
    private String selectedFileDownloadUrl = null;


    /**
     * Sort type values saved per account with savePanSortType and matched by initDefaultSort. They
     * follow the order of the rows in the sort dialog, so the row index picked there equals the
     * saved value.
     */
    private static int SORT_BY_NAME_ASC = 0;
    private static int SORT_BY_NAME_DESC = 1;
    private static int SORT_BY_TIME_ASC = 2;
    private static int SORT_BY_TIME_DESC = 3;
    private static int SORT_BY_SIZE_ASC = 4;
    private static int SORT_BY_SIZE_DESC = 5;

    /**
     * Starts the screen through the Cordova interface with js_open_pan set, so the result of a
     * file tap, built by takeSelectedPanFilesToJs, is delivered to the given plugin under
     * requestCode.
     */
    public static void cordovaStartPanMainActivityForResult(CordovaPlugin plugin, Activity activity, CordovaInterface cordovaInterface, int requestCode) {
        Intent intent = new Intent(activity, PanMainActivity.class);
        intent.putExtra("js_open_pan", true);
        cordovaInterface.startActivityForResult(plugin, intent, requestCode);

    }

    /**
     * The order matters: initView creates the list, the adapter and the loader, and
     * handleItemClick needs the list view that initView has already looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pan_main_layout);
        permissionRequest = new PermissionRequest(this);
        initPanListener();
        initView();
        handleItemClick();
    }

    /**
     * Registers this screen's callbacks on the PanUtils singleton: refreshData reloads the current
     * view, transmit opens the conversation selector to forward a file, and move opens another
     * instance of this screen as a destination picker.
     */
    private void initPanListener() {
        PanUtils.getInstance().setPanUiChangeListener(new PanUtils.PanUiChangeListener() {
            @Override
            public void refreshData() {
                // The reload is posted to the main looper so that it, and the view access it leads
                // to, runs on the UI thread whatever thread calls refreshData.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (isSearchFlag) {
                            initSearchLoad();
                        } else {
                            // Repeats the current folder query with the same grouping and title.
                            initLoad(currentParentId, GROUP_TAG, currentTitle, 20002);
                        }
                    }
                });
            }

            @Override
            public void transmit(int position) {
                Intent intent = new Intent(PanMainActivity.this, ConversationSelecterActivity.class);
                intent.putExtra("pan_forward", true);
                // The position is used directly as an index into allDatas to find the file id to
                // forward.
                intent.putExtra("file_id", allDatas.get(position).getFid());
                startActivity(intent);
            }

            @Override
            public void move(int position, String id, String filesParent) {
                // The mark is cleared before the picker opens, so when this screen resumes it
                // reloads only if the picker's move succeeded and set the mark again.
                PanUtils.getInstance().clearMoveRefreshMark();
                // The extras sent here are read in initView: movingFlag switches the new instance
                // into moving mode and the others tell it which item moves and from where.
                Intent intent = new Intent(PanMainActivity.this, PanMainActivity.class);
                intent.putExtra("moveFilesID", id);
                intent.putExtra("moveFilesParent", filesParent);
                intent.putExtra("position", position);
                intent.putExtra("movingFlag", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A second instance (the move picker) takes over the singleton listener, so it is bound
        // again whenever this screen comes back.
        initPanListener();
        // The mark is set by the picker instance after a successful move; the folder is reloaded
        // with the title shown on screen.
        if (PanUtils.getInstance().checkMoveRefreshMark()) {
            initLoad(currentParentId, GROUP_TAG, title.getText().toString(), 20002);
        }
    }

    /**
     * Asks for confirmation, showing the file size, then fetches a download URL and downloads the
     * file into downloadTargetPath; a null target makes downloadFiles use the default drive
     * folder.
     */
    private void transmitDialog(final int position, final String downloadTargetPath) {
        MXDialog.Builder transmitAlertDialog = new MXDialog.Builder(PanMainActivity.this);
        transmitAlertDialog.setTitle(getResources().getString(R.string.mx_pan_transfer_dialog_title));
        // The size in bytes is turned into readable text and inserted into the dialog message.
        String fileSize = FileUtils.bytesToHuman(allDatas.get(position).getSize());
        transmitAlertDialog.setMessage(String.format(getResources().getString(R.string.mx_pan_transfer_dialog_message), fileSize));
        transmitAlertDialog.setPositiveButton(R.string.mx_pan_transfer_dialog_download, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The URL is requested only after the user confirms, and the callback reads the
                // item at position from allDatas when the response arrives.
                new PanService().getDownloadUrl(String.valueOf(allDatas.get(position).getFid()), new WBViewCallBack(PanMainActivity.this) {
                    @Override
                    public void success(Object object) {
                        super.success(object);
                        JSONObject jsonObject = (JSONObject) object;
                        downloadFileUrl = jsonObject.getString("downloadUrl");
                        downloadFileName = allDatas.get(position).getName();
                        downloadFiles(position, downloadFileUrl, downloadFileName, downloadTargetPath);
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);

                    }
                });
                dialog.dismiss();
            }
        });
        transmitAlertDialog.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = transmitAlertDialog.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Name of the file whose download was last started from a dialog; it is set together with
     * downloadFileUrl.
     */
    private String downloadFileName;

    /**
     * Looks up the views, wires listeners, reads every mode extra from the intent and starts the
     * first load. Moving mode must be set up before save mode, conversation mode and JS mode are
     * applied, since each later block only adds flags to the same adapter.
     */
    private void initView() {
        // The header is inflated without a parent and later added to the list; it holds the
        // shared-area entry whose clicks onClick handles.
        panListHead = LayoutInflater.from(PanMainActivity.this).inflate(R.layout.pan_main_list_head_layout, null);
        file_sharing_layout = (RelativeLayout) panListHead.findViewById(R.id.file_sharing_layout);
        pan_title_left_button = findViewById(R.id.pan_title_left_button);
        title_left_button = findViewById(R.id.title_left_button);
        files_info = (TextView) findViewById(R.id.files_info);
        add_btn = (ImageButton) findViewById(R.id.add_btn);
        sort_btn = (ImageButton) findViewById(R.id.sort_btn);
        pan_list = (XListView) findViewById(R.id.pan_list);
        title = (TextView) findViewById(R.id.title);
        moveOption = (LinearLayout) findViewById(R.id.ll_pan_main_option_move);
        moveOptionClose = (TextView) findViewById(R.id.tv_pan_main_option_move_close);
        moveOptionSave = (TextView) findViewById(R.id.tv_pan_main_option_move_save);
        search_btn = findViewById(R.id.search_btn);
        default_header = findViewById(R.id.default_header);
        search_header = findViewById(R.id.search_header);
        search_input = (EditText) findViewById(R.id.search_input);
        pan_empty_folder = findViewById(R.id.pan_empty_folder);
        pan_empty_search = findViewById(R.id.pan_empty_search);
        pan_empty_result = findViewById(R.id.pan_search_result_empty);
        pan_empty_share = findViewById(R.id.pan_empty_share);
        pan_empty_start = findViewById(R.id.pan_empty_start);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the keyboard hidden when the screen opens; the search button shows it explicitly.
        inputManager.hideSoftInputFromWindow(search_input.getWindowToken(), 0);
        // Only pull-to-refresh is enabled; load-more is switched off, which is why onLoadMore has
        // no body.
        pan_list.setHasMore(false);
        pan_list.setPullLoadEnable(false);
        pan_list.setPullRefreshEnable(true);
        pan_list.setHeaderDividersEnabled(false);
        pan_list.setXListViewListener(this);
        pan_list.setRefreshTime(WBSysUtils.getNowTime(getString(R.string.mx_refresh_format_m_d)));
        moveOptionClose.setOnClickListener(this);
        moveOptionSave.setOnClickListener(this);

        file_sharing_layout.setOnClickListener(this);
        pan_title_left_button.setOnClickListener(this);
        add_btn.setOnClickListener(this);
        sort_btn.setOnClickListener(this);
        search_btn.setOnClickListener(this);
        title_left_button.setOnClickListener(this);
        // Extras set by the move callback in initPanListener; without them the screen opens in
        // normal browsing mode.
        boolean movingFlag = getIntent().getBooleanExtra("movingFlag", false);
        moveFilesID = getIntent().getStringExtra("moveFilesID");
        moveFilesParent = getIntent().getStringExtra("moveFilesParent");
        int finalPostion = getIntent().getIntExtra("position", 0);
        // Normal start loads the root folder 0 as a non-group listing. initLoader is used here
        // rather than restartLoader, so an existing loader with this id is reused instead of being
        // started again.
        if (!movingFlag) {
            Bundle bundle = new Bundle();
            bundle.putLong("parent_id", 0);
            bundle.putBoolean("isGroup", false);
            bundle.putString("title_name", title.getText().toString());
            loaderManager = getLoaderManager();
            loaderManager.initLoader(LOADER_KEY, bundle, this);
        } else {
            Bundle bundle = new Bundle();
            // Without a source folder no parent_id is stored, and Bundle.getLong then returns 0 in
            // onCreateLoader, so the picker opens at the root.
            if (moveFilesParent != null)
                bundle.putLong("parent_id", Long.parseLong(moveFilesParent));
            bundle.putBoolean("isGroup", false);
            bundle.putString("title_name", getString(R.string.mx_pan_move_title));
            loaderManager = getLoaderManager();
            loaderManager.initLoader(LOADER_KEY, bundle, this);
        }
        // currentParentId is still 0 here; onLoadFinished passes the real folder id to the adapter
        // after each load.
        panBaseAdapter = new PanBaseAdapter(PanMainActivity.this, allDatas, currentParentId);
        pan_list.setAdapter(panBaseAdapter);
        pan_list.addHeaderView(panListHead);
        if (movingFlag) {
            // The adapter is told which item is moving and from which folder, and save mode is
            // turned off, since moving mode and save mode use the same bottom bar.
            panBaseAdapter.setFinalPosition(finalPostion);
            panBaseAdapter.setMoveFromParent(Long.parseLong(moveFilesParent));
            panBaseAdapter.setMovingFlag(true);
            panBaseAdapter.setSaveFlag(false);
            moveOption.setVisibility(View.VISIBLE);
            sort_btn.setVisibility(View.GONE);
            pan_empty_search.setVisibility(View.GONE);
            pan_empty_folder.setVisibility(View.GONE);
            pan_empty_result.setVisibility(View.GONE);
            pan_empty_share.setVisibility(View.GONE);
            pan_empty_start.setVisibility(View.GONE);
            moveOptionSave.setText(R.string.mx_pan_option_move_title);
            title.setText(R.string.mx_pan_move_title);

            // currentParentId is still 0 at this point, so the button starts disabled only for an
            // item whose source folder is "0". Example: moveFilesParent "0" disables it, "12"
            // enables it; updateBottomMoveOption checks again after each load.
            if (moveFilesParent != null && moveFilesParent.equals(String.valueOf(currentParentId))) {
                moveOptionSave.setTextColor(getResources().getColor(R.color.mx_pan_option_move_save_color));
                moveOptionSave.setEnabled(false);
            } else {
                moveOptionSave.setTextColor(getResources().getColor(R.color.mx_pan_save_button_text_color));
                moveOptionSave.setEnabled(true);
            }

        }

        // Save-to-drive mode shows the bottom bar with the save label; onLoadFinished also
        // replaces the title and limits the buttons in this mode.
        isSaveToPan = getIntent().getBooleanExtra("save_to_pan", false);
        if (isSaveToPan) {
            moveOption.setVisibility(View.VISIBLE);
            moveOptionSave.setText(R.string.mx_pan_move_save);
            panBaseAdapter.setSaveFlag(true);
            panBaseAdapter.notifyDataSetChanged();
        }

        // File ids, local file descriptions and the finish-after-save choice used by saveMXFileId
        // and saveFile when the save button is pressed; saving finishes the screen by default.
        cmFids = getIntent().getIntegerArrayListExtra(SAVE_CM_FILE_IDS);
        saveFileInfos = (List<SavePanFileInfo>) getIntent().getSerializableExtra(SAVE_PAN_RES_KEY);
        saveAfterFinish = getIntent().getBooleanExtra(SAVE_AFTER_FINISH_PAGE, true);
        fileViewTool = new FileViewTool(PanMainActivity.this);

        // Conversation mode is active for any id of 0 or more; the adapter is told the id so it
        // can show rows accordingly.
        conversationID = getIntent().getIntExtra("conversation_id_to_start_pan", -1);
        if (conversationID >= 0) {
            panBaseAdapter.setConversationID(conversationID);
            panBaseAdapter.notifyDataSetChanged();
        }

        // JS mode also informs the adapter; item taps check openPanByJs directly.
        openPanByJs = getIntent().getBooleanExtra("js_open_pan", false);
        if (openPanByJs) {
            panBaseAdapter.setFromJs(true);
            panBaseAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Applies the sort type saved for the current account to the freshly parsed lists. A stored -1
     * gives time descending, the same as type 3; any value outside -1 to 5 matches no case and
     * leaves the lists in cursor order.
     */
    private void initDefaultSort() {
        int sortType = MXPreferenceEngine.getInstance(this).getPanSortType(getCurrentId());
        switch (sortType) {
            case -1:
                sortAndRefreshByTime("DESC");
                break;
            case 0:
                sortAndRefreshByName("ASC");
                break;
            case 1:
                sortAndRefreshByName("DESC");
                break;
            case 2:
                sortAndRefreshByTime("ASC");
                break;
            case 3:
                sortAndRefreshByTime("DESC");
                break;
            case 4:
                sortAndRefreshBySize("ASC");
                break;
            case 5:
                sortAndRefreshBySize("DESC");
                break;
        }
    }

    /**
     * Account id of the current user, used as the key of the saved sort type and when updating a
     * conversation's last message.
     */
    private int getCurrentId() {
        return MXCacheManager.getInstance().getCurrentUser().getAccount_id();
    }

    /**
     * Repeats the current search in the current folder with searchKey as the condition, building
     * the same Bundle the search box's text watcher builds.
     */
    private void initSearchLoad() {
        Bundle bundle = new Bundle();
        bundle.putLong("parent_id", currentParentId);
        bundle.putBoolean("isGroup", false);
        bundle.putInt("query_model", 20003);
        bundle.putString("title_name", currentTitle);
        bundle.putString("condition", searchKey);
        loaderManager = getLoaderManager();
        loaderManager.restartLoader(LOADER_KEY, bundle, this);
    }

    /**
     * panId is a boxed Long that putLong unboxes, so callers pass a real id. restartLoader drops
     * any running query for LOADER_KEY before this one starts.
     */
    private void initLoad(Long panId, boolean isGroup, String title, int queryModel) {
        Bundle bundle = new Bundle();
        bundle.putLong("parent_id", panId);
        bundle.putBoolean("isGroup", isGroup);
        bundle.putInt("query_model", queryModel);
        bundle.putString("title_name", title);
        loaderManager = getLoaderManager();
        loaderManager.restartLoader(LOADER_KEY, bundle, this);
    }

    /**
     * The query always carries the current identity's id as the user. A condition is set only when
     * non-empty, so clearing the search box sends a query without one, and a missing query_model
     * (the initView bundles have none) leaves PanQueryDetail's own default in place.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        PanDataLoader loader = new PanDataLoader(this);
        loader.setUri(PanStoreContract.PanEntry.getPanStoreUri(PanMainActivity.this));
        PanQueryDetail queryDetail = new PanQueryDetail();
        queryDetail.setCurrentUserId(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
        if (args != null) {
            queryDetail.setParent_id(args.getLong("parent_id"));
            queryDetail.setGroup(args.getBoolean("isGroup"));
            queryDetail.setTitle(args.getString("title_name"));
            if (!TextUtils.isEmpty(args.getString("condition"))) {
                queryDetail.setCondition(args.getString("condition"));
            }
            int queryModel = args.getInt("query_model", -1);
            if (queryModel != -1) {
                queryDetail.setQueryModel(queryModel);
            }
        }
        loader.setQueryDetail(queryDetail);
        return loader;
    }

    /**
     * Applies a finished query to the screen. Folder id, grouping, title and condition are taken
     * from the result rather than from the request, so they describe the rows that arrived. The
     * visibility rules then distinguish the shared area at the root, the default root, an open
     * search, search results and any subfolder, and moving, save and conversation modes adjust the
     * buttons after that. Empty views are chosen only when the list is empty, and a later block
     * hides them all once there is data.
     */
    @Override
    public void onLoadFinished(Loader<PanQueryResult> loader, PanQueryResult data) {
        // A null result closes the screen.
        if (data == null) {
            finish();
            return;
        }
        // In search mode the pull-to-refresh spinner is stopped here; outside search, onRefresh
        // stops it when the sync completes.
        if (isSearchFlag)
            pan_list.stopRefresh();

            /*先回去对应的父id 和groug标示  还有标题*/
        long currentTime = System.currentTimeMillis();
        // The refresh label shows the hour and minute of this load, e.g. 09:05.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String time = format.format(currentTime);
        pan_list.setRefreshTime(time);
        Cursor cursor = data.getCursor();
        currentTitle = data.getTitle();
        currentParentId = data.getParent_id();

        // Called right after currentParentId changes so the move or save button follows the new
        // folder. Example: with moveFilesParent "12", arriving in folder 12 disables it and
        // arriving in 15 enables it, unless a save has already cleared saveBtnEnable.
        updateBottomMoveOption();

        GROUP_TAG = data.isGroup();
        currentCondition = data.getCondition();


        // An empty title falls back to the shared-area name for group listings and to the default
        // drive name otherwise.
        if (TextUtils.isEmpty(currentTitle)) {
            if (GROUP_TAG)
                currentTitle = getResources().getString(R.string.mx_pan_file_sharing_subarea);
            else
                currentTitle = getResources().getString(R.string.mx_pan_default_title_name);
        }
        // Rebuilds the three type lists and allDatas from the cursor and closes the cursor.
        parseCursor(cursor);
        if (currentParentId == 0) {

            if (GROUP_TAG) {
                //当前页面为分享分区页面
                if (allDatas == null || allDatas.size() == 0) {
                    // An empty shared area shows its own placeholder; adding, sorting and
                    // searching are hidden there.
                    pan_list.setVisibility(View.VISIBLE);
                    pan_empty_start.setVisibility(View.GONE);
                    pan_empty_search.setVisibility(View.GONE);
                    pan_empty_folder.setVisibility(View.GONE);
                    pan_empty_result.setVisibility(View.GONE);
                    pan_empty_share.setVisibility(View.VISIBLE);
                }
                add_btn.setVisibility(View.GONE);
                sort_btn.setVisibility(View.GONE);
                search_btn.setVisibility(View.GONE);

            } else {
                //当前页面为默认页面
                if (TextUtils.isEmpty(currentCondition)) {
                    // Default root view without an open search. Outside moving mode the normal
                    // header, shared-area entry and all buttons are shown; in moving mode the
                    // bottom bar stays, sorting is hidden and the title says move.
                    if (!isSearchFlag) {
                        if (allDatas == null || allDatas.size() == 0) {
                            pan_list.setVisibility(View.VISIBLE);
                            pan_empty_start.setVisibility(View.VISIBLE);
                            pan_empty_share.setVisibility(View.GONE);
                            pan_empty_search.setVisibility(View.GONE);
                            pan_empty_folder.setVisibility(View.GONE);
                            pan_empty_result.setVisibility(View.GONE);
                        }
                        if (!panBaseAdapter.isMovingFlag()) {
                            default_header.setVisibility(View.VISIBLE);
                            search_header.setVisibility(View.GONE);
                            file_sharing_layout.setVisibility(View.VISIBLE);
                            currentTitle = getResources().getString(R.string.mx_pan_default_title_name);
                            search_btn.setVisibility(View.VISIBLE);
                            this.add_btn.setVisibility(View.VISIBLE);
                            sort_btn.setVisibility(View.VISIBLE);
                        } else {
                            moveOption.setVisibility(View.VISIBLE);
                            sort_btn.setVisibility(View.GONE);
                            search_btn.setVisibility(View.VISIBLE);
                            file_sharing_layout.setVisibility(View.VISIBLE);
                            pan_empty_search.setVisibility(View.GONE);
                            pan_empty_folder.setVisibility(View.GONE);
                            pan_empty_result.setVisibility(View.GONE);
                            pan_empty_share.setVisibility(View.GONE);
                            pan_empty_start.setVisibility(View.GONE);
                            currentTitle = getResources().getString(R.string.mx_pan_move_title);
                        }
                    } else {
                        // Search is open but nothing is typed yet: the list itself is hidden and
                        // the search placeholder shows.
                        isInsideFlag = true;
                        if (allDatas == null || allDatas.size() == 0) {
                            pan_list.setVisibility(View.GONE);
                            pan_empty_start.setVisibility(View.GONE);
                            pan_empty_search.setVisibility(View.VISIBLE);
                            pan_empty_folder.setVisibility(View.GONE);
                            pan_empty_result.setVisibility(View.GONE);
                            pan_empty_share.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // A condition is present, so this is a result list; with no matches the
                    // no-result placeholder shows.
                    isInsideFlag = true;
                    if (allDatas == null || allDatas.size() == 0) {
                        pan_list.setVisibility(View.VISIBLE);
                        pan_empty_start.setVisibility(View.GONE);
                        pan_empty_share.setVisibility(View.GONE);
                        pan_empty_search.setVisibility(View.GONE);
                        pan_empty_folder.setVisibility(View.GONE);
                        pan_empty_result.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            //当前页面不是根目录 均为文件夹目录
            if (allDatas == null || allDatas.size() == 0) {
                // Any folder other than the root. Adding stays possible, sorting is shown outside
                // moving mode and the search button is hidden.
                pan_list.setVisibility(View.VISIBLE);
                pan_empty_start.setVisibility(View.GONE);
                pan_empty_search.setVisibility(View.GONE);
                pan_empty_folder.setVisibility(View.VISIBLE);
                pan_empty_result.setVisibility(View.GONE);
                pan_empty_share.setVisibility(View.GONE);
            }
            add_btn.setVisibility(View.VISIBLE);
            if (!panBaseAdapter.isMovingFlag()) {
                sort_btn.setVisibility(View.VISIBLE);
            } else {
                // When the moved item comes from a subfolder, the shared-area entry is hidden; an
                // item coming from the root keeps it.
                if (!TextUtils.isEmpty(moveFilesParent)) {
                    if (!"0".equals(moveFilesParent)) {
                        file_sharing_layout.setVisibility(View.GONE);
                    }
                }
            }

            search_btn.setVisibility(View.GONE);
        }
        // Save mode replaces the title and allows searching only in the default root view; the add
        // button stays visible so a new folder can be made as the target.
        if (isSaveToPan) {
            search_btn.setVisibility(View.GONE);
            sort_btn.setVisibility(View.GONE);
            currentTitle = getString(R.string.mx_pan_save_title);
            if (currentParentId == 0 && !GROUP_TAG) {
                search_btn.setVisibility(View.VISIBLE);
                sort_btn.setVisibility(View.GONE);
                this.add_btn.setVisibility(View.VISIBLE);
            } else {
                search_btn.setVisibility(View.GONE);
                sort_btn.setVisibility(View.GONE);
                this.add_btn.setVisibility(View.VISIBLE);
            }
        }

        // Conversation mode hides sorting and adding whatever branch ran above.
        if (conversationID >= 0) {
            sort_btn.setVisibility(View.GONE);
            add_btn.setVisibility(View.GONE);
        }

        title.setText(currentTitle);
        //有数据时显示列表，隐藏所有空页面
        if (allDatas != null && allDatas.size() != 0) {
            // Any data at all hides every empty placeholder and shows the list, overriding the
            // branches above.
            pan_list.setVisibility(View.VISIBLE);
            pan_empty_folder.setVisibility(View.GONE);
            pan_empty_share.setVisibility(View.GONE);
            pan_empty_search.setVisibility(View.GONE);
            pan_empty_start.setVisibility(View.GONE);
            pan_empty_result.setVisibility(View.GONE);
        }

        // At the shared-area root the groups are ordered by modification time, newest first, and
        // the saved sort is not used; elsewhere the saved sort orders folders and files, while
        // groups keep cursor order.
        if (currentParentId == 0 && GROUP_TAG) {
            sortByTime(groupDatas, "DESC");
            allDatas.clear();
            allDatas.addAll(groupDatas);
            allDatas.addAll(dirDatas);
            allDatas.addAll(fileDatas);
            panBaseAdapter.notifyDataSetChanged();
        } else {
            initDefaultSort();
        }
        // The adapter gets the updated inside flag, list and folder id before being redrawn.
        panBaseAdapter.setInside(isInsideFlag);
        panBaseAdapter.setPanDetailsList(allDatas);
        panBaseAdapter.setCurrentParentId(currentParentId);
        panBaseAdapter.notifyDataSetChanged();


    }

    /**
     * Handles taps on list rows: groups and folders load their contents, files are opened, offered
     * for stopping a download, sent to a conversation or returned to the JS caller, depending on
     * the mode.
     */
    private void handleItemClick() {

        pan_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
                GROUP_TAG = false;
                //非点击header的处理事件
                if (id < 0) {
                    // Per the existing comment, negative ids belong to header rows, which are
                    // ignored. The id, not the position, is then used as the index into allDatas.
                    return;
                }
                // Ids beyond the list size are ignored.
                if (id > allDatas.size()) {
                    return;
                }

                switch (allDatas.get((int) id).getType()) {
                    case GROUP_TYPE:
                        /**点击分享分区的时候 只需要考虑点击文件夹的事情*/
                        isInsideFlag = true;

                            /*点击文件夹的时候header消失*/
                        file_sharing_layout.setVisibility(View.GONE);
                        // A shared group is entered by loading its fid as an ordinary, non-group
                        // folder under the group's name.
                        currentParentId = allDatas.get((int) id).getFid();
                        initLoad(currentParentId, false, allDatas.get((int) id).getName(), 20002);
                        break;
                    case DIR_TYPE:
                        // Opening a folder from the root clears the inside flag; deeper folders
                        // keep the value they had.
                        if (currentParentId == 0) {
                            isInsideFlag = false;
                        }
                        //搜索栏可见，说明是在搜索界面点击文件夹
                        if (search_header.getVisibility() == View.VISIBLE) {
                            // Remembers which folder was opened from the current search text so
                            // handleBack can go back to the results.
                            searchMap.put(searchKey, allDatas.get((int) id).getFid());
                        }
                        file_sharing_layout.setVisibility(View.GONE);
                        currentParentId = allDatas.get((int) id).getFid();
                        initLoad(currentParentId, false, allDatas.get((int) id).getName(), 20002);
                        // The move button is updated against the new id at once, before its load
                        // has finished.
                        updateBottomMoveOption();
                        break;

                    case FILE_TYPE:
                        //如果不是从聊天界面进入的 点击打开文件
                        if (conversationID < 0 && !openPanByJs) {

                            // In normal mode a file opens only once its upload is complete. While
                            // its download runs, a tap offers to stop it; otherwise show opens the
                            // local copy or offers preview and download.
                            PanDetails item = allDatas.get((int) id);
                            // The row URI built from the local _id is the key under which the
                            // upload and download queues report status; the stored status is
                            // passed as well.
                            String uri = PanStoreContract.PanEntry.buildUri(PanMainActivity.this, item.get_id()).toString();
                            String status = PanUploadQueue.getInstance().getFileUploadStatus(uri, item.getUploadStatus());
                            if (!TextUtils.equals(status, "upload_complete")) {
                                return;
                            }
                            status = PanDownloadQueue.getInstance().getDownloadStatus(uri, item.getFileDownloadStatus());
                            if (TextUtils.equals(status, "download_loading")) {
                                showStopDownload(item);
                                return;
                            }
                            show((int) id);

                        } else {
                            // In conversation or JS mode a tap asks for confirmation first, then
                            // sends the file to the conversation or returns it to the caller.
                            final long fid = allDatas.get((int) id).getFid();
                            //如果是从聊天界面进入的 点击以后发送到当前会话
                            new MXDialog.Builder(PanMainActivity.this).setMessage(getResources().getString(R.string.mx_pan_send_file_to_conversation)).
                                    setPositiveButton(getResources().getString(R.string.mx_dialog_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (!openPanByJs) {
                                                final ProgressDialog progressDialog = ProgressDialog.show(PanMainActivity.this, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_dialog_sending), true);
                                                // The server sends the file into the conversation
                                                // and returns the message. The message is stored
                                                // locally and set as the conversation's last
                                                // message, a refresh mark is saved, and a forced
                                                // refresh broadcast goes out, limited to receivers
                                                // holding the app signature permission, before the
                                                // screen closes.
                                                new PanService().sendToChat(fid, String.valueOf(conversationID), false, new WBViewCallBack(PanMainActivity.this) {
                                                    @Override
                                                    public void success(Object res) {
                                                        super.success(res);
                                                        JSONObject result = (JSONObject) res;

                                                        ConversationMessage message = new ConversationParser().parseMessage(result);

                                                        // 判断message 是否为null
                                                        if (message == null) {
                                                            // A message that cannot be parsed closes the
                                                            // progress dialog, shows an error toast and finishes
                                                            // without touching the local database.
                                                            if (progressDialog.isShowing()) {
                                                                progressDialog.dismiss();
                                                            }
                                                            ToastUtils.showControlToast("message解析失败或过滤无效消息", ToastUtils.ToastType.ERROR);
                                                            finish();
                                                            return;
                                                        }
                                                        DBStoreHelper storeHelper = DBStoreHelper.getInstance(PanMainActivity.this);
                                                        int id = storeHelper.insertLocalMessage(message);
                                                        message.setId(id);
                                                        storeHelper.updateConversationLastMessage(message, conversationID, getCurrentId());
                                                        MXContext.getInstance().saveConversationRefreshMark();
                                                        if (progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        }
                                                        Intent intent = new Intent("com.welbefen.action.message.refresh");
                                                        intent.putExtra("com.welbefen.action.message.refresh.force", true);
                                                        context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                                                        finish();
                                                    }

                                                    @Override
                                                    public void failure(MXError error) {
                                                        progressDialog.dismiss();
                                                        super.failure(error);
                                                    }
                                                });
                                            } else {
                                                //如果是从接口进入进行下载的
                                                new PanService().getDownloadUrl(String.valueOf(fid), new WBViewCallBack(PanMainActivity.this) {
                                                    // JS mode fetches a download URL and returns the
                                                    // file either way; on failure the result carries a
                                                    // null URL, so the caller still gets an answer.
                                                    @Override
                                                    public void success(Object object) {
                                                        super.success(object);
                                                        JSONObject jsonObject = (JSONObject) object;
                                                        selectedFileDownloadUrl = jsonObject.getString("downloadUrl");
                                                        takeSelectedPanFilesToJs((int) id, selectedFileDownloadUrl);
                                                    }

                                                    @Override
                                                    public void failure(MXError error) {
                                                        super.failure(error);
                                                        takeSelectedPanFilesToJs((int) id, null);
                                                    }
                                                });
                                            }
                                        }
                                    }).setNegativeButton(getResources().getString(R.string.mx_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Builds the activity result for the JS caller from one entry of allDatas. The local path is
     * the stored drive path when there is one; otherwise it is the name under the download root,
     * created as an empty file when missing, and left out when the name resolves outside that
     * root. The MIME type guessed from the name marks the entry as video or image, and the result
     * carries the download URL and size.
     */
    private void takeSelectedPanFilesToJs(int id, String downloadUrl) {
        Intent intent = new Intent();
        List<String> filePaths = new ArrayList<String>();
        List<String> fileNames = new ArrayList<String>();
        List<String> fileOriginalTypes = new ArrayList<String>();
        List<String> fileDownLoadUrls = new ArrayList<String>();
        if (allDatas.get(id).getFilePanLocalPath() != null) {
            filePaths.add(allDatas.get(id).getFilePanLocalPath());
        } else {
            String localPath = allDatas.get(id).getName();
            String downloadRoot = MXKit.getInstance().getKitConfiguration().getDownloadFileRoot();
            File file = new File(downloadRoot + localPath);
            // Only a path that stays inside the download root is used or created; a name such as
            // "../x" adds no path at all.
            if (isInsideFolder(downloadRoot, file)) {
                if (file.exists()) {
                    filePaths.add(file.getAbsolutePath());
                } else {
                    try {
                        // A creation failure is only printed; the path is still added.
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    filePaths.add(file.getAbsolutePath());
                }
            }
        }
        fileNames.add(allDatas.get(id).getName());
        fileOriginalTypes.add(allDatas.get(id).getType());
        fileDownLoadUrls.add(allDatas.get(id).getUpload_original_path());

        if (!fileNames.isEmpty()) {
            boolean[] image = new boolean[fileNames.size()];
            boolean[] video = new boolean[fileNames.size()];
            // The type is guessed from the file name with "application/octet-stream" as the
            // fallback, and decides the video or image flag of index 0.
            String contenType = MimeUtility
                    .getMimeTypeForViewing(
                            "application/octet-stream", allDatas.get(id).getName());
            if (FileUtils.isVideo(contenType)) {
                video[0] = true;
            } else if (FileUtils.isPicture(contenType)) {
                image[0] = true;
            }
            FilePickerParcelObject elementObj = new FilePickerParcelObject(
                    filePaths, fileNames, fileOriginalTypes,
                    fileDownLoadUrls, image, video, fileNames.size(), downloadUrl, allDatas.get(id).getSize());
            intent.putExtra(
                    FilePickerParcelObject.class.getCanonicalName(),
                    elementObj);
        }

        // Returns RESULT_OK with the parcel to whoever started the screen, the Cordova plugin in
        // JS mode.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Enables the bottom button only when the shown folder differs from the move source and no
     * save has started. String.valueOf turns a null moveFilesParent into "null", which never
     * matches a numeric id, so in save mode the button is enabled until saveBtnEnable is cleared.
     * Example: source "0" at the root gives a grey, disabled button.
     */
    private void updateBottomMoveOption() {
        if (!String.valueOf(moveFilesParent).equals(String.valueOf(currentParentId)) && saveBtnEnable) {
            moveOptionSave.setTextColor(getResources().getColor(R.color.mx_pan_save_button_text_color));
            moveOptionSave.setEnabled(true);
        } else {
            moveOptionSave.setTextColor(getResources().getColor(R.color.mx_pan_option_move_save_color));
            moveOptionSave.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The shared-area entry switches to the group listing of the root; the title and hidden
        // buttons are set at once, and onLoadFinished settles the rest.
        if (viewId == R.id.file_sharing_layout) {
            GROUP_TAG = true;
            file_sharing_layout.setVisibility(View.GONE);
            add_btn.setVisibility(View.GONE);
            sort_btn.setVisibility(View.GONE);
            title.setText(getResources().getString(R.string.mx_pan_file_sharing_subarea));
            Bundle bundle = new Bundle();
            bundle.putLong("parent_id", 0);
            bundle.putBoolean("isGroup", GROUP_TAG);
            bundle.putString("title_name", getResources().getString(R.string.mx_pan_file_sharing_subarea));
            this.loaderManager = getLoaderManager();
            this.loaderManager.restartLoader(LOADER_KEY, bundle, this);
        } else if (viewId == R.id.pan_title_left_button) {
            handleBack();
        } else if (viewId == R.id.title_left_button) {
            handleBack();
        } else if (viewId == R.id.add_btn) {
            // The add dialog lists upload options only in normal mode; in moving or save mode
            // creating a folder is the only option.
            MXDialog.Builder builder = new MXDialog.Builder(PanMainActivity.this);
            final List<String> optionLists = new ArrayList<>();
            if (!panBaseAdapter.isMovingFlag() && !panBaseAdapter.isSaveFlag()) {
                optionLists.add(getResources().getString(R.string.mx_pan_upload_files));
                optionLists.add(getResources().getString(R.string.mx_pan_upload_files_from_album));
                optionLists.add(getResources().getString(R.string.mx_pan_upload_files_from_camera));
            }

            optionLists.add(getResources().getString(R.string.mx_pan_create_new_files));
            // The tapped row is identified by comparing its text with the resource strings,
            // because the list's content and indices depend on the mode.
            builder.setItems(optionLists.toArray(new String[optionLists.size()]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (optionLists.get(which).equals(PanMainActivity.this.getResources().getString(R.string.mx_pan_upload_files))) {
                        // The file picker is started with request code 15, which onActivityResult
                        // hands to handlePickerFiles.
                        FilePickerActivity.startFilePickActivityForResult(PanMainActivity.this, true, 15);
                    } else if (optionLists.get(which).equals(PanMainActivity.this.getResources().getString(R.string.mx_pan_upload_files_from_album))) {
                        selectImageFromAlbum();
                    } else if (optionLists.get(which).equals(PanMainActivity.this.getResources().getString(R.string.mx_pan_upload_files_from_camera))) {
                        // The camera is opened only after CAMERA is granted; a denied request does
                        // nothing, and a request needing a rationale shows a dialog listing the
                        // denied permissions.
                        permissionRequest.requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                selectImageFromCamera();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {

                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermissions) {
                                PermissionRequest.showDialog(PanMainActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                            }
                        });
                    } else if (optionLists.get(which).equals(PanMainActivity.this.getResources().getString(R.string.mx_pan_create_new_files))) {
                        MXDialog.Builder nameDirBuilder = new MXDialog.Builder(PanMainActivity.this);
                        nameDirBuilder.setMessage(R.string.mx_pan_create_new_files);
                        final EditText editText = new EditText(PanMainActivity.this);
                        editText.setHint(PanMainActivity.this.getResources().getString(R.string.mx_pan_please_input_dir_name));
                        editText.setBackground(PanMainActivity.this.getResources().getDrawable(R.drawable.mx_pan_create_new_file_bg));
                        editText.setTextSize(13);
                        editText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        editText.requestFocus();
                        nameDirBuilder.setView(editText);
                        // Creates the folder on the server under the shown folder. On success the
                        // returned JSON is written to the provider, turned into a completed entry
                        // at the top of dirDatas and shown at once without waiting for a reload,
                        // and the adapter's final position moves up by one for the row added above
                        // it.
                        nameDirBuilder.setPositiveButton(R.string.mx_pan_create, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                // The keyboard is hidden before the request because the dialog
                                // holding the field has just been dismissed.
                                inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                new PanService().createDir(String.valueOf(currentParentId),
                                        editText.getText().toString(), new WBViewCallBack(PanMainActivity.this) {
                                    @Override
                                    public void success(Object object) {
                                        super.success(object);
                                        panBaseAdapter.setFinalPosition(panBaseAdapter.getFinalPosition() + 1);
                                        ContentResolver resolver = getContentResolver();
                                        UserAccount current = MXCacheManager.getInstance().getCurrentUser();
                                        JSONObject jsonObject = (JSONObject) object;
                                        ContentValues contentValues = PanDetails.setContentValues(jsonObject, current);
                                        resolver.insert(PanStoreContract.PanEntry.getPanStoreUri(PanMainActivity.this), contentValues);
                                        PanDetails insertDirEntity = new PanDetails();
                                        insertDirEntity.setFid(jsonObject.getLong("fid"));
                                        insertDirEntity.setParent(jsonObject.getLong("parent"));
                                        insertDirEntity.setName(jsonObject.getString("name"));
                                        insertDirEntity.setSize(jsonObject.getLong("size"));
                                        insertDirEntity.setC_atime(jsonObject.getLong("c_atime"));
                                        insertDirEntity.setC_ctime(jsonObject.getLong("c_ctime"));
                                        insertDirEntity.setC_mtime(jsonObject.getLong("c_mtime"));
                                        insertDirEntity.setCreator(jsonObject.getString("creator"));
                                        insertDirEntity.setEditor(jsonObject.getString("editor"));
                                        insertDirEntity.setType(jsonObject.getString("type"));
                                        insertDirEntity.setUploadStatus("upload_complete");
                                        insertDirEntity.setIcon(FileUtils.getFileIconByServerType(jsonObject.getString("icon")));
                                        dirDatas.add(0, insertDirEntity);
                                        allDatas.clear();
                                        allDatas.addAll(dirDatas);
                                        allDatas.addAll(fileDatas);
                                        panBaseAdapter.notifyDataSetChanged();
                                        pan_list.setVisibility(View.VISIBLE);
                                        pan_empty_folder.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                        super.failure(error);
                                    }
                                });
                            }
                        });
                        nameDirBuilder.setNegativeButton(R.string.mx_pan_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog inputDialog = nameDirBuilder.create();
                        // The dialog opens with the keyboard shown so the folder name can be typed
                        // at once.
                        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        inputDialog.show();
                    }
                }
            });
            builder.create();
            builder.show();
        } else if (viewId == R.id.sort_btn) {
            // Row picked last time; -1 preselects row 3, time descending.
            int oldDialogPosition = MXPreferenceEngine.getInstance(this).getLastPosition(PAN_DIALOG_KEY);
            MXDialog.Builder sortBuilder = new MXDialog.Builder(PanMainActivity.this);
            final List<String> sortLists = new ArrayList<>();
            sortLists.add(getResources().getString(R.string.mx_pan_sort_by_name_asc));
            sortLists.add(getResources().getString(R.string.mx_pan_sort_by_name_desc));
            sortLists.add(getResources().getString(R.string.mx_pan_sort_by_time_asc));
            sortLists.add(getResources().getString(R.string.mx_pan_sort_by_time_desc));
            sortLists.add(getResources().getString(R.string.mx_pan_sort_by_size_asc));
            sortLists.add(getResources().getString(R.string.mx_pan_sort_by_size_desc));
            sortBuilder.setCustomSelectedView(sortLists, (oldDialogPosition == -1) ? 3 : oldDialogPosition, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both the dialog row and the sort type are saved; the first only preselects
                    // the dialog, while the second is what initDefaultSort applies to later loads.
                    MXPreferenceEngine.getInstance(PanMainActivity.this).saveLastPositon(PAN_DIALOG_KEY, which);
                    switch (which) {
                        case 0:
                            sortAndRefreshByName("ASC");
                            ToastUtils.toast(getResources().getString(R.string.mx_pan_resort), ToastUtils.ToastType.SUCCESS);
                            MXPreferenceEngine.getInstance(PanMainActivity.this).savePanSortType(getCurrentId(), SORT_BY_NAME_ASC);

                            break;
                        case 1:
                            sortAndRefreshByName("DESC");
                            ToastUtils.toast(getResources().getString(R.string.mx_pan_resort), ToastUtils.ToastType.SUCCESS);
                            MXPreferenceEngine.getInstance(PanMainActivity.this).savePanSortType(getCurrentId(), SORT_BY_NAME_DESC);

                            break;
                        case 2:
                            sortAndRefreshByTime("ASC");
                            ToastUtils.toast(getResources().getString(R.string.mx_pan_resort), ToastUtils.ToastType.SUCCESS);
                            MXPreferenceEngine.getInstance(PanMainActivity.this).savePanSortType(getCurrentId(), SORT_BY_TIME_ASC);

                            break;
                        case 3:
                            sortAndRefreshByTime("DESC");
                            ToastUtils.toast(getResources().getString(R.string.mx_pan_resort), ToastUtils.ToastType.SUCCESS);
                            MXPreferenceEngine.getInstance(PanMainActivity.this).savePanSortType(getCurrentId(), SORT_BY_TIME_DESC);

                            break;
                        case 4:
                            sortAndRefreshBySize("ASC");
                            ToastUtils.toast(getResources().getString(R.string.mx_pan_resort), ToastUtils.ToastType.SUCCESS);
                            MXPreferenceEngine.getInstance(PanMainActivity.this).savePanSortType(getCurrentId(), SORT_BY_SIZE_ASC);
                            break;
                        case 5:
                            sortAndRefreshBySize("DESC");
                            ToastUtils.toast(getResources().getString(R.string.mx_pan_resort), ToastUtils.ToastType.SUCCESS);
                            MXPreferenceEngine.getInstance(PanMainActivity.this).savePanSortType(getCurrentId(), SORT_BY_SIZE_DESC);
                            break;
                    }
                }
            });
            sortBuilder.create();
            sortBuilder.show();
        } else if (viewId == R.id.tv_pan_main_option_move_close) {
            // In save mode closing just finishes. In moving mode the current folder is queried
            // again with query model 20001 before the picker finishes.
            if (panBaseAdapter.isSaveFlag()) {
                finish();
                return;
            }
            Bundle bundles = new Bundle();
            bundles.putLong("parent_id", currentParentId);
            bundles.putBoolean("isGroup", false);
            bundles.putInt("query_model", 20001);
            bundles.putString("title_name", currentTitle);
            loaderManager = getLoaderManager();
            loaderManager.restartLoader(LOADER_KEY, bundles, PanMainActivity.this);

            finish();
        } else if (viewId == R.id.tv_pan_main_option_move_save) {
            // Save mode queues the local files and starts saving the server ids, then disables the
            // button so one press cannot save twice.
            if (isSaveToPan) {
                saveFile();
                saveMXFileId();
                saveBtnEnable = false;
                moveOptionSave.setTextColor(getResources().getColor(R.color.mx_pan_option_move_save_color));
                moveOptionSave.setEnabled(false);
            } else {
                // Moves the item on the server into the shown folder. On success the local row
                // with that fid is updated from the returned JSON, the picker closes, and the
                // move-refresh mark tells the opening screen to reload in onResume.
                new PanService().move("", this.moveFilesID, String.valueOf(currentParentId), false, new WBViewCallBack(PanMainActivity.this) {
                    @Override
                    public void success(Object object) {
                        super.success(object);
                        moveOption.setVisibility(View.GONE);
                        panBaseAdapter.setMovingFlag(false);
                        panBaseAdapter.notifyDataSetChanged();
                        ContentResolver contentResolver = getContentResolver();
                        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                        JSONObject jsonObject = (JSONObject) object;
                        ContentValues contentValues = PanDetails.setContentValues(jsonObject, account);
                        contentResolver.update(PanStoreContract.PanEntry.getPanStoreUri(PanMainActivity.this), contentValues, "fid = ?", new String[]{moveFilesID});
                        finish();
                        PanUtils.getInstance().saveMoveRefreshMark();
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });
            }
        } else if (viewId == R.id.search_btn) {
            isSearchFlag = true;
            /*点击搜索按钮的时候 */
            /*1.标题栏切换到搜索栏  2.滚动条切换到搜索书结果为空模式*/
            search_input.setText("");
            // Entering search empties the list and shows the search placeholder with the keyboard
            // up, so results appear only after typing.
            default_header.setVisibility(View.GONE);
            search_header.setVisibility(View.VISIBLE);
            file_sharing_layout.setVisibility(View.GONE);
            pan_empty_search.setVisibility(View.VISIBLE);
            pan_empty_result.setVisibility(View.GONE);
            pan_empty_share.setVisibility(View.GONE);
            pan_empty_folder.setVisibility(View.GONE);
            pan_empty_start.setVisibility(View.GONE);
            search_input.requestFocus();
            inputManager.showSoftInput(search_input, 2);
            if (allDatas != null && allDatas.size() != 0) {
                allDatas.clear();
            }
            panBaseAdapter.notifyDataSetChanged();
            // The box is cleared before this watcher is attached, so the clearing does not start a
            // query through it.
            search_input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change restarts the loader with the full text as condition in the
                    // current folder; deleting all text sends a query without a condition.
                    searchKey = s.toString();

                    Bundle bundle = new Bundle();
                    bundle.putLong("parent_id", currentParentId);
                    bundle.putBoolean("isGroup", false);
                    bundle.putInt("query_model", 20003);
                    bundle.putString("title_name", currentTitle);
                    bundle.putString("condition", searchKey);
                    loaderManager = getLoaderManager();
                    loaderManager.restartLoader(LOADER_KEY, bundle, PanMainActivity.this);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Offers to stop a running download. Stopping cancels the queue task keyed by the row URI,
     * clears the stored download status for this user's row and reloads so the row shows its new
     * state.
     */
    private void showStopDownload(final PanDetails item) {
        String[] items = new String[]{getResources().getString(R.string.mx_pan_downaload_stop)};
        MXDialog.Builder builder = new MXDialog.Builder(PanMainActivity.this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (item == null) {
                            return;
                        }
                        Uri uri = PanStoreContract.PanEntry.buildUri(PanMainActivity.this, item.get_id());
                        PanDownloadQueue.getInstance().cancelDownloadTask(uri.toString());
                        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                        if (account != null && account.getCurrentIdentity() != null) {
                            String currentUserId = String.valueOf(account.getCurrentIdentity().getId());
                            String[] selectionArgs = new String[]{currentUserId, String.valueOf(item.get_id())};
                            ContentValues value = new ContentValues();
                            value.put("file_download_status", "");
                            getContentResolver().update(PanStoreContract.PanEntry.getPanStoreUri(PanMainActivity.this), value,
                                    "current_user_id = ? and _id = ? ", selectionArgs);
                        }
                        initLoad(currentParentId, GROUP_TAG, currentTitle, 20002);
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Opens a file tapped in normal mode. The local copy lives at the SD folder, then panfiles,
     * then the id from getSDPath for the shown folder, then the file name. A copy inside that
     * folder opens with FileViewTool; otherwise a dialog offers a server preview or a download.
     */
    public void show(final int position) {
        PanService service = new PanService();
        String storeFileId = service.getSDPath(PanMainActivity.this, String.valueOf(currentParentId));

        String panFolder = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/panfiles/" + storeFileId;
        String sdParonId = panFolder + File.separator + allDatas.get(position).getName();

        final String filePath = sdParonId;
        final String fileName = allDatas.get(position).getName();

        File tempFile = new File(filePath);
        // The file must resolve inside the drive folder and exist; a name like "../a" never counts
        // as a local copy.
        if (isInsideFolder(panFolder, tempFile) && tempFile.exists()) {
            String fileType = FileUtils.guessContentTypeFromName(fileName);
            fileViewTool.show(filePath, fileType, PanMainActivity.this);
        } else {
            String[] items = new String[]{getResources().getString(R.string.mx_pan_preview), getResources().getString(R.string.mx_pan_download)};
            MXDialog.Builder builder = new MXDialog.Builder(PanMainActivity.this);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    switch (which) {
                        case 0: //preview
                            // Preview asks the server for a preview URL and opens it in the web
                            // activity.
                            new PanService().preview(String.valueOf(allDatas.get(position).getFid()), new WBViewCallBack(PanMainActivity.this) {
                                @Override
                                public void success(Object object) {
                                    super.success(object);
                                    JSONObject jsonObject = (JSONObject) object;
                                    String previewFile = jsonObject.getString("previewUrl");
                                    Intent intent = new Intent(PanMainActivity.this, MXWebActivity.class);
                                    intent.putExtra("MXKIT_WEB_LAUNCH_URL", previewFile);
                                    startActivity(intent);
                                }

                                @Override
                                public void failure(MXError error) {
                                    super.failure(error);
                                }
                            });
                            break;
                        case 1://download
                            final long fid = allDatas.get(position).getFid();
                            // Download fetches a URL and saves into the default drive folder, the
                            // same folder this method looks in next time.
                            new PanService().getDownloadUrl(String.valueOf(fid), new WBViewCallBack(PanMainActivity.this) {
                                @Override
                                public void success(Object object) {
                                    super.success(object);
                                    JSONObject jsonObject = (JSONObject) object;
                                    downloadFileUrl = jsonObject.getString("downloadUrl");
                                    downloadFileName = allDatas.get(position).getName();
                                    downloadFiles(position, downloadFileUrl, downloadFileName);
                                }

                                @Override
                                public void failure(MXError error) {
                                    super.failure(error);
                                }
                            });
                            break;
                    }
                }
            });
            builder.create().show();
        }

    }

    /**
     * Handles the back button and the title back buttons. When a folder was opened from search
     * results and its id matches the one stored for the current text, the search is repeated and
     * the map cleared, leaving search mode on. Other cases reload the current folder with query
     * model 20001, with grouping true after a group view or a search and false otherwise, and
     * leave search mode.
     */
    private void handleBack() {
        if (searchMap != null && searchMap.size() != 0) {
            // Long.valueOf boxes the id so it can be compared with the map value, which is null
            // when the current text has no entry.
            if (Long.valueOf(currentParentId).equals(searchMap.get(searchKey))) {
                //返回的文件夹的id 等于已保存的map中的id
                Bundle bundle = new Bundle();
                bundle.putLong("parent_id", currentParentId);
                bundle.putBoolean("isGroup", false);
                bundle.putInt("query_model", 20003);
                bundle.putString("title_name", currentTitle);
                bundle.putString("condition", searchKey);
                loaderManager = getLoaderManager();
                loaderManager.restartLoader(LOADER_KEY, bundle, PanMainActivity.this);
                searchMap.clear();
                return;
            }
        } else if (GROUP_TAG) {
            file_sharing_layout.setVisibility(View.VISIBLE);
            initLoad(currentParentId, true, null, 20001);
        } else if (TextUtils.isEmpty(searchKey) && (search_header.getVisibility() == View.VISIBLE)) {
            inputManager.hideSoftInputFromWindow(search_input.getWindowToken(), 0);
            initLoad(currentParentId, true, null, 20001);
        } else {
            inputManager.hideSoftInputFromWindow(search_input.getWindowToken(), 0);
            if (isSearchFlag)
                initLoad(currentParentId, true, null, 20001);
            else
                initLoad(currentParentId, false, null, 20001);
        }
        // Reached by every branch except the early return above, so search mode ends here.
        isSearchFlag = false;
    }

    /**
     * 从相机获取图片
     */
    private void selectImageFromCamera() {
        // Captures a photo into a new file in the cache root named after the current time in
        // milliseconds; nothing happens when external storage is not mounted. The result comes
        // back through takeSuccess.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File file = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot(),
                System.currentTimeMillis() + ".jpg");
        getTakePhoto().onPickFromCapture(file);

    }

    /**
     * 从相册获取图片
     */
    public void selectImageFromAlbum() {
        // Offers photos or videos: photos open the gallery with REQUEST_CODE_IMAGE_PIC after
        // ready() prepares a target file, and videos open the video picker with request code 5.
        MXDialog.Builder builder = new MXDialog.Builder(PanMainActivity.this);
        builder.setItems(new String[]{getResources().getString(R.string.mx_pan_upload_photos), getResources().getString(R.string.mx_pan_upload_videos)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent;
                switch (which) {
                    case 0:
                        ready();
                        if (targetFile != null) {
                            // The target path is kept in MXContext; onActivityResult reads it back
                            // for REQUEST_CODE_TAKE_PICTURE.
                            MXContext.getInstance().saveConversationPicPath(
                                    targetFile.getAbsolutePath());
                        }
                        intent = new Intent(PanMainActivity.this, GalleryActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_IMAGE_PIC);
                        break;
                    case 1:
                        intent = new Intent(PanMainActivity.this, VideoActivity.class);
                        startActivityForResult(intent, 5);
                        break;
                }
            }
        });
        builder.create();
        builder.show();

    }

    /**
     * 准备发送图片
     */
    public void ready() {
        // Creates an empty file in the cache root named after the current time in milliseconds and
        // keeps it in targetFile. When storage is not mounted targetFile keeps its previous value,
        // and a creation failure is only printed.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        targetFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot(),
                System.currentTimeMillis() + ".jpg");
        try {
            targetFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Folders and files are sorted separately and groups are left as they are, so the list keeps
     * the order groups, folders, files.
     */
    private void sortAndRefreshByName(String desc) {
        sortByName(dirDatas, desc);
        sortByName(fileDatas, desc);
        allDatas.clear();
        allDatas.addAll(groupDatas);
        allDatas.addAll(dirDatas);
        allDatas.addAll(fileDatas);
        panBaseAdapter.notifyDataSetChanged();
    }

    private void sortAndRefreshByTime(String desc) {
        sortByTime(dirDatas, desc);
        sortByTime(fileDatas, desc);
        allDatas.clear();
        allDatas.addAll(groupDatas);
        allDatas.addAll(dirDatas);
        allDatas.addAll(fileDatas);
        panBaseAdapter.notifyDataSetChanged();
    }

    /**
     * Only files are sorted by size; folders keep their current order.
     */
    private void sortAndRefreshBySize(String desc) {
        sortBySize(fileDatas, desc);
        allDatas.clear();
        allDatas.addAll(groupDatas);
        allDatas.addAll(dirDatas);
        allDatas.addAll(fileDatas);
        panBaseAdapter.notifyDataSetChanged();
    }

    /**
     * Names are compared with GetPYUntl.compareDistinguishNumbers; "DESC" swaps the arguments and
     * any other string sorts ascending.
     */
    private void sortByName(List<PanDetails> list, final String desc) {
        Collections.sort(list, new Comparator<PanDetails>() {
            @Override
            public int compare(PanDetails o1, PanDetails o2) {
                if ("DESC".equals(desc)) {
                    return GetPYUntl.compareDistinguishNumbers(o2.getName(), o1.getName());
                } else {
                    return GetPYUntl.compareDistinguishNumbers(o1.getName(), o2.getName());
                }
            }
        });
    }

    /**
     * Orders by c_mtime with explicit comparisons instead of subtracting the longs. Example in
     * "DESC": o1 at 100 and o2 at 200 return 1, so o2 comes first; any string other than "DESC"
     * sorts ascending.
     */
    private void sortByTime(List<PanDetails> list, final String desc) {

        Collections.sort(list, new Comparator<PanDetails>() {
            @Override
            public int compare(PanDetails o1, PanDetails o2) {
                if ("DESC".equals(desc)) {
                    if (o2.getC_mtime() > o1.getC_mtime()) {
                        return 1;
                    } else if (o2.getC_mtime() < o1.getC_mtime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } else {
                    if (o2.getC_mtime() > o1.getC_mtime()) {
                        return -1;
                    } else if (o2.getC_mtime() < o1.getC_mtime()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
        });
    }

    /**
     * Same scheme as sortByTime on the size field: in "DESC" a larger o2 returns 1 and comes
     * first.
     */
    private void sortBySize(List<PanDetails> list, final String desc) {

        Collections.sort(list, new Comparator<PanDetails>() {
            @Override
            public int compare(PanDetails o1, PanDetails o2) {
                if ("DESC".equals(desc)) {
                    if (o2.getSize() > o1.getSize()) {
                        return 1;
                    } else if (o2.getSize() < o1.getSize()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } else {
                    if (o2.getSize() > o1.getSize()) {
                        return -1;
                    } else if (o2.getSize() < o1.getSize()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
        });
    }

    /**
     * Empties all four lists, then copies each cursor row into a PanDetails and files it under its
     * type. A row whose type is none of the three strings is skipped. allDatas is rebuilt as
     * groups, folders, files, and the cursor is closed once reading ends.
     */
    private void parseCursor(Cursor cursor) {
        if (groupDatas != null && groupDatas.size() != 0) {
            groupDatas.clear();
        }

        if (dirDatas != null && dirDatas.size() != 0) {
            dirDatas.clear();
        }

        if (fileDatas != null && fileDatas.size() != 0) {
            fileDatas.clear();
        }

        if (allDatas != null && allDatas.size() != 0) {
            allDatas.clear();
        }

        if (null != cursor) {
            try {
                while (cursor.moveToNext()) {
                    String type = cursor.getString(cursor.getColumnIndex("type"));
                    PanDetails item = new PanDetails();

                    item.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                    item.setFid(cursor.getLong(cursor.getColumnIndex("fid")));
                    item.setParent(cursor.getLong(cursor.getColumnIndex("parent")));
                    item.setName(cursor.getString(cursor.getColumnIndex("name")));
                    item.setSize(cursor.getLong(cursor.getColumnIndex("size")));
                    item.setC_ctime(cursor.getLong(cursor.getColumnIndex("c_ctime")));
                    item.setC_atime(cursor.getLong(cursor.getColumnIndex("c_atime")));
                    item.setC_mtime(cursor.getLong(cursor.getColumnIndex("c_mtime")));
                    item.setCreator(cursor.getString(cursor.getColumnIndex("creator")));
                    item.setEditor(cursor.getString(cursor.getColumnIndex("editor")));
                    item.setUploadStatus(cursor.getString(cursor.getColumnIndex("file_upload_status")));
                    item.setUpload_original_path(cursor.getString(cursor.getColumnIndex("file_local_original_path")));
                    item.setFileDownloadStatus(cursor.getString(cursor.getColumnIndex("file_download_status")));
                    item.setFilePanLocalPath(cursor.getString(cursor.getColumnIndex("file_pan_local_path")));
                    item.setType(type);
                    // Every parsed item starts with its download flag off.
                    item.setDownload(false);
                    item.setIcon(FileUtils.getFileIconByServerType(cursor.getString(cursor.getColumnIndex("icon"))));
                    switch (item.getType()) {
                        case DIR_TYPE:
                            dirDatas.add(item);
                            break;
                        case FILE_TYPE:
                            fileDatas.add(item);
                            break;
                        case GROUP_TYPE:
                            groupDatas.add(item);
                            break;
                    }
                }
                allDatas.addAll(groupDatas);
                allDatas.addAll(dirDatas);
                allDatas.addAll(fileDatas);
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }

        }


        if (null != cursor) {
            cursor.close();
        }
    }

    /**
     * Downloads one entry of allDatas. A null target means the default drive folder for the shown
     * folder, built as in show. The row is marked "download_loading" for the current user so taps
     * offer to stop it, and the queue task is keyed by the row URI.
     */
    private void downloadFiles(int which, String fileDownloadUrl, String fileName, String renameFilePath) {
        if (renameFilePath == null) {
            PanService service = new PanService();
            String storeFileId = service.getSDPath(PanMainActivity.this, String.valueOf(currentParentId));
            String sdParonId = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/panfiles/" + storeFileId;
            renameFilePath = sdParonId;
        }
        // A missing name, or a name resolving outside the target folder such as "../../x", ends
        // the call before any status changes.
        if (fileName == null || !isInsideFolder(renameFilePath, new File(renameFilePath, fileName))) {
            return;
        }
        PanDetails item = allDatas.get(which);
        if (item == null) {
            return;
        }
        Uri uri = PanStoreContract.PanEntry.buildUri(PanMainActivity.this, item.get_id());
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            String currentUserId = String.valueOf(account.getCurrentIdentity().getId());
            String[] selectionArgs = new String[]{currentUserId, String.valueOf(item.get_id())};
            ContentValues value = new ContentValues();
            value.put("file_download_status", "download_loading");
            getContentResolver().update(PanStoreContract.PanEntry.getPanStoreUri(PanMainActivity.this), value,
                    "current_user_id = ? and _id = ? ", selectionArgs);
        }
        PanDownloadQueue.getInstance().startDownload(PanMainActivity.this, uri.toString(), fileName, renameFilePath, fileDownloadUrl);
    }

    /**
     * Downloads into the default drive folder of the shown folder.
     */
    private void downloadFiles(int which, String fileDownloadUrl, String fileName) {
        downloadFiles(which, fileDownloadUrl, fileName, null);
    }

    /**
     * Resolves both paths canonically, which removes "." and ".." parts, and requires the target
     * to start with the folder plus a separator. Example: folder "/a/pan" accepts "/a/pan/f" but
     * not "/a/panx/f" or "/a/pan" itself. A resolution error returns false.
     */
    private static boolean isInsideFolder(String folder, File file) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Only the first captured image is uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        ArrayList<TImage> item = result.getImages();
        if ((item != null) && (!item.isEmpty())) {
            String path = item.get(0).getOriginalPath();
            handleCapture(path);
        }
    }

    /**
     * Prepares the capture for upload with WBSysUtils.prepareSmallBitmap; a null result shows the
     * no-image toast. Any non-zero size check result shows an alert with the maximum upload size,
     * otherwise the file is uploaded as an image under its own name.
     */
    private void handleCapture(String path) {
        path = WBSysUtils.prepareSmallBitmap(path, 0, 0);
        if (path != null) {
            int allowSize = 0;
            allowSize = WBSysUtils.checkAttachementSize(PanMainActivity.this,
                    path);
            if (allowSize != 0) {
                int maxFileSize = WBSysUtils.uploadFileMaxSize();
                WBSysUtils.showAlertDialog(
                        PanMainActivity.this,
                        null,
                        String.format(
                                getResources().getString(
                                        R.string.mx_attachement_oversize),
                                maxFileSize));
            } else {
                File file = new File(path);
                String fileName = file.getName();
                startUpload(fileName, "image", path);
            }
        } else {
            ToastUtils.toast(R.string.mx_pan_upload_no_image, ToastUtils.ToastType.ERROR);
        }
    }

    /**
     * Only results with RESULT_OK are handled. The saved picture path is read for every request,
     * but only REQUEST_CODE_TAKE_PICTURE uses it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path;
        path = MXContext.getInstance().getConversationPicPath();
        switch (requestCode) {

            case REQUEST_CODE_TAKE_PICTURE:
                if (!TextUtils.isEmpty(path)) {
                    startUpload(new File(path).getName(), "image", path);
                } else {
                    ToastUtils.toast(R.string.mx_pan_upload_no_image, ToastUtils.ToastType.ERROR);
                }
                break;
            case REQUEST_CODE_IMAGE_PIC:
                if (data == null) {
                    return;
                }
                // The gallery returns every selected path in "all_path". Unless originals were
                // requested each image goes through prepareSmallBitmap, and each one is checked
                // and uploaded on its own, so one oversize image does not stop the rest.
                String[] imgPaths = data.getStringArrayExtra("all_path");
                boolean isOriginal = data.getBooleanExtra("IS_ORIGN_IMAGE_ENABLE", false);
                // 支持多选
                for (String path2 : imgPaths) {
                    if (!isOriginal) {
                        path2 = WBSysUtils.prepareSmallBitmap(path2, 0, 0);
                    }
                    if (!TextUtils.isEmpty(path2)) {
                        String filename = new File(path2).getName();

                        int allowSize = 0;
                        allowSize = WBSysUtils.checkAttachementSize(PanMainActivity.this, path2);
                        if (allowSize != 0) {
                            int maxFileSize = WBSysUtils.uploadFileMaxSize();
                            ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxFileSize), ToastUtils.ToastType.ERROR);
                        } else {
                            startUpload(filename, "image", path2);
                        }
                    } else {
                        ToastUtils.toast(R.string.mx_pan_upload_no_image, ToastUtils.ToastType.ERROR);
                    }
                }


                break;
            // Request code 5 comes from the video option in selectImageFromAlbum. Videos are
            // uploaded as picked, without preparation, each after its own size check.
            case 5:
                if (data == null) {
                    return;
                }
                String[] videoArray = data.getStringArrayExtra("all_path");
                for (String p : videoArray) {
                    if (!TextUtils.isEmpty(p)) {
                        String name = new File(p).getName();
                        int allowSize = WBSysUtils.checkAttachementSize(this, p);
                        if (allowSize != 0) {
                            int maxFileSize = WBSysUtils.uploadFileMaxSize();
                            ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxFileSize), ToastUtils.ToastType.ERROR);
                        } else {
                            startUpload(name, "video", p);
                        }
                    } else {
                        ToastUtils.toast(R.string.mx_pan_upload_no_video, ToastUtils.ToastType.ERROR);
                    }
                }
                break;
            // Request code 15 comes from the file picker; its parcel is handled by
            // handlePickerFiles.
            case 15:
                if (data == null) {
                    return;
                }
                FilePickerParcelObject filesObj = (FilePickerParcelObject) data
                        .getParcelableExtra(FilePickerParcelObject.class
                                .getCanonicalName());
                handlePickerFiles(filesObj);
                break;
        }
    }

    /**
     * Uploads the files chosen in the file picker into the shown folder. It needs a current user
     * with an identity and at least one file, and walks the picker's parallel lists by index,
     * using the image and video flags to pick the checks. An oversize file is skipped with a
     * toast; the type from fileOriginalTypes becomes the upload type.
     */
    private void handlePickerFiles(FilePickerParcelObject filesObj) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null) {
            return;
        }

        if (account.getCurrentIdentity() == null) {
            return;
        }


        if (filesObj == null || filesObj.count <= 0) {
            return;
        }
        boolean[] image = filesObj.image;
        boolean[] video = filesObj.video;
        List<String> filePaths = filesObj.filePaths;
        List<String> fileNames = filesObj.fileNames;
        List<String> fileOriginalTypes = filesObj.fileOriginalTypes;
        List<String> fileDownLoadUrls = filesObj.fileDownLoadUrls;
        for (int i = 0; i < filePaths.size(); i++) {
            String path;
            // Image and video entries are size-checked only when a path is present.
            if (image[i]) {
                path = filePaths.get(i);
                if (path != null) {
                    int allowSize = 0;
                    allowSize = WBSysUtils.checkAttachementSize(PanMainActivity.this, path);
                    if (allowSize != 0) {
                        int maxFileSize = WBSysUtils.uploadFileMaxSize();
                        ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxFileSize), ToastUtils.ToastType.ERROR);
                        continue;
                    }
                }
            } else if (video[i]) {
                //FIXME 录像没有压缩处理
                path = filePaths.get(i);
                if (path != null && !"".equals(path)) {
                    int allowSize = 0;
                    allowSize = WBSysUtils.checkAttachementSize(PanMainActivity.this, path);
                    if (allowSize != 0) {
                        int maxFileSize = WBSysUtils.uploadFileMaxSize();
                        ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxFileSize), ToastUtils.ToastType.ERROR);
                        continue;
                    }
                }
            } else {
                //FIXME 文件没有压缩处理
                path = filePaths.get(i);
                // Other files with a positive size check result are skipped with a toast.
                if (WBSysUtils.checkAttachementSize(PanMainActivity.this, path) > 0) {
                    int maxFileSize = WBSysUtils.uploadFileMaxSize();
                    ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxFileSize), ToastUtils.ToastType.ERROR);
                    continue;
                } else if (WBSysUtils.checkAttachementSize(PanMainActivity.this, path) < 0) {
                    String name = fileOriginalTypes.get(i);
                    String uniqueness = fileDownLoadUrls.get(i);
                }
            }
            String fileName = fileNames.get(i);
            String type = fileOriginalTypes.get(i);
            // An empty path shows a toast and ends the whole loop; files queued before it keep
            // uploading.
            if (TextUtils.isEmpty(path)) {
                ToastUtils.toast(R.string.mx_pan_upload_no_file, ToastUtils.ToastType.ERROR);
                return;
            }
            startUpload(fileName, type, path);
        }

    }

    private void startUpload(String filename, String type, String path) {
        startUpload(filename, type, path, null);
    }

    /**
     * Inserts a provisional row for the upload under the shown folder, with status "uploading",
     * the local path, the creator and the type stored as the icon, then starts the upload queue
     * with the new row URI and reloads so the row appears at once. Without a current user or
     * identity nothing happens.
     */
    private void startUpload(String filename, String type, String path, String uniqueness) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null) {
            return;
        }

        if (account.getCurrentIdentity() == null) {
            return;
        }
        ContentValues value = new ContentValues();
        value.put("name", filename);
        value.put("parent", String.valueOf(currentParentId));
        value.put("c_ctime", String.valueOf(System.currentTimeMillis()));
        value.put("creator", account.getCurrentIdentity().getName());
        value.put("type", FILE_TYPE);
        value.put("icon", type);
        value.put("current_user_id", account.getCurrentIdentity().getId());
        value.put("file_local_original_path", path);
        value.put("file_upload_status", "uploading");
        value.put("exist_status", "Y");
        // The URI returned by the insert identifies the row for the rest of the upload, since the
        // queue receives it as a string.
        Uri uri = getContentResolver().insert(PanStoreContract.PanEntry.getPanStoreUri(PanMainActivity.this), value);
        PanUploadQueue.getInstance().startUpload(this, uri.toString(), currentParentId, filename, path, uniqueness);
        initLoad(currentParentId, GROUP_TAG, currentTitle, 20002);
    }

    /**
     * Uploads each local file given in the intent into the shown folder, keeping its uniqueness
     * value, and then locks the save button. An empty or missing list does nothing.
     */
    private void saveFile() {
        if (saveFileInfos == null || saveFileInfos.isEmpty()) {
            return;
        }

        for (SavePanFileInfo fileInfo : saveFileInfos) {
            startUpload(fileInfo.getFileName(), fileInfo.getFileType(), fileInfo.getFilePath(), fileInfo.getUniqueness());
        }
        // 开始保存到当前目录之后，按钮就不能再点击
        saveBtnEnable = false;
        moveOptionSave.setTextColor(getResources().getColor(R.color.mx_pan_option_move_save_color));
        moveOptionSave.setEnabled(false);

    }

    /**
     * Saves the server file ids into the shown folder one request at a time: each success removes
     * the head and calls this method again for the next id. When the list empties, save mode ends,
     * the folder reloads, a toast confirms, and the screen finishes if saveAfterFinish is set.
     */
    private void saveMXFileId() {
        if (cmFids == null || cmFids.isEmpty()) {
            return;
        }
        new PanService().mxUploadToPan(cmFids.get(0), currentParentId, new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                super.success(object);
                cmFids.remove(0);
                if (cmFids.isEmpty()) {
                    panBaseAdapter.setMovingFlag(false);
                    moveOption.setVisibility(View.GONE);
                    initLoad(currentParentId, false, currentTitle, 20002);
                    ToastUtils.toast(getString(R.string.mx_pan_save_toast_text), ToastUtils.ToastType.SUCCESS);
                    if (saveAfterFinish) finish();
                } else {
                    saveMXFileId();
                }
            }

            @Override
            public void failure(MXError error) {
                // A failure ends the chain, and the remaining ids stay in cmFids. Save is offered
                // again for them unless saveFile has already queued the files.
                super.failure(error);
                // The button is offered again only when there are no local files, since those were
                // already queued by saveFile.
                if (saveFileInfos == null || saveFileInfos.isEmpty()) {
                    saveBtnEnable = true;
                    updateBottomMoveOption();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed to handleBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pull-to-refresh. In search mode it repeats the search, and onLoadFinished stops the spinner.
     * Otherwise it syncs drive data with the server, then on the main thread stops the spinner and
     * reloads the current folder; a failed sync only stops the spinner.
     */
    @Override
    public void onRefresh() {
        if (isSearchFlag) {
            initSearchLoad();
        } else {
            PanSyncHelp.getInstance().syncPanData(false, false, new WBViewCallBack(this) {
                @Override
                public void success(Object object) {
                    super.success(object);
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            pan_list.stopRefresh();
                            initLoad(currentParentId, GROUP_TAG, currentTitle, 20002);
                        }
                    });

                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            pan_list.stopRefresh();
                        }
                    });
                }
            });
        }
    }

    /**
     * Load-more is switched off in initView, so this is not expected to run.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * Nothing holds the cursor after parseCursor, which copies every row and closes it, so there
     * is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }
}
