/*
 * Central screen for editing an image before it is sent. On start it compresses the image from the
 * "image_edit" extra with OperateUtils.compressionFiller, shows it, and saves the compressed
 * bitmap under a timestamp name; editImagePath tracks that current file. Each tool button starts a
 * sub-editor and passes editImagePath as "photoedit_path". An OK result replaces editImagePath
 * with the path the tool returns and shows that image, so edits build on the latest file. Save
 * wraps the current file in a GalleryItem and returns it under "recent_image".
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jarlen.photoedit.operate.OperateUtils;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.GalleryItem;
import com.welbefen.kit.internal.common.util.WBSysUtils;

import java.io.File;

public class ConversationEditImageActivity extends BaseActivity implements OnClickListener  {

    /**
     * Results for all four request codes are handled the same way in onActivityResult; the codes
     * only keep the launches apart.
     */
    private static final int REQUEST_DRAWBASE = 0;
    private static final int REQUEST_DRAWTEXT = 1;
    private static final int REQUEST_DRAWMOSASIC = 2;
    private static final int REQUEST_CROP = 3;
    private Button title_cancel_button;
    private Button title_save_button;
    private ImageButton edit_pic_drawbase;
    private ImageButton edit_pic_drawtext;
    private ImageButton edit_pic_drawmosiac;
    private ImageButton edit_pic_crop;
    private LinearLayout contentLayout;

    private View statusbar_holder;
    /**
     * Replaced in handleIntentData by the "image_edit_id" extra, and becomes null if that extra is
     * missing.
     */
    private String editImageId = "9999";
    /**
     * Keeps the path as received, before compressed() points editImagePath at the compressed copy.
     */
    private String originPath;
    private String editImagePath;


    private ImageView showimageView;
    private OperateUtils operateUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a translucent status bar the layout extends under the bar, so handleStatusBar sizes
        // a holder view to push the content below it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_editpicture);
        // Must come before initView, because initView calls compressed(), which reads
        // editImagePath.
        handleIntentData();
        handleStatusBar();
        initView();
    }

    private void initView() {
        title_cancel_button = (Button) findViewById(R.id.title_cancel_button);
        title_cancel_button.setOnClickListener(this);
        title_save_button = (Button) findViewById(R.id.title_save_button);
        title_save_button.setOnClickListener(this);

        edit_pic_drawbase = (ImageButton) findViewById(R.id.edit_pic_drawbase);
        edit_pic_drawbase.setOnClickListener(this);
        edit_pic_drawtext = (ImageButton) findViewById(R.id.edit_pic_drawtext);
        edit_pic_drawtext.setOnClickListener(this);
        edit_pic_drawmosiac = (ImageButton) findViewById(R.id.edit_pic_drawmosaic);
        edit_pic_drawmosiac.setOnClickListener(this);
        edit_pic_crop = (ImageButton) findViewById(R.id.edit_pic_crop);
        edit_pic_crop.setOnClickListener(this);

        contentLayout = (LinearLayout) findViewById(R.id.content_layout);

        showimageView = (ImageView) findViewById(R.id.showview);

        operateUtils = new OperateUtils(this);

        compressed();
    }

    private void handleIntentData() {
        editImagePath = getIntent().getStringExtra("image_edit");
        originPath = editImagePath;
        editImageId = getIntent().getStringExtra("image_edit_id");
    }

    private void handleStatusBar() {
        statusbar_holder = findViewById(R.id.statusbar_holder);
        int statusBarHeight = getStatusBarHeight(getWindow().getContext());
        // The holder is full width and exactly as tall as the status bar; for example, a 72 px bar
        // gives a 72 px spacer.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusbar_holder.setLayoutParams(params);
    }

    private void compressed() {
        Bitmap baseBitmap = operateUtils.compressionFiller(editImagePath);

        showimageView.setImageBitmap(baseBitmap);

        // The name is the current time in milliseconds, so each opening of this screen writes a
        // new file; from here on, editImagePath points at that saved copy.
        editImagePath = WBSysUtils.SaveBitmap(baseBitmap, String.valueOf(System.currentTimeMillis()));
    }

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own status_bar_height dimen by name; if it is not found, the
        // height is 0 and the spacer collapses.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.title_cancel_button) {
            // No result is set, so the caller receives RESULT_CANCELED, which is the default.
            finish();
        } else if(v.getId() == R.id.title_save_button) {
            Intent data = new Intent();

            File file = new File(editImagePath);
            // If the current file is missing, save does nothing and the screen stays open.
            if(file.exists()) {
                GalleryItem galleryItem = new GalleryItem();
                galleryItem.setSdcardPath(editImagePath);
                galleryItem.setId(editImageId);
                // The file size in bytes, taken from the compressed or edited file rather than the
                // original.
                galleryItem.setLength(file.length());
                data.putExtra("recent_image", galleryItem);
                setResult(RESULT_OK, data);
                finish();
            }
        } else if(v.getId() == R.id.edit_pic_drawbase) {
            Intent intent = new Intent(this, ConversationDrawBaseActivity.class);
            intent.putExtra("photoedit_path", editImagePath);
            startActivityForResult(intent, REQUEST_DRAWBASE);
        } else if(v.getId() == R.id.edit_pic_drawtext) {
            Intent intent = new Intent(this, ConversationDrawTextActivity.class);
            intent.putExtra("photoedit_path", editImagePath);
            startActivityForResult(intent, REQUEST_DRAWTEXT);
        } else if(v.getId() == R.id.edit_pic_drawmosaic) {
            Intent intent = new Intent(this, ConversationDrawMosaicActivity.class);
            intent.putExtra("photoedit_path", editImagePath);
            startActivityForResult(intent, REQUEST_DRAWMOSASIC);
        } else if(v.getId() == R.id.edit_pic_crop) {
            Intent intent = new Intent(this, ConversationCropActivity.class);
            intent.putExtra("photoedit_path", editImagePath);
            startActivityForResult(intent, REQUEST_CROP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled tool leaves editImagePath and the displayed image as they were, so its
        // changes are dropped.
        if(resultCode != RESULT_OK) {
            return;
        }

        switch(requestCode) {
            case REQUEST_DRAWBASE:
            case REQUEST_DRAWTEXT:
            case REQUEST_DRAWMOSASIC:
            case REQUEST_CROP:
                // Each tool returns its output path under the same "photoedit_path" key it was
                // given, and the next tool starts from that file.
                editImagePath = data.getStringExtra("photoedit_path");
                Bitmap baseBitmap = BitmapFactory.decodeFile(editImagePath);
                showimageView.setImageBitmap(baseBitmap);
                break;
        }
    }

}
