/*
 * Asks the user to approve or reject a pending request and sends the choice to
 * WBNotificationService with the request and message ids given at construction. The buttons are
 * wired in onCreate, so they exist only once the dialog is created. A successful approve or reject
 * shows a toast, calls onConfirmed and dismisses. A failure runs the callback's default failure
 * handling and dismisses without notifying the listener, and cancel only dismisses.
 */
package com.welbefen.kit.internal.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.service.WBNotificationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

/**
 * 请求确认对话框
 */
public class RequestConfirmDialog extends Dialog {


    private int requestID;
    private int messageId;
    private Button approve_btn;
    private Button reject_btn;
    private Button cancel_btn;
    private RequestConfirmedListener confirmListener;
    private Context mContext;
    /**
     * One service per dialog, shared by approve and reject.
     */
    private WBNotificationService mService;

    /**
     * theme is the dialog style resource; requestID and messageId are passed unchanged to both
     * service calls.
     */
    public RequestConfirmDialog(Context context, RequestConfirmedListener confirmListener, int requestID, int messageId, int theme) {
        super(context, theme);
        this.mContext = context;
        this.confirmListener = confirmListener;
        this.requestID = requestID;
        mService = new WBNotificationService();
        this.messageId = messageId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_request_confirm_dialog);
        approve_btn = findViewById(R.id.approve_btn);
        reject_btn = findViewById(R.id.reject_btn);
        cancel_btn = findViewById(R.id.cancel_btn);
        approve_btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The callback gets the context, a flag, and a title and in-progress text from
                // resources. The dialog stays open until the server answers, not just until the
                // click.
                mService.applyRequest(requestID, messageId, new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object o) {
                        ToastUtils.toast(mContext.getString(R.string.mx_toast_already_accept), ToastUtils.ToastType.SUCCESS);
                        // The listener runs before dismiss, while the dialog is still showing.
                        confirmListener.onConfirmed();
                        RequestConfirmDialog.this.dismiss();
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        RequestConfirmDialog.this.dismiss();
                    }
                });
            }
        });
        reject_btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Same flow as approve; only the service call and the error-style toast differ.
                mService.rejectRequest(requestID, messageId, new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object o) {
                        ToastUtils.toast(mContext.getString(R.string.mx_toast_already_refuse), ToastUtils.ToastType.ERROR);
                        confirmListener.onConfirmed();
                        RequestConfirmDialog.this.dismiss();
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        RequestConfirmDialog.this.dismiss();
                    }
                });
            }
        });

        cancel_btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
    }

    /**
     * Called only after the server accepts an approve or reject, never on cancel or failure.
     */
    public interface RequestConfirmedListener {
        void onConfirmed();
    }
}
