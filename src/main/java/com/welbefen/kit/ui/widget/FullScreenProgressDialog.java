/*
 * Shows upload progress in a dialog built from a custom layout instead of ProgressDialog's own
 * views. The constructor inflates that layout once and keeps its progress bar and text view, which
 * setProgress and setIndicator then update directly. show swaps the layout in as the content. A
 * cancel button tinted with the theme colour passes taps to an optional listener.
 */
package com.welbefen.kit.ui.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.utils.ThemeUtils;

public class FullScreenProgressDialog extends ProgressDialog {

  private ProgressBar progressBar;

  private TextView progressIndicator;

  private View dialogRoot;

  private OnUploadCancelListener onUploadCancelListener;

  private Context context;

  public FullScreenProgressDialog(Context context) {

    super(context);
    this.context = context;
    initDialog();
  }

  public FullScreenProgressDialog(Context context, int theme) {

    super(context, theme);
    this.context = context;
    initDialog();
  }

  @Override
  public void show() {

    super.show();
    // Done after super.show() so the inflated layout replaces the views ProgressDialog sets up
    // while showing.
    setContentView(dialogRoot);
  }

  private void initDialog() {

    // The context must be an Activity; any other Context makes this cast throw ClassCastException.
    LayoutInflater inflater = ((Activity) context).getLayoutInflater();
    dialogRoot = inflater.inflate(R.layout.mx_progressdialog, null);
    progressBar = (ProgressBar) dialogRoot.findViewById(R.id.progressBar);
    progressIndicator = (TextView) dialogRoot.findViewById(R.id.progressIndicator);

    Button cancelBtn = (Button) dialogRoot.findViewById(R.id.cancelBtn);
    cancelBtn.setTextColor(ThemeUtils.currentColor(context));
    cancelBtn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        if (onUploadCancelListener != null) {
          onUploadCancelListener.onCancel();
        }
      }
    });

  }

  /**
   * Sends values to the custom bar rather than ProgressDialog's own progress state.
   */
  @Override
  public void setProgress(int value) {

    progressBar.setProgress(value);
  }

  public void setIndicator(String text) {

    progressIndicator.setText(text);
  }

  public void setOnUploadCancelListener(OnUploadCancelListener listener) {

    onUploadCancelListener = listener;
  }

  public interface OnUploadCancelListener {

    public void onCancel();
  }
}
