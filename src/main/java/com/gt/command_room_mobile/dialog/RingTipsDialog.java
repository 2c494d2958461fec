/*
 * Shows a modal notice with a caller-supplied message and one button; pressing the button calls
 * ClickCallBack.onCancel and then closes the dialog. onCreate runs init, which builds the view. So
 * the text and the window width are applied when the dialog is first created, not when it is
 * constructed. The window is set to 80 percent of the screen width.
 */
package com.gt.command_room_mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.R;

public class RingTipsDialog extends Dialog {
    private ClickCallBack mCallBack;
    private Context mContext;
    public int emptyImageWidth = UiUtil.dp2px(600);
    private int viewLayout;
    private String mmessage;
    /**
     * callBack must not be null, because the button handler calls it with no check. The message is
     * only stored here and is put on screen in init.
     */
    public RingTipsDialog(Context context,String meesage,ClickCallBack callBack) {
        super(context,R.style.base_dialog);
        this.mContext=context;
        this.mCallBack=callBack;
        this.mmessage=meesage;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.mobile_dialog_ring_layout, null);
        TextView tv_ring_time=view.findViewById(R.id.tv_ring_time);
        tv_ring_time.setText(mmessage);
        setContentView(view);
        Window window=this.getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        // 80 percent of the display width, truncated to an int: a 1080 px wide screen gives 864
        // px.
        int width=(int)(mContext.getResources().getDisplayMetrics().widthPixels*0.8);
        layoutParams.width=width;
        window.setAttributes(layoutParams);
        TextView tv_received=view.findViewById(R.id.tv_received);
        tv_received.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller is notified while the dialog is
                // still showing.
                mCallBack.onCancel();
                dismiss();
            }
        });

    }

    public void setViewSize(){
        Window window=this.getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }




    public interface ClickCallBack{
        public void onCancel();
    }

}
