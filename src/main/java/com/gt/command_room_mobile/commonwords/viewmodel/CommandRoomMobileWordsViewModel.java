/*
 * Drives the common-phrase list screen. It loads all phrases through one API code and splits them
 * by isDefault into a fast-service group and a fast-phrase group. Each group becomes a header row
 * followed by its item rows in observableListData. An ItemTouchHelper attached to the RecyclerView
 * calls back into onMove, which swaps rows within one group, swaps their currentPostion values,
 * then sends the whole order through requestSortApi. The list reloads on the first request, on
 * refresh, on the empty-state retry and on any OperateWordsEvent from the add or edit screen.
 */
package com.gt.command_room_mobile.commonwords.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.callback.IMoveAndSwipeCallback;
import com.gt.command_room_mobile.commonwords.callback.ItemTouchHelperCallBack;
import com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity;
import com.gt.command_room_mobile.commonwords.entity.SortEntity;
import com.gt.command_room_mobile.commonwords.event.OperateWordsEvent;
import com.gt.command_room_mobile.commonwords.model.CommandRoomMobileWordsModel;
import com.gt.command_room_mobile.commonwords.type.CommonWordsType;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommandRoomMobileWordsViewModel extends BaseListViewModel<CommandRoomMobileWordsModel> implements IMoveAndSwipeCallback {
    /**
     * True only when the server returns null data, so the layout can offer an add button beside
     * the empty state; a loaded list or a failure sets it false.
     */
    public ObservableField<Boolean> observableShowAddButton = new ObservableField<>(false);
    /**
     * Runs when the bound RecyclerView reports itself and attaches a new ItemTouchHelper whose
     * callback routes drag events to this view model's onMove and onSwiped. The view must be a
     * RecyclerView, or the cast throws.
     */
    public ObservableField<ViewCallBack> viewCallBackObservableField = new ObservableField<>(new ViewCallBack() {
        @Override
        public void onViewCallBack(View view) {
            ItemTouchHelperCallBack itemTouchHelperCallBack = new ItemTouchHelperCallBack(CommandRoomMobileWordsViewModel.this);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallBack);
            itemTouchHelper.attachToRecyclerView((RecyclerView) view);
        }
    });
    public CommandRoomMobileWordsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Load-more and pull refresh are both switched off, so the whole list arrives from a
        // single requestListApi call.
        setEnableMore(false);
        setEnableRefresh(false);
        requestListApi();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // Any event on this channel triggers a full reload, whatever add or edit code it carries.
        GTEventBus.observe(owner, "operate_words", OperateWordsEvent.class, new Observer<OperateWordsEvent>() {
            @Override
            public void onChanged(OperateWordsEvent operateWordsEvent) {
                requestListApi();
            }
        });
    }

    @Override
    public void refreshHeader() {
        requestListApi();
    }

    @Override
    public void refreshMore() {
    }

    @Override
    public CommandRoomMobileWordsModel initModel() {
        return new CommandRoomMobileWordsModel();
    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        requestListApi();
    }

    public void requestListApi() {
        // Cleared before the request so the rebuilt rows replace the old ones instead of being
        // appended to them.
        if (observableListData.size() > 0) observableListData.clear();
        HashMap<String, Object> map = new HashMap<>();
        modelNet.setApiRequest2("API_CODE_QUERYSERVICECOMMONWORDSLIST",
                map, new IResponseCallback<ArrayList<CommonWordsItemEntity>>() {
                    @Override
                    public void onSuccess(String msg, Result<ArrayList<CommonWordsItemEntity>> result) {
                        // A null payload shows the no-data empty state with the add button. A
                        // non-null but empty list skips this branch and still shows both headers
                        // with no rows under them.
                        if (result.getData() == null) {
                            setLocalEmpty(true, false, getApplication().getString(R.string.str_no_data));
                            observableShowAddButton.set(true);
                        } else {
                            observableShowAddButton.set(false);
                            List<CommonWordsItemEntity> listData = result.getData();
                            // isDefault 0 goes to listFastWords and any other value goes to
                            // listFastService; the server order is kept within each group.
                            List<CommonWordsItemEntity> listFastService = new ArrayList<>();
                            List<CommonWordsItemEntity> listFastWords = new ArrayList<>();
                            for (int i = 0; i < listData.size(); i++) {
                                CommonWordsItemEntity commonWordsItemEntity = listData.get(i);
                                //指示是系统的还是自定义的  是否是默认常用语 0否，1是
                                if (commonWordsItemEntity.isDefault == 0) {
                                    listFastWords.add(commonWordsItemEntity);
                                } else {
                                    listFastService.add(commonWordsItemEntity);
                                }
                            }
                            // Placeholder entity for the header row. It is inserted at index 0 so
                            // the loop below builds the header there and the real items shift to
                            // indices from 1.
                            CommonWordsItemEntity commonWordsItemEntity = new CommonWordsItemEntity();
                            commonWordsItemEntity.isCanDrag = false;
                            commonWordsItemEntity.headerTitle = "快捷服务";
                            commonWordsItemEntity.sort = -1;
                            listFastService.add(0, commonWordsItemEntity);
                            // Index 0 of each group becomes an ItemTitleViewModel, and every later
                            // index becomes an item row.
                            for (int i = 0; i < listFastService.size(); i++) {
                                CommonWordsItemEntity item = listFastService.get(i);
                                if (i == 0) {
                                    ItemTitleViewModel titleViewModel = new ItemTitleViewModel(CommandRoomMobileWordsViewModel.this, item);
                                    titleViewModel.multiItemType(CommonWordsType.HEADER_TIELE);
                                    observableListData.add(titleViewModel);
                                } else {
                                    // currentPostion is the 1-based place inside the group. With 2
                                    // service items they get 1 and 2, which match their adapter
                                    // indices because this header is row 0.
                                    item.currentPostion = i;
                                    ItemSecondFastServiceViewModel itemSecondFastService =
                                            new ItemSecondFastServiceViewModel(CommandRoomMobileWordsViewModel.this, item);
                                    itemSecondFastService.multiItemType(CommonWordsType.FAST_SERVICE);
                                    observableListData.add(itemSecondFastService);

                                }
                            }
                            CommonWordsItemEntity addFartCommonWords = new CommonWordsItemEntity();
                            addFartCommonWords.isCanDrag = false;
                            addFartCommonWords.headerTitle = "快捷常用语";
                            // Only this header has isShowAddButton set, so tapping it in
                            // ItemTitleViewModel opens the add screen.
                            addFartCommonWords.isShowAddButton = true;
                            addFartCommonWords.sort = -1;
                            listFastWords.add(0, addFartCommonWords);
                            for (int i = 0; i < listFastWords.size(); i++) {
                                CommonWordsItemEntity item = listFastWords.get(i);
                                if (i == 0) {
                                    ItemTitleViewModel titleViewModel = new ItemTitleViewModel(CommandRoomMobileWordsViewModel.this, item);
                                    titleViewModel.multiItemType(CommonWordsType.HEADER_TIELE);
                                    observableListData.add(titleViewModel);
                                } else {
                                    // Positions restart at 1 in this group, so they differ from
                                    // adapter indices. With 2 service items the rows are header 0,
                                    // services 1 and 2, header 3, then phrases at 4 and 5 holding
                                    // currentPostion 1 and 2.
                                    item.currentPostion = i;
                                    ItemSecondFastWordsViewModel itemSecondFastService =
                                            new ItemSecondFastWordsViewModel(CommandRoomMobileWordsViewModel.this, item);
                                    itemSecondFastService.multiItemType(CommonWordsType.FAST_COMMON_WORDS);
                                    observableListData.add(itemSecondFastService);

                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg, Result<ArrayList<CommonWordsItemEntity>> result) {
                        // Shows the empty state with the network-error text; it differs from the
                        // no-data case in its second flag and message, and it hides the add
                        // button.
                        observableShowAddButton.set(false);
                        setLocalEmpty(true, true, getApplication().getString(R.string.net_error));
                    }
                });
    }

    /**
     * Sends one delete by id and reports the outcome only through a toast.
     */
    public void requestDelApi(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        modelNet.setApiRequest2("API_CODE_DELETESERVICECOMMONWORDS",
                map, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String msg, Result<String> result) {
                        if (result.isSuccess()) {
                            ToastUtils.showControlToast("删除成功", ToastUtils.ToastType.SUCCESS);
                        } else {
                            ToastUtils.showControlToast("删除失败", ToastUtils.ToastType.SUCCESS);
                        }
                    }

                    @Override
                    public void onFail(String msg, Result<String> result) {
                        ToastUtils.showControlToast("无网络", ToastUtils.ToastType.SUCCESS);

                    }
                });
    }

    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        //直接交换tiemViewModel
        MultiItemViewModel fromModel = observableListData.get(fromPosition);
        MultiItemViewModel toModel = observableListData.get(toPosition);
        // Row 0 is always the fast-service header and never moves. The second header falls through
        // to the final false because it is neither item type.
        if (fromPosition == 0) {
            return false;
        }
        // Rows of different types refuse the move, so an item never crosses into the other group
        // or onto a header.
        if (fromModel.getItemType() != toModel.getItemType()) {
            return false;
        }
        if (fromModel instanceof ItemSecondFastServiceViewModel) {
            ItemSecondFastServiceViewModel fromItemSecond = (ItemSecondFastServiceViewModel) fromModel;
            boolean isCanDrag = Objects.requireNonNull(fromItemSecond.obsFastServiceData.get()).isCanDrag;
            // Only the dragged entity's isCanDrag is checked; the target's flag is not read.
            if (isCanDrag) {
                // The view models trade places in the list and the adapter animates the move, then
                // the entities trade currentPostion so each keeps the rank of its new slot.
                Collections.swap(observableListData, fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
                //交换序
                int fromPostion = Objects.requireNonNull(fromItemSecond.obsFastServiceData.get()).currentPostion;
                ItemSecondFastServiceViewModel toItemSecond = (ItemSecondFastServiceViewModel) toModel;
                int toPostion = Objects.requireNonNull(toItemSecond.obsFastServiceData.get()).currentPostion;
                Objects.requireNonNull(toItemSecond.obsFastServiceData.get()).currentPostion = fromPostion;
                Objects.requireNonNull(fromItemSecond.obsFastServiceData.get()).currentPostion = toPostion;
                // ItemTouchHelper calls onMove once per step, so one long drag sends one sort
                // request per step, each with the full order.
                requestSortApi();
            }
            // Returning true tells ItemTouchHelper that the move was applied.
            return isCanDrag;
        } else if (fromModel instanceof ItemSecondFastWordsViewModel) {
            ItemSecondFastWordsViewModel fromItemSecond = (ItemSecondFastWordsViewModel) fromModel;
            boolean isCanDrag = Objects.requireNonNull(fromItemSecond.obsFastServiceData.get()).isCanDrag;
            if (isCanDrag) {
                Collections.swap(observableListData, fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
                //交换序
                int fromPostion = Objects.requireNonNull(fromItemSecond.obsFastServiceData.get()).currentPostion;
                ItemSecondFastWordsViewModel toItemSecond = (ItemSecondFastWordsViewModel) toModel;
                int toPostion = Objects.requireNonNull(toItemSecond.obsFastServiceData.get()).currentPostion;
                Objects.requireNonNull(toItemSecond.obsFastServiceData.get()).currentPostion = fromPostion;
                Objects.requireNonNull(fromItemSecond.obsFastServiceData.get()).currentPostion = toPostion;
                requestSortApi();
            }
            return isCanDrag;
        }
        return false;
    }

    /**
     * Reused buffer for the sort request, cleared at the start of each requestSortApi call.
     */
    List<SortEntity> listSort = new ArrayList<>();

    /**
     * Builds one SortEntity per non-header row in the current list order, from its id and
     * currentPostion, and sends both groups in one list. Any non-header row that is not a
     * fast-service row is cast to ItemSecondFastWordsViewModel, so those two item types and
     * headers are the only rows the list may hold. Both groups number from 1, so the same sort
     * value can appear once in each group.
     */
    public void requestSortApi() {
        listSort.clear();
        int size = observableListData.size();
        for (int i = 0; i < size; i++) {
            MultiItemViewModel model = observableListData.get(i);
            boolean isItemFastService = (model instanceof ItemSecondFastServiceViewModel);
            if (model.getItemType() != CommonWordsType.HEADER_TIELE) {
                SortEntity sortEntity = new SortEntity();
                if (isItemFastService) {
                    ItemSecondFastServiceViewModel service = (ItemSecondFastServiceViewModel) model;
                    sortEntity.id = service.obsFastServiceData.get().id;
                    sortEntity.sort = service.obsFastServiceData.get().currentPostion;
                    listSort.add(sortEntity);
                } else {
                    ItemSecondFastWordsViewModel service = (ItemSecondFastWordsViewModel) model;
                    sortEntity.id = service.obsFastServiceData.get().id;
                    sortEntity.sort = service.obsFastServiceData.get().currentPostion;
                    listSort.add(sortEntity);
                }
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("list", listSort);
        modelNet.setApiRequest2("API_CODE_UPDATESORTSERVICECOMMONWORDS",
                map, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String msg, Result<String> result) {
                        if (result.isSuccess()) {
                            ToastUtils.showControlToast("排序成功", ToastUtils.ToastType.SUCCESS);
                        } else {
                            ToastUtils.showControlToast("排序失败", ToastUtils.ToastType.SUCCESS);
                        }
                    }

                    @Override
                    public void onFail(String msg, Result<String> result) {
                        ToastUtils.showControlToast("无网络", ToastUtils.ToastType.SUCCESS);

                    }
                });
    }

    @Override
    public void onSwiped(final int position) {

    }

    @Override
    public boolean onBindViewTag(Object viewTag) {
        return false;
    }

    /**
     * Chooses the binding variable and layout by row type. FAST_SERVICE, FAST_COMMON_WORDS and
     * HEADER_TIELE each get their own pair, and any other type sets nothing.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            CommonWordsType type = (CommonWordsType) item.getItemType();
            switch (type) {
                case FAST_SERVICE:
                    itemBinding.set(BR.secondFastServiceViewModel, R.layout.item_second_fast_service);
                    break;
                case FAST_COMMON_WORDS:
                    itemBinding.set(BR.secondFastWordsViewModel, R.layout.item_second_fast_commonwords);
                    break;
                case HEADER_TIELE:
                    itemBinding.set(BR.itemHeaderTitle, R.layout.item_title);
                    break;
                default:
                    break;
            }
        }
    });
}
