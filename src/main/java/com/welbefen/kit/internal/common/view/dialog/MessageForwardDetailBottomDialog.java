/*
 * Shows forward, collection and cancel rows for a forwarded-message detail view, and reports the
 * first two to the inherited mOnClickEventListener as TYPE_FORWARD or TYPE_COLLECTION.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.welbefen.kit.R;

public class MessageForwardDetailBottomDialog extends ContentVerticalBaseBottomDialog {


    public static final String TYPE_FORWARD = "TYPE_FORWARD";
    public static final String TYPE_COLLECTION = "TYPE_COLLECTION";

    public MessageForwardDetailBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These rows do not dismiss the dialog, so the listener must close it if needed; with no
        // listener, a click has no effect.
        addTextView(R.string.mx_forward, Color.BLACK, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnClickEventListener != null) {
                    mOnClickEventListener.onClickEventListener(v, TYPE_FORWARD);
                }
            }
        });
        addTextView(R.string.mx_collection, Color.BLACK, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickEventListener != null) {
                    mOnClickEventListener.onClickEventListener(v, TYPE_COLLECTION);
                }
            }
        });
        addCancelTextView();

    }

}
