/*
 * Bottom sheet with one red delete item followed by the base dialog's cancel item. onCreate builds
 * the items, so the item text and the listener must be set before the dialog is first shown.
 * Tapping the delete item notifies the listener, if one is set, and then dismisses.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;

public class DeleteBottomDialog extends ContentVerticalBaseBottomDialog {

    /**
     * String resource id for the delete item; 0 selects the default delete-conversation message.
     */
    private int mContent;
    private DataChangedListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addDeleteTextView();
        addCancelTextView();
    }

    private void addDeleteTextView(){
        TextView tv = makeTextView();
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.mx_common_red));
        tv.setText(mContent == 0 ? R.string.mx_ask_delete_conversation_message : mContent);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null) {
                    // The listener runs before dismiss, so the caller's data update happens while
                    // the dialog is still showing.
                    mListener.updateDataAfterChange();
                }
                dismiss();
            }
        });
        addView(tv);
    }

    public DeleteBottomDialog(Context context) {
        super(context);
    }

    /**
     * Only takes effect if called before onCreate runs, because the text is read once there.
     */
    public void setFirstItemText(int itemText){
        mContent = itemText;
    }

    public void setDataChangedListener(DataChangedListener mListener) {
        this.mListener = mListener;
    }

    public interface DataChangedListener{
        void updateDataAfterChange();
    }
}
