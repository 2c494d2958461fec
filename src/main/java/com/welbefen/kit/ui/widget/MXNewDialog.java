/*
 * Shows a confirm dialog with a text body and OK and cancel buttons, and reports taps to a
 * caller-supplied Listener. The constructor stores the text and sets the window background, then
 * onCreate inflates the layout and wires both buttons to whatever listener is set when the tap
 * happens.
 */
package com.welbefen.kit.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;

public class MXNewDialog extends Dialog {

  private View btn_ok;
  private View btn_cancel;
  private Listener mListener;
  private Context mContext;
  private String mContent;

  public MXNewDialog(Context context, String content) {
    super(context);
    mContext = context;
    mContent = content;
    getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.mx_bg_dialog_normal));
  }

  /**
   * May be called before or after show, since each tap reads this field; a null listener makes
   * both buttons do nothing.
   */
  public void setListener(Listener listener) {
    mListener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mx_dialog_layout_new);
    MXVariableTextView content = (MXVariableTextView) findViewById(R.id.content);
    content.setText(mContent);
    btn_ok = findViewById(R.id.btn_ok);
    btn_cancel = findViewById(R.id.btn_cancel);
    // Neither button handler dismisses the dialog, so closing on tap is left to the listener.
    btn_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != mListener) {
          mListener.onOk();
        }
      }
    });
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != mListener) {
          mListener.onCancel();
        }
      }
    });
  }


  public interface Listener {
    public void onOk();

    public void onCancel();
  }
}
