/*
 * Displays the system_loading layout when created; it defines no other state, behaviour or input
 * handling.
 */
package com.welbefen.client.activity;

import android.os.Bundle;

import com.gt.base.base.GTRootActivity;
import com.welbefen.client.R;

public class LoadingSpringFestivalActivity extends GTRootActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_loading);
    }

}
