/*
 * Shows a pull-to-refresh list of files fetched page by page from a file service, for a person and
 * query type or for a topic. init stores the query and calls onRefresh, which loads page 1 and
 * replaces the list. onLoadMore requests the next page and appends it. Each fetched file gets its
 * download status from the downloader manager before the adapter is notified. onLoad then settles
 * the refresh and load-more indicators and switches between the list and the no-data view.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.adapter.FileClickListener;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.adapter.FileComplexAdapter;
import com.welbefen.kit.internal.common.bean.DecorateFilePO;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.util.FileQueryType;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.WBFileService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;

public class DetailFileListScreen extends RelativeLayout
        implements IXListViewListener, MessageChangeListener {

    /**
     * The progress bar and no-data view come from the caller; this class only toggles their
     * visibility. The files field is initialised before this body runs, so the adapter receives
     * that same list object.
     */
    public DetailFileListScreen(Context context, ProgressBar p, LinearLayout nodata) {
        super(context);
        this.context = context;
        service = new WBFileService();
        adapter = new FileComplexAdapter(context, files);
        View root = LayoutInflater.from(this.context).inflate(R.layout.mx_contact_filelist_screen,
                null);
        list = (XListView) root.findViewById(R.id.xlist);
        // Load-more stays off until onLoad sees at least one file.
        list.setPullLoadEnable(false);
        list.setAdapter(adapter);
        list.setXListViewListener(this);
        this.firstloading = p;
        this.nodata = nodata;
        float densityDPI = WindowUtils.getDisplayMetrics(context).density;
        WBSysUtils.showWatermarkBackground(list, densityDPI);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * handlerId is stored as the person id; topicId keeps whatever value it already had.
     */
    public void init(int handlerId, FileQueryType type) {
        this.personId = handlerId;
        this.type = type;
        firstloading.setVisibility(View.VISIBLE);
        onRefresh();
    }

    public void init(int topicId) {
        this.topicId = topicId;
        this.type = FileQueryType.FILE_ABOUT_TOPIC;
        firstloading.setVisibility(View.VISIBLE);
        onRefresh();
    }

    public FileComplexAdapter getAdapter() {
        return adapter;
    }

    public ArrayList<DecorateFilePO> getFiles() {
        return files;
    }

    /**
     * Shared with the adapter and returned live by getFiles, so it is always changed in place and
     * never reassigned.
     */
    ArrayList<DecorateFilePO> files = new ArrayList();

    FileComplexAdapter adapter;

    @Override
    public void onScrollTo(MessagePO message) {

    }

    @Override
    public void messageRemoved(MessagePO item) {

    }

    @Override
    public void messageMoreOption(MessagePO message) {

    }

    @Override
    public void messageShare(MessagePO message) {

    }

    @Override
    public void onMessageAttachClick(WBNormalMessageAttachmentPO attachmentPO, int imageIndex,
                                     int position) {

    }

    public void messageDataChange(Object data) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Page number of the last requested page; onRefresh resets it to 1.
     */
    int currentSize = 0;

    int older_than = -1;

    int groupId = -1;

    @Override
    public void messageReplyRemoved(MessagePO message, MessagePO replyMessage) {

    }

    private XListView list;

    /**
     * The spinner and both list indicators are stopped even when the view is hidden. When it is
     * hidden, the method returns before load-more and the no-data view are toggled, so they keep
     * their earlier state.
     */
    private void onLoad() {
        firstloading.setVisibility(View.GONE);
        list.stopRefresh();
        list.stopLoadMore();
        String time = WBSysUtils
                .getNowTime(context.getString(R.string.mx_refresh_format_m_d));
        list.setRefreshTime(time);
        if (!isShown()) {
            return;
        }
        if (files.size() > 0) {
            list.setPullLoadEnable(true);
            nodata.setVisibility(View.GONE);
        } else {
            list.setPullLoadEnable(false);
            nodata.setVisibility(View.VISIBLE);
        }
    }

    WBFileService service;

    Context context;

    FileQueryType type;

    int personId;

    private int topicId;

    @Override
    public void onRefresh() {
        currentSize = 1;
        // groupId is passed here, while onLoadMore passes a literal -1.
        service.getFileList(type, groupId, personId, topicId, currentSize,
                new WBViewCallBack(context) {

                    @Override
                    public void success(Object resultObj) {
                        super.success(resultObj);
                        ArrayList little = (ArrayList) resultObj;
                        // The result is cast without checks, so the callback expects a list of
                        // FilePO.
                        for (FilePO file : (ArrayList<FilePO>) little) {
                            file.setStatus(DownloaderManager.getInstance(context).getFileStauts(file));
                        }
                        // Clearing and refilling the same list keeps the adapter's reference
                        // valid.
                        files.clear();
                        files.addAll(little);
                        adapter.notifyDataSetChanged();
                        onLoad();
                    }

                    @Override
                    public void failure(MXError e) {
                        super.failure(e);
                        // On failure the old files remain and only the pull-down indicator is
                        // stopped.
                        list.stopRefresh();
                    }
                });
    }

    ProgressBar firstloading;

    LinearLayout nodata;

    @Override
    public void onLoadMore() {
        // Incrementing before the request means that right after a refresh this asks for page 2.
        // The captured size lets the failure handler tell whether another request has moved the
        // counter since.
        final int size = ++currentSize;
        service.getFileList(type, -1, personId, topicId, size, new WBViewCallBack(context) {
            @Override
            public void success(Object resultObj) {
                ArrayList little = (ArrayList) resultObj;
                // A null or empty page is treated as the end of the data. Load-more is disabled
                // here without calling onLoad, so the no-data view does not change.
                if (little == null || little.isEmpty()) {
                    firstloading.setVisibility(View.GONE);
                    list.stopRefresh();
                    list.stopLoadMore();
                    list.setPullLoadEnable(false);
                } else {
                    for (FilePO file : (ArrayList<FilePO>) little) {
                        file.setStatus(DownloaderManager.getInstance(context).getFileStauts(file));
                    }
                    int index = files.size();
                    files.addAll(index, little);
                    adapter.notifyDataSetChanged();
                    onLoad();
                }
            }

            @Override
            public void failure(MXError e) {
                super.failure(e);
                // Rolls back only if the counter still equals this request's page. If page 3 fails
                // while currentSize is 3, it goes back to 2 and the next load-more retries page 3;
                // if a refresh has already reset it to 1, it is left alone.
                if (currentSize == size) {
                    currentSize = size - 1;
                }
                list.stopLoadMore();
            }
        });
    }

    public void setOnFileClickListener(FileClickListener fileClickListener) {
        adapter.setOnFileClickListener(fileClickListener);
    }

    public void downloadOrOpenFile(ProgressBar bar, FilePO file) {
        adapter.downloadOrOpenFile(bar, file);
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
