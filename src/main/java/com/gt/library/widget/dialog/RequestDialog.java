package com.gt.library.widget.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A confirm dialog with a box for a new value (the AI visit's patient name): an IOSAlertDialog whose
 * positive button reads {@link #getEditContent()}.
 */
public class RequestDialog extends IOSAlertDialog {

    private EditText editText;

    public RequestDialog(Context context) {
        super(context);
    }

    @Override
    public RequestDialog builder() {
        super.builder();
        return this;
    }

    @Override
    protected void onCreateContent(LinearLayout root) {
        editText = new EditText(getContext());
        editText.setHint("请输入患者姓名");
        root.addView(editText);
    }

    public String getEditContent() {
        return editText.getText().toString();
    }
}
