/*
 * Loads and shows one category of the user's collaboration work items (pending, to-read, in
 * progress, read, finished) as a paged, data-bound list. The category id sits in obsType; the
 * click and radio commands change it and call requestWorkbenchApi, which sends that id with the
 * page number and turns the reply's matching block into ItemWorkReviewAffairViewModel rows in the
 * base class's observableListData. initRequest must run before those commands, because it fills
 * mWorkReviewTypeEntitys, whose first two ids the commands read. Badge counts for pending and
 * to-read come first from requestDocumentCountApi and are then overwritten by each list reply for
 * those two categories. Whether the batch entry shows follows isAuthorityBatchProcess, which is
 * set from a stored flag and then from a config response.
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
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.FunctionListEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.DocumentTypeEntity;
import com.gt.module.main_workbench.entites.GovDocBatchAuthEntity;
import com.gt.module.main_workbench.entites.WorkReviewEntity;
import com.gt.module.main_workbench.entites.WorkReviewTypeEntity;
import com.gt.module.main_workbench.entites.WorkbenchListEntity;
import com.gt.module.main_workbench.model.WorkbenchWorkListAffairModel;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkReviewAffairViewModel;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Builds on the base list view model: observableListData, modelNet, the empty-state fields and the
 * pull-to-refresh hooks all come from it, and initModel supplies the model.
 */
public class WorkbenchWorkListAffairViewModel extends BaseListViewModel<WorkbenchWorkListAffairModel> {

    /**
     * Next page number to request. A refresh resets it to 1, and it moves past a page only when
     * the reply for that page brings rows, so an empty load-more asks for the same page again next
     * time.
     */
    int currentPage = 1;
    /**
     * Sent as pageSize on every list request; the paging arithmetic assumes the server pages by
     * this size.
     */
    int pageSize = 10;

    public ObservableField<String> obsTypeTitle = new ObservableField<>("待办");
    /**
     * Id of the selected category. It is sent as the request's type, picks the switch branch and
     * is compared with each reply's captured type. It starts as "pending", the id of the first
     * entry initWorkTypeData adds.
     */
    public ObservableField<String> obsType = new ObservableField<>("pending");

    public SingleLiveEvent<AppInfo> onClickToApplication = new SingleLiveEvent<>();
    /**
     * 点击跳转到筛选页面
     */
    public SingleLiveEvent<Void> onClickToFilterEvent = new SingleLiveEvent<>();
    /**
     * 隐藏筛选
     */
    public ObservableField<Boolean> isShowFilter = new ObservableField<>();

    /**
     * Shows the "n项未处理" counter. Only the pending and to-read branches can turn it on; the other
     * three categories always hide it.
     */
    public ObservableField<Boolean> isShowProcessed = new ObservableField<>();
    /**
     * Batch entry visibility. It is recomputed only when a pending or to-read reply arrives, from
     * isAuthorityBatchProcess at that moment, so a later permission change shows up on the next
     * such reply.
     */
    public ObservableField<Boolean> isShowBatchProcess = new ObservableField<>(false);
    /*是否具有批量审批权限*/
    public ObservableField<Boolean> isAuthorityBatchProcess = new ObservableField<>(false);

    /**
     * 未处理数量
     */
    public ObservableField<String> processedNum = new ObservableField();

    public ObservableField<Boolean> obsPendingIsHasMsg = new ObservableField<>(true);
    /**
     * Pending badge count, written by both the count request and pending list replies; whichever
     * answers last wins.
     */
    public ObservableField<Integer> obsPendingCount = new ObservableField<>();
    public ObservableField<Boolean> obsPendingReadIsHasMsg = new ObservableField<>(true);
    public ObservableField<Integer> obsPendingReadCount = new ObservableField<>();

    /**
     * 选中待办
     */
    public ObservableField<Boolean> isCheckPending = new ObservableField();
    /**
     * 选中待阅
     */
    public ObservableField<Boolean> isCheckPendingRead = new ObservableField();


    public int checkPendingImg = R.mipmap.icon_gt_selected_position_blue;
    /*所有类型数据*/
    public List<WorkReviewTypeEntity> mWorkReviewTypeEntitys = new ArrayList();
    /*空图片宽*/
    public int emptyImageWidth = UiUtil.dp2px(114);
    /*空图片高*/
    public int emptyImageHeigth = UiUtil.dp2px(114);

    /**
     * Row type tag. Every row this class builds is tagged with it, and itemBinding maps it to the
     * affair row layout.
     */
    private static final String WORKREVIEW_TRIAL = "WORKREVIEW_TRIAL";

    /**
     * Picks the row layout per item; the row's view model is bound to the BR.viewModel variable.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // An item with any other type gets no layout set here, so every item added to the list
            // must carry this tag.
            if (WORKREVIEW_TRIAL.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_list_workreview_affair);
            }

        }
    });

    /**
     * Only fires the event; the observing view does the navigation to the filter screen.
     */
    public BindingCommand onClickFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onClickToFilterEvent.call();
        }
    });

    /**
     * 跳转到协同应用
     */
    public BindingCommand onClicklLaunchAppByUrlCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Looks up the app entry under the key "collaboration" and starts it with no extra
            // arguments.
            AppInfo appInfo = AppUtil.getInstance().getAppInfo("collaboration");
            SearchApplicationUtil.getInstance().launch(context, appInfo, null);
        }
    });
    /**
     * Handles the two-tab radio group: the first tab selects the category at index 0 ("pending"),
     * the second the one at index 1 ("pendingRead"), and both reload from page 1.
     */
    public BindingCommand<Integer> onClickRadioGroupFilterCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer checkedId) {
            if (checkedId == R.id.rb_title_1) {
                isCheckPending.set(true);
                isCheckPendingRead.set(false);
                // Before initWorkTypeData has run the list is empty, obsType keeps its old value
                // and the reload repeats the current category.
                if (mWorkReviewTypeEntitys != null && mWorkReviewTypeEntitys.size() > 0) {
                    obsType.set(mWorkReviewTypeEntitys.get(0).getId());
                }
                requestWorkbenchApi(false);
            } else if (checkedId == R.id.rb_title_2) {
                isCheckPending.set(false);
                isCheckPendingRead.set(true);
                // Needs at least two entries for index 1; with fewer the tab flags change but the
                // category does not.
                if (mWorkReviewTypeEntitys != null && mWorkReviewTypeEntitys.size() > 1) {
                    obsType.set(mWorkReviewTypeEntitys.get(1).getId());
                }
                requestWorkbenchApi(false);
            }
        }
    });

    /**
     * 点击待办
     */
    public BindingCommand onClickPendingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same steps as the first radio tab, for layouts that use a plain click instead of the
            // radio group.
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
    public BindingCommand onClickPendingReadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same steps as the second radio tab; a list with fewer than two entries leaves
            // obsType unchanged.
            isCheckPending.set(false);
            isCheckPendingRead.set(true);
            if (mWorkReviewTypeEntitys != null && mWorkReviewTypeEntitys.size() > 1) {
                obsType.set(mWorkReviewTypeEntitys.get(1).getId());
            }
            requestWorkbenchApi(false);

        }
    });

    /**
     * Opens the collaboration app in its batch view for the selected category, using the
     * parameter-map lookup instead of the plain key.
     */
    public BindingCommand onClickBatchCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {

            HashMap<String, String> params = new HashMap<>();
            params.put("type", "collaboration");
            params.put("isBatch", "0");
            // Only "pending" maps to "listPending"; any other selected id, including the three
            // done categories, is sent as "pendingRead".
            params.put("workType", obsType.get().equals("pending") ? "listPending" : "pendingRead");

            AppInfo appInfo = AppUtil.getInstance().getAppInfo(params);
            SearchApplicationUtil.getInstance().launch(context, appInfo, null);
        }

    });


    public WorkbenchWorkListAffairViewModel(Application application) {
        super(application);
    }

    public WorkbenchWorkListAffairViewModel(Application application, WorkbenchWorkListAffairModel model) {
        super(application, model);
    }
    /**
     * Runs the base set-up first, then seeds the tab flags, the batch permission and the category
     * list, and only then asks for the counts.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        isCheckPending.set(true);
        isCheckPendingRead.set(false);
        // A single space as the empty-state text until a reply or setLocalEmpty supplies a
        // message.
        observableEmptyString.set(" ");
        isShowProcessed.set(true);

        // Stored batch flag, false when nothing was stored. The config observer in initLiveDataBus
        // may later overwrite it.
        Boolean decode = (Boolean) MMKVUtils.decode("isVisibleAffairBatch", false);

        if (decode) {
            isAuthorityBatchProcess.set(true);
        } else {
            isAuthorityBatchProcess.set(false);
        }
        // Must come before any tab command can run, since they index into this list.
        initWorkTypeData();
        requestDocumentCountApi();
    }

    /**
     * Each return to the screen reloads page 1 of the selected category, dropping any pages loaded
     * with load-more.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshHeader();
    }
    /**
     * The empty-state retry also reloads page 1, after the base class has done its own handling.
     */
    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        refreshHeader();
    }
    /**
     * Registers observers tied to the owner's lifecycle, so they stop when the owner is destroyed.
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);

          /*刷新工作台*/
        GTEventBus.observeBase(owner, Boolean.class, "REFRESH_WORKBEANCH", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // Any posted value reloads page 1; the flag's value is not read.
                refreshHeader();
            }
        });
        GTEventBus.observeBase(owner, Integer.class, "EVENT_AFFAIR_PENDING", new Observer<Integer>() {
            @Override
            public void onChanged(Integer isMore) {
            }
        });

        /*请求配置接口判断是否需要展示批量审批入口*/
        MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().getConfigApiUri()).observe(owner, new Observer<FunctionListEntity>() {
            @Override
            public void onChanged(FunctionListEntity entity) {

                // A response without a workbench section, or with showAffairBatch false, turns
                // batch permission off. This overrides the stored flag read in initRequest when it
                // arrives later.
                if (entity.getWorkBench() != null) {

                    if (entity.getWorkBench().showAffairBatch) {

                        isAuthorityBatchProcess.set(true);
                    } else {

                        isAuthorityBatchProcess.set(false);
                    }
                } else {

                    isAuthorityBatchProcess.set(false);
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Load-more keeps currentPage and appends the next page to the list.
     */
    @Override
    public void refreshMore() {

        requestWorkbenchApi(true);
    }

    /**
     * Pull-to-refresh resets to page 1, and a reply with rows replaces the list.
     */
    @Override
    public void refreshHeader() {
        requestWorkbenchApi(false);
    }




    /**
     * Order matters: the tab commands read index 0 as pending and index 1 as to-read. Each call
     * appends five more entries rather than replacing them.
     */
    private void initWorkTypeData() {
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("待办", "pending", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("待阅", "pendingRead", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("办理中", "donePending", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("已阅", "doneRead", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("已办结", "done", false));
    }





    /**
     * 校验用户批量审核批阅权限
     */
    public void requestCheckBatchApi() {
        HashMap<String, Object> map = new HashMap<>();

        modelNet.setApiRequest2("API_CODE_GOVDOC_BATCH_AUTH_CHECK", map, new IResponseCallback<GovDocBatchAuthEntity>() {
            @Override
            public void onSuccess(String requestCode, Result<GovDocBatchAuthEntity> result) {

                if (result != null) {


                    GovDocBatchAuthEntity data = result.getData();

                }
            }

            @Override
            public void onFail(String requestCode, Result<GovDocBatchAuthEntity> result) {
            }
        });
    }

    /**
     * 获取各个类型数量
     */
    public void requestDocumentCountApi() {
        // Asks for per-category totals; only the pending and to-read totals are kept, for the two
        // tab badges.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", "");
        map.put("isLeader", false);
        map.put("app", 1);

        modelNet.setApiRequest2("API_CODE_16014751411458812000", map, new IResponseCallback<List<DocumentTypeEntity>>() {
            @Override
            public void onSuccess(String requestCode, Result<List<DocumentTypeEntity>> result) {
                // A null reply or null data leaves both counts as they are, and failures are
                // ignored.
                if (result != null && result.getData() != null) {
                    List<DocumentTypeEntity> data = result.getData();
                    for (DocumentTypeEntity entity : data) {
                        // Entries with no type are skipped, so the equals calls below never run on
                        // null.
                        if (TextUtils.isEmpty(entity.type)) {
                            continue;
                        }
                        // If several entries share a type, the last one's total stays.
                        if (entity.type.equals("pending")) {
                            obsPendingCount.set(entity.total);
                        } else if (entity.type.equals("pendingRead")) {
                            obsPendingReadCount.set(entity.total);
                        }
                    }
                }
            }

            @Override
            public void onFail(String requestCode, Result<List<DocumentTypeEntity>> result) {
            }
        });
    }

    /**
     * 刷新数据
     *
     * @param isMore 是否加载更多
     */
    public void requestWorkbenchApi(boolean isMore) {

        // Load-more keeps currentPage, which a reply with rows has already moved past the last
        // page shown.
        if (!isMore) {
            currentPage = 1;
        }
        // Captured once: the request, the switch and the staleness check all use this value, not
        // obsType read later.
        String type = obsType.get();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The page this reply answers: the next is the one after it, even where another
        // request (a refresh the workbench posts) was answered in between.
        final int page = currentPage;
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        map.put("app", 1);
        map.put("isLeader", false);

        // The type is read once before the call, and the response block is chosen by that captured
        // value. A reply whose type is no longer the selected one only stops the indicator and
        // changes nothing else.
        modelNet.setApiRequest2("API_CODE_FINDPERSONALWORKS", map, new IResponseCallback<WorkbenchListEntity>() {
            @Override
            public void onSuccess(String requestCode, Result<WorkbenchListEntity> result) {
                // Runs before the staleness check, so a reply for a category the user has left
                // still stops the refresh or load-more indicator.
                closeHeaderOrFotter(isMore);
                if (!TextUtils.equals(type, obsType.get())) {
                    return;
                }
                // A successful reply without data shows the no-data state even on load-more,
                // though the list itself is not cleared.
                if (result.getData() == null) {
                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                } else {
                    WorkbenchListEntity resultData = result.getData();
                    WorkbenchListEntity.PendingBean pending = resultData.getPending();//待办
                    WorkbenchListEntity.PendingReadBean pendingRead = resultData.getPendingRead();//待阅
                    WorkbenchListEntity.DonePendingBean donePending = resultData.getDonePending();//办理中
                    WorkbenchListEntity.DoneReadBean doneRead = resultData.getDoneRead();//已阅
                    WorkbenchListEntity.DonePendingBean done = resultData.getDone();//已办结
                    List<WorkbenchListEntity.PendingBean.DataBeanX> data;
                    // Each case reads only its own block of the reply; an unknown type matches no
                    // case and the list and empty state stay as they were.
                    switch (type) {
                        case "pending":
                            if (pending != null && pending.getData() != null) {
                                // A total of 0 hides the counter and batch entry and zeroes the
                                // badge, whether or not rows came back.
                                if (pending.getTotal() == 0) {
                                    isShowProcessed.set(false);
                                    isShowBatchProcess.set(false);
                                    obsPendingCount.set(0);
                                } else {
                                    isShowProcessed.set(true);
                                    // The total is shown with the text "项未处理": a total of 7 gives
                                    // "7项未处理".
                                    processedNum.set(pending.getTotal() + "项未处理");

                                    obsPendingCount.set(pending.getTotal());

                                    // Batch entry shows only with both a non-zero pending total
                                    // and permission.
                                    if (isAuthorityBatchProcess.get()) {

                                        isShowBatchProcess.set(true);
                                    } else {

                                        isShowBatchProcess.set(false);
                                    }
                                }
                                // Rows are taken from the data list that the outer check already
                                // found non-null.
                                data = pending.getData();
                                if (data != null && data.size() > 0) {
                                    setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                    // Moves to the page after the one this reply answers: a
                                    // refresh asks for page 1, gets 10 rows and sets 2; the next
                                    // load-more asks for 2 and, with rows, sets 3.
                                    currentPage = page + 1;
                                    // A refresh replaces the list; load-more keeps the rows
                                    // already shown and appends.
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    // Copies each server row into a WorkReviewEntity with the
                                    // captured type, wraps it in a row view model that keeps a
                                    // reference back to this view model, and tags it for
                                    // itemBinding.
                                    for (int i = 0; i < data.size(); i++) {
                                        WorkbenchListEntity.PendingBean.DataBeanX entity = data.get(i);

                                        WorkReviewEntity dataBeanX = new WorkReviewEntity();
                                        dataBeanX.setType(type);
                                        dataBeanX.setMemberName(entity.getMemberName());
                                        dataBeanX.setPreApproverName(entity.getPreApproverName());
                                        dataBeanX.setState(entity.getState());
                                        dataBeanX.setApp(entity.getApp());
                                        dataBeanX.setAffairId(entity.getAffairId());
                                        dataBeanX.setCreateDate(entity.getCreateDate());
                                        dataBeanX.setId(entity.getId());
                                        dataBeanX.setImportantLevel(entity.getImportantLevel());
                                        dataBeanX.setSenderName(entity.getSenderName());
                                        dataBeanX.setProcessOverTime(entity.isProcessOverTime());
                                        dataBeanX.setSubject(entity.getSubject());
                                        dataBeanX.setReceiveTime(entity.getReceiveTime());
                                        dataBeanX.setSubState(entity.getSubState());
                                        dataBeanX.setSummaryState(entity.getSummaryState());
                                        dataBeanX.setCurrentNodesInfo(entity.getCurrentNodesInfo());
                                        dataBeanX.setCoverTime(entity.isCoverTime());
                                        dataBeanX.source = entity.source;
                                        dataBeanX.setProxy(entity.proxy);
                                        dataBeanX.setUrl(entity.getUrl());
                                        dataBeanX.appId = entity.appId;
                                        dataBeanX.setNodePolicy(entity.getNodePolicy());

                                        ItemWorkReviewAffairViewModel itemViewModel = new ItemWorkReviewAffairViewModel(WorkbenchWorkListAffairViewModel.this, dataBeanX);
                                        itemViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemViewModel);
                                    }
                                } else {
                                    // An empty page on refresh shows the no-data state. On
                                    // load-more it only means there are no more rows: the list and
                                    // currentPage stay.
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                    }
                                }

                            } else {
                                // A missing pending block or data list is treated like an empty
                                // page.
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                        case "pendingRead":
                            // Mirrors the pending branch for to-read items, writing the to-read
                            // badge instead of the pending one.
                            if (pendingRead != null && pendingRead.getData() != null) {
                                if (pendingRead.getTotal() == 0) {
                                    isShowProcessed.set(false);
                                    isShowBatchProcess.set(false);
                                    obsPendingReadCount.set(0);
                                } else {
                                    isShowProcessed.set(true);
                                    // Same counter text as for pending: a total of 3 gives
                                    // "3项未处理".
                                    processedNum.set(pendingRead.getTotal() + "项未处理");
                                    obsPendingReadCount.set(pendingRead.getTotal());

                                    if (isAuthorityBatchProcess.get()) {

                                        isShowBatchProcess.set(true);
                                    } else {

                                        isShowBatchProcess.set(false);
                                    }
                                }
                                List<WorkbenchListEntity.PendingReadBean.DataBean> pendingReadData = pendingRead.getData();
                                if (pendingReadData != null && pendingReadData.size() > 0) {
                                    setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));

                                    currentPage = page + 1;
                                    if (!isMore) {
                                        observableListData.clear();
                                    }

                                    for (int i = 0; i < pendingReadData.size(); i++) {
                                        WorkbenchListEntity.PendingReadBean.DataBean entity = pendingReadData.get(i);
                                        WorkReviewEntity dataBeanX = new WorkReviewEntity();
                                        dataBeanX.setType(type);
                                        dataBeanX.setMemberName(entity.getMemberName());
                                        dataBeanX.setPreApproverName(entity.getPreApproverName());
                                        dataBeanX.setState(entity.getState());
                                        dataBeanX.setApp(entity.getApp());
                                        dataBeanX.setAffairId(entity.getAffairId());
                                        dataBeanX.setCreateDate(entity.getCreateDate());
                                        dataBeanX.setId(entity.getId());
                                        dataBeanX.setImportantLevel(entity.getImportantLevel());
                                        dataBeanX.setSenderName(entity.getSenderName());
                                        dataBeanX.setProcessOverTime(entity.isProcessOverTime());
                                        dataBeanX.setSubject(entity.getSubject());
                                        dataBeanX.setReceiveTime(entity.getReceiveTime());
                                        dataBeanX.setSubState(entity.getSubState());
                                        dataBeanX.setSummaryState(entity.getSummaryState());
                                        dataBeanX.setCurrentNodesInfo(entity.getCurrentNodesInfo());
                                        dataBeanX.setCoverTime(entity.isCoverTime());
                                        dataBeanX.source = entity.source;
                                        dataBeanX.setProxy(entity.proxy);
                                        dataBeanX.setUrl(entity.getUrl());
                                        dataBeanX.appId = entity.appId;
                                        dataBeanX.setNodePolicy(entity.getNodePolicy());
                                        ItemWorkReviewAffairViewModel itemViewModel = new ItemWorkReviewAffairViewModel(WorkbenchWorkListAffairViewModel.this, dataBeanX);
                                        itemViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                    }
                                }
                            } else {
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                        case "donePending":
                            // The in-progress, read and finished categories never show the
                            // counter, whatever their totals.
                            isShowProcessed.set(false);
                            if (donePending != null && donePending.getData() != null) {
                                List<WorkbenchListEntity.DonePendingBean.DataBean> donePendingData = donePending.getData();
                                if (donePendingData != null && donePendingData.size() > 0) {
                                    setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                    currentPage = page + 1;
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    for (int i = 0; i < donePendingData.size(); i++) {
                                        WorkbenchListEntity.DonePendingBean.DataBean entity = donePendingData.get(i);
                                        WorkReviewEntity dataBeanX = new WorkReviewEntity();
                                        dataBeanX.setType(type);
                                        dataBeanX.setMemberName(entity.getMemberName());
                                        dataBeanX.setPreApproverName(entity.getPreApproverName());
                                        dataBeanX.setState(entity.getState());
                                        dataBeanX.setApp(entity.getApp());
                                        dataBeanX.setAffairId(entity.getAffairId());
                                        dataBeanX.setCreateDate(entity.getCreateDate());
                                        dataBeanX.setId(entity.getId());
                                        dataBeanX.setImportantLevel(entity.getImportantLevel());
                                        dataBeanX.setSenderName(entity.getSenderName());
                                        dataBeanX.setProcessOverTime(entity.isProcessOverTime());
                                        dataBeanX.setSubject(entity.getSubject());
                                        dataBeanX.setReceiveTime(entity.getReceiveTime());
                                        dataBeanX.setSubState(entity.getSubState());
                                        // Done categories also carry a completion time, which the
                                        // open categories do not copy.
                                        dataBeanX.setCompleteTime(entity.getCompleteTime());
                                        dataBeanX.setSummaryState(entity.getSummaryState());
                                        dataBeanX.setCurrentNodesInfo(entity.getCurrentNodesInfo());
                                        dataBeanX.source = entity.source;
                                        dataBeanX.setProxy(entity.proxy);
                                        dataBeanX.setUrl(entity.getUrl());
                                        dataBeanX.appId = entity.appId;
                                        dataBeanX.setNodePolicy(entity.getNodePolicy());
                                        ItemWorkReviewAffairViewModel itemViewModel = new ItemWorkReviewAffairViewModel(WorkbenchWorkListAffairViewModel.this, dataBeanX);
                                        itemViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                    }
                                }
                            } else {
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                        case "doneRead":
                            isShowProcessed.set(false);
                            // Same flow as in-progress: rows replace or extend the list, and an
                            // empty first page shows the no-data state.
                            if (doneRead != null && doneRead.getData() != null) {
                                List<WorkbenchListEntity.DoneReadBean.DataBean> doneReadData = doneRead.getData();
                                if (doneReadData != null && doneReadData.size() > 0) {
                                    setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                    currentPage = page + 1;
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    for (int i = 0; i < doneReadData.size(); i++) {
                                        WorkbenchListEntity.DoneReadBean.DataBean entity = doneReadData.get(i);
                                        WorkReviewEntity dataBeanX = new WorkReviewEntity();
                                        dataBeanX.setType(type);
                                        dataBeanX.setMemberName(entity.getMemberName());
                                        dataBeanX.setPreApproverName(entity.getPreApproverName());
                                        dataBeanX.setState(entity.getState());
                                        dataBeanX.setApp(entity.getApp());
                                        dataBeanX.setAffairId(entity.getAffairId());
                                        dataBeanX.setCreateDate(entity.getCreateDate());
                                        dataBeanX.setId(entity.getId());
                                        dataBeanX.setSenderName(entity.getSenderName());
                                        dataBeanX.setProcessOverTime(entity.isProcessOverTime());
                                        dataBeanX.setSubject(entity.getSubject());
                                        dataBeanX.setReceiveTime(entity.getReceiveTime());
                                        dataBeanX.setSubState(entity.getSubState());
                                        dataBeanX.setSummaryState(entity.getSummaryState());
                                        dataBeanX.setCompleteTime(entity.getCompleteTime());
                                        dataBeanX.setCurrentNodesInfo(entity.getCurrentNodesInfo());
                                        dataBeanX.source = entity.source;
                                        dataBeanX.setProxy(entity.proxy);
                                        dataBeanX.setUrl(entity.getUrl());
                                        dataBeanX.appId = entity.appId;
                                        dataBeanX.setNodePolicy(entity.getNodePolicy());
                                        ItemWorkReviewAffairViewModel itemViewModel = new ItemWorkReviewAffairViewModel(WorkbenchWorkListAffairViewModel.this, dataBeanX);
                                        itemViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                    }
                                }
                            } else {
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                        case "done":
                            isShowProcessed.set(false);
                            if (done != null && done.getData() != null) {
                                // The finished block uses the same row type as the in-progress
                                // block.
                                List<WorkbenchListEntity.DonePendingBean.DataBean> donePendingData = done.getData();

                                if (donePendingData != null && donePendingData.size() > 0) {
                                    setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));

                                    currentPage = page + 1;
                                    if (!isMore) {
                                        observableListData.clear();
                                    }
                                    for (int i = 0; i < donePendingData.size(); i++) {
                                        WorkbenchListEntity.DonePendingBean.DataBean entity = donePendingData.get(i);
                                        WorkReviewEntity dataBeanX = new WorkReviewEntity();
                                        dataBeanX.setType(type);
                                        dataBeanX.setMemberName(entity.getMemberName());
                                        dataBeanX.setPreApproverName(entity.getPreApproverName());
                                        dataBeanX.setState(entity.getState());
                                        dataBeanX.setApp(entity.getApp());
                                        dataBeanX.setAffairId(entity.getAffairId());
                                        dataBeanX.setCreateDate(entity.getCreateDate());
                                        dataBeanX.setId(entity.getId());
                                        dataBeanX.setImportantLevel(entity.getImportantLevel());
                                        dataBeanX.setSenderName(entity.getSenderName());
                                        dataBeanX.setProcessOverTime(entity.isProcessOverTime());
                                        dataBeanX.setSubject(entity.getSubject());
                                        dataBeanX.setReceiveTime(entity.getReceiveTime());
                                        dataBeanX.setSubState(entity.getSubState());
                                        dataBeanX.setCompleteTime(entity.getCompleteTime());
                                        dataBeanX.setSummaryState(entity.getSummaryState());
                                        // Only the finished category copies the sub-app field onto
                                        // the row.
                                        dataBeanX.setSubApp(entity.getSubApp());
                                        dataBeanX.setCurrentNodesInfo(entity.getCurrentNodesInfo());
                                        dataBeanX.setCoverTime(entity.isCoverTime());
                                        dataBeanX.source = entity.source;
                                        dataBeanX.setProxy(entity.proxy);
                                        dataBeanX.setUrl(entity.getUrl());
                                        dataBeanX.appId = entity.appId;
                                        ItemWorkReviewAffairViewModel itemViewModel = new ItemWorkReviewAffairViewModel(WorkbenchWorkListAffairViewModel.this, dataBeanX);
                                        itemViewModel.multiItemType(WORKREVIEW_TRIAL);
                                        observableListData.add(itemViewModel);
                                    }
                                } else {
                                    if (!isMore) {
                                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                    }
                                }
                            } else {
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFail(String requestCode, Result<WorkbenchListEntity> result) {
                // Failure also stops the indicator, and it is not filtered by the captured type,
                // unlike success.
                closeHeaderOrFotter(isMore);

                // Only a failed refresh shows the network-error state with its retry button; a
                // failed load-more keeps the list and currentPage, so the next load-more asks for
                // the same page.
                if (!isMore) {
                    setLocalEmpty(true, true, getApplication().getString(R.string.net_error));
                }
            }
        });

    }

    @Override
    public WorkbenchWorkListAffairModel initModel() {
        return new WorkbenchWorkListAffairModel();
    }

    /**
     * Sets the message and button visibility first, then lets the base class switch the empty
     * view, so it never shows with the old message.
     */
    @Override
    public void setLocalEmpty(boolean isLocalEmpty, boolean isVisibleEmptyButton, String emptyStr) {
        //填充空状态
        this.observableEmptyString.set(emptyStr);
        this.observableButtonVisibleEmpty.set(isVisibleEmptyButton);
        setVisibleEmpty(isLocalEmpty);//这是BaseListViewModel方法
    }
}
