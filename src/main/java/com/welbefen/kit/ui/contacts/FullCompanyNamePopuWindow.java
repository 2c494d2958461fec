/*
 * A popup window that shows a given view at full screen width and content height, with a fixed
 * background, and can be dismissed by touching outside it.
 */
package com.welbefen.kit.ui.contacts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welbefen.kit.R;

public class FullCompanyNamePopuWindow extends PopupWindow {

    public FullCompanyNamePopuWindow(Context mContext, View view) {
        super(mContext);
        setContentView(view);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside lets the popup take input and close on an outside
        // tap.
        setFocusable(true);
        //设置在屏幕外面可以点击
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(mContext.getDrawable(R.drawable.full_company_name_popup_bg));
    }


}
