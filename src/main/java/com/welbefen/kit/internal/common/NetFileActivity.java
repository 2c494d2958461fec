/*
 * Lets the user pick files from a remote file list and returns the picks to the calling activity.
 * A title-bar drop-down (PopCenter) switches between fixed queries and the user's joined groups.
 * Each switch sets type (and groupId for groups) and calls onRefresh. onRefresh loads the first
 * page into files, onLoadMore appends later pages, and onLoad resets the list widget's indicators
 * after a successful load. files and selectedFiles are shared with FileAdapter, so item taps
 * change the same lists the adapter draws from, and the OK button returns selectedFiles.
 */
package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.adapter.FileAdapter;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.PopCenterEntity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileQueryType;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.common.view.pop.PopCenter;
import com.welbefen.kit.internal.core.service.WBFileService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NetFileActivity extends BaseActivity implements IXListViewListener {
    private ImageButton       leftButton;
    private MXThemeTitleBarButton    rightButton;
    private TextView          titeName;
    private XListView         xlist;
    private FileAdapter       adapter;
    private PopCenter         popCenter;
    /**
     * Query kind used by every request; its description also supplies the title text set in
     * onCreate.
     */
    private FileQueryType     type      = FileQueryType.FILE_FOLLOW_BY_ME;

    private ProgressBar       firstloading;
    private ImageView         nodata;
    private ArrayList<FilePO> files              = new ArrayList<FilePO>();
    /**
     * Files the user has ticked; handed to FileAdapter and returned on OK, and never cleared by
     * refreshes or query switches.
     */
    private ArrayList<FilePO> selectedFiles      = new ArrayList<FilePO>();

    private WBFileService     service            = new WBFileService();
    /**
     * Last value passed as getFileList's final argument: onRefresh sets it to 1 and each
     * onLoadMore raises it by one before requesting.
     */
    private int               currentSize        = 1;
    /**
     * Group passed to every getFileList call; it starts at -1 and is changed only by a group pick
     * in the drop-down.
     */
    private int               groupId            = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_net_file);

        leftButton = (ImageButton) findViewById(R.id.title_left_button);
        rightButton = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
        titeName = (TextView) findViewById(R.id.title_name);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.mx_ok);

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller receives the default RESULT_CANCELED
                // and no data.
                finish();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent data = new Intent();
                // The selection list goes back under the key "selectedFiles" together with
                // RESULT_OK.
                data.putExtra("selectedFiles", selectedFiles);
                NetFileActivity.this.setResult(Activity.RESULT_OK, data);
                finish();
            }
        });

        titeName.setText(type.getDesc(this));
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        nodata = (ImageView) findViewById(R.id.nodata);

        xlist = (XListView) findViewById(R.id.xlist);
        // Pull-to-load stays off until onLoad sees a non-empty list.
        xlist.setPullLoadEnable(false);
        // The adapter receives these same list instances, so changes to files or selectedFiles
        // here only need notifyDataSetChanged to show.
        adapter = new FileAdapter(this, files, selectedFiles);
        xlist.setAdapter(adapter);
        xlist.setXListViewListener(this);
        xlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

                // XListView positions count header views first; with one header, position 1 maps
                // to files index 0.
                FilePO toUpdate = files.get(position - xlist.getHeaderViewsCount());
                // Toggles by FilePO equality: a selected file is removed, otherwise added, and the
                // check mark on the tapped row is flipped directly instead of rebinding the
                // adapter.
                if (selectedFiles.contains(toUpdate)) {
                    selectedFiles.remove(toUpdate);
                    view.findViewById(R.id.file_ischeck).setVisibility(View.GONE);
                } else {
                    selectedFiles.add(toUpdate);
                    view.findViewById(R.id.file_ischeck).setVisibility(View.VISIBLE);
                }
            }
        });

        View convertView = LayoutInflater.from(this).inflate(R.layout.mx_pop_center, null);
        popCenter = new PopCenter(convertView, 300, 450, true);
        popCenter.setContext(this);

        titeName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Shown only when hidden, so repeated taps on the title do not re-show it.
                if (!popCenter.isShowing()) {
                    popCenter.showAsDropDown(arg0, 0, 0);
                }
            }
        });

        // The drop-down is filled before the first load; onRefresh then fetches the default query.
        initFilePop();
        onRefresh();
    }

    /**
     * Builds the drop-down entries: one per joined group id, looked up in the cached groups, plus
     * the fixed options from WBSysUtils. Each entry's listener updates the query, dismisses the
     * pop, shows the spinner and calls onRefresh.
     */
    public void initFilePop() {

        ArrayList<PopCenterEntity> fixfile = WBSysUtils.initFileOption(this);
        ArrayList<PopCenterEntity> userentity = new ArrayList<PopCenterEntity>();
        List<String> joined_groups = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getJoined_groups();
        HashMap<String, GroupPO> cachedGroups = MXCacheManager.getInstance().cachedGroups();
        for (final String gid : joined_groups) {
            PopCenterEntity entity = new PopCenterEntity();
            final GroupPO group = cachedGroups.get(gid);
            entity.setName(group.getName());
            entity.setClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    // A group pick sets both groupId and type, so the next request is a group
                    // query for this group.
                    groupId = group.getId();
                    type = FileQueryType.FILE_GROUP;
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
                    // description; a name matching neither leaves type unchanged but still
                    // refreshes.
                    if (name.equals(FileQueryType.FILE_FOLLOW_BY_ME.getDesc(NetFileActivity.this))) {
                        type = FileQueryType.FILE_FOLLOW_BY_ME;
                    } else if (name.equals(FileQueryType.FILE_UPLOAD_BY_ME.getDesc(NetFileActivity.this))) {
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
     * the refresh time, and enables pull-to-load and hides the empty image only when files has
     * items.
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

        // Reset first so that the next load-more asks for value 2.
        currentSize = 1;
        service.getFileList(type, groupId, -1, -1, 1, new WBViewCallBack(NetFileActivity.this) {

            @Override
            public void success(Object result) {

                super.success(result);
                ArrayList<FilePO> pos = (ArrayList<FilePO>) result;
                // A refresh replaces the whole list rather than appending to it.
                files.clear();
                files.addAll(pos);
                adapter.notifyDataSetChanged();
                onLoad();
            }

            @Override
            public void failure(MXError paramMXError) {
                super.failure(paramMXError);
                firstloading.setVisibility(View.GONE);
                // On failure the rows and selection stay as they were; only the spinner and pull
                // indicator stop.
                xlist.stopRefresh();
            }

        });
    }

    @Override
    public void onLoadMore() {

        // Pre-increment and capture: size is the value this request used, which the failure
        // handler compares with currentSize.
        final int size = ++currentSize;
        service.getFileList(type, groupId, -1, -1, size, new WBViewCallBack(NetFileActivity.this) {

            @Override
            public void success(Object result) {

                ArrayList<FilePO> pos = (ArrayList<FilePO>) result;
                // A null or empty page ends paging by turning pull-to-load off; onLoad turns it
                // back on after a later successful load that leaves files non-empty.
                if (pos == null || pos.isEmpty()) {

                    firstloading.setVisibility(View.GONE);
                    xlist.stopRefresh();
                    xlist.stopLoadMore();
                    xlist.setPullLoadEnable(false);
                } else {
                    int currentSize2 = files.size();
                    // Inserting at files.size() appends the new page after the existing rows.
                    files.addAll(currentSize2, pos);
                    adapter.notifyDataSetChanged();
                    onLoad();
                }
            }

            @Override
            public void failure(MXError paramMXError) {
                super.failure(paramMXError);
                // Rolls back only if no other call changed currentSize meanwhile; e.g. request 3
                // fails with currentSize still 3, so it becomes 2 and the next load-more asks for
                // 3 again, while a refresh that reset it to 1 is left alone.
                if (currentSize == size) {
                    currentSize = size - 1;
                }
                xlist.stopLoadMore();
            }

        });

    }

}
