/*
 * Runs a two-tab file chooser: one tab shows the download-records screen and the other browses
 * local storage. Picks from either tab build up four parallel lists (path, name, original type,
 * download URL) and a running size total. The static launchers set the mode through intent extras,
 * which handleIntentData reads before onCreate builds the views and listeners. Both screens report
 * adds and removals through the listeners made in setOnClick, which enforce the count limit and
 * refresh the bottom bar. complete and handleShareDocFile wrap the lists in a
 * FilePickerParcelObject with per-file image and video flags, then return it as the result or pass
 * it to the conversation selector.
 */
package com.welbefen.kit.internal.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.DownloadFileScreen;
import com.welbefen.kit.internal.common.view.LocalFilePickScreen;
import com.welbefen.kit.internal.common.view.TabSwitcher;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class FilePickerActivity extends BaseActivity {
    /**
     * Lowercase extensions that mark a chosen file as video when its extension, as lowercased by
     * getFileExtension, matches one of them; video is tested before image.
     */
    private final String[] mVideoExtensions = {
            "avi", "mp4", "3gp", "mov"

    };
    /**
     * Lowercase image extensions, checked only when the video list did not match.
     */
    private final String[] mImagesExtensions = {
            "jpeg", "jpg", "png", "gif", "bmp", "wbmp"
    };
    private final boolean DEBUG = false;
    private final String TAG = "FilePickerActivity";
    private TabSwitcher tabSwitcher;
    private LinearLayout contentLayout;
    private DownloadFileScreen downloadFileScreen;
    private LocalFilePickScreen localFilePickScreen;
    private LocalFilePickScreen.OnItemSelectListener onItemSelectListenerLocal;

    /**
     * Index i of this list and the next three describes the same selected file; every add appends
     * to all four and removeSelectedFile drops the same index from all four, so their sizes stay
     * equal.
     */
    private List<String> allSelectedFilePath = new ArrayList<String>();
    private List<String> allSelectedFileName = new ArrayList<String>();
    /**
     * Downloaded entries store FilePO's original type here, but local files store their absolute
     * path here, as they do in the download URL list.
     */
    private List<String> allSelectedFileOrignType = new ArrayList<String>();
    private List<String> allSelectedFileDownloadUrl = new ArrayList<String>();
    /**
     * Running total of the sizes of the selected entries, raised on each add and lowered on each
     * removal, and shown in the bottom bar through WBSysUtils.getFileSize.
     */
    private double sumSelectedSize;

    /**
     * Directory the local screen opens at; resolved in handleIntentData and compared in onBack to
     * decide when back leaves the activity.
     */
    private String startPath;
    private RelativeLayout mLlEmptyView;
    private RelativeLayout bottomSelectedLayout;
    private TextView file_selected_size;
    private Button file_selected_size_btn;
    // 控制行为,单选或多选
    private boolean mOptMultiFileItem = true;
    /**
     * Maximum number of selected entries, checked against allSelectedFileName.size() before each
     * add; it is Integer.MAX_VALUE when no limit extra is passed.
     */
    private int mMaxCount;
    /**
     * Value of the "mail_size" extra, 0 when absent, passed unchanged to both screens'
     * constructors.
     */
    private int totalSize;
    private DownloadFileScreen.OnSelectItemListener onSelectItemListenerDown;
    /**
     * True when launched with "from_docview"; it forces single selection and sends the single pick
     * through handleShareDocFile instead of complete.
     */
    private boolean isFromDowView = false;
    /**
     * Tracks which tab is shown for onBack; starts true because onCreate attaches the download
     * screen first.
     */
    private boolean isDownloadPart = true;
    /**
     * Mail launcher: also passes "select_from_mail" as true plus the current mail size, and both
     * screens receive these through their constructors.
     */
    public static void startFilePickActivityFromMailForResult(Activity activity, boolean MultiFileItem,int requestCode, int totalSize) {
        Intent filePickIntent = new Intent(activity, FilePickerActivity.class);
        filePickIntent.putExtra("MultiFileItem", MultiFileItem);
        filePickIntent.putExtra("mail_size", totalSize);
        filePickIntent.putExtra("select_from_mail", true);
        activity.startActivityForResult(filePickIntent, requestCode);
    }

    /**
     * Plain launcher with no count limit, so mMaxCount stays Integer.MAX_VALUE.
     */
    public static void startFilePickActivityForResult(Activity activity,
            boolean MultiFileItem, int requestCode) {
        Intent filePickIntent = new Intent(activity, FilePickerActivity.class);
        filePickIntent.putExtra("MultiFileItem", MultiFileItem);
        activity.startActivityForResult(filePickIntent, requestCode);
    }

    /**
     * Starts the picker through Cordova so the result returns to the plugin; maxCount becomes
     * mMaxCount, the limit on how many files may be selected, and multi-selection stays on by
     * default.
     */
    public static void cordovaStartFilePickActivityForResult(
            CordovaPlugin cordovaPlugin, Activity activity,
            CordovaInterface cordovaInterface, int maxCount, int requestCode) {
        Intent filePickIntent = new Intent(activity, FilePickerActivity.class);
        filePickIntent.putExtra("INTENT_KEY_FILE_MAX_SIZE",
                maxCount);
        cordovaInterface.startActivityForResult(cordovaPlugin, filePickIntent,
                requestCode);
    }

    /**
     * 文档分享时以单选方式打开文件选择界面。
     * @param activity   from
     * @param isShareDoc fromDocViewActivity ？
     * @param conversationid 会话id，为空时选完后进入会话选择
     * @param requestCode request code
     */
    public static void docViewStartFilePickActivityForResult(Activity activity, boolean isShareDoc, String conversationid, int requestCode) {
        // No "MultiFileItem" extra is set here, so handleIntentData forces single selection only
        // when isShareDoc is true; otherwise the multi-selection default applies.
        Intent filePickIntent = new Intent(activity, FilePickerActivity.class);
        filePickIntent.putExtra("from_docview", isShareDoc);
        filePickIntent.putExtra("conversation_id", conversationid);
        activity.startActivityForResult(filePickIntent, requestCode);
    }

    /**
     * Value of "select_from_mail", read in handleIntentData and passed to both screens.
     */
    private boolean fromMailSelect;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mx_activity_file_picker);
        // Order matters here. Intent data must be read before findViewById sizes the bottom bar
        // from mOptMultiFileItem. setOnClick must create both listener fields before the screens
        // below capture them in their constructors; building a screen earlier would hand it a null
        // listener.
        handleIntentData();
        findViewById();
        setOnClick();
        downloadFileScreen = new DownloadFileScreen(this,onSelectItemListenerDown,mOptMultiFileItem,isFromDowView,totalSize,fromMailSelect);
        // The download screen is shown first; the local screen is built now but only attached when
        // tab 1 is chosen.
        contentLayout.addView(downloadFileScreen, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        localFilePickScreen = new LocalFilePickScreen(this, startPath, onItemSelectListenerLocal, mOptMultiFileItem
        ,totalSize,fromMailSelect);
        // Shows the empty placeholder when the local listing has no entries and hides it
        // otherwise.
        localFilePickScreen.setOnRefreshListener(new LocalFilePickScreen.OnRefreshListener() {
            @Override
            public void onRefreshList(int fileListsSize) {
                if(fileListsSize==0){

                    mLlEmptyView.setVisibility(View.VISIBLE);
                }else{
                    mLlEmptyView.setVisibility(View.GONE);

                }
            }
        });
        // Tied to this activity's lifecycle: a Boolean posted on the "filepicker_security" key
        // shows or hides the security area, which switchTab also toggles.
        GTEventBus.observeBase(this, Boolean.class, "filepicker_security", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    rlSecurityRoot.setVisibility(View.VISIBLE);
                }else {
                    rlSecurityRoot.setVisibility(View.GONE);
                }
            }
        });

    }

    private void setOnClick() {
        // The tab position goes straight to switchTab, where 0 is the download screen and 1 is the
        // local screen.
        tabSwitcher.setOnItemClickLisener(new TabSwitcher.OnItemClickLisener() {

            @Override
            public void onItemClickLisener(View v, int position) {
                switchTab(position);
            }
        });
        // The lists change only when the download screen's handleSelectedFile returns true; a
        // false result leaves all four lists untouched and shows the deleted-file toast.
        onSelectItemListenerDown=new DownloadFileScreen.OnSelectItemListener() {
            @Override
            public void onItemAddListener(FilePO filePO) {
                // The limit is checked before the screen hears of the pick, so a pick past
                // mMaxCount changes nothing. For example, with mMaxCount 3 and three files chosen,
                // a fourth add only shows the max alert.
                if(allSelectedFileName.size()<mMaxCount){
                    if(downloadFileScreen.handleSelectedFile(FilePickerActivity.this,filePO)){
                        allSelectedFilePath.add(filePO.getLocal_file_path());
                        allSelectedFileName.add(filePO.getName());
                        allSelectedFileOrignType.add(filePO.getOriginal_type());
                        allSelectedFileDownloadUrl.add(filePO.getDownload_url());
                        sumSelectedSize = sumSelectedSize + filePO.getSize();
                        file_selected_size_btn.setText(String.format(getResources().getString(R.string.mx_common_ok_number),
                                allSelectedFileName.size()));
                        file_selected_size.setText(String.format(
                                getResources()
                                        .getString(R.string.mx_conversation_file_pick_select_size),
                                WBSysUtils.getFileSize(sumSelectedSize)));
                    }else{
                        ToastUtils.toast(getString(R.string.mx_toast_download_file_delete),
                                ToastUtils.ToastType.ERROR);
                    }
                }else{
                    ToastUtils.toast(String.format(getString(R.string.mx_work_circle_attachments_max_alert),mMaxCount),
                            ToastUtils.ToastType.ERROR);
                }

                // In single-select mode every add attempt ends picking: shared-document launches
                // go to handleShareDocFile and others to complete, which stays open with a toast
                // while nothing is selected.
                if (!mOptMultiFileItem) { // 单选情况
                    if (isFromDowView) {//从协同过来
                        handleShareDocFile();
                    }else {
                        complete();
                    }
                }
            }

            @Override
            public void onItemReduceListener(FilePO filePO) {
                // Subtracts the entry's size and removes it by local path; if that path is not in
                // the list, only the total changes.
                sumSelectedSize = sumSelectedSize - filePO.getSize();

                removeSelectedFile(filePO.getLocal_file_path());

                file_selected_size_btn.setText(String.format(getResources().getString(R.string.mx_common_ok_number),
                        allSelectedFileName.size()));

                file_selected_size.setText(String.format(
                        getResources()
                                .getString(R.string.mx_conversation_file_pick_select_size),
                        WBSysUtils.getFileSize(sumSelectedSize)));
            }
        };
        // Local picks: multi-select accepts any file, single-select from docview accepts only doc
        // or ppt files, and other single-select accepts any file. Every accepting branch stores
        // the absolute path in the original-type and download-URL lists, since a local file has
        // neither.
        onItemSelectListenerLocal = new LocalFilePickScreen.OnItemSelectListener() {

            @Override
            public void onItemAddListener(File file) {
                if(allSelectedFileName.size()<mMaxCount){
                    // The screen is told of the pick before the mode checks, so its own selection
                    // state updates even when the docview branch below rejects the file type.
                    localFilePickScreen.handleSelectedFile(file);
                    if(mOptMultiFileItem){ // 多选情况
                        allSelectedFilePath.add(file.getAbsolutePath());
                        allSelectedFileName.add(file.getName());
                        allSelectedFileOrignType.add(file.getAbsolutePath());
                        allSelectedFileDownloadUrl.add(file.getAbsolutePath());
                        sumSelectedSize = sumSelectedSize + file.length();
                        file_selected_size_btn.setText(String.format(getResources().getString(R.string.mx_common_ok_number),
                                allSelectedFileName.size()));
                        file_selected_size.setText(String.format(
                                getResources()
                                        .getString(R.string.mx_conversation_file_pick_select_size),
                                WBSysUtils.getFileSize(sumSelectedSize)));
                    }else if(isFromDowView){ // 单选情况-协同
                        // A name without a dot is not added here, and the check further down
                        // rejects it with the not-supported toast.
                        if(file.getName().lastIndexOf(".")!=-1){
                            // The substring keeps the dot and is matched with a case-sensitive
                            // contains. So "plan.docx" gives ".docx" and is accepted, as is
                            // "deck.pptx", while "plan.DOCX" and "a.pdf" are not.
                            String fType=file.getName().substring(file.getName().lastIndexOf("."));
                            if(fType.contains("doc")||fType.contains("ppt")){
                                allSelectedFilePath.add(file.getAbsolutePath());
                                allSelectedFileName.add(file.getName());
                                allSelectedFileOrignType.add(file.getAbsolutePath());
                                allSelectedFileDownloadUrl.add(file.getAbsolutePath());
                                sumSelectedSize = sumSelectedSize + file.length();
                                file_selected_size_btn.setText(String.format(getResources().getString(R.string.mx_common_ok_number),
                                        allSelectedFileName.size()));
                                file_selected_size.setText(String.format(
                                        getResources()
                                                .getString(R.string.mx_conversation_file_pick_select_size),
                                        WBSysUtils.getFileSize(sumSelectedSize)));
                            }
                        }
                    }else{
                        allSelectedFilePath.add(file.getAbsolutePath());
                        allSelectedFileName.add(file.getName());
                        allSelectedFileOrignType.add(file.getAbsolutePath());
                        allSelectedFileDownloadUrl.add(file.getAbsolutePath());
                        sumSelectedSize = sumSelectedSize + file.length();
                        file_selected_size_btn.setText(String.format(getResources().getString(R.string.mx_common_ok_number),
                                allSelectedFileName.size()));
                        file_selected_size.setText(String.format(
                                getResources()
                                        .getString(R.string.mx_conversation_file_pick_select_size),
                                WBSysUtils.getFileSize(sumSelectedSize)));
                    }

                }else{
                    ToastUtils.toast(String.format(getString(R.string.mx_work_circle_attachments_max_alert),mMaxCount),
                            ToastUtils.ToastType.ERROR);
                }

                // Repeats the extension test so a rejected docview pick shows the not-supported
                // toast instead of finishing; accepted picks go to handleShareDocFile and other
                // single picks to complete.
                if (!mOptMultiFileItem) { // 单选情况
                    if (isFromDowView) {//从协同过来
                        if(file.getName().lastIndexOf(".")!=-1){
                            String fType=file.getName().substring(file.getName().lastIndexOf("."));
                            if(fType.contains("doc")||fType.contains("ppt")){
                                handleShareDocFile();
                            }else{
                                ToastUtils.toast(getString(R.string.mx_share_notsupport),
                                        ToastUtils.ToastType.ERROR);
                            }
                        }else{
                            ToastUtils.toast(getString(R.string.mx_share_notsupport),
                                    ToastUtils.ToastType.ERROR);
                        }
                    }else{
                        complete();
                    }
                }
            }

            @Override
            public void onItemReduceListener(File file) {

                // Removes by absolute path, matching what the add branches stored, and subtracts
                // the file's current length.
                removeSelectedFile(file.getAbsolutePath());
                sumSelectedSize = sumSelectedSize - file.length();

                file_selected_size.setText(String.format(
                        getResources()
                                .getString(R.string.mx_conversation_file_pick_select_size),
                        WBSysUtils.getFileSize(sumSelectedSize)));
                file_selected_size_btn.setText(String.format(getResources().getString(R.string.mx_common_ok_number),
                        allSelectedFileName.size()));
            }
        };
        // Confirm button for multi-select; the bottom bar holding it is hidden in single-select
        // mode.
        file_selected_size_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                complete();
            }
        });
    }

    /**
     * The entry is located by its path, and the same index is dropped from every list so they
     * stay parallel.
     */
    private void removeSelectedFile(String path) {
        // indexOf finds only the first match, so each call drops one entry even if a path occurs
        // twice.
        int index = allSelectedFilePath.indexOf(path);
        if (index != -1) {
            allSelectedFilePath.remove(index);
            allSelectedFileName.remove(index);
            allSelectedFileOrignType.remove(index);
            allSelectedFileDownloadUrl.remove(index);
        }
    }
    /**
     * With a "conversation_id" extra, the selection goes back to the caller as RESULT_OK. Without
     * one, the same parcel is sent to ConversationSelecterActivity flagged "from_docview", and
     * this activity finishes either way.
     */
    private void handleShareDocFile() {
        String string = getIntent().getStringExtra("conversation_id");
        if (string != null) {
            Intent resultIntent = new Intent();
            if (allSelectedFileName != null && !allSelectedFileName.isEmpty()) {
                // Flag arrays indexed like the name list; a file is at most one of video or image
                // because video is tested first. "Clip.MP4" gives "mp4" and sets isVideoType,
                // while "photo.JPG" gives "jpg" and sets isImageType.
                boolean[] isVideoType = new boolean[allSelectedFileName.size()];
                boolean[] isImageType = new boolean[allSelectedFileName.size()];
                for (int i = 0; i < allSelectedFileName.size(); i++) {
                    String file = allSelectedFileName.get(i);
                    List<String> extensions = Arrays.asList(mVideoExtensions);
                    if (extensions.contains(getFileExtension(file))) {
                        isVideoType[i] = true;
                    } else if (Arrays.asList(mImagesExtensions).contains(getFileExtension(file))) {
                        isImageType[i] = true;
                    }
                }
                FilePickerParcelObject parcelObject = new FilePickerParcelObject(
                        allSelectedFilePath, allSelectedFileName, allSelectedFileOrignType, allSelectedFileDownloadUrl,
                        isImageType, isVideoType, allSelectedFileName.size(), null, 0
                );
                resultIntent.putExtra(FilePickerParcelObject.class.getCanonicalName(), parcelObject);
            }
            // When the lists are empty, the result carries no parcel.
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            // No target conversation, so the selector is started with the chosen files.
            Intent resultIntent = new Intent(FilePickerActivity.this, ConversationSelecterActivity.class);
            if (allSelectedFileName != null && !allSelectedFileName.isEmpty()) {
                boolean[] isVideoType = new boolean[allSelectedFileName.size()];
                boolean[] isImageType = new boolean[allSelectedFileName.size()];
                for (int i = 0; i < allSelectedFileName.size(); i++) {
                    String file = allSelectedFileName.get(i);
                    List<String> extensions = Arrays.asList(mVideoExtensions);
                    if (extensions.contains(getFileExtension(file))) {
                        isVideoType[i] = true;
                    } else if (Arrays.asList(mImagesExtensions).contains(getFileExtension(file))) {
                        isImageType[i] = true;
                    }
                }
                FilePickerParcelObject parcelObject = new FilePickerParcelObject(
                        allSelectedFilePath, allSelectedFileName, allSelectedFileOrignType, allSelectedFileDownloadUrl,
                        isImageType, isVideoType, allSelectedFileName.size(), null, 0
                );
                resultIntent.putExtra(FilePickerParcelObject.class.getCanonicalName(), parcelObject);
            }
            resultIntent.putExtra("from_docview", true);
            startActivity(resultIntent);
            finish();
        }
    }
    /**
     * Swaps the one child of contentLayout for the chosen screen and records the tab in
     * isDownloadPart for onBack.
     */
    private void switchTab(int index) {


        switch (index) {
            case 0:
                // On the download tab the security area is visible only when the current identity
                // has at least one downloaded file recorded in FileDBService.
                int currentMxId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                FileDBService instance = FileDBService.getInstance(this);
                List<FilePO> downloadedFileByUser = instance.getDownloadedFileByUser(currentMxId);
                boolean haveDownLoadedFile = downloadedFileByUser.size()>0;
                if (haveDownLoadedFile)
                    rlSecurityRoot.setVisibility(View.VISIBLE);
                else
                    rlSecurityRoot.setVisibility(View.GONE);
                contentLayout.removeAllViews();
                contentLayout.addView(downloadFileScreen,
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));
                isDownloadPart = true;
                break;

            case 1:
                // The security area is always visible on the local tab.
                rlSecurityRoot.setVisibility(View.VISIBLE);
                contentLayout.removeAllViews();
                contentLayout.addView(localFilePickScreen, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

                // The local screen may have loaded its list while detached, so the refresh
                // listener is re-run with the current size to sync the empty placeholder.
                if (localFilePickScreen.getOnRefreshListener()!=null) {
                    localFilePickScreen.getOnRefreshListener().onRefreshList(localFilePickScreen.getFileListsSize());
                }

                isDownloadPart = false;
                break;
            default:
                break;

        }
    }

    /**
     * Also writes the first bottom-bar text from the still-empty lists: a count of 0 and the
     * formatted zero total.
     */
    private void findViewById() {

        mLlEmptyView = (RelativeLayout) findViewById(R.id.rl_file_picker_list_item);
        tabSwitcher = (TabSwitcher) findViewById(R.id.file_pick_switcher);
        contentLayout = (LinearLayout) findViewById(R.id.mx_file_pick_content);
        file_selected_size = (TextView) findViewById(R.id.file_selected_size);
        file_selected_size_btn = (Button) findViewById(R.id.file_selected_size_btn);
        bottomSelectedLayout = (RelativeLayout) findViewById(R.id.mx_file_pick_bottom_selected);
        rlSecurityRoot = findViewById(R.id.rl_security_root);
        AppTitleBar titleBar = findViewById(R.id.app_titlebar);
        titleBar.setTitleText(getString(R.string.mx_choose_file));
        titleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));

        // The bottom bar with the confirm button appears only in multi-select mode; single-select
        // finishes through the item listeners instead.
        if (mOptMultiFileItem) {
            bottomSelectedLayout.setVisibility(View.VISIBLE);
        } else {
            bottomSelectedLayout.setVisibility(View.GONE);
        }

        file_selected_size_btn.setText(
                String.format(getResources().getString(R.string.mx_common_ok_number), allSelectedFileName.size()));
        file_selected_size.setText(String.format(
                getResources()
                        .getString(R.string.mx_conversation_file_pick_select_size),
                WBSysUtils.getFileSize(sumSelectedSize)));
    }

    /**
     * 读取上一个Activity传递过来的启动参数
     */
    private void handleIntentData() {
        // Selection defaults to multiple and the limit to unlimited.
        mOptMultiFileItem = getIntent().getBooleanExtra("MultiFileItem", true);
        mMaxCount=getIntent().getIntExtra("INTENT_KEY_FILE_MAX_SIZE",Integer.MAX_VALUE);
        // A given start directory is dropped if it does not exist or is not a directory, and the
        // default below is used instead.
        if (getIntent().hasExtra("StartDirectory")) {
            startPath = getIntent().getStringExtra("StartDirectory");
            if (startPath != null && startPath.length() > 0) {
                File file = new File(startPath);
                if (!file.exists() || !file.isDirectory()) {
                    startPath = null;
                }
            }
        }
        // Default order: "/" when external storage is not mounted, otherwise its Download
        // subfolder if it exists, otherwise the storage root. With storage mounted and Download
        // present, startPath becomes the root plus "/Download".
        if (TextUtils.isEmpty(startPath)) {
            //没传，默认为/，如果有SDCard默认为SDCard
            startPath = "/";
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {// 如果SDCard存在
                startPath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath();
                if (new File(startPath + "/Download").exists()) {
                    startPath = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/Download";
                } else {
                    startPath = Environment.getExternalStorageDirectory()
                            .getAbsolutePath();
                }
            }
        }

        // Read after the mode flag, so it overrides any "MultiFileItem" value.
        isFromDowView = getIntent().getBooleanExtra("from_docview", false);
        if (isFromDowView) {
            mOptMultiFileItem = false;//从协同过来只能单选
        }
        totalSize = getIntent().getIntExtra("mail_size",0);
        fromMailSelect = getIntent().getBooleanExtra("select_from_mail",false);
    }

    /**
     * Returns the selection as RESULT_OK and finishes; with nothing selected it shows a toast and
     * stays open.
     */
    private void complete() {
        // 得到选择的list,然后给前端
        if (allSelectedFilePath.isEmpty() || allSelectedFileName.isEmpty()) { // 如果第一个集合为空，说明没有选择文件
            ToastUtils.toast(
                    getString(R.string.mx_conversation_file_pick_empty),
                    ToastUtils.ToastType.ERROR);
        } else {
            Intent resultIntent = new Intent();
            if (allSelectedFileName != null && !allSelectedFileName.isEmpty()) {
                boolean[] isVideoType = new boolean[allSelectedFileName.size()];
                boolean[] isImageType = new boolean[allSelectedFileName.size()];
                for (int i = 0; i < allSelectedFileName.size(); i++) {
                    String file = allSelectedFileName.get(i);
                    List<String> extensions = Arrays.asList(mVideoExtensions);
                    if (extensions.contains(getFileExtension(file))) {
                        isVideoType[i] = true;
                    } else if (Arrays.asList(mImagesExtensions).contains(getFileExtension(file))) {
                        isImageType[i] = true;
                    }
                }
                FilePickerParcelObject parcelObject = new FilePickerParcelObject(
                        allSelectedFilePath, allSelectedFileName, allSelectedFileOrignType, allSelectedFileDownloadUrl,
                        isImageType, isVideoType, allSelectedFileName.size(), null, 0
                );
                resultIntent.putExtra(FilePickerParcelObject.class.getCanonicalName(), parcelObject);
            }

            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    /**
     * Returns the text after the last dot, lowercased with the default locale, and "" when there
     * is no dot, which matches neither extension list. For example, "archive.tar.GZ" gives "gz".
     */
    private String getFileExtension(String file) {
        int lastIndexOf = file.lastIndexOf(".");
        if (lastIndexOf == -1) {
            return "";
        }
        return file.substring(lastIndexOf + 1, file.length()).toLowerCase(Locale.getDefault());
    }


    /**
     * Security area shown or hidden by switchTab and the event-bus observer; it is assigned in
     * findViewById, which runs before the observer is registered.
     */
    private RelativeLayout rlSecurityRoot;

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * On the download tab, back always closes. On the local tab it closes when the current
     * directory is startPath, "/", or the external storage root; otherwise it moves to the parent
     * directory, so repeated presses walk up until one of those is reached.
     */
    private void onBack() {
        if(isDownloadPart){
            finish();
        }else{
            if(TextUtils.equals(startPath,localFilePickScreen.getCurrentPath()) || TextUtils.equals("/",localFilePickScreen.getCurrentPath())){
                finish();
            }else if(TextUtils.equals(Environment.getExternalStorageDirectory().getAbsolutePath(),localFilePickScreen.getCurrentPath())){
                finish();
            }else{
                localFilePickScreen.goParentDir();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Forces the tab switcher to redraw after a configuration change is delivered to this
        // activity.
        tabSwitcher.invalidate();
    }


}
