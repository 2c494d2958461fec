/*
 * Full-screen freehand drawing over the photo at the path in the "photoedit_path" extra, returning
 * the saved path to the caller. compressed loads a scaled bitmap through OperateUtils, sizes the
 * DrawingBoardView to match, and creates the ScrawlTools painter with a red point brush. The color
 * seek bar rebuilds the painter in the chosen color. Tapping the board toggles the bottom
 * controls. Save takes the painter's bitmap, writes it through SaveBitmapToPath and returns that
 * path with RESULT_OK.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jarlen.photoedit.operate.OperateUtils;
import cn.jarlen.photoedit.scrawl.DrawAttribute;
import cn.jarlen.photoedit.scrawl.DrawingBoardView;
import cn.jarlen.photoedit.scrawl.ScrawlTools;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.view.CustomSeekBar;

public class ConversationDrawBaseActivity extends BaseActivity implements View.OnClickListener {

    private TextView btn_cancel;
    private TextView btn_save;
    private LinearLayout drawLayout;
    private LinearLayout bottom_linear;

    private String photo_path;

    private DrawingBoardView drawView;
    /**
     * Created in compressed; the color listener and the save button both use it, so it must exist
     * before either can fire.
     */
    private ScrawlTools casualWaterUtil = null;

    private CustomSeekBar color_seekbar;
    /**
     * True means the bottom controls are hidden; it starts false, so they are visible at first.
     */
    private boolean hideBottomLiner = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉窗口标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawbase);
        handleIntent();
        initView();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        photo_path = intent.getStringExtra("photoedit_path");
    }

    private void initView() {
        bottom_linear = (LinearLayout) findViewById(R.id.bottom_linear);
        drawLayout = (LinearLayout) findViewById(R.id.draw_layout);
        drawView = (DrawingBoardView) findViewById(R.id.drawview);

        btn_cancel = (TextView) findViewById(R.id.btn_edit_cancel);
        btn_cancel.setOnClickListener(this);
        btn_save = (TextView) findViewById(R.id.btn_edit_save);
        btn_save.setOnClickListener(this);

        color_seekbar = (CustomSeekBar) findViewById(R.id.color_seekbar);

        // Called before the color listener is attached, so the painter exists by the time a color
        // callback arrives.
        compressed();

        color_seekbar.setOnColorSeekListener(new CustomSeekBar.OnColorSeekListener() {
            @Override
            public void onColorSeek(int color) {
                // Each color change builds a new painter with the same point brush and only the
                // color changed.
                Bitmap brush = BitmapFactory.decodeResource(ConversationDrawBaseActivity.this.getResources(), R.drawable.point);
                casualWaterUtil.creatDrawPainter(DrawAttribute.DrawStatus.PEN_WATER,
                        brush,
                        color);
            }
        });

        drawView.setOnDrawingBordViewClickListener(new DrawingBoardView.OnDrawingBordViewClickListener() {

            @Override
            public void onDrawBordClick() {
                // Flips on each tap: the first tap hides the controls, the second shows them
                // again.
                hideBottomLiner = !hideBottomLiner;
                showDrawControl(hideBottomLiner);
            }
        });
    }

    private void showDrawControl(boolean isHiden) {
        if (isHiden) {
            bottom_linear.setVisibility(View.GONE);
        } else {
            bottom_linear.setVisibility(View.VISIBLE);
        }
    }

    private void compressed() {
        OperateUtils operUtil = new OperateUtils(this);
        Bitmap bitmap = operUtil.compressionFiller(photo_path);
        // The drawing view takes the bitmap's exact pixel width and height, so strokes map
        // one-to-one onto the image.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        drawView.setLayoutParams(linearParams);
        //new 一个绘图板的对象
        casualWaterUtil = new ScrawlTools(this, drawView, bitmap);

        Bitmap brush = BitmapFactory.decodeResource(this.getResources(), R.drawable.point);
        casualWaterUtil.creatDrawPainter(DrawAttribute.DrawStatus.PEN_WATER,
                brush,
                getResources().getColor(R.color.colorpicker_red));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_edit_cancel) {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        } else if (id == R.id.btn_edit_save) {
            Bitmap bitmap = casualWaterUtil.getBitmap();
            // With a null bitmap, nothing is returned and the screen stays open.
            if (bitmap != null) {
                photo_path = WBSysUtils.SaveBitmapToPath(bitmap, photo_path);
                Intent i = new Intent();
                i.putExtra("photoedit_path", photo_path);
                setResult(RESULT_OK, i);
                finish();
            }
        }
    }
}
