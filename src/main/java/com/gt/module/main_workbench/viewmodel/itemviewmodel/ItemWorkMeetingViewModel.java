/*
 * Builds the data-bound state for one meeting row in the workbench list, and handles clicks on it.
 * The constructor stores the row entity and the list type. It wraps the entity's type label in
 * brackets and decides whether the notice line is shown. On a click, the row is turned into a
 * query map that AppUtil resolves to an AppInfo for "gt_meeting". That result is posted on the
 * event bus, and a click event is recorded when an app was found. The detail-view title listener
 * only logs the clicked value.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main_workbench.entites.ItemMeetingDetailsEntity;
import com.gt.module.main_workbench.entites.MeetingDetailsEntity;
import com.gt.module.main_workbench.entites.WorkMeetingItemEntity;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.main_workbench.view.meeting.ItemMeetingDetailsView;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListMeetingViewModel;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ItemWorkMeetingViewModel extends MultiItemViewModel<WorkbenchWorkListMeetingViewModel> {
    public ObservableField<WorkMeetingItemEntity> entityObservableField = new ObservableField<>();

    public ObservableField<Integer> flag = new ObservableField<>();
    /**
     * Holds the list type passed to the constructor. A click maps "pendingMeet" to status "0" and
     * every other type to "1".
     */
    public ObservableField<String> meetingworkType = new ObservableField<>();

    /**
     * 通知消息
     */
    public ObservableField<String> obsNotice = new ObservableField<>("");
    /**
     * Becomes true only when the constructor sees a non-empty notice on the entity.
     */
    public ObservableField<Boolean> obsShowNotice = new ObservableField<>(false);

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The query needs the entity's moduleId, so a row built without an entity ignores
            // clicks.
            if (entityObservableField.get()==null) return;

            HashMap<String,String> queryMap  = new HashMap<>();
            queryMap.put("type","meeting");
            queryMap.put("status", meetingworkType.get().equals("pendingMeet")?"0":"1");
            queryMap.put("moduleId",entityObservableField.get().moduleId);
            queryMap.put("enterType","nativeList");


            // The lookup result is posted even when it is null, so subscribers must handle a null
            // AppInfo.
            AppInfo appInfo = AppUtil.getInstance().getAppInfo(queryMap, "gt_meeting");
            GTEventBus.post("EVENT_MEETING_CLICK_APP_ITEM",AppInfo.class,appInfo);

            // ConcurrentHashMap rejects null values, so a missing app id or name is recorded as ""
            // rather than put as null.
            if(appInfo != null){
                ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                map.put("appId", appInfo.getApp_id()==null?"":appInfo.getApp_id());
                map.put("appName", appInfo.getName()==null?"":appInfo.getName());
                map.put("themeCode", "pageop0003");
                map.put("type", "event");
                map.put("appType", "meeting");
                map.put("meetingId", entityObservableField.get().moduleId);


                GTRecordEventManager.instance(viewModel.activity)
                        .getBuild()
                        .setSource("APP")
                        .setOpType("click")
                        .sethashMapParam(map)
                        .call();

            }
        }

    });

    public List<MeetingDetailsEntity> meetingDetails = new ArrayList<>();

    /**
     * 详情标题及按钮点击事件
     */
    public ObservableField<ItemMeetingDetailsView.OnTitleClickListener> obsOnTitleclick = new ObservableField<>(new ItemMeetingDetailsView.OnTitleClickListener() {
        @Override
        public void onLeftClick(View v, Object value) {
            if(value instanceof ItemMeetingDetailsEntity){
                Log.e("onLeftClick","v.value="+((ItemMeetingDetailsEntity) value).getTitle());
            }
        }

        @Override
        public void onRightClick(View v, Object value) {
            if(value instanceof ItemMeetingDetailsEntity.MeetingDetailsContent){
                Log.e("onRightClick","v.value="+((ItemMeetingDetailsEntity.MeetingDetailsContent) value).title);
            }
        }

        @Override
        public void onButtonClick(View v, Object value) {
            if(value instanceof MeetingDetailsEntity){
                Log.e("onButtonClick","v.value="+((MeetingDetailsEntity) value).getBtnDetails());
            }
        }
    });
    public ItemWorkMeetingViewModel(WorkbenchWorkListMeetingViewModel viewModel, WorkMeetingItemEntity entity, String type) {
        super(viewModel);
        // With a null entity, every field keeps its default: notice hidden and no entity, so
        // clicks do nothing.
        if(entity==null)return;

        if(!TextUtils.isEmpty(entity.type)){
            // This changes the shared entity object itself, for example "Review" becomes
            // "【Review】", so handing the same entity to a second item wraps it again.
            entity.type = "【"+entity.type+"】";
        }
        meetingworkType.set(type);
        entityObservableField.set(entity);

        if(!TextUtils.isEmpty(entity.notice)){
            obsShowNotice.set(true);
            obsNotice.set(entity.notice);
        }else{
            obsShowNotice.set(false);
        }


    }

    /**
     * Appends one detail entity titled title to list, with one content entry per string in data. A
     * null array adds nothing, and an empty array adds an entity with an empty content list.
     */
    private void setData(List<ItemMeetingDetailsEntity> list, String title,String[] data){
        if(data==null)return;

        ItemMeetingDetailsEntity entity  = new ItemMeetingDetailsEntity();
        entity.setTitle(title);
        List<ItemMeetingDetailsEntity.MeetingDetailsContent> list2 = new ArrayList<>();
        for(String s1:data){
            ItemMeetingDetailsEntity.MeetingDetailsContent content = new ItemMeetingDetailsEntity.MeetingDetailsContent();
            content.title = s1;
            list2.add(content);
        }
        entity.setContentList(list2);
        list.add(entity);
    }

}
