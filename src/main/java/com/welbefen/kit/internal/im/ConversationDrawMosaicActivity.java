/*
 * Lets the user paint a mosaic over the photo at the path in the "photoedit_path" extra. initView
 * sets the photo as the view's background and decodes it. It builds the mosaic layer from the
 * photo with MosaicUtil.getMosaic and sets the brush width. Save writes the view's mosaic bitmap
 * through SaveBitmapToPath and returns that path with RESULT_OK. Cancel recycles the decoded
 * source and returns RESULT_CANCELED.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jarlen.photoedit.mosaic.DrawMosaicView;
import cn.jarlen.photoedit.mosaic.MosaicUtil;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;

public class ConversationDrawMosaicActivity extends BaseActivity implements View.OnClickListener {

    private TextView btn_cancel;
    private TextView btn_save;
    private LinearLayout drawLayout;
    private LinearLayout bottom_linear;
    private boolean isBottomHidden;
    private DrawMosaicView mosaic;

    private String photo_path;

    /**
     * Holds the decoded photo used to build the mosaic layer; only recycle releases it.
     */
    private Bitmap srcBitmap = null;
    private int mWidth;
    private int mHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawmosaic);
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

        mosaic = (DrawMosaicView) findViewById(R.id.mosaic);
        bottom_linear = (LinearLayout) findViewById(R.id.bottom_linear);
        // The view receives the file path for its background and, separately, the generated mosaic
        // bitmap below as the paint source.
        mosaic.setMosaicBackgroundResource(photo_path);
        srcBitmap = BitmapFactory.decodeFile(photo_path);
        // The source dimensions are recorded once, right after decoding.
        mWidth = srcBitmap.getWidth();
        mHeight = srcBitmap.getHeight();
        Bitmap mosaicResource = MosaicUtil.getMosaic(srcBitmap);
        mosaic.setMosaicResource(mosaicResource);
        mosaic.setMosaicBrushWidth(30);
    }

    private void showBottomControl(boolean isHiden) {
        if (isHiden) {
            bottom_linear.setVisibility(View.GONE);
        } else {
            bottom_linear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_edit_cancel) {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            // Only the cancel path frees the source bitmap before closing.
            recycle();
            finish();
            finish();
        } else if (id == R.id.btn_edit_save) {
            //生成图片内容的bitmap对象
            Bitmap bitmap = mosaic.getMosaicBitmap();
            if (bitmap != null) {
                // The caller gets the path returned by SaveBitmapToPath.
                photo_path = WBSysUtils.SaveBitmapToPath(bitmap, photo_path);
                Intent i = new Intent();
                i.putExtra("photoedit_path", photo_path);
                setResult(RESULT_OK, i);
                finish();
            }
        }
    }

    private void recycle() {
        // The null check and the reset to null make a second call do nothing.
        if (null != srcBitmap) {
            srcBitmap.recycle();
            srcBitmap = null;
        }
    }
}
