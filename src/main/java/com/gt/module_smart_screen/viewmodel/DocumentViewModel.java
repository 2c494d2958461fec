/*
 * Drives a paged list of work items for a document screen, plus a per-type count request.
 * requestWorkbenchApi fetches one page for the type held in obsType. It reads only the matching
 * section of the reply and turns each row into a WorkReviewEntity wrapped in an
 * ItemDocumentViewModel, which it appends to or swaps into observableListData. refreshHeader
 * restarts at page 1 and also fetches counts into documentType, while refreshMore continues from
 * currentPage. onResume posts REFRESH_WORKBEANCH, and the observer set up in initLiveDataBus turns
 * that into refreshHeader, so each resume reloads. The binding handed over through conveyParam is
 * used only when a list request fails, to restyle the empty tip view.
 */
package com.gt.module_smart_screen.viewmodel;

import android.app.Application;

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
import com.gt.module.main_workbench.entites.DocumentTypeEntity;
import com.gt.module.main_workbench.entites.WorkReviewEntity;
import com.gt.module.main_workbench.entites.WorkReviewTypeEntity;
import com.gt.module.main_workbench.entites.WorkbenchListEntity;
import com.gt.module.main_workbench.model.WorkbenchWorkListModel;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.databinding.FragmentDocumentBinding;
import com.gt.module_smart_screen.viewmodel.itemviewmodel.ItemDocumentViewModel;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * List view model whose network calls go through a WorkbenchWorkListModel (built in initModel). It
 * also takes the fragment's FragmentDocumentBinding through IConveyParam.
 */
public class DocumentViewModel extends BaseListViewModel<WorkbenchWorkListModel> implements IConveyParam<FragmentDocumentBinding> {

    /**
     * Item type tag given to every ItemDocumentViewModel built here. itemBinding compares against
     * the same constant to pick item_document_list, so both places must keep using this value.
     */
    private static final String WORKREVIEW_TRIAL = "WORKREVIEW_TRIAL";
    /**
     * Null until conveyParam runs. onFail checks it before touching the empty tip view, so a
     * failure that arrives earlier just skips the restyling.
     */
    FragmentDocumentBinding binding;
    /**
     * Next page to request. A refresh resets it to 1, and each non-empty page sets it to the page
     * after the one it answers. For example, a first load of 10 rows leaves it at 2, so the next
     * load-more asks for page 2.
     */
    int currentPage = 1;
    /**
     * Sent as pageSize with every list request. The page only moves forward when the reply has
     * rows; the row count is never compared with this size. A short final page still advances
     * currentPage.
     */
    int pageSize = 10;

    public ObservableField<String> obsTypeTitle = new ObservableField<>("待办");
    /**
     * Must hold one of the ids from initWorkTypeData (pending, pendingRead, donePending, doneRead,
     * done). Those are the switch cases in requestWorkbenchApi, and a reply for any other value
     * changes neither the list nor the empty state.
     */
    public ObservableField<String> obsType = new ObservableField<>("pending");// 工作查阅状态

    public SingleLiveEvent<AppInfo> onClickToApplication = new SingleLiveEvent<>();//跳转应用

    /**
     * Fired by onClickFilterCommand; the observer decides what filtering UI to show.
     */
    public SingleLiveEvent<Void> onClickToFilterEvent = new SingleLiveEvent<>();
    /**
     * Set to false at the start of every list request, before the request is sent.
     */
    public SingleLiveEvent<Boolean> showItemAnimatorEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> isShowFilter = new ObservableField<>();
    /**
     * initRequest turns this on, then each list reply sets it again. For pending and pendingRead
     * it stays on only when the section's total is non-zero; the other three types always turn it
     * off.
     */
    public ObservableField<Boolean> isShowProcessed = new ObservableField<>();

    /**
     * Written only when a pending or pendingRead reply has a non-zero total. For example, a total
     * of 12 gives "12项未处理". When the total is 0 the old text stays but isShowProcessed hides it.
     */
    public ObservableField<String> processedNum = new ObservableField<>();//  待办，待阅未处理数量
    /**
     * Both unread flags are cleared by onClickPendingCommand before it switches back to the
     * pending tab.
     */
    public ObservableField<Boolean> obsPendingIsHasMsg = new ObservableField<>();
    public ObservableField<Boolean> obsPendingReadIsHasMsg = new ObservableField<>();

    /**
     * Tab selection flags, always set as a pair, so exactly one is true after initRequest or
     * onClickPendingCommand.
     */
    public ObservableField<Boolean> isCheckPending = new ObservableField<>(true);// 待办
    public ObservableField<Boolean> isCheckPendingRead = new ObservableField<>();// 待阅

    /**
     * Posted with the count list from requestDocumentCountApi, and only when the reply data is
     * non-null.
     */
    public SingleLiveEvent<List<DocumentTypeEntity>> documentType = new SingleLiveEvent<>();

    public int checkPendingImg = R.mipmap.icon_gt_selected_position_blue;

    /**
     * Filled by initWorkTypeData in a fixed order. Index 0 is the pending entry, and
     * onClickPendingCommand copies its id into obsType. Entries are appended on each call, never
     * cleared.
     */
    public List<WorkReviewTypeEntity> mWorkReviewTypeEntitys = new ArrayList<>();//流程审批分类标签（待办、待阅、办理中、已阅、已办结）


    // 图标宽 高
    public int emptyImageWidth = UiUtil.dp2px(151);
    public int emptyImageHeigth = UiUtil.dp2px(134);

    boolean firstLoad = true;

    public DocumentViewModel(Application application) {
        super(application);
    }

    /**
     * Takes an existing model; the single-argument constructor relies on the base class, which can
     * obtain one through initModel.
     */
    public DocumentViewModel(Application application, WorkbenchWorkListModel model) {
        super(application, model);
    }

    @Override
    public void conveyParam(FragmentDocumentBinding binding) {
        this.binding = binding;
    }

    /**
     * Runs the base set-up first, then selects the pending tab and shows the count line. It also
     * builds the type list that onClickPendingCommand reads.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        isCheckPending.set(true);
        isCheckPendingRead.set(false);
        // A single-space placeholder for the empty tip. setLocalEmpty overwrites it with a real
        // message once a reply arrives.
        observableEmptyString.set(" ");
        isShowProcessed.set(true);
        initWorkTypeData();
    }

    /**
     * Retry path from the empty state. The base runs first. Without a network it only shows the
     * network-error toast and returns, so no request is sent and the page counter is untouched.
     */
    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
            return;
        }
        // With a network, it reloads page 1 and the counts, the same as a pull-down refresh.
        refreshHeader();
    }

    /**
     * Observers are tied to the owner's lifecycle, so they stop delivering once the owner is
     * destroyed.
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        //刷新
        GTEventBus.observeBase(owner, Boolean.class, "REFRESH_WORKBEANCH", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                refreshHeader();
            }
        });

        //处理待办
        GTEventBus.observeBase(owner, Integer.class, "EVENT_WORK_PENDING", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                integer.intValue();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 加载更多
     */
    @Override
    public void refreshMore() {
        requestWorkbenchApi(true, false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refreshHeader() {
        requestWorkbenchApi(false, false);
        requestDocumentCountApi();
    }

    /**
     * Each entry pairs a display label with the id that obsType and the server's type parameter
     * use. The false flag is passed the same for all five.
     */
    private void initWorkTypeData() {

        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("待办", "pending", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("待阅", "pendingRead", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("办理中", "donePending", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("已阅", "doneRead", false));
        mWorkReviewTypeEntitys.add(new WorkReviewTypeEntity("已办结", "done", false));
    }

    /**
     * 获取类型、状态数量
     */
    public void requestDocumentCountApi() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", "");
        params.put("isLeader", false);
        params.put("app", 4);
        modelNet.setApiRequest2("API_CODE_16014751411458812000", params, new IResponseCallback<List<DocumentTypeEntity>>() {
            @Override
            public void onSuccess(String apiTag, Result<List<DocumentTypeEntity>> result) {
                if (result.getData() != null) {
                    documentType.setValue(result.getData());
                }
            }

            @Override
            public void onFail(String apiTag, Result<List<DocumentTypeEntity>> result) {
            }
        });
    }

    /**
     * 查询工作列表
     */
    public void requestWorkbenchApi(boolean isMore, boolean isDialong) {
        if (isDialong) showWaitingDialog(-1);
        firstLoad = false;
        showItemAnimatorEvent.setValue(false);
        // Reset before the page is captured below, so a refresh always asks for page 1, whatever
        // load-more reached.
        if (!isMore) {
            currentPage = 1;
        }
        // Captured now so the reply is read for the tab that was asked for, even if obsType
        // changes while the request is in flight.
        final String type = obsType.get();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The page this reply answers: the next is the one after it, even where another
        // request (the refresh each resume posts) was answered in between.
        final int page = currentPage;
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        // Sent as one comma-joined string, unlike the count request, which sends a single number.
        params.put("app", "4,19,20,21");
        params.put("isLeader", false);

        modelNet.setApiRequest2("API_CODE_FINDPERSONALWORKS", params, new IResponseCallback<WorkbenchListEntity>() {
            @Override
            public void onSuccess(String apiTag, Result<WorkbenchListEntity> result) {
                // Stops the refresh or load-more indicator first, so it ends even when the data is
                // null.
                closeHeaderOrFotter(isMore);
                // A null body shows the no-data tip without checking isMore. This differs from the
                // per-type branches, where a load-more never switches the empty state on. The page
                // counter is left as it was.
                if (result.getData() == null) {
                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                    dismiss();
                    return;
                }

                WorkbenchListEntity data = result.getData();
                // All five sections are read, but the switch below uses only the one matching
                // type. The done section has the same bean type as donePending.
                WorkbenchListEntity.PendingBean pending = data.getPending();//待办
                WorkbenchListEntity.PendingReadBean pendingRead = data.getPendingRead();//待阅
                WorkbenchListEntity.DonePendingBean donePending = data.getDonePending();//办理中
                WorkbenchListEntity.DoneReadBean doneRead = data.getDoneRead();//已阅
                WorkbenchListEntity.DonePendingBean done = data.getDone();//已办结

                switch (type) {
                    case "pending":// 处理待办

                        if (pending != null && pending.getData() != null) {

                            // A total of 0 hides the count line. Otherwise, for example, 5 shows
                            // "5项未处理". The total is the server's figure, not the number of rows in
                            // this page.
                            if (pending.getTotal() == 0) {
                                isShowProcessed.set(false);
                            } else {
                                isShowProcessed.set(true);
                                processedNum.set(pending.getTotal() + "项未处理");
                            }

                            List<WorkbenchListEntity.PendingBean.DataBeanX> data1 = pending.getData();

                            // Only a page with rows hides the empty tip and moves the page
                            // forward.
                            if (data1 != null && data1.size() > 0) {
                                setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                // The page moves forward only when rows arrived, to the one after
                                // the page answered. An empty page leaves currentPage as it was, so
                                // the next load-more asks for the same page again.
                                currentPage = page + 1;
                                // The old rows are cleared only here, after new rows have arrived.
                                // A refresh that comes back empty turns the empty state on but
                                // leaves the previous rows in observableListData.
                                if (!isMore) {
                                    observableListData.clear();
                                }
                                // i counts within this page only, so the first row of page 2 is
                                // also passed index 0.
                                for (int i = 0; i < data1.size(); i++) {
                                    WorkbenchListEntity.PendingBean.DataBeanX dataBeanX = data1.get(i);
                                    WorkReviewEntity workReviewEntity = new WorkReviewEntity();
                                    // The requested type is copied into each entity, so the item
                                    // knows which tab it came from.
                                    workReviewEntity.setType(type);
                                    workReviewEntity.setMemberName(dataBeanX.getMemberName());
                                    workReviewEntity.setPreApproverName(dataBeanX.getPreApproverName());
                                    workReviewEntity.setState(dataBeanX.getState());
                                    workReviewEntity.setApp(dataBeanX.getApp());
                                    workReviewEntity.setAffairId(dataBeanX.getAffairId());
                                    workReviewEntity.setCreateDate(dataBeanX.getCreateDate());
                                    workReviewEntity.setId(dataBeanX.getId());
                                    workReviewEntity.setDepartment(dataBeanX.getDepartment());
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
                                    // Each item keeps a reference to this view model, its entity
                                    // and its index within the page.
                                    ItemDocumentViewModel itemHomeAppPendingViewModel = new ItemDocumentViewModel(DocumentViewModel.this, workReviewEntity, i);
                                    itemHomeAppPendingViewModel.multiItemType(WORKREVIEW_TRIAL);
                                    observableListData.add(itemHomeAppPendingViewModel);
                                }
                            } else {
                                // An empty page during load-more leaves the list and the empty
                                // state untouched, so rows already shown stay visible.
                                if (!isMore) {
                                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                                }
                            }

                        } else {
                            // The section itself or its data list is missing; this is handled the
                            // same as an empty page.
                            if (!isMore) {
                                setLocalEmpty(true, false, getApplication().getString(R.string.str_no_work_data));
                            }
                        }

                        break;
                    case "pendingRead":// 处理待阅

                        // Same flow as pending, with the pendingRead section's total and row type.
                        // The copied fields are also the same, with department set last.
                        if (pendingRead != null && pendingRead.getData() != null) {

                            if (pendingRead.getTotal() == 0) {
                                isShowProcessed.set(false);
                            } else {
                                isShowProcessed.set(true);
                                processedNum.set(pendingRead.getTotal() + "项未处理");
                            }

                            List<WorkbenchListEntity.PendingReadBean.DataBean> data1 = pendingRead.getData();
                            if (data1 != null && data1.size() > 0) {
                                setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                currentPage = page + 1;
                                if (!isMore) {
                                    observableListData.clear();
                                }
                                for (int i = 0; i < data1.size(); i++) {
                                    WorkbenchListEntity.PendingReadBean.DataBean dataBean = data1.get(i);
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
                                    workReviewEntity.setDepartment(dataBean.getDepartment());

                                    ItemDocumentViewModel itemHomeAppPendingViewModel = new ItemDocumentViewModel(DocumentViewModel.this, workReviewEntity, i);
                                    itemHomeAppPendingViewModel.multiItemType(WORKREVIEW_TRIAL);
                                    observableListData.add(itemHomeAppPendingViewModel);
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
                    case "donePending":// 办理中

                        // The count line is hidden before the section is checked, so it goes away
                        // even when the section is missing.
                        isShowProcessed.set(false);
                        if (donePending != null && donePending.getData() != null) {
                            List<WorkbenchListEntity.DonePendingBean.DataBean> data1 = donePending.getData();
                            if (data1 != null && data1.size() > 0) {
                                setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                currentPage = page + 1;
                                if (!isMore) {
                                    observableListData.clear();
                                }
                                for (int i = 0; i < data1.size(); i++) {

                                    WorkbenchListEntity.DonePendingBean.DataBean dataBean = data1.get(i);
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
                                    // Completion time is copied for donePending, doneRead and done
                                    // rows only; the two pending types never set it.
                                    workReviewEntity.setCompleteTime(dataBean.getCompleteTime());
                                    workReviewEntity.setSummaryState(dataBean.getSummaryState());
                                    workReviewEntity.setSubApp(dataBean.getSubApp());
                                    workReviewEntity.setCurrentNodesInfo(dataBean.getCurrentNodesInfo());
                                    workReviewEntity.setCoverTime(dataBean.isCoverTime());
                                    workReviewEntity.setDepartment(dataBean.getDepartment());

                                    ItemDocumentViewModel itemHomeAppPendingViewModel = new ItemDocumentViewModel(DocumentViewModel.this, workReviewEntity, i);
                                    itemHomeAppPendingViewModel.multiItemType(WORKREVIEW_TRIAL);
                                    observableListData.add(itemHomeAppPendingViewModel);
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
                    case "doneRead":// 已阅

                        //已阅未处理数干掉
                        isShowProcessed.set(false);
                        // doneRead rows are copied without an importantLevel, unlike the other
                        // four types.
                        if (doneRead != null && doneRead.getData() != null) {
                            List<WorkbenchListEntity.DoneReadBean.DataBean> data1 = doneRead.getData();

                            if (data1 != null && data1.size() > 0) {
                                setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                currentPage = page + 1;
                                if (!isMore) {
                                    observableListData.clear();
                                }
                                for (int i = 0; i < data1.size(); i++) {

                                    WorkbenchListEntity.DoneReadBean.DataBean dataBean = data1.get(i);
                                    WorkReviewEntity workReviewEntity = new WorkReviewEntity();
                                    workReviewEntity.setType(type);
                                    workReviewEntity.setMemberName(dataBean.getMemberName());
                                    workReviewEntity.setPreApproverName(dataBean.getPreApproverName());
                                    workReviewEntity.setState(dataBean.getState());
                                    workReviewEntity.setApp(dataBean.getApp());
                                    workReviewEntity.setAffairId(dataBean.getAffairId());
                                    workReviewEntity.setCreateDate(dataBean.getCreateDate());
                                    workReviewEntity.setId(dataBean.getId());
                                    workReviewEntity.setSenderName(dataBean.getSenderName());
                                    workReviewEntity.setProcessOverTime(dataBean.isProcessOverTime());
                                    workReviewEntity.setSubject(dataBean.getSubject());
                                    workReviewEntity.setReceiveTime(dataBean.getReceiveTime());
                                    workReviewEntity.setSubState(dataBean.getSubState());
                                    workReviewEntity.setSummaryState(dataBean.getSummaryState());
                                    workReviewEntity.setCompleteTime(dataBean.getCompleteTime());
                                    workReviewEntity.setSubApp(dataBean.getSubApp());
                                    workReviewEntity.setCurrentNodesInfo(dataBean.getCurrentNodesInfo());
                                    workReviewEntity.setCoverTime(dataBean.isCoverTime());
                                    workReviewEntity.setDepartment(dataBean.getDepartment());

                                    ItemDocumentViewModel itemHomeAppPendingViewModel = new ItemDocumentViewModel(DocumentViewModel.this, workReviewEntity, i);
                                    itemHomeAppPendingViewModel.multiItemType(WORKREVIEW_TRIAL);
                                    observableListData.add(itemHomeAppPendingViewModel);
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
                    case "done":// 已办结

                        //已办结未处理数干掉
                        isShowProcessed.set(false);
                        if (done != null && done.getData() != null) {
                            // done reuses the donePending row type, so both are mapped field by
                            // field in the same way.
                            List<WorkbenchListEntity.DonePendingBean.DataBean> data1 = done.getData();

                            if (data1 != null && data1.size() > 0) {
                                setLocalEmpty(false, false, getApplication().getString(R.string.str_no_work_data));
                                currentPage = page + 1;
                                if (!isMore) {
                                    observableListData.clear();
                                }
                                for (int i = 0; i < data1.size(); i++) {

                                    WorkbenchListEntity.DonePendingBean.DataBean dataBean = data1.get(i);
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
                                    workReviewEntity.setCompleteTime(dataBean.getCompleteTime());
                                    workReviewEntity.setSummaryState(dataBean.getSummaryState());
                                    workReviewEntity.setSubApp(dataBean.getSubApp());
                                    workReviewEntity.setCurrentNodesInfo(dataBean.getCurrentNodesInfo());
                                    workReviewEntity.setCoverTime(dataBean.isCoverTime());
                                    workReviewEntity.setDepartment(dataBean.getDepartment());

                                    ItemDocumentViewModel itemHomeAppPendingViewModel = new ItemDocumentViewModel(DocumentViewModel.this, workReviewEntity, i);
                                    itemHomeAppPendingViewModel.multiItemType(WORKREVIEW_TRIAL);
                                    observableListData.add(itemHomeAppPendingViewModel);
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

                // Closes any waiting dialog once the reply has been handled, for every type value.
                dismiss();
            }

            @Override
            public void onFail(String apiTag, Result<WorkbenchListEntity> result) {
                if (binding != null) {
                    binding.emptyTipview.setmTipImageView(R.mipmap.icon_network_abnormality);
                    binding.emptyTipview.setTipRefreshTv(context.getString(R.string.txt_news_state));
                    binding.emptyTipview.setTipRefreshTvBackground(ContextCompat.getDrawable(activity, R.drawable.bg_btn_error));
                }
                closeHeaderOrFotter(isMore);
                // Only a refresh shows the network-error tip, with its button visible. A failed
                // load-more keeps the current rows, and its page is asked for again next time.
                if (!isMore) {
                    setLocalEmpty(true, true, "当前网络异常");
                }
                dismiss();
            }
        });
    }

    //点击筛选
    public BindingCommand onClickFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onClickToFilterEvent.call();
        }
    });

    //打开文稿应用
    public BindingCommand onClicklLaunchAppByUrlCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppInfo appInfo = AppUtil.getInstance().getAppInfo("document");
            SearchApplicationUtil.getInstance().launch(context, appInfo, null);
        }
    });

    //待办
    public BindingCommand onClickPendingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            obsPendingIsHasMsg.set(false);
            obsPendingReadIsHasMsg.set(false);
            isCheckPending.set(true);
            isCheckPendingRead.set(false);
            if (mWorkReviewTypeEntitys != null && mWorkReviewTypeEntitys.size() > 0) {
                obsType.set(mWorkReviewTypeEntitys.get(0).getId());// 重置
            }
            requestWorkbenchApi(false, false);
        }
    });

    //待阅
    public BindingCommand onClickPendingReadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //这是ItemView的多布局配置
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (WORKREVIEW_TRIAL.equals((String) item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_document_list);//文稿列表条目
            }
        }
    });

    /**
     * 初始化Model
     */
    @Override
    public WorkbenchWorkListModel initModel() {
        return new WorkbenchWorkListModel();
    }

    @Override
    public void setLocalEmpty(boolean sunEmpty, boolean isButtonVisible, String tip) {
        observableEmptyString.set(tip);
        observableButtonVisibleEmpty.set(isButtonVisible);
        setVisibleEmpty(sunEmpty);
    }

    @Override
    public void onResume() {
        GTEventBus.post("REFRESH_WORKBEANCH", true);
        super.onResume();
    }
}
