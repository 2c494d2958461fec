package com.gt.base.binding.viewadapter.smartrefreshlayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.gt.base.binding.command.BindingCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Binding adapters of the pull-to-refresh layout.
 */
public class ViewAdapter {

    /** Pull down runs onRefreshCommand, pull up onLoadMoreCommand; the view model closes them. */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    /** true: the list has no more pages (the footer says so and loading more stops). */
    @BindingAdapter(value = {"noMoreData"}, requireAll = false)
    public static void setNoMoreData(SmartRefreshLayout layout, Boolean noMoreData) {
        layout.setNoMoreData(noMoreData != null && noMoreData);
    }
}
