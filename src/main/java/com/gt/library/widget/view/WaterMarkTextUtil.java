/*
 * Builds a tiled watermark background. drawTextToBitmap measures the main and secondary strings,
 * sizes a white bitmap to hold a two-by-two grid of them, draws each string rotated, and wraps the
 * bitmap in a drawable that repeats in both directions. setWaterMarkTextBg applies that drawable
 * as a view's background. The size fields are recomputed on every draw, while sText keeps its
 * value between calls once it has been replaced.
 */
package com.gt.library.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

/**
 * Description：背景水印文本处理类：可以重复水印显示
 */
public class WaterMarkTextUtil {
    final int textSize = 16;//水印字体大小
    int sWitchPx;//副水印宽度
    int sHigthPx;//副水印高度
    int oneTextPx;//水印字体大小（px）
    int top = 40;//上下高度
    int right = 0;//右边距
    float rotate = 25;//旋转度数
    /**
     * Used only while drawTextToBitmap receives null for the secondary text; any non-null value
     * overwrites it for later calls.
     */
    String sText = "北京";//副水印内容
    int textLength;
    int alpha = 153;

    /**
     * 两列水印之间的间距
     */
    int offset = 45;

    /**
     * 设置水印
     *
     * @param view
     * @param context
     * @param mText
     */
    public void setWaterMarkTextBg(View view, Context context, String mText) {
        // Null or empty text leaves the current background untouched.
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        // The same string serves as both main and secondary text, so all four cells show it; a
        // null result from a failed draw clears the background.
        BitmapDrawable bitmapDrawable = drawTextToBitmap(context, mText, mText);
        view.setBackground(bitmapDrawable);

    }

    public BitmapDrawable drawTextToBitmap(Context context, String mText, String sTextStr) {
        if (sTextStr != null) {
            sText = sTextStr;
        }
        try {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.density = context.getResources().getDisplayMetrics().density;
            oneTextPx = sp2px(context, textSize);
            paint.setTextSize(oneTextPx);
            paint.setAlpha(alpha);
            paint.setColor(Color.parseColor("#E5E5E5"));
            textLength = (int) paint.measureText(mText);

            int sLengthPx = (int) paint.measureText(sText);
            // The secondary size is measured on every call, so it follows the current secondary text.
            sWitchPx = measurementWitch(sLengthPx);
            sHigthPx = measurementHigth(sLengthPx);

            //获取主文字的实际长度
            int witchPx = measurementWitch(textLength);
            //获取主文字的实际高度
            int hightPx = measurementHigth(textLength);

            // Example at density and scaledDensity 2 with both strings 100 px wide: oneTextPx is
            // 32, both widths are 95, both heights are 32, the offset is 90 px and top is 80 px,
            // so centerPx is 95 + 95 + 64 + 90 = 344.
            int centerPx = sWitchPx + witchPx + (oneTextPx * 2) + dpToPx(context, offset);
            int sLengthHigthPx = (oneTextPx + hightPx) * 2;

            // top 以 dp 保存，每次绘制时换算为 px，避免重复换算
            int topPx = dpToPx(context, top);
            // In the same example the bitmap is 344 by (32 + 32) * 2 + 160 = 288 px.
            Bitmap bitmap = Bitmap.createBitmap(centerPx + right, sLengthHigthPx + topPx * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);

            TextPaint paint777 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint777.density = context.getResources().getDisplayMetrics().density;
            paint777.setColor(Color.parseColor("#E5E5E5"));
            // Alpha is set after the color because setColor replaces the alpha with the color's
            // own value.
            paint777.setAlpha(alpha);
            paint777.setStyle(Paint.Style.FILL);
            paint777.setAntiAlias(true);
            paint777.setTextAlign(Paint.Align.LEFT);
            paint777.setFakeBoldText(false);
            paint777.setTextSkewX(0);

            paint777.setTextSize(oneTextPx);

            // 移动到第一个文字的位置
            canvas.translate(oneTextPx, oneTextPx + hightPx + topPx);
            //旋转
            canvas.rotate(-rotate);
            // 开始画文字
            canvas.drawText(mText, 0, 0, paint777);
            //还原
            canvas.rotate(rotate);

            //移动位置
            canvas.translate(witchPx + dpToPx(context, offset) + oneTextPx, 0);
            //旋转
            canvas.rotate(-rotate);
            // 开始画文字
            canvas.drawText(sText, 0, 0, paint777);
            //还原
            canvas.rotate(rotate);

            //移动位置
            canvas.translate(-(witchPx + dpToPx(context, offset) + oneTextPx), oneTextPx + hightPx + topPx);
            //旋转
            canvas.rotate(-rotate);
            // 开始画文字
            canvas.drawText(sText, 0, 0, paint777);
            //还原
            canvas.rotate(rotate);

            //移动位置
            canvas.translate(sWitchPx + dpToPx(context, offset) + oneTextPx, 0);
            //旋转
            canvas.rotate(-rotate);
            // 开始画文字
            canvas.drawText(mText, 0, 0, paint777);

            // 回复状态
            canvas.save();
            canvas.restore();
            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            // Repeat tiling, combined with the checkerboard of main and secondary text, makes the
            // two strings alternate across the view.
            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            bitmapDrawable.setDither(true);
            return bitmapDrawable;
        } catch (Exception e) {
            // Any exception during measuring or drawing yields null instead of a drawable.
            return null;
        }
    }

    private int measurementWitch(int textLengthStr) {
        // Integer arithmetic truncates L*L/10 before multiplying by 9, so for L = 100 this gives
        // ceil(sqrt(9000)) = 95, about 0.95 of the length.
        double dd = (double) (textLengthStr * textLengthStr / 10 * 9);
        return ceilInt(Math.sqrt(dd));
    }

    private int measurementHigth(int textLengthStr) {
        // For L = 100 this gives ceil(sqrt(1000)) = 32, about a third of the length.
        double dd = (double) (textLengthStr * textLengthStr / 10);
        return ceilInt(Math.sqrt(dd));
    }

    public static int ceilInt(double val) {
        return (int) Math.ceil(val);
    }

    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds a positive result to the nearest pixel.
        return (int) (sp * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero for both positive and negative values.
        return (int) (dp * scale + (dp >= 0 ? 0.5f : -0.5f));
    }
}
