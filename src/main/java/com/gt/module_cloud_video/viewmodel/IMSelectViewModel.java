/*
 * Drives a contact picker for creating a group chat. It shows one mixed list,
 * `obsParticipansSearchListData`, whose rows `itemBinding` maps to a layout by item type.
 * `initRequest` or `refreshHeader` calls `getEnterprise`, which adds a title, company rows, a head
 * address row and a contacts title. It then calls `setCommonContactDate()`, which queries
 * conversations and passes the result on the main thread to `setSelectData`. That method fetches
 * user profiles, turns them into contact rows and caches them in `mxEntityList` and `dataMap` for
 * `addHeadLayoutViewModel` to rebuild from. `getSearchData` replaces the list with search results,
 * and `refreshMore` pages them.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.entites.ItemEnterpriseEntity;
import com.gt.library_cloud_sdklib.entites.ItemMXEntity;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.model.chat.ChatUtils;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.model.CloudVideoSelectModel;
import com.gt.module_cloud_video.utils.IMSelectPersonnerlCallback;
import com.gt.utils.chat.ConversationUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 类描述:联系人选择
 */
public class IMSelectViewModel extends BaseListViewModel<CloudVideoSelectModel> implements IConveyParam {
    /**
     * 查询类型
     */
    public int searchDataType = 0;

    /**
     * Sent as the "imSelect" extra when `onClickArrow` opens the selected-people page.
     */
    public String imSelect = "imSelect";

    public ObservableField<String> obsTitle = new ObservableField<>("创建群组");

    public ObservableField<String> obsRightText = new ObservableField<>("完成");
    public ObservableField<String> subText = new ObservableField<>("");
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);

    /**
     * Set from the current skin in `initRequest`. This field and the next get the same title bar
     * color, and the one after gets the right-button color.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarCheckBottomColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightColor = new ObservableField<>();
    //空图片宽
    public int emptyImageWidth = UiUtil.dp2px(151);
    //空图片高
    public int emptyImageHeigth = UiUtil.dp2px(134);
    /**
     * Search box state: whether the hint and input show, the hint text and the typed keyword.
     */
    public ObservableField<Boolean> isShowWordHint = new ObservableField<>(true);
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    public ObservableField<String> wordHint = new ObservableField<>("搜索姓名、拼音、手机号");
    public ObservableField<String> keyWord = new ObservableField<>("");

    public ObservableField<String> observableEmptyString = new ObservableField<>("");

    public CommonReclerviewAdapter adapterParticipants = new CommonReclerviewAdapter();

    /**
     * Backs the main list. It holds title, company, head address and contact rows together, so
     * code that walks it must check each row's type, as `updateViewModelForEntity` does.
     */
    public ObservableList<MultiItemViewModel> obsParticipansSearchListData = new ObservableArrayList<>();

    /**
     * Horizontal strip of selected people, hidden by default. `initRequest` clears its list before
     * each load, and every row uses the `item_im_select_horizontal_people` layout.
     */
    public ObservableField<Boolean> isShowHorizontal = new ObservableField<>(false);
    public CommonReclerviewAdapter imHorizontalSelectAdapter = new CommonReclerviewAdapter();

    public ObservableList<ItemIMHorizontalSelectViewModel> observableImHorizontalListCompany = new ObservableArrayList<>();

    public ItemBinding<ItemIMHorizontalSelectViewModel> itemImHorizontalBinding = ItemBinding.of(new OnItemBind<ItemIMHorizontalSelectViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemIMHorizontalSelectViewModel item) {
            itemBinding.set(BR.itemModel, R.layout.item_im_select_horizontal_people);
        }
    });


    /**
     * Gates `refreshMore`. It starts false and `addHeadLayoutViewModel` sets it false again, so
     * load-more only works after something sets it true.
     */
    public ObservableField<Boolean> observableFieldIsEnableMore = new ObservableField<>(false);
    //下拉刷新
    public ObservableField<Boolean> observableFieldIsEnableRefresh = new ObservableField<>(false);
    /**
     * 是否显示搜索列表
     */
    public ObservableField<Boolean> isVisibleSearchListView = new ObservableField<>(false);

    /**
     * Used with `ChatUtils.isAlreadyInChat` to lock contacts already in this conversation, and
     * forwarded by `onClickArrow`.
     */
    public int conversationId;
    /**
     * Both title bar buttons, including the "完成" one, only close the screen. Nothing is submitted
     * here.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(
            new AppTitleBar.OnTitleBarButtonClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }

                @Override
                public void onRightClick(View v) {
                    finish();
                }
            }
    );
    /**
     * Replaced on each `getSearchData` call and reused by `refreshMore` for later pages. It is
     * null before the first search, so `refreshMore` does nothing until then.
     */
    private IMSearchPersonnelModel searchDataModel;

    public IMSelectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Optional. When it is null, a contact's check flag is left as it already was.
     */
    public IMSelectPersonnerlCallback checkCallback;

    public void setCheckCallback(IMSelectPersonnerlCallback callback) {
        this.checkCallback = callback;
    }

    @Override
    public CloudVideoSelectModel initModel() {
        return new CloudVideoSelectModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarCheckBottomColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        if (observableImHorizontalListCompany.size() > 0) {
            observableImHorizontalListCompany.clear();
        }
        getEnterprise();
    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        refreshHeader();
    }

    /**
     * Rebuilds the list from the cached enterprise and contact data without a network call.
     * jobBeanList stays null until an enterprise response with data arrives, empty when it has no
     * jobs; while it is null, only the list is emptied.
     */
    public void addHeadLayoutViewModel() {
        obsParticipansSearchListData.clear();
        if (jobBeanList != null && mxEntityList != null) {
            setEnterpriseDate(this.jobBeanList);
            setCommonContactDate(mxEntityList);
        }
        // The rebuilt list is the default, non-search list, so the empty view is hidden and
        // load-more is turned off.
        setVisibleEmpty(false);
        observableFieldIsEnableMore.set(false);
    }

    /**
     * 获取通讯录
     */
    public void getEnterprise() {
        // The waiting dialog opened here is closed on failure, on an empty response, or by
        // `setSelectData` once the profile request starts.
        CloudLoadingDialog.showWaitingDialog(activity, true);
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map. The response data is a JSON string that fastjson parses
        // into `ItemEnterpriseEntity`.
        modelNet.setApiRequest2("API_CODE_1600849476534174200", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String msg, Result<String> result) {
                String data = result.getData();
                if (!TextUtils.isEmpty(data)) {
                    ItemEnterpriseEntity mxEntity = JSONObject.parseObject(data, ItemEnterpriseEntity.class);
                    // With a job list, company rows are built from it. Without one, `jobBeanList`
                    // becomes an empty list so `addHeadLayoutViewModel` can still rebuild, and
                    // only the head address row and contacts title are added. Both paths then load
                    // common contacts.
                    if (null != mxEntity.getJob()) {
                        jobBeanList = mxEntity.getJob();
                        setEnterpriseDate(jobBeanList);
                        setCommonContactDate();
                    } else {
                        jobBeanList = new ArrayList<>();
                        setHeadAddressViewModel();
                        setCommonContactDate();
                    }
                } else {
                    // Empty data shows the empty view and its button, and leaves `jobBeanList` and
                    // the list unchanged.
                    observableVisibleEmpty.set(true);
                    observableButtonVisibleEmpty.set(true);
                    CloudLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFail(String msg, Result<String> result) {
                observableVisibleEmpty.set(true);
                observableButtonVisibleEmpty.set(true);
                CloudLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 设置通讯录数据
     */
    public void setEnterpriseDate(List<ItemEnterpriseEntity.JobBean> jobBeanList) {
        // Example: jobs with company ids A, A, null and B produce the title "通讯录建群", rows for A
        // and B, the head address row, and the title "常用联系人". An empty job list falls back to
        // `setHeadAddressViewModel`.
        if (jobBeanList.size() > 0) {
            addTitleViewModel("通讯录建群", false);
            Set<String> uniqueCompanyIds = new HashSet<>();
            boolean needHeadAddress = true;
            for (ItemEnterpriseEntity.JobBean bean : jobBeanList) {
                if (bean == null) {
                    continue;
                }
                String companyId = bean.getCompanyId();
                // Null ids are skipped. `Set.add` returns false for an id already seen, so each
                // company gets only one row.
                if (companyId != null && uniqueCompanyIds.add(companyId)) {
                    // If any job carries the company id "1000000000", the head address row is not
                    // added after the company rows.
                    if (needHeadAddress && "1000000000".equals(companyId)) {
                        needHeadAddress = false;
                    }
                    ItemIMSelectViewModel multiItemViewModel = new ItemIMSelectViewModel(this);
                    multiItemViewModel.multiItemType(Item_2);
                    multiItemViewModel.setEnterpriseName(bean);
                    obsParticipansSearchListData.add(multiItemViewModel);
                }
            }
            if (needHeadAddress) {
                ItemIMSelectHeadLayoutViewModel itemViewModel = new ItemIMSelectHeadLayoutViewModel(this);
                itemViewModel.multiItemType(Item_5);
                obsParticipansSearchListData.add(itemViewModel);
            }
            addTitleViewModel("常用联系人", true);
        } else {
            setHeadAddressViewModel();
        }
    }

    /**
     * Used when there are no jobs. It adds the head address row and the contacts title without the
     * "通讯录建群" title.
     */
    private void setHeadAddressViewModel() {
        ItemIMSelectHeadLayoutViewModel itemViewModel = new ItemIMSelectHeadLayoutViewModel(this);
        itemViewModel.multiItemType(Item_5);
        obsParticipansSearchListData.add(itemViewModel);
        addTitleViewModel("常用联系人", true);
    }

    /**
     * 常用联系人列表
     */
    List<OrganizationInformationItemEntity> mxEntityList = new ArrayList<>();

    /**
     * Adds one contact row per cached entity. Members already in the conversation are set not
     * editable. For the others, the check flag comes from `checkCallback` when it is present.
     */
    public void setCommonContactDate(List<OrganizationInformationItemEntity> mxEntityContactList) {
        for (OrganizationInformationItemEntity listBean : mxEntityContactList) {
            ItemIMSelectViewModel multiItemViewModel = new ItemIMSelectViewModel(this);
            multiItemViewModel.multiItemType(Item_3);
            if (ChatUtils.isAlreadyInChat(conversationId, listBean.id)) {
                listBean.setEditor(false);
            } else {
                if (null != checkCallback) listBean.setCheck(checkCallback.isAlreadyCheck(listBean));
            }
            multiItemViewModel.setCommonContactName(listBean);
            obsParticipansSearchListData.add(multiItemViewModel);
        }
    }

    /**
     * 更新常用联系人状态
     *
     * @param listBean
     */
    public void updateViewModelForEntity(OrganizationInformationItemEntity listBean) {
        // Finds the first row whose bound entity has the same id and swaps in a new contact row
        // with the check cleared. It stops at that first match. Rows with no bound entity are
        // skipped. The new row is always a contact row, whatever the matched row's type was.
        for (int i = 0; i < obsParticipansSearchListData.size(); i++) {
            MultiItemViewModel mBeen = obsParticipansSearchListData.get(i);
            if (mBeen instanceof ItemIMSelectViewModel) {
                ItemIMSelectViewModel viewModel = (ItemIMSelectViewModel) mBeen;
                if (viewModel.listBean.get() == null) continue;
                if (viewModel.listBean.get().id.equals(listBean.id)) {
                    ItemIMSelectViewModel multiItemViewModel = new ItemIMSelectViewModel(this);
                    multiItemViewModel.multiItemType(Item_3);
                    listBean.setCheck(false);
                    multiItemViewModel.setCommonContactName(listBean);
                    obsParticipansSearchListData.set(i, multiItemViewModel);
                    return;
                }
            }
        }
    }

    /**
     * Maps "name｜login_name", or "name｜login_name｜mobile", to the contact. It is cleared on each
     * `setSelectData`, and a later contact with the same key replaces the earlier one.
     */
    public HashMap<String, OrganizationInformationItemEntity> dataMap = new HashMap<>();
    /**
     * Scratch key used while building `dataMap`. It keeps the last contact's key afterwards.
     */
    public String keyIndex;

    /**
     * 查询搜索信息通讯录数据
     *
     * @param searchWord
     */
    public void getSearchData(String searchWord) {
        // The current rows are dropped before the search model is created. The false flag
        // contrasts with the true that `refreshMore` passes for later pages.
        obsParticipansSearchListData.clear();
        searchDataModel = new IMSearchPersonnelModel(IMSelectViewModel.this, searchWord);
        searchDataModel.requestSearchAddressBookApi(false, checkCallback);
    }

    /**
     * Null until an enterprise response with data arrives, which makes `addHeadLayoutViewModel`
     * only clear the list until then.
     */
    public List<ItemEnterpriseEntity.JobBean> jobBeanList;

    /**
     * Ids placed before the conversation user ids in the profile request. It starts empty.
     */
    public String[] ids = new String[0];

    public void setCommonContactDate() {
        // On success, the callback hops to the main thread before `setSelectData`, because that
        // method changes lists bound to the UI. On failure it only closes the dialog.
        ConversationUtils.Companion.get().getQueryConversationMultiUser(30, new WBViewCallBack(APP.INSTANCE) {
            @Override
            public void success(Object obj) {
                super.success(obj);
                finishMore(true);
                ThreadHelper.runOnMain(()->setSelectData(obj));

            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                CloudLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 设置常用联系人数据
     *
     * @param obj
     */
    public void setSelectData(Object obj) {
        // Each call starts a fresh key map and key.
        dataMap.clear();
        keyIndex = "";
        MXCacheManager.getInstance().getCurrentUser().getLogin_name();
        // The request ids are the seed `ids` followed by each conversation's user ids, in the
        // order the conversations were parsed from `obj.toString()`.
        List<Object> items = new ArrayList<Object>(Arrays.asList(ids));
        List<ItemMakePersonnelEntity> itemList = JSONObject.parseArray(obj.toString(), ItemMakePersonnelEntity.class);
        for (ItemMakePersonnelEntity userId : itemList) {
            items.add(userId.getConversationUserIds());
        }
        HashMap<String, Object> map = new HashMap<>();
        // The ids are sent as a `String[]`, so every collected value must be a String. Otherwise
        // `toArray` throws `ArrayStoreException`.
        map.put("ids", items.toArray(new String[items.size()]));
        // The dialog closes before the profile request is sent, so it is not shown while that
        // request runs.
        CloudLoadingDialog.dismiss();
        modelNet.setApiRequest2("API_CODE_IM_USERS_INFO", map, new IResponseCallback<List<ItemMXEntity>>() {
            @Override
            public void onSuccess(String msg, Result<List<ItemMXEntity>> result) {
                // A null result or null data leaves the list and `mxEntityList` as they were. Only
                // a response with data clears the cache.
                if (null != result)
                    if (null != result.getData()) {
                        mxEntityList.clear();
                        for (ItemMXEntity item : result.getData()) {
                            OrganizationInformationItemEntity mxEntity = new OrganizationInformationItemEntity();
                            mxEntity.setDept_code(item.getDept_code());
                            mxEntity.setDeptName(item.getDept_name());
                            // Timestamps are turned into text by string concatenation, so a null
                            // value becomes the text "null".
                            mxEntity.setCreated_at(item.getCreated_at() + "");
                            mxEntity.setHidden(item.getHidden());
                            mxEntity.setPostion(item.getPosition());
                            mxEntity.setCompanyName(item.getDepartment());
                            mxEntity.setDisplay_order(item.getDisplay_order());
                            mxEntity.setType(item.getType());
                            mxEntity.setUpdated_at(item.getUpdated_at() + "");
                            mxEntity.setId(item.getId().toString());
                            mxEntity.setActived(item.getActived());
                            mxEntity.setRole_code(item.getRole_code());
                            mxEntity.setAccount_id(item.getAccount_id());
                            mxEntity.setPinyin(item.getPinyin());
                            mxEntity.setDept_id(item.getDept_id());
                            mxEntity.setOnline(item.getOnline());
                            mxEntity.setRef_id(item.getDept_ref_id());
                            mxEntity.setShort_pinyin(item.getShort_pinyin());
                            String name = item.getName();
                            String login_name = item.getLogin_name();
                            mxEntity.setAvatar_url(item.getAvatar_url());
                            mxEntity.setName(name);
                            mxEntity.setFullname(name);
                            // Editable by default. A contact already in the conversation becomes
                            // non-editable and keeps its check flag, and only editable contacts
                            // ask `checkCallback`.
                            mxEntity.setEditor(true);
                            if (ChatUtils.isAlreadyInChat(conversationId, mxEntity.id)) {
                                mxEntity.setEditor(false);
                            } else {
                                if (null != checkCallback) mxEntity.setCheck(checkCallback.isAlreadyCheck(mxEntity));
                            }
                            mxEntity.setCompanyName(item.getDepartment());
                            // With profile data, the fields come from it and the key starts as
                            // name｜login_name. Example: name "A" and login "a1" give "A｜a1". If an
                            // org has post type "01" and mobile "m", the key becomes "A｜a1｜m".
                            if (item.getGt() != null) {
                                mxEntity.setUserId(item.getGt().getUserId());
                                mxEntity.setPhoto(item.getGt().getHeadAddress());
                                mxEntity.setWorkState(item.getGt().getWorkState());
                                mxEntity.setUserName(item.getGt().getUserName());
                                mxEntity.setSecretaryUserName(item.getGt().getSecretaryUserName());
                                mxEntity.setSecretaryEmail(item.getGt().getSecretaryEmail());
                                mxEntity.setSecretaryMobile(item.getGt().getSecretaryMobile());
                                mxEntity.setFullname(item.getGt().getFullname());
                                keyIndex = name + "｜" + login_name;
                                // The first org with post type "01" supplies the position, mobile,
                                // email and org. The loop breaks there, so later orgs of that type
                                // are ignored.
                                for (ItemMXEntity.GtBean.OrgsBean beanListOrgs : item.getGt().getOrgs()) {
                                    if (TextUtils.equals(beanListOrgs.getPostType(), "01")) {
                                        keyIndex = name + "｜" + login_name + "｜" + (beanListOrgs.getMobile());
                                        mxEntity.setPostion(beanListOrgs.getPosition());
                                        mxEntity.setPositionId(beanListOrgs.getPositionId());
                                        mxEntity.setMobile(beanListOrgs.getMobile());
                                        mxEntity.setEmail(beanListOrgs.getEmail());
                                        mxEntity.setOrgId(beanListOrgs.getOrgId());
                                        mxEntity.setOrgName(beanListOrgs.getOrgName());
                                        break;
                                    }
                                }
                            } else {
                                keyIndex = name + "｜" + login_name;
                            }
                            mxEntityList.add(mxEntity);
                            // The contact is cached and its row is added after the rows already in
                            // the list, so it follows whatever header rows `getEnterprise` built.
                            dataMap.put(keyIndex, mxEntity);
                            ItemIMSelectViewModel multiItemViewModel = new ItemIMSelectViewModel(IMSelectViewModel.this);
                            multiItemViewModel.multiItemType(Item_3);
                            multiItemViewModel.setCommonContactName(mxEntity);
                            obsParticipansSearchListData.add(multiItemViewModel);
                        }
                    }
            }

            @Override
            public void onFail(String msg, Result<List<ItemMXEntity>> result) {
                CloudLoadingDialog.dismiss();
            }
        });

    }

    /**
     * Item type codes. The binding switch below uses the same numbers as literals, so a code and
     * its case must change together.
     */
    private final int Item_1 = 1;
    private final int Item_2 = 2;
    private final int Item_3 = 3;
    private final int Item_4 = 4;
    private final int Item_5 = 5;
    public final int Item_6 = 6;
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Example: a row given type 3 (`Item_3`) is drawn with `item_im_select_commonly`. Any
            // type outside 1 to 6 gets no layout set here.
            switch ((int) item.getItemType()) {
                case 1:
                    itemBinding.set(BR.itemModel, R.layout.item_im_select_title);
                    break;
                case 2:
                    itemBinding.set(BR.itemModel, R.layout.item_im_select_group_address);
                    break;
                case 3:
                    itemBinding.set(BR.itemModel, R.layout.item_im_select_commonly);
                    break;
                case 4:
                    itemBinding.set(BR.itemModel, R.layout.item_im_select_head_layout);
                    break;
                case 5:
                    itemBinding.set(BR.itemModel, R.layout.item_im_select_head_address_layout);
                    break;
                case 6:
                    itemBinding.set(BR.itemModel, R.layout.item_im_select_search_commonly);
                default:
                    break;
            }
        }
    });
    /**
     * 打开已选人员页面
     */
    public BindingCommand onClickArrow = new BindingCommand<Boolean>(() -> {
        // Opens the page only when `UiUtil.isFastClick(400)` returns true. It closes the keyboard
        // first and passes the search type, `imSelect` and the conversation id.
        if (UiUtil.isFastClick(400)) {
            CloudSdkUtils.closeKeyboard(activity);
            ARouter.getInstance().build("/chatPeople/AlreadySelectPeopleActivity").withInt("searchType", searchDataType).withString("imSelect", imSelect).withInt("conversationId", conversationId).navigation();
        }
    });

    /**
     * `visibleLine` is false for the "通讯录建群" title and true for "常用联系人".
     */
    private void addTitleViewModel(String titleName, boolean visibleLine) {
        ItemIMSelectViewModel multiItemViewModel = new ItemIMSelectViewModel(this);
        multiItemViewModel.multiItemType(Item_1);
        multiItemViewModel.setTitleName(titleName, visibleLine);
        obsParticipansSearchListData.add(multiItemViewModel);
    }

    @Override
    public void refreshMore() {
        // Loads the next page of the last search only when load-more is enabled and a search has
        // run. The true flag marks it as a continuation.
        if (observableFieldIsEnableMore.get()) {
            if (null != searchDataModel) {
                searchDataModel.requestSearchAddressBookApi(true, checkCallback);
            }
        }
    }

    @Override
    public void refreshHeader() {
        // Pull-to-refresh reloads the enterprise data, and through it the common contacts.
        getEnterprise();
    }

    @Override
    public void conveyParam(Object value) {

    }
}
