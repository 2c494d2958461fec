// Stand-in for LoadingDialog (com.github.ForgetAll:LoadingDialog), not served from Maven: a small
// dialog with a spinning progress bar and an optional message.
package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDailog create() {
            return create(R.style.LoadingDialogStyle);
        }

        /** Spinner above the message, in the given dialog theme. */
        public LoadingDailog create(int themeResId) {
            return build(themeResId, R.layout.widget_loading_dialog);
        }

        /** Spinner beside the message, in the given dialog theme. */
        public LoadingDailog createLayout(int themeResId) {
            return build(themeResId, R.layout.widget_loading_dialog_row);
        }

        private LoadingDailog build(int themeResId, int layoutId) {
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            TextView msgText = view.findViewById(R.id.tipTextView);
            if (isShowMessage) {
                msgText.setText(message);
            } else {
                msgText.setVisibility(View.GONE);
            }
            LoadingDailog dialog = new LoadingDailog(context, themeResId);
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
