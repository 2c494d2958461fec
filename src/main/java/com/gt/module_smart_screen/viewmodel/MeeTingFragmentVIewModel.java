/*
 * Drives a meeting-list screen by loading one day's appointments and rebuilding
 * observableListCompany, which itemBinding renders as a mix of meeting rows, morning and afternoon
 * placeholders, history groups and divider rows. The Handler is the hub: what 100 and 200 set
 * isNot_All_Met, recolor the two tab labels and call requestPost, which picks requestApi (pending
 * list) or requestApiAddMet (every meeting that day) for dataTime. What 300 and 400 expand or
 * collapse the notice banner. Event-bus topics and the binding commands (tab switches, day
 * stepping, voice toggle, banner close, row menus) all end in those messages or in direct
 * requests. conveyParam must run before any of them, because it stores the binding and sets up the
 * calendar, dataTime, the banner height and the audio helper. Each user action is also logged
 * through setOpType.
 */
package com.gt.module_smart_screen.viewmodel;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.adapter.MoreRecyclerStringAdapter;
import com.gt.module_smart_screen.databinding.FragmentMeetingBinding;
import com.gt.module_smart_screen.dialog.NotifyDialog;
import com.gt.module_smart_screen.entites.NotMetEntity;
import com.gt.module_smart_screen.entites.PopwindowEntity;
import com.gt.module_smart_screen.model.MeeTingListModel;
import com.gt.module_smart_screen.utlis.AudioMngHelper;
import com.gt.module_smart_screen.utlis.DateSmartUtils;
import com.gt.module_smart_screen.utlis.NetworkRequestUtlis;
import com.gt.module_smart_screen.view.MeetingState;
import com.gt.module_smart_screen.view.SmartScreenType;
import com.gt.speech.SpeechUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.display.ScreenUtils;
import com.gt.xutil.tip.ToastUtils;
import com.haibin.calendarview.CalendarView;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Implements IConveyParam so the host can hand over the FragmentMeetingBinding through
 * conveyParam. Extends BaseListViewModel with a MeeTingListModel created in initModel, and its
 * inherited modelNet sends both appointment requests.
 */
public class MeeTingFragmentVIewModel extends BaseListViewModel<MeeTingListModel> implements IConveyParam<FragmentMeetingBinding> {

    /**
     * Rows shown by the recycler view, in display order. Each successful response clears this list
     * and rebuilds it from scratch. The "command_more_locatioin" observer reads an entry from it
     * by position.
     */
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    private static final int REQUEST_SETTING_GESTURE_PASSWORD = 9901;
    private static final int REQUEST_CANCEL_GESTURE_PASSWORD = 9902;
    private static final int REQUEST_CANCEL_OPEN_APK = 9905;
    /**
     * obsIsVisible and obsIsVisibleView are set true when the shown day is today and false when
     * stepping to any other day, in the day-step commands, onDayCommand and the news_notice_state
     * reset.
     */
    public ObservableField<Boolean> obsIsVisible = new ObservableField<>();
    public ObservableField<Boolean> obsIsVisibleView = new ObservableField<>();
    /**
     * Backgrounds for the two tab buttons. The day-step commands swap obsAllMetDrawble to a
     * different image on days other than today and restore both on today.
     */
    public ObservableField<Drawable> obsNotMetDrawble = new ObservableField<>();
    public ObservableField<Drawable> obsAllMetDrawble = new ObservableField<>();
    /**
     * obsIconLeft and obsDayIsVisible are true only while a day other than today is shown.
     * onDayCommand and the news_notice_state reset set them back to false.
     */
    public ObservableField<Boolean> obsIconLeft = new ObservableField<>();
    public ObservableField<Boolean> obsDayIsVisible = new ObservableField<>();
    public ObservableField<Boolean> obsNoticeMessageLayout = new ObservableField<>();
    public ObservableField<String> obsAdd = new ObservableField<>();
    public ObservableField<String> obsNotMet = new ObservableField<>();
    /**
     * Header text for the shown day, built as year, 年, month, 月, day, 日 with no zero padding.
     */
    public ObservableField<String> obsDate = new ObservableField<>();
    public ObservableField<String> obsMessageReminder = new ObservableField<>();
    /**
     * Countdown text for the notice banner, refreshed on each timer tick as the remaining seconds
     * plus Automatic_Close.
     */
    public ObservableField<String> obsCountDown = new ObservableField<>();

    public ObservableField<String> obsCaleandarDate = new ObservableField<>();
    /**
     * Count text for the meeting list. setNotDataHandle and setErrorHandle blank it together with
     * obsMetContent.
     */
    public ObservableField<String> obsMetSize = new ObservableField<>();
    public ObservableField<String> obsMetContent = new ObservableField<>();
    public ObservableField<Drawable> obsVoiceDrawable = new ObservableField<>();
    /**
     * Date currently shown. curMonth is 1-based because the day-step commands add 1 to
     * Calendar.MONTH. getDataTime turns these three fields into dataTime.
     */
    public int curYear, curMonth, day;//当前年、月、日
    /**
     * Volume on the 0–100 scale of AudioMngHelper, read once in conveyParam. A value of 0 turns
     * voice off at setup, and onVoiceCommand replaces 0 with 45 before restoring sound.
     */
    public int currentVolume;
    /**
     * Day sent to the server. The requests append " 00:00:00" and " 23:59:59" to it to form a
     * one-day range. When it comes from getDataTime, single-digit months and days are not
     * zero-padded.
     */
    public String dataTime;
    /**
     * Stays null until conveyParam runs. The handler cases and the banner animation use it without
     * a check, so conveyParam has to come first.
     */
    FragmentMeetingBinding binding;
    /**
     * Static, so every instance of this view model shares one voice-button visibility flag,
     * written through setVoiceVisible.
     */
    public static ObservableField<Boolean> obsIsVoiceVisible = new ObservableField<>(false);
    /**
     * Mirrors the "call_ring" preference. setVoice and onVoiceCommand keep the two in step.
     */
    boolean isVoice;
    private AudioMngHelper audioMngHelper;
    /**
     * Set only to true, by a true news_notice_state event. While true, empty and error results
     * post "chairman_services" = true on the event bus.
     */
    private Boolean News_Notice_State = false;
    /**
     * Calendar widget from the layout inflated in conveyParam. Its selected Calendar object is
     * changed in place when the view returns to today.
     */
    private CalendarView mCalendarView;
    public ObservableField<String> obsUserName = new ObservableField<>("");
    /**
     * Chooses the list to load. true means requestApi (pending meetings) and false means
     * requestApiAddMet (all of the day). Handler cases 100 and 200 set it before each request.
     */
    public boolean isNot_All_Met = true;

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates this view model. Every reload and banner animation is funneled through it.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Pending tab: tvWholeMeeting gets color_2577ef and tvAddMeeting gets
                // color_b1b7c6, then the pending list for dataTime is requested. Case 200 swaps
                // the colors and requests the full-day list.
                case 100:
                    isNot_All_Met = true;
                    binding.tvWholeMeeting.setTextColor(activity.getResources().getColor(R.color.color_2577ef));
                    binding.tvAddMeeting.setTextColor(activity.getResources().getColor(R.color.color_b1b7c6));
                    requestPost(dataTime,isNot_All_Met);
                    break;
                case 200:
                    isNot_All_Met = false;
                    binding.tvWholeMeeting.setTextColor(activity.getResources().getColor(R.color.color_b1b7c6));
                    binding.tvAddMeeting.setTextColor(activity.getResources().getColor(R.color.color_2577ef));
                    requestPost(dataTime,isNot_All_Met);
                    break;
                // 300 animates the banner height from 0 up to its measured height, and 400
                // animates it back to 0.
                case 300:
                    ShowEndMessageReminder(ValueAnimator.ofInt(0, getLongHeight()));
                    break;
                case 400:
                    ShowEndMessageReminder(ValueAnimator.ofInt(getLongHeight(), 0));
                    break;
            }
        }
    };
    /**
     * Empty-state image size, converted from dp to pixels once when the view model is built.
     */
    public int emptyImageWidth = UiUtil.dp2px(151.0F);
    public int emptyImageHeigth = UiUtil.dp2px(134.0F);
    /**
     * Banner state shared with the reminder observer and the close command. 60 means the countdown
     * has not started, 0 means it has finished or was closed, and any value in between means the
     * banner is open and counting down.
     */
    private int countSeconds = 60;
    private String Automatic_Close = "秒后自动关闭";
    /**
     * Built once with the starting countSeconds, so its length stays 60 000 ms with 1 s ticks even
     * after countSeconds changes. It is restarted with cancel() followed by start().
     */
    private CountDownTimer timer = new CountDownTimer(countSeconds*1000,1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division. For example, 59 400 ms left becomes 59400 /
            // 1000 = 59, so the text shows 59 seconds.
            countSeconds = (int)millisUntilFinished / 1000;
            obsCountDown.set(countSeconds + Automatic_Close);
        }
        @Override
        public void onFinish() {
            // When the countdown ends, the text shows 0 seconds and the banner collapses through
            // message 400. Leaving countSeconds at 0 lets the next reminder animate the banner
            // open again.
            countSeconds = 0;
            obsCountDown.set("0"+ Automatic_Close);
            handler.sendEmptyMessage(400);
        }
    };


    //面板是否展开
    private boolean isOpen = false;
    /**
     * Layout params of the banner, taken in conveyParam. The banner animation writes each frame's
     * height into this object and applies it again.
     */
    private ViewGroup.LayoutParams layoutParams;

    public MeeTingFragmentVIewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void initLiveDataBus(@NonNull LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // A true event records News_Notice_State and reloads the current tab for the current
        // dataTime. A false event first resets dataTime, the fields, the calendar selection and
        // the header to today, then reloads.
        GTEventBus.observeBase(owner,Boolean.class, "news_notice_state", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    News_Notice_State = aBoolean;
                    if (isNot_All_Met) {
                        handler.sendEmptyMessage(100);
                    } else {
                        handler.sendEmptyMessage(200);
                    }
                } else {
                    dataTime = DateSmartUtils.getCurDateTime(new SimpleDateFormat("yyyy-MM-dd"));
                    // Setting year, month and day on the selected Calendar object moves the
                    // calendar's selection back to today without scrolling the widget.
                    com.haibin.calendarview.Calendar calendar = mCalendarView.getSelectedCalendar();
                    curYear = DateSmartUtils.getCurYear();
                    curMonth = DateSmartUtils.getCurMonth();
                    day = DateSmartUtils.getCurDay();
                    calendar.setYear(curYear);
                    calendar.setMonth(curMonth);
                    calendar.setDay(day);
                    obsIconLeft.set(false);
                    obsDayIsVisible.set(false);
                    obsIsVisible.set(true);
                    obsIsVisibleView.set(true);
                    obsDate.set(curYear + "年" + curMonth + "月" + day + "日");

                    if (isNot_All_Met) {
                        handler.sendEmptyMessage(100);
                    } else {
                        handler.sendEmptyMessage(200);
                    }
                }
            }
        });
        // Each reminder restarts the 60 s countdown and replaces the banner text. The banner is
        // animated open only when countSeconds is 60 or 0, meaning it is not already showing. For
        // example, a second message arriving with 42 s left just restarts the timer and swaps the
        // text.
        GTEventBus.observeBase(owner,String.class, "chairman_message_reminder", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (countSeconds!=60 && countSeconds!=0){
                    timer.cancel();
                    timer.start();
                    obsMessageReminder.set(s);
                }else {
                    timer.cancel();
                    timer.start();
                    obsMessageReminder.set(s);
                    handler.sendEmptyMessage(300);
                }
            }
        });
        // A meeting-start event reloads whichever tab is active, so the in-progress row shows up.
        GTEventBus.observeBase(owner,String.class, "chairman_startmet", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (isNot_All_Met) {
                    handler.sendEmptyMessage(100);
                } else {
                    handler.sendEmptyMessage(200);
                }
            }
        });
        //推送更多弹框布局
        GTEventBus.observeBase(owner,Integer.class,"command_more_locatioin", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer is a position in observableListCompany, and the item there must be
                // an ItemMeetingViewModel for the cast to work.
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) observableListCompany.get(integer);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                List<PopwindowEntity> objectList = new ArrayList<>();
                // The menu depends on isTop. With 1 it offers cancel-first and postponement, with
                // 0 it offers first and postponement, and with -1 it offers first and
                // cancel-postponement. Any other value adds neither pair. Cancel and delete are
                // always appended. showMorePopupwindow matches the chosen entry by comparing its
                // title string.
                Integer top_Bottom = listBean.getIsTop();
                if (top_Bottom == 1){
                    objectList.add(new PopwindowEntity(activity.getString(R.string.str_cancel_first)));
                    objectList.add(new PopwindowEntity(activity.getString(R.string.str_postponement)));
                }else if(top_Bottom == 0){
                    objectList.add(new PopwindowEntity(activity.getString(R.string.str_first)));
                    objectList.add(new PopwindowEntity(activity.getString(R.string.str_postponement)));
                }else if (top_Bottom == -1){
                    objectList.add(new PopwindowEntity(activity.getString(R.string.str_first)));
                    objectList.add(new PopwindowEntity(activity.getString(R.string.str_cancel_postponement)));
                }
                objectList.add(new PopwindowEntity(activity.getString(R.string.str_cancel)));
                objectList.add(new PopwindowEntity(activity.getString(R.string.str_delete)));
                showMorePopupwindow(activity,itemMeetingViewModel.moreView,itemMeetingViewModel,objectList);
            };
        });
    }


    @Override
    public void conveyParam(FragmentMeetingBinding showBinding) {
        this.binding = showBinding;
        obsNotMet.set("未会见");
        obsAdd.set("全部");
        obsDayIsVisible.set(false);
        obsNoticeMessageLayout.set(true);
        obsAllMetDrawble.set(ContextCompat.getDrawable(activity, R.mipmap.icon_left_all_met_bg));
        obsNotMetDrawble.set(ContextCompat.getDrawable(activity,R.mipmap.icon_rigth_not_met_bg));
        // The banner starts at height 0. The same params object is kept so the animator can later
        // grow and shrink it.
        layoutParams = binding.rlItemNoticeMessageLayout.getLayoutParams();
        layoutParams.height = 0;
        binding.rlItemNoticeMessageLayout.setLayoutParams(layoutParams);
        // The calendar layout is inflated with no parent. Here it only supplies today's date, the
        // selected Calendar and scrolling.
        inflateView = LayoutInflater.from(activity).inflate(R.layout.caleandar_layout, null);
        mCalendarView = inflateView.findViewById(R.id.calendarView);
        curYear = mCalendarView.getCurYear();
        curMonth = mCalendarView.getCurMonth();
        day = mCalendarView.getCurDay();
        // Today as yyyy-MM-dd. This zero-padded form is what initRequest sends on the first load.
        dataTime = DateSmartUtils.getCurDateTime(new SimpleDateFormat("yyyy-MM-dd"));
        obsDate.set(curYear + "年" + curMonth + "月" + day + "日");
        // With the item animator removed, clearing and re-adding every row on each response does
        // not run change animations.
        binding.recyclerView.setItemAnimator(null);
        audioMngHelper = new AudioMngHelper(activity);
        currentVolume = audioMngHelper.get100CurrentVolume();
        // The preference defaults to true. A system volume of 0 forces voice off no matter what
        // was stored, and setVoice then writes the result back.
        isVoice = SPUtils.getInstance().getBoolean("call_ring", true);
        if (currentVolume == 0){
            isVoice = false;
        }
        setVoice();
    }



    /**
     * Writes the static flag, so every instance and its bound views see the change.
     */
    public static void setVoiceVisible(Boolean isVoiceVisible) {
        obsIsVoiceVisible.set(isVoiceVisible);
    }

    /**
     * When voice is off, the helper's volume is set to 0 and false is stored. When it is on, only
     * the icon and the stored true change; the volume is left alone.
     */
    private void setVoice() {
        if (!isVoice) {
            obsVoiceDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.icon_close_laba));
            audioMngHelper.setVoice100(0);
            SPUtils.getInstance().put("call_ring", false);
        } else {
            obsVoiceDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.icon_start_laba));
            SPUtils.getInstance().put("call_ring", true);
        }
    }



    /**
     * measure(0, 0) passes MeasureSpec.UNSPECIFIED with size 0 in both directions. The banner
     * therefore reports its natural content height even while its layout height is 0, and that
     * height becomes the target of the expand animation.
     */
    private int getLongHeight() {
        binding.rlItemNoticeMessageLayout.measure(0, 0);
        int desiredHeight = binding.rlItemNoticeMessageLayout.getMeasuredHeight();
        return desiredHeight;
    }


    /**
     * Loads every meeting of the day and groups them into up to three ItemHistoryViewModel rows,
     * in the order ended, current list, cancelled. Each group gets an isTopBottoom flag that
     * depends on which other groups exist.
     */
    public void requestApiAddMet(String data, boolean isRefresh) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("startTime",data + " 00:00:00");
        params.put("endTime",data + " 23:59:59");
        modelNet.setApiRequest2("API_CODE_ALLAPPOINTMENTLIST", params,
                new IResponseCallback<NotMetEntity.DataBean>() {
                    @Override
                    public void onSuccess(String resourceCode, Result<NotMetEntity.DataBean> response) {
                        //已会见
                        observableListCompany.clear();
                        // requestPost always passes false here.
                        finishMore(isRefresh);
                        // The empty view is hidden before rebuilding. setNotDataHandle shows it
                        // again if nothing is found.
                        setVisibleEmpty(false);
                        if (response.getResult() != null && response.getResult().getData() != null && response.getResult().getData() != null) {
                            // The three lists are used without null checks, so a non-null data
                            // object is expected to carry all three.
                            List<NotMetEntity.DataBean.EndListBean> endList = response.getData().getEndList();
                            List<NotMetEntity.DataBean.ListBean> list = response.getData().getList();
                            List<NotMetEntity.DataBean.CancelListBean> cancelList = response.getData().getCancelList();
                            int isTopBottoom = 0;
                            if (endList.size() > 0) {
                                ItemHistoryViewModel historyMet = new ItemHistoryViewModel(MeeTingFragmentVIewModel.this);
                                // APP.BOSS_PERSSION chooses the TYPE_Met_Layout_BASS variant,
                                // which itemBinding maps to item_bass_met_layout.
                                if (APP.BOSS_PERSSION){
                                    historyMet.multiItemType(SmartScreenType.TYPE_Met_Layout_BASS);
                                }else {
                                    historyMet.multiItemType(SmartScreenType.TYPE_Met_Layout);
                                }
                                // && binds tighter than ||. The ended group gets 1 when exactly
                                // one of the other two groups exists, and otherwise keeps the 0
                                // set above. For example, ended 2, list 0, cancelled 1 gives 1.
                                if (list.size() > 0 && cancelList.size() == 0 || list.size() == 0 && cancelList.size() > 0) {
                                    isTopBottoom = 1;
                                }

                                historyMet.setTypeEndListData(endList,isTopBottoom);
                                observableListCompany.add(historyMet);
                            }

                            if (list.size() > 0) {
                                ItemHistoryViewModel historyMet = new ItemHistoryViewModel(MeeTingFragmentVIewModel.this);
                                if (APP.BOSS_PERSSION){
                                    historyMet.multiItemType(SmartScreenType.TYPE_Met_Layout_BASS);
                                }else {
                                    historyMet.multiItemType(SmartScreenType.TYPE_Met_Layout);
                                }
                                // Examples: ended 2, list 3, cancelled 0 gives 1. Ended 2, list 3,
                                // cancelled 1 gives 0. Ended 0, list 3 gives 2 through the third
                                // branch.
                                if (endList.size() > 0 && cancelList.size() == 0) {
                                    isTopBottoom = 1;
                                } else if (endList.size() > 0 && cancelList.size() > 0) {
                                    isTopBottoom = 0;
                                } else if (endList.size() == 0 && list.size() > 0 || list.size() > 0 && cancelList.size() > 0) {
                                    isTopBottoom = 2;
                                }else {
                                    isTopBottoom = 0;
                                }
                                historyMet.setTypeListData(list,isTopBottoom);
                                observableListCompany.add(historyMet);
                            }

                            if (cancelList.size() > 0) {
                                ItemHistoryViewModel historyMet = new ItemHistoryViewModel(MeeTingFragmentVIewModel.this);
                                if (APP.BOSS_PERSSION){
                                    historyMet.multiItemType(SmartScreenType.TYPE_Met_Layout_BASS);
                                }else {
                                    historyMet.multiItemType(SmartScreenType.TYPE_Met_Layout);
                                }
                                // Any ended or list group before the cancelled group gives 0, and
                                // a cancelled group on its own gives 2. For example, ended 2, list
                                // 0, cancelled 1 gives 0.
                                if (endList.size() > 0 && list.size() > 0) {
                                    isTopBottoom = 0;
                                } else if (endList.size() > 0 && list.size() == 0) {
                                    isTopBottoom = 0;
                                }else if (endList.size() == 0 && list.size() > 0) {
                                    isTopBottoom = 0;
                                } else if (endList.size() == 0 && list.size() == 0) {
                                    isTopBottoom = 2;
                                }

                                historyMet.setTypeCancelListData(cancelList,isTopBottoom);
                                observableListCompany.add(historyMet);
                            }


                            // The count covers all three lists. For example, 2 ended, 3 current
                            // and 1 cancelled show "6". A total of 0 falls through to the
                            // no-meeting empty state even though the response succeeded.
                            int sum = endList.size() + cancelList.size() + list.size();
                            obsMetSize.set("" + sum);
                            obsMetContent.set("条会见");
                            if (sum == 0){
                                setNotDataHandle(MeetingState.meetingNotList);
                            }
                        } else {
                            setNotDataHandle(MeetingState.meetingNotList);
                        }
                    }

                    @Override
                    public void onFail(String resourceCode, Result<NotMetEntity.DataBean> response) {
                        observableListCompany.clear();
                        setErrorHandle();
                        finishMore(false);

                    }
                });

    }



    /**
     * Loads the pending meetings of the given day, or of today when data is empty, and stores that
     * day in dataTime. The rows are sorted into in-progress, pinned, morning, afternoon and
     * postponed buckets, and the list is built in that order with placeholder and divider rows
     * between them.
     */
    public void requestApi(String data, boolean isRefresh) {
        List<String> resultListTop = new ArrayList<>();
        List<String> resultListBottom = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            dataTime = DateSmartUtils.getCurDateTime(new SimpleDateFormat("yyyy-MM-dd"));
        } else {
            dataTime = data;
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("startTime",dataTime + " 00:00:00");
        params.put("endTime",dataTime + " 23:59:59");
        modelNet.setApiRequest2("API_CODE_GETAPPOINTMENTLIST", params,
                new IResponseCallback<NotMetEntity.DataBean>() {
                    @Override
                    public void onSuccess(String resourceCode, Result<NotMetEntity.DataBean> result) {
                        //未会见
                        observableListCompany.clear();
                        finishMore(isRefresh);
                        setVisibleEmpty(false);
                        // setDataForApi returns null both when the data is missing and when the
                        // list is empty, so both cases go to the empty-state branch below.
                        List<NotMetEntity.DataBean.ListBean> list = setDataForApi(result);
                        List<NotMetEntity.DataBean.ListBean> listIn = new ArrayList<>();
                        List<NotMetEntity.DataBean.ListBean> listTop = new ArrayList<>();
                        List<NotMetEntity.DataBean.ListBean> listMorning = new ArrayList<>();
                        List<NotMetEntity.DataBean.ListBean> listAfternoon = new ArrayList<>();
                        List<NotMetEntity.DataBean.ListBean> listBottom = new ArrayList<>();

                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                // This is set on every pass but always to the same total,
                                // list.size().
                                obsMetSize.set("" + list.size());
                                obsMetContent.set("条会见");

                                NotMetEntity.DataBean.ListBean listBean = list.get(i);
                                int state = listBean.getState();
                                // Item types alternate by index. Indexes 0, 1, 2, 3, 4 get 1, 2,
                                // 3, 2, 3.
                                if (i == 0) {
                                    listBean.setItemType(1);
                                } else if (i % 2 == 1) {
                                    listBean.setItemType(2);
                                } else {
                                    listBean.setItemType(3);
                                }

                                // Only state 1 (in progress) and state 0 are shown here; rows in
                                // any other state are dropped. resultListTop and resultListBottom
                                // collect the ids of in-progress, pinned and postponed rows by
                                // half of the day, and are later only checked for being empty, to
                                // decide on placeholders.
                                if (state == 1) {
                                    // The code treats false from isNoonContrastTime as a morning
                                    // start and true as an afternoon start.
                                    boolean noonContrastTime = DateUtils.isNoonContrastTime(listBean.getAppointmentStartTime());
                                    if (!noonContrastTime) {
                                        resultListTop.add(listBean.getId() + "");
                                    } else {
                                        resultListBottom.add(listBean.getId() + "");
                                    }
                                    //正在会见
                                    listIn.add(listBean);
                                } else if (state == 0) {
                                    // isTop is compared after auto-unboxing. 1 goes to the pinned
                                    // bucket, 0 to morning or afternoon by start time, -1 to the
                                    // postponed bucket, and rows with any other value are not
                                    // shown.
                                    Integer isTop = listBean.getIsTop();
                                    if (isTop == 1) {
                                        boolean noonContrastTime = DateUtils.isNoonContrastTime(listBean.getAppointmentStartTime());
                                        if (!noonContrastTime) {
                                            resultListTop.add(listBean.getId() + "");
                                        } else {
                                            resultListBottom.add(listBean.getId() + "");
                                        }
                                        listTop.add(listBean);
                                    } else if (isTop == 0) {
                                        //上午下午的数据
                                        boolean noonContrastTime = DateUtils.isNoonContrastTime(listBean.getAppointmentStartTime());
                                        if (!noonContrastTime) {
                                            listMorning.add(listBean);
                                        } else {
                                            listAfternoon.add(listBean);
                                        }
                                    } else if (isTop == -1) {
                                        boolean noonContrastTime = DateUtils.isNoonContrastTime(listBean.getAppointmentStartTime());
                                        if (!noonContrastTime) {
                                            resultListTop.add(listBean.getId() + "");
                                        } else {
                                            resultListBottom.add(listBean.getId() + "");
                                        }
                                        listBottom.add(listBean);
                                    }
                                }
                            }
                            // In-progress rows come first with TYPE_Meeting_in. Pinned rows follow
                            // with a layout picked by sheLayout.
                            for (NotMetEntity.DataBean.ListBean listEntity : listIn) {
                                ItemMeetingViewModel itemMeetingViewModel = new ItemMeetingViewModel(MeeTingFragmentVIewModel.this,listEntity);
                                itemMeetingViewModel.multiItemType(SmartScreenType.TYPE_Meeting_in);
                                itemMeetingViewModel.obsButtonSwitch.set(true);
                                observableListCompany.add(itemMeetingViewModel);
                            }
                            for (NotMetEntity.DataBean.ListBean listEntity : listTop) {
                                ItemMeetingViewModel itemMeetingViewModel = new ItemMeetingViewModel(MeeTingFragmentVIewModel.this,listEntity);
                                sheLayout(listEntity, itemMeetingViewModel);
                                itemMeetingViewModel.obsButtonSwitch.set(true);
                                observableListCompany.add(itemMeetingViewModel);
                            }
                            // A divider follows the in-progress and pinned block only when that
                            // block has at least one row.
                            if (listIn.size()>0 || listTop.size()>0){
                                ItemBackgroundViewModel backgroundViewModel = new ItemBackgroundViewModel(MeeTingFragmentVIewModel.this);
                                backgroundViewModel.multiItemType(SmartScreenType.TYPE_ITEM_BACKGROUND);
                                observableListCompany.add(backgroundViewModel);
                            }

                            // The first morning row carries the morning heading through
                            // setShowText, and a divider closes the morning block.
                            if (listMorning.size() > 0) {
                                for (int i = 0; i < listMorning.size(); i++) {
                                    NotMetEntity.DataBean.ListBean listEntity = listMorning.get(i);
                                    ItemMeetingViewModel itemMeetingViewModel = new ItemMeetingViewModel(MeeTingFragmentVIewModel.this,listEntity);
                                    sheLayout(listEntity, itemMeetingViewModel);
                                    if (i == 0) {
                                        itemMeetingViewModel.setShowText("上午", true);
                                    }
                                    itemMeetingViewModel.obsButtonSwitch.set(true);
                                    observableListCompany.add(itemMeetingViewModel);
                                }
                                ItemBackgroundViewModel backgroundViewModel = new ItemBackgroundViewModel(MeeTingFragmentVIewModel.this);
                                backgroundViewModel.multiItemType(SmartScreenType.TYPE_ITEM_BACKGROUND);
                                observableListCompany.add(backgroundViewModel);
                            } else {
                                // A morning placeholder is added only when no in-progress, pinned
                                // or postponed row starts in the morning. Its text depends on
                                // whether any ended entry in state 2 or 3 started in the morning.
                                // For example, one such entry in state 3 gives the "completed"
                                // wording.
                                if (resultListTop.size() <= 0) {
                                    ItemMeetingViewModel itemMeetingViewModel = new ItemMeetingViewModel(MeeTingFragmentVIewModel.this,activity.getResources().getString(R.string.str_morning));
                                    itemMeetingViewModel.multiItemType(SmartScreenType.TYPE_Morning);
                                    List<NotMetEntity.DataBean.EndListBean> bottomList = setEndListData(result);
                                    if (bottomList != null) {
                                        boolean isBooelan = false;
                                        for (NotMetEntity.DataBean.EndListBean bottoomList : bottomList) {
                                            int state = bottoomList.getState();
                                            if ((state == 2 || state == 3) && !DateUtils.isNoonContrastTime(bottoomList.getAppointmentStartTime())) {
                                                isBooelan = true;
                                                break;
                                            }
                                        }
                                        if (isBooelan){
                                            itemMeetingViewModel.setMorningAfternoon("上午","今日上午会见已完成");
                                            observableListCompany.add(itemMeetingViewModel);
                                        }else {
                                            itemMeetingViewModel.setMorningAfternoon("上午","上午暂未安排会见");
                                            observableListCompany.add(itemMeetingViewModel);
                                        }
                                    } else {
                                        itemMeetingViewModel.setMorningAfternoon("上午","上午暂未安排会见");
                                        observableListCompany.add(itemMeetingViewModel);
                                    }
                                    // The divider after the morning placeholder is added only when
                                    // afternoon or postponed rows follow it.
                                    if (listAfternoon.size() > 0 || listBottom.size() > 0) {
                                        ItemBackgroundViewModel backgroundViewModel = new ItemBackgroundViewModel(MeeTingFragmentVIewModel.this);
                                        backgroundViewModel.multiItemType(SmartScreenType.TYPE_ITEM_BACKGROUND);
                                        observableListCompany.add(backgroundViewModel);
                                    }
                                }
                            }

                            if (listAfternoon.size() > 0) {
                                for (int i = 0; i < listAfternoon.size(); i++) {
                                    NotMetEntity.DataBean.ListBean listEntity = listAfternoon.get(i);
                                    ItemMeetingViewModel itemMeetingViewModel = new ItemMeetingViewModel(MeeTingFragmentVIewModel.this,listEntity);
                                    sheLayout(listEntity, itemMeetingViewModel);
                                    if (i == 0) {
                                        itemMeetingViewModel.setShowText("下午", true);
                                    }
                                    // The condition is true whenever at least one of the three
                                    // earlier buckets is empty. In that case setPositionList gets
                                    // the row's index within the afternoon block.
                                    if (listIn.size() <= 0 || listTop.size() <= 0 || listMorning.size() <= 0) {
                                        if (i == 0) {
                                            itemMeetingViewModel.setShowText("下午", true);
                                        }
                                        itemMeetingViewModel.setPositionList(listEntity,i);
                                    }
                                    itemMeetingViewModel.obsButtonSwitch.set(true);
                                    observableListCompany.add(itemMeetingViewModel);
                                }
                                ItemBackgroundViewModel backgroundViewModel = new ItemBackgroundViewModel(MeeTingFragmentVIewModel.this);
                                backgroundViewModel.multiItemType(SmartScreenType.TYPE_ITEM_BACKGROUND);
                                observableListCompany.add(backgroundViewModel);
                            } else {
                                // Mirrors the morning placeholder, but looks for ended entries
                                // whose start time counts as afternoon.
                                if (resultListBottom.size() <= 0) {
                                    ItemMeetingViewModel itemMeetingViewModel = new ItemMeetingViewModel(MeeTingFragmentVIewModel.this, activity.getResources().getString(R.string.str_afternoon));
                                    itemMeetingViewModel.multiItemType(SmartScreenType.TYPE_Morning);
                                    List<NotMetEntity.DataBean.EndListBean> endList = setEndListData(result);
                                    if (endList != null) {
                                        boolean isBooelan = false;
                                        for (NotMetEntity.DataBean.EndListBean bottoomList : endList) {
                                            int state = bottoomList.getState();
                                            if ((state == 2 || state == 3) && DateUtils.isNoonContrastTime(bottoomList.getAppointmentStartTime())) {
                                                isBooelan = true;
                                                break;
                                            }
                                        }
                                        if (isBooelan){
                                            itemMeetingViewModel.setMorningAfternoon("下午","今日下午会见已完成");
                                            observableListCompany.add(itemMeetingViewModel);
                                        }else {
                                            itemMeetingViewModel.setMorningAfternoon("下午","下午暂未安排会见");
                                            observableListCompany.add(itemMeetingViewModel);
                                        }
                                    } else {
                                        itemMeetingViewModel.setMorningAfternoon("下午","下午暂未安排会见");
                                        observableListCompany.add(itemMeetingViewModel);
                                    }
                                    // A divider is added only when postponed rows follow.
                                    if (listBottom.size() > 0) {
                                        ItemBackgroundViewModel backgroundViewModel = new ItemBackgroundViewModel(MeeTingFragmentVIewModel.this);
                                        backgroundViewModel.multiItemType(SmartScreenType.TYPE_ITEM_BACKGROUND);
                                        observableListCompany.add(backgroundViewModel);
                                    }
                                }
                            }

                            // Postponed rows come last, with no divider after them.
                            // setPositionList runs unless all four other buckets are non-empty.
                            for (int i = 0; i < listBottom.size(); i++) {
                                NotMetEntity.DataBean.ListBean listEntity = listBottom.get(i);
                                ItemMeetingViewModel itemMeetingViewModel = new ItemMeetingViewModel(MeeTingFragmentVIewModel.this,listEntity);
                                if (listIn.size() <= 0 || listTop.size() <= 0 || listMorning.size() <= 0 || listAfternoon.size() <= 0) {
                                    itemMeetingViewModel.setPositionList(listEntity, i);
                                }
                                sheLayout(listEntity, itemMeetingViewModel);
                                itemMeetingViewModel.obsButtonSwitch.set(true);
                                observableListCompany.add(itemMeetingViewModel);
                            }
                        } else {
                            // No pending rows: if the day has ended meetings, the "completed"
                            // empty state is shown; otherwise the no-meeting state is shown.
                            List<NotMetEntity.DataBean.EndListBean> endList = setEndListData(result);
                            if (endList != null) {
                                setNotDataHandle(MeetingState.meetingEndList);
                            } else {
                                setNotDataHandle(MeetingState.meetingNotList);
                            }
                        }
                    }

                    @Override
                    public void onFail(String resourceCode, Result<NotMetEntity.DataBean> response) {
                        setErrorHandle();
                        observableListCompany.clear();

                    }
                });

    }


    /**
     * Shows one of two empty states, chosen by comparing msg with MeetingState.meetingEndList: the
     * completed image and text, or the no-data image and text. The counters and the event post
     * happen even without a binding; the view changes do not.
     */
    private void setNotDataHandle(String msg) {
        if (News_Notice_State) {
            GTEventBus.post("chairman_services",true);
        }
        obsMetSize.set("");
        obsMetContent.set("");
        if (binding==null){
            return;
        }
        if(TextUtils.equals(msg,MeetingState.meetingEndList)){
            binding.emptyTipview.setmTipImageView(R.mipmap.icon_completed);
            setLocalEmpty(true,false,context.getString(R.string.str_todays_meeting_has_been_completed));
        }else{
            binding.emptyTipview.setmTipImageView(R.mipmap.icon_data_empty);
            setLocalEmpty(true,false,context.getString(R.string.str_there_is_no_meeting_today));
        }
    } 

    /**
     * Shows the network-error empty state with a refresh label and background. It passes true as
     * setLocalEmpty's second argument, where setNotDataHandle passes false. Only the emptyTipview
     * changes need the binding.
     */
    private void setErrorHandle(){
        if (News_Notice_State) {
            GTEventBus.post("chairman_services",true);
        }
        obsMetSize.set("");
        obsMetContent.set("");
        if (binding!=null){
            binding.emptyTipview.setmTipImageView(R.mipmap.icon_network_abnormality);
            binding.emptyTipview.setTipRefreshTv(context.getString(R.string.txt_news_state));
            binding.emptyTipview.setTipRefreshTvBackground(ContextCompat.getDrawable(activity,R.drawable.bg_btn_error));
        }
        setLocalEmpty(true,true,context.getString(R.string.net_network_error));
    }

    /**
     * Picks one of four row layouts. An arrived or urgent row (getIsArrive or getIsUrgent equal to
     * 1) gets the Urgent_Arrived variant, and APP.BOSS_PERSSION picks the BOSS family over the ADD
     * family.
     */
    private void sheLayout(NotMetEntity.DataBean.ListBean listEntity, ItemMeetingViewModel itemMeetingViewModel) {
        if (listEntity.getIsArrive() == 1 || listEntity.getIsUrgent() == 1) {
            if (APP.BOSS_PERSSION){
               itemMeetingViewModel.multiItemType(SmartScreenType.TYPE_BOSS_MET_Urgent_Arrived);
            }else {
                itemMeetingViewModel.multiItemType(SmartScreenType.TYPE_ADD_MET_Urgent_Arrived);
            }
        } else {
            if (APP.BOSS_PERSSION){
                itemMeetingViewModel.multiItemType(SmartScreenType.TYPE_BOSS_MET);
            }else {
                itemMeetingViewModel.multiItemType(SmartScreenType.TYPE_ADD_MET);
            }
        }
    }

    /**
     * Switches to the pending tab: logs the action, calls NetworkRequestUtlis.NetworkUtil(), then
     * reloads through message 100.
     */
    public BindingCommand onNotMetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setOpType("notMeeting");
            NetworkRequestUtlis.NetworkUtil();
            handler.sendEmptyMessage(100);

        }
    });

    /**
     * Switches to the all-meetings tab through message 200, after the same logging and
     * NetworkUtil() call.
     */
    public BindingCommand onAddCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setOpType("allHistoryMeeting");
            NetworkRequestUtlis.NetworkUtil();
            handler.sendEmptyMessage(200);

        }
    });

    /**
     * Toggles the ring. Turning it off sets the helper volume to 0, and currentVolume keeps its
     * old value. Turning it on restores currentVolume, or 45 when it is 0, to both the speech
     * module (as a string) and the audio helper. Either way the choice is stored under
     * "call_ring".
     */
    public BindingCommand onVoiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isVoice) {
                setOpType("closeVoice");
                obsVoiceDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.icon_close_laba));
                audioMngHelper.setVoice100(0);
                isVoice = false;
                SPUtils.getInstance().put("call_ring", false);
                } else {
                    setOpType("startVoice");
                    if (currentVolume == 0) {
                        currentVolume = 45;
                    }
                    SpeechUtils.setVoiceVolume("" + currentVolume);
                    audioMngHelper.setVoice100(currentVolume);
                    obsVoiceDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.icon_start_laba));
                    isVoice = true;
                    SPUtils.getInstance().put("call_ring", true);
                }
             }
        });



    /**
     * Closing by hand sets countSeconds to 0, stops the countdown and collapses the banner. The
     * next reminder will then animate the banner open again.
     */
    public BindingCommand onCloseMessageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            setOpType("closeBannerMessage");
            countSeconds = 0;
            timer.cancel();
            handler.sendEmptyMessage(400);
        }
    });



    /**
     * Each animation frame writes the animated height into the shared layoutParams and applies it
     * again. The value runs between 0 and the height measured by getLongHeight over 100 ms.
     */
    private void ShowEndMessageReminder(ValueAnimator valueAnimator) {
        if (null != valueAnimator) {
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int mHeight = (int) animation.getAnimatedValue();
                    layoutParams.height = mHeight;
                    binding.rlItemNoticeMessageLayout.setLayoutParams(layoutParams);
                }
            });

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        valueAnimator.setDuration(100);
        valueAnimator.start();
    }


    /**
     * Logs the action and constructs a CalendarViewModel with the activity and this view model.
     * The new instance is not kept here.
     */
    public BindingCommand onCalendarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setOpType("calendarDate");
            new CalendarViewModel(activity,MeeTingFragmentVIewModel.this);

        }
    });


    /**
     * Steps back one day. The current fields are parsed as yyyy-MM-dd, 86 400 000 ms are
     * subtracted and the fields are read back; Calendar.MONTH is 0-based, hence the +1. For
     * example, day 1 of month 3 becomes the last day of month 2.
     */
    public BindingCommand onIconLeftCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setOpType("leftCalendarDate");
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String ds = curYear + "-" + curMonth + "-" + day;//日期：格式为 yyyy-mm-dd
                Date dt = new Date(sdf.parse(ds).getTime());
                long time = dt.getTime() - 1000 * 60 * 60 * 24;
                dt = new Date(time);

                Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
                ca.setTime(dt); //减去一天 这样就得到昨天的时间了
                curYear = ca.get(Calendar.YEAR);
                curMonth = ca.get(Calendar.MONTH) + 1;
                day = ca.get(Calendar.DATE); //得到前一天的日期。

                dataTime = getDataTime(curYear,curMonth,day);
                obsDate.set(curYear + "年" + curMonth + "月" + day + "日");
                // Any day other than today switches to past-day mode and loads the full-day list
                // (200). Landing on today restores the normal tabs and loads pending meetings
                // (100).
                if (!DateUtils.isToday(dataTime)) {
                    obsIconLeft.set(true);
                    obsDayIsVisible.set(true);
                    obsIsVisible.set(false);
                    obsIsVisibleView.set(false);
                    obsAllMetDrawble.set(ContextCompat.getDrawable(activity,R.mipmap.icon_add_not_met));
                    handler.sendEmptyMessage(200);
                } else {
                    obsIsVisible.set(true);
                    obsIsVisibleView.set(true);
                    obsAllMetDrawble.set(ContextCompat.getDrawable(activity, R.mipmap.icon_left_all_met_bg));
                    obsNotMetDrawble.set(ContextCompat.getDrawable(activity,R.mipmap.icon_rigth_not_met_bg));
                    obsDayIsVisible.set(false);
                    handler.sendEmptyMessage(100);
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    });



    /**
     * Steps forward one day the same way. For example, the last day of a month rolls over to day
     * 1, and curMonth goes up by 1.
     */
    public BindingCommand onIconRightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setOpType("rightCalendarDate");
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String ds = curYear + "-" + curMonth + "-" + day;//日期：格式为 yyyy-mm-dd
                Date dt = new Date(sdf.parse(ds).getTime());
                long time = dt.getTime() + 1000 * 60 * 60 * 24;
                dt = new Date(time);
                Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
                ca.setTime(dt); //加上一天 这样就得到明天的时间了
                curYear = ca.get(Calendar.YEAR);
                curMonth = ca.get(Calendar.MONTH) + 1;
                day = ca.get(Calendar.DATE); //得到后一天的日期。
                obsDate.set(curYear + "年" + curMonth + "月" + day + "日");
                dataTime = getDataTime(curYear,curMonth,day);
                if (!DateUtils.isToday(dataTime)) {
                    obsIconLeft.set(true);
                    obsDayIsVisible.set(true);
                    obsIsVisible.set(false);
                    obsIsVisibleView.set(false);
                    obsAllMetDrawble.set(ContextCompat.getDrawable(activity,R.mipmap.icon_add_not_met));
                    handler.sendEmptyMessage(200);
                } else {
                    obsIsVisible.set(true);
                    obsIsVisibleView.set(true);
                    obsAllMetDrawble.set(ContextCompat.getDrawable(activity, R.mipmap.icon_left_all_met_bg));
                    obsNotMetDrawble.set(ContextCompat.getDrawable(activity,R.mipmap.icon_rigth_not_met_bg));
                    obsDayIsVisible.set(false);
                    handler.sendEmptyMessage(100);

                }

            }catch (Exception e) {
            }

        }
    });

    /**
     * Has a side effect: it assigns the three date fields before returning. It returns an unpadded
     * year-month-day string, so month 3 and day 7 give a string ending in "-3-7".
     */
    public String getDataTime(int year,int month,int day){
        this.curYear = year;
        this.curMonth = month;
        this.day = day;
        String data = curYear + "-" + curMonth + "-" + day;
        return data;
    }



    /**
     * Returns to today: restores the tab visuals, scrolls the calendar to today, sets the selected
     * Calendar and the fields to today's date, and reloads pending meetings.
     */
    public BindingCommand onDayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setOpType("todayRightCalendarDate");
            obsIconLeft.set(false);
            obsDayIsVisible.set(false);
            obsIsVisible.set(true);
            obsIsVisibleView.set(true);
            obsAllMetDrawble.set(ContextCompat.getDrawable(activity, R.mipmap.icon_left_all_met_bg));
            obsNotMetDrawble.set(ContextCompat.getDrawable(activity,R.mipmap.icon_rigth_not_met_bg));
            mCalendarView.scrollToCurrent();
            com.haibin.calendarview.Calendar calendar = mCalendarView.getSelectedCalendar();
            curYear = DateSmartUtils.getCurYear();
            curMonth = DateSmartUtils.getCurMonth();
            day = DateSmartUtils.getCurDay();
            calendar.setYear(curYear);
            calendar.setMonth(curMonth);
            calendar.setDay(day);
            dataTime = getDataTime(curYear,curMonth,day);
            obsDate.set(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
            handler.sendEmptyMessage(100);
        }
    });


    /**
     * Only scrolls the calendar back and shows its selected date in the header. dataTime is not
     * changed and nothing is requested.
     */
    public BindingCommand onLeftCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCalendarView.scrollToPre(true);

            com.haibin.calendarview.Calendar calendar = mCalendarView.getSelectedCalendar();

            obsDate.set(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        }
    });


    /**
     * Same as onLeftCommand, but scrolls forward.
     */
    public BindingCommand onrigthCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCalendarView.scrollToNext(true);

            com.haibin.calendarview.Calendar calendar = mCalendarView.getSelectedCalendar();
            obsDate.set(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        }
    });



    /**
     * Maps each row's SmartScreenType to a layout and a binding variable. History groups bind to
     * BR.historyViewModel, dividers to BR.backgroundViewModel and every other listed type to
     * BR.itemViewModel. A type not listed here gets no layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            SmartScreenType itemType = (SmartScreenType) item.getItemType();
            switch (itemType) {
                case TYPE_Meeting_in:
                    itemBinding.set(BR.itemViewModel, R.layout.item_meeting_list);
                    break;
                case TYPE_BOSS_MET_Urgent_Arrived:
                    //会见位置显示
                    itemBinding.set(BR.itemViewModel, R.layout.item_bass_meeting_urgent_arrived_waiting_list);
                    break;
                case TYPE_BOSS_MET:
                    //会见位置显示
                    itemBinding.set(BR.itemViewModel, R.layout.item_bass_meeting_waiting_list);
                    break;
                case TYPE_ADD_MET_Urgent_Arrived:
                    //会见位置显示
                    itemBinding.set(BR.itemViewModel, R.layout.item_meeting_urgent_arrived_waiting_list);
                    break;
                case TYPE_ADD_MET:
                    //会见位置显示
                    itemBinding.set(BR.itemViewModel, R.layout.item_meeting_waiting_list);
                    break;
                case TYPE_Morning:
                    //显示上午下午的布局
                    itemBinding.set(BR.itemViewModel, R.layout.item_morning_not_met);
                    break;
                case TYPE_Met_Layout:
                    //显示已经会见的布局
                    itemBinding.set(BR.historyViewModel, R.layout.item_met_layout);
                    break;
                    //显示BASS布局
                case TYPE_Met_Layout_BASS:
                    itemBinding.set(BR.historyViewModel, R.layout.item_bass_met_layout);
                    break;
                case TYPE_ITEM_BACKGROUND:
                //显示背景布局
                itemBinding.set(BR.backgroundViewModel, R.layout.item_view_background);
                break;
            }
        }
    });

    /**
     * true requests the pending list and false the full-day list, in both cases with isRefresh
     * false.
     */
    public void requestPost(String data, Boolean isTrue){
        if (isTrue){
            requestApi(data,false);
        }else{
            requestApiAddMet(data,false);
        }

    }


    /**
     * Returns null when the data is missing or the list is empty, so callers need only one null
     * check.
     */
    private List<NotMetEntity.DataBean.ListBean> setDataForApi(Result<NotMetEntity.DataBean> response) {
        if (response.getResult() != null && response.getResult().getData() != null) {
            List<NotMetEntity.DataBean.ListBean> list = response.getData().getList();
            if (list.size() > 0) {
                return list;
            }
        }
        return null;
    }


    /**
     * 单独解析Data数据
     * @param response
     */
    private List<NotMetEntity.DataBean.EndListBean> setEndListData(Result<NotMetEntity.DataBean> response) {
        // Same rule as setDataForApi, but for the ended list. Both the placeholder texts and the
        // empty-state choice depend on the null it returns.
        if (response.getResult() != null && response.getResult().getData() != null) {
            List<NotMetEntity.DataBean.EndListBean> endList = response.getData().getEndList();
            if (endList.size() > 0) {
                return endList;
            }
        }
        return null;
    }






    /**
     * Reloads whichever tab isNot_All_Met selects, for the current dataTime.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        requestPost(dataTime,isNot_All_Met);
    }

    /**
     * Paging is not used, so a load-more only ends the loading state.
     */
    @Override
    public void refreshMore() {
        finishMore(true);
    }

    /**
     * Reloads the list, then copies the cached user's login name into obsUserName, but only when
     * both the user and its current identity exist. That name is passed on to the popup adapter.
     */
    @Override
    public void refreshHeader() {
        initRequest();
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        if (currentAccount != null) {
            if (currentAccount.getCurrentIdentity() != null) {
                obsUserName.set(currentAccount.getLogin_name());
            }
        }
    }

    /**
     * Without a network connection it shows a toast and returns without requesting anything.
     */
    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
            return;
        }
        refreshHeader();
    }


    @Override
    public MeeTingListModel initModel() {
        return new MeeTingListModel();
    }



    private View inflateView;


    /**
     * Shows the row menu next to parent and handles a tap on it. The chosen title is matched by
     * string equality: first sends isTop "1", postponement "-1", and either cancel option "0".
     * Cancel adds state 3 and a delete adds isDelete 1. A delete goes through the confirmation
     * dialog; every other choice is sent right away with NetworkRequestUtlis.requestApiInterface.
     * For example, postponement sends id, appointmentStartTime and isTop "-1".
     */
    public void showMorePopupwindow(final Activity activity, View parent, final ItemMeetingViewModel itemToDoViewModels, List<PopwindowEntity> objectList) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_recycle_dialog, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rl_more_recyclerview);
        final PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayoutManager layoutManager  = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        MoreRecyclerStringAdapter stringAdapter = new MoreRecyclerStringAdapter(activity,R.layout.layout,objectList,obsUserName.get(),popupWindow);
        recyclerView.setAdapter(stringAdapter);
        popupWindow.setFocusable(true);
        activity.getWindow().getAttributes();
        activity.getResources().getDisplayMetrics();
        // A background drawable, here fully transparent, is what lets the focusable popup with
        // outside touch enabled close when the user taps outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        int[] location = MeeTingFragmentVIewModel.calculatePopWindowPos(this.activity, parent, view);
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);

        stringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Activity hostActivity = MeeTingFragmentVIewModel.this.activity;
                String type = "";
                // These four checks change the row's pin/postpone badge before the request is
                // sent, so the row updates at once.
                if (objectList.get(position).getTitle().equals(hostActivity.getString(R.string.str_first))) {
                    itemToDoViewModels.obsTopAndBottomState.set(true);
                    itemToDoViewModels.obsMetTopBottomText.set(hostActivity.getString(R.string.str_first));
                    itemToDoViewModels.obsTopAndBottomBg.set(ContextCompat.getDrawable(hostActivity, R.drawable.bg_btn_top));
                    setOpType("toppingMeeting");
                    type = "1";
                }

                if (objectList.get(position).getTitle().equals(hostActivity.getString(R.string.str_postponement))) {
                    itemToDoViewModels.obsTopAndBottomState.set(true);
                    itemToDoViewModels.obsMetTopBottomText.set(hostActivity.getString(R.string.str_postponement));
                    itemToDoViewModels.obsTopAndBottomBg.set(ContextCompat.getDrawable(hostActivity, R.drawable.bg_btn_bottom));
                    setOpType("bottomMeeting");
                    type = "-1";
                }

                if (objectList.get(position).getTitle().equals(hostActivity.getString(R.string.str_cancel_first))) {
                    itemToDoViewModels.obsTopAndBottomState.set(false);
                    setOpType("cancelToppingMeeting");
                    type = "0";
                }

                if (objectList.get(position).getTitle().equals(hostActivity.getString(R.string.str_cancel_postponement))) {
                    itemToDoViewModels.obsTopAndBottomState.set(false);
                    setOpType("cancelBottomMeeting");
                    type = "0";
                }


                // For cancel and delete no earlier branch matches, so type stays "" and isTop is
                // sent as an empty string.
                NotMetEntity.DataBean.ListBean listEntity = itemToDoViewModels.obsItem.get();
                listEntity.getVisitor();
                HashMap<String,Object> params = new HashMap<>();
                params.put("id",listEntity.getId() +"");
                params.put("appointmentStartTime",listEntity.getAppointmentStartTime());
                params.put("isTop",type);

                if (objectList.get(position).getTitle().equals(hostActivity.getString(R.string.str_cancel))) {
                    params.put("state",3);
                    setOpType("cancelMeeting");
                }

                if (objectList.get(position).getTitle().equals(hostActivity.getString(R.string.str_delete))) {
                    params.put("isDelete",1);
                    setOpType("deleteMeeting");
                    popupWindow.dismiss();
                    showDialog(MeeTingFragmentVIewModel.this,params);
                } else {
                    NetworkRequestUtlis.requestApiInterface(params,MeeTingFragmentVIewModel.this);
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Only the confirm button sends the delete parameters; cancel leaves the dialog without making
     * a request.
     */
    public void showDialog(MeeTingFragmentVIewModel viewModel, HashMap<String, Object> params) {
        final NotifyDialog notifyDialogDelete = new NotifyDialog(viewModel.activity);
        notifyDialogDelete.showTitle(false);
        notifyDialogDelete.setScrollContent("会见删除后，将不在会见列表展示。是否确认删除？");
        notifyDialogDelete.setConfirmBtnText("确认");
        notifyDialogDelete.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
            @Override
            public void onConfirm(View confirmView) {
                NetworkRequestUtlis.requestApiInterface(params,MeeTingFragmentVIewModel.this);
                notifyDialogDelete.dismiss();
            }

            @Override
            public void onCancel(View cancelView) {
            }
        });
        notifyDialogDelete.show();

    }



    /**
     * Right-aligns the popup zhtdp_10 from the screen edge and places it zhtdp_1 below the anchor,
     * with the top arrow image shown. If the room below the anchor is smaller than the popup's
     * measured height, it moves above the anchor with a zhtdp_5 gap and shows the bottom arrow
     * instead. For example, with a screen height of 1080, an anchor at y 900 and height 60 leaves
     * 120 px, so a 200 px popup goes above.
     */
    private static int[] calculatePopWindowPos(final Activity activity,View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        ImageView topping_image  = (ImageView) contentView.findViewById(R.id.iv_topping_image);
        ImageView bottom_image = (ImageView) contentView.findViewById(R.id.iv_bottom_image);
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenWidth = ScreenUtils.getScreenWidth();
        final int screenHeight = ScreenUtils.getScreenHeight();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int mHeitht = contentView.getMeasuredHeight();
        int mWidth = contentView.getMeasuredWidth();
        // show above the anchor when there is not enough room below it
        boolean isNeedShowUp = (screenHeight  - anchorLoc[1]- anchorHeight) < mHeitht;
        windowPos[1] = anchorLoc[1] + anchorHeight +activity.getResources().getDimensionPixelSize(R.dimen.zhtdp_1);
        windowPos[0] = screenWidth - mWidth - activity.getResources().getDimensionPixelSize(R.dimen.zhtdp_10);
        topping_image.setVisibility(View.VISIBLE);
        bottom_image.setVisibility(View.INVISIBLE);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - mWidth -activity.getResources().getDimensionPixelSize(R.dimen.zhtdp_10);
            windowPos[1] = anchorLoc[1] - mHeitht -activity.getResources().getDimensionPixelSize(R.dimen.zhtdp_5);
            topping_image.setVisibility(View.INVISIBLE);
            bottom_image.setVisibility(View.VISIBLE);
        }

        return windowPos;
    }





    /**
     * Records one user-action event with source "Meeting" and the given operation name. Every
     * command and menu choice calls it before doing its work.
     */
    public void setOpType(String opType) {
        GTRecordEventManager.instance(APP.INSTANCE).
                getBuild()
                .setSource("Meeting")
                .setOpType(opType)
                .call();
    }

}
