/*
 * Turns one schedule search hit into the texts shown in a secondary result row and opens that
 * schedule read-only when the row is tapped. The constructor formats the time range and location,
 * then builds a participant line that keeps at most four names but swaps in names matching the
 * search keyword so matches stay visible. The click command reads the entity stored at the end of
 * the constructor, launches the calendar app through the app center with a loading dialog on the
 * top activity, and records a search-result selection event.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.android.tu.loadingdialog.R;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.entites.SearchRecordsScheduleEntity;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultScheduleViewModel;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.util.SystemDateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 默认的日程 二级列表item
 */
public class ItemSecondScheduleViewModel extends ItemViewSecondModel<ItemSearchDefaultScheduleViewModel> {
    /* 数据实体 */
    public ObservableField<SearchRecordsScheduleEntity> obsDataItem = new ObservableField<>();
    /* 关键字 */
    public ObservableField<String> keyWord = new ObservableField<>();
    /* 时间和地点 */
    public ObservableField<String> meetingTimeAndLocation = new ObservableField<>();
    /* 参与人 */
    public ObservableField<String> meetingName = new ObservableField<>();
    /* 是否显示时间和地址 */
    public ObservableField<Boolean> isMeeting = new ObservableField<>(true);
    /* 是否显示参与人 */
    public ObservableField<Boolean> isLeaderName = new ObservableField<>(true);
    /* icon样式 */
    public ObservableField<Integer> iconMark = new ObservableField<>();

    /* item 点击事件 */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The whole tap is handled only when UiUtil.isFastClick() returns true; otherwise
            // nothing happens.
            if(UiUtil.isFastClick()){
                if (obsDataItem.get() != null) {
                    String scheduleId = obsDataItem.get().getScheduleId();

                    //通过应用中心以只读方式打开日程
                    JSONObject appJson = new JSONObject();
                    // The app center receives a JSON string naming the app and a params object
                    // that asks for a read-only, non-leader view of this scheduleId.
                    appJson.put("appId", "gt_mobile_calendar_leader_week");
                    JSONObject optionJSON = new JSONObject();
                    optionJSON.put("readonly", true);
                    optionJSON.put("scheduleId", scheduleId);
                    optionJSON.put("leader", false);
                    appJson.put("params", optionJSON);
                    Activity currentActivity = ActivityStackManager.getInstance().getTopActivity();
                    // Without a top activity no app is launched, but the tracking event below is
                    // still recorded.
                    if (currentActivity != null) {
                        // A new dialog is built on each tap and handed to launchAppById together
                        // with the activity.
                        LoadingDailog loadingDailog = new LoadingDailog.Builder(currentActivity)
                                .setShowMessage(false)
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .create(R.style.MyDialogStyle2);
                        if (!loadingDailog.isShowing())
                            loadingDailog.show();
                        MXUIEngine.getInstance().getAppCenterManager().launchAppById(currentActivity, appJson.toJSONString(), loadingDailog);
                    }
                    //埋点
                    ConcurrentHashMap<String, Object> map1 = new ConcurrentHashMap<>();
                    map1.put("scheduleId", scheduleId);
                    map1.put("resultType", "schedule");
                    GTRecordEventManager.instance(APP.INSTANCE)
                            .getBuild()
                            .setSource("Search")
                            .setOpType("chooseResult")
                            .sethashMapParam(map1)
                            .call();
                }
            }
        }
    });


    public ItemSecondScheduleViewModel(ItemSearchDefaultScheduleViewModel viewModel, SearchRecordsScheduleEntity searchRecordsEntity) {
        super(viewModel);
        keyWord.set(viewModel.keyWord.get());
        // DateStringBuilder turns the start and end times into one display string; when it is
        // empty the time-and-location line is hidden, though its text is still set, as the
        // separator plus the location when one exists.
        String meetingTime = SystemDateUtils.DateStringBuilder(searchRecordsEntity.getStartTime(), searchRecordsEntity.getEndTime());
        String location = searchRecordsEntity.getLocation();
        if (TextUtils.isEmpty(meetingTime)) {
            isMeeting.set(false);
        }
        if (!TextUtils.isEmpty(location)) {
            meetingTimeAndLocation.set(meetingTime + "｜" + location);
        } else {
            //没有位置
            meetingTimeAndLocation.set(meetingTime);
        }

        //应该显示的人名处理
        //目前所有人名
        List<SearchRecordsScheduleEntity.JoinedUsersBean> joinedUsers = searchRecordsEntity.getJoinedUsers();
        String searchKeyWord = keyWord.get();
        // LinkedHashSet keeps keyword matches in participant order and drops repeated names.
        LinkedHashSet<String> meetList = new LinkedHashSet<>();
        List<String> nameList = new ArrayList<>();
        int showPerson = 4;
        // The first four names fill nameList in order; every name containing the keyword, in any
        // position, also goes to meetList, so an empty keyword matches all names.
        for (int i = 0; i < joinedUsers.size(); i++) {
            String fullname = joinedUsers.get(i).getFullname();
            //应该显示的人名
            if (i < showPerson) {
                nameList.add(fullname);
            }
            if (fullname.contains(searchKeyWord)) {
                //存在关键字的人名
                meetList.add(fullname);
            }
        }
        //得到的是  应该显示的人名数组 存在关键字的人名数组
        //剔除掉存在关键字的人名数据中存在的数据
        meetList.removeAll(nameList);
        HashSet<String> repetitionData = new HashSet<>();
        // Walking nameList from its end, each still-unused keyword match replaces one slot.
        // Example: users A, B, C, D, Xk, Yk with keyword k leave meetList as Xk, Yk after
        // removeAll; slot 3 becomes Xk, slot 2 becomes Yk, slots 1 and 0 find no unused match,
        // giving A,B,Yk,Xk.
        for (int i = nameList.size() - 1; i >= 0; i--) {
            String currentName = nameList.get(i);
            for (String item : meetList) {
                //item 是存在关键字的人名
                //currentName 是应该显示的名字
                if (!repetitionData.contains(item) && item.equals(currentName)) {
                    repetitionData.add(item);
                    break;
                } else if (!repetitionData.contains(item) && item.contains(searchKeyWord)) {
                    nameList.set(i, item);
                    repetitionData.add(item);
                    break;
                }
            }
        }
        // With no participants the joined string is empty and the participant line is hidden,
        // while meetingName still receives the label text.
        String join = String.join(",", nameList);
        if (TextUtils.isEmpty(join)) {
            isLeaderName.set(false);
        }
        String showLeaderName = "参与人：" + join;
        // Above four participants the total count is appended, so six users give the joined four
        // names followed by 等6人.
        if (joinedUsers.size() > 4) {
            showLeaderName = showLeaderName + "等" + joinedUsers.size() + "人";
        }
        //参与人
        meetingName.set(showLeaderName);
        // The entity is stored last, and the click command relies on it being set.
        obsDataItem.set(searchRecordsEntity);
    }
}
