/*
 * Drives a list of organization breadcrumb entries from event-bus messages. One message sets the
 * current org name and id, and another carries a JSON payload of department and user items. Those
 * items become person and company/department item view models in observableListData, and
 * itemCompany picks each item's layout from its type tag. The observers store orgName, orgId,
 * searchType, obsCloudVideoName and the last parsed entity, and refreshHeader reads them back to
 * post a refresh request, so the crumb message must arrive before a refresh if that request is to
 * name the right org. Two removal events uncheck matching items, and a cloud-video notice rebuilds
 * the list from the stored entity for search types 5 and 6.
 */
package com.gt.module.address_crumbs.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInfomationEntity;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.model.BlankFragmentModel;
import com.gt.module.search.inter.SelectStatus;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BlankFragmentViewModel extends BaseListViewModel<BlankFragmentModel> {
    /**
     * These three tags are the only values onItemBind maps to a layout; an item carrying any other
     * tag gets no layout set.
     */
    private static final String BLANK_COMPANY = "BLANK_COMPANY";
    private static final String BLANK_COMPANY_DEPT = "BLANK_COMPANY_DEPT";
    private static final String BLANK_PERSON = "BLANK_PERSON";

    //common breadcrumb adapter
    public CommonReclerviewAdapter adapterCrumb;
    /**
     * Rows shown on screen, cleared and rebuilt on each person/department payload and on each
     * cloud-video notice, always with persons first and departments after.
     */
    public ObservableList<MultiItemViewModel> observableListData;
    /**
     * Starts at false; nothing in this class changes it.
     */
    public ObservableField<Boolean> observableFieldIsEnableRefresh;
    /**
     * Resolved per item from the item's type tag, so an item must be tagged with multiItemType
     * before the list shows it.
     */
    public ItemBinding<MultiItemViewModel> itemCompany;

    //是否为组织架构创建群聊  默认为否
    public boolean isCreateChartGroup;
    //云视讯发起会议需要的信息
    public String obsCloudVideoName;
    //搜索类型
    public int searchType = 0;
    /**
     * Passed unchanged into every company/department item view model; it stays 0 unless set from
     * outside.
     */
    public int limitSize;
    public int conversicationId;

    /**
     * Last org name and id received on ADDRESS_CRUMB_DEPTNAMA_ORGID and echoed back by
     * refreshHeader; both stay null until that event arrives.
     */
    private String orgName;
    private String orgId;

    /**
     * Current user, read once at construction; in group-chat mode outside search type 5 it is used
     * to leave the user's own entry out of the list, and when it is null no one is left out.
     */
    private UserAccount account;

    private boolean isNoPersonData = false;
    /**
     * These two flags choose which empty state the payload observer shows; the no-data case is
     * checked before the network-error case.
     */
    private boolean isNoDeptData = false;
    private boolean isNeterrorPerson = false;
    private boolean isNeterrorDept = false;

    /**
     * Last parsed org payload, kept so the cloud-video notice can rebuild rows without new data;
     * it is reset to null at the start of every payload, so an empty or failed payload leaves
     * nothing to rebuild.
     */
    public OrganizationInfomationEntity cloudVideoInfomationEntity = null;

    {
        // Instance initializer, run after the superclass constructor and before the constructor
        // body, so the adapter, list and binding exist before any observer is registered.
        adapterCrumb = new CommonReclerviewAdapter();
        observableListData = new ObservableArrayList<>();
        observableFieldIsEnableRefresh = new ObservableField<>(false);

        itemCompany = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
                // The item type is cast to String; a null or empty tag returns early and the
                // binding stays unset for that row.
                String itemType = (String) item.getItemType();
                if (TextUtils.isEmpty(itemType)) {
                    return;
                }
                switch (itemType) {
                    // Persons bind through BR.itemPerson, while both company tags share
                    // BR.itemCompany and differ only in layout.
                    case BLANK_PERSON:
                        itemBinding.set(BR.itemPerson, R.layout.person_item_layout);
                        break;
                    case BLANK_COMPANY_DEPT:
                        itemBinding.set(BR.itemCompany, R.layout.company_dept_item_layout);
                        break;
                    case BLANK_COMPANY:
                        itemBinding.set(BR.itemCompany, R.layout.company_item_layout);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public BlankFragmentViewModel(Application application) {
        super(application);
        // Snapshot only: a user change after construction is not seen by this view model.
        account = MXCacheManager.getInstance().getCurrentUser();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // The payload is JSON with orgName and orgId; obsCloudVideoName and searchType overwrite
        // their fields only when present, so earlier values carry over otherwise. searchType is
        // parsed from text, e.g. "5" gives 5; a non-numeric value throws NumberFormatException.
        Observer<String> crumStringObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                JSONObject jsonObject = JSONObject.parseObject(s);
                orgName = jsonObject.getString("orgName");
                orgId = jsonObject.getString("orgId");

                if (jsonObject.containsKey("obsCloudVideoName")) {
                    obsCloudVideoName = jsonObject.get("obsCloudVideoName").toString();
                }

                if (jsonObject.containsKey("searchType")) {
                    searchType = Integer.parseInt(jsonObject.get("searchType").toString());
                }
            }
        };

        GTEventBus.observeBase(owner, String.class, "ADDRESS_CRUMB_DEPTNAMA_ORGID", crumStringObserver);

        Observer<String> personDeptObserver = new Observer<String>() {
            @Override
            public void onChanged(String json) {
                // The list and stored entity are cleared first, so an empty json leaves an empty
                // list and skips both finishMore and the empty-state calls.
                observableListData.clear();
                cloudVideoInfomationEntity = null;
                if (!TextUtils.isEmpty(json)) {
                    HashMap map = JSON.parseObject(json, HashMap.class);
                    // The deptData key must be present; its value is either a JSON string of an
                    // OrganizationInfomationEntity or the network-failure marker checked below.
                    String deptData = map.get("deptData").toString();

                    // The cloud video name from this payload is taken only when searchType is
                    // already 5 from an earlier crumb message.
                    if (searchType == 5 && map.containsKey("obsCloudVideoName")) {
                        obsCloudVideoName = map.get("obsCloudVideoName").toString();
                    }
                    // Read here but used only on the success path, where it is passed to
                    // finishMore.
                    Boolean isMore = (Boolean) map.get("isMore");
                    if (!TextUtils.isEmpty(deptData)) {
                        // This marker value means the load failed: the network-error flag is set
                        // and the no-data flag is cleared so the error branch below is reached.
                        if ("网络失败".equals(deptData)) {
                            isNeterrorDept = true;
                            isNoDeptData = false;
                        } else {
                            isNeterrorDept = false;
                            OrganizationInfomationEntity organizationInfomationEntity = JSON.parseObject(deptData, OrganizationInfomationEntity.class);
                            if (organizationInfomationEntity != null) {
                                cloudVideoInfomationEntity = organizationInfomationEntity;
                                // One pass splits items by type into departments and users; items
                                // with an empty type or any other type are dropped. Since persons
                                // are added first, input [dept A, user B, user C] becomes rows B,
                                // C, A.
                                if (organizationInfomationEntity.getItems() != null && organizationInfomationEntity.getItems().size() > 0) {
                                    int size = organizationInfomationEntity.getItems().size();
                                    List<OrganizationInformationItemEntity> itemDeptList = new ArrayList<>();
                                    List<OrganizationInformationItemEntity> itemPersonList = new ArrayList<>();
                                    for (int i = 0; i < size; i++) {
                                        OrganizationInformationItemEntity entity = organizationInfomationEntity.getItems().get(i);
                                        String type = entity.getType();
                                        if (TextUtils.isEmpty(type)) {
                                            continue;
                                        }
                                        if (type.equals("department")) {
                                            itemDeptList.add(entity);
                                        } else if (type.equals("user")) {
                                            itemPersonList.add(entity);
                                        }
                                    }

                                    for (int i = 0; i < itemPersonList.size(); i++) {
                                        OrganizationInformationItemEntity entity = itemPersonList.get(i);
                                        // The current user is left out only in group-chat mode
                                        // when searchType is not 5. The match compares the
                                        // identity id with the entity id parsed as int, so ids
                                        // must be numeric strings: identity 42 and entity "42"
                                        // drop that row.
                                        if (isCreateChartGroup) {
                                            if (searchType == 5) {
                                                ItemCrumbPersonViewModel itemCrumbPersonViewModel1 = new ItemCrumbPersonViewModel(context, BlankFragmentViewModel.this, entity, obsCloudVideoName, searchType);
                                                itemCrumbPersonViewModel1.multiItemType(BLANK_PERSON);
                                                observableListData.add(itemCrumbPersonViewModel1);
                                            } else {
                                                // skip the current user when creating a group chat
                                                if (account == null || account.getCurrentIdentity().getId() != Integer.parseInt(entity.getId())) {
                                                    ItemCrumbPersonViewModel itemCrumbPersonViewModel = new ItemCrumbPersonViewModel(context, BlankFragmentViewModel.this, entity, obsCloudVideoName, searchType);
                                                    itemCrumbPersonViewModel.multiItemType(BLANK_PERSON);
                                                    observableListData.add(itemCrumbPersonViewModel);
                                                }
                                            }
                                        } else {
                                            ItemCrumbPersonViewModel itemCrumbPersonViewModel = new ItemCrumbPersonViewModel(context, BlankFragmentViewModel.this, entity, obsCloudVideoName, searchType);
                                            itemCrumbPersonViewModel.multiItemType(BLANK_PERSON);
                                            observableListData.add(itemCrumbPersonViewModel);
                                        }
                                    }

                                    for (int i = 0; i < itemDeptList.size(); i++) {
                                        OrganizationInformationItemEntity mInfomationItemEntity = itemDeptList.get(i);
                                        // dept_type picks the tag: "company" gives BLANK_COMPANY,
                                        // while "depart" or an empty value gives
                                        // BLANK_COMPANY_DEPT and the row is added. Any other value
                                        // is tagged and logged but never added to the list.
                                        String deptType = mInfomationItemEntity.getDept_type();
                                        ItemCrumbCompanyNewsViewModel itemCrumbCompanyNewsViewModel = new ItemCrumbCompanyNewsViewModel(context, BlankFragmentViewModel.this, mInfomationItemEntity, limitSize, searchType);
                                        if (!TextUtils.isEmpty(deptType)) {
                                            if (deptType.equals("company")) {
                                                itemCrumbCompanyNewsViewModel.multiItemType(BLANK_COMPANY);
                                                observableListData.add(itemCrumbCompanyNewsViewModel);
                                            } else if (deptType.equals("depart")) {
                                                itemCrumbCompanyNewsViewModel.multiItemType(BLANK_COMPANY_DEPT);
                                                observableListData.add(itemCrumbCompanyNewsViewModel);
                                            } else {
                                                itemCrumbCompanyNewsViewModel.multiItemType(BLANK_COMPANY_DEPT);
                                                KLog.d("dept_type is other >>>>", deptType);
                                            }
                                        } else {
                                            KLog.d("dept_type is null >>>>", deptType);
                                            itemCrumbCompanyNewsViewModel.multiItemType(BLANK_COMPANY_DEPT);
                                            observableListData.add(itemCrumbCompanyNewsViewModel);
                                        }
                                    }

                                    // The list can end up empty even when items were present, e.g.
                                    // when the only user is the current one in group-chat mode;
                                    // that case is shown as no data.
                                    if (observableListData.isEmpty()) {
                                        isNoDeptData = true;
                                    } else {
                                        isNoDeptData = false;
                                    }
                                } else {
                                    isNoDeptData = true;
                                }
                            } else {
                                isNoDeptData = true;
                            }
                        }
                    } else {
                        isNoDeptData = true;
                    }
                    // No data wins over network error. Both of those states pass true to
                    // finishMore, and only a successful load passes the server's isMore flag on.
                    if (isNoDeptData) {
                        //无数据显示
                        finishMore(true);
                        setLocalEmpty(true, false, context.getString(R.string.str_no_data));
                    } else if (isNeterrorDept) {
                        //加载失败
                        finishMore(true);
                        setLocalEmpty(true, true, context.getString(R.string.net_error));
                    } else {
                        //加载完成
                        finishMore(isMore);
                        setVisibleEmpty(false);
                    }
                }
            }
        };

        GTEventBus.observeBase(owner, String.class, "ADDRESS_CRUMB_PERSON_DEPT", personDeptObserver);

        // Each time a person is removed elsewhere, every person row whose entity id equals the
        // removed id is set to not checked; rows of other types are ignored, and the removed
        // entity's id must be non-null.
        GTEventBus.observe(owner, "REVOME_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity organizeItemEntity) {
                if (observableListData.size() > 0) {
                    for (MultiItemViewModel itemModel : observableListData) {
                        if (itemModel instanceof ItemCrumbPersonViewModel) {
                            ItemCrumbPersonViewModel mItemVM = (ItemCrumbPersonViewModel) itemModel;
                            OrganizationInformationItemEntity mEntity = mItemVM.obsPerson.get();
                            if (organizeItemEntity.id.equals(mEntity.id)) {
                                mItemVM.setCheckTypeSyn(SelectStatus.NO_CHECKED);
                            }
                        }
                    }
                }
            }
        });


        // Only rows tagged BLANK_COMPANY_DEPT are considered here, so company rows keep their
        // check state; matching is by orgId and each match is set to not checked.
        GTEventBus.observe(owner, "REMOVE_ADDRESS_BOOK_CHECK_DEPART", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity organizeItemEntity) {
                if (observableListData.size() > 0) {
                    for (MultiItemViewModel itemModel : observableListData) {
                        if (itemModel instanceof ItemCrumbCompanyNewsViewModel) {
                            if (itemModel.getItemType() == BLANK_COMPANY_DEPT) {
                                ItemCrumbCompanyNewsViewModel mItemVM = (ItemCrumbCompanyNewsViewModel) itemModel;
                                String orgId = mItemVM.obsCompany.get().getOrgId();
                                if (organizeItemEntity.getOrgId().equals(orgId)) {
                                    mItemVM.setCheckTypeSyn(SelectStatus.NO_CHECKED);
                                }
                            }
                        }
                    }
                }
            }
        });

        // The notice string itself is ignored. For search types 5 and 6, the rows are rebuilt from
        // cloudVideoInfomationEntity with the same person and department rules as the payload
        // observer, so every row is recreated from current field values. Unlike that observer, it
        // leaves the empty-state flags and finishMore alone and does not log other dept types.
        // When the stored entity has no items, the list is left empty.
        GTEventBus.observeBase(owner, String.class, "cloud_video_select_notice", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //云视讯会议按钮状态切换
                if (searchType == 5 || searchType == 6) {
                    if (cloudVideoInfomationEntity != null) {
                        observableListData.clear();
                        if (cloudVideoInfomationEntity.getItems() != null && cloudVideoInfomationEntity.getItems().size() > 0) {
                            int size = cloudVideoInfomationEntity.getItems().size();
                            List<OrganizationInformationItemEntity> itemDeptList = new ArrayList<>();
                            List<OrganizationInformationItemEntity> itemPersonList = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                OrganizationInformationItemEntity entity = cloudVideoInfomationEntity.getItems().get(i);
                                String type = entity.getType();
                                if (TextUtils.isEmpty(type)) {
                                    continue;
                                }
                                if (type.equals("department")) {
                                    itemDeptList.add(entity);
                                } else if (type.equals("user")) {
                                    itemPersonList.add(entity);
                                }
                            }

                            for (int i = 0; i < itemPersonList.size(); i++) {
                                OrganizationInformationItemEntity entity = itemPersonList.get(i);
                                if (isCreateChartGroup) {
                                    if (searchType == 5) {
                                        ItemCrumbPersonViewModel itemCrumbPersonViewModel1 = new ItemCrumbPersonViewModel(context, BlankFragmentViewModel.this, entity, obsCloudVideoName, searchType);
                                        itemCrumbPersonViewModel1.multiItemType(BLANK_PERSON);
                                        observableListData.add(itemCrumbPersonViewModel1);
                                    } else {
                                        // skip the current user when creating a group chat
                                        if (account == null || account.getCurrentIdentity().getId() != Integer.parseInt(entity.getId())) {
                                            ItemCrumbPersonViewModel itemCrumbPersonViewModel = new ItemCrumbPersonViewModel(context, BlankFragmentViewModel.this, entity, obsCloudVideoName, searchType);
                                            itemCrumbPersonViewModel.multiItemType(BLANK_PERSON);
                                            observableListData.add(itemCrumbPersonViewModel);
                                        }
                                    }
                                } else {
                                    ItemCrumbPersonViewModel itemCrumbPersonViewModel = new ItemCrumbPersonViewModel(context, BlankFragmentViewModel.this, entity, obsCloudVideoName, searchType);
                                    itemCrumbPersonViewModel.multiItemType(BLANK_PERSON);
                                    observableListData.add(itemCrumbPersonViewModel);
                                }
                            }

                            for (int i = 0; i < itemDeptList.size(); i++) {
                                OrganizationInformationItemEntity mInfomationItemEntity = itemDeptList.get(i);
                                String deptType = mInfomationItemEntity.getDept_type();
                                ItemCrumbCompanyNewsViewModel itemCrumbCompanyNewsViewModel = new ItemCrumbCompanyNewsViewModel(context, BlankFragmentViewModel.this, mInfomationItemEntity, limitSize, searchType);
                                if (!TextUtils.isEmpty(deptType)) {
                                    if (deptType.equals("company")) {
                                        itemCrumbCompanyNewsViewModel.multiItemType(BLANK_COMPANY);
                                        observableListData.add(itemCrumbCompanyNewsViewModel);
                                    } else if (deptType.equals("depart")) {
                                        itemCrumbCompanyNewsViewModel.multiItemType(BLANK_COMPANY_DEPT);
                                        observableListData.add(itemCrumbCompanyNewsViewModel);
                                    } else {
                                        itemCrumbCompanyNewsViewModel.multiItemType(BLANK_COMPANY_DEPT);
                                    }
                                } else {
                                    itemCrumbCompanyNewsViewModel.multiItemType(BLANK_COMPANY_DEPT);
                                    observableListData.add(itemCrumbCompanyNewsViewModel);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void refreshHeader() {
        // The request always carries orgName, orgId and isMore false. Type 5 also adds the cloud
        // video name and searchType, while type 6 adds only searchType. For example, searchType 6
        // gives {orgName, orgId, isMore:false, searchType:6}, and any other type sends neither
        // extra key.
        JSONObject json = new JSONObject();
        json.put("orgName", orgName);
        json.put("orgId", orgId);
        json.put("isMore", false);
        if (searchType == 5) {
            json.put("obsCloudVideoName", obsCloudVideoName);
            json.put("searchType", searchType);
        }

        if (searchType == 6) {
            json.put("searchType", searchType);
        }

        // Sent as a JSON string, so whoever listens on this key must parse it the same way the
        // crumb observer above does.
        GTEventBus.post("ADDRESS_CRUMB_REFRESH", json.toJSONString());

    }

    /**
     * Load-more does nothing here, and paging is never requested by this view model.
     */
    @Override
    public void refreshMore() {

    }

    @Override
    public BlankFragmentModel initModel() {
        return new BlankFragmentModel();
    }

    /**
     * A retry from the empty state runs the base handling first, then re-requests the same org
     * through refreshHeader.
     */
    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        refreshHeader();
    }
}
