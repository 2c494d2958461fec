package com.gt.library_skin;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import java.util.WeakHashMap;

/**
 * 设置视图的灰色显示
 */
public class GrayManager {

    /**
     * 记录view灰色显示状态，key值为View本身对象，value值为是否显示灰色的标记
     */
    private WeakHashMap<View, Boolean> viewGray;

    private ColorMatrix grayMatrix;
    private Paint grayPaint;

    private static class Holder {
        private static GrayManager helper = new GrayManager();
    }

    public static GrayManager getInstance() {
        return Holder.helper;
    }

    private GrayManager() {
        viewGray = new WeakHashMap<>();

        grayMatrix = new ColorMatrix();
        // Saturation 0 maps every color to its gray value while keeping alpha.
        grayMatrix.setSaturation(0);
        grayPaint = new Paint();
        grayPaint.setColorFilter(new ColorMatrixColorFilter(grayMatrix));
    }

    /**
     * 将视图设置为灰色显示并记录
     */
    public void setGrayLayer(View mainView) {
        viewGray.put(mainView, true);
        // A hardware layer drawn with this paint applies the filter to the view and all its
        // children. The map holds this view weakly until it is cleared.
        mainView.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    /**
     * 清除视图的灰色显示并从记录中移除
     */
    public void clearGrayLayer(View mainView) {
        if (viewGray == null) {
            return;
        }
        // A view never passed to setGrayLayer returns here, and its layer type is left unchanged.
        if (viewGray.get(mainView) == null) {
            return;
        }
        //只移除返回true的view
        if (viewGray.get(mainView)) {
            viewGray.remove(mainView);
        }
        //改变显示效果
        mainView.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
