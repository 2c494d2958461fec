package com.gt.command_room_mobile.interview.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.entites.InterItemEntity;
import com.gt.command_room_mobile.entites.InterListEntity;
import com.gt.command_room_mobile.interview.model.CommandRoomMobileInterviewModel;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.InterViewItemViewModel;
import com.gt.command_room_mobile.view.popupview.CalendarPopupView;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 会见: the day's interviews (API_CODE_GETAPPOINTMENTLIST for the day chosen on the week calendar),
 * filtered by the tabs 全部, 未会见 (state 0), 会见中 (state 1) and 已结束 (the ended and cancelled
 * ones, "endList"); each tab's badge counts its interviews. The list is asked for again when an
 * interview is created or changed (REFRESH_INTER_VIEW_EVENT).
 */
public class CommandRoomMobileInterviewViewModel extends BaseListViewModel<CommandRoomMobileInterviewModel> {
    private static final int TAB_ALL = 0;
    private static final int TAB_UN_INTER = 1;
    private static final int TAB_INTER_ING = 2;
    private static final int TAB_INTER_FINISH = 3;

    public ObservableField<String> obsTitle = new ObservableField<>("会见");
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    public ObservableField<String> obsCurrentDate = new ObservableField<>();
    public ObservableField<Boolean> selectedToday = new ObservableField<>(true);

    public ObservableField<Boolean> obsTabAllChecked = new ObservableField<>(true);
    public ObservableField<Boolean> obsTabUnInterChecked = new ObservableField<>(false);
    public ObservableField<Boolean> obsTabInterIngChecked = new ObservableField<>(false);
    public ObservableField<Boolean> obsTabInterFinishChecked = new ObservableField<>(false);
    public ObservableField<Boolean> obsTabAllHasNewMsg = new ObservableField<>(false);
    public ObservableField<Boolean> obsTabUnInterHasNewMsg = new ObservableField<>(false);
    public ObservableField<Boolean> obsTabInterIngHasNewMsg = new ObservableField<>(false);
    public ObservableField<Boolean> obsTabInterFinishHasNewMsg = new ObservableField<>(false);
    public ObservableField<Integer> obsTabAllNewMsgCount = new ObservableField<>(0);
    public ObservableField<Integer> obsTabUnInterNewMsgCount = new ObservableField<>(0);
    public ObservableField<Integer> obsTabInterIngNewMsgCount = new ObservableField<>(0);
    public ObservableField<Integer> obsTabInterFinishNewMsgCount = new ObservableField<>(0);

    public int emptyImageWidth = UiUtil.dp2px(196);
    public int emptyImageHeigth = UiUtil.dp2px(147);

    /** Back to today on the calendar. */
    public SingleLiveEvent<Object> callCurDayEvent = new SingleLiveEvent<>();
    /** The badges' counts changed. */
    public SingleLiveEvent<Object> callUnReadMsgEvent = new SingleLiveEvent<>();
    /** Year, month and day picked in the calendar pop-up. */
    public SingleLiveEvent<Integer[]> callSelectCalendarEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> callLoadDataFinishedEvent = new SingleLiveEvent<>();

    public int curYear;
    public int curMonth;
    public int curDay;
    /** True while the list shown follows a tab tap rather than a new day. */
    public boolean isClickTabMenu;

    private int currentTab = TAB_ALL;
    private String startTime;
    private String endTime;
    private final List<InterItemEntity> pending = new ArrayList<>();
    private final List<InterItemEntity> ended = new ArrayList<>();

    public CommandRoomMobileInterviewViewModel(Application application) {
        super(application);
    }

    @Override
    public CommandRoomMobileInterviewModel initModel() {
        return new CommandRoomMobileInterviewModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(APP.INSTANCE));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(APP.INSTANCE));
        setEnableMore(false);
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        GTEventBus.observeBase(owner, Boolean.class, "REFRESH_INTER_VIEW_EVENT", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                refresh();
            }
        });
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            itemBinding.set(BR.viewInterItemViewModel, R.layout.item_interview_list);
        }
    });

    /** The interviews between startTime and endTime ("yyyy-MM-dd HH:mm:ss"), the chosen day. */
    public void requestInterViewApi(boolean isMore, String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        HashMap<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        modelNet.setApiRequest2("API_CODE_GETAPPOINTMENTLIST", params, new IResponseCallback<InterListEntity>() {
            @Override
            public void onSuccess(String code, Result<InterListEntity> result) {
                closeHeaderOrFotter(isMore);
                pending.clear();
                ended.clear();
                InterListEntity data = result.getData();
                if (data != null && data.list != null) pending.addAll(data.list);
                if (data != null && data.endList != null) ended.addAll(data.endList);
                showTab();
                callLoadDataFinishedEvent.call();
            }

            @Override
            public void onFail(String code, Result<InterListEntity> result) {
                closeHeaderOrFotter(isMore);
                observableListData.clear();
                setLocalEmpty(true, true, UiUtil.getString(R.string.net_error));
            }
        });
    }

    /** The chosen day's list again. */
    public void refresh() {
        if (startTime != null) requestInterViewApi(false, startTime, endTime);
    }

    private void showTab() {
        List<InterItemEntity> unInter = new ArrayList<>();
        List<InterItemEntity> interIng = new ArrayList<>();
        for (InterItemEntity item : pending) {
            if (item.state == 1) interIng.add(item);
            else if (item.state == 0) unInter.add(item);
        }
        List<InterItemEntity> all = new ArrayList<>(pending);
        all.addAll(ended);
        count(obsTabAllHasNewMsg, obsTabAllNewMsgCount, all.size());
        count(obsTabUnInterHasNewMsg, obsTabUnInterNewMsgCount, unInter.size());
        count(obsTabInterIngHasNewMsg, obsTabInterIngNewMsgCount, interIng.size());
        count(obsTabInterFinishHasNewMsg, obsTabInterFinishNewMsgCount, ended.size());
        callUnReadMsgEvent.call();

        List<InterItemEntity> shown = currentTab == TAB_UN_INTER ? unInter : currentTab == TAB_INTER_ING ? interIng
                : currentTab == TAB_INTER_FINISH ? ended : all;
        observableListData.clear();
        for (InterItemEntity item : shown) {
            observableListData.add(new InterViewItemViewModel(this, item));
        }
        setLocalEmpty(observableListData.isEmpty(), false, "暂无会见");
    }

    private static void count(ObservableField<Boolean> has, ObservableField<Integer> count, int n) {
        count.set(n);
        has.set(n > 0);
    }

    private void selectTab(int tab) {
        isClickTabMenu = true;
        currentTab = tab;
        obsTabAllChecked.set(tab == TAB_ALL);
        obsTabUnInterChecked.set(tab == TAB_UN_INTER);
        obsTabInterIngChecked.set(tab == TAB_INTER_ING);
        obsTabInterFinishChecked.set(tab == TAB_INTER_FINISH);
        showTab();
    }

    public BindingCommand onClickAllCommand = new BindingCommand(() -> selectTab(TAB_ALL));
    public BindingCommand onClickUnInterCommand = new BindingCommand(() -> selectTab(TAB_UN_INTER));
    public BindingCommand onClickInterIngCommand = new BindingCommand(() -> selectTab(TAB_INTER_ING));
    public BindingCommand onClickInterFinishCommand = new BindingCommand(() -> selectTab(TAB_INTER_FINISH));

    public BindingCommand onClickCurDayCommand = new BindingCommand(() -> callCurDayEvent.call());

    /** Picks a day in a month calendar; the week calendar then turns to it. */
    public BindingCommand onClickCalendarCommand = new BindingCommand(() -> {
        CalendarPopupView popupView = new CalendarPopupView(activity, "interview");
        popupView.setYMD(curYear, curMonth, curDay);
        popupView.setOnClickListener(new CalendarPopupView.OnClickListener() {
            @Override
            public void onComplete(View view, String tag, long date, int year, int month, int day) {
                callSelectCalendarEvent.setValue(new Integer[]{year, month, day});
            }

            @Override
            public void onSelect(View view, String tag, long date) {
            }

            @Override
            public void onCancel(View view, String tag) {
            }
        });
        new XPopup.Builder(activity).asCustom(popupView).show();
    });

    /** A new interview, starting on the chosen day at this time of day. */
    public BindingCommand createInterViewCommand = new BindingCommand(() -> {
        if (UiUtil.isFastClick()) {
            ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileCreateInterviewActivity")
                    .withString("selectedDate", getSelectedDateString())
                    .navigation();
        }
    });

    /** The chosen day at the current time of day, "yyyy-MM-dd HH:mm:ss". */
    public String getSelectedDateString() {
        String time = DateUtils.date2String(new Date(), DateUtils.HHmm.get());
        return String.format("%d-%02d-%02d %s:00", curYear, curMonth, curDay, time);
    }

    public void showMsg(String msg) {
        ToastUtils.showControlToast(msg, ToastUtils.ToastType.WARNING);
    }

    @Override
    public void refreshHeader() {
        refresh();
    }

    @Override
    public void refreshMore() {
    }
}
