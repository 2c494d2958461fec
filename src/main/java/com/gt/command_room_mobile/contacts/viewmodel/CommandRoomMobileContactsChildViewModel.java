/*
 * Holds the list shown by one contacts tab: a parent screen hands it contact entities, and it
 * turns them into inside or outside item view models, or into an empty state with a network-error,
 * no-result or no-data message. When type is 0 it also attaches drag support to the RecyclerView,
 * so dragging swaps entries in observableListData and sends the new order to the server. When the
 * base class reports an empty refresh, it posts a SEARCH_EMPTY event that the parent listens for
 * to reload with its current search text.
 */
package com.gt.command_room_mobile.contacts.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.callback.IMoveAndSwipeCallback;
import com.gt.command_room_mobile.commonwords.callback.ItemTouchHelperCallBack;
import com.gt.command_room_mobile.commonwords.entity.SortEntity;
import com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity;
import com.gt.command_room_mobile.contacts.event.OnItemClickEmpty;
import com.gt.command_room_mobile.contacts.model.CommandRoomMobileContactsModel;
import com.gt.command_room_mobile.contacts.type.SearchType;
import com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemInSideContactsViewModel;
import com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemOutContactsViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommandRoomMobileContactsChildViewModel extends BaseListViewModel<CommandRoomMobileContactsModel> implements IMoveAndSwipeCallback {

    /**
     * Size of the empty-state image, converted once at construction from 180 by 147 dp to pixels.
     */
    public int emptyImageWidth;
    public int emptyImageHeigth;
    /**
     * Callback run with the list's view; it attaches an ItemTouchHelper only when type is 0, and
     * it reads type at call time, so type must already be set when the view invokes it.
     */
    public ObservableField<ViewCallBack> viewCallBackObservableField;
    public ObservableField<Integer> type;

    public CommandRoomMobileContactsChildViewModel(Application application) {
        super(application);
        emptyImageWidth = UiUtil.dp2px(180);
        emptyImageHeigth = UiUtil.dp2px(147);
        viewCallBackObservableField = new ObservableField<>(new ViewCallBack() {
            @Override
            public void onViewCallBack(View view) {
                if (type.get() != 0) {
                    return;
                }
                // Passing this view model as the IMoveAndSwipeCallback routes drag events back to
                // onMove and onSwiped below.
                ItemTouchHelperCallBack mRefreshCallback = new ItemTouchHelperCallBack(CommandRoomMobileContactsChildViewModel.this);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mRefreshCallback);
                itemTouchHelper.attachToRecyclerView((RecyclerView) view);
            }
        });
        type = new ObservableField<>(0);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // Lets the parent screen, which observes SEARCH_EMPTY, request the list again with its
        // current search text.
        GTEventBus.post("SEARCH_EMPTY", OnItemClickEmpty.class, new OnItemClickEmpty());
    }
    /**
     * Rebuilds the list from scratch: isEmpty marks a failed request and wins over list, a null or
     * empty list selects the no-result message when isSearch is true and the no-data message
     * otherwise, and otherwise each entity becomes one item in list order.
     */
    public void addItemViewModel(List<CommandRoomMobileContactsEntity> list,boolean isEmpty,boolean isSearch) {
        if(observableListData.size() > 0){
            observableListData.clear();
        }
        if(isEmpty){
            //网络错误
            this.setLocalEmpty(true,true,getApplication().getString(R.string.net_error));
        }else {
            if (list == null || list.size() == 0) {
                //本地空数据
                if(isSearch){
                    //搜索无结果
                    this.setLocalEmpty(true,false,getApplication().getString(R.string.str_no_search_result));
                }else {
                    this.setLocalEmpty(true,false,getApplication().getString(R.string.str_no_data_contacts));
                }
            } else {
                this.setVisibleEmpty(false);
                for (int i = 0; i < list.size(); i++) {
                    CommandRoomMobileContactsEntity entity = list.get(i);
                    // Only is_external equal to 1 counts as outside; every other value, including
                    // 0, gives an inside item, and the item type set here picks the layout in
                    // itemBinding.
                    if (entity.is_external == 1) {
                        //对外
                        ItemOutContactsViewModel itemOutContactsViewModel = new ItemOutContactsViewModel(this, entity);
                        itemOutContactsViewModel.multiItemType(SearchType.SEARCH_OUT);
                        observableListData.add(itemOutContactsViewModel);
                    } else {
                        //对内
                        ItemInSideContactsViewModel itemInSideContactsViewModel = new ItemInSideContactsViewModel(this, entity);
                        itemInSideContactsViewModel.multiItemType(SearchType.SEARCH_INSIDE);
                        observableListData.add(itemInSideContactsViewModel);
                    }
                }
            }
        }

    }
    @Override
    public CommandRoomMobileContactsModel initModel() {
        return new CommandRoomMobileContactsModel();
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////子类调用//////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void setData(List<CommandRoomMobileContactsEntity> list,boolean isEmpty,boolean isSearch){
        this.addItemViewModel(list,isEmpty,isSearch);
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////拖到功能//////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean onBindViewTag(Object o) {
        // Returns the negation of a Boolean tag, so a tag of true gives false; null or any
        // non-Boolean tag gives false.
        if(o != null && o instanceof Boolean){
            return !((boolean) o);
        }
        return false;
    }
    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        Collections.swap(observableListData, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        requestSortApi();
        return true;
    }

    /**
     * Reused between requests and cleared at the start of each one.
     */
    List<SortEntity> listSort = new ArrayList<>();
    /**
     * Sort values are 1-based list positions: with three items, the one at index 0 is sent as sort
     * 1 and the one at index 2 as sort 3. Any item that is not an inside item is cast to the
     * outside type.
     */
    public void requestSortApi(){
        listSort.clear();
        int size = observableListData.size();
        for (int i = 0; i < size; i++) {
            MultiItemViewModel viewModel = observableListData.get(i);
            if(viewModel instanceof ItemInSideContactsViewModel){
                //对内
                SortEntity sortEntity = new SortEntity();
                sortEntity.id = ((ItemInSideContactsViewModel) viewModel).obsItem.get().id;
                sortEntity.sort = i + 1;
                listSort.add(sortEntity);
            }else {
                //对外
                SortEntity sortEntity = new SortEntity();
                sortEntity.id = ((ItemOutContactsViewModel) viewModel).obsItem.get().id;
                sortEntity.sort = i + 1;
                listSort.add(sortEntity);
            }
        }
        HashMap<String, Object> resultHashMap = new HashMap<>();
        resultHashMap.put("list", listSort);
        // The success result is not acted on; only a failure shows a toast.
        modelNet.setApiRequest2("API_CODE_UPDATESORT", resultHashMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {
                result.isSuccess();
            }

            @Override
            public void onFail(String tag, Result<String> result) {
                ToastUtils.showControlToast( "无网络", ToastUtils.ToastType.SUCCESS);
            }
        });

    }

    @Override
    public void onSwiped(int position) {

    }

    /**
     * Chooses the binding variable and layout from each item's SearchType; an item of any other
     * type gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            SearchType itemType = (SearchType) (item.getItemType());
            switch (itemType) {
                case SEARCH_INSIDE:
                    itemBinding.set(BR.inSideViewModel, R.layout.item_in_common_use_inside);
                    break;
                case SEARCH_OUT:
                    itemBinding.set(BR.outSideViewModel, R.layout.item_in_common_use_outside);
                    break;
                default:
                    break;

            }
        }
    });
}
