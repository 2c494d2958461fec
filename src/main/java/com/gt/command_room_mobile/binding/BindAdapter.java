/*
 * Data-binding adapter for the setChecked attribute. It gives a RadioButton either the selected or
 * the unselected text colour and background, resolving colours through the application context
 * held in APP.INSTANCE.
 */
package com.gt.command_room_mobile.binding;

import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.gt.base.R;
import com.gt.base.utils.APP;

public class BindAdapter {

    //根据选中状态切换button的文字颜色和背景
    @BindingAdapter(value = {"setChecked"},requireAll = false)
    public static void bindInterRadioButtonChecked(RadioButton radioButton, boolean ischecked) {
        // Both branches set colour and background, so a button switched back to false fully loses
        // its selected look.
        if (ischecked) {
            radioButton.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_radio_text_selected_color));
            radioButton.setBackgroundResource(R.drawable.commom_room_radio_bg_selected);
        } else {
            radioButton.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_radio_text_unselected_color));
            radioButton.setBackgroundResource(R.drawable.commom_room_radio_bg_unselect);
        }

    }

}
