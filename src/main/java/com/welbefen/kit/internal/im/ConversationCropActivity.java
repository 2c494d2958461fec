/*
 * Lets the user crop and rotate the photo at the path in the "photoedit_path" extra, then returns
 * a path to the caller. onCreate reads the path, and initView decodes it into the CropImageView
 * with a free aspect ratio. Save writes the cropped bitmap through WBSysUtils.SaveBitmapToPath and
 * returns the resulting path with RESULT_OK. Cancel returns RESULT_CANCELED.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jarlen.photoedit.crop.CropImageView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;

/**
 * @desc 照片编辑界面
 */
public class ConversationCropActivity extends BaseActivity implements View.OnClickListener {

    private TextView btn_cancel;
    private TextView btn_edit_rotate;
    private TextView btn_save;
    private LinearLayout drawLayout;

    private String photo_path;

    private CropImageView cropImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // Must run before initView, which decodes photo_path.
        handleIntent();
        initView();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        photo_path = intent.getStringExtra("photoedit_path");
    }

    private void initView() {
        drawLayout = (LinearLayout) findViewById(R.id.draw_layout);

        btn_cancel = (TextView) findViewById(R.id.btn_edit_cancel);
        btn_cancel.setOnClickListener(this);
        btn_save = (TextView) findViewById(R.id.btn_edit_save);
        btn_save.setOnClickListener(this);
        btn_edit_rotate = (TextView) findViewById(R.id.btn_edit_rotate);
        btn_edit_rotate.setOnClickListener(this);

        cropImage = (CropImageView) findViewById(R.id.cropmageView);
        //绘图的背景图片地址
        Bitmap realImage = BitmapFactory.decodeFile(photo_path);
        Bitmap cropButtonBgDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.crop_button);
        cropImage.setCropOverlayCornerBitmap(cropButtonBgDrawable);
        cropImage.setImageBitmap(realImage);
        cropImage.setGuidelines(1);
        // False lets the crop box take any width-to-height ratio.
        cropImage.setFixedAspectRatio(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_edit_cancel) {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
            finish();
        } else if (id == R.id.btn_edit_save) {
            Bitmap bitmap = cropImage.getCroppedImage();
            // When no cropped bitmap is produced, nothing is returned and the screen stays open.
            if (bitmap != null) {
                // The caller receives the path returned by SaveBitmapToPath, not necessarily the
                // one passed in.
                photo_path = WBSysUtils.SaveBitmapToPath(bitmap, photo_path);
                Intent i = new Intent();
                i.putExtra("photoedit_path", photo_path);
                setResult(RESULT_OK, i);
                finish();
            }
        } else if (id == R.id.btn_edit_rotate) {

            // Each tap turns the image a further 90 degrees, so four taps bring it back to the
            // start.
            cropImage.rotateImage(90);

        }
    }
}
