/*
 * Binds a swipe-menu recycler view for address-book lists in one of two modes. On the first bind,
 * when the view has no adapter yet, it installs the swipe menu creator, the menu click listener
 * and the adapter, then hands the adapter the item list. Later binds only refresh. If the adapter
 * already holds items it is told that a range changed; otherwise it receives the list. Only the
 * two address-book adapter types get items; any other adapter is attached but never given data
 * here.
 */
package com.gt.module.search.viewadapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.search.viewmodel.searchlist.adapter.AddressBookAdapter;
import com.gt.module.search.viewmodel.searchlist.adapter.AddressSelectBookAdapter;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SwipeListViewAdapter {
    /**
     * With requireAll, this adapter runs only when all five attributes are set on the view in the
     * layout.
     */
    @BindingAdapter(value = {
            "bindSwipeAdapter",
            "bindCreate",
            "bindItemClick",
            "bindDatas",
            "startItemPosition"}, requireAll = true)
    public static void bindSwipeAdapter(SwipeRecyclerView recyclerView,
                                        RecyclerView.Adapter adapter,
                                        SwipeMenuCreator menuCreator,
                                        OnItemMenuClickListener itemClick,
                                        ObservableList<ItemSecondAddressBookViewModel> datas, int startItemPosition) {
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list leaves scroll handling to its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        if (recyclerView.getAdapter() != null) {
            if (adapter instanceof AddressBookAdapter) {
                AddressBookAdapter bindItemAdapter = (AddressBookAdapter) adapter;
                ObservableList<ItemSecondAddressBookViewModel> items = bindItemAdapter.getItems();
                if (items != null && items.size() > 0) {
                    // The range begins at startItemPosition and its count is the full item size,
                    // e.g. start 0 with 10 items marks positions 0 to 9 as changed.
                    bindItemAdapter.notifyItemRangeChanged(startItemPosition, items.size());
                } else {
                    // A null or empty list means nothing has been shown yet, so the bound list is
                    // attached instead of sending a refresh.
                    bindItemAdapter.setItems(datas);
                }
            } else if (adapter instanceof AddressSelectBookAdapter) {
                AddressSelectBookAdapter bindItemAdapter = (AddressSelectBookAdapter) adapter;
                ObservableList<ItemSecondAddressBookViewModel> items = bindItemAdapter.getItems();
                if (items != null && items.size() > 0) {
                    bindItemAdapter.notifyItemRangeChanged(startItemPosition, items.size());
                } else {
                    bindItemAdapter.setItems(datas);
                }

            }
        } else {
            // The menu creator and listener are set before the adapter, because SwipeRecyclerView
            // expects them to be in place before setAdapter is called.
            recyclerView.setSwipeMenuCreator(menuCreator);
            recyclerView.setOnItemMenuClickListener(itemClick);
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            }
            // On the first bind the list is handed over whether or not it is empty.
            if (adapter instanceof AddressBookAdapter) {
                AddressBookAdapter bindItemAdapter = (AddressBookAdapter) adapter;
                bindItemAdapter.setItems(datas);
            } else if (adapter instanceof AddressSelectBookAdapter) {
                AddressSelectBookAdapter bindItemAdapter = (AddressSelectBookAdapter) adapter;
                bindItemAdapter.setItems(datas);
            }
        }
    }

    /**
     * 设置adapter 是否开启侧滑
     */
    @BindingAdapter(value = {"bindSwipEnable"})
    public static void bindSwipEnable(SwipeRecyclerView recyclerView, boolean enable) {
        // Toggles whether items can be swiped open to show their menu, separately from the adapter
        // binding.
        recyclerView.setSwipeItemMenuEnabled(enable);
    }
}
