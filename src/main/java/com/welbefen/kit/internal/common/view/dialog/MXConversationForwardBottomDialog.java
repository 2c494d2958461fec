/*
 * Lets the user choose between forwarding messages one by one or combined into one, and reports
 * the choice to an optional OnItemClickListener as an int constant. The forward rows do not
 * dismiss the dialog themselves, so the listener decides when to close it. A cancel row is added
 * after them.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntDef;

import com.welbefen.kit.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MXConversationForwardBottomDialog extends ContentVerticalBaseBottomDialog {

    public static final int ITEM_BY_ITEM_FORWARD = 1;
    public static final int COMBINE_FORWARD = 2;

    /**
     * Restricts forwardType arguments to the two constants through lint checks at compile time;
     * the annotation is not kept at runtime.
     */
    @IntDef({ITEM_BY_ITEM_FORWARD, COMBINE_FORWARD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ForwardType {
    }

    /**
     * If this stays null, the two forward rows do nothing when clicked.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public MXConversationForwardBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addItemByItemForwardTextView();
        addCombineForwardTextView();
        addCancelTextView();
    }

    private void addItemByItemForwardTextView() {
        // Unlike the other dialogs, these rows pass Color.TRANSPARENT as the colour argument to
        // addTextView.
        addTextView(R.string.mx_item_by_item_transpond, Color.TRANSPARENT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(v, ITEM_BY_ITEM_FORWARD);
                }
            }
        });
    }

    private void addCombineForwardTextView() {
        addTextView(R.string.mx_combine_transpond, Color.TRANSPARENT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(v, COMBINE_FORWARD);
                }
            }
        });
    }

    public interface OnItemClickListener {
        /**
         * forwardType is ITEM_BY_ITEM_FORWARD (1) or COMBINE_FORWARD (2).
         */
        void onItemClickListener(View view, @ForwardType int forwardType);
    }
}
