package com.gt.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An action sheet at the bottom of the screen: one row per item and a cancel button under them.
 * Tapping a row closes the sheet and tells its listener the row's number (1 for the first).
 * Built with {@code new BottomSheetDialog(context).init()}, chained setters, then show().
 */
public class BottomSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /** Text colour ("#RRGGBB" or "#AARRGGBB") and size in sp of a row. */
    public static class SheetItemTextStyle {
        final String color;
        final int size;

        public SheetItemTextStyle(String color) {
            this(color, 0);
        }

        public SheetItemTextStyle(String color, int size) {
            this.color = color;
            this.size = size;
        }
    }

    private static class SheetItem {
        final String name;
        final SheetItemTextStyle style;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemTextStyle style, OnSheetItemClickListener listener) {
            this.name = name;
            this.style = style;
            this.listener = listener;
        }
    }

    private final Context context;
    private final List<SheetItem> items = new ArrayList<>();
    private Dialog dialog;
    private SheetItemTextStyle defaultStyle = new SheetItemTextStyle("#000000", 16);
    private SheetItemTextStyle bottomStyle = new SheetItemTextStyle("#000000", 18);

    public BottomSheetDialog(Context context) {
        this.context = context;
    }

    public BottomSheetDialog init() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public BottomSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public BottomSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BottomSheetDialog setDefaultItemStyle(SheetItemTextStyle style) {
        defaultStyle = style;
        return this;
    }

    public BottomSheetDialog setBottomBtnStyle(SheetItemTextStyle style) {
        bottomStyle = style;
        return this;
    }

    public BottomSheetDialog addSheetItem(String name, OnSheetItemClickListener listener) {
        return addSheetItem(name, null, listener);
    }

    public BottomSheetDialog addSheetItem(String name, SheetItemTextStyle style, OnSheetItemClickListener listener) {
        items.add(new SheetItem(name, style, listener));
        return this;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F6F8"));
        for (int i = 0; i < items.size(); i++) {
            final SheetItem item = items.get(i);
            final int which = i + 1;
            TextView row = row(item.name, item.style != null ? item.style : defaultStyle);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (item.listener != null) {
                        item.listener.onClick(which);
                    }
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(52)));
        }
        TextView cancel = row("取消", bottomStyle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(52));
        cancelParams.topMargin = dp(8);
        root.addView(cancel, cancelParams);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView row(String text, SheetItemTextStyle style) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(Color.parseColor(style.color));
        if (style.size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.size);
        }
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
