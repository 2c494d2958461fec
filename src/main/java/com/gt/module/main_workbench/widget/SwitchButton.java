package com.gt.module.main_workbench.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The on/off switch of the schedule form ("all day"): a check box that the binding's check-box
 * command drives.
 */
public class SwitchButton extends AppCompatCheckBox {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
