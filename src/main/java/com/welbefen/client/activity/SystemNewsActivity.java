package com.welbefen.client.activity;

import android.os.Bundle;

import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.util.LoadingUtils;
import com.welbefen.client.util.PreferenceUtils;

/**
 * The new version's features, shown on the first start when the config client_show_welcome is on.
 * Its button ends the first start and goes on to the sign-in screen.
 */
public class SystemNewsActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_news);
        findViewById(R.id.system_news_start).setOnClickListener(v -> {
            PreferenceUtils.saveAPPFTTStatus(this);
            LoadingUtils.enterToActivityLogin(this);
        });
    }
}
