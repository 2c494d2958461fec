package com.gt.base.binding.viewadapter.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.gt.base.binding.command.BindingCommand;

/**
 * Binding adapters of text fields.
 */
public class ViewAdapter {

    /** Focuses the field (and opens the keyboard) when needRequestFocus is true, else clears the focus. */
    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(EditText editText, Boolean needRequestFocus) {
        if (needRequestFocus != null && needRequestFocus) {
            editText.setFocusableInTouchMode(true);
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            editText.clearFocus();
        }
    }

    /** Every change of the text is passed to textChanged. */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(TextView textView, final BindingCommand<String> textChanged) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
