/*
 * Drives a participant picker whose single flat list, observableListData, holds three sections in
 * order: already-selected people (title type 100), internal contacts found by search (title type
 * 101) and frequent contacts (title type 102). Each section has a title item and may be followed
 * by a more item of the same type. A search empties the two lower sections and fires two
 * independent requests; each callback inserts its rows relative to its own title, found by
 * scanning for a matching type. Selections arrive through addAlreadyList or event-bus messages;
 * only three show, and the rest wait in moreList behind a more item. The companion lists
 * obsAlreadyContants, obsInsideContants and obsCommonUsedContants track section contents and must
 * stay in step with observableListData on every add and remove.
 */
package com.gt.command_room_mobile.interview.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.callback.IMoveAndSwipeCallback;
import com.gt.command_room_mobile.commonwords.callback.ItemTouchHelperCallBack;
import com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity;
import com.gt.command_room_mobile.contacts.entity.SearchInsideContactsEntity;
import com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity;
import com.gt.command_room_mobile.contacts.entity.SearchParamEntity;
import com.gt.command_room_mobile.contacts.search.BaseSearchContactsViewModel;
import com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity;
import com.gt.command_room_mobile.interview.entity.MoreEntity;
import com.gt.command_room_mobile.interview.entity.TitleEntity;
import com.gt.command_room_mobile.interview.event.SelectParticipantEvent;
import com.gt.command_room_mobile.interview.type.SelectParticipantType;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemCommonUsedContactsViewModel;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemInsideContactsViewModel;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemMoreViewModel;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemSelectedContactsViewModel;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemTitleViewModel;
import com.gt.command_room_mobile.utils.PageUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 面试管理->选择参与人
 */

public class CommandRoomMobileAddParticipantViewModel extends BaseSearchContactsViewModel implements IMoveAndSwipeCallback {

    //已选择的列表
    public ObservableArrayList<ItemSelectedContactsViewModel> obsAlreadyContants = new ObservableArrayList<>();
    //内部联系人
    public ObservableArrayList<ItemInsideContactsViewModel> obsInsideContants = new ObservableArrayList<>();
    //常用联系人
    public ObservableArrayList<ItemCommonUsedContactsViewModel> obsCommonUsedContants = new ObservableArrayList<>();
    //搜索关键字
    public ObservableField<String> searchContent = new ObservableField<>("");
    /**
     * Next page to request for the internal-contacts search; reset to 1 for a fresh search and
     * advanced only after a page that returned rows.
     */
    private int currentPage = 1;
    //常用联系所有列表
    public static List<CommandRoomMobileContactsEntity> commonUsedListAll;


    /**
     * Holds the selected row that the edit and delete event observers act on; only the key
     * "current" is read in this class.
     */
    public HashMap<String,ItemSelectedContactsViewModel> currentClickItem = new HashMap<>();
    public CommandRoomMobileAddParticipantViewModel(Application application) {
        super(application);
    }

    //title
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    //title右边文本颜色
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();


    /**
     * The titles must exist before the frequent-contacts request runs, because its callback
     * inserts after the type-102 title and toggles itemCommonUsed's visibility.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(APP.INSTANCE));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(APP.INSTANCE));
        wordHint.set("请输入联系人姓名");
        addType();
        //请求常用联系人接口
        requestCommonUsedListApi(keyWord.get());
    }

    /**
     * isRequest gates the reload. The first call with isDelete false clears the search sections
     * and re-requests frequent contacts; later such calls do nothing until a call with isDelete
     * true resets the flag. Example: false, false, true, false reloads on the first and fourth
     * calls only.
     */
    @Override
    protected void onHasData(boolean isDelete) {
        if(!isDelete){
            if(!isRequest){
                clearAllData();
                //请求常用联系人接口
                requestCommonUsedListApi(keyWord.get());
            }
           isRequest = true;
        }else{
           isRequest = false;
        }
    }

    //title
    private ItemTitleViewModel itemTitleViewModel;
    //联系人title
    private ItemTitleViewModel itemTitleContactsViewModel;
    //常用联系人title
    private ItemTitleViewModel itemCommonUsed;

    //更多viewModel
    private ItemMoreViewModel itemMoreViewModel;
    //已选数据更多
    private ItemMoreViewModel itemSelectedContactsMoreViewModel;
    //常用联系人更多 -搜索部分
    private ItemMoreViewModel itemMoreCommonUsedViewModel;

    /**
     * 添加类型
     */
    private void addType(){
        // Each title is created once and kept, so calling this again after clearAllData adds
        // nothing. The selected title goes to index 0, which addSelectedItem and delItem rely on
        // when they use size+1 positions; the other two are appended, giving 100, 101, 102 on an
        // empty list.
        if(itemTitleViewModel==null){
            TitleEntity titleEntity = new TitleEntity();
            titleEntity.headerTitle = "已选数据";
            titleEntity.type = 100;
            itemTitleViewModel = new ItemTitleViewModel(this,titleEntity);
            itemTitleViewModel.multiItemType(SelectParticipantType.TITLE);
            observableListData.add(0,itemTitleViewModel);
        }

        if(itemTitleContactsViewModel==null){
            TitleEntity titleEntity = new TitleEntity();
            titleEntity.type = 101;
            titleEntity.headerTitle = "联系人";
            itemTitleContactsViewModel = new ItemTitleViewModel(this,titleEntity);
            itemTitleContactsViewModel.multiItemType(SelectParticipantType.TITLE);
            observableListData.add(itemTitleContactsViewModel);
        }

        if(itemCommonUsed==null){
            TitleEntity titleEntity = new TitleEntity();
            titleEntity.type = 102;
            titleEntity.headerTitle = "常用联系人";
            itemCommonUsed = new ItemTitleViewModel(this,titleEntity);
            itemCommonUsed.multiItemType(SelectParticipantType.TITLE);
            observableListData.add(itemCommonUsed);
        }
    }

    @Override
    public void onClickRightTitle(View view) {
        super.onClickRightTitle(view);
        requestSaveApi();
    }

    @Override
    protected void onClickClear() {
        super.onClickClear();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        GTEventBus.observe(lifecycleOwner, "update_commonused_select_people", AlreadySelectedParticipantEntity.class, new Observer<AlreadySelectedParticipantEntity>() {
            @Override
            public void onChanged(AlreadySelectedParticipantEntity entity) {
                //添加参与人更新常用联系人
                clearCommonUsed();
                // Reloads only the frequent-contacts section with the current keyword; the event
                // payload is not used.
                requestCommonUsedListApi(keyWord.get());
            }
        });
        GTEventBus.observe(lifecycleOwner, "SELECTED_PEOPLE_OUT", AlreadySelectedParticipantEntity.class, new Observer<AlreadySelectedParticipantEntity>() {
            @Override
            public void onChanged(AlreadySelectedParticipantEntity objectBusEntity) {
                //添加外部联系人
                ItemSelectedContactsViewModel itemSelectedContactsViewModel = new ItemSelectedContactsViewModel(CommandRoomMobileAddParticipantViewModel.this,objectBusEntity);
                itemSelectedContactsViewModel.multiItemType(SelectParticipantType.ALREADY_SELECTED);
                addSelectedItem(itemSelectedContactsViewModel);
            }
        });
        GTEventBus.observe(lifecycleOwner, "EDIT_DETAIL_SELECT_NO_ID", AlreadySelectedParticipantEntity.class, new Observer<AlreadySelectedParticipantEntity>() {
            @Override
            public void onChanged(AlreadySelectedParticipantEntity entity) {
                //编辑外部联系人
                ItemSelectedContactsViewModel itemSelectedContactsViewModel  = currentClickItem.get("current");
                itemSelectedContactsViewModel.notifyData(entity);
            }
        });

        //编辑后
        GTEventBus.observe(lifecycleOwner, "EDIT_DETAIL_SELECT", AlreadySelectedParticipantEntity.class, new Observer<AlreadySelectedParticipantEntity>() {
            @Override
            public void onChanged(AlreadySelectedParticipantEntity entity) {
                //编辑
                editId(entity);
            }
        });

        //点击删除
        GTEventBus.observe(lifecycleOwner, "OPERATE_DELETE", AlreadySelectedParticipantEntity.class, new Observer<AlreadySelectedParticipantEntity>() {
            @Override
            public void onChanged(AlreadySelectedParticipantEntity objectBusEntity) {
                //删除ID
                ItemSelectedContactsViewModel itemSelectedContactsViewModel  = currentClickItem.get("current");
                delItem(itemSelectedContactsViewModel);
            }
        });
    }

    /**
     * 根据 ID删除项
     */
    public void deleteId(AlreadySelectedParticipantEntity deleteModel){
        // An explicit iterator lets matching rows be removed during the scan. Every selected row
        // with the same id is removed, but only from observableListData; obsAlreadyContants and
        // moreList are left unchanged.
        Iterator<MultiItemViewModel> multiItemViewModelIterator = observableListData.iterator();
        while(multiItemViewModelIterator.hasNext()){
            MultiItemViewModel multiItemViewModel = multiItemViewModelIterator.next();
            if(multiItemViewModel instanceof ItemSelectedContactsViewModel){
                ItemSelectedContactsViewModel itemSelectedContactsViewModel = (ItemSelectedContactsViewModel)multiItemViewModel;
                if(deleteModel.id == itemSelectedContactsViewModel.obsItem.get().id){
                    multiItemViewModelIterator.remove();
                }
            }
        }
    }

    /**
     * 编辑ID
     */
    public void editId(AlreadySelectedParticipantEntity editModel){
        for(MultiItemViewModel multiItemViewModel:observableListData){
            if(multiItemViewModel instanceof ItemSelectedContactsViewModel){
                ItemSelectedContactsViewModel itemSelectedContactsViewModel = (ItemSelectedContactsViewModel)multiItemViewModel;
                // Ids -1 and 0 are never matched against selected rows. A matching selected row
                // keeps its own isImportant, which is copied onto editModel before notifyData.
                if(editModel.id!=-1&& editModel.id!=0){
                    if(editModel.id == itemSelectedContactsViewModel.obsItem.get().id){
                        editModel.isImportant = itemSelectedContactsViewModel.obsItem.get().isImportant;
                        itemSelectedContactsViewModel.notifyData(editModel);
                    }
                }
            }else if(multiItemViewModel instanceof ItemCommonUsedContactsViewModel){
                // Frequent-contact rows are matched on id without the -1/0 guard. They get a fresh
                // entity built from the edited name, department, is_external, company and post,
                // and they keep their original id.
                ItemCommonUsedContactsViewModel itemCommonUsedContactsViewModel = (ItemCommonUsedContactsViewModel)multiItemViewModel;
                if(editModel.id == itemCommonUsedContactsViewModel.obsItem.get().id){
                    CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = itemCommonUsedContactsViewModel.obsItem.get();
                    CommandRoomMobileContactsEntity notifyModel = new CommandRoomMobileContactsEntity();
                    notifyModel.name = editModel.name;
                    notifyModel.department = editModel.department;
                    notifyModel.is_external = editModel.is_external;
                    notifyModel.company = editModel.company;
                    notifyModel.post = editModel.post;
                    notifyModel.id = commandRoomMobileContactsEntity.id;
                    itemCommonUsedContactsViewModel.notifyData(notifyModel);
                }
            }
        }
    }


    /**
     * Set once onHasData has reloaded, and cleared by a delete notification; see onHasData.
     */
    boolean isRequest = false;

    /**
     * 请求列表 -内部联系人
     */
    public void requestListApi(String fullName,boolean isLoadMore) {
        // A blank name never reaches the server, so the internal-contacts section stays as it is.
        if(TextUtils.isEmpty(fullName)){
            return;
        }
        // A fresh search restarts at page 1; load-more keeps the page advanced by the previous
        // success.
        if(!isLoadMore){
            currentPage = 1;
        }
        HashMap<String, Object> updateMap = new HashMap<>();
        updateMap.put("fullName", fullName);
        updateMap.put("pageNo", currentPage);
        // Pages of 3 match the three rows shown before a more item appears.
        updateMap.put("rows", 3);
        modelNet.setApiRequest2("mc_queryUsers", updateMap, new IResponseCallback<SearchInsideContactsEntity>() {
            @Override
            public void onSuccess(String code, Result<SearchInsideContactsEntity> result) {
                SearchInsideContactsEntity data = result.getData();
                if (data != null) {
                    List<SearchInsideItemContactsEntity> numbers = result.getData().numbers;
                    int listSize = numbers == null ? 0 : numbers.size();
                    if(numbers!=null&&numbers.size()!=0){
                        itemTitleContactsViewModel.isVisile.set(true);
                        currentPage++;
                        // Captured before this page is added, so it counts the rows shown so far;
                        // used below to decide whether more remain.
                        int allListSize = obsInsideContants.size();
                        int allSearchCount = result.getData().count;
                        //是否是加载更多
                        if(!isLoadMore){
                            // When the total exceeds one page, a type-101 more item is placed at
                            // the index of the type-102 title, right after the contacts just
                            // inserted. Example: count 8 with 3 rows gives title, 3 contacts,
                            // more, then the frequent-contacts title.
                            if(allSearchCount > 3){
                                for(int i=0;i<listSize;i++) {
                                    SearchInsideItemContactsEntity searchInsideItemContactsEntity = numbers.get(i);
                                    ItemInsideContactsViewModel itemInsideContactsViewModel = new ItemInsideContactsViewModel(CommandRoomMobileAddParticipantViewModel.this,searchInsideItemContactsEntity);
                                    itemInsideContactsViewModel.multiItemType(SelectParticipantType.CONTACTS);
                                    obsInsideContants.add(itemInsideContactsViewModel);
                                }
                                //添加联系人数据
                                int searchInsertPosition = searchInsertPosition(101);
                                // obsInsideContants was emptied by clearAllData before a fresh
                                // search, so only this page goes in right after the type-101
                                // title.
                                observableListData.addAll(searchInsertPosition+1,obsInsideContants);
                                //添加更多viewModel
                                int searchMorePosition = searchInsertPosition(102);
                                itemMoreViewModel = new ItemMoreViewModel(CommandRoomMobileAddParticipantViewModel.this,new MoreEntity(101,false));
                                itemMoreViewModel.multiItemType(SelectParticipantType.MORE);
                                observableListData.add(searchMorePosition,itemMoreViewModel);
                            }else{
                                for(int i=0;i<listSize;i++) {
                                    SearchInsideItemContactsEntity searchInsideItemContactsEntity = numbers.get(i);
                                    ItemInsideContactsViewModel itemInsideContactsViewModel = new ItemInsideContactsViewModel(CommandRoomMobileAddParticipantViewModel.this,searchInsideItemContactsEntity);
                                    itemInsideContactsViewModel.multiItemType(SelectParticipantType.CONTACTS);
                                    obsInsideContants.add(itemInsideContactsViewModel);
                                }
                                //添加联系人数据
                                int searchInsertPosition = searchInsertPosition(101);
                                observableListData.addAll(searchInsertPosition+1,obsInsideContants);
                            }
                        }else{
                            //是更多的请求
                            List<ItemInsideContactsViewModel> itemInsideContactsViewModels = new ArrayList<>();
                            for(int i=0;i<listSize;i++) {
                                SearchInsideItemContactsEntity searchInsideItemContactsEntity = numbers.get(i);
                                ItemInsideContactsViewModel itemInsideContactsViewModel = new ItemInsideContactsViewModel(CommandRoomMobileAddParticipantViewModel.this,searchInsideItemContactsEntity);
                                itemInsideContactsViewModel.multiItemType(SelectParticipantType.CONTACTS);
                                itemInsideContactsViewModels.add(itemInsideContactsViewModel);
                                obsInsideContants.add(itemInsideContactsViewModel);
                            }
                            //添加更多数据
                            int searchInsertMorePosition = searchInsertMorePosition(101);
                            observableListData.addAll(searchInsertMorePosition,itemInsideContactsViewModels);
                            // Compares the total with the rows shown before this page. Example:
                            // count 8, so the first load-more sees 8-3=5 and the more item stays
                            // with 6 rows shown; the second sees 8-6=2 and the more item is
                            // removed after the last 2 rows are added.
                            if((allSearchCount-allListSize)>3){
                                //还可以加载更多
                                if(itemMoreViewModel!=null&&!observableListData.contains(itemMoreViewModel)){
                                    // A re-added more item is appended at the end of the whole
                                    // list rather than inside the contacts section.
                                    observableListData.add(itemMoreViewModel);
                                }
                            }else{
                                if(itemMoreViewModel!=null&&observableListData.contains(itemMoreViewModel)){
                                    observableListData.remove(itemMoreViewModel);
                                }
                            }
                        }
                    }else{
                        //没有数据时去掉更多
                        if(isLoadMore&&itemMoreViewModel!=null&&observableListData.contains(itemMoreViewModel)){
                            observableListData.remove(itemMoreViewModel);
                        }
                        return;
                    }
                    if(obsInsideContants.size()==0){
                        itemTitleContactsViewModel.isVisile.set(false);
                    }
                }
            }

            // Failures are ignored and the section keeps what it showed.
            @Override
            public void onFail(String code, Result<SearchInsideContactsEntity> result) {

            }
        });
    }

    int currentParticantPage = 0;
    /**
     * 请求列表 -常用联系人
     */
    public void requestCommonUsedListApi(final String fullName) {
        // Local paging restarts at page 1 on every request; a keyword result over 3 rows advances
        // it to 2, since the first 3 show at once.
        currentParticantPage = 1;
        HashMap<String, Object> updateMap = new HashMap<>();
        updateMap.put("name", fullName);
        modelNet.setApiRequest2("API_CODE_QUERYFREQUENTCONTACTS", updateMap, new IResponseCallback<ArrayList<CommandRoomMobileContactsEntity>>() {
            @Override
            public void onSuccess(String code, Result<ArrayList<CommandRoomMobileContactsEntity>> result) {
                if (result.getData() != null) {
                    List<CommandRoomMobileContactsEntity> commonlyResultList = result.getData();
                    int size = commonlyResultList.size();
                    if (size > 0) {
                        if (TextUtils.isEmpty(fullName)) {
                            // Only an unfiltered result replaces the static commonUsedListAll, so
                            // a keyword search never overwrites it.
                            commonUsedListAll = commonlyResultList;
                        }
                        //请求成功才加载更多 或者加载最新
                        itemCommonUsed.isVisile.set(true);
                        for (int i = 0; i < size; i++) {
                            CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = commonlyResultList.get(i);
                            ItemCommonUsedContactsViewModel itemCommonUsedContactsViewModel = new ItemCommonUsedContactsViewModel(CommandRoomMobileAddParticipantViewModel.this,commandRoomMobileContactsEntity);
                            itemCommonUsedContactsViewModel.multiItemType(SelectParticipantType.COMMON_USED_CONTACTS);
                            // Rows are appended to obsCommonUsedContants, and the rows shown below
                            // are taken from its start, so callers empty it first via
                            // clearCommonUsed or clearAllData.
                            obsCommonUsedContants.add(itemCommonUsedContactsViewModel);
                        }
                        if(TextUtils.isEmpty(fullName)){
                            //搜索内容为空添加常用联系人
                            int searchCommonUsedPosition = searchInsertPosition(102);
                            observableListData.addAll(searchCommonUsedPosition+1,obsCommonUsedContants);
                        }else{
                            //有keyword
                            if(size>3){
                                // With a keyword only the first 3 show. The rest stay in
                                // obsCommonUsedContants and are paged in by
                                // searchMoreCommonusedList through the type-102 more item, which
                                // is appended at the end of the list, the end of this last
                                // section.
                                int searchCommonUsedPosition = searchInsertPosition(102);
                                List<ItemCommonUsedContactsViewModel> itemCommonUsedContactsViewModels = obsCommonUsedContants.subList(0, 3);
                                observableListData.addAll(searchCommonUsedPosition+1,itemCommonUsedContactsViewModels);
                                //创建更多并添加
                                itemMoreCommonUsedViewModel = new ItemMoreViewModel(CommandRoomMobileAddParticipantViewModel.this,new MoreEntity(102,false));
                                itemMoreCommonUsedViewModel.multiItemType(SelectParticipantType.MORE);
                                observableListData.add(itemMoreCommonUsedViewModel);
                                currentParticantPage++;
                            }else{
                                // Three or fewer keyword matches are appended at the end of the
                                // list, where this last section ends, and a more item left from an
                                // earlier search is removed.
                                observableListData.addAll(obsCommonUsedContants);
                                if(itemMoreCommonUsedViewModel!=null&& observableListData.contains(itemMoreCommonUsedViewModel)){
                                    //不装载更多
                                    observableListData.remove(itemMoreCommonUsedViewModel);
                                }
                            }
                        }
                    }else{
                        //搜索没有数据
                        if(obsCommonUsedContants.size()==0){
                            // An empty result hides the title only if no earlier rows are still
                            // held.
                            itemCommonUsed.isVisile.set(false);
                        }
                    }
                }
            }
            @Override
            public void onFail(String code, Result<ArrayList<CommandRoomMobileContactsEntity>> result) {

            }
        });
    }


    @Override
    protected void searchRequest(String content) {
        // The text is stored before the empty check; an empty query leaves the current results on
        // screen.
        searchContent.set(content);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        //先清空所有常用联系人内部联系人
        clearAllData();
        addType();
        requestListApi(content,false);
        //请求常用联系人接口
        requestCommonUsedListApi(content);
    }

    /**
     * 清空所有数据
     */
    private void clearAllData(){
        // Removes the search-driven rows (internal contacts, frequent contacts and their more
        // items) and keeps the titles and the selected section.
        if(observableListData.size()==0){
            return;
        }
        Iterator<MultiItemViewModel> itemViewModelIterator = observableListData.iterator();
        while (itemViewModelIterator.hasNext()) {
            MultiItemViewModel multiItemViewModel = itemViewModelIterator.next();
            if(multiItemViewModel instanceof ItemInsideContactsViewModel){
                itemViewModelIterator.remove();
            } else if(multiItemViewModel instanceof ItemCommonUsedContactsViewModel){
               itemViewModelIterator.remove();
            }else if(multiItemViewModel instanceof ItemMoreViewModel){
                ItemMoreViewModel moreViewModel = (ItemMoreViewModel) multiItemViewModel;
                // Type 100 is the selected-section more item, which must survive a new search.
                if(moreViewModel.obsItem.get().type!=100){
                    itemViewModelIterator.remove();
                }
            }
        }
        // The companion list is emptied so that the next fresh search inserts only its own page.
        obsInsideContants.clear();
        if(itemTitleContactsViewModel!=null){
            itemTitleContactsViewModel.isVisile.set(false);
        }
        if(itemMoreViewModel!=null){
            if(observableListData.contains(itemMoreViewModel)){
                observableListData.remove(itemMoreViewModel);
            }
        }
        clearCommonUsed();
    }

    /**
     * 清空常用联系人数据
     */
    private void clearCommonUsed(){
        // Removal matches the rows held in obsCommonUsedContants, so it must run before that list
        // is cleared.
        observableListData.removeAll(obsCommonUsedContants);
        obsCommonUsedContants.clear();
        if(itemCommonUsed!=null){
            itemCommonUsed.isVisile.set(false);
        }
        if(itemMoreCommonUsedViewModel!=null){
            if(observableListData.contains(itemMoreCommonUsedViewModel)){
                observableListData.remove(itemMoreCommonUsedViewModel);
            }
        }
    }

    /**
     * Pull-to-refresh and load-more do nothing here; paging is driven by more items instead.
     */
    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();

    }

    /**
     * 没有数据的时候设置空布局
     */
    private void setEmptyView(){
        if(observableListData.size()==0){
            observableEmptyString.set("未搜到“<font color='#406CFE'>" + searchContent.get()+"</font>”相关结果");
            setVisibleEmpty(true);
        }
    }

    @Override
    public void conveyParam(SearchParamEntity paramusPack) {

    }

    /**
     * Posts on SELECTED_PEOPLE only when someone is selected, but closes the screen in every case.
     */
    public void requestSaveApi() {
        List<AlreadySelectedParticipantEntity> selectedPeople = getSelectedPeople();
        if(!selectedPeople.isEmpty()){
            //原有数据+新增数据
            SelectParticipantEvent event = new SelectParticipantEvent(selectedPeople);
            GTEventBus.post("SELECTED_PEOPLE",SelectParticipantEvent.class,event);
        }
        finish();
    }

    /**
     * 搜索要插入的位置
     */
    private int searchInsertPosition(int type){
        // Returns the index of the first title with a matching type, or 0 when none matches.
        // Callers add 1, so a missing title puts rows just below index 0.
        int position = 0;
        for(int i=0;i<observableListData.size();i++){
            MultiItemViewModel multiItemViewModel = observableListData.get(i);
            if(multiItemViewModel instanceof ItemTitleViewModel){
                ItemTitleViewModel itemTitleViewModel = (ItemTitleViewModel)multiItemViewModel;
                if(type == itemTitleViewModel.obsItem.get().type){
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * 搜索要插入的位置
     */
    private int searchInsertMorePosition(int type){
        // Returns the index of the first more item of the given type, or 0 if there is none;
        // inserting at that index places rows just above the more item.
        int position = 0;
        for(int i=0;i<observableListData.size();i++){
            MultiItemViewModel multiItemViewModel = observableListData.get(i);
            if(multiItemViewModel instanceof ItemMoreViewModel){
                ItemMoreViewModel itemMoreViewModel = (ItemMoreViewModel)multiItemViewModel;
                if(type == itemMoreViewModel.obsItem.get().type){
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * 搜索常用联系人更多
     */
    public void searchMoreCommonusedList(){
        // Pages through rows already held in obsCommonUsedContants, 3 at a time, with no network
        // call; currentParticantPage selects the slice that PageUtil returns.
        int allCount = obsCommonUsedContants.size();
        int searchInsertMorePosition = searchInsertMorePosition(102);
        List<ItemCommonUsedContactsViewModel> moreList = PageUtil.startPage(obsCommonUsedContants, currentParticantPage, 3);
        if(moreList!=null&&moreList.size() >= 3){
           // A full slice is not the last one unless page*3 equals the total. Example: 6 held rows
           // on page 2 give 2*3 == 6, so the slice is added below as the last one and the more
           // item is removed; with 8 rows, page 2 adds 3 and moves on to page 3.
           if(currentParticantPage*3 != allCount){
               observableListData.addAll(searchInsertMorePosition,moreList);
               currentParticantPage++;
               return;
           }
        }
        //把剩下的全部加进去
        if(itemMoreCommonUsedViewModel!=null){
            if(observableListData.contains(itemMoreCommonUsedViewModel)){
                //添加剩下的全部
                observableListData.addAll(searchInsertMorePosition,moreList);
                //删除更多按钮
                observableListData.remove(itemMoreCommonUsedViewModel);
            }
        }
    }

    /**
     * 添加已选数据
     */
    public void addAlreadyList(SelectParticipantEvent result) {
        // A null event only warns; an event with an empty list adds nothing.
        if(result == null){
            ToastUtils.showControlToast("没有选择的数据", ToastUtils.ToastType.WARNING);
            return;
        }
        // Titles are ensured first because addSelectedItem shows the type-100 title and places
        // rows from index 1.
        addType();
        List<AlreadySelectedParticipantEntity> selectedPeople = result.getSelectedPeople();
        for(int i=0;i<selectedPeople.size();i++){
            AlreadySelectedParticipantEntity alreadySelectedParticipantEntity = selectedPeople.get(i);
            ItemSelectedContactsViewModel itemSelectedContactsViewModel = new ItemSelectedContactsViewModel(this,alreadySelectedParticipantEntity);
            itemSelectedContactsViewModel.multiItemType(SelectParticipantType.ALREADY_SELECTED);
            addSelectedItem(itemSelectedContactsViewModel);
        }
    }

    /**
     * 添加已选数据
     */
    public void addSelectedItem(ItemSelectedContactsViewModel itemSelectedContactsViewModel){
        //去重
        if(isHasAdd(itemSelectedContactsViewModel)){
            ToastUtils.showControlToast("无法重复添加", ToastUtils.ToastType.WARNING);
           return;
        }
        // size is the count before this row is added; while at most three are held, visible
        // selected rows sit at indices 1..size below the title at index 0.
        int size = obsAlreadyContants.size();
        // The fourth row collapses the section: the type-100 more item goes at index 4, after
        // three visible rows, and the new row is held in moreList instead of the list, after
        // isClickedMore is reset and moreList cleared.
        if(size == 3){
            if(itemSelectedContactsMoreViewModel==null){
                itemSelectedContactsMoreViewModel = new ItemMoreViewModel(this,new MoreEntity(100,false));
                itemSelectedContactsMoreViewModel.multiItemType(SelectParticipantType.MORE);
                //标题和已选数据
                observableListData.add(size+1,itemSelectedContactsMoreViewModel);
            }else{
                if(!observableListData.contains(itemSelectedContactsMoreViewModel)){
                    observableListData.add(size+1,itemSelectedContactsMoreViewModel);
                }
            }
            isClickedMore = false;
            moreList.clear();
            //超过3条添加到末尾
            moreList.add(itemSelectedContactsViewModel);
        }else if(size > 3){
          if(observableListData.contains(itemSelectedContactsMoreViewModel)){
              //超过三条添加到末尾
              moreList.add(itemSelectedContactsViewModel);
          }else{
              observableListData.add(size+1,itemSelectedContactsViewModel);
          }
        }else{
            observableListData.add(size+1,itemSelectedContactsViewModel);
        }
        // obsAlreadyContants counts every selection, visible or hidden, and drives the size checks
        // here and in delItem.
        obsAlreadyContants.add(itemSelectedContactsViewModel);
        //显示title
        itemTitleViewModel.isVisile.set(true);
    }

    /**
     * True once the selected section is expanded. Then the moreList rows also sit in
     * observableListData, so getSelectedPeople and delItem do not treat them as hidden.
     */
    boolean isClickedMore = false;
    /***
     * 点击已选数据更多
     */
    public void onClickAlreadyMore(){
        // Hidden rows are inserted at the more item's index, ending where it stood, and then the
        // more item is removed. moreList keeps its rows; isClickedMore is what marks them as
        // visible now.
        isClickedMore = true;
        int searchInsertMorePosition = searchInsertMorePosition(100);
        if(itemSelectedContactsMoreViewModel!=null){
            if(observableListData.contains(itemSelectedContactsMoreViewModel)){
                //添加剩下的全部
                observableListData.addAll(searchInsertMorePosition,moreList);
                //删除更多按钮
                observableListData.remove(itemSelectedContactsMoreViewModel);
            }
        }
    }

    @Override
    public boolean onBindViewTag(Object tag) {
        // Returns the opposite of a Boolean tag, and false for null or any other type; a tag of
        // true yields false.
        if(tag!=null&&(tag instanceof Boolean)){
            boolean showTag = (boolean)tag;
            return !showTag;
        }else{
            return false;
        }
    }

    //默认显示3条，其余的放在这里
    ObservableArrayList<ItemSelectedContactsViewModel> moreList = new ObservableArrayList<>();
    /**
     * Two selections count as the same when company, name, post and is_external, joined into one
     * string, match exactly. Example: "A", "Li", "PM", 1 gives "ALiPM1". A null field appends as
     * "null" on both sides. Only obsAlreadyContants is checked, and it includes hidden rows.
     */
    public boolean isHasAdd(ItemSelectedContactsViewModel itemSelectedContactsViewModel){
        AlreadySelectedParticipantEntity alreadySelectedParticipantEntity = itemSelectedContactsViewModel.obsItem.get();
        String company = alreadySelectedParticipantEntity.company;
        String name = alreadySelectedParticipantEntity.name;
        String post = alreadySelectedParticipantEntity.post;
        int is_external = alreadySelectedParticipantEntity.is_external;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(company);
        stringBuilder.append(name);
        stringBuilder.append(post);
        stringBuilder.append(is_external);
        for(int i=0;i<obsAlreadyContants.size();i++){
            AlreadySelectedParticipantEntity obsAlreadyItem = obsAlreadyContants.get(i).obsItem.get();
            String companyTemp = obsAlreadyItem.company;
            String nameTemp = obsAlreadyItem.name;
            String postTemp = obsAlreadyItem.post;
            int external = obsAlreadyItem.is_external;
            boolean equals = stringBuilder.toString().equals(companyTemp + nameTemp + postTemp + external);
            if(equals){
                ToastUtils.showControlToast("无法重复添加", ToastUtils.ToastType.WARNING);
                return true;
            }
        }
        return false;
    }

    /**
     * 删除此ID集合中的
     */
    public void delItem(ItemSelectedContactsViewModel itemSelectedContactsViewModel){
        // For a hidden row the first removal finds nothing, and only the companion list and
        // moreList change.
        observableListData.remove(itemSelectedContactsViewModel);
        obsAlreadyContants.remove(itemSelectedContactsViewModel);
        if(moreList.size()>0){
            // While collapsed, the first hidden row moves to just after the remaining visible rows
            // so three stay on show. Example: 5 held (3 visible, 2 hidden); deleting a visible one
            // leaves 3 visible, 1 hidden and a count of 4.
            if(!isClickedMore){
                ItemSelectedContactsViewModel viewModel = moreList.get(0);
                observableListData.add(getSelectedContacts().size()+1,viewModel);
                moreList.remove(viewModel);
            }
            // When expanded, a deleted row may also be in moreList; dropping it there keeps
            // getSelectedPeople from returning it.
            if(moreList.contains(itemSelectedContactsViewModel)){
                moreList.remove(itemSelectedContactsViewModel);
            }
        }

        // Dropping back to three means nothing is hidden any more, so the more item is removed.
        if(obsAlreadyContants.size()==3){
            if(itemSelectedContactsMoreViewModel!=null){
                if(observableListData.contains(itemSelectedContactsMoreViewModel)){
                    observableListData.remove(itemSelectedContactsMoreViewModel);
                }
            }
        }else if(obsAlreadyContants.size()==0){
            itemTitleViewModel.isVisile.set(false);
        }
    }



    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        MultiItemViewModel toItem = observableListData.get(srcPosition);
        MultiItemViewModel fromItem = observableListData.get(targetPosition);
        // Index 0 holds the selected title and is never moved. Only selected rows are reordered,
        // and only against a row of the same type. The swap changes observableListData alone,
        // whose order getSelectedPeople reads, so the saved order follows the drag.
        if(srcPosition == 0){
            //拖拽的位置为0
            return false;
        }
        //如果拖动的不是同一种类型
        if(toItem.getItemType() != fromItem.getItemType()){
            return false;
        }
        //是已选数据移动
        if(toItem instanceof ItemSelectedContactsViewModel){
            Collections.swap(observableListData, srcPosition, targetPosition);
            adapter.notifyItemMoved(srcPosition, targetPosition);
            return true;
        }
        return false;
    }

    /**
     * Swipes are accepted but change nothing.
     */
    @Override
    public void onSwiped(int pos) {

    }


    /**
     * 获取当前选择的联系人 这个是一直显示的
     */
    public List<ItemSelectedContactsViewModel> getSelectedContacts(){
        // Returns only the visible selected rows, in display order; hidden rows in moreList are
        // not included.
        List<ItemSelectedContactsViewModel> itemSelectedContactsViewModels = new ArrayList<>();
        for(int i=0;i<observableListData.size();i++){
            MultiItemViewModel multiItemViewModel = observableListData.get(i);
            if(multiItemViewModel instanceof ItemSelectedContactsViewModel){
                ItemSelectedContactsViewModel itemSelectedContactsViewModel = (ItemSelectedContactsViewModel)multiItemViewModel;
                itemSelectedContactsViewModels.add(itemSelectedContactsViewModel);
            }
        }
        return itemSelectedContactsViewModels;
    }

    /**
     *获取当前选择的所有联系人
     */
    public List<AlreadySelectedParticipantEntity> getSelectedPeople(){
        // Visible entities come first in display order, then hidden ones from moreList. Once
        // expanded, the hidden ones are already among the visible and are not added again. Returns
        // an empty list when nothing is selected.
        List<AlreadySelectedParticipantEntity> selectPeoples = new ArrayList<>();
        List<ItemSelectedContactsViewModel> selectedContacts = getSelectedContacts();
        if(selectedContacts!=null&&selectedContacts.size()>0){
            for(int i = 0;i<selectedContacts.size();i++){
                ItemSelectedContactsViewModel  itemSelectedContactsViewModel = selectedContacts.get(i);
                AlreadySelectedParticipantEntity item = itemSelectedContactsViewModel.obsItem.get();
                selectPeoples.add(item);
            }
        }
        //获取隐藏的联系人
        int size = moreList.size();
        if(isClickedMore||size<=0){
            return selectPeoples;
        }
        List<AlreadySelectedParticipantEntity> temp = new ArrayList<>();
        if(size>0){
            for(int i=0;i<size;i++){
                ItemSelectedContactsViewModel itemSelectedContactsViewModel = moreList.get(i);
                AlreadySelectedParticipantEntity item = itemSelectedContactsViewModel.obsItem.get();
                temp.add(item);
            }
        }
        selectPeoples.addAll(temp);
        return selectPeoples;
    }

    //item多条布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Every row built in this class gets one of these five types, which the cast relies
            // on.
            SelectParticipantType itemType = (SelectParticipantType) item.getItemType();
            switch (itemType) {
                case TITLE:
                    itemBinding.set(BR.itemHeaderTitle, R.layout.item_selecte_participant_title);
                    break;
                case CONTACTS:
                    itemBinding.set(BR.searchInsideViewModel, R.layout.item_participant_inside_contacts);
                    break;
                case COMMON_USED_CONTACTS:
                    itemBinding.set(BR.itemCommonUsedViewModel, R.layout.item_in_common_use);
                    break;
                case ALREADY_SELECTED:
                    itemBinding.set(BR.itemAlreadySelected, R.layout.item_in_already_participant);
                    break;
                case MORE:
                    itemBinding.set(BR.itemMore, R.layout.item_selecte_participant_more);
                    break;
            }
        }
    });



    /**
     * 点击外部联系人
     */
    public BindingCommand onClickSkipToOutContacts = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the external-contacts picker route with no extras.
            ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileSelectedOutContactsActivity").navigation();
        }
    });

    public ObservableField<ViewCallBack> viewCallBackObservableField = new ObservableField<>(new ViewCallBack() {

        @Override
        public void onViewCallBack(View view) {
            // The helper's callback gets this view model as its IMoveAndSwipeCallback, which
            // supplies onMove and onSwiped. The bound view must be a RecyclerView for the cast.
            ItemTouchHelperCallBack itemTouchHelperCallBack = new ItemTouchHelperCallBack(CommandRoomMobileAddParticipantViewModel.this);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallBack);
            itemTouchHelper.attachToRecyclerView((RecyclerView) view);
        }
    });

}
