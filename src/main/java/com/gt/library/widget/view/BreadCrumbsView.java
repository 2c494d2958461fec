package com.gt.library.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A breadcrumb row: one tab per level, each with a title and a value. Adding a tab makes it the last
 * (active) one; selecting an earlier tab removes the tabs after it, last first, and activates it.
 */
public class BreadCrumbsView extends HorizontalScrollView {

    public interface OnTabListener {
        void onAdded(Tab tab);

        void onActivated(Tab tab);

        void onRemoved(Tab tab);
    }

    public static class Tab {
        private final int index;
        private final String value;
        private final TextView view;

        Tab(int index, String value, TextView view) {
            this.index = index;
            this.value = value;
            this.view = view;
        }

        public int getIndex() {
            return index;
        }

        public String getValue() {
            return value;
        }
    }

    private final LinearLayout row;
    private final List<Tab> tabs = new ArrayList<>();
    private OnTabListener listener;

    public BreadCrumbsView(Context context) {
        this(context, null);
    }

    public BreadCrumbsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreadCrumbsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabListener(OnTabListener listener) {
        this.listener = listener;
    }

    public void addTab(String title, int value) {
        addTab(title, String.valueOf(value));
    }

    public void addTab(String title, String value) {
        TextView view = new TextView(getContext());
        String text = title == null ? "" : title;
        view.setText(tabs.isEmpty() ? text : " > " + text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER_VERTICAL);
        Tab tab = new Tab(tabs.size(), value, view);
        view.setOnClickListener(v -> selectAt(tab.getIndex()));
        tabs.add(tab);
        row.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        paint();
        post(() -> fullScroll(FOCUS_RIGHT));
        if (listener != null) {
            listener.onAdded(tab);
        }
    }

    /** Activates the tab at index, removing every tab after it. */
    public void selectAt(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        while (tabs.size() > index + 1) {
            Tab removed = tabs.remove(tabs.size() - 1);
            row.removeView(removed.view);
            if (listener != null) {
                listener.onRemoved(removed);
            }
        }
        paint();
        if (listener != null) {
            listener.onActivated(tabs.get(index));
        }
    }

    /** The last tab, the active one, is dark; the others can be tapped and are blue. */
    private void paint() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setTextColor(i == tabs.size() - 1 ? Color.parseColor("#333333") : Color.parseColor("#3E74FA"));
        }
    }
}
