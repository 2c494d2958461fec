/*
 * Backs a meeting detail screen: requestGetMeetingInfoApi fetches one meeting by id and stores the
 * MeetingEntity, and initMeetingData turns that entity into the visibility flags and date strings
 * that data binding reads. The date path shares four Date fields between setAllDayDate,
 * setNoAllDayDate and setMeetingData. Each setter fills null fields with defaults before
 * formatting, so a later call sees whatever the previous step left in those fields. The two
 * BindingCommands read the stored entity when clicked, so they depend on a meeting having loaded
 * first. initRequest only sets the title bar colour, hides the more button and sets the fixed
 * title.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.module.main_workbench.entites.MeetingEntity;
import com.gt.module.main_workbench.model.MeetingInfoModel;
import com.gt.module.main_workbench.utils.ClipboardManager;
import com.gt.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Detail screen for one meeting loaded by id. This class only ever sets the isVisibleMeet* flags
 * to true, so a flag stays on once shown, except the date flag, which is cleared when the meeting
 * dates cannot be read.
 */
public class MeetingInfoViewModel extends BaseNetViewModel<MeetingInfoModel> {

    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(false);
    public ObservableField<Boolean> isVisibleMore = new ObservableField<>(false);
    public ObservableField<String> obsTitle = new ObservableField<>();
    public ObservableField<MeetingEntity> meetingEntity = new ObservableField<>();
    /**
     * Four strings shared by both date layouts; whichever of setAllDayDate or setNoAllDayDate runs
     * last decides what they hold.
     */
    public ObservableField<String> startDateTitle = new ObservableField<>();
    public ObservableField<String> startDateDesc = new ObservableField<>();
    public ObservableField<String> endDateTitle = new ObservableField<>();
    public ObservableField<String> endDateDesc = new ObservableField<>();
    public ObservableField<Boolean> isAllDay = new ObservableField<>();//是否全天
    public ObservableField<Boolean> isVisibleDescView = new ObservableField<>();
    public ObservableField<Boolean> isVisibleMeetPersonView = new ObservableField<>();
    public ObservableField<Boolean> isVisibleMeetHostView = new ObservableField<>();
    public ObservableField<Boolean> isVisibleVideoMeetNumView = new ObservableField<>();
    public ObservableField<Boolean> isVisibleMeetInfoView = new ObservableField<>();
    public ObservableField<Boolean> isVisibleMeetSubjectView = new ObservableField<>();
    public ObservableField<Boolean> isVisibleMeetDateView = new ObservableField<>();

    public static final String DATEALLDAY = "DATEALLDAY";
    public static final String DATENOALLDAY = "DATENOALLDAY";
    public static final String DATESTART = "DATESTART";
    public static final String DATEEND = "DATEEND";
    /**
     * Parsed meeting start and end, kept as one pair for the all-day layout and one for the timed
     * layout; a null entry makes the matching setter substitute a default.
     */
    public Date startDateAllDay;
    public Date endDateAllDay;
    public Date startDateNoAllDay;
    public Date endDateNoAllDay;
    public String appendHost = "主持人：";
    public String appendVideoNumber = "视频会议号：";
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    /**
     * Both handlers are empty, so title bar button clicks do nothing through this listener.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }
    });

    public MeetingInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public MeetingInfoViewModel(@NonNull Application application, MeetingInfoModel model) {
        super(application, model);
    }

    @Override
    public MeetingInfoModel initModel() {
        return new MeetingInfoModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The title bar colour follows the current skin, while the title text is fixed rather than
        // taken from the meeting.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        isVisibleMore.set(false);
        obsTitle.set("会议详情");
    }

    ////////////////////////////// 接口请求start ///////////////////////////////////

    /**
     * 会议详情
     */
    public void requestGetMeetingInfoApi(String meetingId) {
        // The dialog opened here is dismissed at the start of both callbacks, so it closes whether
        // the call succeeds, returns an error code or fails.
        showDialog();
        HashMap<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("meetingId", meetingId);
        modelNet.setApiRequest2("API_CODE_16056318040571843000", mapParams, new IResponseCallback<MeetingEntity>() {
            @Override
            public void onSuccess(final String apiCode, final Result<MeetingEntity> response) {
                dismissDialog();
                // A missing result block counts as failure and shows the top-level message. Only
                // code 0 counts as success, and any other code shows the result's own message.
                if (response.getResult() == null) {
                    showMsg(response.getMsg());
                    return;
                }
                if (response.getResult().getCode() == 0) {
                    // The entity is stored before initMeetingData runs because every later step
                    // reads it back through meetingEntity.get().
                    meetingEntity.set(response.getData());
                    initMeetingData();
                } else {
                    showMsg(response.getResult().getMsg());
                }
            }

            @Override
            public void onFail(final String apiCode, final Result<MeetingEntity> response) {
                dismissDialog();
                showMsg(response.getMsg());
            }
        });
    }

    /**
     * 设置非全天日期
     */
    public void setNoAllDayDate() {
        // Missing dates default to one and two hours from now. The title is month/day followed by
        // the label getWeekByIndex gives for the index that DateUtils.getWeekIndex returns on the
        // date re-rendered as yyyy-MM-dd HH:mm. The desc is hour:minute, so a 09:05 start gives
        // startDateDesc "09:05". SimpleDateFormat uses the default locale and time zone.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (startDateNoAllDay == null) {
            startDateNoAllDay = DateFormatUtils.getNextHOUR(1);
        }
        if (endDateNoAllDay == null) {
            endDateNoAllDay = DateFormatUtils.getNextHOUR(2);
        }
        String startDateStr = mDateFormat.format(startDateNoAllDay);
        String endDateStr = mDateFormat.format(endDateNoAllDay);
        startDateTitle.set(new SimpleDateFormat("MM").format(startDateNoAllDay) + "/" + new SimpleDateFormat("dd").format(startDateNoAllDay) + DateFormatUtils.getWeekByIndex(DateUtils.getWeekIndex(startDateStr, mDateFormat)));
        startDateDesc.set(new SimpleDateFormat("HH").format(startDateNoAllDay) + ":" + new SimpleDateFormat("mm").format(startDateNoAllDay));
        endDateTitle.set(new SimpleDateFormat("MM").format(endDateNoAllDay) + "/" + new SimpleDateFormat("dd").format(endDateNoAllDay) + DateFormatUtils.getWeekByIndex(DateUtils.getWeekIndex(endDateStr, mDateFormat)));
        endDateDesc.set(new SimpleDateFormat("HH").format(endDateNoAllDay) + ":" + new SimpleDateFormat("mm").format(endDateNoAllDay));
    }

    /**
     * 设置全天日期
     */
    public void setAllDayDate() {
        // Missing dates default to today and tomorrow (offsets 0 and 1 passed to
        // DateUtils.nDaysAfterToday). Here the title is only the weekday label and the desc is
        // year/month/day, so the same four observables carry a different layout than they do in
        // setNoAllDayDate.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (startDateAllDay == null) {
            startDateAllDay = DateUtils.nDaysAfterToday(0);
        }
        if (endDateAllDay == null) {
            endDateAllDay = DateUtils.nDaysAfterToday(1);
        }
        String startDateStr = mDateFormat.format(startDateAllDay);
        String endDateStr = mDateFormat.format(endDateAllDay);
        startDateTitle.set(DateFormatUtils.getWeekByIndex(DateUtils.getWeekIndex(startDateStr, mDateFormat)));
        startDateDesc.set(new SimpleDateFormat("yyyy").format(startDateAllDay) + "/" + new SimpleDateFormat("MM").format(startDateAllDay) + "/" + new SimpleDateFormat("dd").format(startDateAllDay));
        endDateTitle.set(DateFormatUtils.getWeekByIndex(DateUtils.getWeekIndex(endDateStr, mDateFormat)));
        endDateDesc.set(new SimpleDateFormat("yyyy").format(endDateAllDay) + "/" + new SimpleDateFormat("MM").format(endDateAllDay) + "/" + new SimpleDateFormat("dd").format(endDateAllDay));
    }

    /**
     * 拿到数据以后，主要把数据拼接上去
     */
    public void initMeetingData() {
        // Without an entity nothing is touched, so the flags and date strings keep their previous
        // values.
        if (meetingEntity.get() == null) {
            return;
        }
        if (meetingEntity != null) {
            if (!TextUtils.isEmpty(meetingEntity.get().getSubject())) {
                isVisibleMeetSubjectView.set(true);
            }

            if (!TextUtils.isEmpty(meetingEntity.get().getAttendee())) {
                isVisibleMeetPersonView.set(true);
            }
            if (!TextUtils.isEmpty(meetingEntity.get().getHost())) {
                isVisibleMeetHostView.set(true);
            }
            if (!TextUtils.isEmpty(meetingEntity.get().getVideoNumber())) {
                isVisibleVideoMeetNumView.set(true);
            }
            if (!TextUtils.isEmpty(meetingEntity.get().getDepict())) {
                isVisibleMeetInfoView.set(true);
            }

            if (!TextUtils.isEmpty(meetingEntity.get().getStartDate())) {
                isVisibleMeetDateView.set(true);
            }
        }

        // isAllDay is always false here, so the screen uses the timed layout. This first
        // setNoAllDayDate runs before the entity's dates are parsed, so it formats whatever the
        // Date fields already hold (the next-hour defaults on a first load), and setMeetingData
        // then overwrites the result.
        isAllDay.set(false);
        setNoAllDayDate();
        isVisibleDescView.set(false);
        setMeetingData();
    }

    /**
     * Order matters here. setAllDayDate writes the four date strings, and the final
     * setNoAllDayDate overwrites them, so the screen ends with the timed layout while
     * startDateAllDay and endDateAllDay still keep the parsed values.
     */
    private void setMeetingData() {
        if (TextUtils.isEmpty(meetingEntity.get().getDepict())) {
            isVisibleDescView.set(false);
        } else {
            isVisibleDescView.set(true);
        }

        // If the timed dates cannot be parsed, the date view is hidden. If parsing returns
        // null, setAllDayDate falls back to today and tomorrow.
        try {
            startDateAllDay = DateFormatUtils.stringToDate(meetingEntity.get().getStartDate(), "yyyy-MM-dd HH:mm");
            endDateAllDay = DateFormatUtils.stringToDate(meetingEntity.get().getEndDate(), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        setAllDayDate();

        // If the start parse throws, end is never reassigned and keeps its earlier value, while
        // start is forced to null so the check below still hides the date view.
        try {
            startDateNoAllDay = DateFormatUtils.stringToDate(meetingEntity.get().getStartDate(), "yyyy-MM-dd HH:mm");
            endDateNoAllDay = DateFormatUtils.stringToDate(meetingEntity.get().getEndDate(), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
            startDateNoAllDay = null;
        }
        if (startDateNoAllDay == null || endDateNoAllDay == null) {
            isVisibleMeetDateView.set(false);
        }
        // This runs even when the date view was hidden. Null dates are replaced by the next-hour
        // defaults, so the strings are still set.
        setNoAllDayDate();
    }

    ////////////////////////////// 接口请求end ///////////////////////////////////

    /**
     * 富文本
     */
    public BindingCommand onClickMeetingInfoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the rich text route with a fixed title and the meeting description, passed as
            // the extras title and richText.
            ARouter.getInstance().build("/main_workbench/work/richtextinfo").withString("title", "会议详情").withString("richText", meetingEntity.get().getDepict()).navigation();
        }
    });

    /**
     * 长按事件
     */
    public BindingCommand onLongClickMeetingNumCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Copies the video meeting number through the module's ClipboardManager singleton,
            // then confirms with a message.
            ClipboardManager.getInstance(context).copyText(meetingEntity.get().getVideoNumber());
            showMsg("已复制到粘贴板");
        }
    });

}
