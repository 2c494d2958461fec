package com.gt.base.binding.viewadapter;

import android.view.View;

import com.gt.base.binding.command.BindingCommand;

/**
 * The click adapter under its package-level name, as some bindings call it; same as
 * view.ViewAdapter.onClickCommand.
 */
public class ViewAdapter {

    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst,
                                      BindingCommand clickViewCommand, boolean isFastClickCheck) {
        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(view, clickCommand, isThrottleFirst, clickViewCommand, isFastClickCheck);
    }
}
