/*
 * Backs the screen that lists the currently selected entries and lets the user remove them.
 * setDataTYPE5 or setObjcetData hands a list to ItemSelectedRemoveViewModel, which rebuilds
 * obsSelectedRemoveParticipansListData with one item view model per entry, and itemParticipants
 * binds those items to their row layout. Each item's remove command edits that shared list,
 * rewrites obsRightTitle and sets isDeleteNotBool. Either title bar button then calls refreshData
 * before finish, so other screens hear about removals before this one closes.
 */
package com.welbefen.kit.internal.im.model;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.SelectObjectEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ConversationSelectedViewModel extends BaseNetViewModel<ConversationSelectedModel> {
    private ArrayList<ItemMakePersonnelEntity> checkList;
    public int isType;
    //右边 的title  已选 确定  按钮显示隐藏
    public ObservableField<String> obsTitle = new ObservableField<>("已选");
    /**
     * Each item removal rewrites this to carry the remaining count, for example "确定(2)" with two
     * items left, or the bare text once the list is empty.
     */
    public ObservableField<String> obsRightTitle = new ObservableField<>("确定");
    public  ObservableField<Boolean> obsShowTitleRightText =new ObservableField<>(true);
    /**
     * An item's remove command sets this to true and refreshData reads it. It stays false when the
     * user only views the list without removing anything.
     */
    public ObservableField<Boolean> isDeleteNotBool = new ObservableField<>(false);

    public CommonReclerviewAdapter adapterParticipants = new CommonReclerviewAdapter();
    public ObservableList<MultiItemViewModel> obsSelectedRemoveParticipansListData = new ObservableArrayList<>();
    public ArrayList<String> removeData = new ArrayList<String>();


    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();

    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View leftButton) {
             refreshData();
             finish();
        }

        @Override
        public void onRightClick(View rightButton) {
             refreshData();
             finish();
        }
    });

    public ConversationSelectedViewModel(Application application) {
        super(application);
    }

    @Override
    public ConversationSelectedModel initModel() {
        return new ConversationSelectedModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Title bar colours come from the current skin and are read through the inherited
        // activity, so they are set here rather than where the fields are declared.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
    }

    // 有删除时通知其他页面刷新
    public void refreshData(){
        if (isDeleteNotBool.get()){
            GTEventBus.post("conversation_multiple_choice_search_delete_refresh","ConversationNotice");
            GTEventBus.post("cloud_video_select_notice","ConversationNotice");
            // Clearing the flag means a later call posts nothing unless another removal happens
            // first.
            isDeleteNotBool.set(false);
        }


    }
    public ItemBinding<MultiItemViewModel> itemParticipants = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Only items whose type is 5 get a layout, and every item built by
            // ItemSelectedRemoveViewModel has type 5.
            if (( (Integer)  item.getItemType()).intValue() == 5) {
                itemBinding.set(BR.itemModel, R.layout.item_selected_layout);
            }
        }
    });

    public void setDataTYPE5(List<CorporateChat> selectedMemberList) {
        // The constructor does all the work and replaces the list contents. The created object is
        // not kept.
        new ItemSelectedRemoveViewModel(this, selectedMemberList);
    }
    public void setObjcetData(List<SelectObjectEntity> selectedMemberList) {
        new ItemSelectedRemoveViewModel(this,0, selectedMemberList);
    }
}
