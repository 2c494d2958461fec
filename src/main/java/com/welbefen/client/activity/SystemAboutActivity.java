/*
 * Shows the about screen: the app version, an optional introduction link and a check for a newer
 * version. onCreate checks connectivity and asks UpgradeService whether an upgrade exists. The
 * callback keeps the result in upgradeInfo and shows newFlag when a non-empty upgrade URL came
 * back. upgrade() treats newFlag's visibility as the sign that upgradeInfo is usable, so the
 * dialog opens only after that callback has run.
 */
package com.welbefen.client.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gt.base.utils.KLog;
import com.gt.config.net.ClientConfig;
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.person.upgrade.UpgradeService;
import com.welbefen.kit.internal.person.upgrade.ViewCallBack;
import com.welbefen.kit.plugin.web.MXWebActivity;

public class SystemAboutActivity extends RootActivity implements View.OnClickListener {

    /**
     * Becomes visible only after the upgrade callback reports a newer version with a URL. Its
     * visibility is the state that upgrade() tests.
     */
    private TextView                newFlag     = null;

    /**
     * Set by the upgrade callback and null until then, including when the device is offline.
     */
    private AppUpgradeInfo          upgradeInfo = null;

    private String                  upgrade_url = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_about);
        initView();
        // When offline, no check is made, so newFlag keeps whatever visibility the layout gives
        // it.
        if (Utils.checkConnectState(SystemAboutActivity.this)) {
            String clientId = ClientConfig.getClientId();
            KLog.d("clientId=" + clientId);
            new UpgradeService().checkUpgrade(this, clientId,
                    ResourceUtil.getVerCode(this), false, new ViewCallBack(this) {
                        @Override
                        public void success(Object obj) {
                            upgradeInfo = (AppUpgradeInfo) obj;
                            // A result that needs no upgrade still fills upgradeInfo but leaves
                            // newFlag untouched.
                            if (!upgradeInfo.isNeedUpgrade()) {
                                return;
                            }
                            upgrade_url = upgradeInfo.getUpgrade_url();
                            if (upgrade_url != null && !"".equals(upgrade_url)) {
                                newFlag.setVisibility(View.VISIBLE);
                            }
                        };
                    });
        }
    }

    private void initView() {
        TextView title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText(R.string.setting_about);
        ImageButton backButton = (ImageButton) findViewById(R.id.title_left_button);
        TextView versionCode = (TextView) findViewById(R.id.version_code);
        newFlag = (TextView) findViewById(R.id.newflag);
        LinearLayout intro = (LinearLayout) findViewById(R.id.function_introdution);
        View introdiv = findViewById(R.id.function_introdution_divide);
        LinearLayout checkVersion = (LinearLayout) findViewById(R.id.check_new_version);
        versionCode.setText(getResources().getString(R.string.current_version)
                .concat(ResourceUtil.getVerName(this)));
        backButton.setOnClickListener(this);
        checkVersion.setOnClickListener(this);
        // The introduction row and its divider appear only when the client_show_introduction
        // config flag is true. The URL is built on each click from the configured host and the
        // version code; a host value H with version code 42 gives
        // H/introduces/index.html?mxLayout=1&v=42.
        boolean showIntro = ResourceUtil.getConfBoolean(getApplicationContext(),
                "client_show_introduction");
        if (showIntro) {
            intro.setVisibility(View.VISIBLE);
            introdiv.setVisibility(View.VISIBLE);
            intro.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String introUrl = ResourceUtil.getConfString(SystemAboutActivity.this,
                            "client_conf_http_host")
                            + "/introduces/index.html?mxLayout=1&v="
                            + ResourceUtil.getVerCode(SystemAboutActivity.this);
                    MXWebActivity.loadUrl(SystemAboutActivity.this, introUrl);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left_button) {
            finishWithAnimation();
        } else if (id == R.id.check_new_version) {
            upgrade();
        }
    }

    /**
     * Back finishes with the animation. Returning false for every key, back included, reports no
     * key as consumed.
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

    /**
     * The checks run in order: connectivity first, then newFlag's visibility, where GONE means no
     * usable upgrade was found, and only then the dialog built from upgradeInfo.
     */
    public void upgrade() {
        if (!Utils.checkConnectState(SystemAboutActivity.this)) {
            Utils.toast(SystemAboutActivity.this, R.string.upgrade_network_disable, Toast.LENGTH_SHORT);
            return;
        }
        if (newFlag.getVisibility() == View.GONE) {
            Utils.toast(this, R.string.upgrade_no_new_version, Toast.LENGTH_SHORT);
            return;
        }
        Utils.showUpgradeDialog(this, this.upgradeInfo);
    }

}
