/*
 * Shows a cancelable dialog whose text includes the app name and whose single button forwards
 * clicks to a caller-supplied listener. Every constructor calls init, which inflates the layout,
 * formats the text and installs the content view. The click handler reads the listener field only
 * when pressed, so the listener may be set after construction.
 */
package com.welbefen.client.notification.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.client.util.Utils;

public class NotificationAllowDialog extends Dialog {

    public OnOpenNotificationClickListener openNotificationClickListener;

    public void setOpenNotificationClickListener(OnOpenNotificationClickListener openNotificationClickListener) {
        this.openNotificationClickListener = openNotificationClickListener;
    }

    /**
     * With no listener set, a click is dropped; nothing here dismisses the dialog, so any
     * dismissal is up to the listener.
     */
    public void openNotification(){
        if (openNotificationClickListener != null){
            openNotificationClickListener.openNotification();
        }
    }

    public NotificationAllowDialog(Context context) {
        super(context);
        init(context);
    }

    public NotificationAllowDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected NotificationAllowDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        super.addContentView(view, params);
    }

    private void init(Context context){
        View contentView = View.inflate(context, R.layout.allow_notification_layout, null);
        TextView tvContent = (TextView) contentView.findViewById(R.id.allow_notification_dialog_content);
        Button btnOpenNotification = contentView.findViewById(R.id.btn_allow_notification_open);
        btnOpenNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNotification();
            }
        });

        // The string resource is used as a format pattern, and the app name from Utils.getAppName
        // is its single argument.
        String content = String.format(context.getString(R.string.allow_notification_dialog_content), Utils.getAppName(context));

        tvContent.setText(content);

        setContentView(contentView);
        // Cancelable, so the back key closes the dialog without the listener being called.
        setCancelable(true);
    }

    public interface OnOpenNotificationClickListener{
         void openNotification();
    }
}
