/*
 * Screen that turns off the status-bar placeholder view and then inflates the
 * mx_activity_current_user_profile layout, adding no behaviour of its own.
 */
package com.welbefen.kit.internal.person.password;

import android.os.Bundle;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;

public class CheckPhoneNumberActivity  extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsAddStatusBarPlaceHolderView(false);
        setContentView(R.layout.mx_activity_current_user_profile);
    }
}
