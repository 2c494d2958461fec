/*
 * Loads the subordinate companies for one company code and shows them as a flat list of group rows
 * and company rows. The code arrives through conveyParam, which stores it and starts the request.
 * refreshEmpty repeats that request with the stored code, so conveyParam must have run first. A
 * successful response is flattened into observableListData, and each item carries a type string
 * that itemSearchCompany maps to a row layout. An empty result or a failed call goes to the base
 * class's empty page, and observableButtonVisibleEmpty records whether that page came from an
 * error.
 */
package com.gt.module.dynamic_company.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.search.SearchLayout;
import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.config.CompanyConfig;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity;
import com.gt.module.dynamic_company.model.CompanyChildrenModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CompanyChildrenViewModel extends BaseListViewModel<CompanyChildrenModel> implements IConveyParam<String> {
    //单个检索输入窗口控件
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    //请求的企业编码
    private String companyCode;
    //列表数据
    public ObservableList<MultiItemViewModel> observableListData = new ObservableArrayList<>();
    public ObservableField<String> obsSeachContent = new ObservableField<>("搜索");

    public CompanyChildrenViewModel(Application application) {
        super(application);
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    //按条目类型绑定布局
    public ItemBinding<MultiItemViewModel> itemSearchCompany = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Picks the binding variable and row layout from the item's type string, cast to
            // String; a type outside these two cases leaves itemBinding unset.
            switch ((String) item.getItemType()) {
                case "COMPANY_TITLE":
                    itemBinding.set(BR.sunbordviemodel, R.layout.item_company_subordinate_name);
                    break;
                case "PLATE_COMPANY_KEY":
                    itemBinding.set(BR.companysubordmodel, R.layout.item_company_subordinate_type);
                    break;
            }
        }
    });

    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<>(new SearchLayout.OnSearchListener() {

        @Override
        public void onSearchContent(TextView tvSearch) {

        }

        @Override
        public void onSearchListener(boolean isFront) {
            // The screen closes only when the search layout reports isFront as false.
            if (!isFront) {
                finish();
            }
        }
    });

    public ObservableField<View.OnClickListener> onSearchclickListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the search screen by route path and hands it the current companyCode under the
            // same config key used by the request.
            ARouter.getInstance()
                    .build("/dynamic_company/CompanySearchActivity")
                    .withString(CompanyConfig.DYNAMIC_COMPANY_CODE, companyCode)
                    .navigation();
        }
    });

    /**
     * Visibility of the empty page's button: set true only by a failed request and false by an
     * empty result.
     */
    public ObservableField<Boolean> observableButtonVisibleEmpty = new ObservableField<>(false);

    @Override
    public void conveyParam(String t) {
        // A null or empty code is ignored, which leaves any earlier companyCode and any loaded
        // rows as they were.
        if (!TextUtils.isEmpty(t)) {
            companyCode = t;
            sendHttpCompany();
        }
    }

    /**
     * 请求接口
     */
    private void sendHttpCompany() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(CompanyConfig.DYNAMIC_COMPANY_CODE, companyCode);
        // Sends the stored companyCode under this API code; rows built from the response are
        // appended to observableListData.
        modelNet.setApiRequest2("API_CODE_FIND_COMPANY_BY_CODE", hashMap,
                new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String apiCode, Result<String> result) {
                        Object object = result.getResult().getData();
                        // The data object is written back to a JSON string and parsed again as a
                        // list of CompanyPlateEntity, which turns whatever the network layer
                        // returned into typed plates.
                        List<CompanyPlateEntity> apiList = JSONArray.parseArray(JSONObject.toJSONString(object), CompanyPlateEntity.class);
                        if (apiList.size() > 0) {
                            // Flattens the plates into one list: each plate first adds a new bean
                            // whose key and initial are the plate name, followed by its own
                            // companies. Plates A with two companies and B with one give A, a1,
                            // a2, B, b1, which is five entries.
                            List<CompanyPlateEntity.CompanyListBean> list = new ArrayList<>();
                            for (int i = 0; i < apiList.size(); i++) {
                                CompanyPlateEntity.CompanyListBean plateEntity = new CompanyPlateEntity.CompanyListBean();
                                plateEntity.setKey(apiList.get(i).getName());
                                plateEntity.setInitial(apiList.get(i).getName());
                                list.add(plateEntity);
                                List<CompanyPlateEntity.CompanyListBean> companyList = apiList.get(i).getCompanyList();
                                for (int j = 0; j < companyList.size(); j++) {
                                    list.add(companyList.get(j));
                                }
                            }
                            for (int i = 0; i < list.size(); i++) {
                                CompanyPlateEntity.CompanyListBean entity = list.get(i);
                                ItemCompanySubordinateViewModel model = new ItemCompanySubordinateViewModel(CompanyChildrenViewModel.this, entity, activity);
                                // The type depends only on whether key is set. Beans made from
                                // plate names always have a key, so they become PLATE_COMPANY_KEY
                                // rows, and a company becomes COMPANY_TITLE only when its parsed
                                // key is null.
                                if (entity.getKey() != null) {
                                    model.multiItemType("PLATE_COMPANY_KEY");
                                } else {
                                    model.multiItemType("COMPANY_TITLE");
                                }
                                observableListData.add(model);
                            }
                        } else {
                            // No plates: hide the button and show the no-data page, with the
                            // second argument false, unlike the failure path.
                            observableButtonVisibleEmpty.set(false);
                            //属于真正的空页面
                            setLocalEmpty(true, false, context.getString(R.string.str_no_data));
                        }
                    }

                    @Override
                    public void onFail(String apiCode, Result<String> result) {
                        // A failure shows the button and the network-error page, with the second
                        // argument true.
                        observableButtonVisibleEmpty.set(true);
                        //属于空页面请求错误
                        setLocalEmpty(true, true, context.getString(R.string.net_error));
                    }
                });
    }

    @Override
    protected void refreshEmpty() {
        // After the base class's own empty-page refresh, the request is sent again with the stored
        // companyCode.
        super.refreshEmpty();
        sendHttpCompany();
    }

    @Override
    public CompanyChildrenModel initModel() {
        return new CompanyChildrenModel();
    }
}
