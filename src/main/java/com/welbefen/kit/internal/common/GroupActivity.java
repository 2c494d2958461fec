/*
 * Shows a two-tab list of groups, either all groups or the ones the current identity has joined,
 * through one GroupAdapter. Both tabs share groupsData, the list the adapter draws, which load
 * refills for the selected tab. allGroups caches the service's all-groups reply, and joinedGroups
 * is built from the cache manager. The adapter reports join, quit and disband through
 * GroupOperationHandler, which updates the cached lists and refreshes the display. service must be
 * created before middleConstruct, because middleConstruct ends with a load that may call it.
 */
package com.welbefen.kit.internal.common;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.adapter.GroupAdapter;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.view.TabSwitcher;
import com.welbefen.kit.internal.core.service.WBGroupService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupActivity extends BaseActivity {
    private GroupAdapter adapter;
    private ImageButton leftButton;
    private TextView titeName;
    private ListView list;

    private WBGroupService service;
    private GroupListType groupListType = GroupListType.ALL_GROUP;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing the same object.
     */
    private List<GroupPO> groupsData = new ArrayList<GroupPO>();
    /**
     * Joined groups in the order of the identity's joined ids, edited in place by
     * GroupOperationHandler.
     */
    private List<GroupPO> joinedGroups = new ArrayList<GroupPO>();
    /**
     * Cache of the service's all-groups reply. When it is empty, load asks the service again, so
     * clearing it forces a fresh fetch.
     */
    private List<GroupPO> allGroups = new ArrayList<GroupPO>();
    private TabSwitcher switcher;// 头部群组切换tab
    private Handler groupOperationHandler = null;
    private ProgressBar firstloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mx_group);
        service = new WBGroupService();
        middleConstruct();

        // middleConstruct has already run load on the default all-groups tab, so the joined list
        // only has to be filled here, before the user can switch to it.
        if (joinedGroups.isEmpty()) {
            joinedGroups.addAll(constructGroups());
        }
    }

    TabSwitcher.OnItemClickLisener onItemClickLisener = new TabSwitcher.OnItemClickLisener() {

        @Override
        public void onItemClickLisener(View view, int index) {
            // The tab index is used as the enum ordinal: 0 selects ALL_GROUP and 1 selects
            // JOINED_GROUP.
            GroupListType type = GroupListType.values()[index];
            groupListType = type;
            load(true);
        }
    };

    private void middleConstruct() {
        leftButton = (ImageButton) findViewById(R.id.title_left_button);
        titeName = (TextView) findViewById(R.id.title_name);

        leftButton.setVisibility(View.VISIBLE);

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titeName.setText(R.string.mx_group_list);
        switcher = (TabSwitcher) findViewById(R.id.group_list_switcher);
        switcher.setOnItemClickLisener(onItemClickLisener);

        list = (ListView) findViewById(R.id.list);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        groupOperationHandler = new GroupOperationHandler();

        adapter = new GroupAdapter(this, groupsData);
        adapter.setHandler(groupOperationHandler);
        list.setAdapter(adapter);

        load(true);
    }

    /**
     * showProgress only controls showing the bar. Every branch hides it again; the service branch
     * hides it once the reply arrives, whether it succeeds or fails.
     */
    public void load(boolean showProgress) {

        if (showProgress) {
            firstloading.setVisibility(View.VISIBLE);
        }

        // Clears the shown list first so the old tab's rows never mix with the new tab's. The
        // adapter type is set before any data arrives.
        groupsData.clear();
        adapter.setType(groupListType);
        switch (groupListType) {
            case ALL_GROUP:
                if (allGroups.isEmpty()) {
                    service.getAllGroups(new WBViewCallBack(this) {

                        @SuppressWarnings("unchecked")
                        @Override
                        public void success(Object object) {
                            allGroups.clear();
                            allGroups.addAll((ArrayList<GroupPO>) object);
                            // The reply may arrive after the user has switched to the joined tab.
                            // This check still fills the cache but keeps the reply from
                            // overwriting that tab's rows.
                            if (groupListType == GroupListType.ALL_GROUP) {
                                groupsData.clear();
                                groupsData.addAll(allGroups);
                            }
                            adapter.notifyDataSetChanged();

                            firstloading.setVisibility(View.GONE);
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            firstloading.setVisibility(View.GONE);
                        }
                    });
                } else {
                    groupsData.addAll(allGroups);
                    adapter.notifyDataSetChanged();

                    firstloading.setVisibility(View.GONE);
                }
                break;
            case JOINED_GROUP:
                groupsData.addAll(joinedGroups);
                adapter.notifyDataSetChanged();

                firstloading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-measures the tab indicator for the new width and moves it back under the selected
        // tab.
        switcher.setLineWidth();
        switcher.doAnimation();
        switcher.invalidate();
    }

    /**
     * Keeps the order of the identity's joined ids. An id missing from cachedGroups is skipped.
     */
    private List<GroupPO> constructGroups() {
        List<GroupPO> groups = new ArrayList<GroupPO>();
        List<String> joinedGroupIds = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity()
                .getJoined_groups();

        HashMap<String, GroupPO> groupsMapper = MXCacheManager.getInstance().cachedGroups();

        for (String id : joinedGroupIds) {
            GroupPO group = groupsMapper.get(id);
            if (group != null) {
                groups.add(group);
            }
        }

        return groups;
    }

    /**
     * Created in middleConstruct on the thread running onCreate, so messages are handled and the
     * lists are edited there. Case 0 only redraws; cases 1 to 3 take the affected GroupPO from
     * msg.obj.
     */
    class GroupOperationHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                /**
                 * 1->加入群组 2->退出群组 3->解散群组
                 */
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    GroupPO joinGroupPO = (GroupPO) msg.obj;
                    // Appends to joinedGroups only. groupsData is left as it is and just redrawn,
                    // so the joined tab shows the new group on its next load.
                    joinedGroups.add(joinGroupPO);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    GroupPO quitGroup = (GroupPO) msg.obj;
                    for (int i = 0; i < joinedGroups.size(); i++) {
                        GroupPO current = joinedGroups.get(i);
                        // Only the first joinedGroups entry whose getId matches is removed,
                        // because the loop breaks right after.
                        if (current.getId() == quitGroup.getId()) {
                            joinedGroups.remove(i);
                            break;
                        }
                    }

                    // Clearing the all-groups cache makes load(false) fetch it again when that tab
                    // is shown, refreshing without the progress bar.
                    if (allGroups != null)
                        allGroups.clear(); // 移除群组之后，缓存的数据就不精确了。清除掉。

                    load(false);
                    break;
                case 3:
                    if (allGroups != null)
                        allGroups.clear();

                    GroupPO disbanded = (GroupPO) msg.obj;
                    // The disbanded group is removed by equals. The joined tab is rebuilt from
                    // joinedGroups, while the all tab only drops that entry from what is shown.
                    joinedGroups.remove(disbanded);

                    if (groupListType == GroupListType.JOINED_GROUP) {
                        groupsData.clear();
                        groupsData.addAll(joinedGroups);
                    } else {
                        groupsData.remove(disbanded);
                    }

                    adapter.notifyDataSetChanged();
                    break;

            }
        }
    }

    public enum GroupListType {
        ALL_GROUP, JOINED_GROUP;
    }

}
