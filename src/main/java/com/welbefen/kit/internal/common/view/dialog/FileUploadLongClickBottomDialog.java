/*
 * Builds a long-press menu for an uploaded file with forward, delete and cancel rows. Forward and
 * delete clicks go to an optional DataChangedListener, and the dialog is dismissed after either
 * one. The delete row's label is read from mContent during onCreate, so setFirstItemText must be
 * called before the dialog is first shown.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;

public class FileUploadLongClickBottomDialog extends ContentVerticalBaseBottomDialog {

    /**
     * String resource id for the delete row's label; 0, the default, selects the standard
     * delete-message text.
     */
    private int mContent;
    private DataChangedListener mListener;

    public FileUploadLongClickBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addForwardTextView();
        addDeleteTextView();
        addCancelTextView();
    }

    private void addForwardTextView() {
        TextView fileForward = makeTextView();
        fileForward.setText(R.string.mx_ask_forward_file_message);
        fileForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.forwardToConversation();
                }
                dismiss();
            }
        });
        addView(fileForward);
    }

    private void addDeleteTextView() {
        TextView fileDelete = makeTextView();
        fileDelete.setTextColor(ContextCompat.getColor(getContext(), R.color.mx_common_red));
        fileDelete.setText(mContent == 0 ? R.string.mx_ask_delete_conversation_message : mContent);
        fileDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.updateDataAfterChange();
                }
                dismiss();
            }
        });
        addView(fileDelete);
    }

    /**
     * Sets the delete row's label; onCreate reads it only once, so calling this later does not
     * change a dialog that is already built.
     */
    public void setFirstItemText(int content) {
        mContent = content;
    }

    public void setDataChangedListener(DataChangedListener listener) {
        mListener = listener;
    }

    /**
     * Each callback runs before the dialog is dismissed; with no listener set, both rows only
     * dismiss.
     */
    public interface DataChangedListener{
        /**
         * 删除文件后的数据变更
         */
        void updateDataAfterChange();

        /**
         * 转发文件
         */
        void forwardToConversation();
    }
}
