/*
 * Lists the user's devices fetched from DeviceManagerService, lets the user delete an entry and
 * opens MXDeviceDetailActivity to rename one. The result list is given to DeviceManagerAdapter
 * once and afterwards only changed in place: filled on load, shrunk on delete, and one slot
 * replaced when the detail screen returns a change, each followed by notifyDataSetChanged. The
 * title-bar button toggles an edit mode passed to the adapter; the adapter's delete callback and a
 * long press both lead through a confirmation dialog to deleteDevice. After loading and after each
 * deletion an empty list shows the no-data text and hides the hint and the edit button.
 */
package com.welbefen.kit.internal.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.adapter.DeviceManagerAdapter;
import com.welbefen.kit.internal.common.bean.DeviceManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.MXProgressDialog;
import com.welbefen.kit.internal.core.service.DeviceManagerService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

public class MXDeviceManagerActivity extends BaseActivity {

    protected TextView titleName = null;
    private ImageButton leftbutton = null;
    /**
     * Request code for the detail screen; onActivityResult acts only on results carrying it.
     */
    private final int DEVICE_DETAIL_INTENT = 0x3df;
    private ProgressBar firstloading;
    private DeviceManagerAdapter adapter;
    private ListView listView;
    /**
     * Never reassigned after being handed to the adapter; positions from the adapter and the
     * ListView are indexes into this list.
     */
    private List<DeviceManager> result = new ArrayList<>();
    private MXProgressDialog progressDialog;
    private TextView tvNoData;
    private TextView tvHintTip;
    private Button rightButton;
    /**
     * 是否正在编辑（删除设备）
     */
    private boolean isEditing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_device_manager_layout);
        tvNoData = findViewById(R.id.tv_nodata);
        tvHintTip = findViewById(R.id.mx_device_manager_tip);

        leftbutton = findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });


        rightButton = findViewById(R.id.title_right_button);
        // Shown at start so the edit toggle is available; requestDevice and deleteDevice hide it
        // whenever the list turns out empty.
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(getString(R.string.mx_common_edit));
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshView();
            }
        });

        titleName = findViewById(R.id.title_name);
        titleName.setText(R.string.mx_sys_setting_divice_manager);
        listView = findViewById(R.id.mx_device_manager_list_view);

        firstloading = findViewById(R.id.firstloading);

        adapter = new DeviceManagerAdapter(MXDeviceManagerActivity.this, result);
        adapter.setOnDeleteClickListener(new DeviceManagerAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                //点击删除item
                showDeleteDialog(position);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position indexes result directly and is passed to the detail
                // screen, which echoes it back so the edited object returns to the same slot.
                DeviceManager deviceManager = result.get(position);
                if (deviceManager != null) {
                    MXDeviceDetailActivity.startDeviceDetailActivity(MXDeviceManagerActivity.this, DEVICE_DETAIL_INTENT, position, deviceManager);
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so the normal item click that opens the
                // detail screen does not also fire.
                showDeleteDialog(position);
                return true;
            }
        });
        requestDevice();
    }


    /**
     * Confirming calls deleteDevice with the same position; the cancel button is given a null
     * listener.
     */
    private void showDeleteDialog(final int position) {
        final DeviceManager deviceManager = result.get(position);
        WBSysUtils.showSystemDialog(MXDeviceManagerActivity.this,
                getString(R.string.mx_warning_dialog_title),
                getString(R.string.mx_sys_setting_divice_manager_delete_tip),
                getString(R.string.mx_delete),
                getString(R.string.mx_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteDevice(position);
                    }
                },
                null,
                true);
    }

    /**
     * 刷新视图入口
     */
    private void refreshView() {
        // Each call flips the mode, and the adapter receives the new value before
        // notifyDataSetChanged redraws the rows.
        isEditing = !isEditing;
        adapter.setEditing(isEditing);
        if (isEditing) {
            rightButton.setText(getString(R.string.mx_complete));
        } else {
            rightButton.setText(getString(R.string.mx_common_edit));
        }

        adapter.notifyDataSetChanged();


    }


    /**
     * 删除设备
     */
    private void deleteDevice(final int position) {
        // The entry is captured now and later removed by object rather than index, so the removal
        // after the delays still targets this device.
        final DeviceManager deviceManager = result.get(position);

        // Created on the first delete and reused by later ones.
        if (progressDialog == null) {
            progressDialog = new MXProgressDialog(MXDeviceManagerActivity.this, R.style.MXCustomDialog);
            progressDialog.setCancelable(false, false);
        }

        // The progress bar is started only when the dialog is newly shown, so a second delete
        // while one is showing does not restart it.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.progressBarShow(true, getString(R.string.mx_deleting), getString(R.string.mx_completed));
        }

        new DeviceManagerService().deleteDevice(deviceManager.getId(), new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                super.success(object);
                // The list is updated only inside these delayed steps, which run only if the
                // dialog is still showing when the server answers.
                if (progressDialog != null && progressDialog.isShowing()) {

                    //为了看到进度
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            // After 1000 ms the bar switches to its finished state; 800 ms later
                            // the entry is removed and the dialog dismissed, about 1.8 s after the
                            // response.
                            progressDialog.progressBarShow(false, getString(R.string.mx_deleting), getString(R.string.mx_completed));
                            //为了看到消失动态
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    result.remove(deviceManager);
                                    adapter.notifyDataSetChanged();
                                    // Same empty-state rule as in requestDevice: with no devices
                                    // left, the no-data text shows and the hint and edit button
                                    // are hidden.
                                    if (result == null || result.isEmpty()) {
                                        tvNoData.setVisibility(View.VISIBLE);
                                        tvHintTip.setVisibility(View.GONE);
                                        rightButton.setVisibility(View.GONE);

                                    } else {
                                        tvNoData.setVisibility(View.GONE);
                                        tvHintTip.setVisibility(View.VISIBLE);
                                        rightButton.setVisibility(View.VISIBLE);
                                    }
                                    progressDialog.dismiss();
                                }
                            }, 800);
                        }
                    }, 1000);

                }
            }

            @Override
            public void failure(MXError error) {
                // On failure the dialog closes and the list is left unchanged.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                super.failure(error);
            }
        });

    }

    private void requestDevice() {
        firstloading.setVisibility(View.VISIBLE);
        new DeviceManagerService().requestDevice(new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                super.success(object);
                firstloading.setVisibility(View.GONE);
                // The success payload is cast to a list of DeviceManager; when it is null or
                // empty, result keeps its previous contents and only the empty-state views change.
                List<DeviceManager> tempData = (List<DeviceManager>) object;
                if (tempData == null || tempData.isEmpty()) {
                    tvNoData.setVisibility(View.VISIBLE);
                    tvHintTip.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                    tvHintTip.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    // clear followed by addAll refills the same list object the adapter was built
                    // with, replacing rather than appending.
                    result.clear();
                    result.addAll(tempData);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                firstloading.setVisibility(View.GONE);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, including a back press with no rename, are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == DEVICE_DETAIL_INTENT) {
            if (data == null) {
                return;
            }

            if (data.getBooleanExtra(MXDeviceDetailActivity.MX_DEVICE_MESSAGE_IS_CHANGE, false)) {
                //设备信息发生改变，需要重新渲染ui
                int position = data.getIntExtra(MXDeviceDetailActivity.MX_DEVICE_MESSAGE_POSITION, 0);
                DeviceManager deviceManager = (DeviceManager) data.getSerializableExtra(MXDeviceDetailActivity.MX_DEVICE_MESSAGE);
                // The returned object replaces the entry at the position the detail screen echoed
                // back, which defaults to 0 when that extra is missing.
                result.set(position, deviceManager);
                adapter.notifyDataSetChanged();
            }
        }
    }


}
