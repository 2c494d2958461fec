package com.gt.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The voiceprint enrolment dialog: the doctor reads the text aloud between "开始录入" and "确定";
 * "关闭" ends it. Each button goes to the listener (the speech engine).
 */
public class AIMedicalVoiceprintDialog {

    public interface OnActionListener {
        void onClose();

        void onStartRecord();

        void onOK();
    }

    private final Dialog dialog;

    public AIMedicalVoiceprintDialog(Context context, final OnActionListener listener) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 40, 40, 40);
        TextView tip = new TextView(context);
        tip.setText("请朗读：今天天气很好，我们一起去公园散步。");
        tip.setTextColor(Color.parseColor("#333333"));
        root.addView(tip);
        root.addView(button(context, "开始录入", new Runnable() {
            @Override
            public void run() {
                listener.onStartRecord();
            }
        }, false));
        root.addView(button(context, "确定", new Runnable() {
            @Override
            public void run() {
                listener.onOK();
            }
        }, true));
        root.addView(button(context, "关闭", new Runnable() {
            @Override
            public void run() {
                listener.onClose();
            }
        }, true));
        dialog.setContentView(root);
    }

    private TextView button(Context context, String text, final Runnable action, final boolean close) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#406CFF"));
        view.setPadding(0, 24, 0, 24);
        view.setOnClickListener(v -> {
            action.run();
            if (close) dialog.dismiss();
        });
        return view;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
