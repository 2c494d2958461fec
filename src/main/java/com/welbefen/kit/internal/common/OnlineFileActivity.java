/*
 * Browses a remote file list with per-file download status and lets the user upload a file into
 * it. A title drop-down chooses between fixed queries and joined groups; each choice sets type,
 * groupId and, for groups, group, then calls onRefresh. onRefresh loads the first page and
 * onLoadMore appends later pages. Every loaded item gets its status from DownloaderManager before
 * it reaches FileComplexAdapter, which shares the files list. The upload button opens
 * SelectUploadFileTypeDialog; the chosen file comes back through onActivityResult and is uploaded,
 * and a successful upload triggers a refresh.
 */
package com.welbefen.kit.internal.common;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.adapter.FileComplexAdapter;
import com.welbefen.kit.internal.common.bean.DecorateFilePO;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.PopCenterEntity;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileQueryType;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SelectUploadFileTypeDialog;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.common.view.pop.PopCenter;
import com.welbefen.kit.internal.common.view.pop.VioletPopupLayoutGravity;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.WBFileService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnlineFileActivity extends BaseActivity implements IXListViewListener, MessageChangeListener {
    private ImageButton          title_left_button;
    private MXThemeTitleBarButton        title_right_button;
    private TextView             title_name;
    private LinearLayout         middle_title;

    private XListView            xlist;
    private FileComplexAdapter   adapter;
    private ProgressBar          firstloading;
    private ImageView            nodata;
    /**
     * Group picked in the drop-down; onRefresh uses its name as the title for group queries.
     */
    private GroupPO              group;
    private FileQueryType        type    = FileQueryType.FILE_FOLLOW_BY_ME;

    /**
     * Kept so onActivityResult can read the dialog's target file for request code 2.
     */
    private SelectUploadFileTypeDialog dialog;
    private ArrayList<DecorateFilePO>  files   = new ArrayList<DecorateFilePO>();
    private PopCenter            popCenter;
    /**
     * Last value passed as getFileList's final argument; 1 after a refresh, raised by one per
     * load-more.
     */
    private int                  currentSize = 1;

    private WBFileService        service = new WBFileService();
    /**
     * Starts at -1 and changes only when a group is picked.
     */
    private int                  groupId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_online_file);

        middle_title = (LinearLayout) findViewById(R.id.middle_title);
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText(R.string.mx_onlinefile);
        title_left_button = (ImageButton) findViewById(R.id.title_left_button);
        title_left_button.setVisibility(View.VISIBLE);
        title_right_button = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
        title_right_button.setVisibility(View.VISIBLE);
        title_right_button.setText(R.string.mx_upload);
        title_left_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                finish();
            }
        });
        title_right_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // A new dialog per tap; the field keeps the latest one for onActivityResult.
                dialog = new SelectUploadFileTypeDialog(OnlineFileActivity.this, R.style.mx_common_dialog);
                dialog.show();
            }
        });

        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        nodata = (ImageView) findViewById(R.id.nodata);
        xlist = (XListView) findViewById(R.id.xlist);
        xlist.setPullLoadEnable(false);
        adapter = new FileComplexAdapter(this, files);
        xlist.setAdapter(adapter);
        xlist.setXListViewListener(this);
        xlist.setPullLoadEnable(false);
        title_name.setText(type.getDesc(this));
        // The first load starts before the drop-down exists; its callbacks touch the list, title
        // and spinner, not popCenter.
        onRefresh();

        View convertView = LayoutInflater.from(this).inflate(R.layout.mx_pop_center, null);
        // Width and height of the drop-down come from dimension resources.
        popCenter = new PopCenter(convertView, WBSysUtils.getDimen(this, R.dimen.mx_center_pop_width), WBSysUtils
                        .getDimen(this, R.dimen.mx_center_pop_height), true);
        popCenter.setContext(this);
        middle_title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Shown only when hidden, so repeated taps do not re-show it.
                if (!popCenter.isShowing()) {
                    popCenter.show(arg0, VioletPopupLayoutGravity.CENTER);
                }
            }

        });
        initFilePop();
    }

    /**
     * Builds the drop-down entries: one per joined group id, looked up in the cached groups, plus
     * the fixed options from WBSysUtils. Every listener dismisses the pop, shows the spinner and
     * refreshes.
     */
    public void initFilePop() {

        ArrayList<PopCenterEntity> fixfile = WBSysUtils.initFileOption(this);
        ArrayList<PopCenterEntity> userentity = new ArrayList<PopCenterEntity>();
        List<String> joined_groups = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity()
                        .getJoined_groups();
        HashMap<String, GroupPO> cachedGroups = MXCacheManager.getInstance().cachedGroups();
        for (final String gid : joined_groups) {
            PopCenterEntity entity = new PopCenterEntity();
            final GroupPO group = cachedGroups.get(gid);
            entity.setName(group.getName());
            entity.setClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    groupId = group.getId();
                    type = FileQueryType.FILE_GROUP;
                    // Stored so the refresh callback can title the screen with this group's name.
                    OnlineFileActivity.this.group = group;
                    popCenter.dismiss();
                    firstloading.setVisibility(View.VISIBLE);
                    onRefresh();
                }
            });
            userentity.add(entity);
        }

        for (PopCenterEntity entity : fixfile) {
            final String name = entity.getName();
            entity.setClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    // Fixed entries are matched by display name against each type's localized
                    // description; a name matching neither keeps the current type but still
                    // refreshes.
                    if (name.equals(FileQueryType.FILE_FOLLOW_BY_ME.getDesc(OnlineFileActivity.this))) {
                        type = FileQueryType.FILE_FOLLOW_BY_ME;
                    } else if (name.equals(FileQueryType.FILE_UPLOAD_BY_ME.getDesc(OnlineFileActivity.this))) {
                        type = FileQueryType.FILE_UPLOAD_BY_ME;

                    }
                    popCenter.dismiss();
                    firstloading.setVisibility(View.VISIBLE);
                    onRefresh();
                }
            });
        }
        popCenter.addFix(fixfile);
        popCenter.addGroup(userentity);

    }

    /**
     * Shared finish of a successful load: hides the spinner, stops both list indicators, stamps
     * the refresh time, and turns on pull-to-load and hides the empty image only when files is
     * non-empty.
     */
    private void onLoad() {

        firstloading.setVisibility(View.GONE);
        xlist.stopRefresh();
        xlist.stopLoadMore();
        String nowTime = WBSysUtils.getNowTime(getString(R.string.mx_refresh_format_m_d));
        xlist.setRefreshTime(nowTime);
        if (files.size() > 0) {
            xlist.setPullLoadEnable(true);
            nodata.setVisibility(View.GONE);
        } else {
            xlist.setPullLoadEnable(false);
            nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {

        currentSize = 1;
        // Query and group are captured at request time so a late response for an earlier choice
        // can be recognized.
        final FileQueryType requestType = type;
        final int requestGroupId = groupId;
        service.getFileList(type, groupId, -1, -1, 1, new WBViewCallBack(OnlineFileActivity.this) {

            @Override
            public void success(Object result) {

                super.success(result);
                // If the user switched query or group while this request ran, its result is
                // dropped; the switch itself started a newer refresh.
                if (requestType != type || requestGroupId != groupId) {
                    return;
                }
                ArrayList<DecorateFilePO> pos = (ArrayList<DecorateFilePO>) result;
                // Each item's status is set from what DownloaderManager reports for it before the
                // rows are shown.
                for (FilePO po : pos) {

                    po.setStatus(DownloaderManager.getInstance(mContext).getFileStauts(po));
                }
                // Group queries use the picked group's name as the title; other types use their
                // localized description.
                if (type != FileQueryType.FILE_GROUP) {
                    title_name.setText(type.getDesc(OnlineFileActivity.this));
                } else {
                    title_name.setText(group.getName());
                }
                // Replaces the list contents rather than appending, since this is the first page.
                files.clear();
                files.addAll(pos);
                adapter.notifyDataSetChanged();
                onLoad();
            }

            @Override
            public void failure(MXError paramMXError) {

                super.failure(paramMXError);
                firstloading.setVisibility(View.GONE);
                // On failure the current rows stay; only the spinner and pull indicator stop.
                xlist.stopRefresh();
            }

        });

    }

    @Override
    public void onLoadMore() {

        // size is this request's value; the failure handler compares it with currentSize.
        final int size = ++currentSize;
        service.getFileList(type, groupId, -1, -1, size, new WBViewCallBack(OnlineFileActivity.this) {

            @Override
            public void success(Object result) {

                ArrayList<DecorateFilePO> pos = (ArrayList<DecorateFilePO>) result;
                // A null or empty page ends paging by turning pull-to-load off; onLoad turns it
                // back on after a later successful load that leaves files non-empty.
                if (pos == null || pos.isEmpty()) {
                    firstloading.setVisibility(View.GONE);
                    xlist.stopRefresh();
                    xlist.stopLoadMore();
                    xlist.setPullLoadEnable(false);
                } else {
                    for (FilePO po : pos) {

                        // Same status lookup as in onRefresh, so appended rows carry the same kind
                        // of status as the first page.
                        po.setStatus(DownloaderManager.getInstance(mContext).getFileStauts(po));
                    }
                    int currentSize2 = files.size();
                    // Inserting at files.size() appends after the existing rows.
                    files.addAll(currentSize2, pos);
                    adapter.notifyDataSetChanged();
                    onLoad();
                }
            }

            @Override
            public void failure(MXError paramMXError) {

                super.failure(paramMXError);
                // Rolls back only when currentSize is still this request's value; e.g. value 3
                // fails with currentSize 3, it becomes 2 and the next load-more retries 3, while a
                // refresh that reset it to 1 is left alone.
                if (currentSize == size) {
                    currentSize = size - 1;
                }
                xlist.stopLoadMore();
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null path leads to an upload below; every branch that finds none leaves it
        // null.
        String uriPath = null;
        // 2: file written to the dialog's target file; 3-7: content picked through a content provider
        if (requestCode == 2) {
            // For code 2 only the result code is checked; data may be null because the path comes
            // from the dialog's target file.
            if (resultCode != RESULT_OK) {
                return;
            }
            uriPath = dialog.targetFile.getAbsolutePath();
        } else if (data == null) {
            return;
        } else if (requestCode == 3
                        || requestCode == 4
                        || requestCode == 5
                        || requestCode == 6
                        || requestCode == 7) {
            Uri uri = data.getData();
            if (uri != null) {
                Cursor cursor = null;
                try {
                    // A null projection returns the provider's default columns. The data column is
                    // read as the file path, and a null there leaves uriPath unset.
                    cursor = this.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        // getColumnIndex returns -1 when the result has no data column, which the
                        // index check catches.
                        int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (index >= 0 && cursor.getString(index) != null)
                            uriPath = cursor.getString(index);
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading it throws.
                    if (cursor != null)
                        cursor.close();
                }
            }
        }

        if (uriPath != null) {
            // Success shows the spinner and reloads the first page of the current query; failure
            // only shows an error toast and leaves the list as it is.
            service.uploadSingleAttachment(uriPath, new WBViewCallBack(this, true,
                            getString(R.string.mx_warning_dialog_title), this.getString(R.string.mx_toast_uploading)) {
                @Override
                public void success(Object result) {

                    firstloading.setVisibility(View.VISIBLE);
                    onRefresh();
                }

                @Override
                public void failure(MXError error) {

                    ToastUtils.toast(OnlineFileActivity.this.getString(R.string.mx_toast_upload_fail),
                                    ToastUtils.ToastType.ERROR);
                }
            });

        }
    }

    @Override
    public void messageDataChange(Object arg0) {

    }

    @Override
    public void messageMoreOption(MessagePO po) {

    }

    @Override
    public void messageRemoved(MessagePO po) {

    }

    @Override
    public void messageReplyRemoved(MessagePO originMessage, MessagePO toRemove) {

    }

    @Override
    public void messageShare(MessagePO po) {

    }

    @Override
    public void onMessageAttachClick(WBNormalMessageAttachmentPO attachment, int position, int type) {

    }

    @Override
    public void onScrollTo(MessagePO po) {

    }

}
