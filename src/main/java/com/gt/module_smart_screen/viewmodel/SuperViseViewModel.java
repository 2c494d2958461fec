/*
 * Loads the paged supervise-task list and turns each task into an ItemSuperViseViewModel row.
 * refreshHeader requests page 1 and replaces the rows, and refreshMore appends the next page. Both
 * go through requestWorkbenchApi, whose callbacks close the header or footer, update obsHasData
 * and set the empty view. Two tab commands switch workType and obsType, which only rows built
 * afterwards receive. The fragment binding arrives through conveyParam and is used only to restyle
 * the empty view after a failure.
 */
package com.gt.module_smart_screen.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.databinding.FragmentSuperviseBinding;
import com.gt.module_smart_screen.entites.WorkSuperviseEntity;
import com.gt.module_smart_screen.model.SuperViseModel;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SuperViseViewModel extends BaseListViewModel<SuperViseModel> implements IConveyParam<FragmentSuperviseBinding> {
    /**
     * The multiItemType tag given to every row created here.
     */
    public static final String WORK_MEETING = "WORK_MEETING";


    /*ui相关事件*/
    public SingleLiveEvent setDataFinishEvent = new SingleLiveEvent();
    /**
     * Raised by onClickFilterCommand; nothing else in this class acts on a filter tap.
     */
    public SingleLiveEvent openFilterEvent = new SingleLiveEvent();

    //待召开 是否有消息通知
    public ObservableField<Boolean> obsTobeOpenIsHasMsg = new ObservableField<>();
    public ObservableField<Boolean> obsTobeSelectedIsHasMsg = new ObservableField<>();
    //待召开 是否选中
    public ObservableField<Boolean> isTobeOpen = new ObservableField<>(true);
    //已办事项 是否选中
    public ObservableField<Boolean> isTobeSelected = new ObservableField<>();
    public ObservableField<String> obsType = new ObservableField<>("");

    public int checkedImg = R.mipmap.icon_gt_selected_position_blue;

    public ObservableField<Long> obsStartDate = new ObservableField<>();
    public ObservableField<Long> obsEndDate = new ObservableField<>();
    public ObservableField<List<String>> obsFilterParam = new ObservableField<>();

    public List<String> titles;

    public ObservableField<Boolean> obsHasShowFilterPopupView = new ObservableField(false);

    public ObservableField<Boolean> obsHasFilter = new ObservableField(false);
    public SingleLiveEvent<Boolean> obsHasData = new SingleLiveEvent<>();

    /**
     * Null until conveyParam runs; setErrorHandle checks it before touching the empty view.
     */
    FragmentSuperviseBinding binding;

    /**
     * The 1-based next page to request. It resets to 1 on a header refresh and goes up by one
     * after each non-empty page.
     */
    int currentPage = 1;

    int pageSize = 10;

    private boolean firstLoad = true;

    public int emptyImageWidth = UiUtil.dp2px(151);
    public int emptyImageHeigth = UiUtil.dp2px(134);

    public String toBeMeeting = "";
    public String finishedMeeting = "";
    public String workType = "pendingMeet";//待召开会议（pendingMeet） 已召开会议（doneMeet）

    public SuperViseViewModel(Application application) {
        super(application);
    }

    public SuperViseViewModel(Application application, SuperViseModel model) {
        super(application, model);
    }

    public BindingCommand onClicklLaunchAppByUrlCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Every row uses item_supervise_pad under itemSuperviseViewModelPad, on both pad and phone.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            itemBinding.set(BR.itemSuperviseViewModelPad, R.layout.item_supervise_pad);
        }
    });

    /**
     * Starts with no data, a single-space empty text, both dates at 0 and no filter active.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        obsHasData.setValue(false);
        observableEmptyString.set(" ");

        obsStartDate.set(0L);
        obsEndDate.set(0L);
        obsHasFilter.set(false);
    }

    /**
     * After the base handling, a retry is sent only when the network is available; otherwise a
     * toast is shown and no request is made.
     */
    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
            return;
        } else {
            refreshHeader();
        }
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        GTEventBus.observeBase(owner, Boolean.class, "REFRESH_WORKBEANCH", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Switching tabs clears both message flags and flips the selection but does not reload, so the
     * new workType only reaches rows created by later requests.
     */
    public BindingCommand onClickTobeOpenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            obsTobeOpenIsHasMsg.set(false);
            obsTobeSelectedIsHasMsg.set(false);
            isTobeOpen.set(true);
            isTobeSelected.set(false);
            obsType.set(toBeMeeting);
            workType = "pendingMeet";
        }
    });

    /*已办事项*/
    public BindingCommand onClickTobeSelectedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            obsTobeOpenIsHasMsg.set(false);
            obsTobeSelectedIsHasMsg.set(false);
            isTobeOpen.set(false);
            isTobeSelected.set(true);
            // Takes finishedMeeting, which is empty unless set elsewhere.
            obsType.set(finishedMeeting);
            workType = "doneMeet";
        }
    });

    //筛选
    public BindingCommand onClickFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openFilterEvent.call();
        }
    });

    @Override
    public void refreshMore() {
        requestWorkbenchApi(true);
    }

    @Override
    public void refreshHeader() {
        requestWorkbenchApi(false);
    }

    /**
     * With isLoadMore false the page resets to 1. Example: after two successful loads currentPage
     * is 3, so refreshMore asks for page 3 and refreshHeader asks for page 1. The page size is
     * fixed at 10.
     */
    public void requestWorkbenchApi(boolean isLoadMore) {
        if (!isLoadMore) {
            currentPage = 1;
        }
        firstLoad = false;

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("size", pageSize);
        params.put("mobileDeviceType", UiUtil.isPad()?"pad":"mobile");
        modelNet.setApiRequest2("API_CODE_SUPERVISE_TASK_LIST", params, new IResponseCallback<List<WorkSuperviseEntity>>() {

            @Override
            public void onSuccess(String msg, Result<List<WorkSuperviseEntity>> result) {
                // Closing the header or footer first stops the spinner on every path through this
                // callback.
                closeHeaderOrFotter(isLoadMore);

                // A null result or null data counts as empty even on load-more: obsHasData becomes
                // false and the empty text is shown.
                if (result == null || result.getData() == null) {
                    obsHasData.setValue(false);
                    setLocalEmpty(true, false, "暂无督办计划");
                    return;
                }

                if (!isLoadMore) {
                    currentPage = 1;
                }

                List<WorkSuperviseEntity> list = result.getData();
                // On load-more, an empty page leaves the existing rows and the page number
                // unchanged.
                if (list == null || list.isEmpty()) {
                    if (!isLoadMore) {
                        setLocalEmpty(true, false, "暂无督办计划");
                    }
                    return;
                }

                // The empty view is hidden and the page advanced only when the page has rows.
                setLocalEmpty(false, false, "暂无督办计划");
                currentPage++;

                // Old rows are cleared only once a non-empty first page arrives, so an empty or
                // failed refresh leaves them in the list.
                if (!isLoadMore) {
                    observableListData.clear();
                }

                int size = list.size();
                obsHasData.setValue(true);
                for (int i = 0; i < size; i++) {
                    // The background alternates by index within this page, restarting at 0 on each
                    // page: index 0 gets the odd drawable and index 1 the even one.
                    observableListData.add(createMultiItemViewModel(list.get(i), (i % 2 == 0 ? ContextCompat.getDrawable(context, R.drawable.item_supervise_bg_odd) : ContextCompat.getDrawable(context, R.drawable.item_supervise_bg_even))));
                }
            }

            @Override
            public void onFail(String msg, Result<List<WorkSuperviseEntity>> result) {
                setErrorHandle(isLoadMore);
            }
        });
    }

    /**
     * When the binding is set, the empty view gets the network-error icon, the retry text and the
     * error button background. A load-more failure only closes the footer. A first-page failure
     * also clears obsHasData and shows the empty view with its refresh button.
     */
    private void setErrorHandle(Boolean isLoadMore) {
        if (binding != null) {
            binding.emptyTipview.setmTipImageView(R.mipmap.icon_network_abnormality);
            binding.emptyTipview.setTipRefreshTv(context.getString(R.string.txt_news_state));
            binding.emptyTipview.setTipRefreshTvBackground(ContextCompat.getDrawable(activity, R.drawable.bg_btn_error));
        }

        if (!isLoadMore) {
            obsHasData.setValue(false);
        }
        closeHeaderOrFotter(isLoadMore);

        if (!isLoadMore) {
            setLocalEmpty(true, true, "当前网络异常");
        }
    }

    @Override
    public SuperViseModel initModel() {
        return new SuperViseModel();
    }

    /**
     * Each row gets this view model as its parent, the current workType and the background given
     * by the caller.
     */
    private MultiItemViewModel createMultiItemViewModel(WorkSuperviseEntity workListEntity, Drawable drawable) {
        MultiItemViewModel itemViewModel = new ItemSuperViseViewModel(this, workListEntity,workType,drawable);
        itemViewModel.multiItemType(WORK_MEETING);
        return itemViewModel;
    }

    /**
     * Sets the text first, then the refresh button visibility, then the empty view's own
     * visibility.
     */
    @Override
    public void setLocalEmpty(boolean isViewVisible, boolean isRefreshVisible, String text) {
        observableEmptyString.set(text);
        observableButtonVisibleEmpty.set(isRefreshVisible);
        setVisibleEmpty(isViewVisible);
    }

    @Override
    public void conveyParam(FragmentSuperviseBinding bing) {
        this.binding = bing;
    }
}
