/*
 * Encodes text into a square black-and-white QR bitmap, optionally with a logo drawn in the
 * centre, and decodes a QR code back to text from a bitmap. createQRImage renders the ZXing bit
 * matrix pixel by pixel into an ARGB bitmap and passes it to addLogo when a logo is supplied.
 * identifyQRCodeImage turns the bitmap's pixels into a luminance source and tries two binarizers
 * in turn. The static HINTS map is filled once when the class loads and is shared by every decode
 * call.
 */
package com.welbefen.kit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZXUtil {

    /**
     * Public and mutable, so a change made by any caller affects every later decode in the
     * process.
     */
    public static final Map<DecodeHintType, Object> HINTS = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    static {
        List<BarcodeFormat> allFormats = new ArrayList<BarcodeFormat>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);

        HINTS.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     * 
     * @param url
     * @param widthAndHeight
     * @param bitmap
     *            logo, may be null
     * @return the QR code bitmap, or null on failure
     * @throws WriterException
     * 
     */
    public static Bitmap createQRImage(String url, int widthAndHeight, Bitmap bitmap) throws WriterException {
        try {
            Bitmap qrbitmap;// 二维码图片
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the highest ZXing error correction level, so the code can still be read
            // with part of it covered, which is what lets addLogo paint over the centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    widthAndHeight, widthAndHeight, hints);
            // Row-major pixel buffer: module (x, y) lands at index y * size + x, so for size 200
            // the point x=3, y=2 is index 403; set modules become opaque black and clear ones
            // opaque white.
            int[] pixels = new int[widthAndHeight * widthAndHeight];
            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthAndHeight + x] = 0xff000000;
                    } else {
                        pixels[y * widthAndHeight + x] = 0xffffffff;
                    }

                }
            }
            qrbitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            qrbitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);
            if (bitmap != null) {
                qrbitmap = addLogo(qrbitmap, bitmap);
            }
            return qrbitmap;
        } catch (WriterException e) {
            MXLog.e("mx_app_warning", e);
        }
        // Reached only when encoding threw, so callers must handle a null bitmap.
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        // scale是Logo规定的比列
        float scaleSize = qrBitmapWidth * 1.0f / 5.0f / logoBitmapWidth;

        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = null;
        try {
            canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre after the QR is drawn affects only the logo; in the example
            // the logo is placed at 225..275, and the 2.0 scale around 250 stretches it to
            // 200..300, centred and 100 pixels wide.
            canvas.scale(scaleSize, scaleSize, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2,
                    (qrBitmapHeight - logoBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // On a drawing failure the caller gets null instead of a partly drawn bitmap, and
            // createQRImage passes that null on.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    // 识别二维码图片
    public static String identifyQRCodeImage(Bitmap bitmap) {
        RGBLuminanceSource source = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
            // The first attempt uses HybridBinarizer; any exception here, whether from reading
            // pixels or from decoding, falls through to the catch.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            Result result = reader.decode(binaryBitmap, HINTS);

            String content = result.getText();
            return content;
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            // A retry with GlobalHistogramBinarizer over the same luminance source is possible
            // only if the pixels were read; a null bitmap fails before that and goes straight to
            // the null result.
            if (source != null) {
                try {
                    QRCodeReader reader = new QRCodeReader();
                    BinaryBitmap bitmap1 = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    Result result = reader.decode(bitmap1, HINTS);
                    return result.getText();
                } catch (Throwable e1) {
                    MXLog.e("mx_app_warning", e1);
                }
            }
        }
        // Null means neither binarizer produced a readable QR code.
        return null;
    }

}
