/*
 * Lists the current user's downloaded files for a file picker, with a search box, swipe-to-delete
 * and file selection. Each query runs FileDBService on a new thread and posts its result to
 * mHandler, tagged with a generation number. The handler drops any result whose generation is not
 * the latest, then refills resultFiles, the list the adapter shows directly. Taps check the upload
 * size limit and report through OnSelectItemListener, while handleSelectedFile adds a file to
 * selectedFiles only after confirming it exists on disk. Deleting the last row reruns the current
 * query, so the empty state appears.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.filepicker.DownLoadFilePluginAdapter;
import com.welbefen.kit.utils.ResourceUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadFileScreen extends LinearLayout {

    /**
     * Selected files, shared with the adapter through setSelectedFiles; containObj matches entries
     * by file name.
     */
    private List<FilePO> selectedFiles = new ArrayList<FilePO>();
    private SwipeRecyclerView mSwipeRecyclerView;
    private EditText searchName;
    private ImageView searchRemoveIcon;
    private Context mContext;
    /**
     * Handed to the adapter at construction and only cleared and refilled in place, so the adapter
     * keeps showing this same list object.
     */
    private ArrayList<FilePO> resultFiles = new ArrayList<FilePO>();
    private OnSelectItemListener onSelectItemListener;
    private DownLoadFilePluginAdapter adapter;
    /**
     * True makes a tap on an already selected file deselect it; false reports every tap as an add.
     */
    private boolean mOptMultiFileItem = true;
    /**
     * What codes for mHandler: an empty result, or a result list carried in msg.obj.
     */
    private static final int QUERRY_FILE_EMPTY = 0;
    private static final int QUERRY_FILE_BY_DB = 1;
    private int totalSize;
    private LinearLayout nodataRoot;
    /**
     * When true, tapping a file skips the per-file upload size limit.
     */
    private boolean fromMailSelect;
    /**
     * When true, query results are narrowed to names whose extension contains doc or ppt.
     */
    private boolean mSelectFromDocView = false;
    /**
     * Incremented each time a query starts. The handler applies a result only when its arg1 equals
     * the current value. For example, typing "a" and then "ab" starts queries 1 and 2; if query 1
     * finishes last, it is ignored.
     */
    private int queryGeneration;

    /**
     * Receives taps: add when a file is picked, and reduce when a selected file is tapped again in
     * multi-select mode.
     */
    public interface OnSelectItemListener {

        void onItemAddListener(FilePO file);

        void onItemReduceListener(FilePO file);
    }

    /**
     * This constructor leaves mSelectFromDocView false, so no doc filter is applied.
     */
    public DownloadFileScreen(Context context, AttributeSet attrs, OnSelectItemListener onSelectItemListener, boolean optMultiFiles, int totalSize, boolean fromMailSelect) {
        super(context, attrs);
        mContext = context;
        this.onSelectItemListener = onSelectItemListener;
        this.mOptMultiFileItem = optMultiFiles;
        this.totalSize = totalSize;
        this.fromMailSelect = fromMailSelect;
        init();
    }

    public DownloadFileScreen(Context context, OnSelectItemListener onSelectItemListener, boolean optMultiFiles, boolean fromFileView, int totalSize, boolean fromMailSelect) {
        super(context);
        mContext = context;
        this.onSelectItemListener = onSelectItemListener;
        this.mOptMultiFileItem = optMultiFiles;
        this.mSelectFromDocView = fromFileView;
        this.totalSize = totalSize;
        this.fromMailSelect = fromMailSelect;
        init();
    }

    /**
     * Builds the view, sets up the swipe menu, tap handling and search box, and starts the first
     * query. Its result arrives later through mHandler.
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.mx_download_file_screen, null);
        mSwipeRecyclerView = (SwipeRecyclerView) view.findViewById(R.id.swiperecyclerview);
        nodataRoot = (LinearLayout) view.findViewById(R.id.mx_file_pick_download_nodata);
        searchName = (EditText) view.findViewById(R.id.searchName);
        searchRemoveIcon = (ImageView) view.findViewById(R.id.remove_icon);
        adapter = new DownLoadFilePluginAdapter(mContext, resultFiles, mOptMultiFileItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeRecyclerView.setLayoutManager(layoutManager);// 布局管理器。
        mSwipeRecyclerView.setItemAnimator(null);
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = WindowUtils.dip2px(mContext, 66);
            int width = WindowUtils.dip2px(mContext, 60);
            // Each row gets one delete item on its right side, 66dp high and 60dp wide, converted
            // to pixels.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setText("删除").setTextSize(16).setHeight(height).setTextColorResource(R.color.white).setBackgroundColorResource(R.color.bg_color_warning).setWidth(width);
            rightMenu.addMenuItem(deleteItem);// 添加一个删除菜单。
        };
        mSwipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        OnItemMenuClickListener mItemMenuClickListener = (bridge, position) -> {
            // 任何操作都必须先关闭菜单。
            bridge.closeMenu();
            FileDBService fileDBService = FileDBService.getInstance(mContext);
            // The row is deleted from the database and from resultFiles; selectedFiles is not
            // changed here.
            FilePO delModel = resultFiles.get(position);
            fileDBService.deleteDownloadedFile(delModel);
            resultFiles.remove(delModel);
            if (resultFiles.size() > 0) {
                // With rows left, only the removed slot and the rows after it are rebound, so
                // their positions update. Deleting position 1 of 5 leaves 4 rows and rebinds the
                // range (1, 3).
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, resultFiles.size() - position); // 刷新。
            } else {
                // When the last file is deleted, the list is queried again with the current
                // search text, so the empty result shows the nodata view.
                String entry = searchName.getText().toString();
                if (!TextUtils.isEmpty(entry)) {
                    fuzzyQueryFileByName(entry);
                } else {
                    getDownloadFileDataByDB();
                }
                // Redraws the now empty list at once; the rerun query's result arrives later
                // through mHandler.
                adapter.notifyDataSetChanged();
            }
        };
        mSwipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        mSwipeRecyclerView.setAdapter(adapter);
        getDownloadFileDataByDB();
        adapter.setOnItemClickListener(new DownLoadFilePluginAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FilePO childData = resultFiles.get(position);
                int uploadFileMaxSize = WBSysUtils.uploadFileMaxSize();
                // The limit from uploadFileMaxSize is in megabytes and is compared with the size
                // in bytes. For example, 20 gives 20 × 1024 × 1024 = 20,971,520 bytes.
                if (fromMailSelect || (childData.getSize() <= uploadFileMaxSize * 1024 * 1024)) {

                    String messageMaxSize = ResourceUtil.getConfString(mContext, "mx_mail_message_max_size");
                    int mailCompseMessageMaxSize = TextUtils.isEmpty(messageMaxSize) ? 0 : Integer.parseInt(messageMaxSize);
                    if (mOptMultiFileItem) {

                        //如果该文件已被选中，则从选中列表里面删除对应的文件
                        ImageView checkbox = (ImageView) view.findViewById(R.id.checkbox);

                        // 判断 正在查看的item 在列表中有没有
                        int indexOfThisItem = containObj(selectedFiles, childData);
                        // An already selected file with the same name is deselected right here. A
                        // new file is only reported; selectedFiles grows when handleSelectedFile
                        // is called.
                        if (indexOfThisItem != -1) {
                            selectedFiles.remove(indexOfThisItem);
                            adapter.setSelectedFiles(selectedFiles);
                            onSelectItemListener.onItemReduceListener(childData);
                        } else {
                            onSelectItemListener.onItemAddListener(childData);
                        }
                    } else {
                        onSelectItemListener.onItemAddListener(childData);
                    }
                } else {
                    // The config string is a format pattern that receives the limit in megabytes.
                    WBSysUtils.showAlertDialog(mContext, null, String.format(ResourceUtil.getConfString(mContext, "mx_attachement_oversize"), uploadFileMaxSize));
                }
            }
        });

        // 输入文件名时按名称查询文件
        searchName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence sequence, int arg1, int arg2, int arg3) {
                // Every change starts its own background query. Only the result of the latest
                // query is applied.
                String entry = sequence.toString();
                if (!TextUtils.isEmpty(entry)) {
                    searchRemoveIcon.setVisibility(VISIBLE);
                    fuzzyQueryFileByName(entry);
                } else { // 输入为空时隐藏清除图标，并重新查询全部已下载文件
                    searchRemoveIcon.setVisibility(GONE);
                    getDownloadFileDataByDB();
                    WBSysUtils.hideSoftInput(mContext, searchName);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        searchRemoveIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text runs onTextChanged, which hides this icon and reloads all
                // downloaded files.
                searchName.setText("");
            }
        });

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
    }

    // 在后台线程查询当前用户已下载的文件
    private void getDownloadFileDataByDB() {
        // The identity id is read on the calling thread before the worker starts, which assumes a
        // cached user with an identity.
        final int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        final FileDBService localFileservice = FileDBService.getInstance(mContext);
        // The number is captured before the thread starts, so the message carries the generation
        // of this query, even if more queries start later.
        final int generation = ++queryGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<FilePO> querryResult = localFileservice.getDownloadedFileByUser(currentUserId);
                // An empty result posts only the code, with no list attached.
                if (!querryResult.isEmpty()) {

                    Message msg = Message.obtain();

                    msg.obj = querryResult;
                    msg.what = QUERRY_FILE_BY_DB;
                    msg.arg1 = generation;
                    mHandler.sendMessage(msg);
                } else {
                    Message msg = Message.obtain();
                    msg.what = QUERRY_FILE_EMPTY;
                    msg.arg1 = generation;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Built without a Looper, so it runs on the looper of the thread that constructs this view.
     * resultFiles and the views are changed only here, one message at a time.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 != queryGeneration) {
                return;
            }
            switch (msg.what) {
                // An empty result hides the list, shows nodata and posts false on
                // filepicker_security, but leaves resultFiles as it was.
                case QUERRY_FILE_EMPTY:
                    GTEventBus.post("filepicker_security", false);
                    mSwipeRecyclerView.setVisibility(View.GONE);
                    nodataRoot.setVisibility(View.VISIBLE);
                    break;
                case QUERRY_FILE_BY_DB:
                    resultFiles.clear();
                    resultFiles.addAll((ArrayList<FilePO>) msg.obj);
                    // The suffix starts at the last dot: "a.docx" gives ".docx" and "b.pptx" gives
                    // ".pptx", which are kept; "c.pdf" and names without a dot are dropped.
                    if (mSelectFromDocView) {
                        List<FilePO> docFiles = new ArrayList<FilePO>();
                        for (FilePO filePO : resultFiles) {
                            int index = filePO.getName().lastIndexOf(".");
                            if (index != -1) {
                                String suffix = filePO.getName().substring(index);
                                if (suffix.contains("doc") || suffix.contains("ppt")) {
                                    docFiles.add(filePO);
                                }
                            }
                        }
                        resultFiles.clear();
                        resultFiles.addAll(docFiles);
                    }
                    // Visibility and the filepicker_security event both follow what remains after
                    // filtering, so a doc-only picker with no doc files shows nodata.
                    boolean hasFiles = !resultFiles.isEmpty();
                    mSwipeRecyclerView.setVisibility(hasFiles ? View.VISIBLE : View.GONE);
                    nodataRoot.setVisibility(hasFiles ? View.GONE : View.VISIBLE);
                    GTEventBus.post("filepicker_security", hasFiles);

                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    // 查询文件根据文件名称查询文件。
    private void fuzzyQueryFileByName(String limit) {
        // Works like getDownloadFileDataByDB, except that limit is the search text passed to the
        // fuzzy name query.
        final int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        final FileDBService localFileservice = FileDBService.getInstance(mContext);
        final int generation = ++queryGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<FilePO> querryResult = localFileservice.fuzzyQueryFileByName(currentUserId, limit);
                if (!querryResult.isEmpty()) {

                    Message msg = Message.obtain();

                    msg.obj = querryResult;
                    msg.what = QUERRY_FILE_BY_DB;
                    msg.arg1 = generation;
                    mHandler.sendMessage(msg);
                } else {
                    Message msg = Message.obtain();
                    msg.what = QUERRY_FILE_EMPTY;
                    msg.arg1 = generation;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    // 判断文件是否在列表中，怎么判断，文件名字
    public int containObj(List<FilePO> list, FilePO file) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getName(), file.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the file and redraws only when its local path exists on disk, so the adapter can mark
     * it as selected; otherwise it returns false and nothing changes.
     */
    public Boolean handleSelectedFile(Context context, FilePO file) {

        File f = new File(file.getLocal_file_path());
        if (f.exists()) {
            selectedFiles.add(file);
            adapter.setSelectedFiles(selectedFiles);
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

}
