/*
 * Drives one member-picking screen that serves several flows, chosen by the integer isType, which
 * must be set before initRequest runs. initRequest sets the title bar and visibility flags for the
 * active mode. Each setDataTYPEn call builds a helper model that holds that mode's data, and the
 * matching setItemTypeNModel method feeds it again when a bus event arrives. Searching filters
 * dataMap keys into itemList and rebuilds obsParticipansSearchListData, and each row's item type
 * picks its layout through itemParticipants. Checking or unchecking a person goes through
 * setHorizontalCheckData and HorizontalEelection, which keep nameList, the helper's name lists,
 * the horizontal strip and the shared CloudVideoCommon lists in step and update the confirm button
 * count.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.model.CloudVideoParticipantsModel;
import com.gt.module_cloud_video.utils.CloudVideoCommon;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**========================================================
 ** 介绍： 参会入会（搜索、加人、选择确定、选择成员）
 ======================================================**/
public  class CloudVideoParticipantsViewModel extends BaseListViewModel<CloudVideoParticipantsModel> {
    
    /**
     * initRequest fills these title bar fields for each isType and sets the skin colors at its
     * end; HorizontalEelection later rewrites obsRightTitle with the selected count when a contact
     * helper exists.
     */
    public ObservableField<String> obsTitle = new ObservableField<>(); // 标题栏 title
    public ObservableField<String> obsRightTitle = new ObservableField<String>(); // 标题栏 右边title
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(false); // 标题栏 是否显示右上角文字  
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>(); // title背景色
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>(); //标题栏 右边文字颜色
    public ObservableField<Boolean> obsRightVisible = new ObservableField<>(false);  //添加人的右边图标

    /**
     * initRequest switches these layout flags per mode. setHorizontalCheckData also turns
     * isShowHorizontal on or off as people are checked.
     */
    public ObservableField<Boolean> isShowHorizontal = new ObservableField<>(false); // 是否显示水平布局
    public ObservableField<Boolean> isShowWordHint = new ObservableField<>(true); // 是否显示输入框字符提示
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true); // 是否显示输入框
    public ObservableField<Boolean> isClickArrow = new ObservableField<>(true); //是否显示右侧箭头
    public ObservableField<String>  wordHint = new ObservableField<>("搜索成员");
    public ObservableField<String>  keyWord = new ObservableField<>(""); // 搜索关键字
    public ObservableField<Boolean> isAdviceText = new ObservableField<>(false); // 是否显示提示文字
    public ObservableField<String> aviceTextContent = new ObservableField<>(""); // 提示文字

    public CommonReclerviewAdapter  adapterParticipants            = new CommonReclerviewAdapter(); //会议列表的Adapter
    /**
     * Rows of the current search result. setSearchData clears and refills this list, and
     * initRequest reads its size in modes 4 and 5 for the confirm label.
     */
    public ObservableList<MultiItemViewModel> obsParticipansSearchListData = new ObservableArrayList<>();
    /**
     * Stored by setDataTYPE1 so setItemType1Model can pass the same meeting data to the contact
     * helper again when the contact bus event arrives.
     */
    private MeetingDateilsEntity                 mDateilsEntity                 ;
    /**
     * setDataTYPE1 turns load-more on, and refreshMore then asks the contact helper for the next
     * page of the remembered searchText.
     */
    public ObservableField<Boolean> observableFieldIsEnableMore    = new ObservableField<Boolean>(false); // 是否加载更多数据(默认false一页展示所有数据,不显示加载更多)
    public ObservableField<Boolean> observableFieldIsEnableRefresh = new ObservableField<Boolean>(false); // 是否开启下拉刷(默认false不开启下拉刷新)
    /**
     * The arrow opens the remove-participants screen and passes the current isType as the "type"
     * extra.
     */
    public BindingCommand onClickArrow = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/module_cloud_video/CloudVideoRemoveParticipantsActivity")
                    .withInt("type",isType)
                    .navigation();
        }
    });

    /**
     * The popup is dismissed first, then the activities that
     * CloudVideoSelectadWindow.getClassActivity reports are closed through ActivityStackManager,
     * and last this screen finishes.
     */
    public View.OnClickListener onRightImgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CloudVideoSelectadWindow.dismiss();
            // 弹窗消失
            ActivityStackManager.getInstance().finishListClase(CloudVideoSelectadWindow.getClassActivity());
            finish();
        }
    };

    /** 1=选择联系人确定功能 2=参会人员组件 4=选择参数人员(全部人员)确定按钮 5= Im消息选择成员确定按钮 6=Im群组选择 9 成员管理(移除参会人/加人/筛选参会人)7=Im添加群聊/创建讨论组  */
    public int isType =  0;      //区别是哪一个
    /**
     * Passed to multiItemType in the default search branch, so it picks the row layout in
     * itemParticipants for modes without their own branch.
     */
    public int itemType  =  0;      //在选择参会组件中 当点击选择成员 预置样式  分类标识
    /**
     * Holds the selectable people, keyed by the text a search matches against. Search matches keys
     * by substring, so a key must contain whatever the user should be able to type. It is never
     * created here, so it must be assigned before setSearchData runs in any mode other than 1.
     */
    public HashMap<String,ItemMakePersonnelEntity> dataMap  ; //保存已经选择了数据
    /**
     * The working list of people. Search rebuilds it from dataMap, checking and unchecking in mode
     * 4 edits it, and the mode-4 confirm hands it to CloudVideoCommon. It is assigned from outside
     * this class.
     */
    public ArrayList<ItemMakePersonnelEntity> itemList ;

    /**
     * Remembered so refreshMore can request further pages for the same query.
     */
    public String searchText; //选择联系人 搜索内容
    /**
     * Parsed from the "cloud_video_participants_notice" payload. Its "isType" string picks the
     * helper to refresh, and mode 1 passes the whole object to ItemType1Model.setData.
     */
    JSONObject removeJsonObject; //选择联系人 移除参会人
    /**
     * Both title bar buttons act only when UiUtil.isFastClick() returns true, which gates repeated
     * taps.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<AppTitleBar.OnTitleBarButtonClickListener>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {
            if(UiUtil.isFastClick()){
                // In IM modes 5, 6 and 7 the back button posts "notice" on
                // "cloud_video_select_notice". This view model observes that key, and because the
                // payload is not "ConversationNotice", the post refreshes helpers 2, 6 and 7.
                switch (isType) {
                    case 5:
                    case 6:
                    case 7:
                        GTEventBus.post("cloud_video_select_notice","notice");
                        break;
                    default:
                        break;
                }
            }

        }

        @Override
        public void onRightClick(View v) {
            if(UiUtil.isFastClick()){
                // The confirm button acts only in modes 1 and 4; other modes fall through the
                // switch with no action.
                switch (isType) { // 参会组件的确定选择
                    case 1: // 联系人组件
                        // In mode 1 the contact helper handles the confirm itself, if setDataTYPE1
                        // has created it.
                        if(itemType1Model != null){
                            itemType1Model.ClickCall();
                        }
                        break;
                    case 4: // 选择参会人员组件
                        // The size check keeps remove(0) from running on an empty list. For
                        // example, [A, B, C] is stored as [B, C] under key 4, then the refresh
                        // event with "4" is posted and the screen closes.
                        if(itemList.size()>0){
                            itemList.remove(0);
                        }
                        CloudVideoCommon.getInstance().setItemTypeList(4,itemList);
                        GTEventBus.post("cloud_video_remove_personnel_refresh","4"); //移除参会人
                        finish();
                        break;
                }
            }
        }
    });

    // ===============================================================选择成员组件样式切换对应的数据==============================================
    private ItemType1Model                    itemType1Model;

    /**
     * Helper for mode 2, built by setDataTYPE2 and fed again from item2ArrayList by
     * setItemType2Model.
     */
    private ItemType2Model                    itemType2Model;
    /**
     * Kept so setItemType2Model can pass the same list back to the mode-2 helper.
     */
    List<ItemMakePersonnelEntity> item2ArrayList;
    
    /**
     * Shared by setDataTYPE3, setDataTYPE4 and setDataTYPE6, so it holds whichever list was set
     * last; setItemType4Model and setItemType6Model pass it on again.
     */
    List<ItemMakePersonnelEntity> itemArrayList; // (item样式3)
    private ItemType4Model                    itemType4Model;

    private ItemType6Model                    itemType6Model;

    /**
     * Public so the mode-7 entity can be read from outside; refreshEmpty reuses its itemEntity.
     */
    public ItemType7Model                    itemType7Model;

    public CloudVideoParticipantsViewModel(Application application) {
        super(application);
    }

    @Override
    public CloudVideoParticipantsModel initModel() {
        return new CloudVideoParticipantsModel();
    }

    /**
     * Reads isType, so the mode must be set before this runs. Modes without a case here, such as
     * 2, keep the field defaults and only get the skin colors.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        obsRightVisible.set(false);
        observableEmptyString.set("暂无会议");
        switch (isType) {
            case 1: // 选择联系人组件
                /* 标题栏 */
                obsTitle.set("选择联系人");
                obsRightTitle.set("确定");
                obsShowTitleRightText.set(true);
                /* 设置标题栏隐藏 */
                isClickArrow.set(false); //右侧箭头
                isShowHorizontal.set(false); //水平列表
                break;
            case 4: // 选择参会人员组件
            case 5: // IM消息选择成员
                // 标题
                obsTitle.set("已选");
                // The count comes from the search list at the time this runs; for example, 3 rows
                // give "确定(3)" and an empty list gives "确定".
                if(obsParticipansSearchListData.size()>0){
                    obsRightTitle.set("确定("+obsParticipansSearchListData.size()+")");
                }else{
                    obsRightTitle.set("确定");
                }
                obsShowTitleRightText.set(true);
                isClickArrow.set(false); //右侧箭头
                isShowHorizontal.set(false); //水平列表
                isShowWordHint.set(false); //搜索输入框隐藏
                break;
            case 6: // IM选择群聊
                obsRightVisible.set(true);
                obsTitle.set("选择人员");
                isClickArrow.set(false); //右侧箭头
                isShowHorizontal.set(false); //水平列表
                isShowWordHint.set(true);
                wordHint.set("搜索群组");
                break;
            case 7: // IM添加群聊/创建讨论组
                obsRightVisible.set(true);
                obsTitle.set("选择人员");
                isClickArrow.set(false); //右侧箭头
                isShowHorizontal.set(false); //水平列表
                isShowWordHint.set(true);
                wordHint.set("搜索姓名、拼音、手机号");
                break;
            case 9: // 成员管理
                obsTitle.set("选择成员");
                obsRightTitle.set("");
                obsShowTitleRightText.set(false);
                isClickArrow.set(false);
                isShowHorizontal.set(false);
                break;
            case 3: // 会议组件-参会人员列表
                obsTitle.set("参会人员");
                obsRightTitle.set("");
                obsShowTitleRightText.set(false);
                isClickArrow.set(true);
                break;
        }
        // The skin colors are applied after the switch, so every mode gets them.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // Both observers are registered with the given owner, so they are tied to that lifecycle.
        GTEventBus.observeBase(owner, String.class, "cloud_video_select_notice", new Observer<String>() {
            @Override
            public void onChanged(String String) {
                // Any payload except "ConversationNotice" triggers the refresh. Each setter does
                // nothing while its helper is null, so only helpers that have been created react.
                if(!TextUtils.equals(String,"ConversationNotice")){
                    // 刷新选择人员数据
                    setItemType2Model();
                    setItemType6Model();
                    setItemType7Model();
                }
            }
        });
        /*
         *选择联系人，取消选择移除人员 （paramete标注）
         */
        GTEventBus.observeBase(owner, String.class, "cloud_video_participants_notice", new Observer<String>() { //选择联系人
            @Override
            public void onChanged(String data) {
                // The payload must be JSON with a string "isType". Only "1", "2" and "4" lead to a
                // refresh; any other value is ignored.
                removeJsonObject = JSONObject.parseObject(data);
                //根据类型 解析数据
                switch (removeJsonObject.getString("isType")){
                    case "1":
                        setItemType1Model();
                        break;
                    case "2":
                        setItemType2Model();
                        break;
                    case "4":
                        setItemType4Model();
                        break;
                }
            }
        });
    }

    /** 搜索内容数据    =====联系人/参会成员公用了!!!========== */
    public void setSearchData(String searchData){
        // Java picks the branch by label, not by position, so 6, 7 and 9 reach their own branches
        // and default covers the rest, such as 2, 3, 4 and 5.
        switch (isType) {
            case 1: // 选择联系人
                if(itemType1Model != null){
                    // In mode 1 an empty query is ignored. Otherwise the query is saved for
                    // paging, the rows are cleared, and the first page is requested; false marks
                    // it as a fresh search, while refreshMore passes true.
                    if(!TextUtils.isEmpty(searchData)){
                        searchText = searchData;
                        obsParticipansSearchListData.clear();
                        itemType1Model.requestSearchAddressBookApi(searchData,false);
                    }
                }
                break;
            default: // 选择参会人员
                // 选择成员列表的搜索数据
                itemList.clear();
                obsParticipansSearchListData.clear();
                // Matching is a substring test on the key. For example, the key "张三zhangsan"
                // matches "san". An empty query matches every key, so it lists all entries.
                // Results follow HashMap order, not any sort.
                for (Iterator iterator = dataMap.keySet().iterator(); iterator.hasNext(); ) {
                    String keys = (String) iterator.next();
                    if (keys.contains(searchData)) {
                        ItemMakePersonnelEntity ItemMakePersonnelEntity = dataMap.get(keys);
                        itemList.add(ItemMakePersonnelEntity);
                    }
                }
                for (int i = 0; i < itemList.size(); i++) {
                    // Default rows are built from the activity and the entity, and itemType
                    // chooses their layout.
                    ItemParticipantsSearchViewModel itemParticipantsSearchViewModel = new ItemParticipantsSearchViewModel(activity,CloudVideoParticipantsViewModel.this,itemList.get(i));
                    itemParticipantsSearchViewModel.multiItemType(itemType);
                    obsParticipansSearchListData.add(itemParticipantsSearchViewModel);
                }
                break;
            case 6: // IM消息选择群组
            case 7: // IM添加人员
                // 选择成员列表的搜索数据
                itemList.clear();
                obsParticipansSearchListData.clear();
                for (Iterator iterator = dataMap.keySet().iterator(); iterator.hasNext(); ) {
                    String keys = (String) iterator.next();
                    if (keys.contains(searchData)) {
                        ItemMakePersonnelEntity ItemMakePersonnelEntity = dataMap.get(keys);
                        itemList.add(ItemMakePersonnelEntity);
                    }
                }
                for (ItemMakePersonnelEntity info : itemList) {
                    ItemParticipantsSearchViewModel itemParticipantsSearchViewModel = new ItemParticipantsSearchViewModel(CloudVideoParticipantsViewModel.this);
                    // In modes 6 and 7, isType sets both the row layout and how the row reads the
                    // entity.
                    itemParticipantsSearchViewModel.multiItemType(isType);
                    itemParticipantsSearchViewModel.setItemTypeEntityDate(isType,info);
                    obsParticipansSearchListData.add(itemParticipantsSearchViewModel);
                }
                break;
            case 9: // 成员管理
                // Mode 9 ignores empty queries, and it searches only after the mode-2 helper has
                // been created by setDataTYPE2.
                if(itemType2Model != null && !TextUtils.isEmpty(searchData)){
                    // 选择成员列表的搜索数据
                    itemList.clear();
                    obsParticipansSearchListData.clear();
                    for (Iterator iterator = dataMap.keySet().iterator(); iterator.hasNext(); ) {
                        String keys = (String) iterator.next();
                        if (keys.contains(searchData)) {
                            ItemMakePersonnelEntity ItemMakePersonnelEntity = dataMap.get(keys);
                            itemList.add(ItemMakePersonnelEntity);
                        }
                    }
                    for (ItemMakePersonnelEntity info : itemList) {
                        ItemParticipantsSearchViewModel itemParticipantsSearchViewModel = new ItemParticipantsSearchViewModel(CloudVideoParticipantsViewModel.this);
                        // Mode 9 rows reuse type 7 for both layout and data, so they show the IM
                        // check-item row.
                        itemParticipantsSearchViewModel.multiItemType(7);
                        itemParticipantsSearchViewModel.setItemTypeEntityDate(7,info);
                        obsParticipansSearchListData.add(itemParticipantsSearchViewModel);
                    }
                }
                break;
        }
    }
    // ===============================================================联系人1==============================================
    public void setDataTYPE1(MeetingDateilsEntity entity){
        // Must run before search or load-more in mode 1, because setSearchData, refreshMore and
        // the confirm button all go through itemType1Model.
        this.mDateilsEntity = entity;
        observableFieldIsEnableMore.set(true);
        itemType1Model = new ItemType1Model(CloudVideoParticipantsViewModel.this,mDateilsEntity);
    }

    /** 设置会议数据1 */
    public void setItemType1Model(){
        if(itemType1Model != null){
            // Passes the stored meeting data together with the latest bus payload, so the helper
            // knows which contact changed.
            itemType1Model.setData(mDateilsEntity,removeJsonObject);
        }
    }
    // ===============================================================移除成员2==============================================
    public void setDataTYPE2(List<ItemMakePersonnelEntity> itemArrayList){
        this.item2ArrayList = itemArrayList;
        // The helper gets the list now, and setItemType2Model passes the same list again on later
        // bus events.
        itemType2Model = new ItemType2Model(CloudVideoParticipantsViewModel.this,itemArrayList);
    }

    /** 移除成员设置 */
    public void setItemType2Model(){
        if(itemType2Model != null){
            itemType2Model.setData(item2ArrayList);
        }
    }
    // ===============================================================选择参会人3==============================================
    public void setDataTYPE3(List<ItemMakePersonnelEntity> itemArrayList){
        this.itemArrayList = itemArrayList;
        // Only the constructor runs, and no field keeps this helper, so the bus handlers have
        // nothing to refresh for mode 3.
        new ItemType3Model(CloudVideoParticipantsViewModel.this,itemArrayList);
    }

    // ===============================================================选择成员(全部人员)4==============================================
    public void setDataTYPE4(List<ItemMakePersonnelEntity> itemArrayList){
        this.itemArrayList = itemArrayList;
        // Overwrites itemArrayList, which setItemType4Model later passes back to this helper.
        itemType4Model = new ItemType4Model(CloudVideoParticipantsViewModel.this,itemArrayList);
    }
    /** 选择成员(全部人员) 设置数据 */
    public void setItemType4Model(){
        if(itemType4Model != null){
            itemType4Model.setData(itemArrayList);
        }
    }

    // ===============================================================选择群组6==============================================
    public void setDataTYPE6(List<ItemMakePersonnelEntity> itemArrayList){
        this.itemArrayList = itemArrayList;
        // Also overwrites itemArrayList, so when modes 4 and 6 are both set up, each refresh uses
        // the list that was set last.
        itemType6Model = new ItemType6Model(CloudVideoParticipantsViewModel.this,itemArrayList);
    }
    /** 选择群组 设置数据 */
    public void setItemType6Model(){
        if(itemType6Model != null){
            itemType6Model.setData(itemArrayList);
        }
    }
    // ===============================================================选择群组7==============================================
    public void setDataTYPE7(ItemMakePersonnelEntity ItemMakePersonnelEntity){
        // Mode 7 starts from a single entity instead of a list; refreshEmpty rebuilds from the
        // entity the helper keeps.
        itemType7Model = new ItemType7Model(CloudVideoParticipantsViewModel.this,ItemMakePersonnelEntity);
    }
    /** 选择群组 设置数据 */
    public void setItemType7Model(){
        if(itemType7Model != null){
            // Called from the "cloud_video_select_notice" observer so the mode-7 rows reload.
            itemType7Model.refreshData();
        }
    }
    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        if(itemType7Model != null){
            itemType7Model.setItemType7Date(CloudVideoParticipantsViewModel.this,itemType7Model.itemEntity);
        }
    }

    public ObservableField<Boolean> obsVIsLetterView = new ObservableField<>(false);
    public ObservableField<Boolean> isLetterView = new ObservableField<>(false);  //是否 显示该视图
    public MergeObservableList obsMerage     = new MergeObservableList<>(); //多类型 item adapter 绑定
    /**
     * Maps each row's item type to a layout and binding variable. Type 3 binds horizontalViewModel
     * for the horizontal strip, and types 1, 2, 4, 6, 7, 8 and 9 bind itemModel.
     */
    public ItemBinding<MultiItemViewModel> itemParticipants = ItemBinding.of(new OnItemBind<MultiItemViewModel>() { // 联系人中的 选择样式类型
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            switch ((Integer) item.getItemType()) {
                case 1:  //选择联系人类型(item的布局样式)
                    itemBinding.set(BR.itemModel, R.layout.item_search_participants_layout);
                    break;
                case 2:  //移除成员类型(item的布局样式)
                    itemBinding.set(BR.itemModel, R.layout.item_search_remove_participants_layout);
                    break;
                case 3: // 选择成员列表水平
                    itemBinding.set(BR.horizontalViewModel, R.layout.item_select_horizontal_participants);
                    break;
                case 4:  // 选择参会成员
                    itemBinding.set(BR.itemModel, R.layout.item_search_assembly_participants_layout);
                    break;
                case 6:  // im消息选择群组
                    itemBinding.set(BR.itemModel, R.layout.item_select_im_group);
                    break;
                case 7:  // im消息选择群组(创建or添加)
                    itemBinding.set(BR.itemModel, R.layout.item_im_group_check_item_type7_layout);
                    break;
                case 8:  // 全选
                    itemBinding.set(BR.itemModel, R.layout.item_im_group_all_check_header_layout);
                    break;
                case 9: // 选择成员分组
                    itemBinding.set(BR.itemModel, R.layout.item_im_group_grouping_layout);
                    break;
            }
        }
    });
    /*  选择联系人组件布局样式 -----end  ==============================================================================  */
    /* 水平列表布局 */
    public CommonReclerviewAdapter adapterHorizontalCompany      = new CommonReclerviewAdapter(); //水平列表的Adapter
    /**
     * Chips of the chosen people in the horizontal strip. Its size drives the confirm label and
     * whether the strip is shown.
     */
    public ObservableList<ItemHorizontalParticipantsViewModel> observableCheckListCompany      = new ObservableArrayList();
    /**
     * Login names of the people checked through HorizontalEelection; a name is added only once.
     */
    ArrayList<String> nameList = new ArrayList<>();

    private List<ItemMakePersonnelEntity> entityList = new ArrayList<>();


    /**
     * Only modes 1, 2 and 4 do anything here; other modes leave all state unchanged.
     */
    public void setHorizontalCheckData(Boolean isCheck , ObservableField<ItemMakePersonnelEntity> obsMakeEntity){
        // 1=选择联系人组件 2=参会组件 4=选择成员(参会人员组件)
        switch (isType){
            case 1: // 联系人
                if(itemType1Model != null){
                    // In mode 1 the shared list 1 changes only for people who are neither preset
                    // in nameType1List nor already in nameCheckParticipantList. The strip is
                    // updated either way.
                    if(!itemType1Model.nameType1List.contains(obsMakeEntity.get().loginName)){ // 判断数据是否已经选中过 默认
                        if(!itemType1Model.nameCheckParticipantList.contains(obsMakeEntity.get().loginName)){
                            if(isCheck){
                                if(!CloudVideoCommon.getInstance().containsItemTypeList(1,obsMakeEntity.get())){
                                    CloudVideoCommon.getInstance().addItemTypeList(1,obsMakeEntity.get());
                                }
                            }else{
                                CloudVideoCommon.getInstance().removeItemTypeList(1,obsMakeEntity.get());
                            }
                        }
                    }
                    isShowHorizontal.set(true);
                    HorizontalEelection(isCheck,obsMakeEntity);
                }
                break;
            case 2: // 参会组件
                isShowHorizontal.set(true);
                HorizontalEelection(isCheck,obsMakeEntity);
                break;
            case 4: // 选择成员(参会人员组件)
                // In mode 4 a checked entity is removed from itemList and an unchecked one is
                // added back, then the strip logic runs with the strip kept hidden.
                if(isCheck){
                    itemList.remove(obsMakeEntity.get());
                }else{
                    itemList.add(obsMakeEntity.get());
                }
                isShowHorizontal.set(false);
                HorizontalEelection(isCheck,obsMakeEntity);
                break;
        }
    }
    /**
     * Keeps the strip, nameList, the contact helper's checked names and the shared
     * CloudVideoCommon horizontal list in step, then refreshes the confirm label.
     */
    private void HorizontalEelection(Boolean isCheck ,ObservableField<ItemMakePersonnelEntity> obsMakeEntity){
        /** 选中数据*/
        if(isCheck){
            //  联系人相关的UI数据 before
            if(!CloudVideoCommon.getInstance().containsHorizontalCheckList(obsMakeEntity.get())){
                // The shared list guards this branch, so checking someone who is already there
                // adds no second chip.
                ItemMakePersonnelEntity entity = obsMakeEntity.get();
                String loginName = entity.getLoginName();
                if(!nameList.contains(loginName)){
                    nameList.add(loginName);
                }
                if(itemType1Model != null){
                    if(!itemType1Model.nameCheckParticipantList.contains(loginName)){ //不重复添加
                        itemType1Model.nameCheckParticipantList.add(loginName);
                    }
                }
                entity.setCheck(true);
                ItemHorizontalParticipantsViewModel model = new ItemHorizontalParticipantsViewModel(entity);
                // Type 3 matches the horizontal layout in itemParticipants.
                model.multiItemType(3);
                observableCheckListCompany.add(model);
                CloudVideoCommon.getInstance().addHorizontalCheckList(entity); // 公用的方式
            }
        }else{
            // Unchecking matches chips by loginName. If no chip matches, model stays null, and
            // removing null from the list changes nothing.
            ItemHorizontalParticipantsViewModel model = null;
            for (ItemHorizontalParticipantsViewModel item : observableCheckListCompany) {
                ItemMakePersonnelEntity compareEntity = item.itemEntityList.get();
                if(obsMakeEntity.get().loginName.equals(compareEntity.getLoginName())){
                    /** 移除(取消选中)数据 */
                    //  联系人相关的UI数据 before
                    nameList.remove(compareEntity.getLoginName());
                    if(itemType1Model != null){
                        if(itemType1Model.nameCheckParticipantList.contains(obsMakeEntity.get().loginName)){
                            itemType1Model.nameCheckParticipantList.remove(obsMakeEntity.get().loginName);
                        }
                    }
                    obsMakeEntity.get().setCheck(false);
                    model = item;
                    CloudVideoCommon.getInstance().removeHorizontalEntityDate(obsMakeEntity.get()); // 公用的方式
                }
            }
            observableCheckListCompany.remove(model);
        }
        // The label changes only while a contact helper exists. For example, 2 chips give "确定(2)",
        // and 0 chips hide the strip and reset the label to "确定".
        if(observableCheckListCompany.size() == 0){
            isShowHorizontal.set(false);
            if(itemType1Model != null){
                obsRightTitle.set("确定");
            }
        }else{
            if(itemType1Model != null){
                obsRightTitle.set("确定("+observableCheckListCompany.size()+")");
            }
        }
    }

    /**
     * 加载更多 的回调
     */
    @Override
    public void refreshMore() {
        // Load-more applies only to the contact helper: true asks for the next page of the same
        // searchText.
        if(itemType1Model != null){
            // 加载更多的数据
            itemType1Model.requestSearchAddressBookApi(searchText,true);
        }
    }


    /**
     * Pull-to-refresh has no action here, and observableFieldIsEnableRefresh starts as false.
     */
    @Override
    public void refreshHeader() {
    }


}
