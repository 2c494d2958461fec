/*
 * Runs a keyword search for companies, optionally limited to one company code, and lists each hit
 * as a typed row. sendhttpSearch is the entry point: it records the keyword, drops the previous
 * request and rows, then fills observableListData from the response. Clearing the text field, or
 * the field reporting that it has no content, also empties the list. An empty response and a
 * failed one both fall back to the base class's empty page, each with its own message.
 */
package com.gt.module.dynamic_company.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;
import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.config.CompanyConfig;
import com.gt.module.dynamic_company.entites.CompanySearchEntity;
import com.gt.module.dynamic_company.model.CompanySearchModel;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CompanySearchViewModel extends BaseListViewModel<CompanySearchModel> {

    //搜索的关键字
    public ObservableField<String> keyWord = new ObservableField<>("");
    //单个检索输入窗口控件
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    //列表数据
    public ObservableList<MultiItemViewModel> observableListData = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();
    private String companyCode;
    public ObservableField<String> obsSeachContent = new ObservableField<>("搜索");

    public CompanySearchViewModel(Application application) {
        super(application);
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    @Override
    public CompanySearchModel initModel() {
        return new CompanySearchModel();
    }

    //按条目类型绑定布局
    public ItemBinding<MultiItemViewModel> itemSearchCompany = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Rows are only ever given COMPANY_SEARCH_TYPE in sendhttpSearch, so every result row
            // uses this layout.
            switch ((String) item.getItemType()) {
                case "COMPANY_SEARCH_TYPE":
                    itemBinding.set(BR.searchViewModel, R.layout.item_search_company);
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
            // When isFront is false the screen closes, as on the subordinate-company list.
            if (!isFront) {
                finish();
            }
        }
    });

    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener = new ObservableField<>(new ClearableEditText.ClickClearTextContentListener() {
        @Override
        public void clickClear() {
            // Tapping clear empties the shown results without starting a new search.
            if (observableListData != null) {
                observableListData.clear();
            }
        }
    });

    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener = new ObservableField<>(new ClearableEditText.OnEnterContentListener() {
        @Override
        public void onEnterContent(boolean hasContent) {
            // Only the change to no content is handled here; typing text does not search by
            // itself, because searching goes through sendhttpSearch.
            if (!hasContent) {
                if (observableListData != null) {
                    observableListData.clear();
                }
            }
        }
    });


    /**
     * 搜索接口
     *
     * @param extral      搜索关键字
     * @param companyCode 企业编码，为空时不传
     */
    public void sendhttpSearch(String extral, String companyCode) {
        keyWord.set(extral);
        // Cancels any pending request under the same API code and clears the rows before sending,
        // so rows from an earlier keyword are not mixed into the new list.
        modelNet.cancel("API_CODE_COMPANY_SEARCH");
        observableListData.clear();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(CompanyConfig.DYNAMIC_COMPANY_SEARCH_KEYWORD, extral);
        // A null or empty companyCode leaves the key out of the parameters, so the search is not
        // limited to one company.
        if (!TextUtils.isEmpty(companyCode)) {
            hashMap.put(CompanyConfig.DYNAMIC_COMPANY_CODE, companyCode);
        }
        modelNet.setApiRequest2("API_CODE_COMPANY_SEARCH", hashMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String apiCode, Result<String> result) {
                Object object = result.getResult().getData();
                // As on the subordinate list, the data is written to JSON and parsed again to get
                // typed CompanySearchEntity objects; the check below also treats a null list as no
                // hits.
                List<CompanySearchEntity> apiList = JSONArray.parseArray(JSON.toJSONString(object), CompanySearchEntity.class);
                if (apiList != null && apiList.size() > 0) {
                    setVisibleEmpty(false);
                    for (int i = 0; i < apiList.size(); i++) {
                        // Each row receives the keyword captured for this call, not the current
                        // value of the keyWord field.
                        ItemCompanySearchViewModel model = new ItemCompanySearchViewModel(CompanySearchViewModel.this, extral, apiList.get(i), activity);
                        model.multiItemType("COMPANY_SEARCH_TYPE");
                        observableListData.add(model);
                    }
                } else {
                    // No hits: show the company-search empty message, with false marking this as a
                    // plain empty page.
                    setVisibleEmpty(false);
                    //属于真正的空页面
                    setLocalEmpty(true, false, context.getString(R.string.str_company_search));
                }
            }

            // A failure passes the same false flag as an empty result and differs only in the
            // network-error message.
            @Override
            public void onFail(String apiCode, Result<String> result) {
                //属于空页面请求错误
                setLocalEmpty(true, false, context.getString(R.string.net_error));
            }
        });
    }
}
