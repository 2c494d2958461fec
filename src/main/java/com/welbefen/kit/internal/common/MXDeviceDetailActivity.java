/*
 * Shows one device entry passed in by the list screen, lets the user rename it on the server, and
 * hands the updated entry back as an activity result. The caller starts it with
 * startDeviceDetailActivity, supplying the DeviceManager object and its list position, and
 * onCreate binds the views before filling them from those extras. A successful rename sets
 * isDeviceMessageChange; after that both the title-bar back button and the hardware back key
 * return RESULT_OK with the change flag, the updated object and the original position. Without a
 * change the screen finishes with no result data.
 */
package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.DeviceManager;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.view.dialog.DeviceManagerChangeNameDialog;
import com.welbefen.kit.internal.core.service.DeviceManagerService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

public class MXDeviceDetailActivity extends BaseActivity {
    /**
     * Extra keys shared with MXDeviceManagerActivity: the change flag appears only in results,
     * while the position and device object travel in both directions.
     */
    public static final String MX_DEVICE_MESSAGE_IS_CHANGE = "mx_device_message_is_change";
    public static final String MX_DEVICE_MESSAGE_POSITION = "mx_device_message_position";
    public static final String MX_DEVICE_MESSAGE = "mx_device_message";

    private DeviceManager deviceManager;
    private TextView titleName = null;
    private ImageButton leftbutton = null;
    private TextView tvDeviceName = null;
    private TextView tvDeviceType = null;
    private TextView tvDeviceLastLoginTime = null;
    private ProgressBar firstloading;
    /**
     * Becomes true after any successful rename response, even one with an empty body, and is never
     * reset; it decides whether leaving the screen reports RESULT_OK.
     */
    private boolean isDeviceMessageChange = false;
    /**
     * The list index received in the intent, echoed back unchanged so the caller can replace the
     * matching entry.
     */
    private int position;

    /**
     * 开启设备详情界面
     */
    public static void startDeviceDetailActivity(Activity activity, int requestCode, int position, DeviceManager deviceManager) {
        Intent intent = new Intent(activity, MXDeviceDetailActivity.class);
        intent.putExtra(MX_DEVICE_MESSAGE, deviceManager);
        // Started for a result so the caller receives the edited device back in onActivityResult
        // under the given requestCode.
        intent.putExtra(MX_DEVICE_MESSAGE_POSITION, position);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_device_detail);
        // initView must come first, because getIntentData writes into the text views that initView
        // looks up.
        initView();
        getIntentData();
    }

    private void initView() {
        leftbutton = findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Builds the same result as the back-key path in onKeyDown; keep the two in step
                // when adding or changing extras.
                if (isDeviceMessageChange) {
                    //提交数据
                    Intent intent = new Intent();
                    intent.putExtra(MX_DEVICE_MESSAGE_IS_CHANGE, isDeviceMessageChange);
                    intent.putExtra(MX_DEVICE_MESSAGE, deviceManager);
                    intent.putExtra(MX_DEVICE_MESSAGE_POSITION, position);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        firstloading = findViewById(R.id.firstloading);
        titleName = findViewById(R.id.title_name);
        titleName.setText(R.string.mx_sys_setting_divice_manager);

        //修改设备名称
        findViewById(R.id.ll_device_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name on screen when the dialog opens is the comparison base, so confirming
                // unchanged text sends no request.
                String nameBefore = tvDeviceName.getText().toString();
                DeviceManagerChangeNameDialog dialog = new DeviceManagerChangeNameDialog(MXDeviceDetailActivity.this, nameBefore);
                dialog.setOnClickListener(new DeviceManagerChangeNameDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick(String deviceName) {
                        // An empty name keeps the dialog open and shows an error toast; a
                        // non-empty name always closes the dialog, whether or not a request was
                        // sent.
                        if (TextUtils.isEmpty(deviceName)) {
                            ToastUtils.toast(getString(R.string.mx_change_device_name_hint), ToastUtils.ToastType.ERROR);
                        } else {
                            if (!nameBefore.equals(deviceName)) {
                                changeDeviceName(deviceName);
                            }

                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });


        // These views are looked up after the rename listener is attached; the listener reads
        // tvDeviceName only when clicked, by which time it is assigned.
        tvDeviceName = findViewById(R.id.tv_device_name);
        tvDeviceType = findViewById(R.id.tv_device_type);
        tvDeviceLastLoginTime = findViewById(R.id.tv_device_last_login_time);

    }

    /**
     * 修改设备名称
     */
    private void changeDeviceName(String deviceName) {
        // Renaming is skipped without a loaded device or with an id below 1, and then no spinner,
        // toast or request happens.
        if (deviceManager != null && deviceManager.getId() >= 1) {
            firstloading.setVisibility(View.VISIBLE);
            new DeviceManagerService().updateDeviceName(deviceManager.getId(), deviceName, new WBViewCallBack(this) {
                @Override
                public void success(Object object) {
                    super.success(object);
                    // Marked changed before the body is checked, so a success with empty text
                    // still makes leaving the screen return RESULT_OK.
                    isDeviceMessageChange = true;
                    if (!TextUtils.isEmpty(object.toString())) {
                        // The response's id, name, OS version, uuid and last-login fields
                        // overwrite the local object, which is what gets returned to the list;
                        // only the name view is redrawn here.
                        JSONObject jsonObject = JSONObject.parseObject(object.toString());
                        deviceManager.setId(jsonObject.getInteger("id"));
                        deviceManager.setDevice_name(jsonObject.getString("device_name"));
                        deviceManager.setDevice_os_version(jsonObject.getString("device_os_version"));
                        deviceManager.setDevice_uuid(jsonObject.getString("device_uuid"));
                        deviceManager.setLast_login_at(jsonObject.getString("last_login_at"));

                        //更新UI
                        tvDeviceName.setText(deviceManager.getDevice_name());
                    }
                    // The spinner is hidden on both the success and the failure path.
                    firstloading.setVisibility(View.GONE);
                }

                @Override
                public void failure(MXError error) {
                    firstloading.setVisibility(View.GONE);
                    super.failure(error);
                }
            });
        }
    }

    /**
     * 获取传递过来的intent数据
     */
    private void getIntentData() {
        // With no intent or no device object the text views keep their layout values; position
        // defaults to 0 when its extra is missing.
        if (getIntent() == null) {
            return;
        }

        Intent intent = getIntent();

        //当前选中item
        position = intent.getIntExtra(MX_DEVICE_MESSAGE_POSITION, 0);
        deviceManager = (DeviceManager) intent.getSerializableExtra(MX_DEVICE_MESSAGE);

        if (deviceManager == null) {
            return;
        }

        // Each field is written only when non-empty, so a missing value leaves that view's layout
        // text in place.
        if (!TextUtils.isEmpty(deviceManager.getDevice_name())) {
            tvDeviceName.setText(deviceManager.getDevice_name());
        }

        if (!TextUtils.isEmpty(deviceManager.getDevice_os_version())) {
            tvDeviceType.setText(deviceManager.getDevice_os_version());
        }

        if (!TextUtils.isEmpty(deviceManager.getLast_login_at())) {
            // last_login_at is parsed as an ISO 8601 string and re-rendered with the pattern held
            // in mx_device_manager_date_format.
            String timeLabel = SystemDateUtils.iso8601ToCustomerDate(deviceManager.getLast_login_at(), getString(R.string.mx_device_manager_date_format));
            tvDeviceLastLoginTime.setText(timeLabel);
        }

    }


    /**
     * 设置物理键返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a change pending, the back key sets the result, finishes and returns false without
        // passing the event to super; with no change, and for any other key, the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回键
            if (isDeviceMessageChange) {
                //提交数据保存
                Intent intent = new Intent();
                intent.putExtra(MX_DEVICE_MESSAGE_IS_CHANGE, isDeviceMessageChange);
                intent.putExtra(MX_DEVICE_MESSAGE, deviceManager);
                intent.putExtra(MX_DEVICE_MESSAGE_POSITION, position);
                setResult(RESULT_OK, intent);
                finish();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
