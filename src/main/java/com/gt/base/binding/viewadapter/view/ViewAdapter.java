package com.gt.base.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.gt.base.binding.command.BindingCommand;

/**
 * Binding adapters of any View: clicks, long clicks and visibility.
 */
public class ViewAdapter {
    /** Clicks closer than this to the last accepted one are dropped when isThrottleFirst is set. */
    public static final int CLICK_INTERVAL = 1000;

    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, BindingCommand clickViewCommand) {
        onClickCommand(view, clickCommand, isThrottleFirst, clickViewCommand, false);
    }

    /**
     * A click runs clickCommand, and clickViewCommand with the view. isThrottleFirst drops clicks
     * within CLICK_INTERVAL ms of the last one on this view. The fifth slot is set where the bound
     * command takes the clicked view (a BindingCommand<View>, <ImageView>...): it is also run with
     * it. Some layouts bind a value (a header's type) in the onClickViewCommand slot: it is handed to
     * clickCommand, whose consumer (if it has one) takes it.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "onClickViewCommand", "isFastClickCheck"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst,
                                      final Object clickViewCommand, final boolean isFastClickCheck) {
        if (clickCommand == null && clickViewCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (isThrottleFirst && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                    if (isFastClickCheck) {
                        clickCommand.execute(v);
                    }
                }
                if (clickViewCommand instanceof BindingCommand) {
                    ((BindingCommand) clickViewCommand).execute(v);
                } else if (clickViewCommand != null && clickCommand != null) {
                    clickCommand.execute(clickViewCommand);
                }
            }
        });
    }

    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
                return true;
            }
        });
    }

    /** true shows the view, false (or null) removes it from the layout. */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, Boolean visibility) {
        view.setVisibility(visibility != null && visibility ? View.VISIBLE : View.GONE);
    }
}
