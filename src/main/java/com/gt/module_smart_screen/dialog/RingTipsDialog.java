/*
 * Shows one message string in a dialog whose width is a share of the screen width, with a text
 * view that acts as an acknowledge button. The constructor stores the message and callback,
 * onCreate calls init to build the view, and tapping the acknowledge text calls onCancel and then
 * dismisses.
 */
package com.gt.module_smart_screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gt.base.utils.UiUtil;
import com.gt.module_smart_screen.R;

public class RingTipsDialog extends Dialog {

    /*** 点击事件的回调接口 */
    private ClickCallBack mCallBack;

    public int emptyImageWidth = UiUtil.dp2px(600.0F);

    private Context mContext;
    //布局ID
    private int viewLayout;
    private String mmessage;


    public RingTipsDialog(Context context,  String message, ClickCallBack callback) {
        super(context, R.style.MeetingDialogStyle);

        this.mContext = context;
        this.mCallBack = callback;
        this.mmessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        // The message is set on the inflated view before setContentView, so these lookups go
        // through view rather than through the dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ring_layout, null);
        TextView tvRingTime = view.findViewById(R.id.tv_ring_time);
        tvRingTime.setText(mmessage);
        setContentView(view);


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕宽、高
        // Only the width is changed; on a 1920-pixel-wide screen 1920 * 0.422 = 810.24 becomes
        // 810, and the height keeps its existing value.
        lp.width = (int) (d.widthPixels * 0.422); // 宽度设置为屏幕的0.422
        dialogWindow.setAttributes(lp);

        TextView tvReceived = view.findViewById(R.id.tv_received);
        tvReceived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback runs before dismiss, as in the meeting dialog.
                mCallBack.onCancel();
                dismiss();
            }
        });
    }

    /** 点击事件的回调接口 */
    public interface ClickCallBack {
        void onCancel();
    }

}
