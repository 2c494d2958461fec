package com.gt.module.address_book.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gt.module.address_book.R;

/**
 * The card details' "add a field" pop-up: add a phone, a company or a company address; closing it
 * tells the listener too.
 */
public class NewInformationWindow extends PopupWindow {

    public interface OnClickListener {
        void onSnsClick(View v);

        void onShutDownClick();
    }

    private OnClickListener listener;

    public NewInformationWindow(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        addItem(layout, R.id.tv_add_phone, "添加电话");
        addItem(layout, R.id.tv_add_company, "添加公司");
        addItem(layout, R.id.tv_add_company_address, "添加公司地址");
        TextView cancel = addItem(layout, View.NO_ID, "取消");
        cancel.setOnClickListener(v -> dismiss());
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onShutDownClick();
            }
        });
    }

    private TextView addItem(LinearLayout layout, int id, String text) {
        TextView item = new TextView(layout.getContext());
        item.setId(id);
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        int padding = (int) (14 * layout.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSnsClick(v);
            }
            dismiss();
        });
        layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    public void setOnCradClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
