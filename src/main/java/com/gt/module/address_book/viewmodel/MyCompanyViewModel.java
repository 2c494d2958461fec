/*
 * Loads one level of the organization contacts list and shows each entry as an
 * ItemAddressCompanyTogetHerViewModel in observableListCompany. Public fields set by the caller
 * shape the request (isCreateChartPage) and how items are built (searchDataType,
 * cloudVideoNameList). Each item is tagged with one of two type strings, and itemBinding chooses
 * the company or department layout from that tag. initRequest applies the skin's title bar colors
 * and then loads. Pull-down and pull-up both reload the full list, because the response handler
 * clears it first.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInfomationEntity;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.CompanyListEntity;
import com.gt.module.address_book.model.MyCompanyModel;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 实现我的公司ViewModel
 */
public class MyCompanyViewModel extends BaseListViewModel<MyCompanyModel> {

    public ObservableField<Boolean> observableFieldIsEnableRefresh = new ObservableField(false);
    public int conversationId;
    /**
     * Sent inverted as "showAll", so the default false requests showAll true.
     */
    public boolean isCreateChartPage = false;
    /**
     * 5 builds items with cloudVideoNameList and the type. 0 builds every item with isLast false,
     * and other values mark only the final item as last.
     */
    public int searchDataType = 0;
    public String cloudVideoNameList = "";
    /**
     * This and obsTitleBarColor are filled from SkinUtils in initRequest.
     */
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    public ObservableField<Boolean> obsRightImageVisible = new ObservableField<>(false);
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public MyCompanyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void refreshMore() {
        setCompanyListTogetherRequest(true);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refreshHeader() {
        setCompanyListTogetherRequest(false);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Colors are read from the activity's skin before the first load, so the title bar is
        // styled even if the request fails.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        refreshHeader();
    }

    @Override
    public MyCompanyModel initModel() {
        return new MyCompanyModel();
    }

    @Override
    protected void initLiveDataBus(@Nullable LifecycleOwner mLifecycleOwner) {
        super.initLiveDataBus(mLifecycleOwner);

    }

    /**
     * 获取公司列表数据接口TOGETHER
     */
    private void setCompanyListTogetherRequest(boolean isMore) {
        HashMap<String, Object> inMap = new HashMap<>();
        inMap.put("showAll", !isCreateChartPage);
        modelNet.setApiRequest2("API_CODE_IM_CONTACTS_LIST", inMap, new IResponseCallback<OrganizationInfomationEntity>() {
            @Override
            public void onSuccess(String string, Result<OrganizationInfomationEntity> data) {
                // Clearing here makes every successful response replace the list, which is why
                // load-more does not append.
                observableListCompany.clear();
                finishMore(isMore);
                setVisibleEmpty(false);
                OrganizationInfomationEntity companyListEntity = data.getData();
                if (companyListEntity != null) {
                    List<OrganizationInformationItemEntity> organizationInformationItemEntities = companyListEntity.getItems();
                    if (organizationInformationItemEntities != null && organizationInformationItemEntities.size() > 0) {
                        // Index of the final entry, used to flag the last row. Example: 4 items
                        // with searchDataType 1 mark only index 3 as last.
                        int max = organizationInformationItemEntities.size() - 1;
                        for (int i = 0; i < organizationInformationItemEntities.size(); i++) {
                            OrganizationInformationItemEntity itemEntity = organizationInformationItemEntities.get(i);
                            ItemAddressCompanyTogetHerViewModel companyViewModel;
                            if (searchDataType == 5) {
                                companyViewModel = new ItemAddressCompanyTogetHerViewModel(context, MyCompanyViewModel.this, itemEntity,
                                        cloudVideoNameList, searchDataType);
                            } else {
                                boolean isLast = false;
                                if (i == max) {
                                    isLast = true;
                                }
                                if (searchDataType == 0) {
                                    // Type 0 overrides the flag, so no row is marked last for it.
                                    isLast = false;
                                }
                                companyViewModel = new ItemAddressCompanyTogetHerViewModel(context, MyCompanyViewModel.this, itemEntity, isLast);
                            }
                            String dept_type = itemEntity.getDept_type();
                            // Only a dept_type exactly equal to "depart" uses the department
                            // layout. Null, empty or any other value uses the plain company
                            // layout.
                            if (!TextUtils.isEmpty(dept_type) && dept_type.equals("depart")) {
                                companyViewModel.multiItemType(BLANK_COMPANY_DEPT);
                            } else {
                                companyViewModel.multiItemType(BLANK_COMPANY);
                            }
                            observableListCompany.add(companyViewModel);
                        }
                    } else {
                        // A null or empty item list shows no-data with the retry button hidden,
                        // but hides it only on a pull-down refresh.
                        if (!isMore) {
                            observableButtonVisibleEmpty.set(false);
                        }
                        setLocalEmpty(true, false, context.getString(R.string.str_no_data));
                    }
                } else {
                    // A null payload is handled the same way as an empty item list.
                    if (!isMore) {
                        observableButtonVisibleEmpty.set(false);
                    }
                    setLocalEmpty(true, false, context.getString(R.string.str_no_data));
                }
            }

            @Override
            public void onFail(String string, Result<OrganizationInfomationEntity> data) {
                // Failures clear the list and show the network error; the retry button is shown
                // only when the failure came from a pull-down refresh.
                observableListCompany.clear();
                finishMore(true);
                if (!isMore) {
                    observableButtonVisibleEmpty.set(true);
                }
                setLocalEmpty(true, true, context.getString(R.string.net_error));
            }
        });
    }

    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();

    /**
     * 获取公司列表数据
     */
    private void setCompanyList(boolean isMore) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("rows", 999);
        modelNet.setApiRequest2("API_CODE_16008486376574150000", map, new IResponseCallback<CompanyListEntity>() {
            @Override
            public void onSuccess(String string, Result<CompanyListEntity> data) {
                observableListCompany.clear();
                finishMore(isMore);
                setVisibleEmpty(false);
                List<CompanyListEntity.GtCompanyBean.ChildrenBean> childrenItemBeans = setDataForApi(data);
                if (childrenItemBeans != null) {
                    for (int i = 0; i < childrenItemBeans.size(); i++) {
                        CompanyListEntity.GtCompanyBean.ChildrenBean itemChildrenBean = childrenItemBeans.get(i);
                        ItemAddressCompanyViewModel companyViewModel = new ItemAddressCompanyViewModel(context, MyCompanyViewModel.this, itemChildrenBean);
                        observableListCompany.add(companyViewModel);
                    }
                } else {
                    if (!isMore) {
                        observableButtonVisibleEmpty.set(false);
                    }
                    setLocalEmpty(false, true, context.getString(R.string.str_no_data));
                }
            }

            @Override
            public void onFail(String string, Result<CompanyListEntity> data) {
                observableListCompany.clear();
                finishMore(true);
                if (!isMore) {
                    observableButtonVisibleEmpty.set(true);
                }
                setLocalEmpty(true, true, context.getString(R.string.net_error));
            }
        });
    }

    private List<CompanyListEntity.GtCompanyBean.ChildrenBean> setDataForApi(Result<CompanyListEntity> data) {
        if (data.getData() != null) {
            CompanyListEntity addressCompanyListBean = data.getData();
            if (addressCompanyListBean.getGtCompany() != null && addressCompanyListBean.getGtCompany().get(0) != null) {
                return addressCompanyListBean.getGtCompany().get(0).getChildren();
            }
        }
        return null;
    }

    /**
     * Item-type tags set on each row and matched in itemBinding to pick a layout; both layouts
     * bind to the same variable.
     */
    private static final String BLANK_COMPANY = "BLANK_COMPANY";
    private static final String BLANK_COMPANY_DEPT = "BLANK_COMPANY_DEPT";

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
            // Item types must be Strings, or the cast throws. An empty type returns without
            // setting a layout.
            String positionId = (String) itemViewModel.getItemType();
            if (TextUtils.isEmpty(positionId)) {
                return;
            }
            // A type string matching neither constant also leaves the binding without a layout.
            switch (positionId) {
                case BLANK_COMPANY:
                    itemBinding.set(BR.itemAddressCompany, R.layout.address_book_company_item_layout);
                    break;
                case BLANK_COMPANY_DEPT:
                    itemBinding.set(BR.itemAddressCompany, R.layout.address_book_company_dept_item_layout);
                    break;
            }
        }
    });

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // The empty view's retry reloads through the same request as a pull-down refresh.
        refreshHeader();
    }

}
