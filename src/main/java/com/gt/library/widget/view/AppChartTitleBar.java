package com.gt.library.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The title bar of the people pickers for a chat: the app title bar, with a line under the title that
 * counts what has been picked ("2个联系人1个部门") in the bar's check colour.
 */
public class AppChartTitleBar extends AppTitleBar {

    private TextView mTvSubText;

    public AppChartTitleBar(Context context) {
        super(context);
    }

    public AppChartTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppChartTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void bindAppbaSubText(AppChartTitleBar titleBar, String subText, int color) {
        if (titleBar.mTvSubText == null) {
            titleBar.mTvSubText = new TextView(titleBar.getContext());
            titleBar.mTvSubText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_HORIZONTAL);
            // under the title, inside the bar's own height
            params.topMargin = (int) (32 * titleBar.getResources().getDisplayMetrics().density);
            titleBar.addView(titleBar.mTvSubText, params);
        }
        titleBar.mTvSubText.setText(subText);
        if (color != 0) {
            titleBar.mTvSubText.setTextColor(color);
        }
        titleBar.mTvSubText.setVisibility(TextUtils.isEmpty(subText) ? GONE : VISIBLE);
    }
}
