package com.gt.tablayoutlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.tablayoutlib.listener.CustomTabEntity;
import com.gt.tablayoutlib.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar: one icon and title per tab, the selected one in its selected icon and colour,
 * and a count badge a tab can show. A tap tells the listener; the host then marks the tab it opened
 * with setCurrentActivityTab.
 */
public class BottomTabLayout extends LinearLayout {
    private static final int SELECTED = 0xFF406CFF;
    private static final int UNSELECTED = 0xFF8A8F99;

    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setTabData(List<CustomTabEntity> tabEntities) {
        tabs.clear();
        tabs.addAll(tabEntities);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(4), 0, dp(4));
            FrameLayout iconBox = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            iconBox.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(0xFFF5222D);
            dot.setCornerRadius(dp(8));
            badge.setBackground(dot);
            badge.setMinWidth(dp(16));
            badge.setVisibility(GONE);
            iconBox.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
            tab.addView(iconBox, new LayoutParams(dp(40), dp(28)));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> {
                if (listener == null) return;
                if (position == currentTab) listener.onTabReselect(position);
                else listener.onTabSelect(position);
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Marks the tab the host has opened as selected. */
    public void setCurrentActivityTab(int position) {
        currentTab = position;
        updateTabs();
    }

    public void setCurrentTab(int position) {
        setCurrentActivityTab(position);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows a badge with the count on the tab. */
    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        if (badge == null) return;
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    /** Shows a badge with the count on the tab, in the given colour. */
    public void showMsg(int position, int num, int color) {
        showMsg(position, num);
        TextView badge = badge(position);
        if (badge != null) ((GradientDrawable) badge.getBackground()).setColor(color);
    }

    /** Shows a dot in the given colour on the tab (the workbench's reminders), the count when there is one. */
    public void showWorkBenchMsg(int position, int num, int color) {
        showMsg(position, num, color);
        TextView badge = badge(position);
        if (badge != null && num <= 0) badge.setText("");
    }

    public void hideMsg(int position) {
        TextView badge = badge(position);
        if (badge != null) badge.setVisibility(GONE);
    }

    private TextView badge(int position) {
        if (position < 0 || position >= getChildCount()) return null;
        FrameLayout iconBox = (FrameLayout) ((LinearLayout) getChildAt(position)).getChildAt(0);
        return (TextView) iconBox.getChildAt(1);
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabs.get(i);
            ImageView icon = (ImageView) ((FrameLayout) tab.getChildAt(0)).getChildAt(0);
            icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED : UNSELECTED);
            tab.setSelected(selected);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
