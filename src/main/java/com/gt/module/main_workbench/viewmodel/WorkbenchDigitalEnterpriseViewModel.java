/*
 * Builds the digital-enterprise workbench list from a JSON string stored locally in MMKV, not from
 * the network. Each time the screen resumes, refreshHeader calls initRequest, which empties
 * observableListData and rebuilds it from that string. The outer JSON array holds inner arrays. An
 * inner array with more than one entry becomes a "list" row. An inner array with a single entry
 * becomes an "only" row. itemBinding then picks the layout and binding variable for each row from
 * that type tag.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ItemDigitalEntity;
import com.gt.module.main_workbench.model.WorkbenchWorkMainModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalOnlyViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleViewModel;
import com.gt.xutil.common.MMKVUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WorkbenchDigitalEnterpriseViewModel extends BaseListViewModel<WorkbenchWorkMainModel> {


    /**
     * 适配器
     */
    public CommonReclerviewAdapter commonReclerviewAdapter = new CommonReclerviewAdapter();

    public SingleLiveEvent<Boolean> singleHideSkeleton = new SingleLiveEvent<>();

    public WorkbenchDigitalEnterpriseViewModel(Application application) {
        super(application);
    }

    public WorkbenchDigitalEnterpriseViewModel(Application application, WorkbenchWorkMainModel model) {
        super(application, model);
    }

    /**
     * Rows read by itemBinding, rebuilt from scratch on every initRequest.
     */
    public ObservableList<MultiItemViewModel> observableListData=new ObservableArrayList();

    /**
     * 绑定数据到adapter
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The type is the tag set by multiItemType in initRequest. A row with an empty tag, or a
        // tag other than "list" or "only", gets no layout assigned here.
        String type = (String) item.getItemType();

        if (TextUtils.isEmpty(type)) return;

        switch (type) {

            case "list":
                itemBinding.set(BR.itemDigitalListViewModel, R.layout.item_digital_list);
                break;
            case "only":
                itemBinding.set(BR.digitalOnlyViewModel, R.layout.item_digital_only);
                break;
        }
    });


    /**
     * 头部刷新
     */
    @Override
    public void refreshHeader() {
        initRequest();
    }


    /**
     * 基类 获取数据
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        // Clearing first keeps repeated resumes from stacking duplicate rows.
        observableListData.clear();
        // A missing or empty stored string falls through to the else branch and shows the no_data
        // empty page.
        if(!TextUtils.isEmpty((String) MMKVUtils.decode(PersonalConfig.WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_DATA_SHOW,""))){
            setVisibleEmpty(false);
            JSONArray array=JSONArray.parseArray((String) MMKVUtils.decode(PersonalConfig.WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_DATA_SHOW,""));
            ItemDigitalRecycleViewModel model;
            ItemDigitalOnlyViewModel onlyViewModel;

            // Example: a stored value of [[a,b],[c]] yields one "list" row holding [a,b], then one
            // "only" row built from c, in that order.
            for (int y=0;y<array.size();y++){

                // Each outer element must itself be a JSON array for this cast to succeed.
                JSONArray onlyarray= (JSONArray) array.get(y);
              // An inner array is expected to hold at least one entry, since the else branch reads
              // index 0.
              if(onlyarray.size()>1){
                  model=new ItemDigitalRecycleViewModel(this, onlyarray,activity);
                  model.multiItemType("list");
                  observableListData.add(model);
              }else {
                  // The single entry is written back to JSON text and parsed again to turn the
                  // generic JSON node into a typed ItemDigitalEntity.
                  ItemDigitalEntity entity=JSONObject.parseObject(com.alibaba.fastjson.JSON.toJSONString(onlyarray.get(0)),ItemDigitalEntity.class);
                  onlyViewModel=new ItemDigitalOnlyViewModel(this,entity,activity);
                  onlyViewModel.multiItemType("only");
                  observableListData.add(onlyViewModel);
              }

            }
        }else {
            setLocalEmpty(true, false, context.getString(com.welbefen.kit.R.string.no_data));
        }



    }

    @Override
    public void refreshMore() {

    }

    @Override
    public void onResume() {
        // Refreshing before super.onResume reloads the list from storage on every return to the
        // screen.
        refreshHeader();
        super.onResume();
    }

    @Override
    public WorkbenchWorkMainModel initModel() {
        // No model is created, since this view model reads only the local store.
        return null;
    }
}
