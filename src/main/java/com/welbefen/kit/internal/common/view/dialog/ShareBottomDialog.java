/*
 * Shows share-to-conversation, share-to-circle and cancel rows. Each share row calls the matching
 * ShareDataListener method when a listener is set, and then dismisses the dialog.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.R;

public class ShareBottomDialog extends ContentVerticalBaseBottomDialog {

    /**
     * Optional, and read at click time; when null, the share rows only dismiss.
     */
    private ShareDataListener mListener;

    public ShareBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addShareToWorkMate();
        addShareToCircle();
        addCancelTextView();
    }

    private void addShareToWorkMate() {
        TextView shareTextView = makeTextView();
        shareTextView.setText(R.string.mx_readerapp_alert_share_to_conversation);
        shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.shareToChat();
                }
                dismiss();
            }
        });
        addView(shareTextView);
    }

    private void addShareToCircle() {
        TextView shareTextView = makeTextView();
        shareTextView.setText(R.string.mx_readerapp_alert_share_to_timeline);
        shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.shareToCircle();
                }
                dismiss();
            }
        });
        addView(shareTextView);
    }

    public void setShareDataListener(ShareDataListener listener) {
        mListener = listener;
    }

    /**
     * shareToChat is called from the conversation row and shareToCircle from the circle row, each
     * before the dialog is dismissed.
     */
    public interface ShareDataListener {
        /**
         * 分享给工作友
         */
        void shareToChat();

        /**
         * 分享到工作圈
         */
        void shareToCircle();

    }
}
