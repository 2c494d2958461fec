package com.welbefen.kit.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;

/**
 * A download's progress dialog: title, progress bar with percentage and a cancel button (the
 * negative action); the positive action is told when the download is confirmed.
 */
public class DownLoadDialog extends Dialog {

    public interface OnItemClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    private ProgressBar progressBar;
    private TextView percentView;
    private TextView titleView;
    private CharSequence title;
    private OnItemClickListener onItemClickListener;

    public DownLoadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar);
        percentView = new TextView(context);
        percentView.setGravity(Gravity.END);
        percentView.setText("0%");
        root.addView(percentView);
        TextView cancel = new TextView(context);
        cancel.setText(R.string.mx_cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onNegativeClick();
                }
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Shows loaded of all bytes as a percentage.
     */
    public void setProgress(long loaded, long all) {
        if (all <= 0) {
            return;
        }
        setProgressAll((int) (loaded * 100 / all));
    }

    /**
     * Sets the percentage (0..100) from any thread.
     */
    public void setProgressAll(final int percent) {
        if (progressBar == null) {
            return;
        }
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(percent);
                percentView.setText(percent + "%");
                if (percent >= 100 && onItemClickListener != null) {
                    onItemClickListener.onPositiveClick();
                }
            }
        });
    }
}
