/*
 * Text-entry screen for ConversationDrawTextActivity. It reads an optional starting text and color
 * from the intent, shows them in an EditText, and lets a color seek bar change the color. On OK it
 * returns the text and the chosen color under the same extra keys it read them from; cancel
 * returns RESULT_CANCELED. Empty text blocks OK and shows an error toast instead.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.im.view.CustomSeekBar;

public class ConversationDrawTextItemActivity extends BaseActivity implements OnClickListener {

    /**
     * The current text color: it starts from the intent extra or the colorpicker_red resource,
     * changes with the seek bar, and is sent back on OK.
     */
    private int selectcolor;
    private EditText editText;
    private TextView edit_item_cancel;
    private TextView edit_item_ok;
    private CustomSeekBar color_seekbar;
    /**
     * Null when opened for a new text, since the caller only sets this extra when editing.
     */
    private String editTextStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawtext_item);

        // Runs before initView, which copies editTextStr and selectcolor into the EditText.
        handleIntentData();
        initView();

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Keeps the screen from dimming while the user is typing.
        params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        window.setAttributes(params);
    }

    private void handleIntentData() {
        selectcolor = getIntent().getIntExtra("edit_text_color", getResources().getColor(R.color.colorpicker_red));
        editTextStr = getIntent().getStringExtra("edit_text_str");
    }

    private void initView() {
        edit_item_cancel = (TextView) findViewById(R.id.edit_item_cancel);
        edit_item_cancel.setOnClickListener(this);
        edit_item_ok = (TextView) findViewById(R.id.edit_item_ok);
        edit_item_ok.setOnClickListener(this);
        editText = (EditText) findViewById(R.id.edt_text);
        editText.setText(editTextStr);
        editText.setTextColor(selectcolor);
        // Focus is requested first so that the delayed showSoftInput has a focused target.
        editText.requestFocus();

        // show the keyboard once the layout has settled
        Handler handler = new Handler(getMainLooper());
        // The 500 ms delay on the main looper lets the window finish laying out before the
        // keyboard is asked for.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText , InputMethodManager.SHOW_FORCED);
            }
        }, 500);
        
         color_seekbar = (CustomSeekBar)findViewById(R.id.color_seekbar);
         color_seekbar.setOnColorSeekListener(new CustomSeekBar.OnColorSeekListener() {
             @Override
             public void onColorSeek(int color) {
                 // Both the stored color and the preview text color follow the seek bar, so what
                 // the user sees is what OK returns.
                 selectcolor = color;
                 editText.setTextColor(selectcolor);
             }
         });
    }

    private void hiddenWindowSoftpan() {
        // Skipped if the view was never bound; hideSoftInputFromWindow needs the EditText's window
        // token.
        if(editText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.edit_item_cancel) {
            Intent data = new Intent();
            setResult(RESULT_CANCELED, data);
            // The keyboard is hidden before finish so it does not stay over the caller's screen.
            hiddenWindowSoftpan();
            finish();
        } else if(v.getId() == R.id.edit_item_ok) {
            // TextUtils.isEmpty checks only the length, so text made only of spaces still passes,
            // while "" is stopped here.
            if(TextUtils.isEmpty(editText.getText().toString())) {
                ToastUtils.toast("请输入文字", ToastUtils.ToastType.ERROR);
                return;
            }
            Intent data = new Intent();
            // Uses the same keys that handleIntentData reads, so the result can be sent straight
            // back in for a later edit.
            data.putExtra("edit_text_str", editText.getText().toString());
            data.putExtra("edit_text_color", selectcolor);
            setResult(RESULT_OK, data);
            hiddenWindowSoftpan();
            finish();
        }
    }
}
