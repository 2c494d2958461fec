/*
 * Loads the article albums for a category code and shows each one as the same kind of list item.
 * Refresh and load-more are off, so data arrives only when the owning fragment calls conveyParam
 * or when the empty view asks for a retry via refreshEmpty. Both paths store or reuse categoryCode
 * and call requestApi. Each success adds one ItemCommunicationSignalGroupViewModel per returned
 * entity to observableListData. An empty or null result, or a failure, switches to the local empty
 * view.
 */
package com.gt.module.communicationsignal.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.communicationsignal.BR;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.entites.CommunicationSignalGroupEntity;
import com.gt.module.communicationsignal.model.CommunicationSignalModel;
import com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemCommunicationSignalGroupViewModel;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Describe：文章专辑列表
 */
public class CommunicationSignalGroupListViewModel extends BaseListViewModel<CommunicationSignalModel>
        implements IConveyParam<String> {
    /**
     * True until the first response, success or failure, arrives; both callbacks set it false.
     */
    public ObservableField<Boolean> isShowLoading = new ObservableField<>(true);
    public String categoryCode = "";
    public CommunicationSignalGroupListViewModel(Application application) {
        super(application);
    }

    public CommunicationSignalGroupListViewModel(Application application, CommunicationSignalModel communicationSignalModel) {
        super(application, communicationSignalModel);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Pull-to-refresh and paging stay disabled; this list sends no page parameter and loads in
        // a single request.
        setEnableRefresh(false);
        setEnableMore(false);
        /**初始化Fragment,接口请求由上一层页面统一处理问题**/
    }

    /**
     * 重新初始化数据
     */
    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // Retries with the last code passed to conveyParam, or "" if none was passed yet.
        requestApi(categoryCode);
    }

    @Override
    public CommunicationSignalModel initModel() {
        return new CommunicationSignalModel();
    }

    //接口参数重新回调
    @Override
    public void conveyParam(String param) {
        // Stored first so that a later refreshEmpty retry uses the same code.
        this.categoryCode = param;
        requestApi(this.categoryCode);
    }

    /**
     * 请求信号资讯专辑列表
     */
    public void requestApi(String categoryCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryCode", categoryCode);
        modelNet.setApiRequest2("API_CODE_16050794396878789000", params, new IResponseCallback<List<CommunicationSignalGroupEntity>>() {
            @Override
            public void onSuccess(String apiCode, Result<List<CommunicationSignalGroupEntity>> result) {
                isShowLoading.set(false);
                setVisibleEmpty(false);
                List<CommunicationSignalGroupEntity> data = result.getData();
                // New items are appended to observableListData without clearing it, so a second
                // successful call adds its items after the existing ones.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        CommunicationSignalGroupEntity communicationSignalGroupEntity = data.get(i);
                        ItemCommunicationSignalGroupViewModel itemCommunicationSignalGroupViewModel = new ItemCommunicationSignalGroupViewModel(CommunicationSignalGroupListViewModel.this, communicationSignalGroupEntity);
                        observableListData.add(itemCommunicationSignalGroupViewModel);
                    }
                } else {
                    // The arguments are: show, not an error, and the no-data text. onFail passes
                    // true as the second argument to mark the network error state.
                    setLocalEmpty(true, false, getApplication().getString(R.string.str_no_data));
                }
            }

            @Override
            public void onFail(String apiCode, Result<List<CommunicationSignalGroupEntity>> result) {
                setLocalEmpty(true, true, getApplication().getString(R.string.net_error));
                isShowLoading.set(false);
            }
        });
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }


    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Every row uses the same layout and binding variable, regardless of position or item.
            itemBinding.set(BR.itemGroupViewModel, R.layout.item_list_communicationlist);
        }
    });
}
