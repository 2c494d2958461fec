/*
 * Data-binding adapters that attach a ListAdapter to a RecyclerView and keep its list up to date.
 * On the first bind, when the view has no adapter yet, bindList and bindRandomList swap any grid,
 * linear or staggered layout manager for its WrapContent counterpart with the same span count and
 * orientation, then attach the adapter. Every later bind only submits the new list.
 * notifyListChanged forces a full refresh, and setLayoutManagerAndDecoration sets the orientation
 * and adds spacing decoration.
 */
package com.gt.card.bdadapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gt.base.utils.RandomUtil;
import com.gt.base.utils.UiUtil;
import com.gt.card.lm.GridSpacesItemDecoration;
import com.gt.card.lm.SpacesItemDecoration;
import com.gt.card.lm.WrapContentGridLayoutManager;
import com.gt.card.lm.WrapContentLinearLayoutManager;
import com.gt.card.lm.WrapContentStaggeredGridLayoutManager;
import com.gt.card.viewmodel.MediaCardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 数据绑定
 *
 */
public class RecyclerViewBindingAdapter {

    /**
     * requireAll is false, so an absent scrollTop or scrollBottom arrives as false. An absent
     * adapter or list makes the method return without changing anything.
     */
    @BindingAdapter(value = {"adapter", "list", "scrollTop", "scrollBottom", "viewModel"}, requireAll = false)
    public static void bindList(RecyclerView recyclerView,
                                ListAdapter adapter,
                                List list,
                                boolean autoScrollToTopWhenInsert,
                                boolean autoScrollToBottomWhenInsert,
                                MediaCardViewModel mediaCardViewModel) {


        if (recyclerView == null || list == null || adapter == null) {
            return;
        }
        // Setup runs only while the view has no adapter. Later binds skip it, so the insert
        // observer is registered just once per view.
        if (recyclerView.getAdapter() == null) {
            if (recyclerView.getLayoutManager() != null) {
                // GridLayoutManager is tested before LinearLayoutManager because it extends it; in
                // the other order a grid would become a plain linear list.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                    recyclerView.setLayoutManager(new WrapContentGridLayoutManager(recyclerView.getContext(), spanCount));
                } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(),
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation(), false));
                } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    int spanCount = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                    int orientation = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getOrientation();
                    recyclerView.setLayoutManager(new WrapContentStaggeredGridLayoutManager(spanCount, orientation));
                }
            }
            recyclerView.setAdapter(adapter);
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Top wins when both flags are set. For example, an insert that leaves 10
                    // items, with only scrollBottom set, scrolls to position 9.
                    if (autoScrollToTopWhenInsert) {
                        recyclerView.scrollToPosition(0);
                    } else if (autoScrollToBottomWhenInsert) {
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    }
                }
            });
        }

        // submitList runs on every bind, including the first, with the list exactly as given.
        adapter.submitList(list);
    }


    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"adapter", "randomList", "count"})
    public static void bindRandomList(RecyclerView recyclerView, ListAdapter adapter, List list, int count) {
        if (recyclerView == null || list == null || adapter == null) {
            return;
        }
        if (recyclerView.getAdapter() == null) {
            // The same first-bind swap as in bindList runs here, but no insert observer is
            // registered.
            if (recyclerView.getLayoutManager() != null) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                    recyclerView.setLayoutManager(new WrapContentGridLayoutManager(recyclerView.getContext(), spanCount));
                } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(),
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation(), false));
                } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    int spanCount = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                    int orientation = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getOrientation();
                    recyclerView.setLayoutManager(new WrapContentStaggeredGridLayoutManager(spanCount, orientation));
                }
            }
            recyclerView.setAdapter(adapter);
        }

        List submitList = new ArrayList<>();
        // For example, 10 items with a count of 3 ask RandomUtil for indices in 0..9 and submit
        // the items at its first three returned indices, in that order. A list of 3 items or fewer
        // is submitted whole.
        if (list.size() > count) {
            List<Integer> integers = RandomUtil.randomCommon(0, list.size() - 1, count);
            for (int i = 0; i < count; i++) {
                submitList.add(list.get(integers.get(i)));
            }
            adapter.submitList(submitList);
        } else {
            adapter.submitList(list);
        }
    }

    @BindingAdapter(value = {"autoRefresh"})
    public static void notifyListChanged(RecyclerView recyclerView, boolean autoRefresh) {
        // A false flag, or a view without an adapter, does nothing; true redraws every row.
        if (autoRefresh && recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"orientation", "itemDecoration"}, requireAll = false)
    public static void setLayoutManagerAndDecoration(RecyclerView recyclerView,
                                                     int orientation,
                                                     int decorationSpace) {
        // Grid is checked first because it is also a LinearLayoutManager. A grid ignores
        // orientation and gets grid spacing, and a staggered grid gets no decoration at all.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            recyclerView.addItemDecoration(new GridSpacesItemDecoration(UiUtil.dp2px(decorationSpace)));
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).setOrientation(orientation);
            // An unset orientation arrives as 0, which is horizontal. A space of 8 becomes
            // dp2px(8) pixels.
            recyclerView.addItemDecoration(new SpacesItemDecoration(UiUtil.dp2px(decorationSpace), orientation));
        }
    }

}
