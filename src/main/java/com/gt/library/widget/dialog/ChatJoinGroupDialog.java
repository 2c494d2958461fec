package com.gt.library.widget.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The join-group request dialog: an IOSAlertDialog with a box for the postscript that goes with
 * the request.
 */
public class ChatJoinGroupDialog extends IOSAlertDialog {

    private EditText editText;

    public ChatJoinGroupDialog(Context context) {
        super(context);
    }

    @Override
    public ChatJoinGroupDialog builder() {
        super.builder();
        return this;
    }

    @Override
    protected void onCreateContent(LinearLayout root) {
        editText = new EditText(getContext());
        editText.setHint("请输入进群原因");
        root.addView(editText);
    }

    public String getEditText() {
        return editText.getText().toString();
    }
}
