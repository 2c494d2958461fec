/*
 * Adds text onto a photo: it loads the image at the "photoedit_path" extra and opens the
 * text-entry screen at once. Each OK result from that screen adds a colored TextObject to the
 * OperateView. Tapping a placed text reopens the entry screen, prefilled with that text, and its
 * OK result changes the same object in place. editingTextObj is the state that links a tap to the
 * result that comes back later. Save flattens the view into a bitmap, hands it to
 * WBSysUtils.SaveBitmapToPath with the current path, and returns the path that call gives back to
 * the caller under "photoedit_path".
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import cn.jarlen.photoedit.operate.OperateUtils;
import cn.jarlen.photoedit.operate.OperateView;
import cn.jarlen.photoedit.operate.OperateView.MyListener;
import cn.jarlen.photoedit.operate.TextObject;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;

public class ConversationDrawTextActivity extends BaseActivity implements OnClickListener {
    private LinearLayout drawLayout;
    private TextView btn_cancel;
    private TextView btn_save;
    private TextView btn_edit_addtext;
    private String photo_path;
    private OperateView operateView;
    private OperateUtils operateUtils;

    /**
     * Two request codes tell a brand-new text apart from an edit of one already placed; both start
     * the same entry screen.
     */
    private static final int REQUEST_ADDTEXT_ITEM = 1;
    private static final int REQUEST_EDITTEXT_ITEM = 2;
    /**
     * Set by the tap listener and read when the REQUEST_EDITTEXT_ITEM result arrives; it stays
     * null until the first tap.
     */
    private TextObject editingTextObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawtext);

        // Must run before initView, because initView decodes the file at photo_path.
        handleIntent();
        initView();

        // open the text entry screen straight away
        Intent intent = new Intent(this, ConversationDrawTextItemActivity.class);
        // If the user cancels this first entry, onActivityResult returns early and the canvas
        // stays with no text.
        startActivityForResult(intent, REQUEST_ADDTEXT_ITEM);
    }

    private void handleIntent() {
        photo_path = getIntent().getStringExtra("photoedit_path");
    }

    private void initView() {
        drawLayout = (LinearLayout) this.findViewById(R.id.draw_layout);
        btn_cancel = (TextView) findViewById(R.id.btn_edit_cancel);
        btn_cancel.setOnClickListener(this);
        btn_save = (TextView) findViewById(R.id.btn_edit_save);
        btn_save.setOnClickListener(this);
        btn_edit_addtext = (TextView) findViewById(R.id.btn_edit_addtext);
        btn_edit_addtext.setOnClickListener(this);

        operateUtils = new OperateUtils(this);
        Bitmap baseBitmap = BitmapFactory.decodeFile(photo_path);
        operateView = new OperateView(this, baseBitmap);
        // The view is sized to the bitmap's pixel dimensions, so a 1080x1440 image gives a
        // 1080x1440 view and the later capture matches the image size.
        LayoutParams params = new LayoutParams(baseBitmap.getWidth(), baseBitmap.getHeight());
        operateView.setLayoutParams(params);
        drawLayout.addView(operateView);
        operateView.setMultiAdd(true);
    }

    private void btnSave() {
        operateView.save();
        Bitmap mBitmap = WBSysUtils.getBitmapByView(operateView);
        // When the capture fails, nothing is saved and the screen stays open with no result set.
        if(mBitmap != null) {
            photo_path = WBSysUtils.SaveBitmapToPath(mBitmap , photo_path);
            Intent data = new Intent();
            data.putExtra("photoedit_path", photo_path);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel sends RESULT_CANCELED, so the caller's onActivityResult ignores it and keeps its
        // previous path.
        if(v.getId() == R.id.btn_edit_cancel) {
            Intent data = new Intent();
            setResult(RESULT_CANCELED, data);
            finish();
        } else if(v.getId() == R.id.btn_edit_save) {
            btnSave();
        } else if(v.getId() == R.id.btn_edit_addtext) {
            Intent intent = new Intent(this, ConversationDrawTextItemActivity.class);
            startActivityForResult(intent, REQUEST_ADDTEXT_ITEM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Any non-OK result from the entry screen, for a new text or an edit, changes nothing.
        if(resultCode != RESULT_OK) {
            return;
        }

        switch(requestCode) {
            case REQUEST_ADDTEXT_ITEM:
                String editTextStr = data.getStringExtra("edit_text_str");
                // When the extra is missing, the color falls back to opaque 0xFF2B2B2B.
                int editTextColor = data.getIntExtra("edit_text_color", 0XFF2B2B2B);
                final TextObject textObj = operateUtils.getTextObject(editTextStr, operateView,5,150,100);
                textObj.setColor(editTextColor);
                textObj.commit();
                operateView.addItem(textObj);

                // A tap prefills the editor from the tapped text, and its OK result comes back as
                // REQUEST_EDITTEXT_ITEM and updates that same object.
                operateView.setOnListener(new MyListener() {
                    @Override
                    public void onClick(TextObject text) {
                        editingTextObj = text;
                        Intent intent = new Intent(ConversationDrawTextActivity.this, ConversationDrawTextItemActivity.class);
                        intent.putExtra("edit_text_str", text.getText());
                        intent.putExtra("edit_text_color", text.getColor());
                        startActivityForResult(intent, REQUEST_EDITTEXT_ITEM);
                    }
                });
                break;
            case REQUEST_EDITTEXT_ITEM:
                // Guards against an edit result arriving before any text was tapped.
                if(editingTextObj != null) {
                    editingTextObj.setText(data.getStringExtra("edit_text_str"));
                    // When the result has no color, the object keeps the color it already had.
                    editingTextObj.setColor(data.getIntExtra("edit_text_color", editingTextObj.getColor()));
                    editingTextObj.commit();
                    // Setting the text and color does not redraw the view, so it is invalidated to
                    // show the change.
                    operateView.invalidate();
                }
                break;
        }
    }
}
