/*
 * Drives the contacts screen and its tabbed fragments: it loads the frequent-contacts list from
 * the server, optionally filtered by a name keyword, splits it by is_external, and hands the full,
 * outside and inside lists to each fragment by its type. After each load it records per-type
 * counts and the count for the selected tab. Searches, an operate_contacts event, a SEARCH_EMPTY
 * event from a child list, and clearing the search all lead back to requestListApi.
 */
package com.gt.command_room_mobile.contacts.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity;
import com.gt.command_room_mobile.contacts.entity.SearchParamEntity;
import com.gt.command_room_mobile.contacts.event.OnItemClickEmpty;
import com.gt.command_room_mobile.contacts.event.OperateContactsEvent;
import com.gt.command_room_mobile.contacts.search.BaseSearchContactsViewModel;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileContactsAllFragment;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommandRoomMobileContactsViewModel extends BaseSearchContactsViewModel {

    /**
     * Fragments registered by the screen; initTab treats type 0 as all contacts, type 2 as outside
     * and any other type as inside.
     */
    public ObservableArrayList<CommandRoomMobileContactsAllFragment> fragments = new ObservableArrayList<>();
    /**
     * Item count per fragment type, written by initTab and cleared when the search is reset.
     */
    public HashMap<Integer,Integer> currentTabSize = new HashMap<>();
    /**
     * Despite its name, holds the item count of the selected tab, not a position.
     */
    public ObservableField<Integer> currentPostion = new ObservableField<>(0);
    /**
     * Static, so it is shared by every instance; initTab sets it to the full list, which may be
     * null, but only when a type 0 fragment is present.
     */
    public static List<CommandRoomMobileContactsEntity> allItems = null;
    /**
     * Selected tab index: 0 is all, 1 is inside and anything else is outside, which differs from
     * the fragment type numbering where 2 is outside.
     */
    public ObservableField<Integer> selectTapPositon = new ObservableField<>(0);

    public ObservableField<Integer> obsTitleBarColor;
    public ObservableField<Integer> obsTitleBarRightTextColor;
    public CommandRoomMobileContactsViewModel(Application application) {
        super(application);
        obsTitleBarColor = new ObservableField<>();
        obsTitleBarRightTextColor = new ObservableField<>();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(APP.INSTANCE));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(APP.INSTANCE));
        wordHint.set("请输入联系人姓名");
        // Initial load with no keyword, so the request carries a null name.
        requestListApi(null);
    }

    @Override
    public void onClickRightTitle(View view) {
        super.onClickRightTitle(view);
        ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileAddContactsActivity").navigation();
    }

    @Override
    protected void onClickClear() {
        super.onClickClear();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        //初始化 操作之后更新数据
        GTEventBus.observe(owner, "operate_contacts", OperateContactsEvent.class, new Observer<OperateContactsEvent>() {
            @Override
            public void onChanged(OperateContactsEvent operateContactsEvent) {
                //更数据列表数据
                requestListApi(null);
            }
        });

        // Posted by a child list whose refresh came back empty; reloads keeping the current search
        // text.
        GTEventBus.observe(owner, "SEARCH_EMPTY", OnItemClickEmpty.class, new Observer<OnItemClickEmpty>() {
            @Override
            public void onChanged(OnItemClickEmpty onItemClickEmpty) {
                //更数据列表数据
                requestListApi(searchContent.get());
            }
        });
    }
    public void requestListApi(String keyword){
        HashMap<String, Object> resultHashMap = new HashMap<>();
        resultHashMap.put("name", keyword);
        modelNet.setApiRequest2("API_CODE_QUERYFREQUENTCONTACTS", resultHashMap, new IResponseCallback<ArrayList<CommandRoomMobileContactsEntity>>() {
            @Override
            public void onSuccess(String tag, Result<ArrayList<CommandRoomMobileContactsEntity>> tResult) {
                // A missing payload is treated as no data rather than a failure, so the child
                // lists show their no-data or no-result message.
                if(tResult.getData() == null){
                    CommandRoomMobileContactsViewModel.this.initTab(null,null,null,false);
                    return;
                }
                List<CommandRoomMobileContactsEntity> data = tResult.getData();
                List<CommandRoomMobileContactsEntity> listInSide = new ArrayList<>();
                List<CommandRoomMobileContactsEntity> listOut = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    CommandRoomMobileContactsEntity entity = data.get(i);
                    if(entity.is_external ==  1){
                        //对外
                        listOut.add(entity);
                    }else {
                        //对内
                        listInSide.add(entity);
                    }
                }
                CommandRoomMobileContactsViewModel.this.initTab(data,listInSide,listOut,false);

            }

            @Override
            public void onFail(String tag, Result<ArrayList<CommandRoomMobileContactsEntity>> tResult) {
                // A failed request passes isEmpy as true, which makes each child list show the
                // network-error state.
                CommandRoomMobileContactsViewModel.this.initTab(null,null,null,true);
            }
        });
    }
    @Override
    public void conveyParam(SearchParamEntity searchParamEntity) {

    }

    @Override
    protected void onHasData(boolean hasData) {
        super.onHasData(hasData);
        // When called with false, clears the search text, the selected-tab count and the per-type
        // counts, then reloads the unfiltered list.
        if(hasData == false){
            searchContent.set("");
            currentPostion.set(0);
            currentTabSize.clear();
            requestListApi(null);
        }
    }

    /**
     * hasSearch is true whenever searchContent is non-empty, which makes an empty child list show
     * the no-result message instead of no-data.
     */
    public void initTab(List<CommandRoomMobileContactsEntity> data,List<CommandRoomMobileContactsEntity> listInSide, List<CommandRoomMobileContactsEntity> listOut,boolean isEmpy){
        boolean hasSearch = false;
        if(TextUtils.isEmpty(searchContent.get()) == false){
            hasSearch = true;
        }
        for (int i = 0; i < fragments.size(); i++) {
            CommandRoomMobileContactsAllFragment fragment = fragments.get(i);
            if(fragment.type == 0){
                CommandRoomMobileContactsViewModel.allItems = data;
                //全部
                if(data == null || data.size() == 0){
                    currentTabSize.put(fragment.type,0);
                }else {
                    currentTabSize.put(fragment.type,data.size());
                }
                //数据给子的
                fragment.setData(data,isEmpy,hasSearch);
            }else if(fragment.type == 2){
                //对外
                if(listOut == null || listOut.size() == 0){
                    currentTabSize.put(fragment.type,0);
                }else {
                    currentTabSize.put(fragment.type,listOut.size());
                }
                //数据给子的
                fragment.setData(listOut,isEmpy,hasSearch);
            }else {
                //对内
                if(listInSide == null || listInSide.size() == 0){
                    currentTabSize.put(fragment.type,0);
                }else {
                    currentTabSize.put(fragment.type,listInSide.size());
                }
                //数据给子的
                fragment.setData(listInSide,isEmpy,hasSearch);
            }
        }

        //当前item的数量
        int currentTab =  selectTapPositon.get();
        // Example: 5 contacts with 2 outside and 3 inside give currentPostion 5 on tab 0, 3 on tab
        // 1 and 2 on any other tab; null lists give 0.
        if(currentTab == 0){
            if(data == null || data.size() == 0){
                currentPostion.set(0);
            }else {
                currentPostion.set(data.size());
            }

        }else  if(currentTab == 1){
            if(listInSide == null ){
                currentPostion.set(0);
            }else {
                currentPostion.set(listInSide.size());

            }
        }else {
            //对外
            if(listOut == null ){
                currentPostion.set(0);
            }else {
                currentPostion.set(listOut.size());
            }
        }
    }

    @Override
    protected void searchRequest(String keyword) {
        // The keyword is stored before the request so that initTab, called from the response, sees
        // an active search.
        super.searchRequest(keyword);
        searchContent.set(keyword);
        requestListApi(keyword);
    }

    /**
     * Pull-to-refresh and load-more do nothing; reloads come only from the events and search paths
     * above.
     */
    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }
}
