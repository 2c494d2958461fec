package com.welbefen.kit.health.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.health.http.HealthService;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

/**
 * The step-count app's settings: join the ranking, get the daily ranking push, get like pushes.
 * Each switch is sent to the server at once and turned back when that fails.
 */
public class HealthSettingActivity extends BaseActivity {

    private SwitchCompat joinRanking;
    private SwitchCompat revRanking;
    private SwitchCompat revLike;
    private boolean loading;
    private final HealthService service = new HealthService();

    public static void startHealthSettingActivity(Context context, MXAppInfo appInfo, String settingParam) {
        Intent intent = new Intent(context, HealthSettingActivity.class);
        if (appInfo != null) {
            intent.putExtra("health_mx_app_info", appInfo);
        }
        intent.putExtra("setting_param", settingParam);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_health_setting);
        joinRanking = (SwitchCompat) findViewById(R.id.mx_health_setting_join_ranking);
        revRanking = (SwitchCompat) findViewById(R.id.mx_health_setting_rev_ranking);
        revLike = (SwitchCompat) findViewById(R.id.mx_health_setting_rev_like);
        findViewById(R.id.mx_health_header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bind(joinRanking, MXInterface.HEALTH_JOIN_RANKING);
        bind(revRanking, MXInterface.HEALTH_REV_RANKING);
        bind(revLike, MXInterface.HEALTH_REV_LIKE);
        loadSettings();
    }

    private void loadSettings() {
        service.getSettingInfo(new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                super.success(object);
                if (!(object instanceof JSONObject)) {
                    return;
                }
                JSONObject json = (JSONObject) object;
                loading = true;
                joinRanking.setChecked(json.getBooleanValue("join_ranking"));
                revRanking.setChecked(json.getBooleanValue("rev_ranking"));
                revLike.setChecked(json.getBooleanValue("rev_like"));
                loading = false;
            }
        });
    }

    private void bind(final SwitchCompat switchView, final MXInterface setting) {
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (loading) {
                    return;
                }
                service.changeSetting(setting, isChecked, new WBViewCallBack(HealthSettingActivity.this) {
                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        loading = true;
                        buttonView.setChecked(!isChecked);
                        loading = false;
                    }
                });
            }
        });
    }
}
