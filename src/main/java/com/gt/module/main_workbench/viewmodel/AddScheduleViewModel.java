/*
 * Backs the screen that creates or edits a calendar schedule entry, along with its optional
 * syncing to leaders and to a supervision talk system. initRequest and initData fill the bound
 * fields, either from defaults or from scheduleEntity, and then ask the server which sync options
 * the user may see. Binding commands toggle local state or fire SingleLiveEvents that the view
 * answers with pickers. requestAddScheduleApi validates the form and posts it. On success it
 * chains supervision calls through getSupervisorySystem, getBindingRelationship or
 * getDeleteZYRecord, and each of those routes ends in refreshInterface, which closes the screen.
 * opType, viewType and scheduleEntity are read by almost every step, so they must be assigned
 * before initRequest and initData run.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.entites.ConversationPartnerRecordsEntity;
import com.gt.module.main_workbench.entites.ConversationTypeEntity;
import com.gt.module.main_workbench.entites.RemindTimeEntity;
import com.gt.module.main_workbench.entites.ScheduleDescEntity;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.model.AddScheduleModel;
import com.gt.module.main_workbench.resp.CommonResp;
import com.gt.module.main_workbench.ui.activity.AddScheduleDescActivity;
import com.gt.module.main_workbench.ui.activity.SelectContactsActivity;
import com.gt.module.main_workbench.utils.ListViewDialog;
import com.gt.realmlib.calendar.CalendarReminderUtils;
import com.gt.realmlib.calendar.CalendartDao;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Relies on members it does not declare: modelNet, activity, showDialog, dismissDialog,
 * startActivity and finish. These come from the base class chain and are used throughout for
 * requests, dialogs and navigation.
 */
public class AddScheduleViewModel extends BaseNetViewModel<AddScheduleModel> {

    /**
     * initRequest sets this from opType and viewType, and initData sets it again when editing.
     * viewType 3 or 4 switches the wording to the leader variant.
     */
    public ObservableField<String> obsTitle = new ObservableField<>(); // 页面标题
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);

    // request
    public ObservableField<String> obsScheduleTitle = new ObservableField<>(); // 日程主题
    /**
     * Sent as "address" with whatever value it holds, including null when the user never typed
     * anything.
     */
    public ObservableField<String> obsAdress = new ObservableField<>(); // 地点

    // remind
    public ObservableField<Boolean> isVisibleRemindView = new ObservableField<>();
    /**
     * Holds the reminder times joined with commas by setRemindDesc, or the single default time
     * from setDefaultRemindValue.
     */
    public ObservableField<String> remindDesc = new ObservableField<>();

    // desc
    public ObservableField<Boolean> isOpen = new ObservableField<>();
    /**
     * Chooses which pair of Date fields is shown, handed to the pickers and submitted: the all-day
     * pair when true, the timed pair when false.
     */
    public ObservableField<Boolean> isAllDay = new ObservableField<>();
    public ObservableField<Boolean> isVisibleDescView = new ObservableField<>();
    /**
     * Sent as "content" with the schedule, and as "text" when the supervision record is saved.
     */
    public ObservableField<String> descDesc = new ObservableField<>();

    /**
     * The initial value is a color resource id. initRequest replaces it with the resolved color
     * int, and picking a conversation type later switches it to the highlighted color.
     */
    public ObservableField<Integer> obsTypeTextColor = new ObservableField<>(R.color.tv_color_8c8c8c);
    public ObservableField<Integer> obsPartnerTextColor = new ObservableField<>(R.color.tv_color_8c8c8c);
    //add Rremind event
    public SingleLiveEvent<List<RemindTimeEntity>> addremindTimeEvent = new SingleLiveEvent<>();
    /**
     * Fired by setDefaultRemindValue after the default reminder is applied, even when the
     * selection could not be changed.
     */
    public SingleLiveEvent<List<RemindTimeEntity>> addremindDefaultTimeEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> addDescEvent = new SingleLiveEvent<>();

    /**
     * Five-string payload for the start picker: mode tag, lower bound, upper bound, current value,
     * and the DATESTART tag.
     */
    public SingleLiveEvent<String[]> startTimeEvent = new SingleLiveEvent<>();
    /**
     * Same five-string layout as startTimeEvent, but the last entry is DATEEND and the current
     * value defaults one step later.
     */
    public SingleLiveEvent<String[]> endTimeEvent = new SingleLiveEvent<>();

    /**
     * Fired only in the edit branch of initData so the view's all-day switch matches the saved
     * schedule type.
     */
    public SingleLiveEvent<Boolean> isAllDayEvent = new SingleLiveEvent<>();

    /**
     * Null when no reminder is set. It is written by setRemindDesc, setDefaultRemindValue and
     * closeRemindCommand, and remindTimeCommand hands it back to the view.
     */
    private List<RemindTimeEntity> checkedRemindTimeEntity;
    /**
     * Decided in requestAddScheduleApi before the request goes out. refreshInterface reads it to
     * delete the device calendar event from the leader or user calendar.
     */
    private String isTypeString;
    /**
     * Created in every initRequest call and passed to CalendarReminderUtils when refreshInterface
     * removes a device calendar event after an edit.
     */
    public CalendartDao calendartDao;
    /**
     * When true, a successful save also posts the "Refresh_schedule_CLICK" event with the
     * "isSearch" payload before the sync chain continues.
     */
    public Boolean isSearch;
    public ObservableField<String> obsSyncLeadString = new ObservableField<>("同步领导");
    public ObservableField<String> obsSyncGroupLeaderString = new ObservableField<>("集团领导日程看板可见");
    /**
     * Set from the auth5 flag in getSyncPermission. While false, the leader sync parameters are
     * left out of the save request entirely.
     */
    public ObservableField<Boolean> isVisibleSyncLeadView = new ObservableField<>(false);
    /**
     * Set from the auth6 flag in getSyncPermission. It guards whether an edited schedule's saved
     * supervision settings are restored.
     */
    public ObservableField<Boolean> isVisibleSynSupervisionTalkSystemView = new ObservableField<>(false); // 督导谈话系统
    /**
     * The placeholder text doubles as an "unselected" marker: validation only passes when a type
     * entity was picked or this label was replaced, which case 3 of getSupervisorySystem does
     * asynchronously for edits.
     */
    public ObservableField<String> obsConversation_type_name = new ObservableField<>("请选择");
    /**
     * In edit mode getSyncPermission overwrites this with the saved talk partner name, which lets
     * validation pass without picking the partner again.
     */
    public ObservableField<String> obsConversation_partner_name = new ObservableField<>("请选择");
    /**
     * Mirrors syncSupervisionSystem, so the type and partner rows are visible exactly while
     * supervision sync is on.
     */
    public ObservableField<Boolean> isVisibleSynTypeSelectionView = new ObservableField<>(false);

    /**
     * Timed mode puts "MM/dd" plus the weekday here, and all-day mode puts only the weekday.
     */
    public ObservableField<String> startDateTitle = new ObservableField<>();
    /**
     * Timed mode shows "HH:mm", and all-day mode shows "yyyy/MM/dd".
     */
    public ObservableField<String> startDateDesc = new ObservableField<>();

    public ObservableField<String> endDateTitle = new ObservableField<>();
    public ObservableField<String> endDateDesc = new ObservableField<>();

    /**
     * Attachment file rows. itemBindingFile binds only items whose type equals FILE.
     */
    public ObservableList<MultiItemViewModel> observableListFile = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterFile = new CommonReclerviewAdapter();
    private static final String FILE = "FILE";

    /**
     * Filled from the skin settings in initRequest, together with the right-text color below.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    /**
     * Codes for getSupervisorySystem. 0 saves the supervision record after the schedule is saved.
     * 1 loads talk types for a picker. 2 loads talk partners. 3 loads types to name a saved one. 4
     * deletes the supervision record.
     */
    private int conversationType_0 = 0; // default
    private int conversationType_1 = 1; // 类型列表
    private int conversationType_2 = 2; // 对象列表
    private int conversationType_3 = 3; // B请求2
    private int conversationType_4 = 4; // C请求3

    /**
     * Compared with the entity's appType and type to decide whether the leader save API is used.
     */
    private String isLeaderAgenda = "leaderAgenda";

    /**
     * Chooses the title wording, the save API (3 and 4 force the leader API when an entity exists)
     * and which reload events refreshInterface posts.
     */
    public int viewType; // 1我的周主月 ，2我的月，3领导周，4领导月
    /**
     * Any value other than 0 or 1 leaves the title unset and sends no calEventID.
     */
    public int opType; // 是新建还是编辑(0新建,1编辑)
    /**
     * In edit mode this supplies the id, the prefilled fields and the saved supervision link.
     * refreshInterface uses it unchecked when opType is 1, so edits need it non-null.
     */
    public ScheduleEntity scheduleEntity;
    public AddScheduleViewModel(Application application) {
        super(application);
    }

    public AddScheduleViewModel(Application application, AddScheduleModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();

        // A fresh DAO per initialisation. It is handed to CalendarReminderUtils in
        // refreshInterface.
        calendartDao = new CalendartDao();

        if(opType == 0){
            obsTitle.set("新建我的日程");
            if(viewType == 3 || viewType == 4){
                obsTitle.set("新建领导日程");
            }
        }else if(opType == 1){
            obsTitle.set("编辑我的日程");
            if(viewType == 3 || viewType == 4){
                obsTitle.set("编辑领导日程");
            }
        }

        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));

        obsShowTitleRightText.set(true);

        // isAllDay is set before the dates are rendered, so the first display is the timed layout
        // with default start and end hours.
        isAllDay.set(false);
        setNoAllDayDate();
        isVisibleRemindView.set(false);
        isVisibleDescView.set(false);
        isOpen.set(true);
        // Replaces the resource ids set at field declaration with real color ints, since the bound
        // view expects a resolved color.
        obsTypeTextColor.set(ContextCompat.getColor(activity,R.color.tv_color_8c8c8c));
        obsPartnerTextColor.set(ContextCompat.getColor(activity,R.color.tv_color_8c8c8c));
    }

    @Override
    public AddScheduleModel initModel() {
        return new AddScheduleModel();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);

        GTEventBus.observe(owner, "EVENT_SET_WORKBENCH_DESC", ScheduleDescEntity.class, new Observer<ScheduleDescEntity>() {
            @Override
            public void onChanged(ScheduleDescEntity scheduleDescEntity) {
                setDesc(scheduleDescEntity.getDesc());
            }
        });
    }

    /**
     * A tap on the right title-bar button submits the form. The left button does nothing here.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View view) {

        }

        @Override
        public void onRightClick(View view) {
            requestAddScheduleApi();
        }
    });

    /**
     * Passes the current selection, or null, so the reminder chooser can show what is already
     * checked.
     */
    public BindingCommand remindTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addremindTimeEvent.setValue(checkedRemindTimeEntity);
        }
    });

    public BindingCommand remindDefaultTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setDefaultRemindValue();
        }
    });

    /**
     * Wraps the current description in a Serializable entity under the "ScheduleDescEntity" key
     * for the editor screen. The edited text comes back through the bus observer, not through a
     * result.
     */
    public BindingCommand addDescCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ScheduleDescEntity scheduleDescEntity = new ScheduleDescEntity();
            scheduleDescEntity.setDesc(descDesc.get());
            Bundle bundle = new Bundle();
            bundle.putSerializable("ScheduleDescEntity",scheduleDescEntity);
            startActivity(AddScheduleDescActivity.class,bundle);
        }
    });

    public BindingCommand<Boolean> isOpenLeaderCommnd = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isOpenLeader) {
             isOpen.set(isOpenLeader);
        }
    });

    public BindingCommand selectContactsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SelectContactsActivity.class);
        }
    });

    /**
     * Clearing the list as well as the label means the next reminder chooser opens with nothing
     * checked.
     */
    public BindingCommand closeRemindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkedRemindTimeEntity = null;
            isVisibleRemindView.set(false);
            remindDesc.set("");
        }
    });

    /**
     * After this the schedule is saved with empty content, and the supervision save sends empty
     * text.
     */
    public BindingCommand closeDescCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isVisibleDescView.set(false);
            descDesc.set("");
        }
    });

    /**
     * Items of any type other than FILE get no layout from this binder.
     */
    public ItemBinding<MultiItemViewModel> itemBindingFile = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // 返回item类型
            if(FILE.equals(item.getItemType())){
                itemBinding.set(BR.itemviewmodel, com.gt.module.main_workbench.R.layout.item_list_file);
            }
        }
    });

    public ObservableList<MultiItemViewModel> observableListImage = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterImage = new CommonReclerviewAdapter();
    private static final String IMAGE = "IMAGE";
    /**
     * Binds only IMAGE items to the image row layout. Other types are left unbound.
     */
    public ItemBinding<MultiItemViewModel> itemBindingImage = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // 返回item类型
            if(IMAGE.equals(item.getItemType())){
                itemBinding.set(BR.itemviewmodel, com.gt.module.main_workbench.R.layout.item_list_img);
            }
        }
    });

    /**
     * These flags keep one rule: isSyncGroupLeader true implies isSyncLead true. The two toggle
     * commands and the restore in getSyncPermission all preserve it.
     */
    private Boolean isSyncLead = false; // 同步领导是否选中
    private Boolean isSyncGroupLeader = false; // 集团领导日程看板是否可见
    private Boolean syncSupervisionSystem = false; // 同步督导系统是否选中
    /**
     * Icon resource ids for the three check rows. They change together with their flags.
     */
    public ObservableField<Integer> onSyncLeadCheckImage = new ObservableField<>(com.gt.module.main_workbench.R.mipmap.icon_unselected_check);
    public ObservableField<Integer> onSyncGroupLeaderCheckImage = new ObservableField<>(com.gt.module.main_workbench.R.mipmap.icon_unselected_check);
    public ObservableField<Integer> onsyncSupervisionSystemCheckImage = new ObservableField<>(com.gt.module.main_workbench.R.mipmap.icon_unselected_check);
    /**
     * Turning leader sync off also clears group-leader visibility, because the latter depends on
     * the former. Turning it on leaves group-leader visibility as it was.
     */
    public BindingCommand syncLeadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSyncLead = !isSyncLead;
            if(isSyncLead){
                onSyncLeadCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_selected_check);
            }else{
                isSyncGroupLeader = false;
                onSyncLeadCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_unselected_check);
                onSyncGroupLeaderCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_unselected_check);
            }
        }
    });

    /**
     * Turning group-leader visibility on forces leader sync on, and turning it off leaves leader
     * sync alone. Starting from both off: tapping here turns both on, and a later tap on leader
     * sync turns both off.
     */
    public BindingCommand syncGroupLeaderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSyncGroupLeader = !isSyncGroupLeader;
            if(isSyncGroupLeader){
                isSyncLead = true;
                onSyncLeadCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_selected_check);
                onSyncGroupLeaderCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_selected_check);
            }else{
                onSyncGroupLeaderCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_unselected_check);
            }
        }
    });

    /**
     * Shows or hides the type and partner rows. A type or partner picked earlier stays stored
     * while the rows are hidden.
     */
    public BindingCommand syncSupervisionSystemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            syncSupervisionSystem = !syncSupervisionSystem;
            if(syncSupervisionSystem){
                onsyncSupervisionSystemCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_selected_check);
            }else{
                onsyncSupervisionSystemCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_unselected_check);
            }
            isVisibleSynTypeSelectionView.set(syncSupervisionSystem);
        }
    });

    /**
     * The type list is requested only when UiUtil.isFastClick() returns true. The response opens a
     * picker in getSupervisorySystem case 1.
     */
    public BindingCommand conversationTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(UiUtil.isFastClick()) {
                getSupervisorySystem(conversationType_1, "");
            }
        }
    });

    /**
     * Same guard as the type command. The partner list comes from getSupervisorySystem case 2.
     */
    public BindingCommand conversationPartnerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(UiUtil.isFastClick()) {
                getSupervisorySystem(conversationType_2, "");
            }
        }
    });

    /**
     * Filled from the nested userLeaderRes "code" in getSyncPermission. It is sent as userName in
     * the partner, save and delete supervision requests.
     */
    public ObservableField<String> obsUserName = new ObservableField<>();
    /**
     * Copies of the last submitted range strings. The supervision save derives talkTime from
     * endDate, so requestAddScheduleApi must set them before that call.
     */
    public ObservableField<String> beginDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    /**
     * Null until the user picks an item. Once set, the picked type and partner take priority over
     * the values saved on scheduleEntity.
     */
    public ObservableField<ConversationTypeEntity> obsConversationTypeEntity = new ObservableField<>();
    public ObservableField<ConversationPartnerRecordsEntity> obsConversationPartnerRecordsEntity = new ObservableField<>();

    /**
     * Lets the picker range over DateFormatUtils.getBeginDayOfYear(-3) to getBeginDayOfYear(3).
     * The current value is the stored start, or a default: today in all-day mode, one hour ahead
     * otherwise. Every value uses "yyyy-MM-dd HH:mm", even in all-day mode.
     */
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String[] paramsStr = new String[5];
            if(isAllDay.get()){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String beginTime = simpleDateFormat.format(DateFormatUtils.getBeginDayOfYear(-3));
                String endTime = simpleDateFormat.format(DateFormatUtils.getBeginDayOfYear(3));
                String curTime = startDateAllDay != null ? simpleDateFormat.format(startDateAllDay) :
                        simpleDateFormat.format(DateUtils.nDaysAfterToday(0));
                paramsStr[0] = DATEALLDAY;
                paramsStr[1] = beginTime;
                paramsStr[2] = endTime;
                paramsStr[3] = curTime;
                paramsStr[4] = DATESTART;
                startTimeEvent.setValue(paramsStr);
            }else{
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String beginTime = simpleDateFormat.format(DateFormatUtils.getBeginDayOfYear(-3));
                String endTime = simpleDateFormat.format(DateFormatUtils.getBeginDayOfYear(3));
                String curTime = startDateNoAllDay != null ? simpleDateFormat.format(startDateNoAllDay) :
                        simpleDateFormat.format(DateFormatUtils.getNextHOUR(1));
                paramsStr[0] = DATENOALLDAY;
                paramsStr[1] = beginTime;
                paramsStr[2] = endTime;
                paramsStr[3] = curTime;
                paramsStr[4] = DATESTART;
                startTimeEvent.setValue(paramsStr);
            }
        }
    });

    /**
     * Mirrors startTimeCommand for the end field. Its defaults are tomorrow in all-day mode and
     * two hours ahead otherwise, so the default end always follows the default start.
     */
    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String[] paramsStr = new String[5];
            if(isAllDay.get()){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String beginTime = simpleDateFormat.format(DateFormatUtils.getBeginDayOfYear(-3));
                String endTime = simpleDateFormat.format(DateFormatUtils.getBeginDayOfYear(3));
                String curTime = endDateAllDay != null ? simpleDateFormat.format(endDateAllDay) :
                        simpleDateFormat.format(DateUtils.nDaysAfterToday(1));
                paramsStr[0] = DATEALLDAY;
                paramsStr[1] = beginTime;
                paramsStr[2] = endTime;
                paramsStr[3] = curTime;
                paramsStr[4] = DATEEND;
                endTimeEvent.setValue(paramsStr);
            }else{
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String beginTime = simpleDateFormat.format(DateFormatUtils.getBeginDayOfYear(-3));
                String endTime = simpleDateFormat.format(DateFormatUtils.getBeginDayOfYear(3));
                String curTime = endDateNoAllDay != null ? simpleDateFormat.format(endDateNoAllDay) :
                        simpleDateFormat.format(DateFormatUtils.getNextHOUR(2));
                paramsStr[0] = DATENOALLDAY;
                paramsStr[1] = beginTime;
                paramsStr[2] = endTime;
                paramsStr[3] = curTime;
                paramsStr[4] = DATEEND;
                endTimeEvent.setValue(paramsStr);
            }
        }
    });

    /**
     * Tags for payload slot 0 (all-day or timed mode) and slot 4 (start or end field) of the
     * picker events.
     */
    public static final String DATEALLDAY = "DATEALLDAY";
    public static final String DATENOALLDAY = "DATENOALLDAY";
    public static final String DATESTART = "DATESTART";
    public static final String DATEEND = "DATEEND";

    /**
     * Switches the mode and redraws from that mode's own Date pair. When a reminder is showing, it
     * is replaced with the new mode's default, because each mode uses a different option array.
     */
    public BindingCommand<Boolean> onAllDayCheckBoxChangeCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            isAllDay.set(checked);
            if(checked){
                setAllDayDate();
            }else{
                setNoAllDayDate();
            }

            if(isVisibleRemindView.get()) setDefaultRemindValue();
        }
    });

    /**
     * Behaves the same as onAllDayCheckBoxChangeCommand, for a second binding point.
     */
    public BindingCommand<Boolean> onAllDayCheckedChangeCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            isAllDay.set(checked);
            if(checked){
                setAllDayDate();
            }else{
                setNoAllDayDate();
            }

            if(isVisibleRemindView.get()) setDefaultRemindValue();
        }
    });

    /**
     * Only warns. At 51 characters or more the toast appears on every change, but the text is
     * neither cut nor blocked.
     */
    public BindingCommand<String> onTitleTextChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            if(!TextUtils.isEmpty(text) && text.length() > 50){
                ToastUtils.toast(com.gt.module.main_workbench.R.string.tip_workbench_addschedule_title, ToastUtils.ToastType.WARNING);
            }
        }
    });

    /**
     * Same over-50 warning for the address, which is likewise not truncated.
     */
    public BindingCommand<String> onAddressTextChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            if(!TextUtils.isEmpty(text) && text.length() > 50){
                ToastUtils.toast(com.gt.module.main_workbench.R.string.tip_workbench_addschedule_address, ToastUtils.ToastType.WARNING);
            }
        }
    });

    /**
     * Steps run in a fixed order: check the title, build the range strings from the active Date
     * pair, validate them, check the supervision selections, then send. Every early return happens
     * before showDialog, so no dialog is left open.
     */
    public void requestAddScheduleApi() {

        if(TextUtils.isEmpty(obsScheduleTitle.get())){
            ToastUtils.toast(com.gt.module.main_workbench.R.string.tip_workbench_addschedule_invalid_title, ToastUtils.ToastType.WARNING);
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Both strings stay empty when either Date of the active pair is null.
        String beginDate = "";
        String endDate = "";
        if(isAllDay.get()){
            if(startDateAllDay != null
                && endDateAllDay != null){
                // All-day ranges are widened to the start of the first day and the end of the last
                // day, so picking the same day for both still gives begin before end.
                beginDate = sdf.format(DateUtils.getStartOfDay(startDateAllDay));
                endDate = sdf.format(DateUtils.getEndOfDay(endDateAllDay));
            }
        }else{
            if(startDateNoAllDay != null
                    && endDateNoAllDay != null){
                beginDate = sdf.format(startDateNoAllDay);
                endDate = sdf.format(endDateNoAllDay);
            }
        }

        if(isAllDay.get()){
            if(DateUtils.string2Date(beginDate,sdf) == null
                    || DateUtils.string2Date(endDate,sdf) == null){
                ToastUtils.toast(com.gt.module.main_workbench.R.string.tip_workbench_addschedule_invalid_date, ToastUtils.ToastType.WARNING);
                return;
            }
            // Only begin later than end is rejected here. A same-day all-day schedule passes.
            if(DateUtils.string2Date(beginDate,sdf).getTime() > DateUtils.string2Date(endDate,sdf).getTime()){
                ToastUtils.toast(com.gt.module.main_workbench.R.string.tip_workbench_addschedule_invalid_date, ToastUtils.ToastType.WARNING);
                return;
            }
        }else{
            // Timed ranges need a strictly later end, so equal start and end times are refused.
            if(startDateNoAllDay.getTime() >= endDateNoAllDay.getTime()){
                ToastUtils.toast(com.gt.module.main_workbench.R.string.tip_workbench_addschedule_invalid_date, ToastUtils.ToastType.WARNING);
                return;
            }

            // 结束时间为 00:00 时提前一分钟
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            String time = sdf1.format(endDateNoAllDay);
            if(!TextUtils.isEmpty(time) && time.equals("00:00")){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endDateNoAllDay);
                calendar.add(Calendar.MINUTE,-1);
                endDate = sdf.format(calendar.getTime());
            }

        }

        if(syncSupervisionSystem){
            // A selection counts when either an entity was picked or the label no longer reads the
            // placeholder. Edit mode relies on the second case, since labels are restored from the
            // saved record.
            if(obsConversationTypeEntity.get() == null && obsConversation_type_name.get().equals("请选择")){
                ToastUtils.toast(com.gt.module.main_workbench.R.string.tip_workbench_addschedule_conversation_type, ToastUtils.ToastType.WARNING);
                return;
            }

            if(obsConversationPartnerRecordsEntity.get() == null && obsConversation_partner_name.get().equals("请选择")){
                ToastUtils.toast(com.gt.module.main_workbench.R.string.tip_workbench_addschedule_conversation_partner, ToastUtils.ToastType.WARNING);
                return;
            }
        }

        // Shown only after validation passes. Every later path ends in dismissDialog, either
        // directly or through refreshInterface or handleError.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // New schedules send "-1" as the event id. Edits send the existing schedule id.
        if(opType == 0){
            params.put("calEventID", "-1");
        }else if(opType == 1){
            params.put("calEventID", scheduleEntity.getScheduleId());
        }

        params.put("subject", obsScheduleTitle.get());
        params.put("address", obsAdress.get());
        params.put("beginDate", beginDate);
        // Stored on the fields so getSupervisorySystem case 0 can turn the end date into talkTime
        // after the response arrives.
        this.beginDate.set(beginDate);
        params.put("endDate", endDate);
        this.endDate.set(endDate);
        params.put("content", descDesc.get());
        // The leader flags are sent as "1" or "0" only when the user may see those options.
        if(isVisibleSyncLeadView.get()){
            params.put("syncLeader", isSyncLead ? "1" : "0");
            params.put("syncJTLeader", isSyncGroupLeader ? "1" : "0");
        }

        // The user schedule API is the default. The leader API is used when the entity is marked
        // leaderAgenda by appType or type, or viewType is 3 or 4; without an entity the user API
        // is kept even for leader views.
        String api = "API_CODE_16023237803352048000";
        if(scheduleEntity != null){
            // 领导日程
            if((scheduleEntity.getAppType() != null && scheduleEntity.getAppType().equals(isLeaderAgenda))
                    || (scheduleEntity.getType() != null && scheduleEntity.getType().equals(isLeaderAgenda))
                    || viewType == 3
                    || viewType == 4){
                api = "API_CODE_NEW_OR_EDIT_LEAD_VIEW";
                params.put("leaderIds", scheduleEntity.getLeaders());
                isTypeString = CalendarReminderUtils.CALENDARS_LEADER;
            }else{
                isTypeString = CalendarReminderUtils.CALENDARS_USER;
            }
        }else{
            isTypeString = CalendarReminderUtils.CALENDARS_USER;
        }

        // Success needs the outer result code to be 0 and the inner data code to be 0. The inner
        // data field carries the new record id on success and an error text on failure.
        modelNet.setApiRequest2(api, params, new IResponseCallback<CommonResp>() {
            @Override
            public void onSuccess(String method, Result<CommonResp> response) {
                if (null == response.getResult()) {
                    ToastUtils.toast("添加失败", ToastUtils.ToastType.ERROR);
                    dismissDialog();
                    return ;
                }

                if(response.getResult().getCode() == 0){
                    if(response.getData().code == 0){
                        // 添加/编辑 成功
                        if(!TextUtils.isEmpty(response.getData().message)){
                            ToastUtils.toast(response.getData().message, ToastUtils.ToastType.SUCCESS);
                        }else{
                            ToastUtils.toast("添加成功", ToastUtils.ToastType.SUCCESS);
                        }

                        if(isSearch){
                            GTEventBus.post("Refresh_schedule_CLICK","isSearch");
                        }


                        // Chooses the next step. With supervision sync on, the supervision record
                        // is saved with the new id. Editing without sync deletes any existing
                        // supervision link. Otherwise the screen refreshes directly. Every branch
                        // ends in refreshInterface.
                        if(syncSupervisionSystem){
                            // The response id becomes the infoId for getBindingRelationship. An
                            // empty string is used when the response carries none.
                            String infoId = TextUtils.isEmpty(response.getData().data) ? "" : response.getData().data;
                            getSupervisorySystem(conversationType_0, infoId);
                        }else{
                            if(opType == 1 && scheduleEntity != null){
                                getSupervisorySystem(conversationType_4,"");
                            }else{
                                refreshInterface();
                            }
                        }
                    }else {
                        // Failure paths dismiss the dialog and keep the screen open, so the user
                        // can correct the form and submit again.
                        dismissDialog();
                        // 添加/编辑 失败
                        if(!TextUtils.isEmpty(response.getData().data)){
                            ToastUtils.toast(response.getData().data, ToastUtils.ToastType.ERROR);
                        }else{
                            ToastUtils.toast("添加失败", ToastUtils.ToastType.ERROR);
                        }
                    }
                }else {
                    dismissDialog();
                    ToastUtils.toast(response.getResult().getMsg(), ToastUtils.ToastType.WARNING);
                }
            }

            @Override
            public void onFail(String method, Result<CommonResp> result) {
                dismissDialog();
                ToastUtils.toast("添加失败", ToastUtils.ToastType.ERROR);
            }
        });
    }

    /**
     * With no entity, only the permission check runs. When creating, the entity's "yyyy-MM-dd"
     * start day seeds defaults: timed start one hour and end two hours ahead on that day, and an
     * all-day range on that day. When editing, the saved fields and range are copied in and the
     * saved mode is applied.
     */
    public void initData(){
        if(scheduleEntity != null){
            if(opType == 0){
                // Stays {0, 0, 0} unless the start date splits into exactly three dash-separated
                // parts, and those zeros are then passed to DateFormatUtils as is.
                int[] curDate = new int[]{0, 0, 0};
                if(!TextUtils.isEmpty(scheduleEntity.getStartDate()) && scheduleEntity.getStartDate().contains("-")){
                    String[] curStrings = scheduleEntity.getStartDate().split("-");
                    if (curStrings != null && curStrings.length == 3) {
                        curDate[0] = StringUtils.toInt(curStrings[0]);
                        curDate[1] = StringUtils.toInt(curStrings[1]);
                        curDate[2] = StringUtils.toInt(curStrings[2]);
                    }
                }

                startDateNoAllDay = DateFormatUtils.getNextHOUR(curDate[0],curDate[1],curDate[2],1);
                endDateNoAllDay = DateFormatUtils.getNextHOUR(curDate[0],curDate[1],curDate[2],2);
                startDateAllDay = DateFormatUtils.nDaysAfterToday(curDate[0],curDate[1],curDate[2],0);
                endDateAllDay = DateFormatUtils.nDaysAfterToday(curDate[0],curDate[1],curDate[2],0);
                setNoAllDayDate();
            }else if(opType == 1){
                obsTitle.set((viewType == 3 || viewType == 4) ? "编辑领导日程" : "编辑我的日程");
                if(!TextUtils.isEmpty(scheduleEntity.getSubject())){
                    obsScheduleTitle.set(scheduleEntity.getSubject());
                }

                if(!TextUtils.isEmpty(scheduleEntity.getAddress())){
                    obsAdress.set(scheduleEntity.getAddress());
                }

                if(!TextUtils.isEmpty(scheduleEntity.getDepict())){
                    descDesc.set(scheduleEntity.getDepict());
                }

                // Both pairs receive the same parsed range, so switching modes while editing keeps
                // the saved start and end.
                if(!TextUtils.isEmpty(scheduleEntity.getStartDate())
                    && !TextUtils.isEmpty(scheduleEntity.getEndDate())){
                    startDateNoAllDay = DateUtils.string2Date(scheduleEntity.getStartDate(),DateUtils.yyyyMMddHHmm.get());
                    endDateNoAllDay = DateUtils.string2Date(scheduleEntity.getEndDate(),DateUtils.yyyyMMddHHmm.get());
                    startDateAllDay = DateUtils.string2Date(scheduleEntity.getStartDate(),DateUtils.yyyyMMddHHmm.get());
                    endDateAllDay = DateUtils.string2Date(scheduleEntity.getEndDate(),DateUtils.yyyyMMddHHmm.get());
                }

                // An empty scheType leaves the mode that initRequest set. Only the exact value
                // "ScheduleALLDAY" selects all-day.
                if(!TextUtils.isEmpty(scheduleEntity.getScheType())){
                    if(scheduleEntity.getScheType().equals("ScheduleALLDAY")){
                        isAllDay.set(true);
                        setAllDayDate();
                        isAllDayEvent.setValue(true);
                    }else{
                        isAllDay.set(false);
                        setNoAllDayDate();
                        isAllDayEvent.setValue(false);
                    }
                }
            }
        }

        // Runs in both modes, even without an entity. The restore inside it depends on
        // scheduleEntity when opType is 1.
        getSyncPermission();
    }

    /**
     * Asks the server for permission types "5,6". The login name is added only when a current user
     * exists. The response decides which sync rows are visible and restores edited selections.
     */
    private void getSyncPermission(){
        HashMap<String, Object> params = new HashMap<>();
        MXCurrentUser currentUser = MXAPI.getInstance(APP.INSTANCE).currentUser();
        params.put("type", "5,6");
        if(null != currentUser){
            params.put("loginUserCode",currentUser.getLoginName());
        }
        modelNet.setApiRequest2("API_CODE_CALEVENT_SYNC_AUTH_CHECK",params, new IResponseCallback<CommonResp>() {
            @Override
            public void onSuccess(String method, Result<CommonResp> response) {
                // Any failure returns silently, so the sync rows keep their hidden default.
                if(response == null || null == response.getResult() || response.getResult().getCode() != 0) return;

                if(null == response.getResult().getData()) {
                    return;
                }
                // Serialises the data and parses it again, so the keys can be read whatever object
                // type the response holds.
                JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(response.getResult().getData()));

                if (jsonObject == null) return;

                // Only the exact string "true" makes a row visible. A missing key leaves the
                // current visibility unchanged.
                if (jsonObject.containsKey("auth5")) {
                    String auth5 = jsonObject.getString("auth5");
                    isVisibleSyncLeadView.set("true".equals(auth5));
                }

                if (jsonObject.containsKey("auth6")) {
                    String auth6 = jsonObject.getString("auth6");
                    isVisibleSynSupervisionTalkSystemView.set("true".equals(auth6));
                }

                // Runs after visibility is set, because each restore is guarded by its row being
                // visible. A saved group-leader flag also turns leader sync on, which keeps the
                // flag rule.
                if(opType == 1){
                    if(isVisibleSyncLeadView.get()){
                        if(scheduleEntity.getSyncLeader() != null && scheduleEntity.getSyncLeader().equals("1")){
                            isSyncLead = true;
                            onSyncLeadCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_selected_check);
                        }

                        if(scheduleEntity.getSyncJtLeader() != null && scheduleEntity.getSyncJtLeader().equals("1")){
                            isSyncLead = true;
                            isSyncGroupLeader = true;
                            onSyncLeadCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_selected_check);
                            onSyncGroupLeaderCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_selected_check);
                        }
                    }

                    if(isVisibleSynSupervisionTalkSystemView.get()){
                        // A saved sync record restores the supervision toggle and the partner
                        // label. Code 3 then fetches the type list to replace the type placeholder
                        // with the saved type's name.
                        if(scheduleEntity.getLeaderAgendaSync() != null){
                            isVisibleSynTypeSelectionView.set(true);
                            syncSupervisionSystem = true;
                            onsyncSupervisionSystemCheckImage.set(com.gt.module.main_workbench.R.mipmap.icon_selected_check);
                            getSupervisorySystem(conversationType_3,"");
                            obsConversation_partner_name.set(scheduleEntity.getLeaderAgendaSync().getTalkObjName());
                            obsTypeTextColor.set(ContextCompat.getColor(activity,R.color.wb_schedule_info_startdate_color));
                            obsPartnerTextColor.set(ContextCompat.getColor(activity,R.color.wb_schedule_info_startdate_color));
                        }
                    }
                }

                // The nested block must carry code 0. Its "data" is itself a JSON string whose
                // "code" becomes obsUserName. The early returns here skip only this last step.
                if(jsonObject.containsKey("userLeaderRes")){
                    JSONObject jsonObject2 = jsonObject.getJSONObject("userLeaderRes");
                    if(jsonObject2 == null ) return;

                    if(jsonObject2.getInteger("code") != 0) return;

                    String data = jsonObject2.getString("data");
                    if(data == null) return;
                    JSONObject obj = JSONObject.parseObject(data);
                    String code = obj.getString("code");
                    obsUserName.set(code);
                }
            }

            @Override
            public void onFail(String method, Result<CommonResp> result) {

            }
        });
    }

    /**
     * Deletes the local link between the schedule and the supervision record, using the saved sync
     * ids or empty strings when there is none. It refreshes on success and failure alike, so the
     * screen always closes.
     */
    private void getDeleteZYRecord(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null ? scheduleEntity.getLeaderAgendaSync().getId() : "");
        params.put("calEventId", scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null ? scheduleEntity.getLeaderAgendaSync().getInfoId() : "");
        params.put("relevancyId", scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null ? scheduleEntity.getLeaderAgendaSync().getRelevancyId() : "");
        modelNet.setApiRequest2("API_CODE_LEADERAGENDA_SYNC_DEL",params, new IResponseCallback<CommonResp>() {
            @Override
            public void onSuccess(String method, Result<CommonResp> response) {
                refreshInterface();
            }

            @Override
            public void onFail(String method, Result<CommonResp> result) {
                refreshInterface();
            }
        });
    }

    /**
     * @param conversationType 0: default  1: 类型列表  2: 对象列表  3: B : 请求2  4: C : 请求3
     * @param infoId default 返回的id
     */
    private void getSupervisorySystem(int conversationType, String infoId){
        // Builds the parameters for the given conversationType and calls the matching API. Only
        // result code 200 counts as success. The stringified data is then handled on the UI
        // thread: 0 saves the link, 1 and 2 open pickers, 3 fills the saved type name, 4 removes
        // the link.
        boolean isTest = BuildConfigLocal.getInstance().isTest();
        HashMap<String, Object> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        String api = "";
        // Cleared only in case 4 when there is no relevancy id. In that case nothing remote is
        // deleted and the screen refreshes right away.
        boolean isCallApi = true;
        switch (conversationType){
            case 0:
                // Case 0 saves the supervision record. In edit mode it reuses the saved relevancy
                // id, and the type and talker come from the user's pick or else from the saved
                // record.
                String id = "";
                if(opType == 1 && scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                    id = java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getRelevancyId(), "");
                }
                params.put("id", id);
                String typeId = "";
                if(obsConversationTypeEntity.get() != null){
                    typeId = obsConversationTypeEntity.get().getDictId();
                }else if(opType == 1){
                    if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                        typeId = java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getTalkTypeId(), "");
                    }
                }

                params.put("typeId", typeId);
                // Reads the endDate field that requestAddScheduleApi stored, so this case is
                // correct only after that method has run.
                params.put("talkTime", DateUtils.convertDate(endDate.get()));
                params.put("text", descDesc.get());

                String talkerUserName = "";
                if(obsConversationPartnerRecordsEntity.get() != null){
                    talkerUserName = obsConversationPartnerRecordsEntity.get().getUserName();
                }else if(opType == 1){
                    if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                        talkerUserName = scheduleEntity.getLeaderAgendaSync().getTalkObjId();
                    }
                }
                params.put("talkerUserName", talkerUserName);
                params.put("userName", obsUserName.get());
                api = "API_CODE_GT_ISC_CONV_SAVECONVFORDAILY";// 保存或修改督导系统
                break;
            // The type list request takes no parameters.
            case 1:
                api = "API_CODE_GT_ISC_CONV_GETTALKTYPEFORDAILY";
                break;
            // Requests the first page of at most 100 partners for the current user, with an empty
            // name filter.
            case 2:
                params.put("userName",obsUserName.get());
                params.put("fullName","");
                params.put("pageNum","1");
                params.put("pageSize","100");
                api = "API_CODE_GT_ISC_CONV_GETUSERSCOPEFORDAILY";
                break;
            // Same API as case 1, but the response only resolves the name of the saved type. No
            // picker is shown.
            case 3:
                api = "API_CODE_GT_ISC_CONV_GETTALKTYPEFORDAILY";
                break;
            case 4:

                // Deletion needs the saved relevancy id.
                if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null && scheduleEntity.getLeaderAgendaSync().getRelevancyId() != null){
                    params.put("id", scheduleEntity.getLeaderAgendaSync().getRelevancyId());
                    params.put("userName",obsUserName.get());
                }else{
                    isCallApi = false;
                    refreshInterface();
                }
                api = "API_CODE_GT_ISC_CONV_DELCONVFORDAILY";// 删除督导 谈话系统日程
                break;
        }

        if(isCallApi){
            modelNet.setApiRequest2(api, params, new IResponseCallback<CommonResp>() {
                @Override
                public void onSuccess(String method, Result<CommonResp> response) {
                    // On a missing result or a code other than 200, the error toast includes the
                    // code when one exists. For code 0 handleError also refreshes, because the
                    // schedule itself is already saved.
                    if(response.getResult() == null || response.getResult().getCode() != 200) {
                        handleError(conversationType,"未知错误"+(response.getResult() != null ? response.getResult().getCode() : ""));
                        return;
                    }

                    String data = response.getResult().getData() == null ? null : String.valueOf(response.getResult().getData());
                    if(data == null){
                        handleError(conversationType,"数据为空");
                        return;
                    }

                    try{
                        // Dialogs and bound fields are touched on the UI thread. A new
                        // ListViewDialog is built for each response, but only cases 1 and 2 show
                        // it.
                        activity.runOnUiThread(() -> {
                            ListViewDialog listViewDialog = new ListViewDialog(activity);
                            switch (conversationType){
                                case 0:
                                    // For the save case, the returned data is the supervision
                                    // record id and is passed on as relevancyId.
                                    getBindingRelationship(infoId, data);
                                    break;
                                case 1:
                                    List<ConversationTypeEntity> typeList = JSONObject.parseArray(data, ConversationTypeEntity.class);
                                    // An empty or unparsable list ends the handler without a
                                    // toast, so the tap simply has no visible effect.
                                    if(typeList == null || typeList.isEmpty()) return;
                                    listViewDialog.setDialogTitle("请选择谈话类型");
                                    listViewDialog.setWindowAnimations(listViewDialog);
                                    listViewDialog.setListData(new ArrayList<>(typeList));
                                    // The picked item is stored as the type entity and its label
                                    // shown. The label also stops validation from treating the
                                    // type as unselected.
                                    listViewDialog.setClickListener(item -> {
                                        ConversationTypeEntity data1 = (ConversationTypeEntity)item;
                                        obsConversationTypeEntity.set(data1);
                                        obsConversation_type_name.set(data1.getDictLabel());
                                        obsTypeTextColor.set(ContextCompat.getColor(activity,R.color.wb_schedule_info_startdate_color));
                                    });

                                    if(!listViewDialog.isShowing()){
                                        listViewDialog.show();
                                    }

                                    break;
                                case 2:
                                    // The partner response is an object whose "records" array
                                    // holds the partners. The full name is displayed, and the user
                                    // name is what later requests send.
                                    JSONObject jsonObject = JSONObject.parseObject(data);
                                    if(jsonObject == null) return;
                                    if(jsonObject.containsKey("records")){
                                        List<ConversationPartnerRecordsEntity> partnerList = JSONObject.parseArray(jsonObject.getString("records"), ConversationPartnerRecordsEntity.class);
                                        if(partnerList == null || partnerList.isEmpty()) return;
                                        listViewDialog.setDialogTitle("请选择谈话对象");
                                        listViewDialog.setWindowAnimations(listViewDialog);
                                        listViewDialog.setListData(new ArrayList<>(partnerList));
                                        listViewDialog.setClickListener(item -> {
                                            ConversationPartnerRecordsEntity data1 = (ConversationPartnerRecordsEntity) item;
                                            obsConversationPartnerRecordsEntity.set(data1);
                                            obsConversation_partner_name.set(data1.getFullName());
                                            obsPartnerTextColor.set(ContextCompat.getColor(activity,R.color.wb_schedule_info_startdate_color));
                                        });

                                        if(!listViewDialog.isShowing()){
                                            listViewDialog.show();
                                        }
                                    }
                                    break;
                                case 3:
                                    List<ConversationTypeEntity> typeList1 = JSONObject.parseArray(data, ConversationTypeEntity.class);
                                    if(typeList1 == null || typeList1.isEmpty()) return;
                                    // Compares each dictId with the saved talkTypeId, and the
                                    // first match names the type. With no match the placeholder
                                    // stays, and validation then asks for a type.
                                    for(ConversationTypeEntity entity : typeList1){
                                        if(entity.getDictId().equals(java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getTalkTypeId(), ""))){
                                            obsConversation_type_name.set(entity.getDictLabel());
                                            break;
                                        }
                                    }
                                    break;
                                case 4:
                                    // After the remote deletion succeeds, the local link is
                                    // removed too, and that call ends in refreshInterface.
                                    getDeleteZYRecord();
                                    break;
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                        handleError(conversationType,"未知错误");
                    }
                }
                @Override
                public void onFail(String method, Result<CommonResp> result) {
                    // A failed request ends like any other error: for the save case it still
                    // closes the screen.
                    handleError(conversationType,"未知错误");
                }
            });
        }
    }

    /**
     * Covers the same five conversation codes, but wraps the body as a JSON string in "rParam",
     * with a target "url", and sends it through the generic "API_CODE_GET_HTTP" request. Test
     * builds use a fixed host, and other builds use the configured base URL plus the API code.
     */
    private void getSupervisoryConversationSystem(int conversationType, String infoId){
        boolean isTest = BuildConfigLocal.getInstance().isTest();
        HashMap<String, Object> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        String api = "";
        boolean isCallApi = true;
        switch (conversationType){
            case 0:
                String id = "";
                if(opType == 1 && scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                    id = java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getRelevancyId(), "");
                }
                jsonObject.put("id", id);
                String typeId = "";
                if(obsConversationTypeEntity.get() != null){
                    typeId = obsConversationTypeEntity.get().getDictId();
                }else if(opType == 1){
                    if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                        typeId = java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getTalkTypeId(), "");
                    }
                }

                jsonObject.put("typeId", typeId);
                jsonObject.put("talkTime", DateUtils.convertDate(endDate.get()));
                jsonObject.put("text", descDesc.get());

                String talkerUserName = "";
                if(obsConversationPartnerRecordsEntity.get() != null){
                    talkerUserName = obsConversationPartnerRecordsEntity.get().getUserName();
                }else if(opType == 1){
                    if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                        talkerUserName = scheduleEntity.getLeaderAgendaSync().getTalkObjId();
                    }
                }
                jsonObject.put("talkerUserName", talkerUserName);
                jsonObject.put("userName", obsUserName.get());
                api = "API_CODE_GT_ISC_CONV_SAVECONVFORDAILY";// 保存或修改督导系统
                // The target URL travels as a parameter, and the generic API forwards the body to
                // it.
                params.put("url",isTest? "http://10.152.160.27:64201/userRole/saveConvForDaily" : BuildConfigLocal.getInstance().getNetUrl() + api);
                break;
            case 1:
                api = "API_CODE_GT_ISC_CONV_GETTALKTYPEFORDAILY";
                params.put("url",isTest? "http://10.152.160.27:64201/userRole/getTalkTypeForDaily" : BuildConfigLocal.getInstance().getNetUrl() + api);
                break;
            case 2:
                api = "API_CODE_GT_ISC_CONV_GETUSERSCOPEFORDAILY";
                params.put("url",isTest? "http://10.152.160.27:64201/userRole/getUserScopeForDaily" : BuildConfigLocal.getInstance().getNetUrl() + api);
                jsonObject.put("userName",obsUserName.get());
                jsonObject.put("fullName","");
                jsonObject.put("pageNum","1");
                jsonObject.put("pageSize","100");
                break;
            case 3:
                api = "API_CODE_GT_ISC_CONV_GETTALKTYPEFORDAILY";
                params.put("url",isTest? "http://10.152.160.27:64201/userRole/getTalkTypeForDaily" : BuildConfigLocal.getInstance().getNetUrl() + api);
                break;
            case 4:
                api = "API_CODE_GT_ISC_CONV_DELCONVFORDAILY";// 删除督导 谈话系统日程
                if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null && scheduleEntity.getLeaderAgendaSync().getRelevancyId() != null){
                    params.put("url",isTest? "http://10.152.160.27:64201/userRole/delConvForDaily" : BuildConfigLocal.getInstance().getNetUrl() + api);
                    jsonObject.put("id", scheduleEntity.getLeaderAgendaSync().getRelevancyId());
                    jsonObject.put("userName",obsUserName.get());
                }else{
                    isCallApi = false;
                    refreshInterface();
                }
                break;
        }
        if(isCallApi){
            // The whole body is sent as one JSON string, unlike getSupervisorySystem, which sends
            // the map entries directly.
            params.put("rParam",jsonObject.toJSONString());

            modelNet.setApiRequest2("API_CODE_GET_HTTP",params, new IResponseCallback<CommonResp>() {
            @Override
            public void onSuccess(String method, Result<CommonResp> response) {
                // Two levels must succeed: the outer result needs code 0, then the embedded JSON
                // needs code 200. The embedded "msg" becomes the toast when present.
                if(response.getResult() == null || response.getResult().getCode() != 0) {
                    handleError(conversationType,"未知错误");
                    return;
                }

                String tempData = String.valueOf(response.getResult().getData());
                if(tempData == null){
                    handleError(conversationType,"未知错误");
                    return;
                }

                try{
                    JSONObject jobObj = JSONObject.parseObject(tempData);
                    if(jobObj == null || !jobObj.containsKey("code") || jobObj.getInteger("code") != 200){
                        handleError(conversationType,jobObj != null ? jobObj.getString("msg") : "未知错误");
                        return;
                    }

                    String data = jobObj.getString("data");
                    if(data == null){
                        handleError(conversationType,jobObj.getString("msg"));
                        return;
                    }

                    // The handling of each code matches getSupervisorySystem once the inner "data"
                    // string has been extracted.
                    activity.runOnUiThread(() -> {
                        ListViewDialog listViewDialog = new ListViewDialog(activity);
                        switch (conversationType){
                            case 0:
                                getBindingRelationship(infoId, data);
                                break;
                            case 1:
                                List<ConversationTypeEntity> typeList = JSONObject.parseArray(data, ConversationTypeEntity.class);
                                if(typeList == null || typeList.isEmpty()) return;
                                listViewDialog.setDialogTitle("请选择谈话类型");
                                listViewDialog.setWindowAnimations(listViewDialog);
                                listViewDialog.setListData(new ArrayList<>(typeList));
                                listViewDialog.setClickListener(item -> {
                                    ConversationTypeEntity data1 = (ConversationTypeEntity)item;
                                    obsConversationTypeEntity.set(data1);
                                    obsConversation_type_name.set(data1.getDictLabel());
                                    obsTypeTextColor.set(ContextCompat.getColor(activity,R.color.wb_schedule_info_startdate_color));
                                });

                                if(!listViewDialog.isShowing()){
                                    listViewDialog.show();
                                }

                                break;
                            case 2:
                                JSONObject jsonObject = JSONObject.parseObject(data);
                                if(jsonObject == null) return;
                                if(jsonObject.containsKey("records")){
                                    List<ConversationPartnerRecordsEntity> partnerList = JSONObject.parseArray(jsonObject.getString("records"), ConversationPartnerRecordsEntity.class);
                                    if(partnerList == null || partnerList.isEmpty()) return;
                                    listViewDialog.setDialogTitle("请选择谈话对象");
                                    listViewDialog.setWindowAnimations(listViewDialog);
                                    listViewDialog.setListData(new ArrayList<>(partnerList));
                                    listViewDialog.setClickListener(item -> {
                                        ConversationPartnerRecordsEntity data1 = (ConversationPartnerRecordsEntity) item;
                                        obsConversationPartnerRecordsEntity.set(data1);
                                        obsConversation_partner_name.set(data1.getFullName());
                                        obsPartnerTextColor.set(ContextCompat.getColor(activity,R.color.wb_schedule_info_startdate_color));
                                    });

                                    if(!listViewDialog.isShowing()){
                                        listViewDialog.show();
                                    }
                                }
                                break;
                            case 3:
                                List<ConversationTypeEntity> typeList1 = JSONObject.parseArray(data, ConversationTypeEntity.class);
                                if(typeList1 == null || typeList1.isEmpty()) return;
                                for(ConversationTypeEntity entity : typeList1){
                                    if(entity.getDictId().equals(java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getTalkTypeId(), ""))){
                                        obsConversation_type_name.set(entity.getDictLabel());
                                        break;
                                    }
                                }
                                break;
                            case 4:
                                getDeleteZYRecord();
                                break;
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                    handleError(conversationType,"未知错误");
                }
            }
            @Override
            public void onFail(String method, Result<CommonResp> result) {
                handleError(conversationType,"未知错误");
            }
        });
        }
    }

    /**
     * Always dismisses the dialog and shows the message. Only the save case (0) then refreshes and
     * closes, because the schedule was already stored; picker and lookup failures leave the user
     * on the form.
     */
    private void handleError(int conversationType, String message) {
        dismissDialog();
        ToastUtils.toast(message, ToastUtils.ToastType.WARNING);

        if(conversationType == 0){
            refreshInterface();
        }
    }

    /**
     * Records locally which schedule a supervision record belongs to. For new schedules infoId is
     * the id from the save response; edits use the saved infoId and link id. Type and partner come
     * from the user's pick, or else from the saved record, and isSync is always "1".
     */
    private void getBindingRelationship(String infoId, String relevancyId){
        HashMap<String, Object> params = new HashMap<>();
        String id = "";
        if(opType == 1 && scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
            id = java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getId(), "");
        }
        params.put("id", id);

        if(opType == 1 && scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
            // In edit mode the saved infoId replaces the parameter, so the response id is used
            // only for new schedules.
            infoId = java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getInfoId(), "");
        }
        params.put("infoId", infoId);
        params.put("relevancyId", relevancyId);
        String talkTypeId = "";
        if(obsConversationTypeEntity.get() != null){
            talkTypeId = obsConversationTypeEntity.get().getDictId();
        }else{
            if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                talkTypeId = java.util.Objects.toString(scheduleEntity.getLeaderAgendaSync().getTalkTypeId(), "");
            }
        }

        params.put("talkTypeId", talkTypeId);
        params.put("isSync", "1");

        String talkTypeContent = "";
        if(obsConversationTypeEntity.get() != null){
            talkTypeContent = obsConversationTypeEntity.get().getDictLabel();
        }else{
            if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                talkTypeContent = scheduleEntity.getLeaderAgendaSync().getTalkTypeContent();
            }
        }

        params.put("talkTypeContent", talkTypeContent);

        String talkObjId = "";
        if(obsConversationPartnerRecordsEntity.get() != null){
            talkObjId = obsConversationPartnerRecordsEntity.get().getUserName();
        }else{
            if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                talkObjId = scheduleEntity.getLeaderAgendaSync().getTalkObjId();
            }
        }

        params.put("talkObjId", talkObjId);

        String talkObjName = "";
        if(obsConversationPartnerRecordsEntity.get() != null){
            talkObjName = obsConversationPartnerRecordsEntity.get().getFullName();
        }else{
            if(scheduleEntity != null && scheduleEntity.getLeaderAgendaSync() != null){
                talkObjName = scheduleEntity.getLeaderAgendaSync().getTalkObjName();
            }
        }

        params.put("talkObjName", talkObjName);
        // Either outcome refreshes and closes the screen, so a failed link save is not reported to
        // the user.
        modelNet.setApiRequest2("API_CODE_LEADERAGENDA_SYNC_SAVE",params, new IResponseCallback<CommonResp>() {
            @Override
            public void onSuccess(String method, Result<CommonResp> response) {
                refreshInterface();
            }

            @Override
            public void onFail(String method, Result<CommonResp> result) {
                refreshInterface();
            }
        });
    }

    /**
     * The final step of every save path: it dismisses the dialog, updates the device calendar for
     * edits and tells the listing screens to reload, then finishes. viewType 4 posts both leader
     * reloads, and the leader events carry no payload.
     */
    private void refreshInterface(){
        dismissDialog();
        ScheduleDescEntity scheduleDescEntity = new ScheduleDescEntity();
        scheduleDescEntity.setDesc("同步日程数据");


        if(opType == 1){
            // After an edit, when the stored "checkcalendar" flag is true, the device calendar
            // event for this schedule id is deleted from the calendar chosen by isTypeString.
            boolean isCheckCalendar =(boolean) MMKVUtils.decode("checkcalendar",false);
            if(isCheckCalendar){
                CalendarReminderUtils.deleteLoopCalendarEvent(activity,calendartDao,scheduleEntity.getScheduleId(),isTypeString);
            }
        }

        switch (viewType){
            case 1:
                GTEventBus.post("EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleDescEntity.class, scheduleDescEntity);
                break;
            case 2:
                GTEventBus.post("EVENT_RELOAD_WB_MY_MONTH_SCHEDULE", ScheduleDescEntity.class, scheduleDescEntity);
                break;
            case 3:
                GTEventBus.post("LEADER_EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleDescEntity.class, null);
                break;
            case 4:
                GTEventBus.post("LEADER_EVENT_RELOAD_WB_MY_MONTH_SCHEDULE", ScheduleDescEntity.class, null);
                GTEventBus.post("LEADER_EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleDescEntity.class, null);
                break;
        }
        finish();
    }

    /**
     * Picks the option array for the current mode. The default reminder is its second entry, with
     * id 1 and checked. With fewer than two entries the previous selection is kept.
     */
    private void setDefaultRemindValue(){
        String[] remindArray;
        if(isAllDay.get()){
            remindArray = getApplication().getResources().getStringArray(com.gt.module.main_workbench.R.array.schedule_remind_current_string_array);
        }else{
            remindArray = getApplication().getResources().getStringArray(com.gt.module.main_workbench.R.array.schedule_remind_string_array);
        }

        if(remindArray != null && remindArray.length > 1){
            checkedRemindTimeEntity = new ArrayList<>();
            RemindTimeEntity remindTimeEntity = new RemindTimeEntity(1, remindArray[1], true);
            checkedRemindTimeEntity.add(remindTimeEntity);

            isVisibleRemindView.set(true);
            remindDesc.set(remindTimeEntity.getTime());
        }
        // Fired even when no default was applied, carrying whatever selection was already held,
        // possibly null.
        addremindDefaultTimeEvent.setValue(checkedRemindTimeEntity);
    }

    /**
     * Stores the chooser's result. An empty or null list hides the row. Otherwise the non-null
     * times are joined with commas, so three times t1, t2, t3 show as "t1,t2,t3".
     */
    public void setRemindDesc(List<RemindTimeEntity> checkedRemindTimeEntity){
        this.checkedRemindTimeEntity = checkedRemindTimeEntity;
        if(checkedRemindTimeEntity == null || checkedRemindTimeEntity.isEmpty()){
            isVisibleRemindView.set(false);
            remindDesc.set("");
        }else{
            int counts = checkedRemindTimeEntity.size();
            StringBuffer stringBuffer = new StringBuffer();
            for(int i = 0; i < counts; i ++){
                RemindTimeEntity remindTimeEntity = checkedRemindTimeEntity.get(i);
                if(remindTimeEntity.getTime() != null){
                    stringBuffer.append(remindTimeEntity.getTime());
                    if(i != counts - 1){
                        stringBuffer.append(",");
                    }
                }
            }
            isVisibleRemindView.set(true);
            remindDesc.set(stringBuffer.toString());
        }
    }

    /**
     * Empty text hides the row and clears the content. Any other text is shown and later submitted
     * as the schedule content.
     */
    public void setDesc(String desc){
        if(TextUtils.isEmpty(desc)){
            isVisibleDescView.set(false);
            descDesc.set("");
        }else{
            isVisibleDescView.set(true);
            descDesc.set(desc);
        }
    }

    /**
     * The two modes keep separate start and end Dates, so toggling all-day brings back each mode's
     * earlier choice. The active pair is what gets submitted.
     */
    public Date startDateNoAllDay, endDateNoAllDay, startDateAllDay, endDateAllDay;
    /**
     * Fills a missing timed start or end with one or two hours ahead, then renders. A start at
     * 14:05 shows its "MM/dd" plus weekday as the title and "14:05" as the description.
     */
    public void setNoAllDayDate(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        if(startDateNoAllDay == null){
            // 默认开始时间
            startDateNoAllDay = DateFormatUtils.getNextHOUR(1);
        }

        if(endDateNoAllDay == null){
            // 默认结束时间
            endDateNoAllDay = DateFormatUtils.getNextHOUR(2);
        }

        String starutimes = simpleDateFormat.format(startDateNoAllDay);
        String endtimes = simpleDateFormat.format(endDateNoAllDay);

        // The weekday is found by parsing the formatted string back with the same pattern and
        // mapping its index to a label.
        startDateTitle.set(new SimpleDateFormat("MM").format(startDateNoAllDay)
                + "/" + new SimpleDateFormat("dd").format(startDateNoAllDay)
                + DateFormatUtils.getWeekByIndex(DateUtils.getWeekIndex(starutimes, simpleDateFormat)));
        startDateDesc.set(new SimpleDateFormat("HH").format(startDateNoAllDay)
                + ":" + new SimpleDateFormat("mm").format(startDateNoAllDay));

        endDateTitle.set(new SimpleDateFormat("MM").format(endDateNoAllDay)
                + "/" + new SimpleDateFormat("dd").format(endDateNoAllDay)
                + DateFormatUtils.getWeekByIndex(DateUtils.getWeekIndex(endtimes, simpleDateFormat))
                );
        endDateDesc.set(new SimpleDateFormat("HH").format(endDateNoAllDay)
                + ":" + new SimpleDateFormat("mm").format(endDateNoAllDay));


    }

    /**
     * Fills a missing all-day start with today and end with tomorrow, then shows the weekday as
     * the title and "yyyy/MM/dd" as the description for each end.
     */
    public void setAllDayDate(){
        SimpleDateFormat allDayFormat = new SimpleDateFormat("yyyy-MM-dd");

        if(startDateAllDay == null){
            // 开始时间点击添加时设置当前时间
            startDateAllDay = DateUtils.nDaysAfterToday(0);
        }

        if(endDateAllDay == null){
            // 结束时间点击添加时设置从当前时间起第二天
            endDateAllDay = DateUtils.nDaysAfterToday(1);
        }
        String starutimesAll = allDayFormat.format(startDateAllDay);
        String endtimesAll = allDayFormat.format(endDateAllDay);

        startDateTitle.set(DateFormatUtils.getWeekByIndex(DateUtils.getWeekIndex(starutimesAll, allDayFormat)));
        startDateDesc.set(new SimpleDateFormat("yyyy").format(startDateAllDay)
                + "/" + new SimpleDateFormat("MM").format(startDateAllDay)
                + "/" + new SimpleDateFormat("dd").format(startDateAllDay));

        endDateTitle.set(DateFormatUtils.getWeekByIndex(DateUtils.getWeekIndex(endtimesAll, allDayFormat)));
        endDateDesc.set(new SimpleDateFormat("yyyy").format(endDateAllDay)
                + "/" + new SimpleDateFormat("MM").format(endDateAllDay)
                + "/" + new SimpleDateFormat("dd").format(endDateAllDay));
    }
}
