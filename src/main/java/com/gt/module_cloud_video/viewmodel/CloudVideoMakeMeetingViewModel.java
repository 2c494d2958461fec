/*
 * Backs the screen where a user books, edits or deletes a cloud video meeting, exposing title,
 * start time, duration, invite mode and participant count as observable fields bound to the
 * layout. Participants arrive over GTEventBus events or from CloudVideoSelectadWindow and
 * CloudVideoCommon and are kept in nameList and itemMakePersonnelEntityArrayList. Each change
 * rebuilds observableListCompany as a host row, up to eight people, then add and remove tiles. On
 * the title bar's right button the code looks up participants' cloud ids, sends confcreate or
 * confupdate through CloudSdk, queries confinfo, pushes notices to added, removed or affected
 * people, and reports to a page caller. conveyParam must supply the binding before initRequest,
 * and getConference must fill mRoomId before a submit can go through.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInfomationEntity;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.CloudSdkTypeCallBack;
import com.gt.library_cloud_sdklib.CloudViewModel;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.library_cloud_sdklib.kotlin.CloudVideoRecordUtils;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoMakeMeetingBinding;
import com.gt.module_cloud_video.dialog.timepicker.TimeDurationDialog;
import com.gt.module_cloud_video.dialog.timepicker.TimePickerForCloudVideoDialog;
import com.gt.module_cloud_video.model.CloudVideoMakeMeetingModel;
import com.gt.module_cloud_video.utils.CloudVideoCommon;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 预约会议
 * */
public class CloudVideoMakeMeetingViewModel extends BaseNetViewModel<CloudVideoMakeMeetingModel>
    implements IConveyParam<ActivityCloudVideoMakeMeetingBinding> { 
    /**
     * Room id from the confRoomsearch reply, sent as "roomId"; while it is null or empty
     * startVideoMeeting shows an error, fetches the room again and does not submit.
     */
    public String mRoomId;
    /**
     * Set by conveyParam and dereferenced in initRequest to attach the title watcher, so
     * conveyParam has to run first.
     */
    private ActivityCloudVideoMakeMeetingBinding binding;
    // 是否是编辑会议
    public ObservableField<Boolean> isEditorMakeMeetingBoolean = new ObservableField<>(false);
    
    /**
     * Title bar captions bound to the layout; they start with the booking captions and nothing in
     * this class reassigns them.
     */
    public ObservableField<String> obsTitle = new ObservableField<>("预约会议");
    public ObservableField<String> obsRightTitle = new ObservableField<>("完成");
  
    // 参会名数量
    public ObservableField<String> obsMeetingNumberOf = new ObservableField<>("");
    // 所有者昵称
    public ObservableField<String> obsOwnerNickName = new ObservableField<>();
    // 所有者昵称地址
    public ObservableField<String> obsOwnerNickNameImageUrl = new ObservableField<>();
    // 会议开始时间
    public ObservableField<String> obsPickerTime = new ObservableField<>();
    // 会议开始时间时间戳
    public ObservableField<Long> obsStartTimeStamp = new ObservableField<>();
    
    // 会议时长时间
    public ObservableField<String> obsPickerTimeDuration = new ObservableField<>("1小时");
    // 会议时长时间时间戳
    public ObservableField<Long> obsMeetingTimeStamp = new ObservableField<>();

    // 会议人数
    public ObservableField<String> obsParticipantLimit = new ObservableField<>();
    // 会议方式
    public ObservableField<String> obsMeetingModelName = new ObservableField<>("访客用户入会");
    
    // 是否立即开会
    public ObservableField<Boolean> isSwipeMeetingsEnable = new ObservableField<>(false);
    /**
     * Replaced by the "usePmi" flag of the room search reply in getConference; it stays true until
     * that reply arrives.
     */
    public ObservableField<Boolean> isSwipeNumbersEnable = new ObservableField<>(true);
    // 是否显示右标题
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);
    //是否开启
    public ObservableField<Boolean> isEnabled = new ObservableField<>(true);
    // 会议主题标题
    public ObservableField<String> obsMeetings_Name = new ObservableField<>();
    /**
     * Controls the clear-title icon; the title watcher sets it from whether the text is empty, and
     * initRequest turns it on together with the default title.
     */
    public ObservableField<Boolean> isMakeDeleteImage = new ObservableField<>(false);
    
    // 列表
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    /**
     * Rows of the participant grid. Every rebuild clears it and appends in order host, people, add
     * tile, remove tile, because each helper appends to the end.
     */
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();
    /**
     * Duration label built by the duration picker, for example "1小时30分钟", then copied into
     * obsPickerTimeDuration.
     */
    String timeDuration;
    /**
     * Unit suffix for counts in obsMeetingNumberOf; a count of 3 becomes "3人".
     */
    private String people = "人";
    // 编辑参数
    private String addressData, login_name;
    // 所有参会人Uuid
    private JSONArray arrayObj;
    // 会议时长时间戳
    Long timeStamp, hours, minutes;
    /**
     * Picks the row layout and binding variable from each item's type string. The three strings
     * must match those given to multiItemType in setMeetingPersonHost, setDataList,
     * setMettingPersonAdd and setMetingPersonRemove; any other type leaves itemBinding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // getItemType returns Object; every row added by this class is typed with a String, so
            // the cast holds for them.
            switch ((String) item.getItemType()) {
                case "cloudvideo_person":
                    itemBinding.set(BR.itemModel, R.layout.item_makemeeting_recyclerview);
                    break;
                case "cloudvideo_person_add":
                    itemBinding.set(BR.itemCloudVideoPersonAdd, R.layout.item_cloud_video_metting_add);
                    break;
                case "cloudvideo_person_remove":
                    itemBinding.set(BR.itemCloudVideoPersonDelete, R.layout.item_cloud_video_metting_remove);
                    break;
            }
        }
    });
    // 从回看界面带来的会议详情实体类
    // 判断来一键呼会时携带MeetingDateilsEntity
    public MeetingDateilsEntity dateilsEntity = null;
    // 判断是否一键呼会、预约会议、编辑会议
    public String isCommon = null;
    // 判断是否是预约、编辑会议
    public Integer isType;
    // 切换App皮肤改变标题栏颜色
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    /**
     * Right caption colour taken from the current skin, read once in initRequest.
     */
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    // 编辑数据
    public ItemDetailsMakeModel detailsMakeModel;
    // 用于前段通知
    public int noticeType = 0;
    /**
     * Login names of chosen participants, not counting the host. It dedupes picks in
     * createCloudPerson and the notice observers and is sent to UserNameInCloudUserId on submit;
     * when it is empty the meeting is booked with only the host.
     */
    ArrayList<String> nameList = new ArrayList<>();
    /**
     * Usernames returned by the cloud id lookup of the current submit. It is cleared at the start
     * of each submit and decides who receives change or invitation notices; it is also subtracted
     * from the original participants to find who was dropped.
     */
    ArrayList<String> noticeNameList = new ArrayList<>();
      // 右标题点击事件
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {

        // The left button has no action in this listener.
        @Override
        public void onLeftClick(View view) {
        }

        // Submits only when CloudSdk reports a login; otherwise it asks for a reconnect and shows
        // a failure toast, so the user has to tap again once the connection is back.
        @Override
        public void onRightClick(View view) {
            // 判断是否是登录状态
            if (CloudSdk.isLogin) {
                // 如果是一键呼会设置此回调通知
                // A one-click call is flagged before submitting so the SDK can report back to
                // the caller; a booking from the app clears a flag that a page's failed booking left.
                CloudSdk.isHtmlInvoke = isCommon != null;
                // startVideoMeeting runs its checks only when UiUtil.isFastClick(500L) returns
                // true.
                startVideoMeeting();
            } else {
                // 判断服务是否挂了
                CloudSdk.getInstance(activity);
                // The instance is fetched with the current activity before the retry; its return
                // value is not used here.
                CloudSdk.updateRetryConnection();
                // Nothing is queued, so no booking is retried on its own after reconnecting.
                ToastUtils.showControlToast("会议预约失败，请稍候重试！", ToastUtils.ToastType.ERROR);
            }
        }

    });
    
    
    //----------------------------传递会议信息-----------------------------------------------------------
    // 存放被移除的人
    ArrayList removerNameList = null;
    // 传递的实体类
    ArrayList<ItemMakePersonnelEntity> itemMakePersonnelEntityArrayList = new ArrayList<>();
    // 用于通知部分用户未请求回来数据
    private int temporarySize = 0;
    
    
    // 存放全部的人
    ArrayList<ItemMakePersonnelEntity> groupList = new ArrayList<>();
    
    /**
     * 点击事件
     * */
    // 会议模式
    public BindingCommand onMeetingModelClick = new BindingCommand<>(() -> {
        // Opens the invite mode picker with the current mode name. The picked name comes back
        // through the "cloud_video_make_mobel_refresh" event and startMakeMeeting maps it to
        // inviteMode.
        ARouter.getInstance().build("/module_cloud_video/CloudVideoModelActivity")
            .withString("modelName", obsMeetingModelName.get())
            .navigation();
    });

    // 参会者
    public BindingCommand onSeeMoreGroupMembersCommand = new BindingCommand<>(() -> {
        // Navigation happens only when isType is 4 or 5; see openRemoveParticipantsActivity.
        openRemoveParticipantsActivity();
    });

    // 清除标题
    public BindingCommand onDeteleTitleCommand = new BindingCommand<>(() -> {
        // The icon is hidden right away; the empty title then makes startVideoMeeting refuse to
        // submit until a new one is typed.
        if (UiUtil.isFastClick()) {
            isMakeDeleteImage.set(false);
            obsMeetings_Name.set("");
        }
    });

    /**
     * Deletes the meeting described by dateilsEntity with a confdelete command carrying its
     * conference id and version "2.0". On success it notifies the original participants when
     * detailsMakeModel exists, records the deletion, refreshes the conference list, reports to a
     * caller when isCommon is set, and closes the screen. dateilsEntity must be set before this
     * runs, because its ids are read first.
     */
    public BindingCommand onDeteleMeetingCommand = new BindingCommand<>(() -> {
        if (UiUtil.isFastClick()) {
            // Shown here and dismissed in both the success and the error callback.
            CloudLoadingDialog.showWaitingDialog(activity, true);
            JSONObject mObject = new JSONObject();
            // Read before the asynchronous call, so the success callback uses these values even if
            // the fields change meanwhile.
            String confid = dateilsEntity.getConferenceId();
            String title = dateilsEntity.getTitle();
            String meetingNumber = dateilsEntity.getConferenceDialNumber();
            mObject.put("confid", confid);
            mObject.put("version", "2.0");
            CloudSdk.getInstance(activity).sendCommentSdkTypetaCallBack("CTRL_CMD","confdelete",mObject.toString(), new CloudSdkTypeCallBack() {
                @Override
                public void onTypeSuccess(Object data) {
                    // detailsMakeModel exists only after setEditorData; its original start,
                    // duration and names are what the cancellation notice is built from.
                    if (detailsMakeModel != null) {
                        String stateTime = DateUtils.formatTimeYMDHMData(detailsMakeModel.detailsStartDuration);
                        // detailsEndDuration is added to the start time, so it holds a duration in
                        // milliseconds; a start of 10:00 with 3600000 gives an end of 11:00.
                        String endTime = DateUtils.formatTimeYMDHMData(detailsMakeModel.detailsStartDuration + detailsMakeModel.detailsEndDuration);
                        String s = "您好，" + obsOwnerNickName.get() + "邀请您参加的" + stateTime + "至" + endTime + "的视频会议已取消，请知悉。";
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("meetingNumber", meetingNumber);
                        jsonObject.put("conferenceId", confid);
                        jsonObject.put("start", detailsMakeModel.detailsStartDuration);
                        jsonObject.put("dut", detailsMakeModel.detailsEndDuration);
                        jsonObject.put("meetingsTitle", title);
                        jsonObject.put("title", s);
                        // With isDelete true, posh sends only recipients and title, without
                        // meeting number, conference id or join link.
                        posh(detailsMakeModel.detailsNameList, jsonObject,true);
                    }
                    // 记录已删除
                    CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.BIZCLOUNDELETE);
                    // Dismissed before the refresh event and the screen closing.
                    CloudLoadingDialog.dismiss();
                    // Lets listeners of "cloud_video_conference_view_refresh" reload; deletion
                    // posts an empty payload while a booking posts its immediate flag.
                    GTEventBus.post("cloud_video_conference_view_refresh", "");
                    // A non-null isCommon marks a caller that waits for the result on
                    // "MakeMeetingData"; if dateilsEntity were null the posted object would be
                    // empty.
                    if (isCommon != null) {
                        JSONObject object = new JSONObject();
                        if (dateilsEntity != null) {
                            object.put("mtid", dateilsEntity.getConferenceDialNumber());
                            object.put("cid", dateilsEntity.getConferenceId());
                            object.put("code", "0");
                            object.put("msg", "删除会议！");
                        }
                        GTEventBus.post("MakeMeetingData", object.toString());
                    }
                    // Closes after both the notice and the report have been posted.
                    finish();
                }
                
                @Override
                public void onTypeError(Object errorMsg) {
                    CloudLoadingDialog.dismiss();
                    // On failure the screen stays open and the meeting is left as it was.
                    ToastUtils.showControlToast(errorMsg.toString(), ToastUtils.ToastType.ERROR);
                }
            });
        }
    });
    
    
    // 是否立即开会
    public BindingCommand onSwitchMeetingsCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // When switched on, the start becomes the current time; immediate meetings are later
            // sent with startTime 0, and this stamp is used only for notice texts.
            if (aBoolean) {
                long nowTime = System.currentTimeMillis();
                obsPickerTime.set(DateUtils.formatTimeMDDHMate(nowTime));
                obsStartTimeStamp.set(nowTime);
            } else {
                // formatTimeMDDHMate(new Date(), 1) returns a display text and a timestamp joined
                // by "&"; the text before the first "&" is shown and the rest is parsed as the
                // start. For "A&123" the label is "A" and the stamp 123. initRequest parses the
                // same way.
                String string = DateUtils.formatTimeMDDHMate(new Date(), 1);
                String substring = string.substring(0, string.indexOf("&"));
                String substring1 = string.substring(substring.length() + 1, string.length());
                obsPickerTime.set(substring);
                obsStartTimeStamp.set(Long.valueOf(substring1));
            }
            // Set after the start time, so the start picker guard and startMakeMeeting see a
            // matching state.
            isSwipeMeetingsEnable.set(aBoolean);
        }
    });

    // 开会时间选择
    public BindingCommand onStartTimeCommand = new BindingCommand<>(() -> {
        // In immediate mode the start is fixed to now, so the picker is refused with a toast.
        if (isSwipeMeetingsEnable.get()) {
            ToastUtils.showControlToast("立即开会状态下、不可选择时间！", ToastUtils.ToastType.SUCCESS, true);
            return;
        }
        final TimePickerForCloudVideoDialog.Builder dialog = new TimePickerForCloudVideoDialog.Builder(
            activity);
        // obsStartTimeStamp must already hold a value; initRequest or the immediate switch sets
        // it. The picker opens at that start.
        Date date = new Date(obsStartTimeStamp.get());
        Calendar minDateCalendar = Calendar.getInstance();
        Calendar maxDateCalendar = Calendar.getInstance();
        minDateCalendar.setTime(date);

        // The allowed range spans 100 days from the current start, TimeUnit.DAYS.toMillis(100) =
        // 8640000000 ms; with 15-minute steps and future-only dates the picker returns epoch
        // milliseconds as a string.
        maxDateCalendar.setTime(new Date(date.getTime() + TimeUnit.DAYS.toMillis(100)));
        Date minDate = minDateCalendar.getTime();
        Date maxDate = maxDateCalendar.getTime();
        /*设置时区*/
        dialog.setTimeZone(TimeZone.getDefault())
            .minutesStep(15)
            .mustBeOnFuture()
            .minDateRange(minDate)
            .maxDateRange(maxDate)
            .defaultDate(minDate)
            .secondDateAfterFirst(true)
            .title("开始时间")
            .listener(new TimePickerForCloudVideoDialog.Listener() {
                @Override
                public void onDateSelected(String dateStr) {
                    // The dialog closes first; an empty result keeps the previous start, and
                    // Long.parseLong throws on a non-numeric result.
                    dialog.close();
                    if (!TextUtils.isEmpty(dateStr)) {
                        obsStartTimeStamp.set(Long.parseLong(dateStr));
                        obsPickerTime.set(DateUtils.formatTimeMDDHMate(Long.parseLong(dateStr)));
                    }
                }
            });
        dialog.display();
    });

    // 会议时常
    public BindingCommand onMeetingTimeLengthCommand = new BindingCommand<>(() -> {
        // The picker is preset from the current duration, converted to seconds for
        // DateUtils.HoursTime and MinutesTime; obsMeetingTimeStamp must hold a value, which
        // initRequest sets to one hour for new bookings.
        final TimeDurationDialog.Builder builder = new TimeDurationDialog.Builder(context);
        Long timeMillis = obsMeetingTimeStamp.get();
        builder.hourSet(DateUtils.HoursTime(timeMillis / 1000));
        builder.minutesSet(DateUtils.MinutesTime(timeMillis / 1000));
        builder.setOnItemClickListener((s, s1) -> {
            // An empty pick keeps the previous hours or minutes. Both fields start null, so they
            // are first taken from the current duration before the sum below unboxes them.
            if (hours == null) {
                // hours and minutes are fields, so this fallback only applies while they are still
                // null; later openings start from the last picked values.
                hours = TimeUnit.MILLISECONDS.toHours(timeMillis);
            }
            if (minutes == null) {
                // For 5400000 ms this gives 1 hour and 90 % 60 = 30 minutes.
                minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) % 60;
            }
            if (!TextUtils.isEmpty(s)) {
                // Long.valueOf throws on a non-numeric pick; the same holds for minutes below.
                hours = Long.valueOf(s);
            }
            if (!TextUtils.isEmpty(s1)) {
                minutes = Long.valueOf(s1);
            }
            // 计算时长
            timeStamp = ((hours * 60 + minutes) * 60L) * 1000L;
            // 时长时间戳
            obsMeetingTimeStamp.set(timeStamp);
            // The label uses the resulting hours and minutes. For example, 2 and 5 gives "2小时05分钟", 2 and 0
            // gives "2小时", and 0 and 45 gives "45分钟".
            if (hours > 0) {
                timeDuration = hours + "小时";
                if (minutes > 0) {
                    timeDuration = hours + "小时" + (minutes < 10 ? "0" + minutes : minutes) + "分钟";
                }
            } else {
                timeDuration = minutes + "分钟";
            }
            // Label and stamp now agree: for 1 and 30 the stamp is (60 + 30) × 60 × 1000 = 5400000
            // ms and the label "1小时30分钟".
            obsPickerTimeDuration.set(timeDuration);
        }).create().show();
        
    });
    
    public CloudVideoMakeMeetingViewModel(Application application) {
        super(application);
    }


    @Override
    public void conveyParam(ActivityCloudVideoMakeMeetingBinding args) {
        // Kept for initRequest, which reads the title input from it.
        binding = args;
    }

    // 编辑会议参数
    public void setEditorData(MeetingDateilsEntity dateilsEntity) {
        // Wraps the entity in ItemDetailsMakeModel tied to this view model; its names, start and
        // duration later drive the notices of startMakeMeeting and onDeteleMeetingCommand. The
        // parameter shadows the field, so dateilsEntity itself is not set here.
        detailsMakeModel = new ItemDetailsMakeModel(this, dateilsEntity);
    }

    @Override
    protected void initRequest() {
        // The base setup runs before the fields below are filled.
        super.initRequest();
        // 获取当前用户登录名
        login_name = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
        // 切换App皮肤改变标题栏颜色
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        // Skin colours are read once here; a skin change afterwards is not picked up by these
        // fields.
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        // Keeps the clear icon in step with the title; only afterTextChanged does work.
        binding.aetMakeMeetingsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the icon, any other text shows it.
                if (TextUtils.isEmpty(s.toString())) {
                    isMakeDeleteImage.set(false);
                } else {
                    isMakeDeleteImage.set(true);
                }

            }
        });

        // Defaults are filled only for a new booking; for editing, isEditorMakeMeetingBoolean has
        // to be true before this runs so the defaults don't overwrite the edited meeting.
        if (!isEditorMakeMeetingBoolean.get()) {
            String userName = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName();
            String avatar_url = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url();
            // The default title is the user's name plus a booking suffix, and the clear icon is
            // shown with it.
            obsMeetings_Name.set(userName+"的预约会议");
            isMakeDeleteImage.set(true);
            //网络图片
            obsOwnerNickNameImageUrl.set(avatar_url);
            obsOwnerNickName.set(userName);
            // 1参会人数
            obsMeetingNumberOf.set("1" + people);
            // 清空集合
            itemMakePersonnelEntityArrayList.clear();
            // The grid starts as host, add tile and remove tile, with no other people, matching
            // the count of "1人".
            observableListCompany.clear();
            setMeetingPersonHost(null);
            setMettingPersonAdd();
            setMetingPersonRemove();
            // 清空会议部分人
            CloudVideoCommon.getInstance().clearHorizontalDate();
            // 时长选择器时间戳
            Long long3600000 = 3600000L;
            // 3600000 ms is one hour, matching the default label "1小时" and the preset of the
            // duration picker.
            obsMeetingTimeStamp.set(long3600000);
            // 年月日
            String string1 = DateUtils.formatTimeMDDHMate(new Date(), 1);
            // Same "&" split as the immediate switch: label before it, start stamp after it.
            String substring1 = string1.substring(0, string1.indexOf("&"));
            String substring2 = string1.substring(substring1.length() + 1, string1.length());
            obsPickerTime.set(substring1);
            obsStartTimeStamp.set(Long.valueOf(substring2));
            // Fetches the room now, since startVideoMeeting refuses to submit without mRoomId.
            getConference();
        }
      
        
    }

    /**
     * 固定会议室
     */
    public void getConference() {
        // Asks for the user's meeting rooms; without a login it triggers a reconnect but still
        // sends the request.
        CloudSdk sdkPresenter = CloudSdk.getInstance(activity);
        if (!CloudSdk.isLogin) {
            CloudSdk.updateRetryConnection();
        }
        sdkPresenter.sendCommentSdkDataCallBack("CTRL_CMD", "confRoomsearch", "{}", new CloudSdkReplyDataCallBack() {

            @Override
            public void onReplySuccess(Object data) {
                // roomId  固定会议室id:要在下个接口用到  participantLimit  最大可创建参会人数  usePmi  是否启用个人会议号
                JSONArray employees = (JSONArray) data;
                try {
                    // Only the first room is used; an empty array makes getJSONObject throw
                    // JSONException, which is logged and leaves mRoomId unchanged.
                    org.json.JSONObject jsonObj = employees.getJSONObject(0);
                    String mParticipantLimit = jsonObj.getString("participantLimit");
                    // The limit is kept as the reply's string and sent unchanged as
                    // "participantLimit" in startMakeMeeting.
                    obsParticipantLimit.set(mParticipantLimit);
                    // 开始状态、参会人数不可编辑状态
                    isSwipeNumbersEnable.set(jsonObj.getBoolean("usePmi"));
                    mRoomId = jsonObj.getString("roomId");
                    // 限制会议最大人数
                    CloudVideoSelectadWindow.limitSize = Integer.valueOf(mParticipantLimit);
                    CloudVideoSelectadWindow.setLimitSize();
                } catch (JSONException e) {
                    e.printStackTrace();
                    KLog.esLog("cloudVideo","会议室信息" + e.getMessage());
                }
            }

            @Override
            public void onReplyError(Object errorMsg) {
                // The error is cast to String, so the callback expects a text message.
                String s = (String) errorMsg;
                KLog.esLog("cloudVideo","会议室信息onReplyError" + s);
                ToastUtils.showControlToast(s, ToastUtils.ToastType.ERROR);
            }

        });
    }


    @Override
    public CloudVideoMakeMeetingModel initModel() {
        // Supplies the model whose modelNet carries the contacts and calendar requests.
        return new CloudVideoMakeMeetingModel();
    }

    // liveDataBus
    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        // Each observer below is registered against owner, so events are received within its
        // lifecycle.
        super.initLiveDataBus(owner);
        GTEventBus.observeBase(owner, String.class, "cloud_video_make_mobel_refresh", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Receives the mode name chosen in the picker opened by onMeetingModelClick.
                obsMeetingModelName.set(s);
            }
        });
        // 刷新已选的人
        GTEventBus.observeBase(owner, String.class, "cloud_video_add_select_personnel_refresh", new Observer<String>() {

            @Override
            public void onChanged(String s) {
                // The payload is a JSON array of chosen contacts, possibly containing "true" to
                // request a waiting dialog; see createCloudPerson.
                createCloudPerson(s);
            }
        });

        GTEventBus.observeBase(owner, String.class, "cloud_video_remove_personnel_refresh", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only "4" is handled; any other value is ignored.
                switch (s) {
                    case "4":
                        // The type 4 list held by CloudVideoCommon replaces all current
                        // participants.
                        ArrayList<ItemMakePersonnelEntity> itemMakePersonnelEntityArrayList = CloudVideoCommon.getInstance().getItemTypeList(4);
                        removePersonnelRefresh(itemMakePersonnelEntityArrayList);
                        break;
                }
            }
        });

        GTEventBus.observeBase(owner, String.class, "cloud_video_make_data_notice", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 检索通知列表
                if (CloudVideoSelectadWindow.getItemList() != null && CloudVideoSelectadWindow.getItemList().size() > 0) {
                    // noticeType 1 makes setDataList count only the listed people, and no host row
                    // is added in this rebuild, unlike createCloudPerson.
                    noticeType = 1;
                    nameList.clear();
                    observableListCompany.clear();
                    itemMakePersonnelEntityArrayList.clear();
                    // Entries without a login name are skipped and repeated login names are kept
                    // once; a null or empty window list leaves the grid unchanged.
                    for (ItemMakePersonnelEntity entity : CloudVideoSelectadWindow.getItemList()) {
                        if (entity.getLoginName() != null) {
                            String loginName = entity.getLoginName();
                            if (!nameList.contains(loginName)) {
                                nameList.add(loginName);
                                itemMakePersonnelEntityArrayList.add(entity);
                            }
                        }
                    }
                    setDataList(itemMakePersonnelEntityArrayList);
                }

            }
        });
        
        // Same rebuild as the previous observer, except that the payload "ConversationNotice" is
        // ignored.
        GTEventBus.observeBase(owner, String.class, "cloud_video_select_notice", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 下边的通知检索列表
                if (!TextUtils.equals(s, "ConversationNotice")) {
                    if (CloudVideoSelectadWindow.getItemList() != null && CloudVideoSelectadWindow.getItemList().size() > 0) {
                        noticeType = 1;
                        nameList.clear();
                        observableListCompany.clear();
                        itemMakePersonnelEntityArrayList.clear();
                        for (ItemMakePersonnelEntity entity : CloudVideoSelectadWindow.getItemList()) {
                            if (entity.getLoginName() != null) {
                                String loginName = entity.getLoginName();
                                if (!nameList.contains(loginName)) {
                                    nameList.add(loginName);
                                    itemMakePersonnelEntityArrayList.add(entity);
                                }
                            }
                        }
                        setDataList(itemMakePersonnelEntityArrayList);
                    }
                }


            }
        });
        
    }

    /**
     * A booking a page asked for (CloudSdk.isHtmlInvoke, set on submit): the booked meeting goes back to the page's
     * callback over MakeMeetingData, in the shape the deletion posts.
     */
    private void reportToPage(String mtid, String cid) {
        // Acts only while CloudSdk.isHtmlInvoke is set, which onRightClick does for calls with
        // isCommon.
        if (!CloudSdk.isHtmlInvoke) {
            return;
        }
        // Cleared before posting, so a second call in the same submit, such as from the confinfo
        // error path, posts nothing.
        CloudSdk.isHtmlInvoke = false;
        JSONObject object = new JSONObject();
        object.put("mtid", mtid);
        object.put("cid", cid);
        object.put("code", "0");
        object.put("msg", "预约会议成功！");
        // Code "0" with the meeting number and conference id; either may be null when confinfo
        // failed.
        GTEventBus.post("MakeMeetingData", object.toString());
    }

    /**
     * 点击右上角完成按钮，
     * 查询参会人云端Id后提交预约会议
     */
    private void startVideoMeeting() {
        // Checks run in order: room id, title, login, then either the cloud id lookup or a
        // host-only booking.
        if (UiUtil.isFastClick(500L)) {
            // 判断是否是无效参数
            if (mRoomId == null) {
                ToastUtils.showControlToast("会议室信息不全、请重新尝试！", ToastUtils.ToastType.ERROR, true);
                getConference();
                return;
            } else if (mRoomId.isEmpty()) {
                ToastUtils.showControlToast("会议室信息不全、请重新尝试！", ToastUtils.ToastType.ERROR, true);
                getConference();
                return;
            }
            // An empty title aborts with the hint text as an error.
            if (TextUtils.isEmpty(obsMeetings_Name.get())) {
                ToastUtils.showControlToast(activity.getString(R.string.str_cloudvideo_meetings_name_hint), ToastUtils.ToastType.ERROR, true);
                return;
            }
            // 初始化数组
            arrayObj = new JSONArray();
            // Both are reset each submit, so a retry does not carry participants or notice names
            // from an earlier attempt.
            noticeNameList.clear();
            // 创建参会人对象
            CloudSdk instance = CloudSdk.getInstance(activity);
            // 判断是否是登录状态
            if (CloudSdk.isLogin) {
                // 判断参会人是否为null  是否是只有自己参会
                if (nameList.size() > 0) {
                    // 查询用户Id
                    ArrayList  tempArrayList = new ArrayList();
                    // Collects usernames present in the lookup but absent from the edited
                    // meeting's original names; startMakeMeeting receives them as removeNameList
                    // and sends them the invitation.
                    tempArrayList.clear();
                    // Turns login names into cloud user ids before the booking request can list
                    // participants.
                    instance.UserNameInCloudUserId(nameList, new CloudSdkReplyDataCallBack() {

                        @Override
                        public void onReplySuccess(Object data) {
                            // 返回List集合
                            try {
                                org.json.JSONObject jsonObject;
                                com.alibaba.fastjson.JSONArray jsonArray;
                                com.alibaba.fastjson.JSONObject arrayJson;
                                // The reply is read as result.data, a list of objects with
                                // "username" and "id"; without "result" no one is added and only
                                // the host is booked.
                                JSONObject participants = JSONObject.parseObject(data.toString());
                                if (participants.containsKey("result")) {
                                    JSONObject result = participants.getJSONObject("result");
                                    jsonArray = result.getJSONArray("data");
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        arrayJson = JSONObject.parseObject(jsonArray.get(i).toString());
                                        String userName = arrayJson.getString("username");
                                        // 如果不包含则添加至列表
                                        if (detailsMakeModel != null && !detailsMakeModel.detailsNameList.contains(userName)) {
                                            tempArrayList.add(userName);
                                        }
                                        noticeNameList.add(userName);
                                        String cloudId = arrayJson.getString("id");
                                        // Participants are built with the flag false; the host
                                        // entry added in startMakeMeeting uses true.
                                        jsonObject = CloudSdkUtils.getJsonObject(cloudId, false);
                                        arrayObj.put(jsonObject);
                                    }
                                }
                            } catch (Exception ignored) {

                            }
                            // Runs even if parsing threw, with whatever participants were added
                            // before the exception.
                            startMakeMeeting(tempArrayList);

                        }

                        @Override
                        public void onReplyError(Object errorMsg) {
                            // A failed lookup shows the message and books nothing.
                            ToastUtils.showControlToast((String) errorMsg, ToastUtils.ToastType.ERROR);
                        }
                    });

                } else {
                    // 只有自己的会议
                    startMakeMeeting(null);
                }
            } else {
                // Same outcome as the not-logged-in case in onRightClick: a toast and a reconnect,
                // with no booking.
                ToastUtils.showControlToast("会议预约失败，请稍候重试！", ToastUtils.ToastType.SUCCESS, true);
                // 未登录进行刷新连接
                CloudSdk.updateRetryConnection();
            }
        }
    }

    /**
     * Builds the meeting body, sends confcreate for a new booking or confupdate when editing, then
     * queries confinfo for the meeting number and id to send notices and report before closing.
     * removeNameList holds the people new to an edited meeting, or is null for a host-only
     * booking.
     */
    private void startMakeMeeting(ArrayList removeNameList) {
        org.json.JSONObject userObject = new org.json.JSONObject();
        try {
            userObject.put("roomId", mRoomId);
            userObject.put("title", obsMeetings_Name.get());
            String meetingModel = obsMeetingModelName.get();
            String inviteMode = null;
            // Maps the displayed mode name to inviteMode "0", "1" or "2"; an unknown name leaves
            // null, and org.json's put with a null value leaves the key out.
            if (TextUtils.equals(meetingModel, "访客用户入会")) {
                inviteMode = "0";
            } else if (TextUtils.equals(meetingModel, "创建者邀请")) {
                inviteMode = "1";
            } else if (TextUtils.equals(meetingModel, "参会者邀请")) {
                inviteMode = "2";
            }
            userObject.put("inviteMode", inviteMode);
            // usePmi is sent as false whatever the room reported.
            userObject.put("usePmi", false);
            // 立即执行开会
            Boolean isSwipeMeetingsEnableBoolean = isSwipeMeetingsEnable.get();
            userObject.put("immediate", isSwipeMeetingsEnableBoolean);
            // 是否立即开会
            if (isSwipeMeetingsEnableBoolean) {
                // 立即开会
                CloudSdk.isMeetingState();
                // Immediate meetings send startTime 0; the duration below is sent in both cases.
                userObject.put("startTime", 0);
                if (dateilsEntity == null) {
                    userObject.put("callType", "SCHEDULE");
                } else {
                    userObject.put("callType", "SCHEDULE");
                }
                // 记录已创建
                CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.BIZCLOUNDIMMEDIATE);
            } else {
                // 会议时间（时间戳）
                userObject.put("startTime", obsStartTimeStamp.get());
                // 预约会议
                userObject.put("callType", "SCHEDULE");
                // 记录已创建
                CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.BIZCLOUNDAPPOINTMENT);
            }

            // 会议持续时长
            userObject.put("duration", obsMeetingTimeStamp.get());
            // 创建者ID
            userObject.put("ownerId", CloudViewModel.myId);
            // 参会人数限制
            userObject.put("participantLimit", obsParticipantLimit.get());
            // 将创建者加入参会人
            org.json.JSONObject mJsonObject = CloudSdkUtils.getJsonObject(CloudViewModel.myId, true);
            // The host is appended last with the flag true; arrayObj must have been created by
            // startVideoMeeting before this runs.
            arrayObj.put(mJsonObject);
            userObject.put("participants", arrayObj);
            // 命令与请求体
            String scriptString = null;
            String payloadString = null;
            // 处理
            if (!isEditorMakeMeetingBoolean.get()) {
                // 预约
                scriptString = "confcreate";
                // A new booking sends the body itself as the payload.
                payloadString = userObject.toString();
            } else {
                // For editing, the body is nested as a string under "payload" of a wrapper object
                // with version "2.0" and the conference id.
                JSONArray mJsonArray = new JSONArray();
                org.json.JSONObject mUserHost = new org.json.JSONObject();

                mJsonArray.put(mUserHost);

                // 会议信息
                mUserHost.put("payload", userObject.toString());
                // 版本号
                mUserHost.put("version", "2.0");
                // 编辑
                scriptString = "confupdate";
                // Editing needs dateilsEntity, since its conference id identifies the meeting to
                // update.
                mUserHost.put("confid", dateilsEntity.getConferenceId());
                // The wrapper object itself is sent as the confupdate payload.
                payloadString = mUserHost.toString();
                // 记录已编辑
                CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.EDITBIZCLOUNDAPPOINTMENT);
            }

            CloudSdk instance = CloudSdk.getInstance(activity);
            // A successful reply carries the conference id as text; an empty one is treated as
            // failure.
            instance.sendCommentSdkDataCallBack("CTRL_CMD", scriptString, payloadString, new CloudSdkReplyDataCallBack() {

                @Override
                public void onReplySuccess(Object data) {
                    if (detailsMakeModel != null) {
                        // removerNameList is the same list object as detailsNameList, so removeAll
                        // changes the original names in place. Original names a, b, c and a lookup
                        // of a, c, d leave b, the person dropped from the meeting.
                        removerNameList = detailsMakeModel.detailsNameList;
                        removerNameList.removeAll(noticeNameList);
                    }
                    // 判断结果
                    if (!TextUtils.isEmpty(data.toString())) {
                        // Queries the new or updated meeting by id to learn its dial number and
                        // conference id.
                        JSONObject mJsonObject = new JSONObject(); // 网络会议ID
                        mJsonObject.put("confid", data.toString());
                        mJsonObject.put("version", "2.0");
                        instance.sendCommentSdkDataCallBack("CTRL_CMD", "confinfo", mJsonObject.toString(), new CloudSdkReplyDataCallBack() {
                            @Override
                            public void onReplySuccess(Object confReply) {
                                String confReplyString = confReply.toString();
                                // An empty reply ends here without a toast or closing the screen.
                                if (!TextUtils.isEmpty(confReplyString)) {
                                    // 开始时间戳
                                    Long timeStamp = obsStartTimeStamp.get();
                                    // 时长
                                    Long mTimeStamp = obsMeetingTimeStamp.get();
                                    String loginUserNameString = obsOwnerNickName.get();
                                    String mobTitleString = obsMeetings_Name.get();
                                    // End is start plus duration; for immediate meetings the start
                                    // is the time the switch was turned on.
                                    String horizontalStartDuration = DateUtils.formatTimeYMDHMData(timeStamp);
                                    String horizontalEndDuration = DateUtils.formatTimeYMDHMData(timeStamp + mTimeStamp);
                                    JSONObject lastNoticeNamesJson = new JSONObject();
                                    lastNoticeNamesJson.put("start", timeStamp);
                                    lastNoticeNamesJson.put("dut", mTimeStamp);
                                    lastNoticeNamesJson.put("meetingsTitle", mobTitleString);
                                    JSONObject jsonObject = JSONObject.parseObject(confReplyString);
                                    // Only a parsed object leads to notices, the report and
                                    // closing.
                                    if (jsonObject != null) {
                                        // 会议号
                                        if (jsonObject.containsKey("conferenceDialNumber")) {
                                            String conferenceDialNumber = jsonObject.getString("conferenceDialNumber");
                                            lastNoticeNamesJson.put("meetingNumber", conferenceDialNumber);
                                        }
                                        // 会议Id
                                        if (jsonObject.containsKey("conferenceId")) {
                                            String conferenceId = jsonObject.getString("conferenceId");
                                            lastNoticeNamesJson.put("conferenceId", conferenceId);
                                        }
                                        // 去除的名称
                                        if (removerNameList != null && removerNameList.size() > 0) {
                                            // Dropped participants get the cancellation text with
                                            // the new times; isDelete true leaves out the join
                                            // link.
                                            lastNoticeNamesJson.put("title", "您好，" + loginUserNameString + "邀请您参加的【" + mobTitleString + "】会议时间为:" + horizontalStartDuration + "至" + horizontalEndDuration + "的视频会议已取消，请知悉。");
                                            posh(removerNameList, lastNoticeNamesJson,true);
                                        }
                                        // 编辑时
                                        if (detailsMakeModel != null) {
                                            // When start or duration changed, the remaining
                                            // participants get a change notice naming the old and
                                            // new times.
                                            if (detailsMakeModel.detailsStartDuration != timeStamp || detailsMakeModel.detailsEndDuration != mTimeStamp) {
                                                lastNoticeNamesJson.put("title", "您好，" + loginUserNameString + "邀请您参加的、原定于" + DateUtils.formatTimeYMDHMData(detailsMakeModel.detailsStartDuration) + "至" + DateUtils.formatTimeYMDHMData(detailsMakeModel.detailsStartDuration + detailsMakeModel.detailsEndDuration) + "召开的视频会议，现已改为" + horizontalStartDuration + "至" + horizontalEndDuration + "请知悉。");
                                                if (removeNameList != null && removeNameList.size() > 0) {
                                                    // New people are taken out first, so they receive
                                                    // only the invitation below and not also the change
                                                    // notice.
                                                    noticeNameList.removeAll(removeNameList);
                                                    posh(noticeNameList, lastNoticeNamesJson,false);
                                                } else {
                                                    posh(noticeNameList, lastNoticeNamesJson,false);
                                                }
                                            }
                                            // 添加参会者人员
                                            if (removeNameList != null && removeNameList.size() > 0) {
                                                // People new to the edited meeting get the
                                                // invitation text.
                                                lastNoticeNamesJson.put("title", loginUserNameString + "邀请您加入视频会议【" + mobTitleString + "】会议时间为:" + horizontalStartDuration + "至" + horizontalEndDuration + "请知悉。");
                                                posh(removeNameList, lastNoticeNamesJson,false);
                                            }
                                        }
                                        // 直接添加时
                                        if (removerNameList == null) {
                                            // With no dropped-names list and no new people,
                                            // everyone from the lookup gets the invitation; a
                                            // host-only booking leaves noticeNameList empty and
                                            // sends nothing.
                                            if (removeNameList == null || removeNameList.size() == 0) {
                                                if (noticeNameList != null && noticeNameList.size() > 0) {
                                                    lastNoticeNamesJson.put("title", loginUserNameString + "邀请您加入视频会议【" + mobTitleString + "】会议时间为:" + horizontalStartDuration + "至" + horizontalEndDuration + "请知悉。");
                                                    posh(noticeNameList, lastNoticeNamesJson, false);
                                                }
                                            }
                                        }
                                        // Posts to a waiting page only when the flag from
                                        // onRightClick is still set.
                                        reportToPage(jsonObject.getString("conferenceDialNumber"), jsonObject.getString("conferenceId"));
                                        ToastUtils.showControlToast("会议预约成功！", ToastUtils.ToastType.SUCCESS);
                                        // The payload is the immediate flag as "true" or "false",
                                        // so listeners can tell an immediate meeting from a booked
                                        // one.
                                        GTEventBus.post("cloud_video_conference_view_refresh", "" + isSwipeMeetingsEnableBoolean);
                                        finish();
                                    }


                                }
                               

                            }

                            @Override
                            public void onReplyError(Object errorMsg) {
                                // The booking already succeeded, so it is still reported and
                                // confirmed, with a null meeting number and the id from the create
                                // or update reply.
                                reportToPage(null, data.toString());
                                ToastUtils.showControlToast("会议预约成功！", ToastUtils.ToastType.SUCCESS);
                                GTEventBus.post("cloud_video_conference_view_refresh", "" + isSwipeMeetingsEnableBoolean);
                                finish();
                            }
                        });

                    } else {
                        // An empty id from the create or update reply counts as failure and the
                        // screen stays open.
                        ToastUtils.showControlToast("会议预约失败！", ToastUtils.ToastType.ERROR);
                    }

                }

                @Override
                public void onReplyError(Object errorMsg) {
                    CloudLoadingDialog.dismiss();
                    // The error text from the SDK is shown and the screen stays open for another
                    // try.
                    ToastUtils.showControlToast((String) errorMsg, ToastUtils.ToastType.ERROR);
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body is printed and nothing is sent.
            e.printStackTrace();
        }
    }


    /**
     * Sends one push through CloudSdkUtils.posh to the login names in removeNameList. For notices
     * other than deletions it adds the meeting number, conference id and a join link made of
     * CloudSdk.shareURl plus Base64 of the meeting's id, number, start, duration and title.
     */
    public void posh(ArrayList removeNameList, JSONObject lastNoticeNamesJson, boolean isDelete) {
        if (removeNameList != null && removeNameList.size() > 0) {
            // The current user is removed from the passed list itself, so the caller's list loses
            // login_name too.
            if (removeNameList.contains(login_name)) {
                removeNameList.remove(login_name);
            }
        }
        JSONObject oftJson = new JSONObject();
        // fastjson's getString returns null for a missing key, so absent values are passed on as
        // null.
        oftJson.put("cid", lastNoticeNamesJson.getString("conferenceId"));
        oftJson.put("mtid", lastNoticeNamesJson.getString("meetingNumber"));
        oftJson.put("start", lastNoticeNamesJson.getString("start"));
        oftJson.put("dut", lastNoticeNamesJson.getString("dut"));
        oftJson.put("title", lastNoticeNamesJson.getString("meetingsTitle"));
        // Standard Base64 of the JSON text's bytes in the platform default charset.
        String md = Base64.getEncoder().encodeToString(oftJson.toString().getBytes());
        // id,转发连接
        HashMap mMap = new HashMap<>();
        mMap.put("toUserIds", removeNameList);
        mMap.put("title", lastNoticeNamesJson.getString("title"));
        // Deletion notices carry only recipients and title.
        if (!isDelete) {
            mMap.put("meetingNumber", lastNoticeNamesJson.getString("meetingNumber"));
            mMap.put("conferenceId", lastNoticeNamesJson.getString("conferenceId"));
            mMap.put("openPcUrl", CloudSdk.shareURl + md);
        }
        CloudSdkUtils.posh(mMap);

    }

    /**
     * 会议主持人
     */
    public void setMeetingPersonHost(MeetingDateilsEntity meetingDateilsEntity) {
        // With an entity, the host row uses the meeting owner's name, login name and avatar and
        // also sets obsOwnerNickName; otherwise it uses the current user's fields, without a login
        // name.
        ItemMakePersonnelEntity hostPersonnelEntity = new ItemMakePersonnelEntity();
        if (meetingDateilsEntity != null) {
            obsOwnerNickName.set(meetingDateilsEntity.getOwnerNickName());
            hostPersonnelEntity.setName(meetingDateilsEntity.getOwnerNickName());
            hostPersonnelEntity.setEditor(false);
            hostPersonnelEntity.setLoginName(meetingDateilsEntity.getOwnerUserName());
            hostPersonnelEntity.setAvatar_url(meetingDateilsEntity.getOwnerAvatarUrl());
        } else {
            hostPersonnelEntity.setName(obsOwnerNickName.get());
            hostPersonnelEntity.setAvatar_url(obsOwnerNickNameImageUrl.get());
            hostPersonnelEntity.setEditor(false);
        }
        ItemMakeMeetingViewModel meetingViewModel = new ItemMakeMeetingViewModel(this, hostPersonnelEntity);
        meetingViewModel.multiItemType("cloudvideo_person");
        // Appended at the current end, so callers clear the list first to keep the host as the
        // first row.
        observableListCompany.add(meetingViewModel);
    }

    /**
     * 添加按钮
     */
    public void setMettingPersonAdd() {
        // The add tile goes after the people, as setDataList calls it last.
        ItemMeetingPersonAddViewModel add = new ItemMeetingPersonAddViewModel(this);
        add.multiItemType("cloudvideo_person_add");
        observableListCompany.add(add);
    }

    /**
     * 移除按钮按钮
     */
    public void setMetingPersonRemove() {
        // The remove tile comes after the add tile.
        ItemMeetingRemoveViewModel remove = new ItemMeetingRemoveViewModel(this);
        remove.multiItemType("cloudvideo_person_remove");
        observableListCompany.add(remove);
    }


    /**
     * 设置联系人接口
     */
    private void createCloudPerson(String s) {
        // When the text contains "true" it is stripped before parsing and a waiting dialog is
        // shown; the dialog is dismissed only when the last department request answers.
        addressData = s;
        if (addressData.contains("true")) {
            addressData = addressData.replace("true", "");
            CloudLoadingDialog.showWaitingDialog(activity, true);
        }
        // Only the grid is cleared; nameList and itemMakePersonnelEntityArrayList keep earlier
        // picks, so new picks add to them and repeated login names are skipped.
        observableListCompany.clear();
        // 会议主持人，前提是本身
        setMeetingPersonHost(null);
        // Each element is cast to a fastjson JSONObject; keys missing from an entry fall back to
        // empty strings.
        com.alibaba.fastjson.JSONArray jsonArray = (com.alibaba.fastjson.JSONArray) com.alibaba.fastjson.JSONArray.parse(addressData);
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
            String loginName = "";
            if (jsonObject.containsKey("loginName")) {
                loginName = jsonObject.getString("loginName");
            }
            String mAvatarUrlString = "";
            if (jsonObject.containsKey("avatar_url")) {
                mAvatarUrlString = jsonObject.getString("avatar_url");
            }
            String mDepartString = "";
            if (jsonObject.containsKey("name")) {
                mDepartString = jsonObject.getString("name");
            }
            String mRefId = "";
            // An entry with "ref_id" stands for a department, and temporarySize counts department
            // requests still pending.
            if (jsonObject.containsKey("ref_id")) {
                temporarySize++;
                mRefId = jsonObject.getString("ref_id");
            }
            // People without a ref_id are added once per login name; an entry without a loginName
            // is stored under "".
            if (!nameList.contains(loginName) && TextUtils.isEmpty(mRefId)) {
                nameList.add(loginName);
                // 转化对象
                ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
                // 人员信息
                itemMakePersonnelEntity.setName(mDepartString);
                itemMakePersonnelEntity.setAvatar_url(mAvatarUrlString);
                itemMakePersonnelEntity.setLoginName(loginName);
                itemMakePersonnelEntity.setCheck(true);
                itemMakePersonnelEntityArrayList.add(itemMakePersonnelEntity);
            }
            // 部门处理
            if (!TextUtils.isEmpty(mRefId)) {
                HashMap<String, Object> mMap = new HashMap<>();
                mMap.put("orgId", mRefId);
                mMap.put("showAll", false);
                // Fetches the department's contacts with showAll false, and only items of type
                // "user" become participants, deduped by login name.
                modelNet.setApiRequest2("API_CODE_IM_CONTACTS_LIST", mMap, new IResponseCallback<OrganizationInfomationEntity>() {
                    @Override
                    public void onSuccess(String tag, Result<OrganizationInfomationEntity> result) {
                        // 请求成功则标示不满数值减一
                        temporarySize--;
                        OrganizationInfomationEntity data = result.getData();
                        if (data != null) {
                            List<OrganizationInformationItemEntity> items = data.getItems();
                            if (items != null && items.size() > 0) {
                                for (int j = 0; j < items.size(); j++) {
                                    OrganizationInformationItemEntity itemEntity = items.get(j);
                                    if (TextUtils.equals(itemEntity.type, "user")) {
                                        // 登陆名
                                        String userName = itemEntity.userName;
                                        // 用户头像
                                        String avatarUrl = itemEntity.avatar_url;
                                        // 用户名
                                        String name = itemEntity.name;
                                        if (!nameList.contains(userName)) {
                                            nameList.add(userName);
                                            // 转化对象
                                            ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
                                            // 人员信息
                                            itemMakePersonnelEntity.setName(name);
                                            itemMakePersonnelEntity.setAvatar_url(avatarUrl);
                                            itemMakePersonnelEntity.setLoginName(userName);
                                            itemMakePersonnelEntity.setCheck(true);
                                            itemMakePersonnelEntityArrayList.add(itemMakePersonnelEntity);
                                        }
                                    }

                                }
                            }
                        }
                        // When the last pending request answers, the grid is rebuilt with the
                        // host, direct picks and department members, and the dialog is dismissed.
                        if (temporarySize == 0) {
                            observableListCompany.clear();
                            setMeetingPersonHost(null);
                            setDataList(itemMakePersonnelEntityArrayList);
                            CloudLoadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onFail(String tag, Result<OrganizationInfomationEntity> result) {
                        // 请求失败则标示不满数值减一
                        temporarySize--;
                        // 防止成员全是部门，造成数据还没请求到就被clear出去
                        if (temporarySize == 0) {
                            observableListCompany.clear();
                            setMeetingPersonHost(null);
                            setDataList(itemMakePersonnelEntityArrayList);
                            CloudLoadingDialog.dismiss();
                        }

                    }
                });
            }

        }
        // Shows the direct picks at once; department members appear when the last department
        // response triggers the rebuild.
        setDataList(itemMakePersonnelEntityArrayList);


    }

    /**
     * 删除人员成功后刷新数据
     */
    private void removePersonnelRefresh(ArrayList<ItemMakePersonnelEntity> itemMakePersonnelEntityArrayList) {
        // Replaces all participants with the given list, host first; no dedupe is done here.
        observableListCompany.clear();
        nameList.clear();
        this.itemMakePersonnelEntityArrayList.clear();
        // 会议主持人
        setMeetingPersonHost(null);
        for (int i = 0; i < itemMakePersonnelEntityArrayList.size(); i++) {
            String loginName = itemMakePersonnelEntityArrayList.get(i).getLoginName();
            nameList.add(loginName);
            this.itemMakePersonnelEntityArrayList.add(itemMakePersonnelEntityArrayList.get(i));
        }
        // 刷新
        setDataList(this.itemMakePersonnelEntityArrayList);
    }

    /**
     * recyclerView数据赋值
     *
     * @param itemMakePersonnelEntityArrayList
     */
    public void setDataList(ArrayList<ItemMakePersonnelEntity> itemMakePersonnelEntityArrayList) {
        // groupList keeps the full list for openRemoveParticipantsActivity even though at most
        // eight people are shown.
        groupList.clear();
        this.groupList.addAll(itemMakePersonnelEntityArrayList);
        // With 11 people only the first 8 get rows, while the count still uses all 11.
        if (itemMakePersonnelEntityArrayList.size() > 8) {
            for (int j = 0; j < 8; j++) {
                ItemMakeMeetingViewModel personnelViewModel = new ItemMakeMeetingViewModel(this, itemMakePersonnelEntityArrayList.get(j));
                personnelViewModel.multiItemType("cloudvideo_person");
                observableListCompany.add(personnelViewModel);
            }
        } else {
            for (int j = 0; j < itemMakePersonnelEntityArrayList.size(); j++) {
                ItemMakeMeetingViewModel personnelViewModel = new ItemMakeMeetingViewModel(this, itemMakePersonnelEntityArrayList.get(j));
                personnelViewModel.multiItemType("cloudvideo_person");
                observableListCompany.add(personnelViewModel);
            }

        }
        // noticeType 1 counts only the listed people; otherwise the host is added, so 11 people
        // show "12人".
        if (noticeType == 1) {
            obsMeetingNumberOf.set(itemMakePersonnelEntityArrayList.size() + people);
        } else {
            obsMeetingNumberOf.set(itemMakePersonnelEntityArrayList.size() + 1 + people);
        }
        // The tiles are appended last, after the person rows.
        setMettingPersonAdd();
        setMetingPersonRemove();
    }

    /**
     * 打开 添加参会人
     */
    public void openRemoveParticipantsActivity() {
        if (UiUtil.isFastClick()) {
            // 记录查看参会人
            CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.BIZCLOUNDPARTICIPANTVIEW);
            // isType must be non-null, as it is unboxed here; other values do nothing.
            if (isType == 4 || isType == 5) {
                ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
                // isType becomes 4 when editing and 5 for a new booking before it is passed on;
                // itemType is always 5.
                if (isEditorMakeMeetingBoolean.get()) {
                    isType = 4;
                } else {
                    isType = 5;
                }
                itemMakePersonnelEntity.setListEntity(groupList);
                // The full list goes both into the passed entity and into the selection window, so
                // the next screen starts from the same people.
                CloudVideoSelectadWindow.updataSelectedListDate(groupList);
                ARouter.getInstance().build("/module_cloud_video/CloudVideoRemoveParticipantsActivity").withInt("itemType", 5).withInt("type", isType)
                    .withSerializable("ItemMakePersonnelEntity", itemMakePersonnelEntity)
                    .navigation();
            }


        }

    }
    
    
    
    /**
     *  添加日历事件，只需要传递name过来
     * */
    public void requestAddScheduleApi(String name) {
        // Creates a calendar event from the meeting's title, start and end; a new booking sends
        // calEventID "-1".
        HashMap<String, Object> map = new HashMap<>();
        // 判断是编辑还是新建
        if (isEditorMakeMeetingBoolean.get()) {
            // 日程id
            map.put("calEventID", "scheduleEntity.getScheduleId()");
        } else {
            map.put("calEventID", "-1");
        }
        // 标题
        map.put("subject", name);
        // 地址字符串
        map.put("address", "");
        // 开始时间
        Long aLong = obsStartTimeStamp.get();
        // 持续时间
        Long bLong = obsMeetingTimeStamp.get();
        String stateTime = DateUtils.formatTimeYMDHM(aLong);
        // End is start plus duration, both in milliseconds, formatted by formatTimeYMDHM.
        String endTime = DateUtils.formatTimeYMDHM(aLong + bLong);
        // 开始日期
        map.put("beginDate", stateTime);
        // 结束日期
        map.put("endDate", endTime);
        // 描述信息
        map.put("content", "");
        modelNet.setApiRequest2("API_CODE_16023237803352048000", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {
                // Success tells schedule listeners to reload before closing.
                GTEventBus.post("cloud_video_schedule_refresh_notice", "");
                finish();
            }

            @Override
            public void onFail(String tag, Result<String> result) {
                // A failure closes the screen too, without any message.
                finish();
            }
        });
    }

    /**
     * 删除日历接口
     **/
    public void requestRemoveScheduleApi(String scheduleId) {
        // Deletes the calendar event with the given id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("calEventID", scheduleId);
        modelNet.setApiRequest2("API_CODE_1602323928633420800", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {
                // Same handling as requestAddScheduleApi: reload event on success, closing the
                // screen in both cases.
                GTEventBus.post("cloud_video_schedule_refresh_notice", "");
                finish();
            }

            @Override
            public void onFail(String tag, Result<String> result) {
                finish();
            }

        });
    }
    
    
}
