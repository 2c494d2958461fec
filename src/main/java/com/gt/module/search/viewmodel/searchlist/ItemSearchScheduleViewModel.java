/*
 * Builds the display state for one schedule search-result row: a time and location line, and a
 * participant line that moves keyword-matching names into the first four shown. A tap opens the
 * schedule read-only through the app center with a loading dialog, and records a "chooseResult"
 * event for the search source.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.android.tu.loadingdialog.R;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.entites.SearchRecordsScheduleEntity;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.util.SystemDateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ItemSearchScheduleViewModel extends MultiItemViewModel<SearchListViewModel> {
    public ObservableField<SearchRecordsScheduleEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> keyWord = new ObservableField<>();
    public ObservableField<String> meetingTimeAndLocation = new ObservableField<>();//日程时间加地点
    public ObservableField<String> meetingName = new ObservableField<>();//日程参与人
    public ObservableField<Boolean> isMeeting = new ObservableField<>(true);//时间为空时为 false
    public ObservableField<Boolean> isLeaderName = new ObservableField<>(true);//参与人为空时为 false

    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The action runs only when UiUtil.isFastClick() returns true and an entity is set.
            if (UiUtil.isFastClick() && obsDataItem.get() != null) {
                String scheduleId = obsDataItem.get().getScheduleId();
                // The payload names the calendar app and passes the schedule id with readonly true
                // and leader false.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", "gt_mobile_calendar_leader_week");
                JSONObject params = new JSONObject();
                params.put("readonly", true);
                params.put("scheduleId", scheduleId);
                params.put("leader", false);
                jsonObject.put("params", params);
                Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                // Without a top activity nothing is launched, but the event below is still
                // recorded.
                if (topActivity != null) {
                    // The dialog is shown first and then handed to launchAppById.
                    LoadingDailog dialog = new LoadingDailog.Builder(topActivity)
                            .setShowMessage(false)
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .create(R.style.MyDialogStyle2);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    MXUIEngine.getInstance().getAppCenterManager().launchAppById(topActivity, jsonObject.toJSONString(), dialog);
                }
                ConcurrentHashMap<String, Object> params1 = new ConcurrentHashMap<>();
                params1.put("scheduleId", scheduleId);
                params1.put("resultType", "schedule");
                GTRecordEventManager.instance(APP.INSTANCE)
                        .getBuild()
                        .setSource("Search")
                        .setOpType("chooseResult")
                        .sethashMapParam(params1)
                        .call();
            }
        }
    });

    public ItemSearchScheduleViewModel(SearchListViewModel viewModel, SearchRecordsScheduleEntity data) {
        super(viewModel);
        keyWord.set(viewModel.searchContent.get());
        String timeAndChatTime = SystemDateUtils.DateStringBuilder(data.getStartTime(), data.getEndTime());
        String location = data.getLocation();
        // An empty time string hides the meeting line through isMeeting. The text is still set,
        // and it starts with the separator when a location exists.
        if (TextUtils.isEmpty(timeAndChatTime)) {
            isMeeting.set(false);
        }
        if (!TextUtils.isEmpty(location)) {
            meetingTimeAndLocation.set(timeAndChatTime + "｜" + location);
        } else {
            meetingTimeAndLocation.set(timeAndChatTime);
        }

        // joinedUsers, each fullname and keyWord must be non-null, because size() and contains()
        // are called on them directly.
        List<SearchRecordsScheduleEntity.JoinedUsersBean> joinedUsers = data.getJoinedUsers();

        // list1 collects the distinct keyword-matching names in order. list2 holds the first four
        // names as they will be shown.
        Set<String> list1 = new LinkedHashSet<>();
        List<String> list2 = new ArrayList<>();

        for (int i = 0; i < joinedUsers.size(); i++) {
            String name = joinedUsers.get(i).getFullname();
            if (i < 4) {
                list2.add(name);
            }

            if (name.contains(keyWord.get())) {
                list1.add(name);
            }
        }

        // Leaves in list1 only matches that fall outside the first four names.
        list1.removeAll(list2);

        // 把命中关键字的参与人替换到前四个显示名字中（从后往前替换）
        Set<String> songSet = new HashSet<>();
        // Walks the shown slots from last to first. Slots that already match the keyword are kept,
        // and each other slot takes the next unused match; songSet stops one match from filling
        // two slots. For example, with keyword "Li", participants A, B, C, D, Li1, Li2 give
        // "A,B,Li2,Li1".
        for (int i = list2.size() - 1; i >= 0; i--) {
            String s = list2.get(i);
            if (s.contains(keyWord.get())) {
                continue;
            }
            for (String s1 : list1) {
                if (!songSet.contains(s1) && s1.equals(s)) {
                    songSet.add(s1);
                    break;
                } else if (!songSet.contains(s1) && s1.contains(keyWord.get())) {
                    list2.set(i, s1);
                    songSet.add(s1);
                    break;
                }
            }
        }
        String name = String.join(",", list2);
        // With no participants the line is hidden through isLeaderName, though meetingName still
        // holds the prefix alone.
        if (TextUtils.isEmpty(name)) {
            isLeaderName.set(false);
        }
        // More than four participants adds the total count. In the example above this gives
        // "参与人：A,B,Li2,Li1等6人".
        if (joinedUsers.size() > 4) {
            meetingName.set("参与人：" + name + "等" + joinedUsers.size() + "人");
        } else {
            meetingName.set("参与人：" + name);
        }

        obsDataItem.set(data);
    }

}
