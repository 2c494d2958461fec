/*
 * Shows a list of videos played by Jzvd and ties the player to the activity lifecycle and the
 * device's accelerometer. initData hands the binding to ListVideoViewModel and creates the sensor
 * manager and listener. onResume and onPause then register and unregister that listener. The back
 * arrow, the back key and the "post_video_control" bus event first give Jzvd a chance to handle
 * things. Only after that do they clear the view model's beanList, release players or pause
 * playback.
 */
package com.gt.module_video;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.gt.base.base.BaseActivity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_video.databinding.ActivityListvideoBinding;
import com.gt.module_video.utlis.VideoDataUtils;
import com.gt.module_video.viewmodel.ListVideoViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ListVideoActivity extends BaseActivity<ActivityListvideoBinding,ListVideoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_listvideo;
    }
    IWXAPI api;
    @Override
    public int initVariableId() {
        // Returns 138, the BR id of the layout variable that the base activity fills with the view
        // model.
        return BR.itemViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets the binding before the title-bar listener is set. The listener below
        // relies on viewModel.instance, which is reached through the view model.
        viewModel.conveyParam(binding);
        // onResume dereferences mSensorManager and mSensorEventListener. Both must be assigned
        // here before the first onResume, or registering the listener throws a
        // NullPointerException.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();

        binding.titleBar.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Jzvd.backPress returns true, the player has handled the press itself. The
                // activity then stays open and the list is left intact.
                if (Jzvd.backPress()) {
                    return;
                }
                // The list is cleared and the players are released before finish, so no video
                // keeps playing while the activity closes.
                if (viewModel.instance.beanList != null){
                    viewModel.instance.beanList.clear();
                }
                viewModel.releaseAllVideo();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering JZAutoFullscreenListener on the accelerometer lets the player react to
        // tilting the device. It is paired with the unregister in onPause.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here keeps the listener from receiving accelerometer events while the
        // activity is not in the foreground.
        mSensorManager.unregisterListener(mSensorEventListener);
        // Saved playback progress is cleared before pausing, with null passed as the URL argument.
        // This is the same pair of calls the "post_video_control" observer makes.
        Jzvd.clearSavedProgress(this, null);
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    Jzvd.JZAutoFullscreenListener mSensorEventListener;
    SensorManager mSensorManager;


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to this activity's lifecycle. The String payload is ignored, and
        // any post to this key only clears progress and pauses playback.
        GTEventBus.observeBase(this, String.class, "post_video_control", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Jzvd.clearSavedProgress(ListVideoActivity.this, null);
                Jzvd.goOnPlayOnPause();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false here leaves the key to Jzvd's own handling, so the activity stays
            // open.
            if (Jzvd.backPress()) {
                return false;
            }

            // Both viewModel and instance are null-checked here, unlike in the title-bar listener.
            // The back key can arrive at any point in the lifecycle.
            if (viewModel != null){
                if (viewModel.instance != null && viewModel.instance.beanList != null){
                    viewModel.instance.beanList.clear();
                }
            }
            finish();
        }
        // Even after finish, the key is still passed to the superclass, so the default back
        // handling also runs.
        return super.onKeyDown(keyCode, event);
    }
}
