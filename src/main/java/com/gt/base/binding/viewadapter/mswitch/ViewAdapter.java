package com.gt.base.binding.viewadapter.mswitch;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.gt.base.binding.command.BindingCommand;

/**
 * Binding adapters of switches.
 */
public class ViewAdapter {

    @BindingAdapter("switchState")
    public static void setSwitchState(CompoundButton mSwitch, boolean isChecked) {
        mSwitch.setChecked(isChecked);
    }

    /** The themed switch's state; null leaves it off. */
    @BindingAdapter("mxSwitchState")
    public static void MXThemeSwitch(CompoundButton mSwitch, Boolean isChecked) {
        mSwitch.setChecked(isChecked != null && isChecked);
    }

    /** Each change of the state is passed to changeListener. */
    @BindingAdapter(value = {"onCheckedChangeCommand"}, requireAll = false)
    public static void onCheckedChangeCommand(CompoundButton mSwitch, final BindingCommand<Boolean> changeListener) {
        if (changeListener == null) {
            mSwitch.setOnCheckedChangeListener(null);
            return;
        }
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeListener.execute(isChecked);
            }
        });
    }
}
