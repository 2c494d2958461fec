/*
 * Styles a TextView by a checked flag: when checked it shows blue text on the enabled background
 * drawable, otherwise translucent black text with the background removed.
 */
package com.gt.module.dynamic_company;

import android.graphics.Color;
import android.widget.TextView;

public class BindAdapter {
    public static void bindCheckCompanySort(TextView textView, boolean isCheck) {
        if (isCheck) {
            textView.setTextColor(Color.parseColor("#FF406CFF"));
            textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.bg_shape_company_enabled));
        }else{
            textView.setTextColor(Color.parseColor("#73000000"));
            textView.setBackground(null);
        }

    }

}
