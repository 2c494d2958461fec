/*
 * Alerts the user by looping the default notification sound while vibrating in a repeating
 * pattern, for as long as the caller needs. startPlayRing starts both, and stopPlayRing stops
 * both. The two share the mediaPlayer and vib fields, so stopPlayRing must run on the same
 * instance that started the ring. getInstance keeps one shared instance, which is bound to the
 * Activity passed on its first call.
 */
package com.gt.xutil.cloud;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

public class TipHelper {
    public  Activity mActivity;
    public Vibrator vib;
    private static TipHelper mInstance;
    MediaPlayer mediaPlayer;

    public TipHelper(Activity context){
        this.mActivity = context;
    }

    /**
     * 实现单例模式
     */
    public static synchronized TipHelper getInstance(Activity context){
        // Only the first call creates the instance, so the Activity given by any later call is
        // ignored.
        if (mInstance == null){
            mInstance = new TipHelper(context);
        }
        return mInstance;
    }
    /**
     * 震动
     */
    public void Vibrate(boolean isloop) {
        //自定义震动效果
        long [] pattern = {700,800,700,800,700,800,700,800,700,800,700,800,700,800,700,800,700,800};
        // Stored in vib so that VibrateCancel can later stop this pattern.
        vib = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
        if(Build.VERSION.SDK_INT >= 21){
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            // The first entry is a wait and the entries after it alternate on and off, so one pass
            // takes 9 × 1500 = 13500 ms. A repeat index of 1 loops back to the first 800 ms buzz
            // until cancelled, while -1 plays the pattern once.
            vib.vibrate(pattern, isloop ? 1: -1,audioAttributes);
        }else{
            vib.vibrate(pattern, isloop ? 1: -1);
        }

    }
    /**
     * 震动
     */
    public void Vibrate(final long milliseconds) {
        // This Vibrator is kept in a local only and is never stored in vib.
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 取消震动
     */
    public void VibrateCancel() {
        // vib stays null until Vibrate(boolean) has run, so before that this does nothing.
        if(vib != null && vib.hasVibrator()){
            vib.cancel();
        }
    }

    /**
     * 播放铃声
     */
    public MediaPlayer startPlayRing() {
        // Releases any earlier player first, so that calling this twice does not leave an older
        // looping player running.
        if (mediaPlayer!= null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Vibrate(true);
        Uri ringUri = RingtoneManager.getActualDefaultRingtoneUri(mActivity, RingtoneManager.TYPE_NOTIFICATION);
        // When there is no default notification URI, or create fails, the result is null and only
        // the vibration runs. Callers must therefore accept a null return.
        mediaPlayer = ringUri == null ? null : MediaPlayer.create(mActivity, ringUri);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        return mediaPlayer;
    }
    /**
     * 停止铃声
     */
    public void stopPlayRing() {
        if (mediaPlayer!= null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        VibrateCancel();
    }
    public void set (){
    }



}
