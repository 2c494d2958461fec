/*
 * Drives a page that either picks an internal contact from a paged server search or takes the
 * name, company and position of an external contact, then saves it as a frequent contact or hands
 * it back to the participant-selection pages. Search terms flow from searchRequest into
 * requestListApi, whose pages become ItemSelectedInsideViewModel rows in observableListData, while
 * currentPage and searchContent carry the paging state between calls. The save button runs
 * requestSaveApi, which branches on obsType: it validates input, checks for duplicates against
 * static lists held by other view models, and may post a GTEventBus result and finish without any
 * network call. Otherwise it sends a save or update request and, on success, posts events so other
 * pages can refresh, then closes; requestDel handles removal in the same way.
 */
package com.gt.command_room_mobile.contacts.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity;
import com.gt.command_room_mobile.contacts.entity.SearchInsideContactsEntity;
import com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity;
import com.gt.command_room_mobile.contacts.entity.SearchParamEntity;
import com.gt.command_room_mobile.contacts.event.OperateContactsEvent;
import com.gt.command_room_mobile.contacts.model.CommandRoomMobileContactsModel;
import com.gt.command_room_mobile.contacts.search.BaseSearchContactsViewModel;
import com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemSelectedInsideViewModel;
import com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel;
import com.gt.library.net.base.Data;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommandRoomMobileSaveOrEdiContactsViewModel extends BaseSearchContactsViewModel {
    /**
     * Empty-state image size, converted from 180 by 147 dp to pixels once, when the view model is
     * built.
     */
    public int emptyImageWidth = UiUtil.dp2px(180.0F);
    public int emptyImageHeigth = UiUtil.dp2px(147.0F);
    /**
     * Holds the last submitted term so that load-more and empty-view retries repeat the same
     * query; an empty value stops both.
     */
    public ObservableField<String> searchContent = new ObservableField<>("");//搜索内容
    /**
     * Editable inputs for an external contact. They start as empty strings, and each save path
     * trims them before its emptiness check, so values made only of spaces are refused.
     */
    public ObservableField<String> obsName = new ObservableField<>("");
    public ObservableField<String> obsCompany = new ObservableField<>("");
    public ObservableField<String> obsPostion = new ObservableField<>("");
    //页面类型：联系人内部外部、添加还是编辑
    public ObservableField<Integer> obsType = new ObservableField<>(ADD_IN_TYPE);
    //传过来的ID
    public ObservableField<Integer> obsID = new ObservableField<>(-1);
    /**
     * Fired by onItemClickDel; it carries no value and only signals a delete request to whoever
     * observes it.
     */
    public SingleLiveEvent<Void> singleDel = new SingleLiveEvent<>();
    public ObservableField<Boolean> isVisibleSelected = new ObservableField<>(false);
    /**
     * Starts true and is flipped by onClickSelected; in SELECT_PEOPLE_OUT_TYPE a false value
     * passes the contact straight to the selection without saving it on the server.
     */
    public ObservableField<Boolean> isSelected = new ObservableField<>(true);
    /**
     * Next page to request; reset to 1 by a fresh search and advanced by one after each page that
     * returns rows.
     */
    private int currentPage = 1;
    /**
     * Chosen internal contact. requestSaveApi reads only the entry under the key selected_people,
     * and an absent entry blocks the save.
     */
    public ObservableArrayMap<String, ItemSelectedInsideViewModel> obsSelectedContacts = new ObservableArrayMap<>();
    /**
     * Title bar colors, filled from the current skin in initRequest.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    /**
     * Page-type codes held in obsType; requestSaveApi and its save callback pick their branch from
     * these values.
     */
    public static final int DETAIL_SHOW_IN_TYPE = 6;
    public static final int DETAIL_EDI_IN_TYPE = 5;
    public static final int DETAIL_EDI_OUT_TYPE = 3;//编辑外部联系人，保存后通知通讯录刷新
    public static final int SELECTED_DETAIL_EDI_OUT_TYPE = 4;//编辑已选择的外部联系人，保存后发送EventBus到编辑页面

    public static final int ADD_IN_TYPE = 0;//内部联系人添加页面
    public static final int ADD_OUT_TYPE = 1;//外部联系人添加页面
    public static final int SELECT_PEOPLE_OUT_TYPE = 2;//已选择人员中添加外部联系人
    public CommandRoomMobileSaveOrEdiContactsViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Colors are read from the app-wide skin so the title bar matches the active theme.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(APP.INSTANCE));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(APP.INSTANCE));
        // Pull-to-refresh is off, and refreshHeader is also a no-op, while load-more stays on and
        // drives refreshMore.
        setEnableRefresh(false);
        setEnableMore(true);
        wordHint.set("请输入内部联系人姓名");
    }

    /**
     * The right title action is the save button; after the parent's handling it runs the full
     * requestSaveApi flow.
     */
    @Override
    public void onClickRightTitle(View view) {
        super.onClickRightTitle(view);
        requestSaveApi();
    }

    @Override
    protected void onClickClear() {
        super.onClickClear();
        // Clearing the search box also drops the shown rows and hides the empty view, so the page
        // returns to a blank list instead of showing a no-results message.
        observableListData.clear();
        setVisibleEmpty(false);
    }

    @Override
    public void conveyParam(SearchParamEntity param) {

    }

    @Override
    public void refreshHeader() {
        //重写父类方法
    }

    /**
     * Load-more only closes its indicator until a search term has been entered.
     */
    @Override
    public void refreshMore() {
        if (!TextUtils.isEmpty(searchContent.get())) {
            requestListApi(searchContent.get(), true);
        } else {
            finishMore(true);
        }
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // Retrying from the empty view reloads the first page of the stored term; with no term
        // nothing is requested.
        if (!TextUtils.isEmpty(searchContent.get())) {
            requestListApi(searchContent.get(), false);
        }
    }

    /**
     * Fetches one page of internal users whose full name matches param, 20 rows per request. A
     * fresh search (isMore false) restarts at page 1 and replaces the list; load-more appends and
     * keeps the page counter. Example: a search sends pageNo 1, a non-empty reply bumps
     * currentPage to 2, and the next load-more asks for pageNo 2.
     */
    public void requestListApi(String param, boolean isMore) {
        // Empty or null terms send nothing and leave the list and paging state as they were.
        if (TextUtils.isEmpty(param)) {
            return;
        }
        if (!isMore) {
            currentPage = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("fullName", param);
        params.put("pageNo", currentPage);
        params.put("rows", 20);
        modelNet.setApiRequest2("mc_queryUsers", params, new IResponseCallback<SearchInsideContactsEntity>() {
            @Override
            public void onSuccess(String requestCode, Result<SearchInsideContactsEntity> result) {
                // The loading indicator is closed first, before any branch, so it ends for every
                // reply shape.
                finishMore(isMore);
                // With no data object, the empty view appears only if no rows are already shown.
                if (null == result.getData()) {
                    setEmptyView();
                } else {
                    List<SearchInsideItemContactsEntity> numbers = result.getData().numbers;
                    if (null == numbers || numbers.size() == 0) {
                        // An empty page on a fresh search clears stale rows. On load-more the
                        // earlier rows stay, and the empty view stays hidden because the list is
                        // not empty.
                        if (!isMore) {
                            observableListData.clear();
                        }
                        setEmptyView();
                    } else {
                        if (numbers.size() > 0) {
                            // The page advances whenever any rows arrive, even fewer than 20.
                            currentPage = currentPage + 1;
                        }
                        // A fresh search clears the old rows before the new rows are added.
                        if (!isMore) {
                            observableListData.clear();
                        }
                        for (int i = 0; i < numbers.size(); i++) {
                            SearchInsideItemContactsEntity entity = numbers.get(i);
                            // Each row gets this view model as its parent along with its entity.
                            ItemSelectedInsideViewModel model = new ItemSelectedInsideViewModel(CommandRoomMobileSaveOrEdiContactsViewModel.this,
                                    entity);
                            observableListData.add(model);
                        }
                    }
                }
            }

            @Override
            public void onFail(String requestCode, Result<SearchInsideContactsEntity> result) {
                // On failure the error form of the empty view shows only when the list is empty,
                // so rows already loaded stay visible.
                setEmptyViewError();
                finishMore(isMore);
            }
        });
    }

    @Override
    protected void searchRequest(String wordName) {
        super.searchRequest(wordName);
        // Storing the term before requesting lets refreshMore and refreshEmpty repeat the same
        // search later.
        searchContent.set(wordName);
        requestListApi(wordName, false);
    }

    /**
     * Shows the no-results view only for an empty list, so a blank trailing page never hides rows
     * already loaded.
     */
    private void setEmptyView() {
        if (observableListData.size() == 0) {
            setLocalEmpty(true, false, "无搜索结果");
        }
    }

    /**
     * Same empty-list guard as setEmptyView, but with the network-error text and true as the
     * second flag.
     */
    private void setEmptyViewError() {
        if (observableListData.size() == 0) {
            setLocalEmpty(true, true, UiUtil.getString(R.string.net_error));
        }
    }

    /**
     * Validates the page input according to obsType and checks it against known contacts. It then
     * either hands the result back through GTEventBus and returns, or builds a save or update
     * request. Only a branch that reaches break goes on to the network call below the switch;
     * every early return skips it.
     */
    public void requestSaveApi() {
        AlreadySelectedParticipantEntity alreadySelectedParticipantEntity = null;
        SearchInsideItemContactsEntity itemContactsEntity = null;
        // obsType is unboxed here, so it must hold a value; it starts at ADD_IN_TYPE.
        switch (obsType.get()) {
            case ADD_IN_TYPE:
            case DETAIL_EDI_IN_TYPE:
                ItemSelectedInsideViewModel model = obsSelectedContacts.get("selected_people");
                // If nothing was picked, a warning is shown and the save stops before any request.
                if (null == model) {
                    ToastUtils.showControlToast("请选择要添加的联系人", ToastUtils.ToastType.WARNING);
                    return;
                }
                itemContactsEntity = model.obsItem.get();
                StringBuilder values= new StringBuilder();
                String unitShortName = itemContactsEntity.unitShortName;
                String fullName = itemContactsEntity.fullName;
                String positionName = itemContactsEntity.positionName;
                int is_external = itemContactsEntity.is_external;
                // Builds a duplicate key from company, name, position and the external flag,
                // joined with no separators. Example: company A, name B, position C and flag 0
                // give ABC0.
                values.append(unitShortName).append(fullName).append(positionName).append(is_external);
                // The key is checked against CommandRoomMobileContactsViewModel.allItems, a static
                // list shared with the contacts page. A match on the joined text blocks the save,
                // while a null or empty list lets it through.
                if (null != CommandRoomMobileContactsViewModel.allItems && CommandRoomMobileContactsViewModel.allItems.size() > 0) {
                    for (int i = 0; i < CommandRoomMobileContactsViewModel.allItems.size(); i++) {
                        CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = CommandRoomMobileContactsViewModel.allItems.get(i);
                        String company1 = commandRoomMobileContactsEntity.company;
                        String name1 = commandRoomMobileContactsEntity.name;
                        String post1 = commandRoomMobileContactsEntity.post;
                        int is_externalNum1 = commandRoomMobileContactsEntity.is_external;
                        if (values.toString().equals(company1 + name1 + post1 + is_externalNum1)){
                            ToastUtils.showControlToast("无法重复添加", ToastUtils.ToastType.WARNING);
                            return;
                        }
                    }
                }
                break;
            case ADD_OUT_TYPE:
            case DETAIL_EDI_OUT_TYPE:
                // Name, company and position are checked in that order; only the first missing one
                // is reported.
                if (obsName.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入姓名", ToastUtils.ToastType.WARNING);
                    return;
                }
                if (obsCompany.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入公司", ToastUtils.ToastType.WARNING);
                    return;
                }
                if (obsPostion.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入职位", ToastUtils.ToastType.WARNING);
                    return;
                }
                // The entity keeps the untrimmed input, while the duplicate key below uses trimmed
                // text and a fixed external flag of 1.
                itemContactsEntity = new SearchInsideItemContactsEntity();
                itemContactsEntity.id = obsID.get();
                itemContactsEntity.fullName = obsName.get();
                itemContactsEntity.unitShortName = obsCompany.get();
                itemContactsEntity.positionName = obsPostion.get();
                itemContactsEntity.is_external = 1;
                StringBuilder values1= new StringBuilder();
                String company1 = obsCompany.get().trim();
                String name1 = obsName.get().trim();
                String post1 = obsPostion.get().trim();
                values1.append(company1).append(name1).append(post1).append(1);
                // A stored contact matches only if its company, name, position and external flag
                // join to the same key. An internal contact with the same text ends in 0 and does
                // not match.
                if (null != CommandRoomMobileContactsViewModel.allItems && CommandRoomMobileContactsViewModel.allItems.size() > 0) {
                    for (int i = 0; i < CommandRoomMobileContactsViewModel.allItems.size(); i++) {
                        CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = CommandRoomMobileContactsViewModel.allItems.get(i);
                        String company = commandRoomMobileContactsEntity.company;
                        String name = commandRoomMobileContactsEntity.name;
                        String post = commandRoomMobileContactsEntity.post;
                        int is_externalNum = commandRoomMobileContactsEntity.is_external;
                        if (values1.toString().equals(company + name + post + is_externalNum)){
                            ToastUtils.showControlToast("不能重复添加", ToastUtils.ToastType.WARNING);
                            return;
                        }
                    }
                }
                break;
            // Editing a contact already in the current selection: unlike the add paths, the values
            // are trimmed before they are stored in the entity.
            case SELECTED_DETAIL_EDI_OUT_TYPE:
                if (obsName.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入姓名", ToastUtils.ToastType.WARNING);
                    return;
                }
                if (obsCompany.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入公司", ToastUtils.ToastType.WARNING);
                    return;
                }
                if (obsPostion.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入职位", ToastUtils.ToastType.WARNING);
                    return;
                }
                itemContactsEntity = new SearchInsideItemContactsEntity();
                itemContactsEntity.fullName = obsName.get().trim();
                itemContactsEntity.unitShortName = obsCompany.get().trim();
                itemContactsEntity.positionName = obsPostion.get().trim();
                itemContactsEntity.is_external = 1;
                itemContactsEntity.id = obsID.get();
                // An id of -1 or 0 marks a contact without a saved record, so it is looked up in
                // the static commonUsedListAll list of CommandRoomMobileAddParticipantViewModel.
                // On a match the event carries that record's id and the method returns with no
                // request. Otherwise the event keeps the local id, and the code falls through to
                // the save request.
                if (obsID.get() == -1 || obsID.get() == 0) {
                    StringBuilder values2= new StringBuilder();
                    String company2 = obsCompany.get().trim();
                    String name2 = obsName.get().trim();
                    String post2 = obsPostion.get().trim();
                    alreadySelectedParticipantEntity = new AlreadySelectedParticipantEntity();
                    alreadySelectedParticipantEntity.id = obsID.get();
                    alreadySelectedParticipantEntity.name = obsName.get();
                    alreadySelectedParticipantEntity.post = obsPostion.get();
                    alreadySelectedParticipantEntity.company = obsCompany.get();
                    alreadySelectedParticipantEntity.is_external = 1;
                    values2.append(company2).append(name2).append(post2).append(1);
                    if (null != CommandRoomMobileAddParticipantViewModel.commonUsedListAll && CommandRoomMobileAddParticipantViewModel.commonUsedListAll.size() > 0) {
                        for (int i = 0; i < CommandRoomMobileAddParticipantViewModel.commonUsedListAll.size(); i++) {
                            CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = CommandRoomMobileAddParticipantViewModel.commonUsedListAll.get(i);
                            String company3 = commandRoomMobileContactsEntity.company;
                            String name3 = commandRoomMobileContactsEntity.name;
                            String post3 = commandRoomMobileContactsEntity.post;
                            int is_external3 = commandRoomMobileContactsEntity.is_external;
                            if (values2.toString().equals(company3 + name3 + post3 + is_external3)){
                                alreadySelectedParticipantEntity.id = commandRoomMobileContactsEntity.id;
                                GTEventBus.post("EDIT_DETAIL_SELECT_NO_ID", AlreadySelectedParticipantEntity.class,
                                        alreadySelectedParticipantEntity);
                                return;
                            }
                        }
                    }
                    GTEventBus.post("EDIT_DETAIL_SELECT_NO_ID", AlreadySelectedParticipantEntity.class, alreadySelectedParticipantEntity);
                }
                break;
            // Adding an outside person from the selected-people page.
            // alreadySelectedParticipantEntity is built first so that each exit below can post it.
            case SELECT_PEOPLE_OUT_TYPE:
                if (obsName.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入姓名", ToastUtils.ToastType.WARNING);
                    return;
                }
                if (obsCompany.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入公司", ToastUtils.ToastType.WARNING);
                    return;
                }
                if (obsPostion.get().trim().isEmpty()) {
                    ToastUtils.showControlToast("请输入职位", ToastUtils.ToastType.WARNING);
                    return;
                }
                itemContactsEntity = new SearchInsideItemContactsEntity();
                itemContactsEntity.fullName = obsName.get();
                itemContactsEntity.unitShortName = obsCompany.get();
                itemContactsEntity.positionName = obsPostion.get();
                itemContactsEntity.is_external = 1;
                itemContactsEntity.id = obsID.get();
                //用于发送给已选择人员
                alreadySelectedParticipantEntity = new AlreadySelectedParticipantEntity();
                alreadySelectedParticipantEntity.id = obsID.get();
                alreadySelectedParticipantEntity.name = obsName.get();
                alreadySelectedParticipantEntity.post = obsPostion.get();
                alreadySelectedParticipantEntity.company = obsCompany.get();
                alreadySelectedParticipantEntity.is_external = 1;
                // With isSelected false the person is only passed to the selection. A match in
                // commonUsedListAll lends its id, and in every case the page posts
                // SELECTED_PEOPLE_OUT and finishes without calling the server.
                if (!isSelected.get()) {
                    StringBuilder values2 = new StringBuilder();
                    String company2 = obsCompany.get().trim();
                    String name2 = obsName.get().trim();
                    String post2 = obsPostion.get().trim();
                    values2.append(company2).append(name2).append(post2).append(1);
                    if (null != CommandRoomMobileAddParticipantViewModel.commonUsedListAll && CommandRoomMobileAddParticipantViewModel.commonUsedListAll.size() > 0) {
                        for (int i = 0; i < CommandRoomMobileAddParticipantViewModel.commonUsedListAll.size(); i++) {
                            CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = CommandRoomMobileAddParticipantViewModel.commonUsedListAll.get(i);
                            String company3 = commandRoomMobileContactsEntity.company;
                            String name3 = commandRoomMobileContactsEntity.name;
                            String post3 = commandRoomMobileContactsEntity.post;
                            int is_external3 = commandRoomMobileContactsEntity.is_external;
                            if (values2.toString().equals(company3 + name3 + post3 + is_external3)){//已在常用联系人中，沿用其ID
                                alreadySelectedParticipantEntity.id = commandRoomMobileContactsEntity.id;
                                GTEventBus.post("SELECTED_PEOPLE_OUT", AlreadySelectedParticipantEntity.class, alreadySelectedParticipantEntity);
                                finish();
                                return;
                            }
                        }
                    }
                    GTEventBus.post("SELECTED_PEOPLE_OUT", AlreadySelectedParticipantEntity.class, alreadySelectedParticipantEntity);
                    finish();
                    return;
                } else {
                    // With isSelected true, a match in commonUsedListAll is reused as it is and
                    // the page closes. With no match the switch breaks, the contact is saved on
                    // the server first, and the success handler posts the events.
                    StringBuilder values2 = new StringBuilder();
                    String company2 = obsCompany.get().trim();
                    String name2 = obsName.get().trim();
                    String post2 = obsPostion.get().trim();
                    values2.append(company2).append(name2).append(post2).append(1);
                    if (null != CommandRoomMobileAddParticipantViewModel.commonUsedListAll && CommandRoomMobileAddParticipantViewModel.commonUsedListAll.size() > 0) {
                        for (int i = 0; i < CommandRoomMobileAddParticipantViewModel.commonUsedListAll.size(); i++) {
                            CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = CommandRoomMobileAddParticipantViewModel.commonUsedListAll.get(i);
                            String company3 = commandRoomMobileContactsEntity.company;
                            String name3 = commandRoomMobileContactsEntity.name;
                            String post3 = commandRoomMobileContactsEntity.post;
                            int is_external3 = commandRoomMobileContactsEntity.is_external;
                            if (values2.toString().equals(company3 + name3 + post3 + is_external3)){//已在常用联系人中，沿用其ID
                                alreadySelectedParticipantEntity.id = commandRoomMobileContactsEntity.id;
                                GTEventBus.post("SELECTED_PEOPLE_OUT", AlreadySelectedParticipantEntity.class, alreadySelectedParticipantEntity);
                                finish();
                                return;
                            }
                        }
                    }
                }
                break;
        }
        // Shared request for every branch that reaches here; that branch has already set
        // itemContactsEntity.
        HashMap<String, Object> params = new HashMap<>();
        // Types 3 and 4 call the update code and the rest call the save code. The id is added only
        // when it is not -1, so an id of 0 is still sent. Example: type 3 with id 42 sends id 42
        // to the update call.
        boolean isEdi2 = obsType.get() == DETAIL_EDI_OUT_TYPE || obsType.get() == SELECTED_DETAIL_EDI_OUT_TYPE;
        if (isEdi2 && obsID.get() != -1) {
            params.put("id", obsID.get());
        }
        params.put("name", itemContactsEntity.fullName);
        params.put("company", itemContactsEntity.unitShortName);
        // A null department is sent as an empty string.
        params.put("department", (itemContactsEntity.deptName == null ? "" : itemContactsEntity.deptName));
        params.put("post", itemContactsEntity.positionName);
        // The progress dialog opened here is dismissed in both callbacks.
        showDialog();

        // itemContactsEntity is assigned more than once, so it is not effectively final; this copy
        // lets the anonymous callback read it.
        final SearchInsideItemContactsEntity finalItem = itemContactsEntity;


        // The external pages send 1; the internal pages send the picked entity's own flag.
        params.put("isExternal", itemContactsEntity.is_external);
        modelNet.setApiRequest2(isEdi2 ? "API_CODE_UPDATEFREQUENTCONTACTS" : "API_CODE_SAVEFREQUENTCONTACTS",
                params, new IResponseCallback<CommandRoomMobileContactsEntity>() {
                    @Override
                    public void onSuccess(String requestCode, Result<CommandRoomMobileContactsEntity> result) {
                        dismissDialog();
                        // The page type is read when the reply arrives, not when the request was
                        // sent.
                        int type = obsType.get();
                        CommandRoomMobileContactsEntity entity = result.getData();
                        Data<CommandRoomMobileContactsEntity> code1 = result.getResult();
                        // A non-zero code in the response envelope shows the server message as a
                        // warning. Whether the page closes still depends on isSuccess below.
                        if (null != code1 && code1.getCode() != 0) {
                            ToastUtils.showControlToast(code1.getMsg(), ToastUtils.ToastType.WARNING);
                        }
                        if (result.isSuccess()) {
                            if (type == SELECT_PEOPLE_OUT_TYPE) {
                                // The record returned by the server supplies the id. With no
                                // record no events are posted, but the page still closes.
                                if (null != entity) {
                                    AlreadySelectedParticipantEntity peopleEntity = new AlreadySelectedParticipantEntity();
                                    peopleEntity.id = entity.id;
                                    peopleEntity.name = entity.name;
                                    peopleEntity.post = entity.post;
                                    peopleEntity.company = entity.company;
                                    peopleEntity.is_external = 1;
                                    // The same entity is posted under two keys, followed by
                                    // operate_contacts with code 1, the same code used after plain
                                    // adds.
                                    GTEventBus.post("update_commonused_select_people", AlreadySelectedParticipantEntity.class, peopleEntity);
                                    GTEventBus.post("SELECTED_PEOPLE_OUT", AlreadySelectedParticipantEntity.class, peopleEntity);
                                    GTEventBus.post("operate_contacts", OperateContactsEvent.class, new OperateContactsEvent(1));
                                }
                            } else if (type == ADD_OUT_TYPE) {
                                GTEventBus.post("operate_contacts", OperateContactsEvent.class, new OperateContactsEvent(1));
                            } else if (type == SELECTED_DETAIL_EDI_OUT_TYPE) {
                                // Uses the local id and the trimmed values from finalItem,
                                // department included, instead of the reply body.
                                AlreadySelectedParticipantEntity peopleEntity = new AlreadySelectedParticipantEntity();
                                peopleEntity.id = obsID.get();
                                peopleEntity.name = finalItem.fullName;
                                peopleEntity.post = finalItem.positionName;
                                peopleEntity.company = finalItem.unitShortName;
                                peopleEntity.department = (finalItem.deptName == null ? "" : finalItem.deptName);
                                peopleEntity.is_external = 1;
                                GTEventBus.post("EDIT_DETAIL_SELECT", AlreadySelectedParticipantEntity.class, peopleEntity);
                            } else if (type == DETAIL_EDI_OUT_TYPE) {
                                // Edits of saved external contacts post code 2, adds post code 1
                                // and deletes post code 3.
                                GTEventBus.post("operate_contacts", OperateContactsEvent.class, new OperateContactsEvent(2));
                            } else {
                                GTEventBus.post("operate_contacts", OperateContactsEvent.class, new OperateContactsEvent(1));
                            }
                            // Every successful branch closes the page; the failure paths below
                            // leave it open, so the input is kept.
                            finish();
                        } else {
                            ToastUtils.showControlToast("添加失败", ToastUtils.ToastType.WARNING);
                        }
                    }

                    @Override
                    public void onFail(String requestCode, Result<CommandRoomMobileContactsEntity> result) {
                        dismissDialog();
                        // A transport failure keeps the page open and shows the generic
                        // network-error toast.
                        ToastUtils.showControlToast(UiUtil.getString(R.string.net_error), ToastUtils.ToastType.WARNING);
                    }
                });

    }

    /**
     * Removes the current contact. For a contact inside the current selection, it only posts an
     * OPERATE_DELETE event with an empty entity and closes the page. Otherwise it deletes the
     * record with obsID on the server and, on success, posts operate_contacts with code 3 before
     * closing.
     */
    public void requestDel() {
        HashMap<String, Object> params = new HashMap<>();
        if (obsType.get() == SELECTED_DETAIL_EDI_OUT_TYPE) {
            GTEventBus.post("OPERATE_DELETE", AlreadySelectedParticipantEntity.class, new AlreadySelectedParticipantEntity());
            finish();
        } else {
            // The server record is addressed only by obsID.
            params.put("id", obsID.get());
            modelNet.setApiRequest2("API_CODE_DELETEFREQUENTCONTACTS", params, new IResponseCallback<CommandRoomMobileContactsEntity>() {
                @Override
                public void onSuccess(String requestCode, Result<CommandRoomMobileContactsEntity> result) {
                    dismissDialog();
                    CommandRoomMobileContactsEntity entity = result.getData();
                    if (result.isSuccess()) {
                        if (obsType.get() != -1) {
                            if (null != entity) {
                                AlreadySelectedParticipantEntity itemSelectedEntity = new AlreadySelectedParticipantEntity();
                                itemSelectedEntity.id = entity.id;
                                itemSelectedEntity.name = entity.name;
                                itemSelectedEntity.post = entity.post;
                                itemSelectedEntity.company = entity.company;
                                itemSelectedEntity.is_external = 1;
                            }
                        }
                        GTEventBus.post("operate_contacts", OperateContactsEvent.class, new OperateContactsEvent(3));
                        finish();
                    } else {
                        // A reply that is not a success keeps the page open with a warning.
                        ToastUtils.showControlToast("删除失败", ToastUtils.ToastType.WARNING);
                    }
                }

                @Override
                public void onFail(String requestCode, Result<CommandRoomMobileContactsEntity> result) {
                    ToastUtils.showControlToast(UiUtil.getString(R.string.net_error), ToastUtils.ToastType.WARNING);
                }
            });
        }

    }

    /**
     * Every row, whatever its position, binds to item_search_inside_contacts through the
     * searchInsideViewModel variable.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
            itemBinding.set(BR.searchInsideViewModel, R.layout.item_search_inside_contacts);
        }
    });

    //跳转到添加外部联系人界面
    //"id"参数传ADD_OUT_TYPE
    public BindingCommand onClickSkipToOutContacts = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileAddOutContactsActivity")
                    .withInt("id", ADD_OUT_TYPE).navigation();
        }
    });
    /**
     * Only emits singleDel; the network deletion itself lives in requestDel.
     */
    public BindingCommand onItemClickDel = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            singleDel.call();
        }
    });

    /**
     * Toggles isSelected, which decides in SELECT_PEOPLE_OUT_TYPE whether an unmatched outside
     * contact is saved on the server before it is passed on.
     */
    public BindingCommand onClickSelected = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSelected.set(!isSelected.get());
        }
    });

}
