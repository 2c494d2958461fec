/*
 * Backs the screen for creating or editing a meeting (会见). It keeps the form state in observable
 * fields, loads the duration and type dictionaries, and holds the participant list as item view
 * models. initRequest fills the form first with the current time, then with the edited
 * InterItemEntity if one is set, then with selectedDate if it is non-empty, so later sources win.
 * Saving starts from the title bar's right button: it derives the end time, validates the form,
 * turns the participants into JSON and calls API_CODE_ISSAVE. On a clash it asks the user, then
 * sends API_CODE_SAVEAPPOINTMENT or API_CODE_UPDATEAPPOINTMENT. Participant picks and summary
 * edits come back through GTEventBus events registered in initLiveDataBus.
 */
package com.gt.command_room_mobile.interview.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.callback.IMoveAndSwipeCallback;
import com.gt.command_room_mobile.commonwords.callback.ItemTouchHelperCallBack;
import com.gt.command_room_mobile.entites.DictionaryEntity;
import com.gt.command_room_mobile.entites.InterItemEntity;
import com.gt.command_room_mobile.entites.InterViewVisitor;
import com.gt.command_room_mobile.entites.VisitorEntity;
import com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity;
import com.gt.command_room_mobile.interview.event.SelectParticipantEvent;
import com.gt.command_room_mobile.interview.type.SelectParticipantType;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemSelectedContactsViewModel;
import com.gt.command_room_mobile.main.model.CommandRoomMobileInterviewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.dialog.NotifyDialog;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.datepicker.CustomDatePicker;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.library.widget.view.popupview.BottomMenuEntity;
import com.gt.library.widget.view.popupview.BottomMenuPopupView;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.net.JsonUtil;
import com.gt.xutil.tip.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * *** 新建会见 ***
 *
 */
public class CommandRoomMobileCreateInterViewViewModel extends
        BaseListViewModel<CommandRoomMobileInterviewModel> implements IMoveAndSwipeCallback {

    /**
     * Title text, right-button text and whether that button shows; initRequest switches the title
     * to 编辑会见 when a meeting with state 0 is loaded.
     */
    public ObservableField<String> obsTitle = new ObservableField<>();
    public ObservableField<String> obsTitleRight = new ObservableField<>();
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);
    /* 会见时长 */
    public ObservableField<String> obsDutation = new ObservableField<>();
    /* 会见时长 秒数*/
    public ObservableField<Integer> obsDutationValue = new ObservableField<>(0);
    /* 会见类型 */
    public ObservableField<String> obsType = new ObservableField<>();
    /* 会见事宜 */
    public ObservableField<String> obsMatter = new ObservableField<>();
    /* 选中日期时间 */
    public ObservableField<String> obsSelectDateTime = new ObservableField<>();
    /* 选中日期 */
    public ObservableField<String> obsSelectDate = new ObservableField<>();
    /* 选中时间(时分) */
    public ObservableField<String> obsSelectTime = new ObservableField<>();
    /* 结束日期 */
    public ObservableField<String> obsEndTime = new ObservableField<>();

    /**
     * Skin colours, read through SkinUtils from the application instance in initRequest.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();

    /* 编辑的会见 */
    public InterItemEntity interItemEntity;
    /**时长列表*/
    public List<DictionaryEntity> listDurations;
    /**类型列表*/
    public List<DictionaryEntity> listTypes;
    /**标题栏点击（保存）*/
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        // The left button does nothing in this view model.
        @Override
        public void onLeftClick(View view) {

        }

        // Save flow: derive the end time, validate, build the visitor JSON, then start the
        // duplicate check, which leads to update or create.
        @Override
        public void onRightClick(View view) {
            // The whole save runs only when UiUtil.isFastClick returns true; otherwise the tap is
            // ignored.
            if (UiUtil.isFastClick()){
                // Without a start time the tap ends here and shows no message.
                if (obsSelectDateTime.get() == null) return;
                // The end time is start plus duration seconds times 1000 ms; for example, a
                // 09:30:00 start with 1800 seconds gives 10:00:00. With 0 seconds, obsEndTime
                // keeps its earlier value, such as the edited meeting's finish time.
                if (obsDutationValue.get() > 0){
                    Date date = DateUtils.string2Date(obsSelectDateTime.get(),DateUtils.yyyyMMddHHmmss.get());
                    long endTime = date.getTime() + (obsDutationValue.get() * 1000);
                    date.setTime(endTime);
                    obsEndTime.set(DateUtils.date2String(date,DateUtils.yyyyMMddHHmmss.get()));
                }
                // Checks run in this order: duration, type, then at least one participant, and the
                // first failure shows its message and stops the save. The end time is set above
                // first, so it changes even when a check fails.
                if (TextUtils.isEmpty(obsDutation.get())){
                    showMsg("请选择会见时长");
                    return;
                }
                if (TextUtils.isEmpty(obsType.get())){
                    showMsg("请选择会见类型");
                    return;
                }
                if (observableListData == null || observableListData.isEmpty()){
                    showMsg("请添加参与人");
                    return;
                }
                // Each list entry is cast to ItemSelectedContactsViewModel and its entity is
                // copied field by field into a VisitorEntity. is_external 1 becomes true and any
                // other value false. List order, which dragging can change, becomes the visitor
                // order in the JSON.
                int mSize = observableListData.size();
                List<VisitorEntity> list = new ArrayList<>();
                for (int i =0;i<mSize;i++){
                    AlreadySelectedParticipantEntity dataEntity = ((ItemSelectedContactsViewModel) observableListData.get(i)).obsItem.get();
                    VisitorEntity visitorEntity = new VisitorEntity();
                    visitorEntity.name = dataEntity.name;
                    visitorEntity.company = dataEntity.company;
                    visitorEntity.post = dataEntity.post;
                    visitorEntity.isImportant = dataEntity.isImportant;
                    visitorEntity.isExternal = dataEntity.is_external == 1;
                    visitorEntity.id = dataEntity.id;
                    visitorEntity.department = dataEntity.department;
                    list.add(visitorEntity);
                }
                String mVisitor = JsonUtil.toJson(list);
                // An edited meeting with state 0 passes its own id so the duplicate check leads to
                // an update; every other case passes -1, which requestIsSaveViewApi treats as a
                // new meeting. The loading dialog shown here stays up until the request chain
                // dismisses it.
                if (interItemEntity != null && interItemEntity.state == 0){
                    showDialog();
                    requestIsSaveViewApi(interItemEntity.id
                            ,obsSelectDateTime.get(),obsDutation.get(),obsEndTime.get()
                            ,mVisitor,obsMatter.get(),obsType.get(),obsDutationValue.get());
                }else{
                    showDialog();
                    requestIsSaveViewApi(-1
                            ,obsSelectDateTime.get(),obsDutation.get(),obsEndTime.get()
                            ,mVisitor,obsMatter.get(),obsType.get(),obsDutationValue.get());
                }
            }
        }
    });

    public CommandRoomMobileCreateInterViewViewModel(Application application) {
        super(application);
    }

    /**
     * Order matters: defaults from now, then the edited entity, then selectedDate. interItemEntity
     * and selectedDate must be assigned before this runs.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(APP.INSTANCE));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(APP.INSTANCE));
        obsTitle.set("新建会见");
        obsTitleRight.set("保存");

        // Both dictionaries load asynchronously; the picker commands load them again if they are
        // still empty when tapped.
        requestInterViewApi("cycle");
        requestInterViewApi("meetType");

        Date tempStartDate = new Date();
        obsSelectDateTime.set(DateUtils.date2String(tempStartDate, DateUtils.yyyyMMddHHmmss.get()));
        // The display date keeps month and day, turns the dash between them into 月 and appends 日.
        obsSelectDate.set(DateUtils.date2String(tempStartDate, DateUtils.MMdd.get()).replace("-","月")+"日");
        obsSelectTime.set(DateUtils.date2String(tempStartDate, DateUtils.HHmm.get()));

        // Loading an entity overrides duration, type, seconds, matter, start, end and
        // participants.
        if (interItemEntity != null){
            if (interItemEntity.state == 0){
                obsTitle.set("编辑会见");
            }
            // States 2 and 3 start with an empty matter, and requestUpdateInterView sends null
            // rather than an empty string for these states.
            if (interItemEntity.state == 2 || interItemEntity.state == 3){
                interItemEntity.matter = "";
            }
            obsDutation.set(interItemEntity.cycleTime);
            obsType.set(interItemEntity.type);
            obsDutationValue.set(interItemEntity.cycleTimeSeconds);
            obsMatter.set(interItemEntity.matter);
            obsEndTime.set(interItemEntity.appointmentFinishTime);
            obsSelectDateTime.set(interItemEntity.appointmentStartTime);
            // The start text is parsed as yyyy-MM-dd HH:mm:ss; the date and time labels are
            // rebuilt from it in the same way as for the current time.
            obsSelectDate.set(DateUtils.translateDateFormat(interItemEntity.appointmentStartTime,"yyyy-MM-dd HH:mm:ss","MM-dd").replace("-","月")+"日");
            obsSelectTime.set(DateUtils.translateDateFormat(interItemEntity.appointmentStartTime,"yyyy-MM-dd HH:mm:ss","HH:mm"));
            // Visitors replace the list only when there is at least one. Null text fields become
            // empty strings, and isExternal maps back to 1 or 0, the reverse of the save mapping.
            if (interItemEntity.visitorList != null && !interItemEntity.visitorList.isEmpty()){
                observableListData.clear();
                for (InterViewVisitor interViewVisitor:interItemEntity.visitorList) {
                    AlreadySelectedParticipantEntity data = new AlreadySelectedParticipantEntity();
                    data.company = interViewVisitor.company != null ? interViewVisitor.company : "";
                    data.name = interViewVisitor.name != null ? interViewVisitor.name : "";
                    data.department = interViewVisitor.department != null ? interViewVisitor.department : "";
                    data.post = interViewVisitor.post != null ? interViewVisitor.post : "";
                    data.isImportant = interViewVisitor.isImportant;
                    data.is_external = interViewVisitor.isExternal ? 1 : 0;
                    data.id = interViewVisitor.id;
                    ItemSelectedContactsViewModel itemViewModel = new ItemSelectedContactsViewModel(this,data);
                    itemViewModel.multiItemType(SelectParticipantType.ALREADY_SELECTED);
                    observableListData.add(itemViewModel);
                }
            }
        }

        // A non-empty selectedDate overrides the start date and time shown, but not the end time,
        // duration or participants.
        if (!TextUtils.isEmpty(selectedDate)){
            obsSelectDateTime.set(selectedDate);
            obsSelectDate.set(DateUtils.translateDateFormat(selectedDate,"yyyy-MM-dd HH:mm:ss","MM-dd").replace("-","月")+"日");
            obsSelectTime.set(DateUtils.translateDateFormat(selectedDate,"yyyy-MM-dd HH:mm:ss","HH:mm"));
        }
    }

    @Override
    public CommandRoomMobileInterviewModel initModel() {
        return new CommandRoomMobileInterviewModel();
    }

    /**
     *
     * 获取字典
     */
    public void requestInterViewApi(String type){
        // type selects the dictionary: cycle fills listDurations and meetType fills listTypes; any
        // other value is fetched but stored nowhere.
        HashMap<String,Object> params = new HashMap<>();
        params.put("type",type);
        modelNet.setApiRequest2("API_CODE_GETDICTIONARY", params, new IResponseCallback<List<DictionaryEntity>>() {
            @Override
            public void onSuccess(String message, Result<List<DictionaryEntity>> response) {
                if (response.getData() != null){
                    List<DictionaryEntity> mList = response.getData();
                    // A null or empty result leaves the cached list unchanged, so an earlier
                    // successful load is kept.
                    if (mList == null || mList.isEmpty()){
                        return;
                    }
                    if (type.equals("cycle")){
                        listDurations = mList;
                    }else if (type.equals("meetType")){
                        listTypes = mList;
                    }
                }
            }
            // Failures are ignored here; the picker commands retry the load when tapped with no
            // data.
            @Override
            public void onFail(String msg, Result<List<DictionaryEntity>> response) {
            }
        });
    }

    /**
     *
     * 会见判重
     */
    public void requestIsSaveViewApi(int id,String appointmentStartTime,String cycleTime,String appointmentFinishTime,
                                     String visitor,String matter,String type,int seconds) {
        // Builds the same appointment body as a create request and sends it to API_CODE_ISSAVE; id
        // is not sent and only decides which request follows.
        HashMap<String, Object> model = new HashMap<>();
        HashMap<String, Object> mAppointment = new HashMap<>();
        // Times are reformatted with DateUtils.yyyyMMddHHmm and get ':00' appended, so the seconds
        // sent are always ':00', whatever the picker held.
        mAppointment.put("appointmentStartTime",DateUtils.translateDateFormat(appointmentStartTime,DateUtils.yyyyMMddHHmmss.get(),DateUtils.yyyyMMddHHmm.get()).concat(":00"));
        mAppointment.put("cycleTime",cycleTime);
        mAppointment.put("appointmentFinishTime",DateUtils.translateDateFormat(appointmentFinishTime,DateUtils.yyyyMMddHHmmss.get(),DateUtils.yyyyMMddHHmm.get()).concat(":00"));
        mAppointment.put("visitor",visitor);
        // An empty or null matter is sent as an explicit null.
        if(TextUtils.isEmpty(matter)){
            mAppointment.put("matter",null);
        }else{
            mAppointment.put("matter",matter);
        }
        mAppointment.put("type",type);
        mAppointment.put("cycleTimeSeconds",seconds);
        model.put("appointment",mAppointment);
        // fromDeviceType is always 0 from this screen.
        model.put("fromDeviceType",0);
        modelNet.setApiRequest2("API_CODE_ISSAVE", model, new IResponseCallback<Boolean>() {

            @Override
            public void onSuccess(String message, Result<Boolean> response) {
                // A true result goes straight on to update (id above -1) or create, with the
                // loading dialog still up; their callbacks dismiss it.
                if (response.getData()){
                    if (id > -1){
                        // The update path rereads the observable fields instead of the arguments;
                        // they hold the same values unless they changed while the check was
                        // running.
                        requestUpdateInterView(id,
                                obsSelectDateTime.get(),
                                obsDutation.get(),
                                obsEndTime.get(),
                                visitor,
                                obsMatter.get(),
                                obsType.get(),
                                seconds);
                    }else{
                        requestCreateInterViewApi(appointmentStartTime,cycleTime,appointmentFinishTime,
                                visitor,matter,type,seconds);
                    }
                }else{
                    // On false, the loading dialog closes and a confirmation dialog says a meeting
                    // already exists in that time. Its wording depends on whether an editable
                    // meeting (state 0) is loaded.
                    dismissDialog();
                    NotifyDialog notifyDialog = new NotifyDialog(context);
                    notifyDialog.showTitle(false);
                    if (interItemEntity != null && interItemEntity.state == 0){
                        notifyDialog.setScrollContent("当前所选时间内已有会见，是否继续修改?");
                        notifyDialog.setConfirmBtnText("继续修改");
                    }else{
                        notifyDialog.setScrollContent("当前所选时间内已有会见，是否继续创建?");
                        notifyDialog.setConfirmBtnText("继续创建");
                    }
                    notifyDialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirm(View view) {
                            // Confirm shows the loading dialog again and makes the same
                            // update-or-create choice as above; cancel leaves the form as it is
                            // and sends nothing.
                            showDialog();
                            if (id > -1){
                                requestUpdateInterView(id,
                                        obsSelectDateTime.get(),
                                        obsDutation.get(),
                                        obsEndTime.get(),
                                        visitor,
                                        obsMatter.get(),
                                        obsType.get(),
                                        seconds);
                            }else{
                                requestCreateInterViewApi(appointmentStartTime,cycleTime,appointmentFinishTime,
                                        visitor,matter,type,seconds);
                            }
                            notifyDialog.dismiss();
                        }

                        @Override
                        public void onCancel(View view) {
                        }
                    });
                    notifyDialog.show();
                }
            }

            // A failed check only dismisses the dialog and shows no message.
            @Override
            public void onFail(String msg, Result<Boolean> response) {
                dismissDialog();
            }
        });
    }

    /**
     *
     * 添加会见
     */
    public void requestCreateInterViewApi(String appointmentStartTime,String cycleTime,String appointmentFinishTime,
                                          String visitor,String matter,String type,int cycleTimeSeconds) {
        // Sends the full appointment to API_CODE_SAVEAPPOINTMENT: every field is included, and
        // matter is null when empty.
        HashMap<String, Object> model = new HashMap<>();
        HashMap<String, Object> mAppointment = new HashMap<>();
        mAppointment.put("appointmentStartTime",DateUtils.translateDateFormat(appointmentStartTime,DateUtils.yyyyMMddHHmmss.get(),DateUtils.yyyyMMddHHmm.get()).concat(":00"));
        mAppointment.put("cycleTime",cycleTime);
        mAppointment.put("appointmentFinishTime",DateUtils.translateDateFormat(appointmentFinishTime,DateUtils.yyyyMMddHHmmss.get(),DateUtils.yyyyMMddHHmm.get()).concat(":00"));
        mAppointment.put("visitor",visitor);
        if(TextUtils.isEmpty(matter)){
            mAppointment.put("matter",null);
        }else{
            mAppointment.put("matter",matter);
        }
        mAppointment.put("type",type);
        mAppointment.put("cycleTimeSeconds",cycleTimeSeconds);
        model.put("appointment",mAppointment);
        model.put("fromDeviceType",0);
        modelNet.setApiRequest2("API_CODE_SAVEAPPOINTMENT", model, new IResponseCallback<List<DictionaryEntity>>() {
            @Override
            public void onSuccess(String message, Result<List<DictionaryEntity>> response) {
                dismissDialog();
                // Only code 0 counts as success. It closes the screen, posts
                // FINISH_INTERINFO_VIEW_EVENT and REFRESH_INTER_VIEW_EVENT, and records a
                // createMeeting event. Any other code or a failure shows 创建失败.
                if (response.getCode() == 0){
                    finish();
                    GTEventBus.post("FINISH_INTERINFO_VIEW_EVENT", true);
                    GTEventBus.post("REFRESH_INTER_VIEW_EVENT", true);
                    GTRecordEventManager.instance(context).getBuild().setSource("SmartScreenAdmin").setOpType("createMeeting").call();
                }else{
                    ToastUtils.toast("创建失败");
                }
            }

            @Override
            public void onFail(String msg, Result<List<DictionaryEntity>> response) {
                dismissDialog();
                ToastUtils.toast("创建失败");
            }
        });
    }

    /**
     *
     * 更新会见
     */
    public void requestUpdateInterView(int id,String appointmentStartTime,String cycleTime,String appointmentFinishTime,
                                       String visitor,String matter,String type,int cycleTimeSeconds) {
        // Sends the id plus only the non-empty fields, and seconds only when above 0.
        // interItemEntity must be set, since its state is read below.
        HashMap<String, Object> model = new HashMap<>();
        HashMap<String, Object> mAppointment = new HashMap<>();
        mAppointment.put("id",id);
        model.put("fromDeviceType",0);
        if (!TextUtils.isEmpty(appointmentStartTime)){
            mAppointment.put("appointmentStartTime",DateUtils.translateDateFormat(appointmentStartTime,DateUtils.yyyyMMddHHmmss.get(),DateUtils.yyyyMMddHHmm.get()).concat(":00"));
        }
        if (!TextUtils.isEmpty(cycleTime)){
            mAppointment.put("cycleTime",cycleTime);
        }
        if (!TextUtils.isEmpty(appointmentFinishTime)){
            mAppointment.put("appointmentFinishTime",DateUtils.translateDateFormat(appointmentFinishTime,DateUtils.yyyyMMddHHmmss.get(),DateUtils.yyyyMMddHHmm.get()).concat(":00"));
        }
        if (!TextUtils.isEmpty(visitor)){
            mAppointment.put("visitor",visitor);
        }
        // For states 2 and 3 an empty matter is sent as null; for other states it is sent as an
        // empty string.
        if (interItemEntity.state == 2 || interItemEntity.state == 3){
            if(TextUtils.isEmpty(matter)){
                mAppointment.put("matter",null);
            }else{
                mAppointment.put("matter",matter);
            }
        }else{
            if(TextUtils.isEmpty(matter)){
                mAppointment.put("matter","");
            }else{
                mAppointment.put("matter",matter);
            }
        }
        if (!TextUtils.isEmpty(type)){
            mAppointment.put("type",type);
        }
        if (cycleTimeSeconds > 0){
            mAppointment.put("cycleTimeSeconds",cycleTimeSeconds);
        }
        model.put("appointment",mAppointment);
        // Success handling matches create, but no record event is logged.
        modelNet.setApiRequest2("API_CODE_UPDATEAPPOINTMENT", model, new IResponseCallback<Object>() {
            @Override
            public void onSuccess(String message, Result<Object> response) {
                dismissDialog();
                if (response.getCode() == 0){
                    finish();
                    GTEventBus.post("FINISH_INTERINFO_VIEW_EVENT", true);
                    GTEventBus.post("REFRESH_INTER_VIEW_EVENT", true);
                }else{
                    ToastUtils.toast("更新失败");
                }
            }

            @Override
            public void onFail(String msg, Result<Object> response) {
                dismissDialog();
                ToastUtils.toast("更新失败");
            }
        });
    }

    /**
     * 添加时长选择
     */
    public BindingCommand checkTimeCommand = new BindingCommand<>(new BindingAction() {
        // If durations are not loaded yet, the tap only starts a reload and no menu opens; the
        // user has to tap again.
        @Override
        public void call() {
            List<BottomMenuEntity> list = new ArrayList<>();
            if (listDurations == null || listDurations.isEmpty()){
                requestInterViewApi("cycle");
                return;
            }
            for (DictionaryEntity entity:listDurations) {
                // Each menu entry carries the dictionary id, with data_value as its label.
                list.add(new BottomMenuEntity(entity.id,entity.data_value));
            }
            BottomMenuPopupView menuPopupView = new BottomMenuPopupView(context,list);
            new XPopup.Builder(context).asCustom(menuPopupView).show();
            menuPopupView.setOnClickListener(new BottomMenuPopupView.OnClickListener() {
                @Override
                public void onComplete(View view, BottomMenuEntity menuEntity) {
                    menuPopupView.dismiss();
                    // The label becomes the shown duration, and the seconds come from data_message
                    // of the entry whose id matches. With no match, obsDutationValue keeps its
                    // previous value.
                    obsDutation.set(menuEntity.getName());
                    if (listDurations != null){
                        for (DictionaryEntity entity:listDurations) {
                            if (entity.id == menuEntity.getId()){
                                obsDutationValue.set(entity.data_message);
                            }
                        }
                    }
                }

                @Override
                public void onCancel(View view) {
                    menuPopupView.dismiss();
                }
            });
        }
    });

    /**
     * 添加类型选择
     */
    public BindingCommand checkTypeCommand = new BindingCommand<>(new BindingAction() {
        // The same reload-then-tap-again behaviour as the duration picker, but only the label is
        // kept; types carry no seconds value.
        @Override
        public void call() {
            List<BottomMenuEntity> list = new ArrayList<>();
            if (listTypes == null || listTypes.isEmpty()){
                requestInterViewApi("meetType");
                return;
            }
            for (DictionaryEntity entity:listTypes) {
                list.add(new BottomMenuEntity(entity.id,entity.data_value));
            }
            BottomMenuPopupView menuPopupView = new BottomMenuPopupView(context,list);
            new XPopup.Builder(context).asCustom(menuPopupView).show();
            menuPopupView.setOnClickListener(new BottomMenuPopupView.OnClickListener() {
                @Override
                public void onComplete(View view, BottomMenuEntity menuEntity) {
                    menuPopupView.dismiss();
                    obsType.set(menuEntity.getName());
                }

                @Override
                public void onCancel(View view) {
                    menuPopupView.dismiss();
                }
            });
        }
    });



    /**
     * 日期时间选择
     */
    public BindingCommand onSelectDateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The picker opens on the current selection parsed from obsSelectDateTime, or on now
            // when that is empty.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long now;
            if (!TextUtils.isEmpty(obsSelectDateTime.get())){
                now = DateUtils.string2Millis(obsSelectDateTime.get(),DateUtils.yyyyMMddHHmmss.get());
            }else{
                now = DateUtils.getNowMills();
            }
            // The selectable range comes from DateFormatUtils.getBeginDayOfYear with offsets -3
            // and +3, formatted as yyyy-MM-dd HH:mm:ss for the picker.
            String min = sdf.format(DateFormatUtils.getBeginDayOfYear(-3));
            String max = sdf.format(DateFormatUtils.getBeginDayOfYear(+3));
            CustomDatePicker customDatePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // A pick updates the three start fields together; the end time is only
                    // recomputed when saving.
                    obsSelectDateTime.set(DateUtils.date2String(new Date(timestamp),DateUtils.yyyyMMddHHmmss.get()));
                    obsSelectDate.set(DateUtils.date2String(new Date(timestamp),DateUtils.MMdd.get()).replace("-","月")+"日");
                    obsSelectTime.set(DateUtils.date2String(new Date(timestamp),DateUtils.HHmm.get()));
                }
            }, min, max);
            customDatePicker.setCancelable(true);
            customDatePicker.setCanShowPreciseTime(true);
            customDatePicker.setScrollLoop(true);
            customDatePicker.setCanShowAnim(false);
            customDatePicker.setSelectedTime(now,true);
            customDatePicker.show(now);
        }
    });

    /**
     * 选择参与人
     */
    public BindingCommand addParticipant = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes a snapshot of the current participants to the selection screen; the result
            // comes back through SELECTED_PEOPLE and replaces the whole list.
            int mSize = observableListData.size();
            List<AlreadySelectedParticipantEntity> list = new ArrayList<>();
            for (int i =0;i<mSize;i++){
                list.add(((ItemSelectedContactsViewModel) observableListData.get(i)).obsItem.get());
            }
            SelectParticipantEvent participantEvent = new SelectParticipantEvent(list);
            ARouter.getInstance().build("/CommandRoomMobileMain/SelectParticipantContactsActivity")
                    .withSerializable("select",participantEvent).navigation();
        }
    });

    /**
     * The paging hooks of BaseListViewModel are empty; the list is filled locally from the entity
     * and from events.
     */
    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    /**
     * Swaps the two entries, tells the adapter the item moved and returns true to accept the move.
     * The new order carries into the saved visitor JSON.
     */
    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        Collections.swap(observableListData, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public boolean onBindViewTag(Object o) {
        return false;
    }

    /**
     * Swipes leave the list unchanged.
     */
    @Override
    public void onSwiped(int position) {

    }

    /**
     * Every item binds to item_in_already_participant under BR.itemAlreadySelected, whatever its
     * multi-item type.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            itemBinding.set(BR.itemAlreadySelected, R.layout.item_in_already_participant);
        }
    });

    /**
     * When the bound RecyclerView is passed in, an ItemTouchHelper is attached, built with this
     * view model as its IMoveAndSwipeCallback so that onMove and onSwiped handle the gestures.
     */
    public ObservableField<ViewCallBack> viewCallBackObservableField = new ObservableField<>(new ViewCallBack() {
        @Override
        public void onViewCallBack(View view) {
            ItemTouchHelper.Callback callback = new ItemTouchHelperCallBack(CommandRoomMobileCreateInterViewViewModel.this);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView((RecyclerView) view);
        }
    });

    /**
     * Removes one participant row; an item that is not in the list leaves it unchanged.
     */
    public void delItem(ItemSelectedContactsViewModel item){
        observableListData.remove(item);
    }

    public BindingCommand onAddSummaryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the summary editor with the current matter; the edited text returns through
            // the EDIT_SUMMARY event.
            ARouter.getInstance().build("/CommandRoomMobileMain/AddSummaryActivity")
                    .withString("desc",obsMatter.get()).navigation();
        }
    });

    public BindingCommand<String> onSummaryTextChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Shows the 50-character warning each time the binding calls it; the text passed in is
            // not checked here.
            ToastUtils.toast("请不要超过50个字",ToastUtils.ToastType.WARNING);
        }
    });


    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        // Both observers are tied to lifecycleOwner, so they receive events only while that
        // owner's lifecycle allows.
        super.initLiveDataBus(lifecycleOwner);
        //选择参与人回调
        GTEventBus.observe(lifecycleOwner,"SELECTED_PEOPLE", SelectParticipantEvent.class, new Observer<SelectParticipantEvent>() {
            @Override
            public void onChanged(SelectParticipantEvent eventData) {
                // The selection result replaces the list entirely, so participants removed in the
                // picker disappear here too.
                observableListData.clear();
                List<AlreadySelectedParticipantEntity> list = eventData.getSelectedPeople();
                for (int i =0; i < list.size(); i++){
                    AlreadySelectedParticipantEntity data = list.get(i);
                    ItemSelectedContactsViewModel itemViewModel = new ItemSelectedContactsViewModel(CommandRoomMobileCreateInterViewViewModel.this, data);
                    itemViewModel.multiItemType(SelectParticipantType.ALREADY_SELECTED);
                    observableListData.add(itemViewModel);
                }
            }
        });

        //修改会见事宜回调
        GTEventBus.observeBase(lifecycleOwner,String.class,"EDIT_SUMMARY",new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The summary text replaces obsMatter as it is; an empty string is later sent as
                // null or empty depending on the path and state.
                obsMatter.set(s);
            }
        });
    }

    /**
     * Start time passed in from outside, parsed as yyyy-MM-dd HH:mm:ss. It is read only in
     * initRequest, so it must be set before that runs.
     */
    public String selectedDate;
}
