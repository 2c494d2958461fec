/*
 * Lets a developer view and change the web debugging settings kept in MXPreferenceEngine: a debug
 * flag that also shows or hides the address entry area, remote content debugging, cross-domain
 * access, a JS API switch and a debug output address. onCreate inflates the layout and calls init,
 * which reads every stored value into its widget before attaching listeners. Each switch then
 * writes its new state straight back when toggled, while the address is written only when the save
 * button is pressed with non-empty text.
 */
package com.welbefen.kit.plugin.android.dev;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.widget.MXButton;
import com.welbefen.kit.ui.widget.MXVariableEditText;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public class WebAddressActivity extends RootActivity{


    /**
     * View references are bound in init and are only valid after setContentView has run in
     * onCreate.
     */
    private ImageButton mx_title_back_btn;
    private MXVariableTextView title_name;
    private Switch mx_open_debug_gap;
    private Switch mx_open_chrome_remote_debug;
    private LinearLayout mx_web_update_address_layout;
    private MXVariableEditText mx_web_address;
    private MXButton save_button;
    private Switch mx_open_cross_domain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up every view by id and would get
        // null otherwise.
        setContentView(R.layout.mx_web_address);
        init();
    }

    public void init() {
        // The stored address is read before the views are bound and is applied once mx_web_address
        // exists.
        String debugAdress = MXPreferenceEngine.getInstance(this).getWebDebugOutputAddress();
        mx_title_back_btn = findViewById(R.id.title_left_button);
        title_name = findViewById(R.id.title_name);
        mx_open_debug_gap = findViewById(R.id.mx_open_debug_gap);
        mx_open_chrome_remote_debug = findViewById(R.id.mx_open_chrome_remote_debug);
        mx_web_update_address_layout = findViewById(R.id.mx_web_update_address_layout);
        mx_web_address = findViewById(R.id.mx_web_address);
        save_button = findViewById(R.id.debug_btn_save);
        mx_open_cross_domain = findViewById(R.id.mx_open_cross_domain);

        // TextUtils.isEmpty is true for both null and "", so a missing stored address leaves the
        // field with its layout text.
        if (!TextUtils.isEmpty(debugAdress)) {
            mx_web_address.setText(debugAdress);
        }

        boolean webDebugFlag = MXPreferenceEngine.getInstance(this).getWebDebugFlag();
        boolean webContentDebugEnable = MXPreferenceEngine.getInstance(this).isWebContentDebugEnable();
        boolean crossDomainEnable = MXPreferenceEngine.getInstance(this).isCrossDomainEnable();

        // Checked states are restored before any listener is attached, so restoring them does not
        // write the just-read values back.
        mx_open_debug_gap.setChecked(webDebugFlag);
        mx_open_cross_domain.setChecked(crossDomainEnable);
        mx_open_chrome_remote_debug.setChecked(webContentDebugEnable);
        // Uses the same visible/gone rule as the debug-flag listener, so the startup state and a
        // later toggle agree.
        if (webDebugFlag) {
            mx_web_update_address_layout.setVisibility(View.VISIBLE);
        } else {
            mx_web_update_address_layout.setVisibility(View.GONE);
        }

        mx_open_debug_gap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is persisted at once, with no need to press save.
                MXPreferenceEngine.getInstance(WebAddressActivity.this).saveWebDebugFlag(isChecked);
                if (isChecked) {
                    mx_web_update_address_layout.setVisibility(View.VISIBLE);
                } else {
                    mx_web_update_address_layout.setVisibility(View.GONE);
                }
            }
        });


        mx_open_chrome_remote_debug.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MXPreferenceEngine.getInstance(WebAddressActivity.this).saveWebContentDebugEnable(isChecked);
            }
        });

      mx_open_cross_domain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              MXPreferenceEngine.getInstance(WebAddressActivity.this).saveCrossDomainEnable(isChecked);
          }
      });


        save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is not trimmed, so an address of only spaces counts as non-empty and is
                // saved as typed.
                String text = mx_web_address.getText().toString();
                // Empty text shows an error toast and leaves the stored address unchanged.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.toast("web检测输出地址不能为空", ToastUtils.ToastType.ERROR);
                }else{
                    MXPreferenceEngine.getInstance(WebAddressActivity.this).saveWebDebugOutputAddress(text);
                    ToastUtils.toast("保存成功", ToastUtils.ToastType.SUCCESS);
                }
            }
        });

        title_name.setText(R.string.mx_open_web_detect);
        mx_title_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The JS API switch is set up last, after the other views are bound.
        jsApiControl();
    }

    /**
     * js api开关
     */
    private void jsApiControl() {
        // The switch stays a local; its listener captures the engine instance fetched here instead
        // of calling getInstance on each toggle.
        Switch jsApi = findViewById(R.id.jsApiSwitch);
        final MXPreferenceEngine engine = MXPreferenceEngine.getInstance(this);
        boolean flag = engine.getJsApiSwitchFlag();
        Log.d("WebAddressActivity", "flag:" + flag);
        // The state is restored before the listener is attached, so startup neither logs a change
        // nor writes the flag.
        jsApi.setChecked(flag);
        jsApi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("WebAddressActivity", "onCheckedChanged() isChecked = [" + isChecked + "]");
                engine.setJsApiSwitchFlag(isChecked);
            }
        });
    }
}
