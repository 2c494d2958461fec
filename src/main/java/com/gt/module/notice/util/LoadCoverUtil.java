/*
 * Extracts a frame from a video URL on a background thread and shows it in an ImageView. loadCover
 * stores the target view and starts a worker thread. The worker calls getNetVideoBitmap, stores
 * the result in mBitmap and sends message 0 to handler. handleMessage then sets that bitmap on the
 * stored view.
 */
package com.gt.module.notice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.gt.base.utils.KLog;

import java.util.HashMap;

import lombok.SneakyThrows;

public class LoadCoverUtil {

    /**
     * Written by the worker thread and read by handler. It stays null when frame extraction fails,
     * and then the view is left unchanged.
     */
    private Bitmap mBitmap = null;
    /**
     * Only the latest loadCover target is kept, so a second call made before the first frame
     * arrives sends both results to the newer view.
     */
    private ImageView imageView;

    public void loadCover(ImageView imageView, String url, Context context) {
        // An empty or null URL returns before the scale type is changed or any thread is started.
        if (TextUtils.isEmpty(url)){
            return;
        }else{
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        this.imageView = imageView;

        KLog.d("loadCover.start");
        new Thread(){
            @Override
            public void run() {
                super.run();
                Bitmap netVideoBitmap = getNetVideoBitmap(url);
                mBitmap = netVideoBitmap;
                // The message carries no data; handleMessage reads mBitmap instead.
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Built with the no-argument constructor, so messages are handled on the looper of the thread
     * that constructs this object, and that thread must have one.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if (imageView == null || mBitmap == null){
                return;
            }
            imageView.setImageBitmap(mBitmap);
            KLog.d("loadCover.end");
        }
    };

    /**
     * 获取网落视频截图
     */
    @SneakyThrows
    public Bitmap getNetVideoBitmap(String url) {
        Bitmap bitmap = null;
        //通过MediaMetadataRetriever的setDataSource方法设置视频地址
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Runtime exceptions from reading the source are caught, and then null is returned. @SneakyThrows lets
        // other checked exceptions escape without a throws clause.
        try {
            //获得视频第一帧的图片
            retriever.setDataSource(url, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            /**最后一定要释放资源 */
            retriever.release();
        }
        return bitmap;
    }
}
