/*
 * Backs a screen that lists participants taken from CloudVideoCommon's horizontal check list and
 * lets the user remove them before confirming. setData fills the bound list with type-1 rows and
 * puts the selected count in the confirm text. setRemoveData takes one row, records its login name
 * in removeData, updates the shared lists and refreshes the count. The title bar buttons then do
 * one of two things and close the screen: post isType and removeData as a JSON string on
 * "cloud_video_participants_notice", or, for types 4 and 5, post a plain notice.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.model.CloudVideoRemoveParticipantsModel;
import com.gt.module_cloud_video.utils.CloudVideoCommon;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CloudVideoRemoveParticipantsViewModel extends BaseNetViewModel<CloudVideoRemoveParticipantsModel> {
   public ObservableField<String> obsTitle = new ObservableField<>("已选");
    /**
     * setData and setRemoveData replace this with "确认", followed by the count while any entries
     * are selected.
     */
    public ObservableField<String> obsRightTitle = new ObservableField<>("确定");
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);
    public CommonReclerviewAdapter adapterParticipants = new CommonReclerviewAdapter();
    //创建组件条目模型（横向）
    public ObservableList<MultiItemViewModel> obsRemoveHorizontalParticipansListData = new ObservableArrayList<>();
    /**
     * Selects the mode. Types 1, 3 and 4 choose which shared type list a removal updates. Types 4
     * and 5 make the buttons post a plain notice, and other values take the default branches.
     */
    public int isType;
    /**
     * Assigned only in setData; while it is null, setRemoveData skips the removal bookkeeping.
     */
    private ArrayList<ItemMakePersonnelEntity> checkList;
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    public CloudVideoRemoveParticipantsViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Title bar colours follow the current skin, looked up for the activity.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
    }

    @Override
    public CloudVideoRemoveParticipantsModel initModel() {
        return new CloudVideoRemoveParticipantsModel();
    }

    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View view) {
            // Type 1 and unlisted types send the removal result. Type 5 posts its select notice
            // and finishes, then also sends the result through postDataTransfer.
            switch (isType) {
                case 1:
                default:
                    postDataTransfer();
                    break;
                case 4:
                    GTEventBus.post("cloud_video_make_data_notice", "remove");
                    finish();
                    break;
                case 5:
                    GTEventBus.post("cloud_video_select_notice", "notice");
                    finish();
                    postDataTransfer();
            }

        }

        @Override
        public void onRightClick(View view) {
            // Unlike the left button, type 5 here posts only the select notice and never sends
            // removeData.
            switch (isType) {
                case 4:
                    GTEventBus.post("cloud_video_make_data_notice", "remove");
                    finish();
                    break;
                case 5:
                    GTEventBus.post("cloud_video_select_notice", "notice");
                    finish();
                    break;
                default:
                    postDataTransfer();
                    break;
            }
        }
    });
    /**
     * Login names appended by setRemoveData in removal order; removing the same entity twice adds
     * its name twice.
     */
    public ArrayList<String> removeData = new ArrayList<>();

    public void postDataTransfer() {
        // For example, isType 1 after removing two rows serialises as
        // {"isType":1,"removeData":[name1,name2]}; receivers get a string and must parse it.
        JSONObject data = new JSONObject();
        data.put("isType", isType);
        data.put("removeData", removeData);
        GTEventBus.post("cloud_video_participants_notice", data.toJSONString());
        finish();
    }


    //itemBinding
    public ItemBinding<MultiItemViewModel> itemParticipants = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
            // Only item types 1 and 5 get a layout; any other type is bound to nothing.
            switch ((int) itemViewModel.getItemType()) {
                case 1:
                    itemBinding.set(BR.itemModel, R.layout.item_search_remove_horizontal_participants_layout);
                    break;
                case 5:
                    itemBinding.set(BR.itemModel, R.layout.item_search_remove_check_participants_layout);
                    break;
            }
        }
    });
    /**
     * 横向
     */
    public void setData() {
        checkList = CloudVideoCommon.getInstance().getHorizontalCheckList();
        //设置已选、确定文案
        if (checkList.size() != 0) {
            obsRightTitle.set("确认(" + checkList.size() + ")");
        }
        for (ItemMakePersonnelEntity itemPersonnelEntity : checkList) {
            ItemRemoveHorizontalParticipantsViewModel item = new ItemRemoveHorizontalParticipantsViewModel(this);
            // Every row is item type 1, so itemParticipants binds it to the horizontal layout.
            item.multiItemType(1);
            item.setItemTypeEntityDate(1, itemPersonnelEntity);
            obsRemoveHorizontalParticipansListData.add(item);
        }

    }

    /**
     * 移除通讯录
     */
    public void setRemoveData(MultiItemViewModel viewModel, int position, ObservableField<ItemMakePersonnelEntity> obsItemData) {
        //移除对象
        if (checkList != null) {
            // Types 1, 3 and 4 record the login name and drop the entity from the shared list of
            // the same type. Other types only remove the row below.
            switch (isType) {
                case 1:
                    removeData.add(obsItemData.get().getLoginName());
                    CloudVideoCommon.getInstance().removeItemTypeList(1, obsItemData.get());
                    break;
                case 3:
                    removeData.add(obsItemData.get().getLoginName());
                    CloudVideoCommon.getInstance().removeItemTypeList(3, obsItemData.get());
                    break;
                case 4:
                    removeData.add(obsItemData.get().getLoginName());
                    CloudVideoCommon.getInstance().removeItemTypeList(4, obsItemData.get());
                    break;
            }
            // The shared horizontal data is removed by index, so the position passed in must match
            // that list's current order.
            CloudVideoCommon.getInstance().removeHorizontalDate(position);
            obsRemoveHorizontalParticipansListData.remove(viewModel);
        }

        //设置已选、确定文案
        if (checkList.size() == 0) {
            obsRightTitle.set("确认");
        } else {
            obsRightTitle.set("确认(" + checkList.size() + ")");
        }
    }

    /**
     * 竖直移除文件
     */
    public void setDataTYPE5(List<ItemMakePersonnelEntity> itemPersonnelEntity) {
        // The new instance is not kept; anything it does happens in its constructor, which
        // receives this view model and the list.
        new ItemRemoveViewModel(this, itemPersonnelEntity);

    }
}
