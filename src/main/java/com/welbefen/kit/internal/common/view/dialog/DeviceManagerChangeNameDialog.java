/*
 * Dialog for editing a device name. The constructor stores the current name and sizes the window
 * to wrap its content. onCreate inflates the layout, prefills the text field and wires two
 * buttons. Confirm passes the field's text to the registered listener but does not close the
 * dialog, so the dialog stays open unless the listener dismisses it. Cancel only dismisses.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.welbefen.kit.R;

/**
 * 设备管理修改设备名称弹窗
 */
public class DeviceManagerChangeNameDialog extends Dialog {

    private String deviceName;
    private OnClickListener onClickListener;
    private EditText etDeviceName;

    public DeviceManagerChangeNameDialog(Context context, String deviceName) {
        super(context);
        this.deviceName = deviceName;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_dialog_device_manager_change_name);
        etDeviceName = (EditText) findViewById(R.id.et_device_name);
        if (!TextUtils.isEmpty(deviceName)) {
            etDeviceName.setText(deviceName);
            // Puts the cursor after the prefilled name so typing appends to it; a null or empty
            // name leaves the field blank.
            etDeviceName.setSelection(deviceName.length());
        }
        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler calls the listener directly, so setOnClickListener must be called
                // before the dialog is shown. The text is passed exactly as typed, with no
                // trimming.
                onClickListener.onConfirmClick(etDeviceName.getText().toString());
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {

        void onConfirmClick(String changedDeviceName);

    }

}
