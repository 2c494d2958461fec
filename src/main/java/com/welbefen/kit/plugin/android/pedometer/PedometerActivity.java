/*
 * Screen that shows and edits a per-user step count kept in shared preferences, and can count
 * steps live from the accelerometer. Sensor readings go from onSensorChanged to the HandleALMTData
 * singleton, which reports counts back through the StepListener set at registration. The stored
 * value is keyed by user id (0 with no user) and holds the day and the count joined by a comma.
 */
package com.welbefen.kit.plugin.android.pedometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.health.sensor.HandleALMTData;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.SpUtils;
import com.welbefen.kit.health.utils.StringUtils;
import com.welbefen.kit.internal.BaseActivity;

public class PedometerActivity extends BaseActivity implements SensorEventListener {

  private SensorManager sensorManager;

  private TextView mx_pedometer_count;

  private Button register;
  private Button unRegister;
  private EditText edit_view;
  private Button confirm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mx_pedometer_layout);
    mx_pedometer_count = (TextView) findViewById(R.id.mx_pedometer_count);
    register = (Button) findViewById(R.id.register);
    unRegister = (Button) findViewById(R.id.unRegister);
    edit_view = (EditText) findViewById(R.id.edit_view);
    confirm = (Button) findViewById(R.id.confirm);
    final MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
    int current_user_id = 0;
    if (currentUser != null) {
      current_user_id = currentUser.getId();
    }
    final SpUtils sp = new SpUtils(PedometerActivity.this);
    String[] values = StringUtils.handleSpValue(sp.getString("health_sp_today_step" + current_user_id, "哈哈哈,获取失败"));
    // Index 1 of the parsed stored text is shown, which matches the count that the confirm button
    // writes after the comma; for example "<day>,120" shows 120.
    mx_pedometer_count.setText(values[1]);
    register.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        registerSensor();
        // The display resets to 0 when counting starts, and later values arrive through the
        // listener set in registerSensor.
        mx_pedometer_count.setText(String.valueOf(0));
      }
    });

    unRegister.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        unRegisterSensor();
      }
    });

    confirm.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        String value = edit_view.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
          // An empty entry is saved as 0, so the stored text always has a count after the comma.
          value = "0";
        }
        int userId = currentUser != null ? currentUser.getId() : 0;
        sp.saveString("health_sp_today_step" + userId, DateUtils.getcurrentDay() + "," + value);
      }
    });
  }

  private void registerSensor() {
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    // The singleton keeps this listener, and through it this screen's text view, until onDestroy
    // clears it.
    HandleALMTData.getInstance().setListener(new StepListener() {
      @Override
      public void stepChange(int count) {
        mx_pedometer_count.setText(String.valueOf(count));
      }
    });
  }

  @Override
  protected void onDestroy() {
    // sensorManager is only set once register has been pressed, so cleanup runs only in that case.
    if (sensorManager != null) {
      unRegisterSensor();
      HandleALMTData.getInstance().setListener(null);
    }
    super.onDestroy();
  }

  private void unRegisterSensor() {
    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    float[] values = event.values;
    // Each accelerometer sample is passed to the singleton together with this activity.
    HandleALMTData.getInstance().judgeStep(values, this);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }

  public interface StepListener {
    public void stepChange(int stepCount);
  }
}
