/*
 * Drives a paged work list for a workbench screen. The list holds five work categories, and the
 * active category is chosen by the string in obsType. Tapping a tab, pulling to refresh, resuming
 * the screen, or a REFRESH_WORKBEANCH bus event each call requestWorkbenchApi with isMore false,
 * which fetches page 1. Load-more calls it with isMore true to fetch currentPage. Each reply is
 * read according to the category that was requested, and every row becomes an
 * ItemWorkReviewTrialViewModel tagged WORKREVIEW_TRIAL, which itemBinding maps to its layout. A
 * separate count request and the list reply both write the pending and pendingRead badge counts,
 * so whichever reply arrives last sets the value shown.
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
import com.gt.module.main_workbench.entites.DocumentTypeEntity;
import com.gt.module.main_workbench.entites.WorkReviewEntity;
import com.gt.module.main_workbench.entites.WorkReviewTypeEntity;
import com.gt.module.main_workbench.entites.WorkbenchListEntity;
import com.gt.module.main_workbench.model.WorkbenchWorkListModel;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkReviewTrialViewModel;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Description: 工作列表的ViewModel
 */

public class WorkbenchWorkListViewModel extends BaseListViewModel<WorkbenchWorkListModel> {

    /**
     * Item type tag given to every row this view model builds; itemBinding compares against the
     * same constant, so the two must stay identical for rows to get a layout.
     */
    private final static String WORKREVIEW_TRIAL = "WORKREVIEW_TRIAL";

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a reply that
     * carried at least one row.
     */
    int currentPage = 1;//初始页
    /**
     * Rows per page, sent as pageSize on every list request.
     */
    int pageSize = 10;//页大小
    public ObservableField<String> obsTypeTitle = new ObservableField<>("待办");
    /**
     * Category id sent as the request type and used as the switch key when the reply is parsed.
     * The tab commands replace it with ids from mWorkReviewTypeEntitys.
     */
    public ObservableField<String> obsType = new ObservableField<>("pending");//查询类型 待办
    public SingleLiveEvent<AppInfo> onClickToApplication = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> onClickToFilterEvent = new SingleLiveEvent<>();
    /**
     * Set to false at the start of every list request, before the request is sent.
     */
    public SingleLiveEvent<Boolean> showItemAnimatorEvent = new SingleLiveEvent<>();   // 是否显示 ItemAnimator

    /**
     * Controls the "N items unhandled" banner. Only the pending and pendingRead cases set it true,
     * and only when their total is non-zero; the other three cases always hide it.
     */
    public ObservableField<Boolean> isShowFilter = new ObservableField<>();
    public ObservableField<Boolean> isShowProcessed = new ObservableField<>();
    /**
     * Batch button visibility. The pending tab clears it, the pendingRead tab sets it only when
     * isDocumentBatchProcess is true, and requestCheckBatchApi can overwrite it with the server's
     * answer.
     */
    public ObservableField<Boolean> isShowBatchProcess = new ObservableField<>(false);
    /**
     * Copied from the isVisibleDocumentBatch flag in initRequest, and read by the pendingRead tab
     * command to decide whether to show the batch button.
     */
    public ObservableField<Boolean> isDocumentBatchProcess = new ObservableField<>(false);
    /**
     * Banner text for the current category: the server total followed by a fixed suffix, so a
     * total of 7 gives "7" plus that suffix.
     */
    public ObservableField<String> processedNum = new ObservableField<>();

    public ObservableField<Boolean> obsPendingIsHasMsg = new ObservableField<>(true);//有消息
    /**
     * Badge count for pending work. It is written by both requestDocumentCountApi and the pending
     * branch of the list reply, so the reply that arrives later wins.
     */
    public ObservableField<Integer> obsPendingCount = new ObservableField<>();
    public ObservableField<Boolean> obsPendingReadIsHasMsg = new ObservableField<>(true);//有消息
    public ObservableField<Integer> obsPendingReadCount = new ObservableField<>();
    /**
     * Pending tab selection state. It always changes together with isCheckPendingRead, and the two
     * are kept opposite by the tab commands and initRequest.
     */
    public ObservableField<Boolean> isCheckPending = new ObservableField<>(true);//true 为待办选中
    public ObservableField<Boolean> isCheckPendingRead = new ObservableField<>();
    public int checkPendingImg = com.gt.module.main_workbench.R.mipmap.icon_gt_selected_position_blue;//选中图标
    /**
     * Category table filled by initWorkTypeData. The tab commands rely on index 0 holding the
     * pending id and index 1 the pendingRead id, so the insertion order matters.
     */
    public List<WorkReviewTypeEntity> mWorkReviewTypeEntitys = new ArrayList<>();

    /**
     * Empty-state image size, converted from dp once when the view model is constructed.
     */
    public int emptyImageWidth = UiUtil.dp2px(114f);//缺省页宽度
    public int emptyImageHeigth = UiUtil.dp2px(114f);//缺省页高度

    /**
     * Chooses the row layout per item. Only items whose type equals WORKREVIEW_TRIAL get a
     * variable and layout set, and that is the only type this class ever assigns.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            if (WORKREVIEW_TRIAL.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, com.gt.module.main_workbench.R.layout.item_list_workreview_trial);
            }
        }
    });

    /**
     * Does no work itself; it fires a single-shot event so the observing view can open the filter
     * UI.
     */
    public BindingCommand onClickFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onClickToFilterEvent.call();
        }
    });

    public BindingCommand onClicklLaunchAppByUrlCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Looks up the app entry under the key "document" and launches it through the search
            // module, passing the inherited context and null as the third argument.
            AppInfo appInfo = AppUtil.getInstance().getAppInfo("document");
            SearchApplicationUtil.getInstance().launch(context, appInfo, null);
        }
    });

    /**
     * 点击待办
     */
    public BindingCommand onClickPendingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Pending tab: hide the batch button, select the tab, switch obsType to the first
            // category id, and reload page 1. The size check keeps the previous type if the table
            // was never filled.
            isShowBatchProcess.set(false);
            isCheckPending.set(true);
            isCheckPendingRead.set(false);
            if (mWorkReviewTypeEntitys != null && mWorkReviewTypeEntitys.size() > 0) {
                obsType.set(mWorkReviewTypeEntitys.get(0).getId());
            }
            requestWorkbenchApi(false);
        }
    });

    /**
     * 点击待阅
     */
    public BindingCommand onClickPendingReadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // PendingRead tab: the batch button appears only when the batch flag was on at init.
            // The second category id is taken only when at least two entries exist, and the list
            // then reloads from page 1.
            if (isDocumentBatchProcess.get()) {
                isShowBatchProcess.set(true);
            }
            isCheckPending.set(false);
            isCheckPendingRead.set(true);
            if (mWorkReviewTypeEntitys != null && mWorkReviewTypeEntitys.size() > 1) {
                obsType.set(mWorkReviewTypeEntitys.get(1).getId());
            }
            requestWorkbenchApi(false);
        }
    });

    /**
     * Launches the document app in batch mode by building a lookup map with the type document, the
     * batch flag "1" and the work type pendingRead, instead of using a single key.
     */
    public BindingCommand onClickBatchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            HashMap<String, String> param = new HashMap<>();
            param.put("type", "document");
            param.put("isBatch", "1");
            param.put("workType", "pendingRead");
            AppInfo appInfo = AppUtil.getInstance().getAppInfo(param);
            SearchApplicationUtil.getInstance().launch(context, appInfo, null);
        }
    });

    /**
     * The two constructors differ only in whether a WorkbenchWorkListModel is handed to the base
     * class.
     */
    public WorkbenchWorkListViewModel(Application application) {
        super(application);
    }

    public WorkbenchWorkListViewModel(Application application, WorkbenchWorkListModel workbenchWorkListModel) {
        super(application, workbenchWorkListModel);
    }

    /**
     * Runs the base setup first, then resets the tab to pending, sets a blank empty-state tip and
     * shows the banner. It reads the batch flag with false as its default, so the flag stays off
     * when no value was stored. It then fills the category table and sends only the badge count
     * request; the list itself is loaded through refreshHeader.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        isCheckPending.set(true);
        isCheckPendingRead.set(false);
        observableEmptyString.set(" ");
        isShowProcessed.set(true);
        boolean visibleDocumentBatch = (boolean) MMKVUtils.decode("isVisibleDocumentBatch", false);
        if (visibleDocumentBatch) {
            isDocumentBatchProcess.set(true);
        } else {
            isDocumentBatchProcess.set(false);
        }

        // Must run before any tab command, since those commands index into the table this call
        // fills. Each call appends five entries.
        initWorkTypeData();
        requestDocumentCountApi();
    }

    @Override
    public void onResume() {
        // Every time the screen resumes, page 1 of the current category is reloaded, which also
        // resets paging.
        super.onResume();

        this.refreshHeader();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);

        // Any value posted on REFRESH_WORKBEANCH, true or false, triggers a page-1 reload of the
        // current category; the Boolean itself is not read.
        GTEventBus.observeBase(owner, Boolean.class, "REFRESH_WORKBEANCH", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                refreshHeader();
            }
        });
        GTEventBus.observeBase(owner, Integer.class, "EVENT_WORK_PENDING", new Observer<Integer>() {
            @Override
            public void onChanged(Integer pendingCount) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void refreshEmpty() {
        // Runs the base handling first, then retries by reloading page 1 of the current category.
        super.refreshEmpty();

        this.refreshHeader();
    }

    /**
     * 加载更多
     */
    @Override
    public void refreshMore() {
        // Load-more: requests currentPage, which the last non-empty reply already advanced, and
        // appends its rows without clearing the list.
        requestWorkbenchApi(true);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refreshHeader() {
        // Pull-to-refresh: resets to page 1 and replaces the list once a non-empty reply arrives.
        requestWorkbenchApi(false);
    }

    /**
     * 初始化工作流程数据
     */
    private void initWorkTypeData() {
        // Each entry pairs a display title with the id sent as the request type. The ids here must
        // match the five switch cases in requestWorkbenchApi, or the reply for that type is
        // ignored.
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("待办", "pending", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("待阅", "pendingRead", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("办理中", "donePending", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("已阅", "doneRead", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("已办结", "done", false));
    }

    /**
     * 校验工作管理批量权限是否有权限
     */
    public void requestCheckBatchApi() {
        // Sends an empty parameter map. On success a non-null Boolean from the server directly
        // sets batch-button visibility, and a failure leaves it unchanged.
        HashMap<String, Object> params = new HashMap<>();
        modelNet.setApiRequest2("API_CODE_GOVDOC_BATCH_AUTH_CHECK", params,
                new IResponseCallback<Boolean>() {
                    @Override
                    public void onSuccess(String requestCode, Result<Boolean> responseObject) {
                        if (responseObject != null && responseObject.getData() != null) {
                            isShowBatchProcess.set(responseObject.getData());
                        }
                    }

                    @Override
                    public void onFail(String requestCode, Result<Boolean> responseObject) {

                    }
                });
    }

    /**
     * 获取总数接口
     */
    public void requestDocumentCountApi() {
        // Fetches per-category totals for the badges using fixed query parameters. Failures are
        // ignored, so the badges keep their previous values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", "");
        params.put("isLeader", false);
        params.put("app", 4);
        modelNet.setApiRequest2("API_CODE_16014751411458812000", params,
                new IResponseCallback<List<DocumentTypeEntity>>() {
                    @Override
                    public void onSuccess(String requestCode, Result<List<DocumentTypeEntity>> responseObject) {
                        // Walks every returned entry. Only the pending and pendingRead types are
                        // used; other types are skipped, and if a type appears twice the later
                        // entry's total wins.
                        if (responseObject != null && responseObject.getData() != null) {
                            List<DocumentTypeEntity> documentEntities = responseObject.getData();
                            for (DocumentTypeEntity entity : documentEntities) {
                                // Skipping entries with a null or empty type guards the equals
                                // calls below against a null type.
                                if (TextUtils.isEmpty(entity.type)) {
                                    continue;
                                }
                                if (entity.type.equals("pending")) {
                                    obsPendingCount.set(entity.total);
                                } else if (entity.type.equals("pendingRead")) {
                                    obsPendingReadCount.set(entity.total);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String requestCode, Result<List<DocumentTypeEntity>> responseObject) {

                    }
                });
    }


    /**
     * 当前工作流程列表数据
     */
    public void requestWorkbenchApi(final boolean isMore) {
        // Every list request starts here. Refresh and load-more differ only in the page that is
        // sent and in whether old rows are cleared when the reply arrives.
        showItemAnimatorEvent.setValue(false);
        // Refresh always asks for page 1. Load-more keeps currentPage, which already points past
        // the last page that returned rows.
        if (!isMore) {
            currentPage = 1;
        }
        // Captured when the request is sent, so the reply is parsed and tagged for the category
        // actually requested, even if a tab tap changes obsType before the reply arrives.
        final String type = obsType.get();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The page this reply answers: the next is the one after it, even where another
        // request (a refresh the workbench posts) was answered in between.
        final int page = currentPage;
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        params.put("app", 4);
        params.put("isLeader", false);
        // The reply carries one block per category. Only the block matching the captured type is
        // read; the other four are fetched into locals but ignored.
        modelNet.setApiRequest2("API_CODE_FINDPERSONALWORKS", params, new IResponseCallback<WorkbenchListEntity>() {
            @Override
            public void onSuccess(String requestCode, Result<WorkbenchListEntity> responseObject) {
                // Called first in both callbacks and given isMore, so the refresh or load-more
                // indicator ends whatever the outcome.
                closeHeaderOrFotter(isMore);
                // A reply with no data at all shows the no-data empty state, whether this was a
                // refresh or a load-more.
                if (responseObject.getData() == null) {
                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                } else {
                    WorkbenchListEntity workbenchListEntity = responseObject.getData();
                    WorkbenchListEntity.PendingBean pendingBeans = workbenchListEntity.getPending();
                    WorkbenchListEntity.PendingReadBean pendingReadBeans = workbenchListEntity.getPendingRead();
                    WorkbenchListEntity.DonePendingBean donePedingReadBeans = workbenchListEntity.getDonePending();
                    WorkbenchListEntity.DoneReadBean doneReadBeans = workbenchListEntity.getDoneRead();
                    WorkbenchListEntity.DonePendingBean doneEntity = workbenchListEntity.getDone();
                    // A type other than the five listed matches no case, so the list, empty state
                    // and banner are left as they were.
                    switch (type) {
                        case "pending"://待办
                            if (pendingBeans != null && pendingBeans.getData() != null) {
                                // A total of zero hides the banner and zeroes the badge. Any other
                                // total shows the banner and writes the same number into the
                                // badge, replacing what the count request set.
                                if (pendingBeans.getTotal() == 0) {
                                    isShowProcessed.set(false);
                                    obsPendingCount.set(0);
                                } else {
                                    isShowProcessed.set(true);
                                    processedNum.set(pendingBeans.getTotal() + "项未处理");
                                    obsPendingCount.set(pendingBeans.getTotal());
                                }
                                List<WorkbenchListEntity.PendingBean.DataBeanX> pendingBeanDataBeanList =
                                        pendingBeans.getData();
                                // Rows present: hide the empty state, advance paging and add the
                                // rows. Rows absent: show the empty state only on refresh, so a
                                // load-more past the end keeps the rows already shown.
                                if (pendingBeanDataBeanList != null && pendingBeanDataBeanList.size() > 0) {
                                    setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                    // Based on the captured page, not a running increment. For
                                    // example, a page-1 reply sets currentPage to 2, and a later
                                    // page-2 reply sets it to 3 even if a refresh reply was
                                    // handled in between.
                                    currentPage = page + 1;
                                    // Clearing happens only after new rows have arrived. An empty
                                    // refresh leaves the old rows in the list, with the empty
                                    // state shown over them.
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    for (int i = 0; i < pendingBeanDataBeanList.size(); i++) {
                                        WorkbenchListEntity.PendingBean.DataBeanX dataBeanX =
                                                pendingBeanDataBeanList.get(i);
                                        // Each server row is copied into a fresh WorkReviewEntity
                                        // stamped with the requested type, so the single row view
                                        // model and layout can serve all five categories.
                                        WorkReviewEntity workReviewEntity = new WorkReviewEntity();
                                        workReviewEntity.setType(type);

                                        workReviewEntity.setMemberName(dataBeanX.getMemberName());
                                        workReviewEntity.setPreApproverName(dataBeanX.getPreApproverName());
                                        workReviewEntity.setState(dataBeanX.getState());
                                        workReviewEntity.setApp(dataBeanX.getApp());
                                        workReviewEntity.setAffairId(dataBeanX.getAffairId());
                                        workReviewEntity.setCreateDate(dataBeanX.getCreateDate());
                                        workReviewEntity.setId(dataBeanX.getId());
                                        workReviewEntity.setImportantLevel(dataBeanX.getImportantLevel());
                                        workReviewEntity.setSenderName(dataBeanX.getSenderName());
                                        workReviewEntity.setProcessOverTime(dataBeanX.isProcessOverTime());
                                        workReviewEntity.setSubject(dataBeanX.getSubject());
                                        workReviewEntity.setReceiveTime(dataBeanX.getReceiveTime());
                                        workReviewEntity.setSubState(dataBeanX.getSubState());
                                        workReviewEntity.setSummaryState(dataBeanX.getSummaryState());
                                        workReviewEntity.setSubApp(dataBeanX.getSubApp());
                                        workReviewEntity.setCurrentNodesInfo(dataBeanX.getCurrentNodesInfo());
                                        workReviewEntity.setCoverTime(dataBeanX.isCoverTime());
                                        workReviewEntity.source = dataBeanX.source;
                                        workReviewEntity.appId = dataBeanX.appId;
                                        workReviewEntity.setProxy(dataBeanX.proxy);
                                        workReviewEntity.setUrl(dataBeanX.getUrl());
                                        workReviewEntity.setNodePolicy(dataBeanX.getNodePolicy());

                                        ItemWorkReviewTrialViewModel itemWorkReviewTrialViewModel = new
                                                ItemWorkReviewTrialViewModel(WorkbenchWorkListViewModel.this, workReviewEntity);
                                        // The tag must be set before the row is added, so
                                        // itemBinding finds WORKREVIEW_TRIAL when it binds the
                                        // row.
                                        itemWorkReviewTrialViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemWorkReviewTrialViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication()
                                                .getString(R.string.str_no_work_data));
                                    }
                                }
                            } else {
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication()
                                            .getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                        case "pendingRead"://待阅
                            // Same flow as the pending case, but it writes the pendingRead badge
                            // instead of the pending one.
                            if (pendingReadBeans != null && pendingReadBeans.getData() != null) {
                                if (pendingReadBeans.getTotal() == 0) {
                                    isShowProcessed.set(false);
                                    obsPendingReadCount.set(0);
                                } else {
                                    isShowProcessed.set(true);
                                    processedNum.set(pendingReadBeans.getTotal() + "项未处理");
                                    obsPendingReadCount.set(pendingReadBeans.getTotal());
                                }
                                List<WorkbenchListEntity.PendingReadBean.DataBean> dataBeanList =
                                        pendingReadBeans.getData();
                                // Rows present: hide the empty state, advance currentPage from the
                                // captured page, clear the list on refresh, then append one row
                                // view model per entry.
                                if (dataBeanList != null && dataBeanList.size() > 0) {
                                    setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                    currentPage = page + 1;
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    for (int i = 0; i < dataBeanList.size(); i++) {
                                        WorkbenchListEntity.PendingReadBean.DataBean dataBean =
                                                dataBeanList.get(i);
                                        WorkReviewEntity workReviewEntity = new WorkReviewEntity();
                                        workReviewEntity.setType(type);
                                        workReviewEntity.setMemberName(dataBean.getMemberName());
                                        workReviewEntity.setPreApproverName(dataBean.getPreApproverName());
                                        workReviewEntity.setState(dataBean.getState());
                                        workReviewEntity.setApp(dataBean.getApp());
                                        workReviewEntity.setAffairId(dataBean.getAffairId());
                                        workReviewEntity.setCreateDate(dataBean.getCreateDate());
                                        workReviewEntity.setId(dataBean.getId());
                                        workReviewEntity.setImportantLevel(dataBean.getImportantLevel());
                                        workReviewEntity.setSenderName(dataBean.getSenderName());
                                        workReviewEntity.setProcessOverTime(dataBean.isProcessOverTime());
                                        workReviewEntity.setSubject(dataBean.getSubject());
                                        workReviewEntity.setReceiveTime(dataBean.getReceiveTime());
                                        workReviewEntity.setSubState(dataBean.getSubState());
                                        workReviewEntity.setSummaryState(dataBean.getSummaryState());
                                        workReviewEntity.setSubApp(dataBean.getSubApp());
                                        workReviewEntity.setCurrentNodesInfo(dataBean.getCurrentNodesInfo());
                                        workReviewEntity.setCoverTime(dataBean.isCoverTime());
                                        workReviewEntity.source = dataBean.source;
                                        workReviewEntity.appId = dataBean.appId;
                                        workReviewEntity.setProxy(dataBean.proxy);
                                        workReviewEntity.setUrl(dataBean.getUrl());
                                        workReviewEntity.setNodePolicy(dataBean.getNodePolicy());
                                        ItemWorkReviewTrialViewModel itemWorkReviewTrialViewModel = new
                                                ItemWorkReviewTrialViewModel(WorkbenchWorkListViewModel.this, workReviewEntity);
                                        itemWorkReviewTrialViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemWorkReviewTrialViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication()
                                                .getString(R.string.str_no_work_data));
                                    }
                                }

                            } else {
                                setLocalEmpty(true, false, getApplication()
                                        .getString(R.string.str_no_work_data));
                            }
                            break;
                        case "donePending"://办理中
                            // The completed and in-progress categories never show the unhandled
                            // banner and never touch the badges.
                            isShowProcessed.set(false);
                            if (donePedingReadBeans != null && donePedingReadBeans.getData() != null) {
                                List<WorkbenchListEntity.DonePendingBean.DataBean> dataBean =
                                        donePedingReadBeans.getData();
                                if (dataBean != null && dataBean.size() > 0) {
                                    setLocalEmpty(false, false, getApplication()
                                            .getString(R.string.str_no_work_data));
                                    currentPage = page + 1;
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    for (int i = 0; i < dataBean.size(); i++) {
                                        WorkbenchListEntity.DonePendingBean.DataBean dataBeanX =
                                                dataBean.get(i);
                                        WorkReviewEntity workReviewEntity = new WorkReviewEntity();
                                        workReviewEntity.setType(type);
                                        workReviewEntity.setMemberName(dataBeanX.getMemberName());

                                        workReviewEntity.setPreApproverName(dataBeanX.getPreApproverName());
                                        workReviewEntity.setState(dataBeanX.getState());
                                        workReviewEntity.setApp(dataBeanX.getApp());
                                        workReviewEntity.setAffairId(dataBeanX.getAffairId());
                                        workReviewEntity.setCreateDate(dataBeanX.getCreateDate());
                                        workReviewEntity.setId(dataBeanX.getId());
                                        workReviewEntity.setImportantLevel(dataBeanX.getImportantLevel());
                                        workReviewEntity.setSenderName(dataBeanX.getSenderName());
                                        workReviewEntity.setProcessOverTime(dataBeanX.isProcessOverTime());
                                        workReviewEntity.setSubject(dataBeanX.getSubject());
                                        workReviewEntity.setReceiveTime(dataBeanX.getReceiveTime());
                                        workReviewEntity.setSubState(dataBeanX.getSubState());
                                        // Unlike the pending and pendingRead rows, rows in this
                                        // category and the two that follow also copy a completion
                                        // time.
                                        workReviewEntity.setCompleteTime(dataBeanX.getCompleteTime());
                                        workReviewEntity.setSummaryState(dataBeanX.getSummaryState());
                                        workReviewEntity.setSubApp(dataBeanX.getSubApp());
                                        workReviewEntity.setCurrentNodesInfo(dataBeanX.getCurrentNodesInfo());
                                        workReviewEntity.setCoverTime(dataBeanX.isCoverTime());
                                        workReviewEntity.source = dataBeanX.source;
                                        workReviewEntity.setProxy(dataBeanX.proxy);
                                        workReviewEntity.setUrl(dataBeanX.getUrl());
                                        workReviewEntity.appId = dataBeanX.appId;
                                        workReviewEntity.setNodePolicy(dataBeanX.getNodePolicy());
                                        ItemWorkReviewTrialViewModel itemWorkReviewTrialViewModel = new
                                                ItemWorkReviewTrialViewModel(WorkbenchWorkListViewModel.this,
                                                workReviewEntity);
                                        itemWorkReviewTrialViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemWorkReviewTrialViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication()
                                                .getString(R.string.str_no_work_data));
                                    }
                                }
                            } else {
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication()
                                            .getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                        case "doneRead"://已阅
                            // Same shape as the donePending case, reading the doneRead block and
                            // its own row class.
                            isShowProcessed.set(false);
                            if (doneReadBeans != null && doneReadBeans.getData() != null) {
                                List<WorkbenchListEntity.DoneReadBean.DataBean> dataBeans = doneReadBeans.getData();
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    setLocalEmpty(false, false, getApplication()
                                            .getString(R.string.str_no_work_data));
                                    currentPage = page + 1;
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    for (int i = 0; i < dataBeans.size(); i++) {
                                        WorkbenchListEntity.DoneReadBean.DataBean dataBeanDone =
                                                dataBeans.get(i);
                                        WorkReviewEntity workReviewEntity = new WorkReviewEntity();
                                        workReviewEntity.setType(type);
                                        workReviewEntity.setMemberName(dataBeanDone.getMemberName());
                                        workReviewEntity.setPreApproverName(dataBeanDone.getPreApproverName());
                                        workReviewEntity.setState(dataBeanDone.getState());
                                        workReviewEntity.setApp(dataBeanDone.getApp());
                                        workReviewEntity.setAffairId(dataBeanDone.getAffairId());
                                        workReviewEntity.setCreateDate(dataBeanDone.getCreateDate());
                                        workReviewEntity.setId(dataBeanDone.getId());
                                        workReviewEntity.setSenderName(dataBeanDone.getSenderName());
                                        workReviewEntity.setProcessOverTime(dataBeanDone.isProcessOverTime());
                                        workReviewEntity.setSubject(dataBeanDone.getSubject());
                                        workReviewEntity.setReceiveTime(dataBeanDone.getReceiveTime());
                                        workReviewEntity.setSubState(dataBeanDone.getSubState());
                                        workReviewEntity.setSummaryState(dataBeanDone.getSummaryState());
                                        workReviewEntity.setCompleteTime(dataBeanDone.getCompleteTime());
                                        workReviewEntity.setSubApp(dataBeanDone.getSubApp());
                                        workReviewEntity.setCurrentNodesInfo(dataBeanDone.getCurrentNodesInfo());
                                        workReviewEntity.setCoverTime(dataBeanDone.isCoverTime());
                                        workReviewEntity.source = dataBeanDone.source;
                                        workReviewEntity.setProxy(dataBeanDone.proxy);
                                        workReviewEntity.setUrl(dataBeanDone.getUrl());
                                        workReviewEntity.appId = dataBeanDone.appId;
                                        workReviewEntity.setNodePolicy(dataBeanDone.getNodePolicy());
                                        ItemWorkReviewTrialViewModel itemWorkReviewTrialViewModel = new
                                                ItemWorkReviewTrialViewModel(WorkbenchWorkListViewModel.this,
                                                workReviewEntity);
                                        itemWorkReviewTrialViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemWorkReviewTrialViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication()
                                                .getString(R.string.str_no_work_data));
                                    }
                                }

                            } else {
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication()
                                            .getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                        case "done"://已办结
                            // The done block reuses the donePending row class, so its rows carry
                            // the same fields, completion time included.
                            isShowProcessed.set(false);
                            if (doneEntity != null && doneEntity.getData() != null) {
                                List<WorkbenchListEntity.DonePendingBean.DataBean> dataBeans =
                                        doneEntity.getData();
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    setLocalEmpty(false, false, getApplication()
                                            .getString(R.string.str_no_work_data));
                                    currentPage = page + 1;
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    for (int i = 0; i < dataBeans.size(); i++) {
                                        WorkbenchListEntity.DonePendingBean.DataBean dataBeanDone =
                                                dataBeans.get(i);
                                        WorkReviewEntity workReviewEntity = new WorkReviewEntity();
                                        workReviewEntity.setType(type);
                                        workReviewEntity.setMemberName(dataBeanDone.getMemberName());
                                        workReviewEntity.setPreApproverName(dataBeanDone.getPreApproverName());
                                        workReviewEntity.setState(dataBeanDone.getState());
                                        workReviewEntity.setApp(dataBeanDone.getApp());
                                        workReviewEntity.setAffairId(dataBeanDone.getAffairId());
                                        workReviewEntity.setCreateDate(dataBeanDone.getCreateDate());
                                        workReviewEntity.setId(dataBeanDone.getId());
                                        workReviewEntity.setImportantLevel(dataBeanDone.getImportantLevel());
                                        workReviewEntity.setSenderName(dataBeanDone.getSenderName());
                                        workReviewEntity.setProcessOverTime(dataBeanDone.isProcessOverTime());
                                        workReviewEntity.setSubject(dataBeanDone.getSubject());
                                        workReviewEntity.setReceiveTime(dataBeanDone.getReceiveTime());
                                        workReviewEntity.setSubState(dataBeanDone.getSubState());
                                        workReviewEntity.setCompleteTime(dataBeanDone.getCompleteTime());
                                        workReviewEntity.setSummaryState(dataBeanDone.getSummaryState());
                                        workReviewEntity.setSubApp(dataBeanDone.getSubApp());
                                        workReviewEntity.setCurrentNodesInfo(dataBeanDone.getCurrentNodesInfo());
                                        workReviewEntity.setCoverTime(dataBeanDone.isCoverTime());
                                        workReviewEntity.source = dataBeanDone.source;
                                        workReviewEntity.setProxy(dataBeanDone.proxy);
                                        workReviewEntity.setUrl(dataBeanDone.getUrl());
                                        workReviewEntity.appId = dataBeanDone.appId;
                                        workReviewEntity.setNodePolicy(dataBeanDone.getNodePolicy());
                                        ItemWorkReviewTrialViewModel itemWorkReviewTrialViewModel = new
                                                ItemWorkReviewTrialViewModel(WorkbenchWorkListViewModel.this,
                                                workReviewEntity);
                                        itemWorkReviewTrialViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemWorkReviewTrialViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication()
                                                .getString(R.string.str_no_work_data));
                                    }
                                }
                            } else {
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication()
                                            .getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFail(String requestCode, Result<WorkbenchListEntity> responseObject) {
                // A failed refresh shows the network-error empty state, whose button is made
                // visible. A failed load-more only closes the footer and keeps the rows already
                // shown.
                closeHeaderOrFotter(isMore);
                if (!isMore) {
                    setLocalEmpty(true, true, getApplication().getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    public WorkbenchWorkListModel initModel() {
        return new WorkbenchWorkListModel();
    }

    @Override
    public void setLocalEmpty(boolean emptyData, boolean networkError, String emptyTip) {
        // Sets the tip text and the button visibility before toggling the empty view, so the view
        // never shows with stale text. The button shows only when networkError is true.
        observableEmptyString.set(emptyTip);
        observableButtonVisibleEmpty.set(networkError);
        setVisibleEmpty(emptyData);
    }
}
