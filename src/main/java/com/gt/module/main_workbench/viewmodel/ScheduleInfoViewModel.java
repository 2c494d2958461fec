/*
 * Backs a schedule-detail screen. initRequest starts a sync-permission request, sets the title bar
 * and default date labels, and fills the attachment and image lists. It then copies the injected
 * scheduleEntity into observable fields the layout binds to. Callers must set scheduleEntity and
 * viewType before initRequest runs, because both the entity copy and the permission callback read
 * scheduleEntity without a null check. User actions arrive through BindingCommands and listeners,
 * which either update observable fields or post SingleLiveEvents so the view can open pickers and
 * menus. Deletion calls the server, then broadcasts reload events on GTEventBus, optionally
 * removes the device calendar entry, and closes the screen.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.FileEntity;
import com.gt.module.main_workbench.entites.MenuEntity;
import com.gt.module.main_workbench.entites.RemindTimeEntity;
import com.gt.module.main_workbench.entites.ScheduleDescEntity;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.model.ScheduleInfoModel;
import com.gt.module.main_workbench.resp.CommonResp;
import com.gt.module.main_workbench.ui.activity.AddScheduleDescActivity;
import com.gt.module.main_workbench.ui.activity.SelectContactsActivity;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemFileViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemImageViewModel;
import com.gt.realmlib.calendar.CalendarReminderUtils;
import com.gt.realmlib.calendar.CalendartDao;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ScheduleInfoViewModel extends BaseNetViewModel<ScheduleInfoModel> {
    //----------ui----------
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(false);
    public ObservableField<String> obsTitle = new ObservableField<>();
    public ObservableField<String> obsScheduleTitle = new ObservableField<>();
    public ObservableField<String> obsAdress = new ObservableField<>();
    public ObservableField<Boolean> isVisibleRemindView = new ObservableField<>();//提醒view显影
    public ObservableField<String> remindDesc = new ObservableField<>();//提醒文字
    public ObservableField<Boolean> isOpen = new ObservableField<>();//是否允许领导查看
    public ObservableField<Boolean> isAllDay = new ObservableField<>();//是否全天
    public ObservableField<Boolean> isVisibleDescView = new ObservableField<>();//说明
    /**
     * The two sync rows start hidden and their check icons start unselected. Only
     * getSyncPermission changes them, and only when the server grants the matching permission and
     * the entity's flags agree.
     */
    public ObservableField<Boolean> isVisibleSyncLeaderScheduleReminderView = new ObservableField<>(false);//同步领导日程提醒到我的
    public ObservableField<Integer> onSyncLeadCheckImage = new ObservableField<>(R.mipmap.icon_unselected_check);
    public ObservableField<Integer> onSyncGroupLeaderCheckImage = new ObservableField<>(R.mipmap.icon_unselected_check);
    public ObservableField<Boolean> isVisibleSyncScheduleReminderView = new ObservableField<>(false);//领导日程同步到领导

    /**
     * The "more" action is shown for appType "calEvent" or "leaderAgenda" and hidden for
     * "meeting". For viewType 3 or 4 it is forced visible afterwards, whatever the appType.
     */
    public ObservableField<Boolean> isVisibleMore = new ObservableField<>(false);
    public ObservableField<String> descDesc = new ObservableField<>();//说明文字
    /**
     * The list carries MenuEntity id 0 for edit and id 1 for delete, built in
     * onRightImgClickListener.
     */
    public SingleLiveEvent<List<MenuEntity>> showBottomMenuEvent = new SingleLiveEvent<>();
    /**
     * Carries the current reminder selection, which is null when no reminder has been chosen or
     * after closeRemindCommand. addremindDefaultTimeEvent carries the selection built by
     * setDefaultRemindValue.
     */
    public SingleLiveEvent<List<RemindTimeEntity>> addremindTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<RemindTimeEntity>> addremindDefaultTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> addDescEvent = new SingleLiveEvent<>();
    /**
     * Both time events carry a five-slot array: [0] DATEALLDAY or DATENOALLDAY, [1] and [2] the
     * lower and upper picker bounds, [3] the initial value, all formatted "yyyy-MM-dd HH:mm", and
     * [4] DATESTART or DATEEND.
     */
    public SingleLiveEvent<String[]> startTimeEvent = new SingleLiveEvent<>();//开始时间
    public SingleLiveEvent<String[]> endTimeEvent = new SingleLiveEvent<>();//结束时间
    public static final String DATESTART = "DATESTART";//开始时间
    public static final String DATEEND = "DATEEND";//结束时间
    public static final String DATEALLDAY = "DATEALLDAY";//全天
    public static final String DATENOALLDAY = "DATENOALLDAY";//不是全天

    /**
     * In timed mode the title is "MM/dd" plus a weekday and the desc is "HH:mm". In all-day mode
     * the title is the weekday alone and the desc is "yyyy/MM/dd".
     */
    public ObservableField<String> startDateTitle = new ObservableField<>();
    public ObservableField<String> startDateDesc = new ObservableField<>();
    public ObservableField<String> endDateTitle = new ObservableField<>();
    public ObservableField<String> endDateDesc = new ObservableField<>();


    //----------view----------
    //多布局实例
    //文件
    public ObservableList<MultiItemViewModel> observableListFile = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterFile = new CommonReclerviewAdapter();
    /**
     * Chooses a layout from the item's type tag. Only items tagged FILE get a layout set; items
     * with any other tag get no set call.
     */
    public ItemBinding<MultiItemViewModel> itemBindingFile = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // FILE is declared further down, but it is a static final string constant, so this
            // forward reference from the anonymous class compiles and reads the constant.
            if (FILE.equals((String) item.getItemType())) {
                itemBinding.set(BR.itemviewmodelItemFileViewModel, R.layout.item_list_file);
            }
        }
    });
    private static final String FILE = "FILE";
    //图片
    public ObservableList<MultiItemViewModel> observableListImage = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterImage = new CommonReclerviewAdapter();
    public ItemBinding<MultiItemViewModel> itemBindingImage = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (IMAGE.equals((String) item.getItemType())) {
                // Image rows bind through the generic BR.itemviewmodel variable, while file rows
                // use BR.itemviewmodelItemFileViewModel. Each layout must declare the variable
                // name used here.
                itemBinding.set(BR.itemviewmodel, R.layout.item_list_img);
            }
        }
    });
    private static final String IMAGE = "IMAGE";

    //----------data----------
    //日程实体类
    public ScheduleEntity scheduleEntity;
    //视图日程区分：1：日程，2：月日程，3：周可查看领导日程，4：月可查看领导日程
    public int viewType;
    /**
     * Created in initRequest. The delete callback passes it when removing the device calendar
     * event, so it is null until initRequest has run.
     */
    private CalendartDao calendartDao;
    /**
     * Chosen in requestRemoveScheduleApi before the request is sent and read later in its success
     * callback. That choice selects which local calendar the event is removed from.
     */
    private String isTypeString;

    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ScheduleInfoViewModel(Application application) {
        super(application);
    }

    public ScheduleInfoViewModel(Application application, ScheduleInfoModel model) {
        super(application, model);
    }

    /**
     * Subscribes for the lifecycle of the given owner. Any ScheduleDescEntity posted under
     * "EVENT_SET_WORKBENCH_DESC" replaces the description through setDesc, which also toggles
     * whether the description row is visible.
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        GTEventBus.observe(lifecycleOwner, "EVENT_SET_WORKBENCH_DESC", ScheduleDescEntity.class, new Observer<ScheduleDescEntity>() {
            @Override
            public void onChanged(ScheduleDescEntity entity) {
                setDesc(entity.getDesc());
            }
        });
    }

    //请求删除日程
    public void requestRemoveScheduleApi(String id) {
        // The dialog shown here is dismissed in both onSuccess and onFail.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("calEventID", id);
        int flag = 0;
        String apiCode = "";
        // Picks the delete endpoint and local calendar type. An entity whose appType or type
        // equals "leaderAgenda" gives flag 2, and this check wins over viewType. Otherwise
        // viewType 3 or 4 gives flag 1. Example: appType "calEvent" with viewType 3 gives flag 1,
        // the leader calendar and "API_CODE_DELETE_LEAD_VIEW". The same entity with viewType 1
        // gives flag 0, the user calendar and the numeric API code.
        if (scheduleEntity != null && ((scheduleEntity.getAppType() != null &&
                scheduleEntity.getAppType().equals(isLeaderAgenda)) ||
                scheduleEntity.getType() != null &&
                        scheduleEntity.getType().equals(isLeaderAgenda))) {
            flag = 2;
        } else if (scheduleEntity != null && (viewType == 3 || viewType == 4)) {
            flag = 1;
        }
        if (flag == 1) {
            isTypeString = CalendarReminderUtils.CALENDARS_LEADER;
            apiCode = "API_CODE_DELETE_LEAD_VIEW";
        } else if (flag == 2) {
            isTypeString = CalendarReminderUtils.CALENDARS_LEADER;
            apiCode = "API_CODE_DELETE_LEAD_VIEW";
        } else {
            isTypeString = CalendarReminderUtils.CALENDARS_USER;
            apiCode = "API_CODE_1602323928633420800";
        }
        // Outcomes are checked in order. A null result shows a failure toast. A non-zero result
        // code shows the server's message as a warning. A data code of 0 counts as success. Any
        // other data code shows a failure toast.
        modelNet.setApiRequest2(apiCode, map, new IResponseCallback<CommonResp>() {
            @Override
            public void onSuccess(String s, Result<CommonResp> baseResponse) {
                dismissDialog();
                if (baseResponse.getResult() == null) {
                    ToastUtils.toast("删除失败", ToastUtils.ToastType.ERROR);
                    return;
                }
                if (baseResponse.getResult().getCode() != 0) {
                    ToastUtils.toast(baseResponse.getResult().getMsg(), ToastUtils.ToastType.WARNING);
                    return;
                }
                if (baseResponse.getData().code == 0) {
                    // Both branches of this empty-data check run the same steps: notify listeners
                    // of the removed id, show the success toast, reload the week schedule, and
                    // optionally delete the device calendar event.
                    if (!TextUtils.isEmpty(baseResponse.getData().data)) {
//                        日程删除通知
                        GTEventBus.post("SCHEDULE_VIEW_OBSERVABLE", id);
                        ToastUtils.toast("删除成功", ToastUtils.ToastType.SUCCESS);
//                删除日程
                        GTEventBus.post("EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleDescEntity.class, null);
                        // The "checkcalendar" preference defaults to false. The device calendar
                        // event is removed only when that preference is on, using the id and the
                        // calendar type chosen before the request.
                        boolean isCheckCalendar = (Boolean) MMKVUtils.decode("checkcalendar", false);
                        if (isCheckCalendar) {
                            CalendarReminderUtils.deleteLoopCalendarEvent(activity, calendartDao, id, isTypeString);
                        }
                    } else {
                        GTEventBus.post("SCHEDULE_VIEW_OBSERVABLE", id);
                        ToastUtils.toast("删除成功", ToastUtils.ToastType.SUCCESS);
//                删除日程
                        GTEventBus.post("EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleDescEntity.class, null);
                        boolean isCheckCalendar = (Boolean) MMKVUtils.decode("checkcalendar", false);
                        if (isCheckCalendar) {
                            CalendarReminderUtils.deleteLoopCalendarEvent(activity, calendartDao, id, isTypeString);
                        }
                    }
                    // This local shadows the scheduleEntity field. The new empty instance is only
                    // the payload for the leader week reload events.
                    ScheduleEntity scheduleEntity = new ScheduleEntity();
                    // Extra reloads depend on the originating view. viewType 2 reloads the month.
                    // 3 reloads the leader week. 4 reloads both the leader month and the leader
                    // week. 1 relies only on the week reload already posted above.
                    switch (viewType) {
                        case 2:
                            GTEventBus.post("EVENT_RELOAD_WB_MY_MONTH_SCHEDULE", ScheduleDescEntity.class, null);
                            break;
                        case 3:
                            GTEventBus.post("LEADER_EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleEntity.class, scheduleEntity);
                            break;
                        case 4:
                            GTEventBus.post("LEADER_EVENT_RELOAD_WB_MY_MONTH_SCHEDULE", ScheduleEntity.class, null);
                            GTEventBus.post("LEADER_EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleEntity.class, scheduleEntity);
                            break;
                        default:
                            break;
                    }
                    // The screen closes only on a data code of 0. Every failure path leaves it
                    // open.
                    finish();
                } else {
                    ToastUtils.toast("删除失败", ToastUtils.ToastType.ERROR);
                }
            }

            @Override
            public void onFail(String s, Result<CommonResp> baseResponse) {
                dismissDialog();
                KLog.e("baseResponse.onFail" + baseResponse.toString());
                ToastUtils.toast("删除失败", ToastUtils.ToastType.ERROR);
            }
        });
    }


    /**
     * An instance field initialised at construction, so it already holds its value when
     * requestRemoveScheduleApi compares against it, even though it is declared further down.
     */
    private String isLeaderAgenda = "leaderAgenda";

    //设置日程数据
    private void setScheDuleData() {
        if (!TextUtils.isEmpty(scheduleEntity.getSubject())) {
            obsScheduleTitle.set(scheduleEntity.getSubject());
        }
        if (!TextUtils.isEmpty(scheduleEntity.getAddress())) {
            obsAdress.set(scheduleEntity.getAddress());
        }
        setDesc(scheduleEntity.getDepict());
        if (!TextUtils.isEmpty(scheduleEntity.getAppType())) {
            if (scheduleEntity.getAppType().equals("calEvent") || scheduleEntity.getAppType().equals("leaderAgenda")) {
                isVisibleMore.set(true);
            } else if (scheduleEntity.getAppType().equals("meeting")) {
                isVisibleMore.set(false);
            }
        }
        if (viewType == 3 || viewType == 4) {
            isVisibleMore.set(true);
        }
        // Both modes parse start and end with "yyyy-MM-dd HH:mm", so the entity's dates must
        // include a time even for all-day events. If parsing throws, the Date fields keep their
        // earlier values. In timed mode those are the defaults initRequest already set. In all-day
        // mode a still-null field falls back to today or tomorrow in setAllDayDate.
        if (scheduleEntity.getScheType().equals("ScheduleALLDAY")) {
            try {
                startDateAllDay = DateFormatUtils.stringToDate(scheduleEntity.getStartDate(), "yyyy-MM-dd HH:mm");
                endDateAllDay = DateFormatUtils.stringToDate(scheduleEntity.getEndDate(), "yyyy-MM-dd HH:mm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            isAllDay.set(true);
            setAllDayDate();
        } else {
            try {
                startDateNoAllDay = DateFormatUtils.stringToDate(scheduleEntity.getStartDate(), "yyyy-MM-dd HH:mm");
                endDateNoAllDay = DateFormatUtils.stringToDate(scheduleEntity.getEndDate(), "yyyy-MM-dd HH:mm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // isAllDay is not set here because initRequest has already set it to false.
            setNoAllDayDate();
        }

    }

    /**
     * 初始化附件数据
     */
    private void initFileData() {
        for (int i = 0; i < 3; i++) {
            FileEntity entity = new FileEntity();
            entity.setName("我是附件" + i);
            ItemFileViewModel itemViewModel = new ItemFileViewModel(ScheduleInfoViewModel.this, entity);
            itemViewModel.multiItemType(FILE);
            //双向绑定动态添加Item
            observableListFile.add(itemViewModel);
        }

        for (int i = 0; i < 8; i++) {
            FileEntity entity = new FileEntity();
            entity.setName("我是图片" + i);
            ItemImageViewModel itemViewModel = new ItemImageViewModel(ScheduleInfoViewModel.this, entity);
            itemViewModel.multiItemType(IMAGE);
            //双向绑定动态添加Item
            observableListImage.add(itemViewModel);
        }

    }

    @Override
    public ScheduleInfoModel initModel() {
        //请求接口返回的实体泛型必须和ViewModel中的Model泛型保持一致
        return new ScheduleInfoModel();
    }

    /**
     * Order matters. The permission request is only sent here, and its callback later reads
     * scheduleEntity. The calendar DAO must exist before any delete. isAllDay, isVisibleRemindView
     * and the timed date labels get values before setScheDuleData overwrites them from the entity.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        getSyncPermission();
        calendartDao = new CalendartDao();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitle.set("日程详情");
        // Every viewType branch sets the same title as the line above it.
        switch (viewType) {
            //日程列表
            case 1:
                obsTitle.set("日程详情");
                break;
            //我的月日程
            case 2:
                obsTitle.set("日程详情");
                break;
            //周用户领导日程
            case 3:
                obsTitle.set("日程详情");
                break;
            //月用户领导日程
            case 4:
                obsTitle.set("日程详情");
                break;
            default:
                break;
        }

        // These flags are unboxed with get() in setDefaultRemindValue, the time commands and the
        // all-day toggle. A null ObservableField<Boolean> would throw on unboxing, so they need
        // values before any of those commands fire.
        isAllDay.set(false);
        setNoAllDayDate();
        isVisibleRemindView.set(false);
        isVisibleDescView.set(false);
        isOpen.set(true);
        initFileData();
        setScheDuleData();
    }


    //默认提醒时间
    private void setDefaultRemindValue() {
        String[] reminds;
        if (isAllDay.get()) {
            reminds = getApplication().getResources().getStringArray(R.array.schedule_remind_current_string_array);
        } else {
            reminds = getApplication().getResources().getStringArray(R.array.schedule_remind_string_array);
        }
        if (reminds != null && reminds.length > 1) {
            checkedRemindTimeEntity = new ArrayList<>();
            RemindTimeEntity remindTimeEntity = new RemindTimeEntity(1, reminds[1], true);
            checkedRemindTimeEntity.add(remindTimeEntity);
            isVisibleRemindView.set(true);
            remindDesc.set(remindTimeEntity.getTime());
        }
        addremindDefaultTimeEvent.setValue(checkedRemindTimeEntity);
    }

    //选的提醒时间
    private List<RemindTimeEntity> checkedRemindTimeEntity;

    /**
     * Joins the non-null times with commas. Example: times A, null, B become "A,B". A null or
     * empty list hides the row and clears the text. A list whose times are all null still shows
     * the row with empty text.
     */
    public void setRemindDesc(List<RemindTimeEntity> listSelect) {
        checkedRemindTimeEntity = listSelect;
        if (checkedRemindTimeEntity != null && !checkedRemindTimeEntity.isEmpty()) {
            int size = checkedRemindTimeEntity.size();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < size; i++) {
                RemindTimeEntity remindTimeEntity = checkedRemindTimeEntity.get(i);
                if (remindTimeEntity.getTime() != null) {
                    if (buffer.length() > 0) {
                        buffer.append(",");
                    }
                    buffer.append(remindTimeEntity.getTime());
                }
            }
            isVisibleRemindView.set(true);
            remindDesc.set(buffer.toString());
        } else {
            isVisibleRemindView.set(false);
            remindDesc.set("");
        }
    }

    //设置说明
    public void setDesc(String desc) {
        if (TextUtils.isEmpty(desc)) {
            isVisibleDescView.set(false);
            descDesc.set("");
        } else {
            isVisibleDescView.set(true);
            descDesc.set(desc);
        }
    }


    public BindingCommand remindTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the current selection so the picker can preselect it; this may be null.
            addremindTimeEvent.setValue(checkedRemindTimeEntity);
        }
    });

    public BindingCommand remindDefaultTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setDefaultRemindValue();
        }
    });

    public BindingCommand addDescCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the current description text to the editing screen as a Serializable under
            // the key "ScheduleDescEntity".
            ScheduleDescEntity entity = new ScheduleDescEntity();
            entity.setDesc(descDesc.get());
            Bundle bundle = new Bundle();
            bundle.putSerializable("ScheduleDescEntity", entity);
            startActivity(AddScheduleDescActivity.class, bundle);
        }
    });


    public BindingCommand<Boolean> isOpenLeaderCommnd = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            // Mirrors the switch state into isOpen, which initRequest starts at true.
            isOpen.set(isChecked);
        }
    });
    public BindingCommand selectContactsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SelectContactsActivity.class);
        }
    });


    public BindingCommand closeRemindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing to null means the next remindTimeCommand sends null rather than the earlier
            // selection.
            checkedRemindTimeEntity = null;
            isVisibleRemindView.set(false);
            remindDesc.set("");
        }
    });


    public BindingCommand closeDescCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears only the displayed text; scheduleEntity's description is not changed.
            isVisibleDescView.set(false);
            descDesc.set("");
        }
    });

    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }
    });


    //右侧点击，弹出编辑/删除菜单
    public View.OnClickListener onRightImgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ids here are the ones a menu handler receives: 0 for edit, 1 for delete.
            List<MenuEntity> list = new ArrayList<>();
            list.add(new MenuEntity(0, "编辑"));
            list.add(new MenuEntity(1, "删除"));
            showBottomMenuEvent.setValue(list);
        }
    };

    //全天时间
    public Date startDateAllDay;
    public Date endDateAllDay;
    //非全天时间
    public Date startDateNoAllDay;
    public Date endDateNoAllDay;
    //开始时间
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The picker range comes from DateFormatUtils.getBeginDayOfYear with offsets -3 and 3
            // in both modes. The initial value is today in all-day mode and getNextHOUR(1)
            // otherwise. It is not taken from the current start date fields.
            String[] datastartInfo = new String[5];
            if (isAllDay.get()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String initBeginDayOfYear = format.format(DateFormatUtils.getBeginDayOfYear(-3));
                String afterBeginDayOfYear = format.format(DateFormatUtils.getBeginDayOfYear(3));
                String cutDateTime = format.format(DateUtils.nDaysAfterToday(0));
                datastartInfo[0] = DATEALLDAY;
                datastartInfo[1] = initBeginDayOfYear;
                datastartInfo[2] = afterBeginDayOfYear;
                datastartInfo[3] = cutDateTime;
                datastartInfo[4] = DATESTART;
                startTimeEvent.setValue(datastartInfo);
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String initBeginDayOfYear = format.format(DateFormatUtils.getBeginDayOfYear(-3));
                String afterBeginDayOfYear = format.format(DateFormatUtils.getBeginDayOfYear(3));
                String cutDateTime = format.format(DateFormatUtils.getNextHOUR(1));
                datastartInfo[0] = DATENOALLDAY;
                datastartInfo[1] = initBeginDayOfYear;
                datastartInfo[2] = afterBeginDayOfYear;
                datastartInfo[3] = cutDateTime;
                datastartInfo[4] = DATESTART;
                startTimeEvent.setValue(datastartInfo);
            }
        }
    });


    //结束时间
    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same layout as the start picker, but the initial value is one day after today in
            // all-day mode or getNextHOUR(2) otherwise, and slot 4 is DATEEND.
            String[] datastartInfo = new String[5];
            if (isAllDay.get()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String initBeginDayOfYear = format.format(DateFormatUtils.getBeginDayOfYear(-3));
                String afterBeginDayOfYear = format.format(DateFormatUtils.getBeginDayOfYear(3));
                String cutDateTime = format.format(DateUtils.nDaysAfterToday(1));
                datastartInfo[0] = DATEALLDAY;
                datastartInfo[1] = initBeginDayOfYear;
                datastartInfo[2] = afterBeginDayOfYear;
                datastartInfo[3] = cutDateTime;
                datastartInfo[4] = DATEEND;
                endTimeEvent.setValue(datastartInfo);
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String initBeginDayOfYear = format.format(DateFormatUtils.getBeginDayOfYear(-3));
                String afterBeginDayOfYear = format.format(DateFormatUtils.getBeginDayOfYear(3));
                String cutDateTime = format.format(DateFormatUtils.getNextHOUR(2));
                datastartInfo[0] = DATENOALLDAY;
                datastartInfo[1] = initBeginDayOfYear;
                datastartInfo[2] = afterBeginDayOfYear;
                datastartInfo[3] = cutDateTime;
                datastartInfo[4] = DATEEND;
                endTimeEvent.setValue(datastartInfo);
            }

        }
    });

    //全天开关切换
    public BindingCommand<Boolean> onAllDayCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            // Stores the mode, then redraws the labels from that mode's Date pair. If a reminder
            // is showing, it is replaced by the default for the new mode, because each mode reads
            // its own reminder array and any custom choice is discarded.
            isAllDay.set(isChecked);
            if (isChecked) {
                setAllDayDate();
            } else {
                setNoAllDayDate();
            }
            if (isVisibleRemindView.get()) {
                setDefaultRemindValue();
            }
        }
    });


    //设置不是全天
    public void setNoAllDayDate() {
        // Fills null dates with getNextHOUR(1) and getNextHOUR(2). The weekday index comes from
        // re-parsing the formatted string. Example: a start at 09:30 gives the desc "09:30", and
        // the title is month/day followed by that day's weekday text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (startDateNoAllDay == null) {
            startDateNoAllDay = DateFormatUtils.getNextHOUR(1);
        }
        if (endDateNoAllDay == null) {
            endDateNoAllDay = DateFormatUtils.getNextHOUR(2);
        }
        String startCutDateTime = format.format(startDateNoAllDay);
        String endCutDateTime = format.format(endDateNoAllDay);
        int startWeekTime = DateUtils.getWeekIndex(startCutDateTime, format);
        int endWeekTime = DateUtils.getWeekIndex(endCutDateTime, format);
        SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat formatDay = new SimpleDateFormat("dd");
        String startMonth = formatMonth.format(startDateNoAllDay);
        String startDay = formatDay.format(startDateNoAllDay);
        String endMonth = formatMonth.format(endDateNoAllDay);
        String endDay = formatDay.format(endDateNoAllDay);
        //开始时间
        startDateTitle.set(startMonth + "/" + startDay + DateFormatUtils.getWeekByIndex(startWeekTime));
        SimpleDateFormat formatHour = new SimpleDateFormat("HH");
        SimpleDateFormat formatMinute = new SimpleDateFormat("mm");
        String startHour = formatHour.format(startDateNoAllDay);
        String startMinute = formatMinute.format(startDateNoAllDay);

        startDateDesc.set(startHour + ":" + startMinute);
        endDateTitle.set(endMonth + "/" + endDay + DateFormatUtils.getWeekByIndex(endWeekTime));
        String endHour = formatHour.format(endDateNoAllDay);
        String endMinute = formatMinute.format(endDateNoAllDay);
        endDateDesc.set(endHour + ":" + endMinute);
    }

    //设置是全天
    public void setAllDayDate() {
        // Formats with "yyyy-MM-dd", so any time of day stored in the all-day dates is ignored for
        // the weekday. Null start and end fall back to today and one day after today.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if (startDateAllDay == null) {
            startDateAllDay = DateUtils.nDaysAfterToday(0);
        }
        if (endDateAllDay == null) {
            endDateAllDay = DateUtils.nDaysAfterToday(1);
        }
        String startCutDateTime = format.format(startDateAllDay);
        String endCutDateTime = format.format(endDateAllDay);
        int startWeekTime = DateUtils.getWeekIndex(startCutDateTime, format);
        int endWeekTime = DateUtils.getWeekIndex(endCutDateTime, format);
        //开始时间
        startDateTitle.set(DateFormatUtils.getWeekByIndex(startWeekTime));

        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat formatDay = new SimpleDateFormat("dd");
        String starYear = formatYear.format(startDateAllDay);
        String startMonth = formatMonth.format(startDateAllDay);
        String startDay = formatDay.format(startDateAllDay);

        startDateDesc.set(starYear + "/" + startMonth + "/" + startDay);
        endDateTitle.set(DateFormatUtils.getWeekByIndex(endWeekTime));
        String endYear = formatYear.format(endDateAllDay);
        String endMonth = formatMonth.format(endDateAllDay);
        String endDay = formatDay.format(endDateAllDay);
        endDateDesc.set(endYear + "/" + endMonth + "/" + endDay);
    }


    /**
     * 获取同步日程提醒和领导日程同步权限
     */
    private void getSyncPermission() {
        HashMap<String, Object> map = new HashMap<>();
        MXCurrentUser currentUser = MXAPI.getInstance(APP.INSTANCE).currentUser();
        map.put("type", "5,6");
        if (currentUser != null) {
            map.put("loginUserCode", currentUser.getLoginName());
        }
        modelNet.setApiRequest2("API_CODE_CALEVENT_SYNC_AUTH_CHECK", map, new IResponseCallback<CommonResp>() {
            @Override
            public void onSuccess(String code, Result<CommonResp> baseResponse) {
                // Any null result, non-zero code or missing data leaves every sync view in its
                // default state.
                if (baseResponse == null || baseResponse.getResult() == null) {
                    return;
                }
                if (baseResponse.getResult().getCode() != 0) {
                    return;
                }
                if (baseResponse.getResult().getData() == null) {
                    return;
                }
                // Serialising and re-parsing the data with fastjson lets the auth flags be read by
                // key whatever object type the response holds. The flags are then compared as the
                // text "true".
                JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(baseResponse.getResult().getData()));
                if (jsonObject == null) {
                    return;
                }
                //type=5 同步日程提醒到我的权限
                if (jsonObject.containsKey("auth5") && TextUtils.equals(jsonObject.getString("auth5"), "true")) {
                    // With permission 5, a syncLeader of "1" both shows the row and checks the
                    // leader icon. A syncJtLeader of "1" only checks the group icon and does not
                    // show the row by itself.
                    if (TextUtils.equals(scheduleEntity.getSyncLeader(), "1")) {
                        isVisibleSyncLeaderScheduleReminderView.set(true);
                        onSyncLeadCheckImage.set(R.mipmap.icon_selected_check);
                    }
                    if (TextUtils.equals(scheduleEntity.getSyncJtLeader(), "1")) {
                        onSyncGroupLeaderCheckImage.set(R.mipmap.icon_selected_check);
                    }
                }
                //type=6 领导日程同步到领导权限
                if (jsonObject.containsKey("auth6") && TextUtils.equals(jsonObject.getString("auth6"), "true")) {
                    // With permission 6, the row is shown whenever leaderAgendaSync is non-null,
                    // whatever its value.
                    if (scheduleEntity.getLeaderAgendaSync() != null) {
                        isVisibleSyncScheduleReminderView.set(true);
                    }
                }
            }

            @Override
            public void onFail(String code, Result<CommonResp> baseResponse) {

            }
        });
    }
}
