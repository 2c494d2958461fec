/*
 * Turns one MeetingListEntity.ListBean into display fields for a meeting row and exposes two click
 * commands, one to join and one to view details. The constructor fills every observable field once
 * from the entity; nothing here refreshes them later. The `view` argument decides which parent
 * list the row belongs to (conference or history). That choice sets obsMeetingEnterBoolean and
 * picks the observableListCompany both commands search for this row before reading its entity. The
 * join command goes through CloudSdk login state, while the details command sends a "confinfo"
 * request and routes the parsed reply to the participants and details screens.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.entites.MeetingListEntity;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;

import java.text.SimpleDateFormat;

/**
 * 模块描述信息：邀请函列表项
 */
public class ItemInviteViewModel extends MultiItemViewModel {
    /**
     * 会议标题
     */
    public ObservableField<String> obsMeetingTitle = new ObservableField<String>("");
    /**
     * 会议时间（年月日）今天
     */
    public ObservableField<String> obsWeekTitle = new ObservableField<>("");
    /**
     * Holds the formatted date from formatTimeYMDDate(startTime), shown next to the weekday
     * heading; stays "" when the entity has no start time.
     */
    public ObservableField<String> obsWeekTitleData = new ObservableField<>("");
    /**
     * 会议时间（时分）
     */
    public ObservableField<String> obsMeetingTime = new ObservableField<String>("");
    /**
     * 会议号
     */
    public ObservableField<String> obsMeetingNumber = new ObservableField<String>("");
    /**
     * 会议状态颜色
     */
    public ObservableField<Integer> obsMeetingStateColor = new ObservableField<>();
    /**
     * 会议状态
     */
    public ObservableField<String> obsMeetingState = new ObservableField<String>("");
    /**
     * 会议加入文字
     */
    public ObservableField<String> obsMeetingEnter = new ObservableField<String>("点击加入");
    /**
     * True for rows built for a CloudVideoConferenceViewModel and false for history rows; the
     * details screen receives it as the "MeetingDateils" extra. It keeps its initial true when
     * `view` is neither type.
     */
    public ObservableField<Boolean> obsMeetingEnterBoolean = new ObservableField(true);

    /**
     * The entity this row was built from; both commands read it back through the parent-list
     * lookup rather than from the constructor argument.
     */
    public ObservableField<MeetingListEntity.ListBean> listBean = new ObservableField<>();


    public BindingCommand clickAddMeeting;
    public BindingCommand onToViewMeetingsCommand;

    /**
     * Set only when `view` is a CloudVideoConferenceViewModel; the commands then look this row up
     * in its observableListCompany.
     */
    private CloudVideoConferenceViewModel conferenceViewModel;
    /**
     * Set only when `view` is a CloudVideoHistoryMeetingViewModel; the commands search its
     * observableListCompany when the conference parent is absent (join) or afterwards (details).
     */
    private CloudVideoHistoryMeetingViewModel historyMeetingViewModel;
    /**
     * Null unless the entity carries a start time, and the time-range text below is built only
     * when it is set.
     */
    private Long startTime;
    /**
     * Both commands overwrite position and inviteViewModel on every click, so neither keeps a
     * value from an earlier click or from the other command.
     */
    private int position;
    private Activity activity;
    private ItemInviteViewModel inviteViewModel;

    public ItemInviteViewModel(Activity activity, Object view, MeetingListEntity.ListBean value) {
        this.activity = activity;
        listBean.set(value);
        if (view instanceof CloudVideoConferenceViewModel) {
            this.conferenceViewModel = (CloudVideoConferenceViewModel) view;
            obsMeetingEnterBoolean.set(true);
        }
        if (view instanceof CloudVideoHistoryMeetingViewModel) {
            this.historyMeetingViewModel = (CloudVideoHistoryMeetingViewModel) view;
            obsMeetingEnterBoolean.set(false);

        }


        // Any null entity field leaves its observable at the initial "" (or null for the colour).
        if (value.getTitle() != null) {
            obsMeetingTitle.set(value.getTitle());
        }
        if (value.getStatus() != null) {
            // A status outside "0", "1", "2" and "11" leaves both the label and the colour unset.
            // "11" gets the same label and colour as "1".
            switch (value.getStatus()) {
                case "0"://待开始
                    obsMeetingState.set("待开始");
                    obsMeetingStateColor.set(activity.getColor(R.color.cloudvideo_color_406cff));
                    break;
                case "1"://进行中
                    obsMeetingState.set("进行中");
                    obsMeetingStateColor.set(activity.getColor(R.color.cloudvideo_color_406cff));
                    break;
                case "2"://已结束
                    obsMeetingState.set("已结束");
                    obsMeetingStateColor.set(activity.getColor(R.color.cloudvideo_color_ACB0BC));
                    break;
                case "11"://进行中
                    obsMeetingState.set("进行中");
                    obsMeetingStateColor.set(activity.getColor(R.color.cloudvideo_color_406cff));
                    break;
            }
        }

        if (value.getConferenceDialNumber() != null) {
            obsMeetingNumber.set(value.getConferenceDialNumber());
        }

        if (value.getStartTime() != null) {
            startTime = value.getStartTime();
            //几月几日
            String weekTitleData = DateUtils.formatTimeYMD(startTime);
            // The day string from formatTimeYMD is compared with today first. Only other days are
            // parsed back with the yyyy-MM-dd pattern to get a weekday index, so that pattern must
            // match what formatTimeYMD returns.
            if (DateUtils.isToday(weekTitleData)) {
                obsWeekTitle.set("今天");
            } else {
                String format = "yyyy-MM-dd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                int weekIndex = DateUtils.getWeekIndex(weekTitleData, simpleDateFormat);
                obsWeekTitle.set(DateFormatUtils.getWeekByIndex(weekIndex));
            }
            obsWeekTitleData.set(DateUtils.formatTimeYMDDate(startTime));
        }

        if (value.getDuration() != null && startTime != null) {
            //时分
            Long aLong = startTime + value.getDuration();
            // The end time is start plus duration, so both must use the same unit. For example,
            // with millisecond values, a 09:00 start and a duration of 3600000 give "09:00-10:00".
            obsMeetingTime.set(DateUtils.formatTime24HHmm(startTime) + "-" + DateUtils.formatTime24HHmm(aLong));
        }


        // Join command. It goes ahead only when UiUtil.isFastClick() returns true. The conference
        // parent is checked before the history parent.
        clickAddMeeting = new BindingCommand(() -> {
            if (!UiUtil.isFastClick()) {
                return;
            }
            CloudSdk.isMeetingState();
            if (conferenceViewModel != null) {
                position = conferenceViewModel.observableListCompany.indexOf(this);
                // A row that is no longer in its parent list (index -1) ends the click without
                // joining.
                if (position < 0) {
                    return;
                }
                inviteViewModel = (ItemInviteViewModel) conferenceViewModel.observableListCompany.get(position);
            } else if (historyMeetingViewModel != null) {
                position = historyMeetingViewModel.observableListCompany.indexOf(this);
                if (position < 0) {
                    return;
                }
                inviteViewModel = (ItemInviteViewModel) historyMeetingViewModel.observableListCompany.get(position);
            }
            // The entity comes from the element found at the looked-up index, not from the
            // constructor argument directly.
            MeetingListEntity.ListBean listDateils = inviteViewModel.listBean.get();
            if (listDateils != null) {
                CloudSdk cloudSdk = CloudSdk.getInstance(this.activity);
                // When logged in, the SDK is configured with setMeetings(true, true) and then sent
                // the row's dial number and owner nickname to join. Otherwise an error toast is
                // shown and the SDK is asked to retry its connection.
                if (CloudSdk.isLogin) {
                    cloudSdk.setMeetings(true, true);
                    //加入会议
                    cloudSdk.sendCommentCTRL_CMD(this.activity, "", listDateils.getConferenceDialNumber(), listDateils.getOwnerNickName());
                } else {
                    ToastUtils.showControlToast("加入会议失败，请稍候重试！", ToastUtils.ToastType.ERROR, true);
                    CloudSdk.updateRetryConnection();
                }
            }
        });


        // Details command. It goes ahead only when UiUtil.isFastClick(100L) returns true. Unlike
        // the join command, both parent checks run independently.
        onToViewMeetingsCommand = new BindingCommand(() -> {
            //进入会议详情
            if (!UiUtil.isFastClick(100L)) {
                return;
            }
            if (conferenceViewModel != null) {
                position = conferenceViewModel.observableListCompany.indexOf(this);
                if (position < 0) {
                    return;
                }
                inviteViewModel = (ItemInviteViewModel) conferenceViewModel.observableListCompany.get(position);
            }
            if (historyMeetingViewModel != null) {
                position = historyMeetingViewModel.observableListCompany.indexOf(this);
                if (position < 0) {
                    return;
                }
                inviteViewModel = (ItemInviteViewModel) historyMeetingViewModel.observableListCompany.get(position);
            }

            // The request body is {"confid": <conference id>, "version": "2.0"}, sent as a
            // "CTRL_CMD" command named "confinfo".
            String confid = inviteViewModel.listBean.get().getConferenceId();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("confid", confid);
            jsonObject.put("version", "2.0");
            CloudSdk.getInstance(activity).sendCommentSdkDataCallBack("CTRL_CMD", "confinfo", jsonObject.toString(), new CloudSdkReplyDataCallBack() {
                @Override
                public void onReplySuccess(Object message) {
                    // 参会人
                    if (!TextUtils.isEmpty(message.toString())) {
                        try {
                            JSONObject jsonObject1 = JSONObject.parseObject(message.toString());
                            // The participants screen opens only when the reply's "result" has id
                            // "confinfo" and carries "data". Parse failures here are logged, and the
                            // details screen below still opens if the reply parses.
                            if (jsonObject1 != null && jsonObject1.containsKey("result")) {
                                JSONObject jsonObject2 = JSONObject.parseObject(jsonObject1.getString("result"));
                                if (jsonObject2 != null && jsonObject2.containsKey("id") && TextUtils.equals("confinfo", jsonObject2.getString("id")) && jsonObject2.containsKey("data")) {
                                    // The whole reply, not just its "result" part, is parsed into
                                    // the entity passed with itemType 2 and type 1.
                                    MeetingDateilsEntity meetingDateilsEntity = JSONObject.parseObject(message.toString(), MeetingDateilsEntity.class);
                                    ARouter.getInstance().build("/module_cloud_video/CloudVideoParticipantsActivity")
                                            .withInt("itemType", 2)
                                            .withInt("type", 1)
                                            .withSerializable("MeetingDateilsEntity", meetingDateilsEntity)
                                            .navigation();
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    // The details screen opens after every successful reply that parses, whether or not the
                    // participants screen was opened above.
                    MeetingDateilsEntity meetingDateilsEntity;
                    try {
                        // If the reply cannot be parsed into MeetingDateilsEntity, the method
                        // returns and no details screen opens.
                        meetingDateilsEntity = JSONObject.parseObject(message.toString(), MeetingDateilsEntity.class);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
                    ARouter.getInstance().build("/module_cloud_video/CloudVideoDetailsMeetingsActivity")
                            .withBoolean("MeetingDateils", obsMeetingEnterBoolean.get())
                            .withSerializable("MeetingDateilsEntity", meetingDateilsEntity)
                            .navigation();

                }

                // An error reply opens no screen and shows no message.
                @Override
                public void onReplyError(Object message) {

                }
            });

        });


    }
}
