package com.gt.module.address_book.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "reading the card" wait dialog shown while a business card photo is recognised.
 */
public class CardToloadingDialog extends Dialog {

    private final ProgressBar progressBar;

    private CardToloadingDialog(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
    }

    /** Stops the spinner before the dialog goes. */
    public void stopDismiss() {
        progressBar.setVisibility(View.GONE);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean showMessage;
        private boolean cancelable;
        private boolean cancelOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public CardToloadingDialog create() {
            CardToloadingDialog dialog = new CardToloadingDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(dialog.progressBar);
            if (showMessage) {
                TextView text = new TextView(context);
                text.setText(message);
                layout.addView(text);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
