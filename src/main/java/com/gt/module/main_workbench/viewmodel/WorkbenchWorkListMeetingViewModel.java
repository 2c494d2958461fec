/*
 * Drives a workbench page that lists meetings in two tabs, pending (status "0") and finished
 * (status "1"), with date and meeting-type filters. A refresh first calls the meeting-enums API
 * once to learn the status ids and the filter types. It then calls the paged list API and turns
 * each returned row into an item view model in observableListData. The tab commands and
 * resetFilter share the fields toBeMeeting, finishedMeeting, workType, status and the filter
 * observables, and each request reads them when it is built. Reloads happen on resume, on the
 * empty view's retry, and on two event-bus refresh events; obsOpenAPI gates every request.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.MeetingEntityGroup;
import com.gt.module.main_workbench.entites.MeetingFilterEntity;
import com.gt.module.main_workbench.entites.MeetingOrderByReqEntity;
import com.gt.module.main_workbench.entites.MeetingTypeEntity;
import com.gt.module.main_workbench.entites.MeetingTypeReqEntity;
import com.gt.module.main_workbench.entites.WorkMeetingEntity;
import com.gt.module.main_workbench.entites.WorkMeetingItemEntity;
import com.gt.module.main_workbench.model.WorkbenchWorkListMeetingModel;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkMeetingViewModel;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * List view model whose requests go through modelNet and whose rows are bound by itemBinding; the
 * empty state is driven by the overridden setLocalEmpty.
 */
public class WorkbenchWorkListMeetingViewModel extends BaseListViewModel<WorkbenchWorkListMeetingModel> {
    public static final int QRCODE = 1;
    public static final String WORK_MEETING = "WORK_MEETING";
    private boolean firstLoad = true;
    public SingleLiveEvent setDataFinishEvent = new SingleLiveEvent();
    public SingleLiveEvent openFilterEvent = new SingleLiveEvent();
    public SingleLiveEvent openQrCodeEvent = new SingleLiveEvent();

    /**
     * Searched by getMeetingEntityGroupByDate; nothing in this class fills it, so that lookup
     * returns null while it stays null.
     */
    public List<MeetingEntityGroup> meetingEntityGroupList;

    public ObservableField<Boolean> obsTobeOpenIsHasMsg = new ObservableField<>();
    public ObservableField<Boolean> obsTobeSelectedIsHasMsg = new ObservableField<>();
    /**
     * The pending tab starts selected, which matches the initial workType "pendingMeet" and status
     * "0".
     */
    public ObservableField<Boolean> isTobeOpen = new ObservableField<>(true);
    public ObservableField<Boolean> isTobeSelected = new ObservableField<>();

    public ObservableField<String> obsType = new ObservableField<>("1");
    public int checkedImg = R.mipmap.icon_gt_selected_position_blue;
    /**
     * A value of 0 means no date bound: requestWorkbenchApi then sends an empty string for that
     * end of the range.
     */
    public ObservableField<Long> obsStartDate = new ObservableField<>();
    public ObservableField<Long> obsEndDate = new ObservableField<>();
    /**
     * List of selected meeting types sent as "meetingTypes"; null after resetFilter, so the
     * request then carries a null filter.
     */
    public ObservableField<List<MeetingTypeReqEntity>> obsFilterParam = new ObservableField<>();
    public ObservableField<Boolean> obsHasShowFilterPopupView = new ObservableField<>(false);
    public ObservableField<Boolean> obsHasFilter = new ObservableField<>(false);
    /**
     * When false, refreshes only close the loading indicators, and initRequest shows the no-data
     * message instead of calling the API.
     */
    public ObservableField<Boolean> obsOpenAPI = new ObservableField<>(true);

    public ObservableField<Boolean> obsOpenScanCode = new ObservableField<>(false);

    public List<String> titles;

    /**
     * Next page to request. A refresh resets it to 1, and it advances only when a non-empty page
     * arrives, so a load-more that gets an empty page asks for the same page again.
     */
    int currentPage = 1;
    int pageSize = 20;

    /**
     * Converted from dp to pixels once, when the view model is built.
     */
    public int emptyImageWidth = UiUtil.dp2px(114);
    public int emptyImageHeigth = UiUtil.dp2px(114);

    public WorkbenchWorkListMeetingViewModel(Application application) {
        super(application);
    }

    public WorkbenchWorkListMeetingViewModel(Application application, WorkbenchWorkListMeetingModel model) {
        super(application, model);
    }

    @Override
    public WorkbenchWorkListMeetingModel initModel() {
        return new WorkbenchWorkListMeetingModel();
    }

    @Override

    protected void initRequest() {
        // Scanning is offered only on non-pad devices; both dates start at 0 so the first request
        // has no date range.
        super.initRequest();
        obsOpenScanCode.set(!UiUtil.isPad());
        // A single space rather than an empty string, so the empty view starts with no visible
        // message.
        observableEmptyString.set(" ");
        obsStartDate.set(0L);
        obsEndDate.set(0L);
        obsHasFilter.set(false);
        if (!obsOpenAPI.get()) {
            setLocalEmpty(true, false, getApplication().getString(R.string.str_no_meeting_data));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新显示时刷新当前页面
        refreshHeader();
    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // The empty view's retry goes through the same path as pull-to-refresh, including loading
        // the enums if they are not loaded yet.
        refreshHeader();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // Both refresh events reload the list whatever Boolean they carry.
        GTEventBus.observeBase(owner, Boolean.class, "REFRESH_WORKBEANCH", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                refreshHeader();
            }
        });

        GTEventBus.observeBase(owner, Boolean.class, "REFRESH_MEETING", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                refreshHeader();
            }
        });

        GTEventBus.observe(owner, "EVENT_MEETING_CLICK_APP_ITEM", AppInfo.class, new Observer<AppInfo>() {
            @Override
            public void onChanged(AppInfo appInfo) {
                // The dialog is cancellable and is handed to the launch call along with the app,
                // so that call can close it.
                LoadingDailog dialog = new LoadingDailog.Builder(context)
                        .setShowMessage(false)
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
                dialog.show();
                SearchApplicationUtil.getInstance().launch(context, appInfo, dialog, null);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refreshMore() {
        // Load-more keeps currentPage and the current filters; with the API off it only stops the
        // footer indicator.
        if (obsOpenAPI.get()) {
            requestWorkbenchApi(obsStartDate.get(), obsEndDate.get(), obsFilterParam.get(), true);
        } else {
            closeHeaderOrFotter(true);
        }
    }

    @Override
    public void refreshHeader() {
        if (obsOpenAPI.get()) {
            // An empty toBeMeeting means the status enums have not loaded yet. requestMeetingType
            // fills it and then requests the list itself, so a refresh never lists before the
            // status ids are known.
            if (!TextUtils.isEmpty(toBeMeeting)) {
                requestWorkbenchApi(obsStartDate.get(), obsEndDate.get(), obsFilterParam.get(), false);
            } else {
                requestMeetingType();
            }
        } else {
            closeHeaderOrFotter(false);
        }
    }

    private MultiItemViewModel createMultiItemViewModel(WorkMeetingItemEntity entity) {
        // Passes the current workType so each row knows which tab it was created under.
        MultiItemViewModel itemViewModel = new ItemWorkMeetingViewModel(this, entity, workType);
        itemViewModel.multiItemType(WORK_MEETING);
        return itemViewModel;
    }

    public void handleQrCode(String url) {
        try {
            KLog.d("handleApp>>" + url);
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("openApp://")) {//app
                    String appId = url.replace("openApp://", "");
                    MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, appId, null);
                }
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so a bad link leaves the page unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Id of the pending status from the enums API; it stays empty until that call succeeds, and
     * refreshHeader tests it.
     */
    public String toBeMeeting = "";

    public String finishedMeeting = "";

    /**
     * workType is handed to new rows and status is sent as the "status" request field; the two tab
     * commands always change them together.
     */
    public String workType = "pendingMeet";
    public String status  = "0";


    public void requestMeetingType() {
        if (obsOpenAPI.get()) {
            HashMap<String, Object> map = new HashMap<>();
            // Sends an empty parameter map; the reply carries both the status enums and the
            // meeting types used by the filter.
            modelNet.setApiRequest2("API_CODE_MEETING_ENUMS", map, new IResponseCallback<MeetingTypeEntity>() {
                @Override
                public void onSuccess(String apiCode, Result<MeetingTypeEntity> result) {
                    if (result != null && result.getData() != null) {
                        MeetingTypeEntity data = result.getData();
                        if (data.status != null && !data.status.isEmpty()) {
                            for (MeetingTypeEntity.Status oneStatus : data.status) {
                                if (oneStatus == null) {
                                    continue;
                                }
                                if (!TextUtils.isEmpty(oneStatus.enumValue)) {
                                    // enumValue "2" supplies the pending tab's id and "1" the
                                    // finished tab's id; each matching entry overwrites the one
                                    // before, so the last match wins.
                                    if (oneStatus.enumValue.equals("2")) {
                                        toBeMeeting = oneStatus.id;
                                        obsType.set(toBeMeeting);
                                    }
                                }

                                if (!TextUtils.isEmpty(oneStatus.enumValue)) {
                                    if (oneStatus.enumValue.equals("1")) {
                                        finishedMeeting = oneStatus.id;

                                    }
                                }
                            }
                            // The first list load happens here with a null type filter, and only
                            // when a pending id was found.
                            if (!TextUtils.isEmpty(toBeMeeting)) {
                                requestWorkbenchApi(obsStartDate.get(), obsEndDate.get(), null, false);
                            }
                        }
                        // Cleared before refilling so repeated enum loads do not duplicate filter
                        // entries; types without a showValue are skipped.
                        listMeetingTypes.clear();
                        if (data.meetingTypes != null && !data.meetingTypes.isEmpty()) {
                            for (MeetingTypeEntity.MeetingTypes meetingType : data.meetingTypes) {
                                if (meetingType == null || TextUtils.isEmpty(meetingType.showValue)) {
                                    continue;
                                }
                                MeetingFilterEntity entity = new MeetingFilterEntity();
                                entity.id = meetingType.id;
                                entity.name = meetingType.showValue;
                                listMeetingTypes.add(entity);
                            }
                        }
                    } else {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_meeting_data));
                    }
                }

                @Override
                public void onFail(String apiCode, Result<MeetingTypeEntity> result) {
                    // A failed enum load stops the refresh indicator and shows the network error
                    // with a retry button.
                    closeHeaderOrFotter(false);
                    setLocalEmpty(true, true, getApplication().getString(R.string.net_error));
                }
            });
        }
    }

    /**
     * 按日期范围、会议类型和当前状态请求会议列表
     */
    public void requestWorkbenchApi(long startDate, long endDate, List<MeetingTypeReqEntity> filterParam, boolean more) {
        // With the API off this returns at once; callers that need the indicators closed do that
        // themselves.
        if (!obsOpenAPI.get()) {
            return;
        }
        String startDateStr = "";
        String endDateStr = "";
        if (startDate > 0) {
            startDateStr = DateUtils.formatTimeYMD(startDate) + " 00:00";
        }

        if (endDate > 0) {
            // The end date goes through DateUtils.getEndOfDay with offset 1 and is then formatted
            // as a day plus " 00:00", so any time of day on the input is dropped; both bounds are
            // sent as "yyyy-MM-dd 00:00" text.
            Date date = DateUtils.getEndOfDay(new Date(endDate), 1);
            endDateStr = DateUtils.formatTimeYMD(date.getTime()) + " 00:00";
        }
        if (!more) {
            // A refresh always starts from page 1; load-more keeps the page left by the last
            // non-empty response.
            currentPage = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("startDate", startDateStr);
        map.put("endDate", endDateStr);
        map.put("page", currentPage);
        map.put("size", pageSize);
        map.put("meetingTypes", filterParam);
        map.put("status", status);
        List<MeetingOrderByReqEntity> orderBy = new ArrayList<>();
        orderBy.add(new MeetingOrderByReqEntity("startDate", "desc"));

        modelNet.setApiRequest2("API_CODE_MEETING_PC_LIST", map, new IResponseCallback<WorkMeetingEntity>() {
            @Override
            public void onSuccess(String apiCode, Result<WorkMeetingEntity> result) {
                // Runs first on every reply so the header or footer indicator stops even if the
                // code below returns early.
                closeHeaderOrFotter(more);
                if (result.getData() == null) {
                    // A missing payload on a refresh shows the no-data message; on load-more it is
                    // ignored.
                    if (!more) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_meeting_data));
                    }
                    return;
                }
                List<WorkMeetingItemEntity> entities = result.getData().datas;
                if (entities != null && !entities.isEmpty()) {
                    // The empty view is hidden before rows are added so it does not show over
                    // them.
                    setLocalEmpty(false, false, getApplication().getString(R.string.str_no_meeting_data));
                    currentPage++;
                    if (!more) {
                        // The old list is replaced only when a refresh brings rows; load-more
                        // appends to it.
                        observableListData.clear();
                    }

                    int listSize = entities.size();
                    Date currentDate = new Date();

                    for (int i = 0; i < listSize; i++) {
                        observableListData.add(createMultiItemViewModel(entities.get(i)));
                    }
                    if (observableListData == null || observableListData.isEmpty()) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_meeting_data));
                    }
                } else {
                    // An empty page on load-more leaves the list and the empty view as they are.
                    if (!more) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_meeting_data));
                    }
                }
            }

            @Override
            public void onFail(String apiCode, Result<WorkMeetingEntity> result) {
                closeHeaderOrFotter(more);
                if (!more) {
                    // Network errors show the retry button only on a refresh; a failed load-more
                    // only stops the footer.
                    setLocalEmpty(true, true, getApplication().getString(R.string.net_error));
                }
            }
        });
    }



    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Only rows tagged WORK_MEETING get a layout, bound to that layout's meetingviewModel
            // variable; rows of any other type get no layout here.
            if (WORK_MEETING.equals((String) item.getItemType())) {
                itemBinding.set(BR.meetingviewModel, R.layout.item_list_work_meeting);
            }
        }
    });


    //关联应用
    public BindingCommand onClicklLaunchAppByUrlCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // the meetings app that the page's rows open (ItemWorkMeetingViewModel), at its list
            HashMap<String, String> queryMap = new HashMap<>();
            // Looks up the app by the "gt_meeting" key with a meeting-type query and launches it
            // without a loading dialog.
            queryMap.put("type", "meeting");
            AppInfo appInfo = AppUtil.getInstance().getAppInfo(queryMap, "gt_meeting");
            SearchApplicationUtil.getInstance().launch(context, appInfo, null);
        }
    });

    public BindingCommand onClickTobeOpenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both badge flags are cleared whichever tab is chosen.
            obsTobeOpenIsHasMsg.set(false);
            obsTobeSelectedIsHasMsg.set(false);

            isTobeOpen.set(true);
            isTobeSelected.set(false);

            obsType.set(toBeMeeting);
            workType = "pendingMeet";
            status = "0";
            // Switching tabs drops all filters, so the reload below reads 0 dates and a null type
            // filter and starts again from page 1.
            resetFilter();
            requestWorkbenchApi(obsStartDate.get(), obsEndDate.get(), obsFilterParam.get(), false);
        }
    });
    public BindingCommand onClickTobeSelectedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            obsTobeOpenIsHasMsg.set(false);
            obsTobeSelectedIsHasMsg.set(false);
            isTobeOpen.set(false);
            isTobeSelected.set(true);
            // finishedMeeting stays empty if the enums had no "1" entry; obsType then becomes
            // empty.
            obsType.set(finishedMeeting);
            workType = "doneMeet";
            status = "1";
            resetFilter();
            requestWorkbenchApi(obsStartDate.get(), obsEndDate.get(), obsFilterParam.get(), false);
        }
    });
    /**
     * Filter choices shown by the filter popup; each entry's checked flag holds the user's choice
     * until resetFilter clears it.
     */
    public List<MeetingFilterEntity> listMeetingTypes = new ArrayList<>();

    public BindingCommand onClickFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; the popup and the filter it applies are handled there.
            openFilterEvent.call();
        }
    });
    public BindingCommand onClickQrCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openQrCodeEvent.call();
        }
    });

    /**
     * Unchecks every type and zeroes both dates so the next request has no date range and a null
     * type filter; it does not reload by itself.
     */
    public void resetFilter() {
        if (listMeetingTypes != null && !listMeetingTypes.isEmpty()) {
            for (MeetingFilterEntity entity : listMeetingTypes) {
                entity.checked = false;
            }
        }
        obsStartDate.set(0L);
        obsEndDate.set(0L);
        obsFilterParam.set(null);
        obsHasFilter.set(false);
    }

    @Override
    public void setLocalEmpty(boolean isLocalEmpty, boolean isLocalEmptyButtonVisible, String emptyStr) {
        // The message and button are set before the visibility changes, so the empty view never
        // shows with the old text.
        observableEmptyString.set(emptyStr);
        observableButtonVisibleEmpty.set(isLocalEmptyButtonVisible);
        setVisibleEmpty(isLocalEmpty);
    }

    private MeetingEntityGroup getMeetingEntityGroupByDate(String date) {
        // Returns the first group whose date equals the given text, or null for an empty date, a
        // null list or no match.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        if (meetingEntityGroupList != null) {
            int size = meetingEntityGroupList.size();
            for (int i = 0; i < size; i++) {
                MeetingEntityGroup entityGroup = meetingEntityGroupList.get(i);
                if (!TextUtils.isEmpty(entityGroup.getDate()) && entityGroup.getDate().equals(date)) {
                    return entityGroup;
                }
            }
        }
        return null;
    }


    public List<String> getGroup() {
        return titles;
    }

    public int getGroupCount() {
        // A null titles list counts as zero groups.
        if (titles == null) {
            return 0;
        }
        return titles.size();
    }



}
