/*
 * Loads the supervision task list page by page with the API code API_CODE_SUPERVISE_TASK_LIST.
 * Each returned entity is wrapped in an ItemWorkSuperViseViewModel, which itemBinding shows with a
 * pad or phone layout. A first-page reload comes from onResume, refreshEmpty, pull-to-refresh and
 * any REFRESH_WORKBEANCH bus event. refreshMore fetches the next page. currentPage is the shared
 * cursor: a refresh resets it to 1, and it advances only after a non-empty page. The two tab
 * commands switch which meeting state is selected and set workType, which only rows created
 * afterwards receive.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.MeetingEntityGroup;
import com.gt.module.main_workbench.entites.MeetingFilterEntity;
import com.gt.module.main_workbench.entites.WorkSuperviseEntity;
import com.gt.module.main_workbench.model.WorkbenchWorkListSuperViseModel;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkSuperViseViewModel;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WorkbenchWorkListSuperViseViewModel extends BaseListViewModel<WorkbenchWorkListSuperViseModel> {

    // 触发筛选条件
    public SingleLiveEvent openFilterEvent = new SingleLiveEvent();
    /**
     * Both tab commands clear this flag and the next one.
     */
    public ObservableField<Boolean> obsTobeOpenIsHasMsg = new ObservableField();
    public ObservableField<Boolean> obsTobeSelectedIsHasMsg = new ObservableField();
    // 判断'待开的会议'是否被选中
    public ObservableField<Boolean> isTobeOpen = new ObservableField(true);
    // 判断'已结束的会议'是否被选中
    public ObservableField<Boolean> isTobeSelected = new ObservableField();
    // 待筛选或已筛选的type
    public ObservableField<String> obsType = new ObservableField<>("1");
    // 被选中时的图片
    public int checkedImg = R.mipmap.icon_gt_selected_position_blue;
    /**
     * Reset to 0 together with obsEndDate on every initRequest.
     */
    public ObservableField<Long> obsStartDate = new ObservableField<>();
    public ObservableField<Long> obsEndDate = new ObservableField<>();
    public ObservableField<List<String>> obsFilterParam = new ObservableField<>();

    public ObservableField<Boolean> obsHasShowFilterPopupView = new ObservableField(false);
    public ObservableField<Boolean> obsHasFilter = new ObservableField(false);
    /**
     * Set false on init, on a null result and on failure. It becomes true only when a page holds
     * at least one entity.
     */
    public SingleLiveEvent<Boolean> obsHasData = new SingleLiveEvent<>();
    //会议table数据
    public List<MeetingEntityGroup> meetingEntityGroupList;
    // head标题数据
    public List<String> titles;


    /**
     * The 1-based page the next request will send.
     */
    int currentPage = 1;//当前页
    int pageSize = 10;//每页请求数量

    private boolean firstLoad = true;//是否是第一次加载

    /**
     * The tag written in createMultiItemViewModel and matched in itemBinding. Rows with any other
     * tag get no layout.
     */
    public static final String WORK_MEETING = "WORK_MEETING"; //列表项类型
    /**
     * 114dp converted to pixels once, when the view model is built.
     */
    public int emptyImageWidth = UiUtil.dp2px(114);
    public int emptyImageHeigth = UiUtil.dp2px(114);

    //待会议与已结束会议的type
    public String toBeMeeting = "";
    /**
     * Both start empty, so a tab click sets obsType to an empty string unless these are assigned
     * first.
     */
    public String finishedMeeting = "";
    //为选择刷新数据的type
    public String workType = "pendingMeet";
    //会议类型列表
    public List<MeetingFilterEntity> listMeetingTypes = new ArrayList<>();
    public SingleLiveEvent setDataFinishEvent = new SingleLiveEvent<>();

    public WorkbenchWorkListSuperViseViewModel(Application application) {
        super(application);
    }

    public WorkbenchWorkListSuperViseViewModel(Application application, WorkbenchWorkListSuperViseModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Returns the filter state to its defaults: no data, no dates and no active filter.
        obsHasData.setValue(false);
        observableEmptyString.set(" ");
        obsStartDate.set(0l);
        obsEndDate.set(0l);
        obsHasFilter.set(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHeader();
    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // Retrying from the empty page reloads from page 1.
        refreshHeader();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // The observer is tied to the owner's lifecycle. Any Boolean posted under this key reloads
        // page 1, whatever its value.
        GTEventBus.observeBase(owner, Boolean.class, "REFRESH_WORKBEANCH", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshHeader();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void refreshMore() {
        requestWorkbenchApi(true);
    }

    @Override
    public void refreshHeader() {
        requestWorkbenchApi(false);
    }

    // 加载督办任务列表
    public void requestWorkbenchApi(final boolean isMore){
        // Load-more keeps the page number that the previous successful response advanced.
        if(!isMore){
            currentPage = 1;//刷新页面重置
        }
        firstLoad = false;

        HashMap<String, Object> pmMap = new HashMap<>();
        // Example: a refresh sends page 1, and 10 items back move currentPage to 2. Load-more then
        // sends page 2, and 3 items move it to 3. An empty load-more leaves it at 3 and keeps the
        // existing rows.
        pmMap.put("page", currentPage);
        pmMap.put("size", pageSize);
        pmMap.put("mobileDeviceType", UiUtil.isPad() ? "pad":"mobile");
        modelNet.setApiRequest2("API_CODE_SUPERVISE_TASK_LIST", pmMap, new IResponseCallback<List<WorkSuperviseEntity>>() {
            @Override
            public void onSuccess(String apiCode, Result<List<WorkSuperviseEntity>> result) {
                // Runs before any result checks so the header or footer spinner stops on every
                // path.
                closeHeaderOrFotter(isMore);
                // Shows the empty view whether or not isMore is set, and leaves currentPage
                // unchanged.
                if(result == null || result.getData() == null){
                    obsHasData.setValue(false);
                    setLocalEmpty(true, false, "暂无督办计划");
                    return;
                }
                //顶部刷新，创建新的集合
                if(!isMore){
                    currentPage = 1;
                }

                List<WorkSuperviseEntity> getList = result.getData();

                // Only a refresh clears the rows and shows the empty page. An empty load-more
                // simply stops.
                if(getList == null || getList.isEmpty()){
                    if(!isMore){
                        observableListData.clear();
                        setLocalEmpty(true, false, "暂无督办计划");
                    }
                    return;
                }

                setLocalEmpty(false, false, "暂无督办计划");


                // Advanced only here, after a non-empty page, so a failed or empty request retries
                // the same page.
                currentPage++;
                //顶部刷新，创建新的集合
                if(!isMore){
                    // Cleared only on refresh, so load-more appends after the rows already shown.
                    observableListData.clear();
                }

                int size = getList.size();
                WorkSuperviseEntity gridGroup = null;
                obsHasData.setValue(true);
                for (int i = 0; i < size; i++) {
                    gridGroup = getList.get(i);
                    observableListData.add(createMultiItemViewModel(gridGroup));
                }
            }

            @Override
            public void onFail(String apiCode, Result<List<WorkSuperviseEntity>> result) {
                // currentPage stays as it was, so the next load-more asks for the same page again.
                obsHasData.setValue(false);
                closeHeaderOrFotter(isMore);
                //顶部刷新时显示空页面
                if(!isMore){
                    setLocalEmpty(true, false, "暂无督办计划");
                }
            }
        });
    }

    // 关联应用: the supervision app, with the parameters its plugin (SuperVisePlugin) gives it
    public BindingCommand onClicklLaunchAppByUrlCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // username and deviceType are added only when a cached user exists; otherwise an empty
            // map is passed.
            HashMap<String, String> params = new HashMap<>();
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null) {
                params.put("username", userAccount.getLogin_name());
                params.put("deviceType", UiUtil.isPad() ? "pad" : "mobile");
            }
            AppInfo appInfo = AppUtil.getInstance().getAppInfoSuperVise(params);
            SearchApplicationUtil.getInstance().launch(context, appInfo, null);
        }
    });

    @Override
    public WorkbenchWorkListSuperViseModel initModel() {
        return new WorkbenchWorkListSuperViseModel();
    }

    // 创建viewModel列表
    private MultiItemViewModel createMultiItemViewModel(WorkSuperviseEntity workSuperviseEntity){
        // workType is read when the row is created, so rows already in the list keep the type they
        // were given.
        MultiItemViewModel viewModel = new ItemWorkSuperViseViewModel(this, workSuperviseEntity, workType);
        viewModel.multiItemType(WORK_MEETING);
        return viewModel;
    }

    //列表项绑定，区分pad与手机布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String multiItemType = (String) item.getItemType();
            if(WORK_MEETING.equals(multiItemType)){
                // The pad check runs each time a row is bound.
                if(UiUtil.isPad()){
                    itemBinding.set(BR.superviseViewModel, R.layout.item_list_work_supervise_pad);
                }else{
                    itemBinding.set(BR.superviseViewModel, R.layout.item_list_work_supervise);
                }
            }
        }
    });

    @Override
    public void setLocalEmpty(boolean visible, boolean isButton, String emptyText) {
        observableEmptyString.set(emptyText);
        observableButtonVisibleEmpty.set(isButton);
        setVisibleEmpty(visible);
    }

    // 点击'待开的会议'
    public BindingCommand onClickTobeOpenCommand = new BindingCommand<>((BindingAction) () -> {
        // The two tab commands keep isTobeOpen and isTobeSelected mutually exclusive. Neither one
        // triggers a request by itself.
        obsTobeOpenIsHasMsg.set(false);
        obsTobeSelectedIsHasMsg.set(false);
        isTobeOpen.set(true);
        isTobeSelected.set(false);
        obsType.set(toBeMeeting);
        workType = "pendingMeet";
    });

    // 点击'已结束的会议'
    public BindingCommand onClickTobeSelectedCommand = new BindingCommand<>((BindingAction) () -> {
        obsTobeOpenIsHasMsg.set(false);
        obsTobeSelectedIsHasMsg.set(false);
        isTobeOpen.set(false);
        isTobeSelected.set(true);
        obsType.set(finishedMeeting);
        workType = "doneMeet";
    });

    public BindingCommand onClickFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the observing view to open the filter; no state changes here.
            openFilterEvent.call();
        }
    });

    //获取数据
    public List<String> getGroup() {
        // May return null when titles has not been set; getGroupCount guards this case by
        // returning 0.
        return titles;
    }


    /**
     * 根据日期找出存储的实体类
     * @param dateStr label
     * @return 实体类
     */
    private MeetingEntityGroup getMeetingEntityGroupByDate(String dateStr) {
        // Returns null for an empty date or a null list. Otherwise it scans in order, skips groups
        // with an empty date and returns the first exact match.
        if(TextUtils.isEmpty(dateStr)){
            return null;
        }

        if(meetingEntityGroupList != null){

            int size = meetingEntityGroupList.size();
            MeetingEntityGroup entityGroup;
            for (int i = 0; i < size; i++) {
                entityGroup = meetingEntityGroupList.get(i);
                if(!TextUtils.isEmpty(entityGroup.getDate())){
                    if(entityGroup.getDate().equals(dateStr)){
                        return entityGroup;
                    }
                }
            }
        }

        return null;
    }

    //获取数据总数量
    public int getGroupCount() {
        return titles != null ? titles.size() : 0;
    }
}
