/*
 * Lets the user choose the app-centre layout, nine-grid or list, stored per user under
 * app_center_mode followed by the login name. onCreate builds the views, reads the current user
 * and selects the text view that matches the stored mode. Each click reads the stored mode again,
 * and only a real change updates the selection and saves the new value. An empty or unrecognised
 * stored value is shown as nine-grid.
 */
package com.welbefen.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.ui.widget.skin.MXThemeSelectedTextBgStateTextView;

public class SystemAppSettingActivity extends RootActivity implements View.OnClickListener {

    /**
     * Read once in onCreate. Its login name forms the storage key, and both onCreate and onClick
     * use it directly, so a logged-in user is a precondition for this screen.
     */
    private MXCurrentUser currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_app_setting);
        initView();
        // initView must run before this, because setTextViewStateByAppCenterMode writes to the
        // text views that initView assigns.
        currentUser = MXAPI.getInstance(this).currentUser();
        setTextViewStateByAppCenterMode(
                MXAPI.getInstance(this).getValue(this, "app_center_mode" + currentUser.getLoginName()));
    }

    private LinearLayout                appCenterNineGridLayout;
    private MXThemeSelectedTextBgStateTextView appCenterNineGridTv;
    private LinearLayout                appCenterListLayout;
    private MXThemeSelectedTextBgStateTextView appCenterListTv;
    private ImageButton backButton;

    private void initView() {
        TextView title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText(R.string.settings_app_setting_title);
        backButton = (ImageButton) findViewById(R.id.title_left_button);
        appCenterNineGridLayout = (LinearLayout) findViewById(R.id.app_center_nine_grid_layout);
        appCenterListLayout = (LinearLayout) findViewById(R.id.app_center_list_layout);
        appCenterNineGridTv = (MXThemeSelectedTextBgStateTextView) findViewById(R.id.app_center_nine_grid_tv);
        appCenterListTv = (MXThemeSelectedTextBgStateTextView) findViewById(R.id.app_center_list_tv);
        backButton.setOnClickListener(this);
        appCenterNineGridLayout.setOnClickListener(this);
        appCenterListLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Because the stored mode is read on every click, tapping the option that is already
        // selected neither redraws nor saves.
        String appCenterMode = MXAPI.getInstance(SystemAppSettingActivity.this).getValue(SystemAppSettingActivity.this,
                "app_center_mode" + currentUser.getLoginName());
        int id = v.getId();
        if (id == R.id.title_left_button) {
            finishWithAnimation();
        } else if (id == R.id.app_center_nine_grid_layout) {
            if (!"nine_grid".equals(appCenterMode)) {
                setTextViewStateByAppCenterMode("nine_grid");
                // The view state is set before the value is saved. Both use the per-user key, so
                // login name u1 gives the key app_center_modeu1.
                MXAPI.getInstance(SystemAppSettingActivity.this).saveKeyValue(SystemAppSettingActivity.this,
                        "app_center_mode" + currentUser.getLoginName(), "nine_grid");
            }
        } else if (id == R.id.app_center_list_layout) {
            if (!"list".equals(appCenterMode)) {
                setTextViewStateByAppCenterMode("list");
                MXAPI.getInstance(SystemAppSettingActivity.this).saveKeyValue(SystemAppSettingActivity.this,
                        "app_center_mode" + currentUser.getLoginName(), "list");
            }
        }
    }

    /**
     * 设置应用中心样式的提示tv展示
     */
    private void setTextViewStateByAppCenterMode(String mode) {
        // Exactly one of the two views ends up selected. Only "list" selects the list view; null,
        // empty and any other value fall back to nine-grid.
        if (TextUtils.isEmpty(mode)) {
            appCenterNineGridTv.setSelected(true);
            appCenterListTv.setSelected(false);
        } else {
            switch (mode) {
                case "nine_grid":
                    appCenterNineGridTv.setSelected(true);
                    appCenterListTv.setSelected(false);
                    break;
                case "list":
                    appCenterNineGridTv.setSelected(false);
                    appCenterListTv.setSelected(true);
                    break;
                default:
                    appCenterNineGridTv.setSelected(true);
                    appCenterListTv.setSelected(false);
                    break;
            }
        }
    }

    /**
     * Back finishes with the animation. The method returns false for every key, so none is
     * reported as consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishWithAnimation();
                break;
            default:
                break;
        }
        return false;
    }
}
