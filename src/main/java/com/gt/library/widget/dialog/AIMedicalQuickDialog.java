package com.gt.library.widget.dialog;

import android.content.Context;
import android.view.View;

/**
 * Tells that the AI consultation shortcut could not be added to the home screen: "去设置" opens the
 * settings ({@link OnActionListener#onSetUp()}), "取消" closes.
 */
public class AIMedicalQuickDialog extends IOSAlertDialog {

    public interface OnActionListener {
        void onSetUp();

        void onCancel();
    }

    private final OnActionListener listener;

    public AIMedicalQuickDialog(Context context, OnActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public AIMedicalQuickDialog builder() {
        super.builder();
        setTitle("添加快捷方式");
        setMsg("请在系统设置中允许本应用创建桌面快捷方式");
        setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCancel();
            }
        });
        setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSetUp();
            }
        });
        return this;
    }
}
