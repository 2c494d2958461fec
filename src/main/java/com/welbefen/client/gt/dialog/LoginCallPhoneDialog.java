/*
 * Shows a centred, wrap-content dialog that asks whether to call a phone number and reports the
 * choice to an optional listener. The constructor sets up the window before the dialog is shown.
 * onCreate inflates the layout, wires both buttons, fills in the label and then applies the cancel
 * rules through setData. Each button first notifies the listener, if one is set, and then
 * dismisses the dialog.
 */
package com.welbefen.client.gt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welbefen.kit.R;

public class LoginCallPhoneDialog extends Dialog {

    private Context     context;
    private TextView cancel, call;
    private TextView call_phone;
    private String               phones;

    /**
     * Controls both back-key cancel and outside-touch cancel in setData; it stays false here, so
     * only the two buttons close the dialog.
     */
    private boolean isCanncelble = false;

    public LoginCallPhoneDialog(Context context, String phones) {
        super(context, R.style.ActionSheetDialogStyle);

        this.context = context;
        this.phones = phones;
        // Window settings are applied in the constructor, before onCreate; getWindow can return
        // null, hence the guard.
        Window window = getWindow();
        if (null != window) {
            View decorView = window.getDecorView();
            // Clears the decor padding so that the wrap-content size follows the inflated layout
            // only.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);

            window.setWindowAnimations(-1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.welbefen.client.R.layout.gt_login_callphone_dialog);

        cancel = (TextView) findViewById(com.welbefen.client.R.id.cancel);
        call = (TextView) findViewById(com.welbefen.client.R.id.call);
        call_phone = (TextView) findViewById(com.welbefen.client.R.id.call_phone);
        // mListener is read when the button is clicked, so a listener set after show still takes
        // effect; with no listener the button only dismisses.
        cancel.setOnClickListener(v -> {
            if(mListener != null){
                mListener.onCancelClick();
            }
            dismiss();
        });
        call.setOnClickListener(v -> {
            if(mListener != null){
                mListener.onCallPhoneClick();
            }
            dismiss();
        });

        // Java string concatenation turns a null phones value into the text "null" after the
        // prefix.
        call_phone.setText("拨打" + phones);

        // Runs after the views are wired; calling setData again re-applies the current
        // isCanncelble value.
        setData();
    }

    public void setData(){
        setCancelable(isCanncelble);
        setCanceledOnTouchOutside(isCanncelble);
    }

    //接口
    public interface OnItemClickListener{
        void onCallPhoneClick();
        void onCancelClick();
    }
    /**
     * Null until setOnItemClickListener is called; both click handlers check for null.
     */
    private  OnItemClickListener mListener;
    //设置Item的监听
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

}
